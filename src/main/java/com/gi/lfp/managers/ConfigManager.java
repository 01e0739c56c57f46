package com.gi.lfp.managers;

import com.gi.lfp.data.DfpConfig;
import com.gi.lfp.manager.DataManager;

/**
 * The ad settings of the loaded app settings, as the video player reads them.
 */
public enum ConfigManager {

	INSTANCE;

	public Config getConfig() {
		return new Config();
	}

	public static class Config {

		/** Interstitials of the ads library are on when the loaded settings say so. */
		public boolean isAndroidAdsLibIntersticial() {
			com.gi.lfp.data.Config config = DataManager.INSTANCE.getConfig();
			DfpConfig dfp = config != null ? config.getDfpConfig() : null;
			return dfp != null && dfp.isAndroidAdsLibDfpInterstitial();
		}
	}
}
