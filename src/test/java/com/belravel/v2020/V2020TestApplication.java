package com.belravel.v2020;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.util.config.Config;

/** The framework's Application as the tests run the 2020 screens with it (the app's own isn't built yet). */
public class V2020TestApplication extends BaseApplication {
    @Override public void loadConfig() { Config.loadStaticConfig(); Config.loadContextConfig(this); DSPManager.initializeDSPAccount(this); }
    @Override public boolean includeScheduleDownloadOnCalendarActivity() { return false; }
    @Override public boolean includeScheduelDownloadOnScheduleActivity() { return false; }
    @Override public boolean noTabsOnPlayerStatsPage() { return false; }
    @Override public boolean useStandingsDivider() { return true; }
    @Override public boolean showAllGamesInHomeFragment() { return false; }
    @Override public boolean makeHeadlineParentGoneWhenNeeded() { return false; }
    @Override public boolean hideTurnerVideos() { return false; }
    @Override public Intent getOnboardingIntent(Context context) { return null; }
    @Override public boolean onboardingNeedsShown() { return false; }
    @Override public void overrideTextColor(TextView tv) { }
    @Override public boolean hideHeadlineArea(int position) { return position == 0; }
    @Override public String getSSOPasswordNextButtonText() { return "NEXT"; }
}
