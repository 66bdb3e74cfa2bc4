/*
 * Checks the upward slide with linear easing on a 4 by 8 screen, at both ends of alpha, by
 * verifying the order and arguments of the two draws on a mocked batch.
 */
package com.calvanex.shapesorting.transitions;

import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import org.junit.Test;
import org.mockito.InOrder;

public class ScreenTransitionSlideTest {

	private Texture current = mock(Texture.class), next = mock(Texture.class);

	// At alpha, still is drawn in place, then moving at y above it
	private void check(boolean slideOut, float alpha, Texture still, Texture moving, float y) {

		SpriteBatch batch = mock(SpriteBatch.class);
		when(current.getWidth()).thenReturn(4);
		when(current.getHeight()).thenReturn(8);
		ScreenTransitionSlide.init(1, ScreenTransitionSlide.UP, slideOut, Interpolation.linear).render(batch, current, next, alpha);
		InOrder order = inOrder(batch);
		order.verify(batch).draw(still, 0, 0, 4, 8, 0, 0, 4, 8, false, true);
		order.verify(batch).draw(moving, 0, y, 4, 8, 0, 0, 4, 8, false, true);

	}

	@Test
	public void slidesInOverOrOutFromTheCurrentScreen() {

		// Sliding in, the next screen starts one height (8) above and ends in place; sliding out,
		// the current screen starts in place and ends 8 above.
		check(false, 0, current, next, 8);
		check(false, 1, current, next, 0);
		check(true, 0, next, current, 0);
		check(true, 1, next, current, 8);

	}

}
