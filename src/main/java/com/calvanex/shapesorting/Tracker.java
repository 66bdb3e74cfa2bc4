/*
 * Lets game code report an analytics event by category, action, label and value.
 */
package com.calvanex.shapesorting;

public interface Tracker {

	public void addEvent(String category, String action, String label, long value);

}
