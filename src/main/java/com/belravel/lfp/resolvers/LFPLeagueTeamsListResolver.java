/*
 * Turns TEAM_LIST links into an intent for the teams list screen, with the URL's title as its
 * screen title.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.teams.TeamsListActivity;

public class LFPLeagueTeamsListResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures()
    {
        return new String[]{"TEAM_LIST"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        parseYCUrl(url);

        Intent i = new Intent(context, TeamsListActivity.class);
        // Unlike the media resolvers, no path or analytics resource is forwarded.
        i.putExtra("TeamsList Activity screen title", title);
        return i;
    }
}
