package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * The match screen's teams page (the Australian football apps' team lists): this app has no such
 * page, so none is made.
 */
public class TeamsFragmentFactory {
    public static Fragment createFragment(String gameId, BoxScoreData.BoxState boxState) {
        return null;
    }
}
