package com.belravel.common.android.util;

import android.net.Uri;

import java.net.URL;

/** Helpers for the URLs the app handles. */
public class NetworkUtilities {
    /** The decoded value of the URL's query parameter, or null when the URL has none. */
    public static String getQueryParameterValue(URL url, String name) {
        if (url == null) return null;
        return Uri.parse(url.toString()).getQueryParameter(name);
    }
}
