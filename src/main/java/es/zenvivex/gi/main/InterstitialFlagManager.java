package es.zenvivex.gi.main;

public class InterstitialFlagManager {


	// TODO AdInterstitialShowed()

	// TODO variable canshowAds
}
