package com.gi.androidutilities.utils.log;

import com.gi.lfp.util.LogUtility;

/**
 * Debug logging of the utilities library, through the app's LogUtility.
 */
public class Logger {

	public static void debug(String tag, String message) {
		LogUtility.d(tag, message);
	}
}
