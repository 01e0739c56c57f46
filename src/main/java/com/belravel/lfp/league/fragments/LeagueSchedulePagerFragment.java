/*
 * Shows a competition's schedule as a swipeable pager with one tab per round, taken from the
 * Filter in the fragment arguments. onCreate reads the arguments and finds the position of the
 * filter's current round. onCreateView builds the tab strip and a state pager adapter with one
 * LeagueScheduleFragment page per filter item, then jumps to that round. The adapter records live
 * pages in the shared registeredFragments array, and the page-change listener reads it to send
 * Firebase and App Center screen-view tracking. checkForFirstView sends the same tracking once,
 * for the first page the adapter creates, and selected tabs switch their label font between bold
 * and regular.
 */
package com.belravel.lfp.league.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.util.FontService;
import com.belravel.nba.mobile.data.Filter;
import com.belravel.nba.mobile.data.FilterItem;
import com.belravel.nba.mobile.ui.PagerSlidingTabStripLFPStyle;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

/**
 * Pager fragment for schedule screens with a tab layout, one page per game week.
 */
public class LeagueSchedulePagerFragment extends YinzSupportFragment {

    public static final String FRAGMENT_TAG = "LeagueSchedulePagerFragment";

    /*Bundle Keys*/
    private static final String COMP_ID = "schedule pager fragment competition ID";

    /**
     * The keys below name the entries that newInstance puts into the argument bundle and that
     * onCreate reads back.
     */
    private static final String COMP_NAME = "competition name";
    private static final String DROPDOWN_QUERY_PARAM = "schedule pager fragment stat dropdown query parameter";
    private static final String SCROLLER_QUERY_PARAM = "schedule pager fragment stat scroller query parameter";
    private static final String FILTER = "schedule pager fragment filters";


    /*Fragment Variables*/
    private String compId = "";
    protected ViewPager viewPager;
    /**
     * Built in onCreateView over the child fragment manager; the page listener does not use it and
     * instead looks pages up through registeredFragments.
     */
    protected FragmentStatePagerAdapter adapter;
    private Filter filter;
    private ArrayList<FilterItem> filterItems;
    protected TabLayout tabLayout;
    protected PagerSlidingTabStripLFPStyle tabs;
    private String dropdownQueryParams;
    /**
     * Id of the filter item marked current; onCreate matches it against filterItems to set
     * currentRound.
     */
    private String selectedRound = "";
    private String compName = "";
    /**
     * Map from position to page fragment for the pages the adapter has instantiated. It lives on
     * the outer fragment, so every adapter instance reads the same entries, including the ones
     * getFragmentPagerAdapter creates.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    /**
     * Starts true and is cleared by the first checkForFirstView call, so only one page creation
     * per fragment instance sends the initial tracking.
     */
    public boolean isFirstViewed = true;


    /*Helper Variables*/
    private int currentRound = -1;

    /**
     * onCreate dereferences the filter stored here, so a non-null Filter is a precondition for
     * showing this fragment.
     */
    public static LeagueSchedulePagerFragment newInstance(String competitionID, String dropdownParam, Filter filter, String compName){
        LeagueSchedulePagerFragment fragment = new LeagueSchedulePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COMP_ID, competitionID);
        bundle.putParcelable(FILTER, filter);
        bundle.putString(COMP_NAME, compName);
        bundle.putString(DROPDOWN_QUERY_PARAM, dropdownParam);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        // Arguments are read before super.onCreate, so the fields are set from the bundle on every
        // creation, including re-creation after a configuration change.
        compId = getArguments().getString(COMP_ID, "");
        compName = getArguments().getString(COMP_NAME, "");
        filter = getArguments().getParcelable(FILTER);
        dropdownQueryParams = getArguments().getString(DROPDOWN_QUERY_PARAM);
        selectedRound = filter.current;
        int c = 0;
        // Linear search for the current round's position. If filter.current equals the id of the
        // third item, the loop stops with c = 2 and currentRound becomes 2. With no match,
        // currentRound keeps -1.
        for(FilterItem fi : filter.filterItems){
            if(fi.id.equals(selectedRound)){
                currentRound = c;
                break;
            }
            c++;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.league_schedule_pager_fragment, container, false);

        // sponsorImage is inherited from YinzSupportFragment and is bound here to this layout's
        // view.
        sponsorImage = (ImageView)view.findViewById(R.id.yinz_support_fragment_sponsor_image);
        tabLayout = (TabLayout)view.findViewById(R.id.schedule_rounds);
        viewPager = (ViewPager)view.findViewById(R.id.tab_segmented_viewpager);

        // The child fragment manager ties the page fragments to this fragment, so they are removed
        // along with it.
        adapter = new LeagueScheduleFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // With autoRefresh set to true, the tabs are rebuilt from the adapter's page titles
        // whenever the adapter reports a data change.
        tabLayout.setupWithViewPager(viewPager, true);

        //set font
        int tabCount = tabLayout.getTabCount();
        // Only direct children of the TabLayout that are TextViews get the regular font; any other
        // child is left unchanged.
        for(int i=0; i< tabCount; i++){
            View tab = tabLayout.getChildAt(i);
            if(tab instanceof TextView) {
                TextView textView = (TextView) tab;
                textView.setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab views are taken from the TabLayout's first child and indexed by the tab's
                // position. The null check skips a position that has no view.
                ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup)vg.getChildAt(tab.getPosition());
                if(vgTab == null){ return; }
                int tabChildCount = 0;
                tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(FontService.primaryBold(), Typeface.BOLD);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup)vg.getChildAt(tab.getPosition());
                if(vgTab == null){ return; }
                int tabChildCount = 0;
                tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //notify dataset changes to adapter
        adapter.notifyDataSetChanged();
        viewPager.invalidate();

        // Page 0 is already shown by default and -1 means the current round was not found, so only
        // a positive index moves the pager.
        if(currentRound > 0) viewPager.setCurrentItem(currentRound);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // getFragmentPagerAdapter returns a new adapter, but getRegisteredFragment reads
                // the outer registeredFragments array, so this finds the page the attached adapter
                // instantiated. Null means that page is not instantiated.
                LeagueScheduleFragment scheduleFragment = (LeagueScheduleFragment) getFragmentPagerAdapter().getRegisteredFragment(i);
                if (scheduleFragment != null) {
                    // The round id is taken from the selected tab position, not from the page
                    // index i.
                    scheduleFragment.trackGameWeekScreenViewForFirebase(filter.filterItems.get(tabLayout.getSelectedTabPosition()).id, compName);
                    scheduleFragment.trackScheduleScreenViewForAppCenter(filter.filterItems.get(tabLayout.getSelectedTabPosition()).id, compName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return view;
    }

    /**
     * Creates a new adapter on each call using getFragmentManager() rather than the child manager.
     * Its only caller uses it just for getRegisteredFragment, which reads the shared array.
     */
    private LeagueScheduleFragmentPagerAdapter getFragmentPagerAdapter (){
        LeagueScheduleFragmentPagerAdapter adapter = new LeagueScheduleFragmentPagerAdapter(getFragmentManager());
        return adapter;

    }

    /**
     * Pages are created through getItem when no saved state restores them, and instantiateItem and
     * destroyItem keep registeredFragments in step with the live pages.
     */
    protected class LeagueScheduleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public LeagueScheduleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page receives the competition id, the dropdown parameter, the round id of
            // filter item i and the filter's query parameter.
            LeagueScheduleFragment fragment = LeagueScheduleFragment.newInstance(
                    "SCORES",
                    false,
                    compId,
                    dropdownQueryParams,
                    filter.filterItems.get(i).id,
                    filter.queryParam
            );
            // Called for every page created, but only the first call sends tracking, and it uses
            // the selected tab's round rather than i.
            checkForFirstView(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // One page per filter item; an empty list gives an empty pager with no tabs.
            return filter.filterItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return filter.filterItems.get(position).name;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Registration is keyed by position, so a later instantiation at the same position
            // replaces the earlier entry.
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The entry is removed before the superclass destroys the fragment, so lookups do not
            // return a page that is being torn down.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }

    public void checkForFirstView(LeagueScheduleFragment fragment) {
        if (isFirstViewed) {
            fragment.trackGameWeekScreenViewForFirebase(filter.filterItems.get(tabLayout.getSelectedTabPosition()).id, compName);
            fragment.trackScheduleScreenViewForAppCenter(filter.filterItems.get(tabLayout.getSelectedTabPosition()).id, compName);
            isFirstViewed = false;
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        // Fixed analytics key for this container screen.
        return "LEAGUE_SCORES_CONTAINER";
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }
}
