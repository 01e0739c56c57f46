package com.belravel.common.android.util;

import android.net.Uri;

import java.io.Serializable;

/**
 * An in-app link of the form yc://feature/NAME/?key=value or yc://action/NAME/?key=value. Any
 * other string is kept as is and reads as no link.
 */
public class YCUrl implements Serializable {
    public static final String SCHEME = "yc";
    public static final String TYPE_FEATURE = "feature";
    public static final String TYPE_ACTION = "action";

    private final String url;

    public YCUrl(String url) {
        this.url = url == null ? "" : url.trim();
    }

    public boolean isYCLink() {
        return url.startsWith(SCHEME + "://");
    }

    /** "feature" or "action" for a link, else null. */
    public String getType() {
        return isYCLink() ? Uri.parse(url).getHost() : null;
    }

    /** The feature or action name, upper case, or null. */
    public String getName() {
        if (!isYCLink()) return null;
        java.util.List<String> segments = Uri.parse(url).getPathSegments();
        return segments.isEmpty() ? null : segments.get(0).toUpperCase(java.util.Locale.ROOT);
    }

    public String getQueryParameter(String key) {
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /** The first query parameter whose name matches key in any letter case, or null. */
    public String getQueryParameterIgnoreCase(String key) {
        try {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                if (name.equalsIgnoreCase(key)) return uri.getQueryParameter(name);
            }
        } catch (UnsupportedOperationException e) {
            // not a hierarchical URL: no parameters
        }
        return null;
    }

    public String toStringUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
