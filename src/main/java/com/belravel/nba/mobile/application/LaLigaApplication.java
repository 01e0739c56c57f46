/*
 * Customizes the shared base application for this build during startup. onCreate sets font paths
 * before calling super.onCreate(), then ensures the Facebook SDK is initialized and sets global
 * config flags and a default request header. It then installs callbacks into static hooks: account
 * landing page, headline box score view, statistics fragment, home media tabs and an activity
 * lifecycle extension. It also registers URL resolvers and subscribes RxBus handlers that forward
 * tracking events to the App Center and Firebase managers. The only instance state is
 * advertisingIdSubscription, used for a one-time wait for the advertising id.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.network.ConnectionFactory;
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
import com.belravel.lfp.common.fragments.LaLigaNewsFragment;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.home.LFPHeadlineGameFinalViewholder;
import com.belravel.lfp.home.LFPHeadlineInstadiumGamedayViewHolder;
import com.belravel.lfp.home.LFPHeadlineNonGameDayViewholder;
import com.belravel.lfp.match_center.fragments.LFPStatisticsFragment;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.WatchListenClickHandler;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.fragment.HomeFragmentPagerAdapter;
import com.belravel.nba.mobile.home.fragment.HomeMediaFragmentFactory;
import com.belravel.nba.mobile.home.fragment.NBAHomeFragment;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

/**
 * LaLiga application class
 *
 * For initialisations specific to this particular app build: providers, etc
 */
public class LaLigaApplication extends NBAMobileApplication {

    /**
     * Holds the RxBus subscription only while setupDSP waits for an AdvertisingIdAvailableEvent.
     * It is null before that wait and is reset to null once the first event has been handled.
     */
    private Subscription advertisingIdSubscription = null;

    @Override
    public void onCreate() {
        // Font paths are assigned before super.onCreate(), so they are already in place while the
        // base class runs its own startup.
        setUpFontsConfig();
        super.onCreate();
        // The SDK is initialized here only when it reports that it is not yet initialized.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(this);
        }
        Config.useLFPLeagueFormatViews = true;
        ConnectionFactory.USE_HTTPS = true;
        Config.SHOW_HOME_SCREEN_REFRESH_ICON = false;
        // The header is built once from the default locale, with underscores replaced by hyphens,
        // e.g. a locale printing "es_ES" sends "es-ES". It goes into the static DEFAULT_HEADERS
        // map, so a later locale change is not picked up here.
        ConnectionFactory.DEFAULT_HEADERS.put("Accept-Language", Locale.getDefault().toString().replace("_", "-"));

        // customized landing page implementation
        BelravelAccountManager.customizeLandingPage(new BelravelAccountManager.CustomLandingPage() {
            // Both overloads behave the same way and ignore the feature argument. The target URL
            // is added as an extra only when it is non-null and its string form is non-empty. With
            // startActivity false, the intent is returned without being launched, so the caller
            // can start it.
            @Override
            public Intent init(Context context, SSOConfigData.SSOFeatureType feature, YCUrl ycTargetUrl, boolean startActivity) {
                Intent intent = new Intent(context, AccountLandingActivity.class);
                if (ycTargetUrl != null && !TextUtils.isEmpty(ycTargetUrl.toStringUrl()))
                    intent.putExtra("account landing activity sso feature ycurl", ycTargetUrl.toStringUrl());
                if (startActivity) {
                    context.startActivity(intent);
                }
                return intent;
            }

            // Same behaviour as the SSOFeatureType overload, for callers that name the feature
            // with a plain string.
            @Override
            public Intent init(Context context, String feature, YCUrl ycTargetUrl, boolean startActivity) {
                Intent intent = new Intent(context, AccountLandingActivity.class);
                if (ycTargetUrl != null && !TextUtils.isEmpty(ycTargetUrl.toStringUrl()))
                    intent.putExtra("account landing activity sso feature ycurl", ycTargetUrl.toStringUrl());
                if (startActivity) {
                    context.startActivity(intent);
                }
                return intent;
            }
        });

        // DSP guest registration may be deferred until the advertising id arrives. Locale country
        // is read from the current resource configuration.
        setupDSP();
        setLocaleCountry();
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPAccountLandingResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPDSPProfileResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPGateResolver());
        // LFPGateResolver is registered twice, as separate instances: once as a feature resolver
        // and once as an action resolver.
        YCUrlResolver.get().addorOverrideActionResolver(new LFPGateResolver());

        // Chooses the home headline cell from the template type and the day's state. Each view is
        // inflated without attaching it to the parent, then bound to the box score and returned
        // for the caller to attach.
        NBAHomeFragment.customBoxScore = new NBAHomeFragment.CustomizeHeadlineBoxScoreView() {
            @Override
            public View getView(ViewGroup viewGroup, BoxScoreData box, HomeData data, WatchListenClickHandler handler) {
                Context context = viewGroup.getContext();
                // Example: with LOCAL or NATIONAL, the non-game-day cell is used even on a game
                // day. With another template, e.g. INTERNATIONAL, a game day in the venue gives
                // the in-stadium cell, and a game day elsewhere gives the final-game cell. data is
                // only read in the default branch.
                switch (Config.templateType) {
                    case LOCAL:
                    case NATIONAL:
                        View nongameCell = LayoutInflater.from(context).inflate(R.layout.lfp_season_nongame_fixture_cell, viewGroup, false);
                        LFPHeadlineNonGameDayViewholder nonGameDayViewholder = new LFPHeadlineNonGameDayViewholder(nongameCell);
                        nonGameDayViewholder.bind(box);
                        return nongameCell;
                    default:
                        if (!data.isGameday) {
                            View nongameday = LayoutInflater.from(context).inflate(R.layout.lfp_season_nongame_fixture_cell, viewGroup, false);
                            LFPHeadlineNonGameDayViewholder nonGameDayViewholder2 = new LFPHeadlineNonGameDayViewholder(nongameday);
                            nonGameDayViewholder2.bind(box);
                            return nongameday;
                        } else {
                            if (data.isInVenue) {
                                View instadiumGameDay = LayoutInflater.from(context).inflate(R.layout.lfp_game_day_home_screen_instadium, viewGroup, false);
                                LFPHeadlineInstadiumGamedayViewHolder instadiumGamedayViewHolder = new LFPHeadlineInstadiumGamedayViewHolder(instadiumGameDay);
                                instadiumGamedayViewHolder.bind(box);
                                return instadiumGameDay;
                            } else {
                                View finalGame = LayoutInflater.from(context).inflate(R.layout.lfp_game_day_home_screen_final, viewGroup, false);
                                LFPHeadlineGameFinalViewholder gameFinalViewholder = new LFPHeadlineGameFinalViewholder(finalGame);
                                gameFinalViewholder.bind(box);
                                return finalGame;
                            }
                        }
                }
            }
        };
        // Every statistics overview request is served by LFPStatisticsFragment, with the feed URL
        // and full-stats flag passed through unchanged.
        OverviewFragmentFactory.setCreateFragmentBehavior(new OverviewFragmentFactory.CreateFragmentBehavior() {
            @Override
            public Fragment createFragment(String feedUrl, boolean fullStatsSelected) {
                return LFPStatisticsFragment.createFragment(feedUrl, fullStatsSelected);
            }
        });

        // Every home media tab, whatever its type, is built as a LaLigaNewsFragment with all five
        // arguments passed through.
        HomeFragmentPagerAdapter.setHomeMediaFragmentFactoryMap(new HomeMediaFragmentFactory() {
            @Override
            public Fragment instantiateFragment(String type, String title, String key, boolean firstTab, boolean lastTab) {
                return LaLigaNewsFragment.newInstance(type, title, key, firstTab, lastTab);
            }
        });
        // register an activity lifecycle extension to initialize app center on NBAHomeActivity onCreate.
        final LaLigaApplication application = this;
        // The application reference is captured in a local because, inside the anonymous class,
        // this refers to the extension, not the application.
        YinzActivity.registerLifecycleExtension(new YinzActivity.ActivityLifecycleExtension()
        {
            @Override
            public void onActivityCreated(Activity activity)
            {
                // This runs on every creation of an NBAHomeActivity, not only the first, so both
                // trackers are initialized again if that activity is recreated.
                if (activity instanceof NBAHomeActivity)
                {
                    // getString resolves against the enclosing application instance.
                    AppCenterTrackingManager.initializeAppCenter(application, getString(R.string.APP_CENTER_CLIENT_ID));
                    FirebaseTrackingManager.initializeFirebaseAnalytics(application);
                }
            }

            // The remaining lifecycle callbacks are empty; only activity creation is of interest
            // here.
            @Override
            public void onActivityResumed(Activity activity)
            {

            }

            @Override
            public void onActivityPaused(Activity activity)
            {

            }

            @Override
            public void onActivityDestroyed(Activity activity)
            {

            }

            @Override
            public void onActivityStarted(Activity activity)
            {

            }

            @Override
            public void onActivityStopped(Activity activity)
            {

            }
        });

        // The tracking buses are subscribed last in onCreate. These subscriptions are not stored,
        // so they stay active for the life of the process.
        registerRxBusForAppCenter();
        registerRxBusForFirebaseAnalytics();

    }

    /**
     * Asset-relative font paths. The title family reuses the same four files as the primary
     * family.
     */
    private void setUpFontsConfig() {
        Config.FONT_PRIMARY_BOLD = "fonts/S-Core - CoreSansC-65Bold.otf";
        Config.FONT_PRIMARY_BOLD_ITALIC = "fonts/S-Core - CoreSansC-65BoldIt.otf";
        Config.FONT_PRIMARY_REGULAR = "fonts/S-Core - CoreSansC-45Regular.otf";
        Config.FONT_PRIMARY_ITALIC = "fonts/S-Core - CoreSansC-45RegularIt.otf";

        Config.FONT_TITLE_REGULAR = "fonts/S-Core - CoreSansC-45Regular.otf";
        Config.FONT_TITLE_BOLD = "fonts/S-Core - CoreSansC-65Bold.otf";
        Config.FONT_TITLE_ITALIC = "fonts/S-Core - CoreSansC-45RegularIt.otf";
        Config.FONT_TITLE_BOLD_ITALIC = "fonts/S-Core - CoreSansC-65BoldIt.otf";
    }

    /**
     * Initializes the Facebook SDK with the application context and activates its app events
     * logger.
     */
    @Override
    protected void unitTestGatedInit () {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    /**
     * Hides the headline area only at position 0.
     */
    @Override
    public boolean hideHeadlineArea(int position) {
        return position == 0;
    }

    @Override
    public boolean makeHeadlineParentGoneWhenNeeded() {
        return true;
    }

    /**
     * A null template type falls back to INTERNATIONAL.
     */
    public void setTemplateStyleForApp(Config.TemplateType templateType) {
        if (templateType != null) {
            Config.setTemplateType(templateType);
        } else {
            Config.setTemplateType(Config.TemplateType.INTERNATIONAL);
        }
    }

    /**
     * Stores the country code of the current configuration locale, e.g. "ES". Locale.getCountry()
     * returns an empty string when the locale has no country.
     */
    public void setLocaleCountry() {
        Config.setLocaleCountry(getApplicationContext().getResources().getConfiguration().locale.getCountry());
    }
    /**
     * If the advertising id is already known, the guest is registered immediately. Otherwise
     * registration waits for the first AdvertisingIdAvailableEvent, after which the subscription
     * is dropped so the registration happens only once.
     */
    private void setupDSP() {
        if (AnalyticsManager.advertisingId != null) {
            DSPManager.registerGuest();
        } else {
            advertisingIdSubscription = RxBus
                .getInstance()
                .register(AdvertisingIdAvailableEvent.class, new Action1<AdvertisingIdAvailableEvent>() {
                    @Override
                    public void call(AdvertisingIdAvailableEvent advertisingIdAvailableEvent) {
                        DSPManager.registerGuest();

                        // The null and isUnsubscribed checks guard the teardown, and clearing the
                        // field releases the subscription reference.
                        if (advertisingIdSubscription != null && !advertisingIdSubscription.isUnsubscribed()) {
                            advertisingIdSubscription.unsubscribe();
                            advertisingIdSubscription = null;
                        }
                    }
                });
        }
    }

    /**
     * Onboarding is always requested; getOnboardingIntent supplies the screen to show.
     */
    @Override
    public boolean onboardingNeedsShown() {
        return true;
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return LFPOnboardingActivity.createIntent(this);
    }

    /**
     * Subscribes to the named bus "APP_CENTER_TRACKING_BUS". Each of the five event classes is
     * forwarded to its matching AppCenterTrackingManager method, so posting an event of another
     * class to this bus reaches none of these handlers.
     */
    public void registerRxBusForAppCenter() {
        RxBus rxBus = RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS");

        rxBus.register(AppCenterScreenViewEvent.class, new Action1<AppCenterScreenViewEvent>() {
            @Override
            public void call(AppCenterScreenViewEvent screenViewEvent) {
                AppCenterTrackingManager.trackScreenViewEvent(screenViewEvent);
            }
        });
        rxBus.register(AppCenterInteractionEvent.class, new Action1<AppCenterInteractionEvent>() {
            @Override
            public void call(AppCenterInteractionEvent interactionEvent) {
                AppCenterTrackingManager.trackInteractionEvent(interactionEvent);
            }
        });
        rxBus.register(AppCenterNavigationEvent.class, new Action1<AppCenterNavigationEvent>() {
            @Override
            public void call(AppCenterNavigationEvent navigationEvent) {
                AppCenterTrackingManager.trackNavigationEvent(navigationEvent);
            }
        });

        rxBus.register(AppCenterVideoEvent.class, new Action1<AppCenterVideoEvent>() {
            @Override
            public void call(AppCenterVideoEvent videoEvent) {
                AppCenterTrackingManager.trackVideoEvent(videoEvent);
            }
        });

        rxBus.register(AppCenterAdImpressionEvent.class, new Action1<AppCenterAdImpressionEvent>() {
            @Override
            public void call(AppCenterAdImpressionEvent adImpressionEvent) {
                AppCenterTrackingManager.trackAdImpressionEvent(adImpressionEvent);
            }
        });
    }

    /**
     * Same pattern on "FIREBASE_TRACKING_BUS", covering screen views and user interactions only.
     */
    public void registerRxBusForFirebaseAnalytics() {
        RxBus rxBus = RxBus.getNamedInstance("FIREBASE_TRACKING_BUS");

        rxBus.register(FirebaseScreenViewEvent.class, new Action1<FirebaseScreenViewEvent>() {
            @Override
            public void call(FirebaseScreenViewEvent screenViewEvent) {
                FirebaseTrackingManager.trackScreenViewEvent(screenViewEvent);
            }
        });
        rxBus.register(FirebaseUserInteractionEvent.class, new Action1<FirebaseUserInteractionEvent>() {
            @Override
            public void call(FirebaseUserInteractionEvent interactionEvent) {
                FirebaseTrackingManager.trackUserInteractionEvent(interactionEvent);
            }
        });
    }
}
