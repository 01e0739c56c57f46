/*
 * Maps the SCORES and COMPETITIONS features to the home schedule screen, which is launched with no
 * extras.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.home.HomeScheduleActivity;

public class LFPLeagueFixtureResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures()
    {
        return new String[]{"SCORES", "COMPETITIONS"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        // The values parsed from the URL are not passed on, so the returned intent only names the
        // target activity.
        parseYCUrl(url);
        return new Intent(context, HomeScheduleActivity.class);
    }
}
