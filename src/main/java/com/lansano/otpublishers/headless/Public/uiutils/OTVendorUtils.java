package com.lansano.otpublishers.headless.Public.uiutils;

import com.lansano.otpublishers.headless.Internal.Helper.GeneralVendorHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Vendor-list helpers of the SDK: narrows a vendor list to chosen purposes and keeps the list each
 * tab shows last.
 */
public final class OTVendorUtils {
    public final Map<String, JSONObject> filteredLists = new HashMap<>();

    public JSONObject getVendorsByPurpose(Map purposes, JSONObject vendors) {
        return GeneralVendorHelper.getVendorsByPurpose(purposes, vendors);
    }

    public void setFilteredList(String listType, JSONObject vendors, boolean replace) {
        if (replace || !filteredLists.containsKey(listType)) {
            filteredLists.put(listType, vendors);
        }
    }
}
