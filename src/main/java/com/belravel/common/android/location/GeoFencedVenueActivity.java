package com.belravel.common.android.location;

import com.belravel.common.android.activity.landscape.LandscapeEligibleActivity;

/**
 * A screen that knows whether the user is inside the venue's geofence; web pages get it as a
 * parameter. The geofence service reports entering and leaving through {@link #setUserIsInVenue}.
 */
public class GeoFencedVenueActivity extends LandscapeEligibleActivity {
    private static volatile boolean userIsInVenue;

    public static boolean userIsInVenue() {
        return userIsInVenue;
    }

    public static void setUserIsInVenue(boolean inVenue) {
        userIsInVenue = inVenue;
    }
}
