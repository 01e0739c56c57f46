/*
 * Splash screen variant that reports the Google market to the shared Splash base.
 */
package com.gi.lfp.ci;

import com.gi.lfp.managers.MarketManager;

import es.zenvivex.gi.main.Splash;

public class SplashGoogle extends Splash {
	
	@Override
	protected MarketManager.Market getMarket() {
		return MarketManager.Market.Google;
	}
}
