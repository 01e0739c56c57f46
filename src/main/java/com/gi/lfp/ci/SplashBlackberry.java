/*
 * Splash screen variant whose only change is reporting the BlackBerry market to the Splash base.
 */
package com.gi.lfp.ci;

import com.gi.lfp.managers.MarketManager;

import es.zenvivex.gi.main.Splash;

public class SplashBlackberry extends Splash {
	
	@Override
	protected MarketManager.Market getMarket() {
		return MarketManager.Market.BlackBerry;
	}
}
