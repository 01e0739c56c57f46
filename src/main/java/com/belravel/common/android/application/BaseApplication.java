package com.belravel.common.android.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belravel.common.integration.util.URLResolver;

/**
 * The framework's Application: loads the app's configuration on create, holds the link resolver
 * the app sets, and answers how screens vary between the framework's apps (each app overrides).
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;
    /** The app's link resolver, set by the app in onCreate. */
    public static URLResolver urlResolver;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        loadConfig();
        fetchAdvertisingId();
    }

    /** Asks Play services for the advertising id in the background; posts AdvertisingIdAvailableEvent when it comes. */
    private void fetchAdvertisingId() {
        new Thread(() -> {
            try {
                String id = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
                if (id == null) return;
                com.belravel.common.android.analytics.AnalyticsManager.advertisingId = id;
                com.belravel.common.android.util.RxBus.getInstance().post(new com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent(id));
            } catch (Exception e) {
                android.util.Log.w("BaseApplication", "No advertising id: " + e);
            }
        }, "advertising-id").start();
    }

    /** Loads the app's settings; called from onCreate. */
    public abstract void loadConfig();

    public abstract boolean includeScheduleDownloadOnCalendarActivity();

    public abstract boolean includeScheduelDownloadOnScheduleActivity();

    public abstract boolean noTabsOnPlayerStatsPage();

    public abstract boolean useStandingsDivider();

    public abstract boolean showAllGamesInHomeFragment();

    public abstract boolean makeHeadlineParentGoneWhenNeeded();

    public abstract boolean hideTurnerVideos();

    public abstract Intent getOnboardingIntent(Context context);

    public abstract boolean onboardingNeedsShown();

    public abstract void overrideTextColor(TextView tv);

    public abstract boolean hideHeadlineArea(int position);

    public abstract String getSSOPasswordNextButtonText();
}
