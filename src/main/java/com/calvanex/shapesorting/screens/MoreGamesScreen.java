/*
 * Shows a full-screen, vertically scrolling column of three image buttons over a background image;
 * each button opens a store page and logs a tracker event. show() hides ads and builds a fresh
 * Stage, render() and resize() drive it, and hide() disposes it, so every visit rebuilds the UI
 * and show() must run before render() or resize(). One shared click listener tells the buttons
 * apart by actor name. Escape or the back key slides back to the screen given to the constructor.
 */
package com.calvanex.shapesorting.screens;

import com.calvanex.shapesorting.transitions.ScreenTransition;
import com.calvanex.shapesorting.transitions.ScreenTransitionSlide;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class MoreGamesScreen extends AbstractGameScreen {

	private static final String TAG = MoreGamesScreen.class.getName();

	// UI stuff
	protected Stage stage;
	protected Skin gameSkin;
	protected AbstractGameScreen previousScreen;
	/**
	 * Shared by all three buttons, so the branch taken depends only on the name set on each button
	 * in setUpStage(); a name change there must be matched here.
	 */
	protected ClickListener clickListener = new ClickListener() {

		@Override
		public void clicked(InputEvent event, float x, float y) {

			// The listener actor is the button the listener was added to, not the inner image that
			// may have been hit.
			String name = event.getListenerActor().getName();

			if ("bunny".equals(name)) {
				// Bunny's road trip
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.bunnysroadtrip");
				game.tracker.addEvent("User interface", "Button press", "Bunny's road trip", 0L);
			} else if ("funtouch".equals(name)) {
				// Fun Touch
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.funtouch");
				game.tracker.addEvent("User interface", "Button press", "Fun touch", 0L);
			} else if ("fingerpaint".equals(name)) {
				// Finger Paint
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.fingerpaint");
				game.tracker.addEvent("User interface", "Button press", "Finger paint", 0L);
			} else {
				// All our games
				Gdx.net.openURI("https://play.google.com/store/search?q=pub:Example+Studio");
			}

		}

	};

	/**
	 * previousScreen is kept only as the target of backToMenu(); the skin must hold the background
	 * and more_games drawables looked up in setUpStage().
	 */
	public MoreGamesScreen(DirectedGame game, AbstractGameScreen previousScreen, Skin gameSkin) {

		super(game);

		this.previousScreen = previousScreen;
		this.gameSkin = gameSkin;

	}

	@Override
	public void render(float deltaTime) {

		// Handle UI
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(deltaTime);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

		// Fixes the stage to an 800 by 1280 virtual area whatever the window size; with aspect
		// ratio not kept, content stretches to fill, matching the sizes used in setUpStage().
		stage.setViewport(800f, 1280f, false);

	}

	@Override
	public void show() {

		// Hide ads if there are any
		game.adController.hideAds();

		// A new stage on each show() pairs with hide() disposing it, so no stage outlives one
		// visit.
		stage = new Stage();
		setUpStage();

	}

	/**
	 * Setup UI
	 */
	protected void setUpStage() {

		stage.clear();

		// Background
		Table backgroundTable = new Table();

		Image backgroundImage = new Image(gameSkin, "background");
		backgroundTable.add(backgroundImage);

		// Games to show
		Table gamesTable = new Table();
		gamesTable.row().pad(15);

		// Bunny
		Drawable game1UpDrawable = gameSkin.getDrawable("more_games_bunny");
		// Pressed state is a tinted copy of the same image, so no separate pressed asset is
		// needed.
		Drawable game1DownDrawable = gameSkin.newDrawable(game1UpDrawable, 17f / 255f, 88f / 255f, 117f / 255f, 1f);

		Button game1Button = new ImageButton(game1UpDrawable, game1DownDrawable);
		game1Button.setName("bunny");
		game1Button.addListener(clickListener);

		gamesTable.add(game1Button);
		gamesTable.row().pad(15);

		// Fun Touch
		Drawable game2UpDrawable = gameSkin.getDrawable("more_games_funtouch");
		Drawable game2DownDrawable = gameSkin.newDrawable(game2UpDrawable, 17f / 255f, 88f / 255f, 117f / 255f, 1f);

		Button game2Button = new ImageButton(game2UpDrawable, game2DownDrawable);
		game2Button.setName("funtouch");
		game2Button.addListener(clickListener);

		gamesTable.add(game2Button);
		gamesTable.row().pad(15);

		// Finger Paint
		Drawable game3UpDrawable = gameSkin.getDrawable("more_games_fingerpaint");
		Drawable game3DownDrawable = gameSkin.newDrawable(game3UpDrawable, 17f / 255f, 88f / 255f, 117f / 255f, 1f);

		Button game3Button = new ImageButton(game3UpDrawable, game3DownDrawable);
		game3Button.setName("fingerpaint");
		game3Button.addListener(clickListener);

		gamesTable.add(game3Button);

		// Using a scroll pane to show all of the items
		ScrollPane categoryScrollPane = new ScrollPane(gamesTable);
		// Only vertical scrolling is allowed, and overscroll bounces vertically only.
		categoryScrollPane.setScrollingDisabled(true, false);
		categoryScrollPane.setFadeScrollBars(true);
		categoryScrollPane.setOverscroll(false, true);
		categoryScrollPane.setSize(800f, 1280f);

		Stack stack = new Stack();
		// Added before the scroll pane so the background draws beneath the buttons.
		stage.addActor(stack);

		stack.setSize(800f, 1280f);
		stack.add(backgroundTable);

		stage.addActor(categoryScrollPane);

	}

	@Override
	public void hide() {

		// Frees the stage's resources; the next show() builds a replacement.
		stage.dispose();

	}

	@Override
	public void pause() {

	}

	@Override
	public InputProcessor getInputProcessor() {

		// Catching back and menu keys keeps the system from acting on them, so keyUp() below can
		// handle back itself.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);

		// The key adapter sits before the stage, so back and escape are taken first; returning
		// false for other keys lets them reach the stage.
		return new InputMultiplexer(new InputAdapter() {

			@Override
			public boolean keyUp(int keycode) {

				boolean handled = false;

				// Escape or Android back key returns
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
					game.tracker.addEvent("More games", "Key press", "Back", 0L);
					backToMenu();
					handled = true;
				}

				return handled;

			}

		}, stage);

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Moving back to the previous screen
	 * 
	 */
	protected void backToMenu() {

		// Animating return
		ScreenTransition transition = ScreenTransitionSlide.init(0.75f, ScreenTransitionSlide.DOWN, false, Interpolation.bounceOut);

		game.setScreen(previousScreen, transition);

	}

}
