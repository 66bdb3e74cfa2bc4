/*
 * Slides one screen over the other: the still screen is drawn in place and the moving one is
 * offset along the chosen axis. With slideOut, the current screen moves away and uncovers the
 * next; otherwise the next screen slides in from off-screen over the current one.
 */
package com.calvanex.shapesorting.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

public class ScreenTransitionSlide implements ScreenTransition {

	public static final int LEFT = 1, RIGHT = 2, UP = 3, DOWN = 4;

	private float duration;
	private int direction;
	private boolean slideOut;
	private Interpolation easing;

	public static ScreenTransitionSlide init(float duration, int direction, boolean slideOut, Interpolation easing) {

		ScreenTransitionSlide transition = new ScreenTransitionSlide();
		transition.duration = duration;
		transition.direction = direction;
		transition.slideOut = slideOut;
		transition.easing = easing;
		return transition;

	}

	@Override
	public float getDuration() {

		return duration;

	}

	@Override
	public void render(SpriteBatch batch, Texture currentScreen, Texture nextScreen, float alpha) {

		int width = currentScreen.getWidth();
		int height = currentScreen.getHeight();

		// How far the moving screen is from its place, in screens
		float away = slideOut ? easing.apply(alpha) : 1 - easing.apply(alpha);

		// LEFT and RIGHT move along x, UP and DOWN along y, and any other value leaves the screen
		// in place. For example, RIGHT with width 480 and away 0.5 gives x = 240.
		float x = direction == LEFT ? -width * away : direction == RIGHT ? width * away : 0;
		float y = direction == DOWN ? -height * away : direction == UP ? height * away : 0;

		Texture still = slideOut ? nextScreen : currentScreen;
		Texture moving = slideOut ? currentScreen : nextScreen;

		// Frame buffer textures are upside down
		batch.begin();
		batch.draw(still, 0, 0, width, height, 0, 0, width, height, false, true);
		batch.draw(moving, x, y, width, height, 0, 0, width, height, false, true);
		batch.end();

	}

}
