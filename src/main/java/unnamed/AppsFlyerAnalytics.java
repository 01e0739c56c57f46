/*
 * Sends analytics events to the AppsFlyer SDK through one AppsFlyerLib instance that the
 * constructor initializes, configures and starts. logEvent and logCustomEvent both shorten every
 * String value in the bundle so that key length plus value length stays within 99 characters, then
 * pass the bundle to trackEvent. trackEvent turns each entry into a string, uses "n/a" for null or
 * empty values, logs each pair and sends the map with the application as context.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AppsFlyerAnalytics implements AnalyticsTracker {
    public final Application application;
    public final AppsFlyerLib appsFlyer;

    public AppsFlyerAnalytics(Application application) {
        this.application = application;
        // The second argument is null, so no conversion listener is registered here.
        AppsFlyerLib lib = AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, application);
        this.appsFlyer = lib;
        lib.enableTCFDataCollection(true);
        lib.subscribeForDeepLink(new DeepLinkRouter());
        lib.start(application);
        lib.setDebugLog(true);
    }

    @Override
    public final AnalyticsPlatform getProvider() {
        return AnalyticsPlatform.APPSFLYER;
    }

    @Override
    public final void logEvent(String name, Bundle bundle) {
        // getClass() works as a null check: a null name throws NullPointerException before the
        // bundle is touched.
        name.getClass();
        Set<String> keys = bundle.keySet();
        keys.getClass();
        for (String key : keys) {
            // Values that are not Strings read as null here, so they are never clipped.
            String string = bundle.getString(key);
            // The empty string only feeds the length check below and is never written back into
            // the bundle.
            if (string == null) {
                string = "";
            }
            // The limit shrinks as the key grows: the key "screen" (6 chars) leaves 93, so a
            // 120-character value is cut to its first 93 characters.
            int length = 99 - key.length();
            if (string.length() > length) {
                bundle.putString(key, string.substring(0, length));
            }
        }
        trackEvent(name, bundle);
    }

    @Override
    public final void logCustomEvent(String name, Bundle bundle) {
        name.getClass();
        Set<String> keys = bundle.keySet();
        keys.getClass();
        for (String key : keys) {
            String string = bundle.getString(key);
            if (string == null) {
                string = "";
            }
            int length = 99 - key.length();
            if (string.length() > length) {
                bundle.putString(key, string.substring(0, length));
            }
        }
        trackEvent(name, bundle);
    }

    @Override
    public final String getSeparator() {
        return "_";
    }

    public final void trackEvent(String name, Bundle bundle) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // bundle.get reads values of any type, so numbers and booleans arrive here as their
            // toString() text; for example, Integer 5 becomes "5".
            String string = value != null ? value.toString() : null;
            if (string == null || string.length() <= 0) {
                string = "n/a";
            }
            linkedHashMap.put(key, string);
            Log2.instance.d(key + " = " + string);
        }
        this.appsFlyer.logEvent(this.application, name, linkedHashMap);
    }
}
