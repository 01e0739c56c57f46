/*
 * Holds an analytics event's three strings, which can't change after construction.
 * AnalyticsManager sends the action as the event name and the other two as parameters.
 */
package com.gi.androidutilities.ads.analytics;

/**
 * An analytics event: category, action and label.
 */
public class Event {

	private final String category;
	private final String action;
	private final String label;

	public Event(String category, String action, String label) {
		this.category = category;
		this.action = action;
		this.label = label;
	}

	public String getCategory() {
		return category;
	}

	public String getAction() {
		return action;
	}

	public String getLabel() {
		return label;
	}
}
