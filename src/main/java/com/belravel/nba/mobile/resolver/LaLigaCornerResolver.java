/*
 * URL resolver that claims the LALIGA_CORNER feature and maps it to an intent for
 * LaLigaCornerActivity.
 */
package com.belravel.nba.mobile.resolver;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.activity.LaLigaCornerActivity;

/** Opens the league's corners (LaLigaCornerActivity) for the "LALIGA_CORNER" feature. */
public class LaLigaCornerResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[]{"LALIGA_CORNER"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        // The url is not read, so every match opens the same screen without extras.
        return new Intent(context, LaLigaCornerActivity.class);
    }
}
