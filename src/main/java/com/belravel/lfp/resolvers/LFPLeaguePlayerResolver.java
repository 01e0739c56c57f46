/*
 * Sends PLAYER and PLAYER_STATS links to the player screen, passing only the id obtained from the
 * URL.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.league.activities.LfpLeaguePlayerActivity;

public class LFPLeaguePlayerResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures()
    {
        return new String[]{"PLAYER", "PLAYER_STATS"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {

        parseYCUrl(url);

        Intent i = new Intent(context, LfpLeaguePlayerActivity.class);
        // Only the inherited id is forwarded; the title and other URL parts are dropped here.
        i.putExtra("player activity extra player id", id);
        return i;
    }
}
