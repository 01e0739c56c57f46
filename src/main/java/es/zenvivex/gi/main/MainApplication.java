package es.zenvivex.gi.main;

/**
 * App-wide switches of the activity version.
 */
public class MainApplication {

	/** Whether the screens show ad banners. */
	public static boolean showAds() {
		return true;
	}
}
