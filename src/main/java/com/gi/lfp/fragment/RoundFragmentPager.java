/*
 * Holds only a private log tag and an empty constructor.
 */
package com.gi.lfp.fragment;

public class RoundFragmentPager {

    private static final String TAG = RoundFragmentPager.class.getSimpleName();

    public RoundFragmentPager() {
    }

}
