package com.belravel.lfp.league.adapter;

import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

public class LFPLeagueTeamMediaAdapter extends MediaRecyclerViewAdapter {




    @Override
    public int getItemViewType(int i) {


        // Factory types 1 and 3 pass through unchanged. Every other media type is shown with view
        // type 8.
        if (getMediaItemViewFactory().getItemViewType(getItems().get(i))==1)  return 1;
        if (getMediaItemViewFactory().getItemViewType(getItems().get(i))==3) return 3;

        return 8;

    }
}
