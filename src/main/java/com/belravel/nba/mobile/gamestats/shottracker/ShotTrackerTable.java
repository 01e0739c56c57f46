/*
 * A compound view that shows free-throw, two-point and three-point figures for the away and home
 * teams and, when a player is chosen, for that player too. Each constructor and each setData call
 * runs populate, which throws away the current child and inflates a fresh copy of the table layout
 * before filling it. With no data yet, only the bare layout is shown.
 */
package com.belravel.nba.mobile.gamestats.shottracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData;
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerPlayer;

import es.zenvivex.gi.main.R;

public class ShotTrackerTable extends RelativeLayout {

    /**
     * Null until setData is called; while null, populate stops right after inflating the empty
     * layout.
     */
    private ShotTrackerData data;
    /**
     * Optional player; null hides the player row.
     */
    private ShotTrackerPlayer selectedPlayer;

    public ShotTrackerTable(Context context) {
        this(context, null);
    }

    public ShotTrackerTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShotTrackerTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds the empty table at once, so the layout is in place before any data arrives.
        populate();
    }

    /**
     * Both values are replaced together, so passing a null player hides a row shown by an earlier
     * call.
     */
    public void setData(ShotTrackerData data, ShotTrackerPlayer player) {
        this.data = data;
        this.selectedPlayer = player;

        populate();
    }

    private void populate() {
        // Each call inflates a new copy, so the old one must be removed first or repeated calls
        // would stack tables.
        super.removeAllViews();
        // A null root means the inflated view is not attached here; addView attaches it.
        View view = inflate(getContext(), R.layout.shot_tracker_stat_table, null);
        super.addView(view);

        if (data == null) return;

        ViewFormatter formatter = new ViewFormatter();
        formatter.formatTextView(view, R.id.st_table_away_team, data.awayTeam.name);
        formatter.formatTextView(view, R.id.st_table_home_team, data.homeTeam.name);

        formatter.formatTextView(view, R.id.st_table_value_one_away, data.awayTeam.freeThrowStat);
        formatter.formatTextView(view, R.id.st_table_value_two_away, data.awayTeam.twoStat);
        formatter.formatTextView(view, R.id.st_table_value_three_away, data.awayTeam.threeStat);
        formatter.formatTextView(view, R.id.st_table_value_one_home, data.homeTeam.freeThrowStat);
        formatter.formatTextView(view, R.id.st_table_value_two_home, data.homeTeam.twoStat);
        formatter.formatTextView(view, R.id.st_table_value_three_home, data.homeTeam.threeStat);

        if (selectedPlayer != null) {
            DLog.v("Setting player stats in stat table");
            formatter.formatTextView(view, R.id.st_table_player_name, selectedPlayer.name);
            formatter.formatTextView(view, R.id.st_table_value_one_player, selectedPlayer.freeThrowStat);
            formatter.formatTextView(view, R.id.st_table_value_two_player, selectedPlayer.twoStat);
            formatter.formatTextView(view, R.id.st_table_value_three_player, selectedPlayer.threeStat);
            // Set on every rebuild because each rebuild starts from a freshly inflated layout.
            formatter.setViewVisibility(view, R.id.st_table_player_row, View.VISIBLE);
        } else {
            DLog.v("Hiding player stats in stat table");
            formatter.setViewVisibility(view, R.id.st_table_player_row, View.GONE);
        }

        // Asks for a redraw after the new content is in place.
        super.invalidate();
    }
}
