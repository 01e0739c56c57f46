package com.lansano.otpublishers.headless.Internal.Network;

import android.net.Uri;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

/** Builds the SDK's request URLs. */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** The base URL with the SDK params' country and region as query parameters, where set. */
    public static String buildUrl(String baseUrl, OTSdkParams params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        if (params != null && params.getOTCountryCode() != null) builder.appendQueryParameter("countryCode", params.getOTCountryCode());
        if (params != null && params.getOTRegionCode() != null) builder.appendQueryParameter("regionCode", params.getOTRegionCode());
        return builder.build().toString();
    }
}
