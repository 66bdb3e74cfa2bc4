/*
 * Switches screens, optionally through a timed transition. While a transition runs, render draws
 * the old and new screens into two frame buffers and the transition blends them. When its duration
 * passes, endTransition hides the old screen and gives input to the new one. Lifecycle calls reach
 * only the current screen.
 */
package com.calvanex.shapesorting.screens;

import com.calvanex.shapesorting.AdController;
import com.calvanex.shapesorting.Tracker;
import com.calvanex.shapesorting.transitions.ScreenTransition;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public abstract class DirectedGame implements ApplicationListener {

	public Tracker tracker;
	public AdController adController;

	private AbstractGameScreen currentScreen, nextScreen;
	private ScreenTransition transition;
	private float time;
	private FrameBuffer currentBuffer, nextBuffer;
	private SpriteBatch batch;

	public void setScreen(AbstractGameScreen screen, ScreenTransition transition) {

		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();

		// The buffers are sized once, from the window size at the first call, so a later resize
		// does not recreate them.
		if (batch == null) {
			currentBuffer = new FrameBuffer(Format.RGB888, width, height, false);
			nextBuffer = new FrameBuffer(Format.RGB888, width, height, false);
			batch = new SpriteBatch();
		}

		nextScreen = screen;
		nextScreen.show();
		nextScreen.resize(width, height);
		this.transition = transition;
		time = 0;

		// No screen gets input during the transition
		Gdx.input.setInputProcessor(null);
		if (transition == null) {
			endTransition();
		}

	}

	/**
	 * The old screen is hidden only here, so it keeps rendering into its buffer for the whole
	 * transition.
	 */
	private void endTransition() {

		if (currentScreen != null) {
			currentScreen.hide();
		}

		currentScreen = nextScreen;
		nextScreen = null;
		Gdx.input.setInputProcessor(currentScreen.getInputProcessor());

	}

	@Override
	public void render() {

		float deltaTime = Gdx.graphics.getDeltaTime();

		if (nextScreen != null) {
			time += deltaTime;

			// alpha is elapsed time over duration, so it stays below 1; for example, with duration
			// 1 and 0.25 s elapsed, the transition gets 0.25.
			if (time < transition.getDuration()) {
				currentBuffer.begin();
				currentScreen.render(deltaTime);
				currentBuffer.end();

				nextBuffer.begin();
				nextScreen.render(deltaTime);
				nextBuffer.end();

				transition.render(batch, currentBuffer.getColorBufferTexture(), nextBuffer.getColorBufferTexture(), time / transition.getDuration());
				return;
			}

			// Time has reached the duration, so the switch finishes and this same frame draws the
			// new screen alone.
			endTransition();
		}

		currentScreen.render(deltaTime);

	}

	@Override
	public void resize(int width, int height) {

		currentScreen.resize(width, height);

	}

	@Override
	public void pause() {

		currentScreen.pause();

	}

	@Override
	public void resume() {

		currentScreen.resume();

	}

	@Override
	public void dispose() {

		currentScreen.hide();
		currentScreen.dispose();
		currentBuffer.dispose();
		nextBuffer.dispose();
		batch.dispose();

	}

}
