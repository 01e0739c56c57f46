package com.belravel.common.android.ui.menu;

import com.belravel.common.android.activity.YinzActivity;

/** A screen with the app's menu: the title bar and the way back up to the previous screen. */
public class YinzMenuActivity extends YinzActivity {
    /** The app runs its onboarding pages (OnboardingConfig). */
    public static boolean ONBOARDING_ENABLED = true;
    /** The bottom navigation bar, when the app shows one (ExpandableNavigationMenu.enableBottomNavBar). */
    protected android.view.View bottomNavBar;

    public void setBottomNavBarBackgroundColor(int color) {
        if (bottomNavBar != null) bottomNavBar.setBackgroundColor(color);
    }
    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(!isTaskRoot());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
