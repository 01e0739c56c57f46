package es.zenvivex.gi.main;

public class LFP {

	private String supportFragmentManager;

	// TODO getPreferences(int)

	public String getSupportFragmentManager() {
		return supportFragmentManager;
	}

	// TODO findViewById(int)

	// TODO getSharedPreferences(String,int)

	// TODO getString(int)

	// TODO updateSlidingMenu(Activity,boolean)

	// TODO variable adUnitDfpInterstitial
}
