/*
 * The drives page of a game: a play list whose entries are named Drive and whose feed comes from
 * the drives loading path.
 */
package com.belravel.nba.mobile.gamestats.drive;

import com.belravel.nba.mobile.gamestats.fragment.GamePlaysListFragment;

import es.zenvivex.gi.main.R;

/** The (American football) game's drives. */
public class DriveFragment extends GamePlaysListFragment {
    public DriveFragment() {
        // Hands 12 on to the play list as this page's type.
        super(12);
    }

    public static DriveFragment newInstance(String gameId) {
        return withGame(new DriveFragment(), gameId);
    }

    @Override
    protected String getEntryName() {
        return "Drive";
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_DRIVES;
    }
}
