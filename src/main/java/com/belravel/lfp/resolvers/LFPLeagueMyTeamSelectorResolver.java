/*
 * Routes MY_TEAM links by whether a favourite team is saved in preferences. With none, the user
 * goes to the team selector list; with one, the user goes straight to that team's page with its
 * stored id, name and logo.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.teams.TeamsSelectorListActivity;

public class LFPLeagueMyTeamSelectorResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures()
    {
        return new String[]{"MY_TEAM"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        parseYCUrl(url);
        // A null saved id is the only test for "no favourite", so an empty-string id still takes
        // the team-page branch.
        if(TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(context) == null)
        {
            Intent i = new Intent(context, TeamsSelectorListActivity.class);
            i.putExtra("TeamsSelectorList Activity screen title", title);
            i.putExtra("TeamsSelectorList Activity my team selector", false);
            return i;
        }
        else
        {
            Intent intent = new Intent(context, LfpTeamActivity.class);
            intent.putExtra(LfpTeamActivity.EXTRA_ID, TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(context));
            intent.putExtra(LfpTeamActivity.EXTRA_TEAM_NAME,TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamName(context));
            // The favourite flag is fixed to true because this branch only runs when a saved
            // favourite id exists.
            intent.putExtra(LfpTeamActivity.EXTRA_IS_FAV,true);
            intent.putExtra(LfpTeamActivity.EXTRA_LOGO_ID,TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamLogoId(context));
            return intent;
        }
    }
}
