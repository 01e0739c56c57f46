/*
 * Shows a team's page. The team id comes from the EXTRA_ID intent extra, and loadWithNode wraps
 * the fetched feed in a TeamData. populate then fills the views from it. Each list section is
 * rebuilt from scratch on every populate: its old children are removed and one plain TextView is
 * added per entry.
 */
package com.belravel.nba.mobile.statistics.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.statistics.team.data.TeamLeaderData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;
import es.zenvivex.gi.main.R;

/**
 * A team's page, from its feed (TeamData): the logo, the overview stats, the stat leaders, the
 * last games and the team's place in its division.
 */
public class TeamActivity extends LoadingActivity {
    /**
     * The same key is read by Aukland9sTeamActivity for its own loading id, so both pages take a
     * team id the same way.
     */
    public static final String EXTRA_ID = "team activity extra id";

    View rootView;
    LinearLayout statRowsFrame;
    GridLayout leadersFrame;
    ImageView logoView;
    LinearLayout lastGamesLayout;
    ViewGroup teamStandings;

    private TeamData data;

    @Override
    protected void populateViews() {
        setContentView(R.layout.team_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_TEAM_STATS;
    }

    @Override
    protected String getLoadingId() {
        String id = getIntent().getStringExtra(EXTRA_ID);
        // A missing extra yields an empty id instead of null, so both the loading path and
        // analytics get a string.
        return id == null ? "" : id;
    }

    @Override
    protected void loadWithNode(Node node) {
        // Handles a feed rooted at the Team node as well as one that wraps it.
        data = new TeamData(node.hasChildWithName("Team") ? node.getChildWithName("Team") : node);
    }

    @Override
    protected void populate() {
        setTitle(data.name);
        String logo = LogoFactory.logoUrl(data.tricode, LogoFactory.BackgroundType.LIGHT);
        // Picasso is asked only when LogoFactory gives a non-empty URL; otherwise the logo view
        // keeps whatever it already shows.
        if (logo != null && !logo.isEmpty()) Picasso.get().load(logo).into(logoView);
        // Clearing first stops a repeated populate, for example after a reload, from stacking a
        // second copy of each row.
        statRowsFrame.removeAllViews();
        for (NamedValueStat stat : data.overviewStats) statRowsFrame.addView(text(stat.statName + "  " + stat.statValue));
        leadersFrame.removeAllViews();
        // Each leader becomes one line; a leader with stat "PTS", name "A" and value "25" shows
        // "PTS: A 25".
        for (TeamLeaderData leader : data.teamLeaders) leadersFrame.addView(text(leader.statName + ": " + leader.playerName + " " + leader.value));
        lastGamesLayout.removeAllViews();
        for (ScheduleGame game : data.lastGames) lastGamesLayout.addView(text(game.title));
        super.populate();
    }

    /**
     * Plain TextViews with default styling, created with this activity as their Context.
     */
    private TextView text(String value) {
        TextView view = new TextView(this);
        view.setText(value);
        return view;
    }

    @Override
    public String getAnalyticsMinorString() {
        // Reports the same id used for loading, which is empty when no id was passed.
        return getLoadingId();
    }
}
