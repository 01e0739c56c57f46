/*
 * Stand-in for Facebook's app events (the Facebook SDK is not served here): activating the app
 * records nothing and sends nothing.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
	public static void activateApp(Application application) {
	}
}
