/*
 * Resolves SETTINGS and APP_SETTINGS links to the application settings screen, passing the URL's
 * title as the screen title extra.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.league.activities.LfpLeagueApplicationSettingsActivity;

public class LFPLeagueSettingsResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures() {
        return new String[]{"SETTINGS", "APP_SETTINGS"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        // The inherited title field is read only after parseYCUrl(url) has run, so this call must
        // stay first.
        parseYCUrl(url);
        Intent i = new Intent(context, LfpLeagueApplicationSettingsActivity.class);
        i.putExtra("Application Settings Activity screen title", title);
        return i;
    }
}
