package com.gi.lfp.common;

/**
 * State shared by the app's screens for the whole process.
 */
public class AppState {

	/** Set when the video player has been opened at least once. */
	public static boolean videoPlayerLaunched;
}
