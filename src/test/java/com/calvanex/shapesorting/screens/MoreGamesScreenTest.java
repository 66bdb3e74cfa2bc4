/*
 * Runs the real game in an LWJGL window and drives the More games screen it opens with. Input
 * calls go through onRenderThread, and the shared Tracker, AdController and Net mocks record what
 * the screen does.
 */
package com.calvanex.shapesorting.screens;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.calvanex.shapesorting.*;
import com.badlogic.gdx.*;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl.*;
import com.badlogic.gdx.scenes.scene2d.*;
import java.util.concurrent.*;
import org.junit.*;

public class MoreGamesScreenTest {

	private static ShapeSortingGame game = new ShapeSortingGame();

	@BeforeClass
	public static void start() throws Exception {

		game.tracker = mock(Tracker.class);
		game.adController = mock(AdController.class);
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.useGL20 = true;
		// forceExit would end the test JVM
		config.forceExit = false;
		new LwjglApplication(game, config);
		// This is set after the application is built, so the mock replaces the Net the constructor
		// installed.
		Gdx.net = mock(Net.class);
		// An empty task returns only once the render loop is running, so create has finished
		// before any test.
		onRenderThread(() -> {});

	}

	private static void onRenderThread(Runnable runnable) throws Exception {

		CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				runnable.run();
			} finally {
				done.countDown();
			}
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));

	}

	@Test
	public void openingHidesAds() {

		verify(game.adController, atLeastOnce()).hideAds();

	}

	@Test
	public void buttonsOpenTheirStorePagesAndTrack() throws Exception {

		String[][] games = { { "bunnysroadtrip", "Bunny's road trip" }, { "funtouch", "Fun touch" }, { "fingerpaint", "Finger paint" } };
		for (int i = 0; i < 3; i++) {
			// The buttons' centres in the default 640x480 window
			int y = 116 + 124 * i;
			onRenderThread(() -> {
				Gdx.input.getInputProcessor().touchDown(320, y, 0, 0);
				Gdx.input.getInputProcessor().touchUp(320, y, 0, 0);
			});
			verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=com.example." + games[i][0]);
			verify(game.tracker).addEvent("User interface", "Button press", games[i][1], 0L);
		}

		// Any other actor name opens the publisher search
		InputEvent event = new InputEvent();
		event.setListenerActor(new Actor());
		// This screen is built with a null menu and skin, and only its click listener is used.
		new MoreGamesScreen(game, null, null).clickListener.clicked(event, 0, 0);
		verify(Gdx.net).openURI("https://play.google.com/store/search?q=pub:Example+Studio");

	}

	@Test
	public void backSlidesToTheMenuWhichReopensMoreGames() throws Exception {

		InputProcessor moreGames = Gdx.input.getInputProcessor();
		onRenderThread(() -> moreGames.keyUp(Keys.A));
		// A key other than Escape leaves More games current.
		assertSame(moreGames, Gdx.input.getInputProcessor());
		onRenderThread(() -> moreGames.keyUp(Keys.ESCAPE));
		verify(game.tracker).addEvent("More games", "Key press", "Back", 0L);
		// Input is off while the slide to the menu runs.
		assertNull(Gdx.input.getInputProcessor());

		// Waits for the slide to end. The menu's processor is a plain adapter, while More games
		// installs a multiplexer, which tells the two screens apart.
		Thread.sleep(1500);
		InputProcessor menu = Gdx.input.getInputProcessor();
		assertFalse(menu instanceof InputMultiplexer);
		onRenderThread(() -> menu.touchUp(0, 0, 0, 0));
		assertTrue(Gdx.input.getInputProcessor() instanceof InputMultiplexer);

	}

}
