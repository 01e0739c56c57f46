/*
 * Loads a game's line-up feed as an XML Node and fills two player lists from it, home and away.
 * RxLoadingFragment drives the load, taking the path from a string resource and the game id from
 * the arguments, then hands the parsed node to onDataAvailable. onCreateView makes the name views
 * and both empty adapters. onDataAvailable writes to them, so it needs onCreateView to have run
 * first. It parses the node into LFPFormationData, then gives each team to its adapter and its
 * name to its header.
 */
package com.belravel.lfp.match_center.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPFormationData;
import com.belravel.lfp.match_center.adapters.LFPTeamsListDataAdapter;

import java.util.HashMap;

import es.zenvivex.gi.main.R;
import rx.Observable;

/**
 * The match's teams list tab: both teams' squads, section by section, from the game's line-up
 * feed (its HomeTeam and AwayTeam StatsSection lists); a tapped player opens the player.
 */
public class LFPTeamsListFragment extends RxLoadingFragment<Node> {
    /**
     * Argument keys: the game id used for the load, and the tracking map passed on to both
     * adapters.
     */
    private static final String ARG_ID = "ARG_GAME_ID";
    private static final String BOX_SCORE_REQUIRED_DATA = "BOX_SCORE_DATA";

    private LFPTeamsListDataAdapter homeAdapter, awayAdapter;
    private TextView homeName, awayName;

    /** args: the match's names and tri codes that the adapter's tracking reads (GameStatsTabActivity's keys). */
    public static Fragment newInstance(String gameId, HashMap<String, String> args) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, gameId);
        bundle.putSerializable(BOX_SCORE_REQUIRED_DATA, args);
        Fragment fragment = new LFPTeamsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lfp_teams_list, container, false);
        HashMap<String, String> args = (HashMap<String, String>) getArguments().getSerializable(BOX_SCORE_REQUIRED_DATA);
        homeName = view.findViewById(R.id.lfp_teams_list_home_name);
        awayName = view.findViewById(R.id.lfp_teams_list_away_name);
        // Both adapters start with no data and share the same tracking map. The last flag is false
        // for home and true for away.
        homeAdapter = new LFPTeamsListDataAdapter(null, getActivity(), args, false);
        awayAdapter = new LFPTeamsListDataAdapter(null, getActivity(), args, true);
        RecyclerView home = view.findViewById(R.id.lfp_teams_list_home);
        RecyclerView away = view.findViewById(R.id.lfp_teams_list_away);
        home.setLayoutManager(new LinearLayoutManager(getActivity()));
        away.setLayoutManager(new LinearLayoutManager(getActivity()));
        home.setAdapter(homeAdapter);
        away.setAdapter(awayAdapter);
        return view;
    }

    @Override
    protected void onDataAvailable(Node node) {
        // One parse gives both teams, so the two lists always come from the same feed answer.
        LFPFormationData data = new LFPFormationData(node);
        homeName.setText(data.homeTeam.name);
        awayName.setText(data.awayTeam.name);
        homeAdapter.updateData(data.homeTeam);
        awayAdapter.updateData(data.awayTeam);
        homeAdapter.notifyDataSetChanged();
        awayAdapter.notifyDataSetChanged();
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers getString until the loader subscribes, so the resource is read at
        // subscription time, not when the observable is built.
        return Observable.fromCallable(() -> getString(R.string.LOADING_PATH_LALIGA_LINEUP_FORMATION));
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(() -> getArguments().getString(ARG_ID));
    }
}
