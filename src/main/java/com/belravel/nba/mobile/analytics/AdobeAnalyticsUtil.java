package com.belravel.nba.mobile.analytics;

/** Names the analytics id that screens hand on to the screens they open. */
public class AdobeAnalyticsUtil {
    public static final String EXTRA_ANALYTICS_ID = "adobe analytics util extra analytics id";
}
