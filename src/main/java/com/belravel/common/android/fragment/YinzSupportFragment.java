package com.belravel.common.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the layout from {@link #getLayoutId}, the analytics names of the
 * page, and the screen-view hooks that a tab host calls when the page shows.
 */
public class YinzSupportFragment extends Fragment {
    /** Fills the views of the fragment's rows. */
    protected com.belravel.common.android.ui.ViewFormatter format = new com.belravel.common.android.ui.ViewFormatter();
    /** The sponsor's logo of the page, where its layout has one. */
    protected ImageView sponsorImage;
    protected LayoutInflater inflate;
    /** The league whose content the page shows, for apps of several leagues; null for the app's own. */
    protected String leagueParam;
    /** Posts the page's delayed work to the main thread. */
    protected final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** The competition the user is looking at. */
    public String getCompetitionId() {
        return com.belravel.common.android.activity.YinzActivity.CURRENT_COMPETITION;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        inflate = LayoutInflater.from(context);
    }

    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutId();
        return layout == 0 ? super.onCreateView(inflater, container, savedInstanceState) : inflater.inflate(layout, container, false);
    }

    /** Fills the views once data is there. */
    protected void populateViews() {
    }

    protected boolean useFragmentIdsForAds() {
        return false;
    }

    public int getAnalyticsMajorResource() {
        return 0;
    }

    public String getAnalyticsMajorString() {
        int res = getAnalyticsMajorResource();
        return res == 0 || getContext() == null ? getClass().getSimpleName() : getString(res);
    }

    public String getAnalyticsMinorString() {
        return "";
    }

    public void trackScreenViewForAppCenter(Object data) {
    }

    public void trackScreenViewForFirebase(Object data) {
    }

    public void trackScreenViewMatchCenterForAppCenter(Object data) {
    }

    public void trackScreenViewMatchCenterForFirebase(Object data) {
    }
}
