package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.lfp.match_center.fragments.LFPLineUpFragment;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/** The match screen's formation page: the two teams' line-ups on the pitch. */
public class FormationFragmentFactory {
    public static Fragment createFragment(String gameId, BoxScoreData data) {
        return LFPLineUpFragment.newInstance(gameId, data);
    }
}
