/*
 * Configures the application process at start-up. It sets fonts and feature flags in Config, runs
 * the base start-up, and then wires attribution, push, analytics, account-landing pages and URL
 * resolvers. The order inside onCreate matters: fonts and flags go in before super.onCreate(), and
 * the URL resolver, which the base start-up builds, is extended only afterwards. Guest and
 * favorite-team registration wait for an AdvertisingIdAvailableEvent on RxBus when no advertising
 * id is known yet, and they unsubscribe after the first event. Events posted to two named RxBus
 * instances are forwarded to the App Center and Firebase tracking managers, and the age answers
 * are kept in private preferences and mirrored into static fields on BelravelAccountManager.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.comscore.analytics.comScore;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.localytics.android.Localytics;
import com.localytics.android.MessagingListenerV2Adapter;
import com.localytics.android.PushCampaign;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.accounts.AccountLandingActivity;
import com.belravel.lfp.accounts.LFPAccountLandingResolver;
import com.belravel.lfp.accounts.LFPDSPProfileResolver;
import com.belravel.lfp.accounts.LFPGateResolver;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterAdImpressionEvent;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterNavigationEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.appcenter.events.AppCenterVideoEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseNavigationEvent;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.match_center.fragments.LFPStatisticsFragment;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.Locale;
import java.util.Map;

import rx.Subscription;

public class LaLigaLeagueApplication extends NBAMobileApplication implements LifecycleObserver {

    /**
     * Application context, set in onCreate after super.onCreate(). The static setIsOver18 relies
     * on it, so that method must not be called before onCreate has run.
     */
    private static Context mContext;
    /**
     * Decoded app icon. Only whether decoding returned non-null is used, to decide whether the
     * push listener is installed.
     */
    private Bitmap bitmapIcon;

    private static final String CUSTOMER_C2 = "YOUR_COMSCORE_CUSTOMER_C2";
    private static final String PUBLISHER_SECRET = "YOUR_COMSCORE_PUBLISHER_SECRET";

    /**
     * Pending subscription for guest registration. It is cleared to null once the first
     * AdvertisingIdAvailableEvent has been handled.
     */
    private Subscription advertisingIdSubscription = null;
    /**
     * Same pattern as advertisingIdSubscription, used for registering the stored favorite team.
     */
    private Subscription favTeamSubscription = null;

    @Override
    public void onCreate() {
        // Runs before super.onCreate() so the font paths are already in Config during the base
        // start-up.
        setUpFontsConfig();

        // Lets Localytics hook into the app lifecycle by itself; its logging is turned off on the
        // next line.
        Localytics.autoIntegrate(this);
        Localytics.setLoggingEnabled(false);

        // These flags are written before super.onCreate() so that base start-up code reading
        // Config sees the values chosen for this app.
        Config.useLFPLeagueFormatViews = true;
        Config.isLaLigaLeagueApp = true;
        Config.shouldSubmitPushDataToYCBackend = false;

        // The base start-up initializes YCUrlResolver, Firebase, push and logos. Every
        // YCUrlResolver.get() below depends on it having run first.
        super.onCreate();

        mContext = getApplicationContext();

        //Register LFP Account Landing Resolvers
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPAccountLandingResolver());

        //Initialize Facebook
        if (!com.facebook.FacebookSdk.isInitialized()) {
            // The base start-up may already have initialized the SDK through unitTestGatedInit,
            // which this class overrides. The check avoids initializing it twice.
            FacebookSdk.sdkInitialize(this);
        }

        // AppsFlyer
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            // All four AppsFlyer callbacks are empty, so conversion and attribution results arrive
            // but nothing acts on them.
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String error) {

            }

            @Override
            public void onConversionDataFail(String error) {

            }

        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        // start must follow init, which registers the key and the listener.
        AppsFlyerLib.getInstance().start(this);

        // Observe the app's foreground and background states
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The DSP account is initialized before setupDSP, which may register a guest on it
        // straight away.
        DSPManager.initializeDSPAccount(this);
        setupDSP();

        // The push manager's registration id is passed to Localytics only for users who opted in
        // and only when it is non-empty. An opted-in user without an id only gets an error log.
        if(BetterC2DMManager.HAS_OPTED_IN) {
            // Hand an existing push registration id to Localytics
            if (!TextUtils.isEmpty(BetterC2DMManager.REGISTRATION_KEY)) {
                DLog.v("PUSH", "OnCreate application setting loclaytics push id");
                Localytics.setPushRegistrationId(BetterC2DMManager.REGISTRATION_KEY);
            } else {
                Log.e("PUSH", "Application onCreate OPTED_IN true, but BetterC2DMManager.REGISTRATION_DEVICE_ID null!");
            }
        }

        ConnectionFactory.USE_HTTPS = true;
        // Builds the header from the default locale, so "es_ES" becomes "es-ES". Every request
        // made through ConnectionFactory then carries the device language.
        ConnectionFactory.DEFAULT_HEADERS.put("Accept-Language", Locale.getDefault().toString().replace("_", "-"));

        AppCenterTrackingManager.initializeAppCenter(this, getString(R.string.APP_CENTER_CLIENT_ID));
        FirebaseTrackingManager.initializeFirebaseAnalytics(this);

        // Any exception from the comScore setup is printed and swallowed, so the rest of onCreate
        // still runs.
        try {
            comScore.setAppContext(this.getApplicationContext());
            comScore.setCustomerC2(CUSTOMER_C2);
            comScore.setPublisherSecret(PUBLISHER_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every overview fragment the factory creates becomes a statistics fragment for the same
        // event id and refresh flag, with the third argument fixed to true.
        OverviewFragmentFactory.setCreateFragmentBehavior(new OverviewFragmentFactory.CreateFragmentBehavior() {

            @Override
            public Fragment createFragment(String event_id, boolean enable_refresh) {
                return LFPStatisticsFragment.createFragment(event_id, enable_refresh, true);
            }
        });


        // Reads the age answers that setIsOver18 writes, so the file name and keys must match
        // those used there. On first launch both values default to false.
        SharedPreferences sp = mContext.getSharedPreferences("LaLiga League Application pref file name", Context.MODE_PRIVATE);
        boolean accept = sp.getBoolean("LaLiga League Application acknowleged pref over 18 popup", false);

        BelravelAccountManager.hasAckedAge = accept;
        BelravelAccountManager.isOver18 = sp.getBoolean("LaLiga League Application pref over 18", false);

        bitmapIcon = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
        // The listener is installed only when the icon decodes. Once installed, it puts the
        // app_push small icon on every Localytics notification.
        if (bitmapIcon != null) {
            Localytics.setMessagingListener(new MessagingListenerV2Adapter() {
                @Override
                public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
                    // Always set the small icon:
                    builder.setSmallIcon(R.drawable.app_push);
                    return builder;
                }
            });
        }

        // Passes the country of the current configuration locale to Config, for example "ES".
        // registerFavTeam needs mContext, which was set above.
        setLocaleCountry();
        registerFavTeam();
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPAccountLandingResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPDSPProfileResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPGateResolver());

        // The gate resolver is registered both as a feature resolver and as an action resolver.
        YCUrlResolver.get().addorOverrideActionResolver(new LFPGateResolver());

        /**
         * Notify comScore whenever an Activity enters or leaves the foreground.
         */
        YinzActivity.registerLifecycleExtension(new YinzActivity.ActivityLifecycleExtension() {


            @Override
            public void onActivityCreated(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            // Each resumed YinzActivity reports a foreground entry to comScore and each paused one
            // reports an exit. Moving from one activity to another therefore gives an exit
            // followed by an entry.
            @Override
            public void onActivityResumed(Activity activity) {

                comScore.onEnterForeground();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                comScore.onExitForeground();
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        });

        // Both register methods are public but are called only here. The subscriptions they create
        // are not stored, so nothing unsubscribes them.
        registerRxBusForAppCenter();
        registerRxBusForFirebaseAnalytics();

        // Both overloads build the same Intent for AccountLandingActivity and ignore the feature
        // type or string argument. The URL is added as an extra only when it is non-null and its
        // string form is non-empty. The activity is started only when shouldStartActivity is true,
        // and the intent is returned either way.
        BelravelAccountManager.customizeLandingPage(new BelravelAccountManager.CustomLandingPage() {
            @Override
            public Intent init(Context context, SSOConfigData.SSOFeatureType ssoFeatureType, YCUrl ycUrl, boolean shouldStartActivity) {
                Intent intent = new Intent(context, AccountLandingActivity.class);
                if (ycUrl != null && !TextUtils.isEmpty(ycUrl.toStringUrl())) {
                    intent.putExtra("account landing activity sso feature ycurl", ycUrl.toStringUrl());
                }
                if (shouldStartActivity) {
                    context.startActivity(intent);
                }
                return intent;
            }

            @Override
            public Intent init(Context context, String s, YCUrl ycUrl, boolean shouldStartActivity) {
                Intent intent = new Intent(context, AccountLandingActivity.class);
                if (ycUrl != null && !TextUtils.isEmpty(ycUrl.toStringUrl())) {
                    intent.putExtra("account landing activity sso feature ycurl", ycUrl.toStringUrl());
                }
                if (shouldStartActivity) {
                    context.startActivity(intent);
                }
                return intent;
            }
        });

    }

    /**
     * Stores the answer both in BelravelAccountManager and in preferences, and marks the prompt as
     * acknowledged whatever the answer was. The next process launch restores both values in
     * onCreate. The method uses mContext, so onCreate must have run first.
     */
    static public void setIsOver18(boolean isOver18) {
        SharedPreferences sp = mContext.getSharedPreferences("LaLiga League Application pref file name", Context.MODE_PRIVATE);
        BelravelAccountManager.isOver18 = isOver18;
        sp.edit().putBoolean("LaLiga League Application pref over 18", isOver18).apply();
        BelravelAccountManager.hasAckedAge = true;
        sp.edit().putBoolean("LaLiga League Application acknowleged pref over 18 popup", true).apply();
    }

    /**
     * Called from the base onCreate only when not running under Robolectric. It initializes
     * Facebook and activates its app-event logging.
     */
    @Override
    protected void unitTestGatedInit() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    /**
     * The title fonts reuse the same four primary font files.
     */
    private void setUpFontsConfig() {
        Config.FONT_PRIMARY_BOLD = "fonts/S-Core - CoreSansC-65Bold.otf";
        Config.FONT_PRIMARY_BOLD_ITALIC = "fonts/S-Core - CoreSansC-65BoldIt.otf";
        Config.FONT_PRIMARY_REGULAR = "fonts/S-Core - CoreSansC-45Regular.otf";
        Config.FONT_PRIMARY_ITALIC = "fonts/S-Core - CoreSansC-45RegularIt.otf";

        Config.FONT_TITLE_REGULAR = "fonts/S-Core - CoreSansC-45Regular.otf";
        Config.FONT_TITLE_BOLD = "fonts/S-Core - CoreSansC-65Bold.otf";
        Config.FONT_TITLE_ITALIC = "fonts/S-Core - CoreSansC-45RegularIt.otf";
        Config.FONT_TITLE_BOLD_ITALIC= "fonts/S-Core - CoreSansC-65BoldIt.otf";
    }

    public void setLocaleCountry() {
        Config.setLocaleCountry(getApplicationContext().getResources().getConfiguration().locale.getCountry());
    }

    /**
     * If an advertising id is already known, the guest is registered at once. Otherwise
     * registration waits for the first AdvertisingIdAvailableEvent, after which the subscription
     * is dropped so later events do not register again.
     */
    private void setupDSP() {
        if(AnalyticsManager.advertisingId != null) {
            DSPManager.registerGuest();
        } else {
            advertisingIdSubscription = RxBus.getInstance().register(AdvertisingIdAvailableEvent.class, event -> {
                DSPManager.registerGuest();
                if(advertisingIdSubscription != null && !advertisingIdSubscription.isUnsubscribed()) {
                    advertisingIdSubscription.unsubscribe();
                    advertisingIdSubscription = null;
                }
            });
        }
    }

    /**
     * Does nothing when no favorite team id is stored, whether null or empty. Otherwise it
     * registers the team now or on the first advertising-id event, as setupDSP does.
     */
    private void registerFavTeam() {

        // Register the stored favorite team once an advertising id is available
        String favorite_team_id = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(mContext);
        if (!TextUtils.isEmpty(favorite_team_id)) {
            if (AnalyticsManager.advertisingId != null) {
                DSPManager.registerUserFavoriteTeam(favorite_team_id);
            } else {
                favTeamSubscription = RxBus.getInstance().register(AdvertisingIdAvailableEvent.class, event -> {
                    DSPManager.registerUserFavoriteTeam(favorite_team_id);
                    if(favTeamSubscription != null && !favTeamSubscription.isUnsubscribed()) {
                        favTeamSubscription.unsubscribe();
                        favTeamSubscription = null;
                    }
                });
            }
        }
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        // The intent is built from the application itself, not from the context passed in.
        return LFPOnboardingActivity.createIntent(this);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // Always true here, which replaces the base check for onboarding pages.
        return true;
    }

    // Lifecycle observers to track foreground and background app states
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // These ON_START and ON_STOP callbacks come from the process lifecycle observer and only
        // log. They fire when the whole app changes state, not when a single activity does.
        Log.d("LIFECYCLCLE", "onMoveToForeground() called");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        Log.d("LIFECYCLCLE", "onMoveToBackground() called");
    }

    @Override
    protected boolean shouldEnableCrashlyitcs() {
        // Makes the base onCreate turn Crashlytics collection on for this app.
        return true;
    }

    /*
     * Subscribe the listener for App Center events
     * */

    public void registerRxBusForAppCenter() {

        //App Center rx bus registration
        RxBus rxBusAppCenter = RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS");
        // Each event type posted to the named App Center bus is handed to the matching
        // AppCenterTrackingManager method. The returned subscriptions are not stored.
        rxBusAppCenter.register(AppCenterScreenViewEvent.class, screenViewEvent -> {
            AppCenterTrackingManager.trackScreenViewEvent(screenViewEvent);
        });

        rxBusAppCenter.register(AppCenterInteractionEvent.class , userInteractionEvent -> {
            AppCenterTrackingManager.trackInteractionEvent(userInteractionEvent);
        });

        rxBusAppCenter.register(AppCenterNavigationEvent.class, navigationEvent -> {
            AppCenterTrackingManager.trackNavigationEvent(navigationEvent);
        });

        rxBusAppCenter.register(AppCenterVideoEvent.class , appCenterVideoEvent -> {
            AppCenterTrackingManager.trackVideoEvent(appCenterVideoEvent);
        });

        rxBusAppCenter.register(AppCenterAdImpressionEvent.class, adImpressionEvent -> {
            AppCenterTrackingManager.trackAdImpressionEvent(adImpressionEvent);
        });

    }

    public void registerRxBusForFirebaseAnalytics() {

        //Firebase rx bus registration
        RxBus rxBusFirebase = RxBus.getNamedInstance("FIREBASE_TRACKING_BUS");
        // Same forwarding for the named Firebase bus, covering screen views, user interactions and
        // navigation.
        rxBusFirebase.register(FirebaseScreenViewEvent.class, event -> {
            FirebaseTrackingManager.trackScreenViewEvent(event);
        });

        rxBusFirebase.register(FirebaseUserInteractionEvent.class, userInteractionEvent -> {
            FirebaseTrackingManager.trackUserInteractionEvent(userInteractionEvent);
        });

        rxBusFirebase.register(FirebaseNavigationEvent.class, navigationEvent -> {
            FirebaseTrackingManager.trackNavigationEvent(navigationEvent);
        });

    }
}
