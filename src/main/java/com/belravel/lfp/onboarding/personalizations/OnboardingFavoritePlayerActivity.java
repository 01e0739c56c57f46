/*
 * Hosts the favourite-player onboarding screen by inflating a layout that contains a fragment
 * container and placing an OnboardingFavoritePlayerFragment in it. populateViews first looks for a
 * fragment already registered under that fragment's TAG, such as one restored after the activity
 * was recreated. It creates a new fragment only when none is found, then swaps it into the
 * container.
 */
package com.belravel.lfp.onboarding.personalizations;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belravel.common.android.activity.YinzActivity;

import es.zenvivex.gi.main.R;

public class OnboardingFavoritePlayerActivity extends YinzActivity {


    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.onboarding_fav_player_activity );

        populateViews();
    }

    protected void populateViews() {
        FragmentManager fm = getSupportFragmentManager();
        OnboardingFavoritePlayerFragment calendarFragment =
                (OnboardingFavoritePlayerFragment) fm.findFragmentByTag(OnboardingFavoritePlayerFragment.TAG);

        if (calendarFragment == null) {
            calendarFragment = OnboardingFavoritePlayerFragment.createFragment();
        }
        FragmentTransaction ft = fm.beginTransaction();
        // replace uses the same TAG that the lookup above searches for, so a later populateViews
        // call finds this fragment again.
        ft.replace(R.id.fragment_container, calendarFragment, OnboardingFavoritePlayerFragment.TAG);
        ft.commit();
    }

}
