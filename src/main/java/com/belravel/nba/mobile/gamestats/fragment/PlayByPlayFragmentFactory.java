/*
 * Makes the tablet play-by-play page from a box score, keyed by its schedule game id; a null data
 * argument fails when that field is read.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.plays.TabletPlayByPlayFragment;

/** The match screen's play-by-play page of a game. */
public class PlayByPlayFragmentFactory {
    public static Fragment createFragment(BoxScoreData data) {
        return TabletPlayByPlayFragment.newInstance(data.scheduleGameId);
    }
}
