/*
 * Stand-in for the Flurry analytics SDK, which no registry serves: sessions and events are
 * accepted and sent nowhere.
 */
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public class FlurryAgent {

	public static void setReportLocation(boolean reportLocation) {
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void onEvent(String eventId, Map<String, String> parameters) {
	}
}
