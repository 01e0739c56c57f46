package com.belravel.nba.mobile.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.nba.mobile.home.data.FilterBarTab;
import com.belravel.nba.mobile.home.data.HomeData;

/**
 * The home tabs' fragments: media tabs come from the app's HomeMediaFragmentFactory, the other
 * tabs are DefaultFragments of their FilterBarTab (a Twitter tab hosts the league's timeline).
 */
public class HomeFragmentPagerAdapter {
    private static HomeMediaFragmentFactory homeMediaFragmentFactory;

    public static void setHomeMediaFragmentFactoryMap(HomeMediaFragmentFactory factory) {
        homeMediaFragmentFactory = factory;
    }

    public static HomeMediaFragmentFactory getHomeMediaFragmentFactory() {
        return homeMediaFragmentFactory;
    }

    /** The fragment of a tab that is no media tab: it keeps its tab and hosts that list. */
    public static class DefaultFragment extends YinzSupportFragment {
        static final String ARG_TAB = "filter_bar_tab";

        public static DefaultFragment newInstance(FilterBarTab tab) {
            DefaultFragment fragment = new DefaultFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_TAB, tab);
            fragment.setArguments(args);
            return fragment;
        }

        public FilterBarTab getTab() {
            return getArguments() == null ? null : (FilterBarTab) getArguments().getSerializable(ARG_TAB);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(es.zenvivex.gi.main.R.id.content_frame);
            return frame;
        }

        /** A Twitter tab (the match screen's) shows the league's timeline. */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            FilterBarTab tab = getTab();
            if (tab != null && tab.listType == HomeData.ListType.TWITTER && getChildFragmentManager().findFragmentById(view.getId()) == null) {
                getChildFragmentManager().beginTransaction().add(view.getId(), HomeTwitterFragment.newInstance(null, false, false)).commit();
            }
        }
    }
}
