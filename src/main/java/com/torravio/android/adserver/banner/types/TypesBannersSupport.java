package com.torravio.android.adserver.banner.types;

/**
 * Nine-character support masks. Combined constants set the positions of their parts: banner
 * "100000000" plus interstitial "010000000" gives "110000000".
 */
public class TypesBannersSupport {

	public static String SUPPORT_BANNER									= "100000000";
	public static String SUPPORT_INTERSTICIAL							= "010000000";
	public static String SUPPORT_BANNER_AND_INTERSTICIAL				= "110000000";		
	public static String SUPPORT_HALF_SCREEN							= "001000000";
	public static String SUPPORT_TEXT									= "000100000";
	/**
	 * The sixth position, the one used by the sponsor icons, is 0 here.
	 */
	public static String SUPPORT_ALL_BANNER								= "111110111";
	public static String SUPPORT_BANNER_INTERSTICIAL_AND_HALF_SCREEN	= "111000000";
	public static String SUPPORT_SPONSOR_ICON							= "000001000";
	/**
	 * Uses the same position as SUPPORT_SPONSOR_ICON, but with the digit 2 instead of 1.
	 */
	public static String SUPPORT_SPONSOR_ICON_MINI						= "000002000";
	public static String SUPPORT_VIDEO_BANNER_DOWNLOAD					= "000000100";
	public static String SUPPORT_VIDEO_BANNER_STREAMING					= "000000010";
	public static String SUPPORT_SUPER_BANNERS							= "000000001";



}
