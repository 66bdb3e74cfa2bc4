package com.calvanex.shapesorting.desktop;

import com.calvanex.shapesorting.AdController;
import com.calvanex.shapesorting.Tracker;
import com.badlogic.gdx.Gdx;

// Stand-in for the phone builds' analytics and ad services: logs each call
public class LogServices implements Tracker, AdController {

	private static final String TAG = LogServices.class.getName();

	@Override
	public void addEvent(String category, String action, String label, long value) {

		Gdx.app.log(TAG, category + ", " + action + ", " + label + ", " + value);

	}

	@Override
	public void hideAds() {

		Gdx.app.log(TAG, "hideAds");

	}

}
