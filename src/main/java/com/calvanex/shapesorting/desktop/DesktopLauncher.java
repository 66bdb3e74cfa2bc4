/*
 * Runs the game in a 480 by 768 desktop window, with LogServices objects, which log each call, as
 * tracker and ad controller.
 */
package com.calvanex.shapesorting.desktop;

import com.calvanex.shapesorting.ShapeSortingGame;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {

		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		// Screen transitions need OpenGL 2.0 frame buffers
		config.useGL20 = true;
		config.width = 480;
		config.height = 768;

		ShapeSortingGame game = new ShapeSortingGame();
		// These are set before LwjglApplication is built, because it calls create, which opens
		// screens that may use them straight away.
		game.tracker = new LogServices();
		game.adController = new LogServices();

		new LwjglApplication(game, config);

	}

}
