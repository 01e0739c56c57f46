/*
 * Fills a scores list's rows: header rows get only their text, and game rows get both teams'
 * names, scores, date, and time or state, plus two logos. Logos already in ThumbnailCache are set
 * at once. Missing logos are hidden and requested with the game, through the listener and handler
 * given to setCacheListener. The two view types keep a recycled header view from being reused for
 * a game row, and the reverse.
 */
package com.belravel.nba.mobile.home;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;

/**
 * A scores list: day headers, and games with the away team on the left and the home team on the
 * right. A game's row is tagged with its id; its logos are fetched for the cache listener, which
 * finds the row again by that tag.
 */
public class HomeListAdapter extends ArrayListAdapter<HomeRow> {
    /**
     * Null until setCacheListener is called, and while it is null, uncached logos stay hidden and
     * are never requested.
     */
    private ImageCache.ImageCacheListener cacheListener;
    private Handler handler;

    public HomeListAdapter(Context context, ArrayList<HomeRow> items) {
        super(context, items);
    }

    public void setCacheListener(ImageCache.ImageCacheListener cacheListener, Handler handler) {
        this.cacheListener = cacheListener;
        this.handler = handler;
    }

    @Override
    protected View getView(View convertView, HomeRow item, int position) {
        if (item.type == HomeRow.Type.HEADER) {
            if (convertView == null) convertView = inflate.inflate(R.layout.header_in_page, null);
            format.formatTextView(convertView, R.id.header_in_page_text, item.header);
            return convertView;
        }
        ScoresGame game = item.scoresGame;
        if (convertView == null) convertView = inflate.inflate(R.layout.schedule_item_view_final, null);
        format.formatTextView(convertView, R.id.schedule_item_left_team, game.away_team.name);
        format.formatTextView(convertView, R.id.schedule_item_right_team, game.home_team.name);
        format.formatTextView(convertView, R.id.schedule_item_left_team_record, game.away_team.score);
        format.formatTextView(convertView, R.id.schedule_item_right_team_record, game.home_team.score);
        format.formatTextView(convertView, R.id.schedule_item_left_time, game.date_formatted);
        // A preview game shows its 24-hour start time; a game in any other state shows its state
        // text instead.
        format.formatTextView(convertView, R.id.schedule_item_right_time,
                game.state == ScoresGame.GameState.PREVIEW ? game.time_formatted_24h : game.state_string);
        convertView.setTag(game.game_id);
        logo(convertView, R.id.schedule_item_logo_left, game.away_team.triCode, game);
        logo(convertView, R.id.schedule_item_logo_right, game.home_team.triCode, game);
        return convertView;
    }

    private void logo(View cell, int side, String triCode, ScoresGame game) {
        String url = LogoFactory.logoUrl(triCode, LogoFactory.BackgroundType.LIGHT);
        // Visibility is set in both branches because a recycled row may still carry the other
        // state from an earlier game.
        if (ThumbnailCache.containsImageForUrl(url)) {
            format.formatImageView(cell, side, ThumbnailCache.cachedImageForUrl(url));
            format.setViewVisibility(cell, side, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the logo's space, so the row's layout does not
            // shift when the image arrives.
            format.setViewVisibility(cell, side, View.INVISIBLE);
            if (cacheListener != null) ThumbnailCache.retreiveImage(handler, url, cacheListener, game);
        }
    }

    @Override
    public int getItemViewType(HomeRow item) {
        // Must stay in step with getViewTypeCount: headers are type 0 and every game row is type
        // 1.
        return item.type == HomeRow.Type.HEADER ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(HomeRow item) {
        // Headers can't be tapped or selected; only game rows can.
        return item.type != HomeRow.Type.HEADER;
    }
}
