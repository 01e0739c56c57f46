package com.belravel.common.android.analytics;

import android.location.Location;

import java.util.ArrayList;

/** What the app reports to its analytics services: events, media playback and location. */
public interface ThirdPartyAnalyticsInterface {
    void setLocation(Location location);

    void startTrackingMediaItem(String mediaID, double duration, String mediaType, String timeShiftId);

    void trackMediaEvent(String action, String mediaID, double completionPercentage);

    void trackEvent(String eventName);

    void trackEventWithExtras(String eventName, ArrayList<String> extras);
}
