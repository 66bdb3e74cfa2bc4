/*
 * A menu screen that only clears to black. On any key or touch release, it switches at once to a
 * new More games screen, which it hands itself and the shared skin.
 */
package com.calvanex.shapesorting.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

// Stand-in for the game's menu: any touch or key opens More games
public class MenuScreen extends AbstractGameScreen {

	protected Skin gameSkin;

	public MenuScreen(DirectedGame game, Skin gameSkin) {

		super(game);

		this.gameSkin = gameSkin;

	}

	@Override
	public void render(float deltaTime) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

	}

	@Override
	public InputProcessor getInputProcessor() {

		// A new adapter is built on each call, so DirectedGame gets a fresh one whenever the menu
		// becomes current.
		return new InputAdapter() {

			@Override
			public boolean keyUp(int keycode) {

				game.setScreen(new MoreGamesScreen(game, MenuScreen.this, gameSkin), null);
				return true;

			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {

				// keyUp ignores its keycode, so a touch does the same as a key.
				return keyUp(0);

			}

		};

	}

}
