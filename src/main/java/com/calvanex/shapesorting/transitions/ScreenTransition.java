/*
 * Defines a timed effect that draws the outgoing and incoming screens' textures, blended by an
 * alpha progress value.
 */
package com.calvanex.shapesorting.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface ScreenTransition {

	public float getDuration();

	public void render(SpriteBatch batch, Texture currentScreen, Texture nextScreen, float alpha);

}
