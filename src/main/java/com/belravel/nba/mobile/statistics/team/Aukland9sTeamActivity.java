package com.belravel.nba.mobile.statistics.team;

import com.belravel.common.android.loading.LoadingActivity;

/**
 * A page of a tournament team (its squad, ...), for the team the teams list opened it with. The
 * title bar's buttons take taps once the page is loaded; the page names which one it is.
 */
public abstract class Aukland9sTeamActivity extends LoadingActivity {

    /** Which of the team's pages this is, e.g. "SQUAD". */
    public abstract String selectedType();

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        titlebar.setEnabled(false);
    }

    protected void enableTitlebarButtons() {
        titlebar.setEnabled(true);
    }

    @Override
    protected String getLoadingId() {
        String id = getIntent().getStringExtra(TeamActivity.EXTRA_ID);
        return id == null ? "" : id;
    }

    @Override
    public String getAnalyticsMinorString() {
        return selectedType();
    }
}
