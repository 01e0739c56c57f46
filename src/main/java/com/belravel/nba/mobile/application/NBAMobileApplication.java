/*
 * Base application start-up shared by the apps. onCreate creates the inline-video map, runs the
 * BaseApplication start-up, and then sets up Twitter, Firebase and Crashlytics, the URL resolver,
 * legal consents, push, logos and geofencing, in that order. Subclasses change behavior through
 * the protected hooks shouldEnableCrashlyitcs, unitTestGatedInit, getHomeActivityClass and
 * getBoxScoreActivityClass. Static config is loaded when the class loads, and loadConfig loads it
 * again together with the context config. The remaining overrides answer feature questions from
 * Config flags or fixed values, and the analytics tracking methods do nothing.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;

public class NBAMobileApplication extends BaseApplication implements ThirdPartyAnalyticsInterface {
    private static final String TAG = "NBAMobileApplication";
    /*
     * Inline videos that have been viewed, created in onCreate()
     */
    public static HashMap<String, String> inlineVideosViewed;

    private Subscription advertisingIdSubscription = null;

    @Override
    public void onCreate() {
        // Created before super.onCreate() so the map exists during the base start-up. Each process
        // start begins with an empty map.
        inlineVideosViewed = new HashMap<>();

        super.onCreate();

        // This is a colour resource id, not a colour value.
        YinzActivity.STATUS_BAR_COLOR = R.color.team_primary;

        TwitterAuthConfig authConfig = new TwitterAuthConfig(getResources().getString(R.string.twitter_key), getResources().getString(R.string.twitter_secret));
        // Twitter is set up with debug logging turned on.
        Twitter.initialize(new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(true)
                .build());

        // Any exception from the Firebase setup is logged and skipped, so start-up continues.
        try {
            FirebaseApp.initializeApp(this);
            // Subclasses decide through shouldEnableCrashlyitcs. Collection is set explicitly to
            // true or false either way.
            if(shouldEnableCrashlyitcs()){
                Log.d(TAG, "onCreate() called crashlytics logging enabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            } else {
                Log.d(TAG, "onCreate() called crashlytics logging disabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            }
        } catch (Exception e) {
            DLog.v("Caught Firebase exception "+e);
        }

        // Must run before any YCUrlResolver.get(). It receives the home and box-score classes
        // chosen by the hooks, and subclasses add their own resolvers only after super.onCreate()
        // returns.
        YCUrlResolver.init(getHomeActivityClass(), getBoxScoreActivityClass());
        urlResolver = YCUrlResolver.get();

        // Under Robolectric the hook is skipped, so any SDK setup a subclass places there never
        // runs in unit tests.
        if (!isUnitTesting()) {
            unitTestGatedInit();
        }

        GDPRManager.fetchLegalPolicyandConsents();

        // The push manager reads its notification and team tag configs before any screen uses it.
        BetterC2DMManager.init(this);

        // The teams' logo ids and colours, from the league teams config, before any screen asks.
        LogoFactory.init(this);

        GeofenceManager.init(this, true);
    }

    protected boolean shouldEnableCrashlyitcs(){
        // Returns true only when one of the three named app checks holds. Subclasses may override
        // this.
        return Config.isNBAApp() || Config.isNBADLeagueApp() || Config.isWNBAApp();
    }


    static {
        /*
         * Load the static Config fields when the class is loaded
         */
        Config.loadStaticConfig();
        // Config.loadStaticConfig runs once when the class is first loaded, before any instance
        // exists. loadConfig below repeats it and adds the context-based config.
        DLog.v("Calling laodStaticConfig() staticaly in NBAApplication");
    }

    @Override
    public void loadConfig() {
        DLog.v("Calling laodConfig()in NBAApplication");
        Config.loadStaticConfig();
        Config.loadContextConfig(this);
    }

    public boolean isUnitTesting(){
        // Robolectric reports "robolectric" as the build fingerprint, which is how unit-test runs
        // are detected.
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /**
     * Resolves the class named by the package's launch intent. If there is no launch intent, the
     * resulting NullPointerException is caught and logged. Any failure, or a unit-test run, falls
     * back to NBAHomeActivity for cards-style apps and to HomeActivity otherwise.
     */
    protected Class getHomeActivityClass(){
        if(!isUnitTesting()) {
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            try {
                return Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                Log.d("HomeClass", "getHomeActivityClass: Not found  ClassCastException");
            } catch (NullPointerException e) {
                Log.d("HomeClass", "getHomeActivityClass: Not found NPE");
            } catch (Exception e) {
                Log.e("HomeClass", "getHomeActivityClass: Not found OTHER EXCEPTION", e );
            }
        }
        return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
    }

    protected Class getBoxScoreActivityClass() {
        // Returns GameStatsTabActivity when isNBAFeature, isWNBAApp or isNHLApp holds, and
        // BoxScoreActivity in every other case.
        return (Config.isNBAFeature() || Config.isWNBAApp() || Config.isNHLApp()) ? GameStatsTabActivity.class : BoxScoreActivity.class;
    }

    /**
     * Empty hook where subclasses put SDK setup that must not run under Robolectric.
     */
    protected void unitTestGatedInit(){}

    @Override
    public boolean includeScheduleDownloadOnCalendarActivity() {
        return !Config.isNBADLeagueApp() && !Config.isWNBAApp() && !Config.isNBLApp();
    }

    @Override
    public boolean includeScheduelDownloadOnScheduleActivity() {
        return !Config.isWNBAApp() && !Config.isNCAAApp();
    }


    @Override
    public boolean noTabsOnPlayerStatsPage() {
        return Config.isNHLApp() || Config.isAHLApp();
    }

    @Override
    public boolean useStandingsDivider() {
        return !Config.isNFLApp() && !Config.isWNBAApp();
    }

    @Override
    public boolean showAllGamesInHomeFragment() {
        return false;
    }

    @Override
    public boolean makeHeadlineParentGoneWhenNeeded() {
        return false;
    }

    @Override
    public boolean hideTurnerVideos() {
        return false;
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return OnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // True only when this application also implements ProvideOnboardingConfig and its instance
        // reports pages to show.
        return (this instanceof ProvideOnboardingConfig && ((ProvideOnboardingConfig) this).provideInstance().hasOnBoardingPagesToShow());
    }

    @Override
    public void overrideTextColor(TextView tv) {
        // Override optionally
    }


    @Override
    public boolean hideHeadlineArea(final int position) {
       // Hides the headline area only at position 0.
       return (position == 0);
    }

    @Override
    public String getSSOPasswordNextButtonText() {
        return "NEXT";
    }

    @Override
    public void setLocation(Location location) {
    }

    /**
     * This analytics interface method and the ones below are empty, so calls to them record
     * nothing here.
     */
    @Override
    public void startTrackingMediaItem(String mediaID, double duration, String mediaType, String timeShiftId) {
    }

    @Override
    public void



    trackMediaEvent(String action, String mediaID, double completionPercentage) {
    }

    @Override
    public void trackEvent(String eventName) {
    }

    @Override
    public void trackEventWithExtras(String eventName, ArrayList<String> extras) {
    }
}
