package com.gi.lfp.managers;

import android.content.Context;

import es.zenvivex.gi.main.InterstitialFlagManager;

/**
 * The store the app was built for (each Splash names its own), and the interstitial state.
 */
public enum MarketManager {

	INSTANCE;

	public enum Market {
		Google,
		Amazon,
		Samsung,
		BlackBerry
	}

	private Market market = Market.Google;

	public Market getMarket() {
		return market;
	}

	public void setMarket(Market market) {
		this.market = market;
	}

	/** True once an interstitial has been shown in this run, so no other is shown. */
	public boolean isInterstitialShown(Context context) {
		return !InterstitialFlagManager.canshowAds;
	}
}
