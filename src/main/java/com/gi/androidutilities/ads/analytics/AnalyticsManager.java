/*
 * Keeps one manager per analytics type, created on the first request and shared after that. Only a
 * Flurry manager does anything: onStart and onStop open and close agent sessions, and events go to
 * the agent, with screens sent as events. A comScore manager does nothing, and the resume and
 * pause hooks are empty for every type.
 */
package com.gi.androidutilities.ads.analytics;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics manager a service: Flurry sessions, screens and events go to the Flurry agent;
 * comScore keeps no session of its own here.
 */
public class AnalyticsManager {

	public enum AnalyticsType {
		Flurry,
		comScore
	}

	/**
	 * Only the synchronized lookup touches this map, and it holds at most one manager per enum
	 * value.
	 */
	private static final Map<AnalyticsType, AnalyticsManager> managers = new HashMap<AnalyticsType, AnalyticsManager>();

	private final AnalyticsType type;

	private AnalyticsManager(AnalyticsType type) {
		this.type = type;
	}

	public static synchronized AnalyticsManager sharedAnaliticsManager(AnalyticsType type) {
		AnalyticsManager manager = managers.get(type);
		if (manager == null) {
			manager = new AnalyticsManager(type);
			managers.put(type, manager);
		}
		return manager;
	}

	public void onStart(Activity activity) {
		// The activity's package name is passed as the agent's second argument.
		if (type == AnalyticsType.Flurry) FlurryAgent.onStartSession(activity, activity.getPackageName());
	}

	public void onStop(Activity activity) {
		if (type == AnalyticsType.Flurry) FlurryAgent.onEndSession(activity);
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void measuringScreen(Context context, String screenName) {
		// A screen becomes an event of category "screen", with the screen name as both its action
		// and its label.
		trackEvent(context, new Event("screen", screenName, screenName));
	}

	public void trackEvent(Context context, Event event) {
		if (type != AnalyticsType.Flurry) return;
		Map<String, String> parameters = new HashMap<String, String>();
		// The action names the Flurry event, and the category and label go with it as parameters.
		parameters.put("category", event.getCategory());
		parameters.put("label", event.getLabel());
		FlurryAgent.onEvent(event.getAction(), parameters);
	}
}
