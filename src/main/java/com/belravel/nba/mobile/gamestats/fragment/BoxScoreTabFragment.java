/*
 * Loads the game's box score feed and shows its stat sections. The parsed BoxScoreData is kept as
 * the page data, and populate builds the team stats view from it in the stat colours.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belravel.common.android.xml.Node;
import com.belravel.lfp.common.views.LaLigaBoxScoreStats;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

import es.zenvivex.gi.main.R;

/** The game's team stats page: the box score's stat sections, home against away. */
public class BoxScoreTabFragment extends GameLoadingFragment<BoxScoreData> {
    private FrameLayout frame;

    public BoxScoreTabFragment() {
        // Type 0 is passed back into loadWithNode and populate, which ignore it.
        super(0);
    }

    public static BoxScoreTabFragment newInstance(String gameId) {
        BoxScoreTabFragment fragment = new BoxScoreTabFragment();
        Bundle args = new Bundle();
        // Stored under ARG_GAME_ID as a Serializable because the loading base reads the id back
        // from that key with getSerializable.
        args.putSerializable("ARG_GAME_ID", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts empty; populate fills it once the feed has loaded.
        frame = new FrameLayout(inflater.getContext());
        return frame;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    @Override
    protected void loadWithNode(int type, Node node) {
        setData(new BoxScoreData(node));
    }

    @Override
    protected void populate(int type) {
        // Clears the last view first, so each reload replaces the stats instead of adding a second
        // copy.
        frame.removeAllViews();
        frame.addView(LaLigaBoxScoreStats.getTeamStatsFromData(getContext(), getData().statsSections, frame,
                getResources().getColor(R.color.stat_primary_color), getResources().getColor(R.color.stat_secondary_color)));
    }
}
