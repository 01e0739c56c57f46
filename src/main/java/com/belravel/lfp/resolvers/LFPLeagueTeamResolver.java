/*
 * Resolves TEAM and EQUIPO links to the team page, keyed by the id from the URL.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.league.activities.LfpTeamActivity;

public class LFPLeagueTeamResolver extends AbstractYcUrlResolver
{
    @Override
    public String[] getFeatures()
    {
        return new String[]{"TEAM", "EQUIPO"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        parseYCUrl(url);

        Intent i = new Intent(context, LfpTeamActivity.class);
        // Unlike the my-team route, no name, logo or favourite flag is attached, only the id.
        i.putExtra(LfpTeamActivity.EXTRA_ID, id);
        return i;
    }
}
