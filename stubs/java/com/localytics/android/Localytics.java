/*
 * Stand-in for the Localytics SDK (marketing analytics and push campaigns), which no registry
 * serves. It keeps the profile attributes, events and customer that the app sets in memory, so
 * the app's code runs; nothing is sent anywhere.
 */
package com.localytics.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Localytics {
    public enum ProfileScope { APPLICATION, ORGANIZATION }

    private static final Map<String, Set<String>> PROFILE = new HashMap<>();
    private static final List<String> EVENTS = new ArrayList<>();
    private static String pushRegistrationId;
    private static Customer customer;
    private static MessagingListenerV2Adapter messagingListener;

    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
    }

    public static void setLoggingEnabled(boolean enabled) {
    }

    public static synchronized void addProfileAttributesToSet(String attribute, String[] values, ProfileScope scope) {
        Set<String> set = PROFILE.get(attribute);
        if (set == null) PROFILE.put(attribute, set = new HashSet<>());
        for (String v : values) set.add(v);
    }

    public static synchronized void removeProfileAttributesFromSet(String attribute, String[] values, ProfileScope scope) {
        Set<String> set = PROFILE.get(attribute);
        if (set != null) for (String v : values) set.remove(v);
    }

    public static synchronized void tagEvent(String event, Map<String, String> attributes) {
        EVENTS.add(event);
    }

    public static void triggerInAppMessage(String trigger) {
    }

    public static void tagCustomerLoggedIn(Customer c, String method, Map<String, String> attributes) {
        customer = c;
    }

    public static void setPushRegistrationId(String id) {
        pushRegistrationId = id;
    }

    /** True when the message is one of Localytics' campaigns; the app's own are left to it. */
    public static boolean handleFirebaseMessage(Map<String, String> data) {
        return data != null && data.containsKey("ll");
    }

    public static void onNewIntent(Context context, Intent intent) {
    }

    public static void setMessagingListener(MessagingListenerV2Adapter listener) {
        messagingListener = listener;
    }
}
