package com.belravel.common.android.analytics;

import java.util.HashMap;

/** An application that reports page views to a third-party tracker, with extras built per item. */
public interface ExtendedThirdPartyAnalytics extends ThirdPartyAnalyticsInterface {
    HashMap<String, String> assembleExtras(Object item);

    void startPageView(String page, HashMap<String, String> extras);

    void endPageView(String page, HashMap<String, String> extras);
}
