package com.belravel.nba.mobile.home.fragment;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment of a home media tab; an app sets its own on HomeFragmentPagerAdapter.
 */
public interface HomeMediaFragmentFactory {
    Fragment instantiateFragment(String type, String title, String key, boolean firstTab, boolean lastTab);
}
