/*
 * Lists a basketball game's shots through GamePlaysListFragment from the shots path; collect takes
 * each Shot node it finds and does not look inside it.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import es.zenvivex.gi.main.R;

/** The (basketball) game's shot tracker: its shots. */
public class ShotTrackerFragment extends GamePlaysListFragment {
    public ShotTrackerFragment() {
        super(14);
    }

    public static ShotTrackerFragment newInstance(String gameId) {
        return withGame(new ShotTrackerFragment(), gameId);
    }

    @Override
    protected String getEntryName() {
        return "Shot";
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_SHOTS;
    }
}
