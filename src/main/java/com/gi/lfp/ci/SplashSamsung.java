/*
 * Splash screen variant that reports the Samsung market and replaces the configuration address
 * with a Samsung-specific JSON file.
 */
package com.gi.lfp.ci;

import com.gi.lfp.managers.MarketManager;

import es.zenvivex.gi.main.Splash;

public class SplashSamsung extends Splash {
	
	@Override
	protected MarketManager.Market getMarket() {
		return MarketManager.Market.Samsung;
	}
	
	@Override
	protected String getConfigUrl() {
		return "http://config.cdn.example/data/config_samsung.json";
	}
}
