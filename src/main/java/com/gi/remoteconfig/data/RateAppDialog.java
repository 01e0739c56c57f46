package com.gi.remoteconfig.data;

/**
 * The "rate the app" dialog of the remote settings: whether it is on, its version (a newer one is
 * shown again) and the store address it opens.
 */
public class RateAppDialog {

	private Boolean dialogEnable;
	private Integer version;
	private String marketUrl;

	public Boolean getDialogEnable() {
		return dialogEnable;
	}

	public Integer getVersion() {
		return version;
	}

	public String getMarketUrl() {
		return marketUrl;
	}
}
