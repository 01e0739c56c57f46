package com.belravel.common.integration.util;

import android.content.Context;
import android.content.Intent;

/** Resolves a link to an Intent and, unless asked not to, starts it. */
public abstract class URLResolver {
    public enum LaunchType {
        /** Start the screen on top of the current one. */
        PUSH_TOP,
        /** Only build the Intent; the caller starts it. */
        DO_NOT_LAUNCH
    }

    public abstract Intent resolveUrl(String url, Context context, LaunchType launchType);

    public Intent intentForUrl(String url, Context context, LaunchType launchType) {
        return resolveUrl(url, context, launchType);
    }
}
