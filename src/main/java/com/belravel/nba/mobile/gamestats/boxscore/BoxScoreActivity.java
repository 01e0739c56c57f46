package com.belravel.nba.mobile.gamestats.boxscore;

import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;

/** The match screen of the leagues whose games open as a box score: the tabbed match screen. */
public class BoxScoreActivity extends GameStatsTabActivity {
}
