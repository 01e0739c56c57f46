package es.zenvivex.gi.main;

/**
 * Lets one interstitial show a run: canshowAds turns false once one has been shown.
 */
public class InterstitialFlagManager {

	public static boolean canshowAds = true;

	public static void AdInterstitialShowed() {
		canshowAds = false;
	}
}
