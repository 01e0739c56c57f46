/*
 * Lists a football game's Play nodes through GamePlaysListFragment. It uses the same entry name
 * and loading path as TabletPlayByPlayFragment and differs only in the type 10 passed to the base
 * class.
 */
package com.belravel.nba.mobile.gamestats.plays;

import com.belravel.nba.mobile.gamestats.fragment.GamePlaysListFragment;

import es.zenvivex.gi.main.R;

/** The football (MLS) game's play-by-play: its plays, each with its minute. */
public class MLSPlayByPlayFragment extends GamePlaysListFragment {
    public MLSPlayByPlayFragment() {
        super(10);
    }

    public static MLSPlayByPlayFragment newInstance(String gameId) {
        return withGame(new MLSPlayByPlayFragment(), gameId);
    }

    @Override
    protected String getEntryName() {
        return "Play";
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_PLAYS;
    }
}
