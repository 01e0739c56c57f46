/*
 * Shows a team's statistics screen on top of LoadingActivity. The team id from the launching
 * intent serves as the loading id, loadWithNode parses the returned node into StatisticsData, and
 * populate turns each section into an optional heading plus a StatsGroupView of player rows.
 * Tapping a row either opens its clickthrough URL through the URL resolver or starts
 * PlayerActivity for that row's tag.
 */
package com.belravel.nba.mobile.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.player.fragment.StatsGroupView;
import com.belravel.nba.mobile.statistics.data.StatisticsData;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

public class TeamStatisticsActivity extends LoadingActivity {
    /**
     * Callers put the team id under this key; onCreate reads it back.
     */
    public static final String EXTRA_TEAM_ID = "team stats activity extra team id";

    private String teamId;

    private View rootView;
    private LinearLayout statsFrame;

    /**
     * Parsed result; while it stays null, loadRequired asks for a load.
     */
    StatisticsData data;

    /* Activity Lifecycle Handling */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is already set while the base class's onCreate
        // runs.
        teamId  = getIntent().getStringExtra(EXTRA_TEAM_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLoadingId() {
        // A missing extra falls back to the empty string rather than null.
        return teamId == null ? "" : teamId;
    }

    @Override
    protected void loadWithNode(Node node) {
        DLog.v("Calling loadwithnode in RosterActivity");
        data = new StatisticsData(node);
    }

    @Override
    protected boolean loadRequired() {
        return data == null;
    }

    /* UI Population */

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        setTitle("STATISTICS");
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.team_statistics_activity);
        rootView = findViewById(R.id.root);
        statsFrame = (LinearLayout) rootView.findViewById(R.id.stats_frame);
    }



    @Override
    protected void populate() {
        // Clears earlier content so a repeated populate does not stack duplicate sections.
        statsFrame.removeAllViews();
        for (StatisticsSection statisticsSection : data.sections) {
            // Sections with a null or empty heading get no header view, only their stats group.
            if (statisticsSection.heading != null && !"".equals(statisticsSection.heading)) {
                View header = inflate.inflate(R.layout.header_in_page, null);
                TextView mTitle = (TextView) header.findViewById(R.id.header_in_page_text);
                mTitle.setText(statisticsSection.heading);
                header.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.activity_content_margin));
                statsFrame.addView(header);
            }

            StatsGroupView groupView = new StatsGroupView(TeamStatisticsActivity.this);
            // Row taps come back to this activity's onClick.
            groupView.setRowClickListener(this);
            groupView.setData(StatsGroupStatRow.StatType.NUMBER_POS, statisticsSection, statisticsSection.players, true, true);
            statsFrame.addView(groupView);
        }
    }

    @Override
    public void onClick(View v) {
        DLog.v("Team stats on click");
        // Only stat rows are handled here; the row's tag must hold a StatsGroupView.StatRow or the
        // cast throws.
        if (v instanceof StatsGroupStatRow) {
            StatsGroupView.StatRow statRow = (StatsGroupView.StatRow) ((StatsGroupStatRow) v).getTag();
            if (statRow != null) {
                // A non-empty clickthrough URL takes precedence; otherwise the row's own tag is
                // passed to PlayerActivity.getIntent.
                if (statRow.getCardData() != null && !TextUtils.isEmpty(statRow.getCardData().getClickthroughURL())) {
                    YCUrlResolver.get().resolveUrl(statRow.getCardData().getClickthroughURL(), this);
                } else {
                    startActivity(PlayerActivity.getIntent(TeamStatisticsActivity.this, statRow.tag));
                }
            }
        }
        // Runs for every clicked view, after any row handling.
        super.onClick(v);
    }


    /*Analytics methods*/

    @Override
    public String getAnalyticsMinorString() {
        // When this Config check is true, the analytics minor string is the team id, which is null
        // if the intent had none; otherwise the base value is used.
        if (Config.isNBADLeagueApp()) {
            return teamId;
        } else {
            return super.getAnalyticsMinorString();
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_roster;
    }

    @Override
    protected int getCannedLoadingId() {
        return R.raw.team_stats;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_ROSTER;
    }
}
