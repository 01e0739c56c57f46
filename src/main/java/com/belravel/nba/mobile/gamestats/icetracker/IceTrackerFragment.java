/*
 * Lists an ice hockey game's shots through GamePlaysListFragment from the ice tracker path. It
 * shares the entry name Shot with ShotTrackerFragment and differs in its loading path and in the
 * type it passes up.
 */
package com.belravel.nba.mobile.gamestats.icetracker;

import com.belravel.nba.mobile.gamestats.fragment.GamePlaysListFragment;

import es.zenvivex.gi.main.R;

/** The (ice hockey) game's ice tracker: its shots. */
public class IceTrackerFragment extends GamePlaysListFragment {
    public IceTrackerFragment() {
        super(13);
    }

    public static IceTrackerFragment newInstance(String gameId) {
        return withGame(new IceTrackerFragment(), gameId);
    }

    @Override
    protected String getEntryName() {
        return "Shot";
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_ICE_TRACKER;
    }
}
