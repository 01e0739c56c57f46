package com.gi.remoteconfig.parser;

import com.gi.remoteconfig.data.RateAppDialog;

/**
 * Holds the remote settings' rate-app dialog, once one has been read; until then there is none.
 */
public class RateAppDialogParser {

	private static RateAppDialogParser instance;

	private RateAppDialog rateAppDialog;

	public static synchronized RateAppDialogParser shareLockDialogParser() {
		if (instance == null) {
			instance = new RateAppDialogParser();
		}
		return instance;
	}

	public RateAppDialog getRateAppDialog() {
		return rateAppDialog;
	}
}
