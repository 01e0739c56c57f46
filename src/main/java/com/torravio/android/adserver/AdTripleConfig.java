/*
 * Holds the ad server address, the query parameter prefixes, the banner type codes and the click
 * tags. It also holds the per-device values that getRequestUrl joins into a single request URL.
 * AdTriple fills in the device size, id, version and tag, and the banner size from each downloaded
 * image.
 */
package com.torravio.android.adserver;

import android.util.Log;

import java.text.DecimalFormat;

public class AdTripleConfig {	

	//AdServer server to query to
	public String URL_ADSERVER =  "http://api.ads.example/listener/android/request.ad3";
		
	//Params to be parsed in Ad URL
	public static String CHARACTER_QUESTION = "?";
	
	/**
	 * Each prefix starts with "&", so the query after "?" begins with "&uid=".
	 */
	public static String PARAM_UID="&uid=";
	
	public static String PARAM_TAG="&t=";
	
	public static String PARAM_FORMAT_TYPE_RESPONSE="&r=";
	
	public static String PARAM_FORMAT_TYPE_RESPONSE_XML="xml";
	
	public static String PARAM_FORMAT_TYPE_RESPONSE_JSON="json";
	
	public static String PARAM_APP_ID="&app=";
	
	public static String PARAM_TYPE_BANNERS_SUPPORT_IN_APP="&ads=";
	
	public static String PARAM_HEIGHT="&h=";
	
	/**
	 * getRequestUrl sends deviceWidth under this prefix.
	 */
	public static String PARAM_WEIGHT="&w=";
	
	public static String PARAM_APP_VERSION_CODE="&v=";
	
	public static String PARAM_SUPPORT_LANSCAPE = "&sl=";
	
	public static String PARAM_COUNTRY = "&c=";
	
	public static String PARAM_LANGUAGE = "&l=";
	
	public static String PARAM_LATITUDE = "&lati=";
	
	public static String PARAM_LONGITUDE = "&long=";
	
	//Service parameter: Type of baner received
	//Banner Types
	public static String TYPE_BANNER = "1";
	/**
	 * AdTriple compares a banner's type with this code to decide whether to add and toggle the
	 * close button.
	 */
	public static String TYPE_INTERSTICIAL = "2";
	public static String TYPE_HALF_SCREEN = "3";
	public static String TYPE_TEXT = "4";
	public static String TYPE_SPONSON_ICON = "10";
	public static String TYPE_SPONSON_ICON_MINI = "11";
	public static String TYPE_VIDEO_BANNER_DOWNLOAD = "12";
	public static String TYPE_VIDEO_BANNER_STREAMING = "13";
	public static String TYPE_SUPER_BANNER = "14";
	public static String TYPE_SPONSON_SPLASH = "16";

	/**
	 * Filled in from the display by AdTriple.getInstance.
	 */
	public int deviceHeight;
	public int deviceWidth;
	/**
	 * Overwritten with the size of each downloaded image.
	 */
	public int bannerHeight;
	public int bannerWidth;
	
	/**
	 * Kept as a zero-padded string from setVersionCode, and sent as-is in the request.
	 */
	private String versionCode; 
	
	//Configuration of the AdTripleLibrary
	public String deviceId;
	public String appID;
	public String bannersSupported;
	public String TAG;
	
	//Default Time Visibility of the banner
	public static String TIME_VISIBLE_DEFAULT = "5";
	
	//Click tags
	public static final String TAG_BANNER_CLICK_TO_CALL = "android_banner_clic_to_call";
	
	public static final String TAG_BANNER_CLICK_TO_MARKET = "android_banner_clic_to_market";
	
	public static final String TAG_BANNER_CLICK_TO_SITE_IN = "android_banner_clic_to_site_in";
	
	public static final String TAG_BANNER_CLICK_TO_SITE_OUT = "android_banner_clic_to_site_out";
	
	public static final String TAG_BANNER_CLICK_TO_SMS = "android_banner_clic_to_sms";
	
	public static final String TAG_INTERSTICIAL_CLICK_TO_CALL = "android_intersticial_clic_to_call";
	
	public static final String TAG_INTERSTICIAL_CLICK_TO_MARKET = "android_intersticial_clic_to_market";
	
	public static final String TAG_INTERSTICIAL_CLICK_TO_SITE_IN = "android_intersticial_clic_to_site_in";
	
	public static final String TAG_INTERSTICIAL_CLICK_TO_SITE_OUT = "android_intersticial_clic_to_site_out";
	
	public static final String TAG_INTERSTICIAL_CLICK_TO_SMS = "android_intersticial_clic_to_sms";
	
	
	/**
	 * Builds the query in a fixed order. For example: URL_ADSERVER + "?&uid=" + deviceId + "&t=" +
	 * TAG + "&r=json&ads=" + bannersSupported + "&h=" + height + "&w=" + width + "&v=0012". Null
	 * fields are concatenated as the text "null".
	 */
	public String getRequestUrl()
	{
		
		String URL_ADTRIPLE_PARAMS = PARAM_UID+deviceId+PARAM_TAG+TAG+PARAM_FORMAT_TYPE_RESPONSE+PARAM_FORMAT_TYPE_RESPONSE_JSON+PARAM_TYPE_BANNERS_SUPPORT_IN_APP+bannersSupported+
		PARAM_HEIGHT+deviceHeight+PARAM_WEIGHT+deviceWidth+PARAM_APP_VERSION_CODE+getVersionCode();
		
		String finalUrl = URL_ADSERVER+CHARACTER_QUESTION+URL_ADTRIPLE_PARAMS;
		
		
		Log.d(this.getClass().getSimpleName(),"URL AD_SERVER:  " + finalUrl);
		
		return finalUrl;
	}

	/**
	 * Pads to at least four digits: 12 becomes "0012", while 12345 stays "12345".
	 */
	public void setVersionCode(int vCode) {
		DecimalFormat df = new DecimalFormat("0000");
		this.versionCode = df.format(vCode);
	}

	public String getVersionCode() {
		return versionCode;
	}
	
	
}
