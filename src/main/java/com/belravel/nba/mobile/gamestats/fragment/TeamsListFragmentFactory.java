package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/** The match screen's teams list page (the rugby apps' squads): this app has no such page, so none is made. */
public class TeamsListFragmentFactory {
    public static Fragment createFragment(String gameId, HashMap<String, String> args) {
        return null;
    }
}
