package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.lfp.match_center.fragments.LFPTeamsListFragment;

import java.util.HashMap;

/** The match screen's teams list page: both teams' squads. */
public class TeamsListFragmentFactory {
    public static Fragment createFragment(String gameId, HashMap<String, String> args) {
        return LFPTeamsListFragment.newInstance(gameId, args);
    }
}
