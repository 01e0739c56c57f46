package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lansano.otpublishers.headless.UI.DataModels.ConsentState;
import com.lansano.otpublishers.headless.UI.DataModels.VendorItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Reading the stored consent data and turning vendor lists into rows.
 */
public final class PreferenceUtils {
    /** The default font in the given style. */
    public static void applyFont(TextView view, int style) {
        view.setTypeface(Typeface.create(Typeface.DEFAULT, style));
    }

    private PreferenceUtils() {
    }

    /** D-pad left from the view moves to the view of the given id (the view's own id keeps it there). */
    public static void setNextFocusLeft(View view, int id) {
        view.setNextFocusLeftId(id);
    }

    /** D-pad right from the view moves to the view of the given id. */
    public static void setNextFocusRight(View view, int id) {
        view.setNextFocusRightId(id);
    }

    /** True when the app is laid out right to left. */
    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** OT_CMP_CONSENT_STATUS_MAP from the user's store, else from the default store. */
    public static String getConsentStatusMap(SharedPreferences userPreferences, SharedPreferences defaultPreferences) {
        String map = userPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null);
        return map != null ? map : defaultPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null);
    }

    /**
     * The vendors of source whose name contains the query, ignoring case; an empty query keeps all.
     * General vendors carry their name under "Name", the others under "name"; a vendor missing from
     * details keeps the source entry.
     */
    public static JSONObject filterVendorList(boolean general, String query, JSONObject source, JSONObject details) {
        JSONObject result = new JSONObject();
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        try {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String id = keys.next();
                JSONObject vendor = details.optJSONObject(id);
                if (vendor == null) {
                    vendor = source.optJSONObject(id);
                }
                if (vendor == null) {
                    continue;
                }
                String name = vendor.optString(general ? "Name" : "name");
                if (needle.isEmpty() || name.toLowerCase(Locale.ROOT).contains(needle)) {
                    result.put(id, vendor);
                }
            }
        } catch (Exception e) {
            // a vendor id is always a valid key
        }
        return result;
    }

    /**
     * One row per vendor. Type 2 (general vendors) reads the name under "Name" and the status under
     * "consent"; other types read "name" and the given status key. 1 is Grant, 0 Deny, anything else
     * NoToggle.
     */
    public static List toVendorItems(int type, String consentKey, JSONObject vendors) {
        List<VendorItem> items = new ArrayList<>();
        String statusKey = consentKey != null ? consentKey : "consent";
        for (Iterator<String> keys = vendors.keys(); keys.hasNext(); ) {
            String id = keys.next();
            JSONObject vendor = vendors.optJSONObject(id);
            if (vendor == null) {
                continue;
            }
            int status = vendor.optInt(statusKey, -1);
            ConsentState state = status == 1 ? ConsentState.Grant : status == 0 ? ConsentState.Deny : ConsentState.NoToggle;
            items.add(new VendorItem(id, vendor.optString(type == 2 ? "Name" : "name"), state));
        }
        return items;
    }
}
