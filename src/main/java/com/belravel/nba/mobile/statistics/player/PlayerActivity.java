/*
 * Shows one player's page. onCreate keeps the player id passed in the intent, and getLoadingPath
 * and getLoadingId name the feed to fetch. loadWithNode keeps the Player node, and populate fills
 * the title, position and bio views that populateViews set up.
 */
package com.belravel.nba.mobile.statistics.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.xml.Node;

import es.zenvivex.gi.main.R;

/**
 * A player's page: the player feed (its Player node) gives the name for the title, the position
 * and number, and the biography.
 */
public class PlayerActivity extends LoadingActivity {
    public static final String EXTRA_PLAYER_ID = "player activity extra player id";

    protected String playerId;
    protected Node player;

    /**
     * Callers open the page with this intent so the id lands under the extra that onCreate reads.
     */
    public static Intent getIntent(Context context, String playerId) {
        return new Intent(context, PlayerActivity.class).putExtra(EXTRA_PLAYER_ID, playerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is stored before super.onCreate runs, so anything the base class does there
        // already sees it.
        playerId = getIntent().getStringExtra(EXTRA_PLAYER_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.player_activity);
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_PLAYER;
    }

    @Override
    protected String getLoadingId() {
        // A missing extra yields an empty id instead of null.
        return playerId == null ? "" : playerId;
    }

    @Override
    protected void loadWithNode(Node node) {
        // Handles a feed whose root is the Player node itself as well as one that wraps it.
        player = node.hasChildWithName("Player") ? node.getChildWithName("Player") : node;
    }

    @Override
    protected void populate() {
        // player is set only by loadWithNode, so this must run after a load, or the call on null
        // throws a NullPointerException.
        setTitle(player.getAttributeWithName("Name"));
        ((TextView) findViewById(R.id.player_position)).setText(player.getAttributeWithName("Position"));
        ((TextView) findViewById(R.id.player_activity_bio_card_text)).setText(player.getTextForChild("Bio"));
        super.populate();
    }

    @Override
    public String getAnalyticsMinorString() {
        // Unlike getLoadingId, this returns null when no id was passed.
        return playerId;
    }
}
