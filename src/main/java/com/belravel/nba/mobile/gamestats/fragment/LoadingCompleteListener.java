package com.belravel.nba.mobile.gamestats.fragment;

/** A screen holding game pages, told when one of them has shown its data (named by its tag). */
public interface LoadingCompleteListener {
    void onLoadingComplete(String tag);
}
