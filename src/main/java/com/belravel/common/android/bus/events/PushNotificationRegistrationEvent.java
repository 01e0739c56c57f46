package com.belravel.common.android.bus.events;

/** Posted when the device is registered for push: the push key and the device id. */
public class PushNotificationRegistrationEvent {
    public final String registrationKey;
    public final String deviceId;

    public PushNotificationRegistrationEvent(String registrationKey, String deviceId) {
        this.registrationKey = registrationKey;
        this.deviceId = deviceId;
    }
}
