/*
 * Shows a competition's stat leaders as swipeable tabs, one tab per item of the stat category
 * filter found in the loaded data. The base loading fragment is given a loading path and a
 * parameter map built from the arguments passed to newInstance. onDataAvailable then finds the
 * filter whose queryParam is "category", builds the pager adapter from it and links the tab strip
 * to the pager. Each page is a LeagueRankingsFragment that loads its own list for one category id.
 * Selecting a tab recolors its indicator and posts screen-view events to the App Center and
 * Firebase tracking buses, naming the tab by its category id.
 */
package com.belravel.lfp.league.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.ui.tabs.SlidingTabLayout;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.data.LeagueStatsData;
import com.belravel.nba.mobile.statistics.player.data.FilterData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class LeagueRankingPagerFragment extends RxLoadingFragment<LeagueStatsData>
{
    public static final String FRAGMENT_TAG = LeagueRankingPagerFragment.class.getSimpleName();

    /**
     * Filter whose items become the tabs. It stays null until loaded data holds a filter with
     * queryParam "category", and the adapter reports zero pages while it is null.
     */
    private FilterData.Filter categories; //leader stat categories
    private LeagueRankingsFragmentPagerAdapter adapter;
    private TabLayout mTabLayout; //leader stat tab
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Five tab colors filled in onCreateView; pages and the selected-tab indicator pick one by
     * position modulo the array length.
     */
    private int[] colors;
    private String compId = "";
    private String compName = "";
    /**
     * Query parameter name sent with compId as its value; when null, no competition parameter is
     * sent.
     */
    private String dropdownQueryParams;
    private LeagueStatsData data;
    /**
     * Argument keys: newInstance writes them and onCreate reads them back, so both must use these
     * same constants.
     */
    private static final String COMP_ID = "competition stats fragment competition ID";
    private static final String COMP_NAME = "competition name";
    private static final String DROPDOWN_QUERY_PARAM = "competition stats fragment competition query parameter";

    public LeagueRankingPagerFragment()
    {
    }

    /**
     * Values go into the arguments Bundle, not fields, so the fragment manager can rebuild the
     * fragment with the same values through the empty constructor.
     */
    public static LeagueRankingPagerFragment newInstance(String compId, String compName, String dropdownQueryParams)
    {
        LeagueRankingPagerFragment lfpLeagueStatsFragment = new LeagueRankingPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COMP_ID, compId);
        bundle.putString(COMP_NAME, compName);
        bundle.putString(DROPDOWN_QUERY_PARAM, dropdownQueryParams);

        lfpLeagueStatsFragment.setArguments(bundle);

        return lfpLeagueStatsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Arguments are copied to fields before the base onCreate runs, so they are already set by
        // then. A missing id or name becomes an empty string, while a missing query parameter
        // stays null.
        compId = getArguments().getString(COMP_ID, "");
        compName = getArguments().getString(COMP_NAME, "");
        dropdownQueryParams = getArguments().getString(DROPDOWN_QUERY_PARAM);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view = inflater.inflate(R.layout.lfp_league_ranking_pager_fragment, container, false);

        mTabLayout = view.findViewById(R.id.league_leader_stats_tab);

        // Example: a sixth category at position 5 takes 5 % 5 = 0, which is the first color again.
        colors = new int[]{
                getResources().getColor(R.color.lfp_tab_color_1),
                getResources().getColor(R.color.lfp_tab_color_2),
                getResources().getColor(R.color.lfp_tab_color_3),
                getResources().getColor(R.color.lfp_tab_color_4),
                getResources().getColor(R.color.lfp_tab_color_5)
        };

        viewPager = view.findViewById(R.id.tab_segmented_viewpager);

        return view;
    }

    @Override
    protected void onDataAvailable(LeagueStatsData data) {

        this.data = data;

        if (data == null)
        {
            return;
        }

        // These filters are the options to select category within a league scores section, eg: GOLES, PASES, etc
        for (FilterData.Filter f : data.filters) {
            // Matching ignores case, and if several filters match, the last one wins.
            if (f.queryParam.equalsIgnoreCase("category")) {
                categories = f;
            }
        }

        // A new adapter is built on each load; the child fragment manager keeps the page fragments
        // owned by this fragment.
        adapter = new LeagueRankingsFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Tabs are created from the adapter's page titles, so this call must follow setAdapter.
        mTabLayout.setupWithViewPager(viewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the same modulo as the page color in getItem, so the indicator matches its
                // page. The tab position also indexes filterItems directly, which relies on one
                // tab per item.
                mTabLayout.setSelectedTabIndicatorColor(colors[mTabLayout.getSelectedTabPosition() % colors.length]);
                trackTabForAppCenter(categories.filterItems.get(mTabLayout.getSelectedTabPosition()).id);
                trackTabForFirebase (categories.filterItems.get(mTabLayout.getSelectedTabPosition()).id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FontTextView tt = (FontTextView) tab.getCustomView();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // pos stays -1 when there is no category filter. Only a position above 0 moves the pager,
        // because position 0 is the page it starts on.
        int pos = -1;

        if (categories != null)
            pos = categories.positionOfItem(categories.currentSelectionId);

        if ( pos > 0 )
            viewPager.setCurrentItem( pos );

        adapter.notifyDataSetChanged();
        viewPager.invalidate();
    }

    @Override
    protected Class getClazz() {
        return LeagueStatsData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable()
    {
        // The string is read inside the callable, so the resource is resolved when the observable
        // is subscribed, not when this method is called.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_LEAGUE_LEADERS);
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable()
    {
        return Observable.fromCallable(new Callable<Map<String,String>>() {
            @Override
            public Map<String, String> call() throws Exception
            {
                // Example: with dropdownQueryParams "q" and compId "7", the map is {q=7}; with no
                // query parameter name, the map is empty.
                HashMap hashMap = new HashMap( 1 );

                if ( dropdownQueryParams != null )
                {
                    hashMap.put(dropdownQueryParams, compId);
                }

                return hashMap;
            }
        });
    }

    @Override
    public int getAnalyticsMajorResource()
    {
        return R.string.analytics_res_major_leaders_container;
    }

    /**
     * Pager adapter over categories.filterItems. As a FragmentStatePagerAdapter, it may destroy
     * page fragments that are off screen and later recreate them through getItem.
     */
    protected class LeagueRankingsFragmentPagerAdapter extends FragmentStatePagerAdapter
    {
        public LeagueRankingsFragmentPagerAdapter(FragmentManager supportFragmentManager)
        {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem( int position )
        {
            // Each page gets the competition parameters, its category id under the filter's own
            // queryParam, and a color picked by position modulo five.
            return LeagueRankingsFragment.newInstance(compId, dropdownQueryParams, categories.filterItems.get(position).id, categories.queryParam, colors[position % colors.length]);
        }

        @Override
        public int getCount()
        {
            // Reports zero pages while categories is null, so getItem and getPageTitle are only
            // reached once the filter is set.
            return ( categories == null ? 0 : categories.filterItems.size() );
        }

        @Override
        public CharSequence getPageTitle( int position )
        {
            return categories.filterItems.get(position).name;
        }
    }

    public void trackTabForAppCenter(String name) {
        // Posts only after the App Center manager is initialized. The event goes out on the named
        // App Center bus and carries the competition name and the tab's tracking name.
        if (AppCenterTrackingManager.isIsInitialized()) {
            AppCenterScreenViewEvent AppCEvent = new AppCenterScreenViewEvent(
                    "CompeticionesEstadisticas",
                    // Segunda C Federación Grupo I (por ejemplo)
                    compName,
                    // estadísticas de la pestaña "Goles" (por ejemplo)
                    getEstadisticasName(name),
                    "Competiciones");
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(AppCEvent);
        }
    }

    public void trackTabForFirebase(String name){
        // Same check and payload as the App Center path, spread over the Firebase event's fields;
        // the fields it does not use are left as empty strings.
        if (FirebaseTrackingManager.isIsInitialized()) {
            FirebaseScreenViewEvent FirebaseEvent = new FirebaseScreenViewEvent(
                    "CompeticionesEstadisticas", // viewClass
                    "", // viewClass2
                    "", // viewClass3
                    compName, // viewClass4
                    "", // viewClass5
                    getEstadisticasName(name), // viewClass6
                    "", // player
                    "", // team
                    "", // match
                    "", // accountType
                    "Competiciones", // genericName,
                    "", // userId,
                    "", // season,
                    ""); // datamodule
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(FirebaseEvent);
        }
    }

    // Maps a stat category id to its tracking name; null for unknown ids
    public String getEstadisticasName(String tabString)
    {
        String tabText = null;

        // A switch on a String throws NullPointerException for null input. Example: id "4" gives
        // "Pases".
        switch(tabString) {
            case "2":
                tabText = "Goles";
                break;
            case "3":
                tabText = "Remates";
                break;
            case "4":
                tabText = "Pases";
                break;
            case "5":
                tabText = "Asistencias";
                break;
            case "6":
                tabText = "Recuperaciones";
                break;
            case "7":
                tabText = "Goles Encajados";
                break;
            case "8":
                tabText = "Tarjetas Amarillas";
                break;
            case "9":
                tabText = "Tarjetas Rojas";
                break;
            case "10":
                tabText = "Faltas Cometidas";
                break;
            case "11":
                tabText = "Faltas Recibidas";
                break;
        }

        return tabText;
    }

}
