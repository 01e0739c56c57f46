package com.belravel.nba.mobile.gamestats.boxscore;

import android.os.Bundle;

import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;

/**
 * The match screen of the leagues whose games open as a box score: the tabbed match screen, for
 * the game that its callers (the scores list) name by "Gametracker activity extra game id".
 */
public class BoxScoreActivity extends GameStatsTabActivity {
    public static final String EXTRA_GAME_ID = "Gametracker activity extra game id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().hasExtra(EXTRA_GAME_ID)) {
            getIntent().putExtra(GameStatsTabActivity.EXTRA_GAME_ID, getIntent().getStringExtra(EXTRA_GAME_ID));
        }
        super.onCreate(savedInstanceState);
    }
}
