/*
 * Lets game code ask the platform to hide ads without knowing how.
 */
package com.calvanex.shapesorting;

public interface AdController {

	public void hideAds();

}
