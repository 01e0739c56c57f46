/*
 * Shows a game's news as a list of media cards. The arguments choose the feed, the loaded node's
 * MediaItem children become an array, and populate hands that array to the adapter made with the
 * view. The game id key "ARG_GAME_ID" matches the key that GamePlaysListFragment.withGame writes.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;

/**
 * The game's news: the media items of its news feed (the game news path, or the tab's own path),
 * as media cards.
 */
public class NewsFragment extends GameLoadingFragment<MediaItem[]> {
    private static final String ARG_BOX_STATE = "news box state", ARG_PATH = "news path";
    private MediaRecyclerViewAdapter adapter;

    public NewsFragment() {
        super(0);
    }

    public static NewsFragment newInstance(String gameId, BoxScoreData.BoxState boxState) {
        // Passes a null path, so getGameId and getLoadingPath fall back to the game and its news
        // path.
        return newInstance(gameId, boxState, null);
    }

    public static NewsFragment newInstance(String gameId, BoxScoreData.BoxState boxState, String path) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_GAME_ID", gameId);
        args.putSerializable(ARG_BOX_STATE, boxState);
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // populate uses this adapter, and it is created only here, so data can't be shown before
        // the view exists.
        adapter = new MediaRecyclerViewAdapter(leagueParam);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected String getGameId() {
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        // A tab's own news path stands in place of the game's news feed.
        return TextUtils.isEmpty(path) ? super.getGameId() : path;
    }

    @Override
    protected int getLoadingPath() {
        // Reads the same argument as getGameId, so the two switch together. With a path set, the
        // id is that path and the loading path is 0. Without one, the game id pairs with
        // LOADING_PATH_GAME_NEWS. An empty path counts as none.
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        return TextUtils.isEmpty(path) ? R.string.LOADING_PATH_GAME_NEWS : 0;
    }

    @Override
    protected void loadWithNode(int type, Node node) {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (Node item : node.getChildrenWithName("MediaItem")) items.add(new MediaItem(item));
        // A feed with no MediaItem children gives an empty array rather than null.
        setData(items.toArray(new MediaItem[0]));
    }

    @Override
    protected void populate(int type) {
        adapter.setItems(getData());
        adapter.notifyDataSetChanged();
    }
}
