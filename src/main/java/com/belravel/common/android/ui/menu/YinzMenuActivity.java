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
