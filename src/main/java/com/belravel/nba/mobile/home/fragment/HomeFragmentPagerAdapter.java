package com.belravel.nba.mobile.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.nba.mobile.home.data.FilterBarTab;

/**
 * The home tabs' fragments: media tabs come from the app's HomeMediaFragmentFactory, the other
 * tabs are DefaultFragments of their FilterBarTab.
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
            frame.setId(View.generateViewId());
            return frame;
        }
    }
}
