/*
 * Starts on the More games screen, handing it the menu screen and one skin loaded from the
 * shapesorting atlas, so both screens share the same textures.
 */
package com.calvanex.shapesorting;

import com.calvanex.shapesorting.screens.DirectedGame;
import com.calvanex.shapesorting.screens.MenuScreen;
import com.calvanex.shapesorting.screens.MoreGamesScreen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ShapeSortingGame extends DirectedGame {

	@Override
	public void create() {

		Skin skin = new Skin(new TextureAtlas("shapesorting.atlas"));

		// A null transition makes setScreen switch at once and hand input to this screen.
		setScreen(new MoreGamesScreen(this, new MenuScreen(this, skin), skin), null);

	}

}
