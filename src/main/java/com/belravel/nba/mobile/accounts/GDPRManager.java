/*
 * Loads a JSON terms-and-consents configuration on a background thread, stores it in
 * TermsConditionsConfigSingleton and announces it on RxBus. The other methods read that stored
 * configuration, so until a fetch succeeds they return false or null, or send without storing
 * anything. A guest's answers persist in private SharedPreferences as one JSON object under
 * "device_consents", next to the accepted policy version and date. A signed-in user's answers live
 * only in the static profileLegalConsentOptins list, which is rebuilt from the profile. Both
 * accept methods merge new answers by key, so a later answer replaces an earlier one, then hand a
 * copy to DSPManager.updateConsents.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.onboarding.data.Consents;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.listener.TermsandConsentsAvailableEvent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The legal policy and consents (GDPR): loads their configuration (JSON at the string resource
 * terms_conditions_url), keeps the user's answers on the device, and sends them to the account
 * service. The terms screen shows while the accepted policy version differs from the current one.
 */
public class GDPRManager {
    /**
     * Private preferences file holding device_consents, accepted_version and accepted_date.
     */
    private static final String PREFS = "belravel_gdpr";
    /**
     * Kept in memory only: setUserLegalPolicyandConsents replaces it and
     * acceptRegisteredUserConsents merges into it; the getter hands out this same list.
     */
    private static ArrayList<KeyValuePair> profileLegalConsentOptins = new ArrayList<>();

    /**
     * Can be null, so each caller checks it before prefs() touches it.
     */
    private static Context context() {
        return BaseApplication.getInstance();
    }

    /** Loads the configuration in the background, then posts a TermsandConsentsAvailableEvent. */
    public static void fetchLegalPolicyandConsents() {
        final Context context = context();
        if (context == null) return;
        int urlRes = ResourceCache.retrieveStringResourceId(context, "terms_conditions_url");
        // An id of 0 means the resource is absent: nothing is fetched and no event is posted.
        if (urlRes == 0) return;
        final String url = context.getString(urlRes);
        // The result arrives only through the RxBus event, so callers should wait for it before
        // asking shouldLaunchTermsandConditions or getDeviceConsentOptins.
        new Thread(() -> {
            Connection c = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true);
            // On failure any configuration loaded earlier stays in place.
            if (!c.successfulResponse() || c.data == null) {
                DLog.v("GDPR", "Terms and consents not loaded: " + c.code);
                return;
            }
            TermsConditionsConfigData config;
            try {
                // Gson yields null for an empty body and throws on malformed JSON; both end as an
                // invalid configuration.
                config = new Gson().fromJson(new String(c.data, StandardCharsets.UTF_8), TermsConditionsConfigData.class);
            } catch (JsonParseException e) {
                config = null;
            }
            if (config == null) {
                DLog.v("GDPR", "Terms and consents not loaded: invalid configuration");
                return;
            }
            // Stored before the event is posted so subscribers already find it.
            TermsConditionsConfigSingleton.INSTANCE.setConfig(config);
            TermsConditionsConfigSingleton.INSTANCE.inSpain(config);
            RxBus.getInstance().post(new TermsandConsentsAvailableEvent());
        }, "gdpr-config").start();
    }

    /** True while the configuration is loaded and enabled and its version is not the accepted one. */
    public static boolean shouldLaunchTermsandConditions() {
        TermsConditionsConfigData config = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        // Only the string "true", in any case, enables the terms; null or any other value keeps
        // them off.
        if (config == null || !"true".equalsIgnoreCase(config.isGDPREnabled()) || context() == null) return false;
        String accepted = prefs().getString("accepted_version", null);
        // Example: current version "3" with nothing accepted yet (null) gives true; after
        // acceptConsents with "3" it gives false. A configuration without a version never
        // launches.
        return config.getVersion() != null && !config.getVersion().equals(accepted);
    }

    /**
     * This device's answer to each consent of the configuration ("true" or "false", false until
     * given), or null while the configuration is not loaded.
     */
    public static ArrayList<KeyValuePair> getDeviceConsentOptins() {
        TermsConditionsConfigData config = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        if (config == null || config.getConsents() == null || context() == null) return null;
        ArrayList<KeyValuePair> given = fromJson(prefs().getString("device_consents", "{}"));
        ArrayList<KeyValuePair> answers = new ArrayList<>();
        // Answers follow the configuration's order: stored keys it lacks are dropped, and consents
        // never answered read "false".
        for (Consents consent : config.getConsents()) {
            String value = "false";
            for (KeyValuePair p : given) if (p.key.equals(consent.getProfileField())) value = p.value;
            answers.add(new KeyValuePair(consent.getProfileField(), value));
        }
        return answers;
    }

    /** The signed-in user's consents. */
    public static ArrayList<KeyValuePair> getProfileLegalConsentOptins() {
        return profileLegalConsentOptins;
    }

    /** The signed-in user's consents as their profile holds them, one for each consent of the configuration. */
    public static void setUserLegalPolicyandConsents(com.belravel.nba.mobile.accounts.data.ProfileData profile) {
        TermsConditionsConfigData config = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        // Cleared first so a missing configuration or profile leaves an empty list rather than the
        // previous user's answers.
        profileLegalConsentOptins = new ArrayList<>();
        if (config == null || config.getConsents() == null || profile == null) return;
        for (Consents consent : config.getConsents()) {
            String value = profile.getField(consent.getProfileField());
            // getField returns "" for an absent field, which becomes "false".
            profileLegalConsentOptins.add(new KeyValuePair(consent.getProfileField(), value.isEmpty() ? "false" : value));
        }
    }

    /** Stores the guest's consents with the policy version they answer, and sends them. */
    public static void acceptConsents(List<KeyValuePair> consents, String version, String lastUpdated) {
        if (context() != null) {
            // Read, merge, write, so consents answered earlier but absent from this call stay
            // stored.
            ArrayList<KeyValuePair> all = fromJson(prefs().getString("device_consents", "{}"));
            merge(all, consents);
            prefs().edit().putString("device_consents", toJson(all).toString())
                    .putString("accepted_version", version).putString("accepted_date", lastUpdated).apply();
        }
        // Sends only this call's consents, not the merged set, and sends them even when nothing
        // could be stored.
        DSPManager.updateConsents(new ArrayList<>(consents));
    }

    /** Keeps the signed-in user's consents (and the guest's given with them), and sends them. */
    public static void acceptRegisteredUserConsents(List<KeyValuePair> registered, List<KeyValuePair> guest, String version, String lastUpdated) {
        merge(profileLegalConsentOptins, registered);
        // Guest answers merge last, so a key in both lists takes the guest's value; only the
        // version and date reach the device.
        if (guest != null) merge(profileLegalConsentOptins, guest);
        if (context() != null) {
            prefs().edit().putString("accepted_version", version).putString("accepted_date", lastUpdated).apply();
        }
        DSPManager.updateConsents(new ArrayList<>(profileLegalConsentOptins));
    }

    /**
     * Each incoming pair removes every pair with its key and is appended: into [a=false, b=true]
     * merged with [a=true] becomes [b=true, a=true].
     */
    private static void merge(List<KeyValuePair> into, List<KeyValuePair> from) {
        for (KeyValuePair p : from) {
            for (Iterator<KeyValuePair> it = into.iterator(); it.hasNext(); ) {
                if (it.next().key.equals(p.key)) it.remove();
            }
            into.add(p);
        }
    }

    private static SharedPreferences prefs() {
        // Needs a non-null context; callers check context() first.
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static JSONObject toJson(List<KeyValuePair> pairs) {
        JSONObject o = new JSONObject();
        for (KeyValuePair p : pairs) {
            try {
                // A later pair with the same key overwrites an earlier one; a pair JSONObject
                // rejects is skipped.
                o.put(p.key, p.value);
            } catch (JSONException ignored) {
            }
        }
        return o;
    }

    private static ArrayList<KeyValuePair> fromJson(String json) {
        ArrayList<KeyValuePair> list = new ArrayList<>();
        try {
            // Text that cannot be parsed yields an empty list, so stored answers read as not
            // given.
            JSONObject o = new JSONObject(json);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                list.add(new KeyValuePair(k, o.getString(k)));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }
}
