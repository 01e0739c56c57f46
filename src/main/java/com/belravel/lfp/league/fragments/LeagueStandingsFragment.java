/*
 * Loads and shows the standings for one competition as a stack of team tables. The arguments give
 * the competition id and the name of the query parameter it is sent under. The loading hooks
 * return the standings path from resources and a parameter map built from those two values, and
 * getClazz names StandingsData as the type to load. When data arrives, populateStandingsData
 * clears the container and adds one table per league, division, conference, playoff and
 * competition group, in that order. It then shows or hides the HTML header note and the plain-text
 * disclaimer footer.
 */
package com.belravel.lfp.league.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.nba.mobile.standings.data.Competition;
import com.belravel.nba.mobile.standings.data.Conference;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.standings.data.League;
import com.belravel.nba.mobile.standings.data.Playoff;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.statistics.team.StandingsStatsTable;

import es.zenvivex.gi.main.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class LeagueStandingsFragment extends RxLoadingFragment<StandingsData> {

    /**
     * Vertical container that populateStandingsData empties and refills with one inflated table
     * per standings group.
     */
    LinearLayout standingsContainer;
    LinearLayout footerTextContainer;
    TextView footerText;
    private TextView headerNoteText;
    private StandingsData data;
    private static final String DROPDOWN_QUERY_PARAM = "competition stats fragment competition query parameter";
    String dropdownQueryParams;
    public static final String COMP_ID = "Competition ID for standings";
    String compId = "";

    public static final String FRAGMENT_TAG = "LeagueStandingsFragment";

    public static LeagueStandingsFragment newInstance(String compId, String dropdownQueryParams) {
        LeagueStandingsFragment fragment = new LeagueStandingsFragment();
        Bundle bundle = new Bundle();

        bundle.putString(COMP_ID, compId);
        bundle.putString(DROPDOWN_QUERY_PARAM, dropdownQueryParams);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // compId keeps its empty default when the bundle is missing or lacks the key.
        if (bundle != null && bundle.containsKey(COMP_ID)) {
            compId = bundle.getString(COMP_ID);
        }

        if (bundle != null) {
            // Without this key dropdownQueryParams stays null, and
            // getAdditionalParametersMapObservable then adds no parameter.
            dropdownQueryParams = bundle.getString(DROPDOWN_QUERY_PARAM);
        }
        super.onCreate(savedInstanceState);

    }

    Context mContext;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    protected int getLayoutId() {
        // The same layout that onCreateView inflates itself.
        return R.layout.league_standings_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.league_standings_fragment, container, false);

        standingsContainer = (LinearLayout)view.findViewById(R.id.lfp_league_standings_container);

        // sponsorImage is inherited from the base class and is bound here to this layout's view.
        sponsorImage = (ImageView)view.findViewById(R.id.yinz_support_fragment_sponsor_image);

        footerTextContainer = (LinearLayout) view.findViewById(R.id.footer_text_container);

        headerNoteText = (TextView) view.findViewById(R.id.header_note);
        footerText = (TextView) view.findViewById(R.id.footer_text);
        return view;
    }

    @Override
    protected void onDataAvailable(StandingsData data) {
        Log.v(FRAGMENT_TAG,"Data Loaded");
        // Data is stored in a field because populateStandingsData reads it from there; a null
        // delivery skips population and leaves the previous tables on screen.
        this.data = data;
        if(this.data !=null){
            populateStandingsData();
        }
    }

    /**
     * Renders headerString as HTML, using the mode-flag overload on API 24 and later and the
     * one-argument form below that. A null or empty string hides the note.
     */
    public void setHeaderNote(String headerString) {

        if (!TextUtils.isEmpty(headerString)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                headerNoteText.setText(Html.fromHtml(headerString, Html.FROM_HTML_MODE_LEGACY));
            } else {
                headerNoteText.setText(Html.fromHtml(headerString));
            }
            headerNoteText.setVisibility(View.VISIBLE);
        } else headerNoteText.setVisibility(View.GONE);
    }

    @Override
    protected Class<StandingsData> getClazz() {
        return StandingsData.class;
    }

    private void populateStandingsData() {
        // Cleared first so that a second data delivery replaces the tables instead of appending to
        // them.
        standingsContainer.removeAllViews();
        ViewGroup view;
        StandingsStatsTable statsTable;
        FragmentActivity contextActivity = getActivity();

        setHeaderNote(data.headerText);

        // Each group type below follows the same steps: inflate team_standings without attaching
        // it, wrap it in a StandingsStatsTable, set the divider, fill the table with the group's
        // teams and add it to the container. The size checks require each list to be non-null.
        if(data.leagues.size() > 0){
            for(League l:data.leagues){
                view = (ViewGroup)inflate.inflate(R.layout.team_standings, standingsContainer, false);
                statsTable = new StandingsStatsTable(contextActivity, view);

                // The group's divider index is used only when the app customizations enable
                // standings dividers, otherwise -1 is passed. The cast requires the host activity
                // to be a YinzActivity.
                statsTable.setDividerIndex(((YinzActivity)getActivity()).getAppCustomizations().useStandingsDivider()?  l.dividerIndex : -1);

                statsTable.populateData(l.get(0), l.teams);
                standingsContainer.addView(view);
            }
        }

        if(data.divisions.size() > 0){
            for(Division d:data.divisions){
                view = (ViewGroup)inflate.inflate(R.layout.team_standings, standingsContainer, false);
                statsTable = new StandingsStatsTable(contextActivity, view);

                statsTable.setDividerIndex(((YinzActivity)getActivity()).getAppCustomizations().useStandingsDivider()?  d.dividerIndex : -1);


                statsTable.populateData(d.get(0), d.teams);
                standingsContainer.addView(view);
            }
        }

        if(data.conferences.size() > 0){
            for(Conference c:data.conferences){
                view = (ViewGroup)inflate.inflate(R.layout.team_standings, standingsContainer, false);
                statsTable = new StandingsStatsTable(contextActivity, view);

                statsTable.setDividerIndex(((YinzActivity)getActivity()).getAppCustomizations().useStandingsDivider()?  c.dividerIndex : -1);



                // Conferences, playoffs and competitions supply their rows through conf_teams,
                // playoff_teams and comp_teams rather than teams.
                statsTable.populateData(c.get(0), c.conf_teams);
                standingsContainer.addView(view);
            }
        }

        if(data.playoffs.size() > 0) {
            for (Playoff p : data.playoffs) {
                view = (ViewGroup) inflate.inflate(R.layout.team_standings, standingsContainer, false);
                statsTable = new StandingsStatsTable(contextActivity, view);

                statsTable.setDividerIndex(((YinzActivity)getActivity()).getAppCustomizations().useStandingsDivider()? p.dividerIndex : -1);

                statsTable.populateData(p.get(0), p.playoff_teams);
                standingsContainer.addView(view);
            }
        }

        if(data.competitions.size() > 0) {
            for (Competition comp : data.competitions) {
                view = (ViewGroup) inflate.inflate(R.layout.team_standings, standingsContainer, false);
                statsTable = new StandingsStatsTable(contextActivity, view);

                statsTable.setDividerIndex(((YinzActivity)getActivity()).getAppCustomizations().useStandingsDivider()? comp.dividerIndex : -1);


                statsTable.populateData(comp.get(0), comp.comp_teams);
                standingsContainer.addView(view);
            }
        }

        // The disclaimer is set as plain text, not HTML, and its whole container is hidden when
        // the text is null or empty.
        if (!TextUtils.isEmpty(data.disclaimerText)) {
            footerText.setText(data.disclaimerText);
            footerTextContainer.setVisibility(View.VISIBLE);
        }
        else {
            footerTextContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers reading the string until subscription, and getResources at that
        // point requires the fragment to be attached to a context.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Log.d(FRAGMENT_TAG,"call() called");
                return LeagueStandingsFragment.this.getResources().getString(R.string.LOADING_PATH_STANDINGS);
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                // Sized for its single entry. With dropdownQueryParams "competition" and compId
                // "7" the map is {competition=7}; with a null parameter name it stays empty.
                Map<String, String> map = new HashMap<>(1);
                if(dropdownQueryParams != null) {
                    map.put(dropdownQueryParams, compId);
                }
                return map;
            }
        });
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

    @Override
    public String getAnalyticsMajorString() {
        // This method and getAnalyticsMajorResource point at the same string resource, one
        // returning the text and the other its id.
        return getResources().getString(R.string.analytics_res_major_standings);
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_standings;
    }
}
