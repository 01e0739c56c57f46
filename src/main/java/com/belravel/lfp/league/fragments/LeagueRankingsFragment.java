/*
 * Shows one ranked player list for a single stat category, as a page inside the league ranking
 * pager. newInstance stores the competition id, category id, query parameter names and page color
 * as arguments, and onCreate copies them to fields. The base loading fragment then loads data
 * using the loading path and the parameter map built from those fields. onDataAvailable shows the
 * first stats section's players in the recycler view, or the unavailable panel when there is
 * nothing to show.
 */
package com.belravel.lfp.league.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.lfp.league.adapter.LFPLeagueRankingsDataAdapter;
import com.belravel.lfp.league.data.LeagueStatsData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class LeagueRankingsFragment extends RxLoadingFragment<LeagueStatsData>
{
    public static final String FRAGMENT_TAG = LeagueRankingsFragment.class.getSimpleName();

    private LFPLeagueRankingsDataAdapter adapter;
    private String major;
    private String category = "";
    private String scrollerQueryParams;
    private String dropdownQueryParams;
    private String compId = "";
    private int color;
    private ViewGroup rankingStatContainer, unavailableConatiner;
    private LeagueStatsData data;
    private TextView unavailableText;
    RecyclerView list;
    private static final String MAJOR = "rankings fragment major resource";
    private static final String CATEGORY = "rankings fragment stat category";
    private static final String COMP_ID = "rankings fragment competition ID";
    private static final String DROPDOWN_QUERY_PARAM = "rankings fragment stat dropdown query parameter";
    private static final String SCROLLER_QUERY_PARAM = "rankings fragment stat scroller query parameter";
    private static final String TOP_COLOR = "rankings fragment stat color";

    public static LeagueRankingsFragment newInstance( String compId, String dropdownQueryParam, String category, String scrollerQueryParam, int color )
    {
        // Shortcut that fills major with "LEADERS", the same value onCreate falls back to.
        return LeagueRankingsFragment.newInstance( "LEADERS", compId, dropdownQueryParam, category, scrollerQueryParam, color );
    }

    public static LeagueRankingsFragment newInstance(String major, String compId, String dropdownQueryParam, String category, String scrollerQueryParam, int color)
    {
        LeagueRankingsFragment leagueStatsFragment = new LeagueRankingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MAJOR, major);
        bundle.putString(COMP_ID,compId);
        bundle.putString(CATEGORY,category);
        bundle.putString(DROPDOWN_QUERY_PARAM,dropdownQueryParam);
        bundle.putString(SCROLLER_QUERY_PARAM,scrollerQueryParam);
        // The color is stored as an int argument and read back with getInt in onCreate.
        bundle.putInt( TOP_COLOR, color );

        leagueStatsFragment.setArguments( bundle );

        return leagueStatsFragment;
    }

    public LeagueRankingsFragment()
    {
    }

    @Override
    protected boolean useFragmentIdsForAds()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        major = getArguments().getString(MAJOR,"LEADERS");
        category = getArguments().getString(CATEGORY, "");
        compId = getArguments().getString(COMP_ID, "");
        dropdownQueryParams = getArguments().getString(DROPDOWN_QUERY_PARAM);
        scrollerQueryParams = getArguments().getString(SCROLLER_QUERY_PARAM);
        // Without a color argument, the page falls back to the lfp_league_relegation_tier color.
        color = getArguments().getInt(TOP_COLOR, getResources().getColor( R.color.lfp_league_relegation_tier ));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view = inflater.inflate(R.layout.lfp_league_rankings_fragment, container, false);

        sponsorImage = view.findViewById(R.id.yinz_support_fragment_sponsor_image);

        list = view.findViewById(R.id.league_rankings_recycler);
        rankingStatContainer = view.findViewById(R.id.broadcasters_container);
        unavailableConatiner = view.findViewById(R.id.unavailable_container);
        unavailableText = view.findViewById(R.id.unavailable_text);

        return view;
    }

    @Override
    protected void onDataAvailable(LeagueStatsData data)
    {
        this.data = data;

        // The data's unavailable message replaces the layout's text only when it is non-empty;
        // otherwise the text is left as it was.
        if(data != null && !TextUtils.isEmpty(this.data.unavailableText))
            unavailableText.setText(this.data.unavailableText);

        // Only the first stats section is shown. The unavailable panel appears when the data is
        // null, has no sections, or its first section yields no items.
        if(data != null && !this.data.statsSections.isEmpty())
        {
            unavailableConatiner.setVisibility(View.GONE);
            adapter =  new LFPLeagueRankingsDataAdapter(getActivity(), this.data.statsSections.get(0).players, color);
            // Example: a first section with an empty player list hides the panel, then shows it
            // again here, and the empty adapter is still attached below.
            if(adapter.getItemCount() == 0)
                unavailableConatiner.setVisibility(View.VISIBLE);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
        }
        else
        {
            unavailableConatiner.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected Class getClazz()
    {
        return LeagueStatsData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable()
    {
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
                // Holds up to two entries. Example: with dropdown key "d", scroller key "s",
                // compId "7" and category "2", the map is {d=7, s=2}. A null key name drops that
                // entry.
                HashMap hashMap = new HashMap( 1 );

                if ( dropdownQueryParams != null )
                {
                    hashMap.put(dropdownQueryParams, compId);
                }
                if ( scrollerQueryParams != null )
                {
                    hashMap.put(scrollerQueryParams, category);
                }

                return hashMap;
            }
        });
    }

    @Override
    public int getAnalyticsMajorResource()
    {
        return R.string.analytics_res_major_leaders;
    }

    @Override
    public String getAnalyticsMinorString()
    {
        // The minor analytics string is the category id the pager passed in, so each category page
        // reports its own id.
        return category;
    }

}
