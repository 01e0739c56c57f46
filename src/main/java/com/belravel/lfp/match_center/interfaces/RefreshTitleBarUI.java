package com.belravel.lfp.match_center.interfaces;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/** A match screen whose title bar shows the match's score: the fragments hand it each new box score. */
public interface RefreshTitleBarUI {
    void refreshTitleBar(BoxScoreData data);
}
