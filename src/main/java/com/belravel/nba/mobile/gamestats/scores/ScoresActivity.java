/*
 * Turns a parsed scores feed into one flat list. loadWithNode keeps the ScoresData. populate reads
 * that data, so it must run after loadWithNode, and writes a header row per day followed by a row
 * per game, then hands the rows to the adapter. Team logos load asynchronously: the adapter built
 * in getAdapter reports each finished image to onImageRetreived, which finds the visible cell by
 * tag and fills its left or right logo slot. Tapping a game row opens a detail screen chosen by
 * configuration.
 */
package com.belravel.nba.mobile.gamestats.scores;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.belravel.common.android.loading.ListLoadingActivity;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.home.HomeListAdapter;
import com.belravel.nba.mobile.home.HomeRow;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;

/**
 * Scores activity shows the scores of each day as a list of day headers
 * followed by their games.
 */
public class ScoresActivity extends ListLoadingActivity<HomeRow> implements
        ImageCache.ImageCacheListener {
    private ArrayList<HomeRow> scoresRows;
    private ScoresData data;

    @Override
    protected void loadWithNode(Node node) {
        // Only stores the parsed data; rows are built later in populate, so data stays null until
        // this has run.
        data = new ScoresData(node);
    }

    @Override
    protected void populate() {
        scoresRows = new ArrayList<>();
        // Days and their games come out in feed order, so two days holding three and one games
        // give six rows: header, three games, header, one game.
        for (ScoresDay day : data) {
            HomeRow row = new HomeRow(day.name);
            scoresRows.add(row);

            for (ScoresGame game : day) {
                row = new HomeRow(game);
                scoresRows.add(row);
            }
        }

        listAdapter.setItems(scoresRows);
        // Forces the rows already on screen to redraw against the new items.
        list.invalidateViews();
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();

        setTitle("DRAW");
    }

    @Override
    public void onImageRetreived(String url, Bitmap bitmap, Object obj) {
        if (obj instanceof ScoresGame) {
            ScoresGame game = (ScoresGame) obj;
            // Null when the game's row is not on screen, in which case the bitmap is dropped
            // instead of drawn into another cell.
            View cell = list.findViewWithTag(game.game_id);
            if (cell != null && bitmap != null) {
                // The URL compared is the away team's light-background logo: a match goes into the
                // left slot and any other URL goes into the right.
                String homeTeamLogoUrl = LogoFactory.logoUrl(game.away_team.triCode,
                        LogoFactory.BackgroundType.LIGHT);
                int side;
                if (url.equals(homeTeamLogoUrl)) {
                    side = R.id.schedule_item_logo_left;
                } else {
                    side = R.id.schedule_item_logo_right;
                }

                format.formatImageView(cell, side, bitmap);
                format.setViewVisibility(cell, side, View.VISIBLE);
            }
        } else if (obj instanceof ScheduleGame) {
            ScheduleGame game = (ScheduleGame) obj;
            View cell = list.findViewWithTag(game.id);
            if (cell != null && bitmap != null) {
                String homeTeamLogoUrl = LogoFactory.logoUrl(game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
                int side;
                if (url.equals(homeTeamLogoUrl)) {
                    // Here the URL tested is the opponent's logo; it goes left when game.home is
                    // true and right otherwise, and the other logo takes the remaining slot.
                    side = game.home ? R.id.schedule_item_logo_left : R.id.schedule_item_logo_right;
                } else {
                    side = game.home ? R.id.schedule_item_logo_right : R.id.schedule_item_logo_left;
                }
                format.formatImageView(cell, side, bitmap);
                format.setViewVisibility(cell, side, View.VISIBLE);
            }

        }
    }

    @Override
    public void onItemClick(final AdapterView<?> av, View v, int position,
                            long id) {
        HomeRow item = listAdapter.itemAtIndex(position);
        // Header rows and any other row type fall to default and ignore the tap.
        switch (item.type) {
            case SCHEDULE:
            case SCORES_GAME:
                Intent i;
                // When any of these four configuration checks is true, the tabbed screen opens on
                // its overview using item.game.id; otherwise the box score opens using
                // item.scoresGame.game_id. The extra keys are plain strings, and the receiving
                // screen must read the same text.
                if (Config.isNBAFeature() || Config.isWNBAApp() || Config.isNHLApp() || Config.isAHLApp()) {
                    i = new Intent(this, GameStatsTabActivity.class);
                    i.putExtra("Game stats tab activity extra game id", item.game.id);
                    i.putExtra("Game stats tab activity extra selected type", GameStatsTabActivity.Type.OVERVIEW);
                } else {
                    i = new Intent(this, BoxScoreActivity.class);
                    i.putExtra("Gametracker activity extra game id", item.scoresGame.game_id);
                }

                super.startActivity(i);
                break;

            default:
                break;
        }
    }

    @Override
    protected ArrayListAdapter<HomeRow> getAdapter() {
        // Starts empty; populate supplies the rows later. Registering this activity as the cache
        // listener routes finished logo downloads to onImageRetreived.
        HomeListAdapter homeAdapter = new HomeListAdapter(this,
                (ArrayList<HomeRow>) new ArrayList<HomeRow>());
        homeAdapter.setCacheListener(ScoresActivity.this, mainHandler);
        return homeAdapter;
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_gs_sched;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_SCORES;
    }
}
