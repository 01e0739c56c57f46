package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

/** The match screen's box score (and player) page: the game's box score stats. */
public class BoxScoreFragmentFactory {
    public static Fragment createFragment(String gameId) {
        return BoxScoreTabFragment.newInstance(gameId);
    }
}
