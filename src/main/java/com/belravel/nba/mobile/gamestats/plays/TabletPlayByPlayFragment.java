/*
 * Lists a game's plays for the tablet match screen through GamePlaysListFragment. Apart from the
 * type 11 given to the base class, it matches MLSPlayByPlayFragment: Play entries and the plays
 * path.
 */
package com.belravel.nba.mobile.gamestats.plays;

import com.belravel.nba.mobile.gamestats.fragment.GamePlaysListFragment;

import es.zenvivex.gi.main.R;

/** The play-by-play page of the tablet's match screen: the game's plays. */
public class TabletPlayByPlayFragment extends GamePlaysListFragment {
    public TabletPlayByPlayFragment() {
        super(11);
    }

    public static TabletPlayByPlayFragment newInstance(String gameId) {
        return withGame(new TabletPlayByPlayFragment(), gameId);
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
