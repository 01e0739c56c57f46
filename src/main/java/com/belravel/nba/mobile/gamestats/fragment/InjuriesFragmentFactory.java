package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

/** The match screen's injuries page (the American leagues' apps): this app has no such page, so none is made. */
public class InjuriesFragmentFactory {
    public static Fragment createFragment(String gameId) {
        return null;
    }
}
