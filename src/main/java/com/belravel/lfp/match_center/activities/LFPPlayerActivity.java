package com.belravel.lfp.match_center.activities;

import android.os.Bundle;

import com.belravel.nba.mobile.statistics.player.PlayerActivity;

/** The player's page opened from the match centre and the rankings, which name the player by "extra player id". */
public class LFPPlayerActivity extends PlayerActivity {
    public static final String EXTRA_PLAYER_ID = "extra player id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().hasExtra(EXTRA_PLAYER_ID)) {
            getIntent().putExtra(PlayerActivity.EXTRA_PLAYER_ID, getIntent().getStringExtra(EXTRA_PLAYER_ID));
        }
        super.onCreate(savedInstanceState);
    }
}
