package com.belravel.nba.mobile.gamestats.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/** The match screen's news tab: the game's news, or the news of the tab's own path. */
public class MediaFragmentFactory {
    public static Fragment createFragment(GameStatsTabActivity.Tab tab, String gameId, BoxScoreData.BoxState boxState) {
        String path = TextUtils.isEmpty(tab.ycUrl) ? null : new YCUrl(tab.ycUrl).getQueryParameter("path");
        return NewsFragment.newInstance(gameId, boxState, path);
    }
}
