package com.belravel.common.android.bus.events;

/** Posted on the bus once the device's advertising id is known (AnalyticsManager.advertisingId). */
public class AdvertisingIdAvailableEvent {
    public final String advertisingId;

    public AdvertisingIdAvailableEvent(String advertisingId) {
        this.advertisingId = advertisingId;
    }
}
