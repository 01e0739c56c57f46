package com.lansano.otpublishers.headless.Internal.Helper;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the vendors (keyed by id) that serve at least one purpose of the map's keys, named in
 * each vendor's "purposes" array.
 */
public final class GeneralVendorHelper {
    private GeneralVendorHelper() {
    }

    public static JSONObject getVendorsByPurpose(Map purposes, JSONObject vendors) {
        JSONObject result = new JSONObject();
        if (vendors == null) {
            return result;
        }
        try {
            for (Iterator<String> keys = vendors.keys(); keys.hasNext(); ) {
                String id = keys.next();
                JSONObject vendor = vendors.optJSONObject(id);
                JSONArray vendorPurposes = vendor != null ? vendor.optJSONArray("purposes") : null;
                for (int i = 0; vendorPurposes != null && i < vendorPurposes.length(); i++) {
                    if (purposes.containsKey(vendorPurposes.optString(i))) {
                        result.put(id, vendor);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // a vendor id is always a valid key
        }
        return result;
    }
}
