package com.belravel.nba.mobile.util;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belravel.common.android.loading.LoadingActivity;
import com.google.android.material.tabs.TabLayout;

import es.zenvivex.gi.main.R;

/**
 * A loading screen whose pages sit in a pager under a row of tabs. The tabs are made when the
 * screen starts, or, for a screen whose tabs come from its feed, once the feed is loaded; the
 * pager opens at startingPosition.
 */
public abstract class TabSegmentedLoadingActivity extends LoadingActivity {
    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected FragmentStatePagerAdapter adapter;
    protected int startingPosition = 0;
    protected int currentPosition = 0;

    protected abstract FragmentStatePagerAdapter getFragmentPagerAdapter();

    protected boolean createsTabsFromWebCall() {
        return false;
    }

    protected abstract int getLayoutId();

    @Override
    protected void populateViews() {
        setContentView(getLayoutId());
        viewPager = findViewById(R.id.tab_segmented_pager);
        tabLayout = findViewById(R.id.tab_segmented_tabs);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        if (!createsTabsFromWebCall()) setUpTabs();
    }

    @Override
    protected void populate() {
        if (createsTabsFromWebCall() || adapter == null) setUpTabs();
        else adapter.notifyDataSetChanged();
        super.populate();
    }

    private void setUpTabs() {
        adapter = getFragmentPagerAdapter();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        if (startingPosition >= 0 && startingPosition < adapter.getCount()) {
            viewPager.setCurrentItem(startingPosition, false);
            currentPosition = startingPosition;
        }
    }
}
