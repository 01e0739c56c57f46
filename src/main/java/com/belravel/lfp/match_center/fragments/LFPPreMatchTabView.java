/*
 * Shows a list of box-score stat sections, passed in through the fragment arguments, as one stats
 * view. LaLigaBoxScoreStats builds that view inside a plain frame, using the primary and secondary
 * stat colours.
 */
package com.belravel.lfp.match_center.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.lfp.common.views.LaLigaBoxScoreStats;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;

import java.util.ArrayList;
import java.util.List;

import es.zenvivex.gi.main.R;

/** A pre-match tab: the two teams' stats sections side by side. */
public class LFPPreMatchTabView extends YinzSupportFragment {
    private static final String ARG_SECTIONS = "pre-match stats sections";

    public static Fragment newInstance(List<BoxScoreStatList> statsSections) {
        LFPPreMatchTabView fragment = new LFPPreMatchTabView();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable and
        // the List interface is not one. The sections themselves must be serializable too.
        args.putSerializable(ARG_SECTIONS, new ArrayList<>(statsSections));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // Reads back the list that newInstance stored. The cast is unchecked because the bundle
        // returns a plain Serializable.
        List<BoxScoreStatList> sections = (List<BoxScoreStatList>) getArguments().getSerializable(ARG_SECTIONS);
        frame.addView(LaLigaBoxScoreStats.getTeamStatsFromData(inflater.getContext(), sections, frame,
                getResources().getColor(R.color.stat_primary_color), getResources().getColor(R.color.stat_secondary_color)));
        return frame;
    }
}
