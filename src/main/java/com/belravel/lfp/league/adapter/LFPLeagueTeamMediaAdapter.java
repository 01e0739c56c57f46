/*
 * Media adapter for a team's media list. Ad and no-media items keep the factory's view type, and
 * every other item is shown as TYPE_TEAM_MEDIA.
 */
package com.belravel.lfp.league.adapter;

import com.belravel.nba.mobile.home.recycler.MediaItemViewFactory;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

public class LFPLeagueTeamMediaAdapter extends MediaRecyclerViewAdapter {




    @Override
    public int getItemViewType(int i) {


        if (getMediaItemViewFactory().getItemViewType(getItems().get(i))==MediaItemViewFactory.TYPE_AD)  return MediaItemViewFactory.TYPE_AD;
        if (getMediaItemViewFactory().getItemViewType(getItems().get(i))==MediaItemViewFactory.TYPE_NO_MEDIA) return MediaItemViewFactory.TYPE_NO_MEDIA;

        return MediaItemViewFactory.TYPE_TEAM_MEDIA;

    }
}
