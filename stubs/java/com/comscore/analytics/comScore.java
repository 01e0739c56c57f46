/*
 * Stand-in for comScore's audience measurement (its SDK is not served here): the app's settings
 * and its foreground changes are taken and nothing is measured or sent.
 */
package com.comscore.analytics;

import android.content.Context;

public class comScore {
	public static void setAppContext(Context context) {
	}

	public static void setCustomerC2(String c2) {
	}

	public static void setPublisherSecret(String secret) {
	}

	public static void onEnterForeground() {
	}

	public static void onExitForeground() {
	}
}
