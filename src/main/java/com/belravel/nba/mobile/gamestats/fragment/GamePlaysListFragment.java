package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The base of the other sports' game pages (play-by-play, shots, drives, ice tracker): the page
 * loads its game feed and lists its entries (the feed's child nodes of one name), each as its
 * time and description.
 */
public abstract class GamePlaysListFragment extends GameLoadingFragment<ArrayList<Node>> {
    private LinearLayout list;

    protected GamePlaysListFragment(int type) {
        super(type);
    }

    /** The name of the feed's entries, e.g. "Play". */
    protected abstract String getEntryName();

    protected static <F extends GamePlaysListFragment> F withGame(F fragment, String gameId) {
        Bundle args = new Bundle();
        args.putSerializable("ARG_GAME_ID", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    protected void loadWithNode(int type, Node node) {
        ArrayList<Node> entries = new ArrayList<>();
        collect(node, entries);
        setData(entries);
    }

    private void collect(Node node, ArrayList<Node> into) {
        for (Node child : node.children) {
            if (getEntryName().equals(child.name)) into.add(child);
            else collect(child, into);
        }
    }

    @Override
    protected void populate(int type) {
        list.removeAllViews();
        for (Node entry : getData()) {
            TextView row = new TextView(getContext());
            String time = entry.getAttributeWithName("Time");
            String text = entry.getAttributeWithName("Description");
            row.setText((time == null ? "" : time + "  ") + (text == null ? entry.text : text));
            row.setPadding(24, 12, 24, 12);
            list.addView(row);
        }
    }
}
