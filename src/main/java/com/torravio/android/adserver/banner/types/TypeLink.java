/*
 * String codes for a banner's link action, matched with equals against Banner.getLinkType().
 * ImageBannerActions handles the inside, outside, market, SMS and call codes, while the remaining
 * codes match no branch there.
 */
package com.torravio.android.adserver.banner.types;

/**
 * Describes different types of banner links
 */
public class TypeLink {

    public static final String OPEN_URL_INSIDE 			= "1";
    public static final String OPEN_URL_OUTSIDE 		= "2";
    public static final String OPEN_URL_ITUNES  		= "3";
    public static final String OPEN_URL_MARKET  		= "4";
    public static final String CLICK_TO_SMS 			= "5";
    public static final String CLICK_TO_CALL 			= "6";
    public static final String CLICK_TO_VIDEO_STREAMING = "7";
    public static final String CLICK_TO_VIDEO_DOWNLOAD 	= "8";
    public static final String CLICK_TO_GALLERY 		= "9";
    public static final String CLICK_TO_ADDRESS 		= "10";
}
