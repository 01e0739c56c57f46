package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/** Posted on the bus when a match screen closes, with the match it showed (null if none loaded). */
public class AnalyticsEventGameDetail {
    public final BoxScoreData data;

    public AnalyticsEventGameDetail(BoxScoreData data) {
        this.data = data;
    }
}
