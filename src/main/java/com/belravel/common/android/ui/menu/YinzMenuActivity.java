package com.belravel.common.android.ui.menu;

import com.belravel.common.android.activity.YinzActivity;

/** A screen with the app's menu: the title bar and the way back up to the previous screen. */
public class YinzMenuActivity extends YinzActivity {
    /** The id of the menu entry whose screen is showing ("0" for home). */
    public static String currentId = "";

    /** Told when the screen's inline ads arrive. */
    public interface InlineAdListener {
        void onInlineAdsReceived(com.belravel.common.android.ads.AdsData.InlineAds inlineAds);
    }

    /** Tells the link a screen was opened with (its "yc url" extra), or null. */
    public interface YCUrlGetter {
        String getYCUrlforIntent(android.content.Intent intent);
    }

    /** Builds the screen a menu entry opens, without recording it. */
    public interface EntryIntentResolver {
        android.content.Intent intentForEntryNoAnalytics(YinzMenuActivity activity, NavigationSideMenuEntry entry);
    }

    public static YCUrlGetter GET_YCURL = intent -> intent == null ? null : intent.getStringExtra("yc url");

    public static EntryIntentResolver INTENT_RESOLVER = (activity, entry) ->
            com.belravel.common.android.application.BaseApplication.urlResolver == null || entry.url == null ? null
                    : com.belravel.common.android.application.BaseApplication.urlResolver.resolveUrl(entry.url, activity,
                    com.belravel.common.integration.util.URLResolver.LaunchType.DO_NOT_LAUNCH);

    private com.belravel.common.android.ui.tabs.YinzBottomTabBar tabBar;

    /** The bottom tab bar, the favourite team's place in it. */
    public com.belravel.common.android.ui.tabs.YinzBottomTabBar getTabBar() {
        if (tabBar == null) tabBar = new com.belravel.common.android.ui.tabs.YinzBottomTabBar(this);
        return tabBar;
    }

    /** A menu entry was chosen: its screen opens. */
    public void navigationItemClicked(NavigationSideMenuEntry entry) {
        android.content.Intent intent = INTENT_RESOLVER.intentForEntryNoAnalytics(this, entry);
        if (intent != null) startActivity(intent);
    }

    /** The app runs its onboarding pages (OnboardingConfig). */
    public static boolean ONBOARDING_ENABLED = true;
    /** The bottom navigation bar, when the app shows one (ExpandableNavigationMenu.enableBottomNavBar). */
    protected android.view.View bottomNavBar;

    public void setBottomNavBarBackgroundColor(int color) {
        if (bottomNavBar != null) bottomNavBar.setBackgroundColor(color);
    }

    /** The bottom bar shows no favourite team any more: back to its plain colour. */
    public void resetBottomNavBarFavTeam(int color) {
        setBottomNavBarBackgroundColor(color);
    }
    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(!isTopLevelActivity() && !isTaskRoot());
    }

    /** A top-level screen (reached from the menu) shows no way up. */
    protected boolean isTopLevelActivity() {
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
