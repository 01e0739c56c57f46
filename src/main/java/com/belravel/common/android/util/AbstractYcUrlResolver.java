package com.belravel.common.android.util;

import android.content.Context;
import android.content.Intent;

/**
 * Turns a {@link YCUrl} of the features it names into an Intent. {@link #parseYCUrl} reads the
 * common query parameters (id, title, path, major) into fields for resolve().
 */
public abstract class AbstractYcUrlResolver {
    protected String id;
    protected String title;
    protected String path;
    protected String majorResource;

    public abstract String[] getFeatures();

    public abstract Intent resolve(YCUrl url, Context context);

    /** The feature's page as a fragment, for screens that show it in place; none by default. */
    public androidx.fragment.app.Fragment resolveFragment(YCUrl url, Context context) {
        return null;
    }

    protected void parseYCUrl(YCUrl url) {
        id = url.getQueryParameter("id");
        title = url.getQueryParameter("title");
        path = url.getQueryParameter("path");
        majorResource = url.getQueryParameter("major");
    }
}
