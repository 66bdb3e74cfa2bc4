/*
 * Base for DirectedGame's screens: it holds the game so a screen can switch screens, and it
 * supplies the input processor installed when the screen becomes current.
 */
package com.calvanex.shapesorting.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.ScreenAdapter;

public abstract class AbstractGameScreen extends ScreenAdapter {

	protected DirectedGame game;

	public AbstractGameScreen(DirectedGame game) {

		this.game = game;

	}

	public abstract InputProcessor getInputProcessor();

}
