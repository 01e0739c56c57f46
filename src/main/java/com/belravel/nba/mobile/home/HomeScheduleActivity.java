/*
 * Shows the league competitions screen: a competition picker in the toolbar, a tab strip for
 * schedule, standings and rankings, and the fragment container that the tabs fill. onCreate shows
 * the splash, checks the app version, requests the watch agent and reads ro.secure. It also
 * listens for the onboarding-permissions event, which leads either to the terms dialog or to the
 * favourite team's competition. Each Node given to onDataAvailable refreshes the dropdown and
 * scroller filters, the live-game figures and the tab titles. Only the first Node after firstLoad
 * is set builds the tabs, the schedule fragment and the title. compId is the shared competition
 * key, read by ad parameters, request parameters, analytics and every fragment factory here.
 */
package com.belravel.nba.mobile.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.localytics.android.Localytics;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.fragment.DataLoader;
import com.belravel.common.android.location.GeoFencedVenueRxActivity;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.league.fragments.LeagueRankingPagerFragment;
import com.belravel.lfp.league.fragments.LeagueScheduleFragment;
import com.belravel.lfp.league.fragments.LeagueSchedulePagerFragment;
import com.belravel.lfp.league.fragments.LeagueStandingsFragment;
import com.belravel.lfp.onboarding.listener.OnboardingPermissionsEventBus;
import com.belravel.lfp.onboarding.termsandconditions.TermsAndConditionsDialogActivity;
import com.belravel.lfp.subscriptioncenter.LFPSubscriptionCenterActivity;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.events.UserSSOEvent;
import com.belravel.nba.mobile.activity.LaLigaCornerActivity;
import com.belravel.nba.mobile.application.IntegrationInitializer;
import com.belravel.nba.mobile.application.smartlinking.SmartLinkingDialogFragment;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.c2dm.NotificationTags;
import com.belravel.nba.mobile.data.Filter;
import com.belravel.nba.mobile.data.FilterItem;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.data.VersionData;
import com.belravel.nba.mobile.home.fragment.InlineAdConsumer;
import com.belravel.nba.mobile.home.fragment.InlineAdsProvider;
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter;
import com.belravel.nba.mobile.samsung.service.ProviderService;
import com.belravel.nba.mobile.scores.data.Resource;
import com.belravel.nba.mobile.scores.data.Strings;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.ticketmaster.TicketmasterManager;
import com.belravel.nba.mobile.util.AppRaterPopUp;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeScheduleActivity extends GeoFencedVenueRxActivity<Node> implements YinzMenuActivity.InlineAdListener, TabLayout.OnTabSelectedListener, InlineAdsProvider, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Path of the getprop binary that read runs. A JVM system property named getprop.path replaces
     * it; otherwise the standard system location is used. Being a static non-final field, it is
     * resolved once when the class loads.
     */
    private static String GETPROP_EXECUTABLE_PATH = System.getProperty("getprop.path", "/system/bin/getprop");

    private static final String TAG = "HomeScheduleActivity";
    /**
     * Bundle key that records whether the splash was up when state was saved. onCreate reads it to
     * decide whether a recreated activity shows the splash again.
     */
    private static final String IS_SHOWING_SPLASH = "IS_SHOWING_SPLASH";
    private static final String PREFERENCES_RATE_APP_FILE_NAME = "NBAHomeActivity Rate App File",
            PREFERENCES_OPENS_SINCE_LAST_RATE_PROMPT_KEY = "NBAHomeActivity Opens Since Last Rate Prompt Key",
            PREFERENCES_ALREADY_RATED_APP_KEY = "NBAHomeActivity Already Rated App Key";

    /**
     * Created on the first setUpCompetition. Later calls reuse it through updateSelectionFilter,
     * so the picker RecyclerView keeps a single adapter and layout manager.
     */
    CompetitionSelectorAdapter adapter;
    /**
     * Holds the most recent fragment transaction. getSchedule, getStandings and getRankings each
     * overwrite it before committing.
     */
    FragmentTransaction transaction;
    private TabLayout tabLayout;
    /**
     * Fragments that display inline ads. Every read or write synchronizes on the list itself, both
     * in the register and unregister methods and where an ad result is fanned out in onResume.
     */
    private ArrayList<InlineAdConsumer> inlineAdConsumers = new ArrayList<>();
    private CardsRecyclerViewAdapter mCardsAdapter;
    private Card[] mCardData;
    private boolean mCardsReadyForAds;
    private OnSplashGoneInterface onSplashGoneInterface;
    /**
     * Last non-empty inline ad set. It is handed at once to consumers that register later and to
     * listeners passed to registerInlineAdsListener.
     */
    private AdsData.InlineAds mInlineAds;
    private boolean mPopulatedCardsAds;
    private VersionData versionData;
    /**
     * Display name of the chosen competition. It is passed to the schedule and rankings fragments
     * and to standings screen-view tracking.
     */
    private String mCompetitionSelected;
    /**
     * Onboarding-permissions bus subscription made in onCreate and ended in onDestroy.
     */
    private Subscription subscription;
    /**
     * Set only when the integration initializer also implements the permission-result callback.
     * onRequestPermissionsResult forwards to it.
     */
    private OnRequestPermissionResult mOnRequestPermissionResult;
    /**
     * SSO bus subscription made in each onResume and ended in onPause, so every resume starts with
     * a fresh registration.
     */
    private Subscription mRxBusSubscription;

    private DataLoader versionLoader;
    private DataLoader.LoadFunctionWrapper versionWrapper;
    private ProviderService providerService = null;
    /**
     * Current competition id. It stays empty until a response or a picker selection fills it, and
     * request parameters, ad parameters and analytics all read it.
     */
    private String compId = "";
    /**
     * Competition of the favourite team's live game, taken from the latest response.
     * launchFavTeamScreen switches the screen to it.
     */
    private String favTeamCompId = "";
    /**
     * Live game count kept as text. Empty or "0" hides the live badge in the title; any other
     * value is shown.
     */
    private String liveGamesCount = "0";
    private String apId = null;

    private ArrayList<Resource> resources;
    /**
     * True when the next response must rebuild the tabs, the schedule fragment and the title.
     * updateScheduleScreen and onPause set it again whenever the competition changes.
     */
    private boolean firstLoad = true;
    /**
     * Limits the app-rater prompt to one call per activity instance. Both the onboarding bus
     * handler and onActivityResult check and clear it.
     */
    private boolean firstLaunch = true;
    private boolean isFirstViewed = true;

    private ArrayList<FilterItem> selectionFilter = new ArrayList<>();

    /**
     * Set from the response resources and cleared on a competition change. They decide which tabs
     * setTabs adds and whether getStandings and getRankings do anything.
     */
    private boolean hasStandings = false;
    private boolean hasStats = false;
    private ImageView liveIcon, caret, logo;
    private TextView liveCount, titleText;
    private RecyclerView compRecyclerView;
    private View titleView, smokeScreen;
    /**
     * compFilter is the Dropdown filter and roundFilter the Scroller filter from the latest
     * response. A non-null roundFilter makes getSchedule use the paged schedule fragment.
     */
    private Filter compFilter, roundFilter;

    /**
     * Localized tab titles built from the response. While this is still null, setTabs falls back
     * to fixed English labels.
     */
    private Strings tabStrings;

    @Override
    protected void onCreate(Bundle savedInstanceState)

    {
        updateLocation(false);
        IntegrationInitializer integrationInitializer = new IntegrationInitializer();
        integrationInitializer.init(this);

        // The initializer takes the permission-result role only if it implements that interface;
        // otherwise permission results are dropped.
        if(integrationInitializer instanceof OnRequestPermissionResult){
            mOnRequestPermissionResult = (OnRequestPermissionResult) integrationInitializer;
        }

        // Passes any cached inline ads to this activity at once. On a fresh instance mInlineAds is
        // still null, so the call does nothing.
        registerInlineAdsListener(this);
        Log.d("Navigation", "onCreate() called with: savedInstanceState = [" + compId + "]");
        super.onCreate(savedInstanceState);
        NavigationManager.setRootActivity(this);

        IntegrationInitializer nbaIntegrationInitializer = new IntegrationInitializer();
        nbaIntegrationInitializer.init(this);

        // Marks the home entry as the current item in the shared menu state; onResume sets the
        // same value again.
        YinzMenuActivity.currentId = "0";

        // The splash-gone hook comes from the application object, and only if it implements the
        // interface. onDestroy clears it so the application is not kept pointing at a finished
        // activity.
        if (getApplicationContext() instanceof OnSplashGoneInterface) {
            onSplashGoneInterface = (OnSplashGoneInterface) getApplicationContext();
        }

        // A first launch, or a recreation that saved IS_SHOWING_SPLASH as true, shows the splash.
        // A recreation saved after the splash closed goes straight to content.
        if (savedInstanceState == null || savedInstanceState.getBoolean(IS_SHOWING_SPLASH, false)) {
            showSplash();
        }

        appVersionCheck();

        // The callback stores the delivered agent in providerService, which onDestroy releases.
        SAAgentV2.requestAgent(getApplicationContext(), ProviderService.class.getName(), mAgentCallBack);

        // Can finish the activity right away; the remaining setup steps in onCreate still run
        // afterwards.
        rootDetection();
        initNotificationsSimple();
        // Each onboarding-permissions event either opens the terms dialog or, when terms need no
        // prompt, moves to the favourite team's competition. In that branch the rater popup is
        // shown at most once per instance.
        subscription = RxBus.getInstance()
                .register(OnboardingPermissionsEventBus.class, new Action1<OnboardingPermissionsEventBus>() {
                    @Override
                    public void call(OnboardingPermissionsEventBus onboardingPermissionsEventBus) {

                        if (GDPRManager.shouldLaunchTermsandConditions()) {
                            initTermsAndConditionsDialog();
                        } else {
                            launchFavTeamScreen();

                            if (firstLaunch) {
                                AppRaterPopUp.app_launched(HomeScheduleActivity.this, false);
                                firstLaunch = false;
                            }
                        }
                    }
                });
    }

    @Override
    protected void populateTitlebar() {
        // Inflates the custom title, which holds a logo, a text label, a caret and the live badge.
        // setUpCompetition later fills it and attaches it to the action bar, so this must run
        // first.
        titlebar.setBackgroundColor(ContextCompat.getColor(this, es.zenvivex.gi.main.R.color.team_primary));
        titleView = inflate.inflate(es.zenvivex.gi.main.R.layout.lfp_league_comp_selector_item, null);
        logo = titleView.findViewById(es.zenvivex.gi.main.R.id.comp_selector_image);
        titleText = titleView.findViewById(butterknife.R.id.text);
        caret = titleView.findViewById(es.zenvivex.gi.main.R.id.caret);
        liveIcon = titleView.findViewById(es.zenvivex.gi.main.R.id.live_icon);
        liveCount = titleView.findViewById(es.zenvivex.gi.main.R.id.live_count);
    }

    /**
     * Fills the title with a logo or a name, attaches it centred in the action bar, updates the
     * live badge and rebuilds the picker list from compFilter without the current item. It needs
     * the views from populateTitlebar and populateViews and a non-null compFilter, and it logs a
     * Localytics view on every call.
     */
    private void setUpCompetition(String imageUrl, String text) {
        //competition image set here
        if (imageUrl.isEmpty()) {
            logo.setVisibility(View.GONE);
            titleText.setText(text);
            titleText.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            Picasso.get().load(imageUrl).into(logo);
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        titleView.setLayoutParams(layoutParams);
        actionBar.setCustomView(titleView, new Toolbar.LayoutParams(Gravity.CENTER));
        sendCompetitionEventToLocalytics(text);

        // Example: liveGamesCount "3" is put into the live_count format string and both the badge
        // and the icon are shown. "0" or "" hides both.
        if (!liveGamesCount.isEmpty() && !liveGamesCount.equalsIgnoreCase("0")) {
            liveCount.setText(String.format(getResources().getString(es.zenvivex.gi.main.R.string.live_count), liveGamesCount));
            liveCount.setVisibility(View.VISIBLE);
            liveIcon.setVisibility(View.VISIBLE);
        } else {
            liveCount.setVisibility(View.GONE);
            liveIcon.setVisibility(View.GONE);
        }

        // The list is cleared and refilled in place, leaving out the current competition. With
        // items A, B and C and current B, the picker lists A and C.
        selectionFilter.clear();
        //filling the recycler view to allow the user select a comp

        for (FilterItem selection : compFilter.filterItems) {
            if (selection.id.equalsIgnoreCase(compFilter.current)) continue;

            selectionFilter.add(selection);
        }

        // The first call creates the adapter and layout manager. Later calls hand the same
        // refilled list to the existing adapter to redraw it.
        if (adapter == null) {
            adapter = new CompetitionSelectorAdapter(selectionFilter, this);
            compRecyclerView.setAdapter(adapter);
            compRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.updateSelectionFilter(selectionFilter);
        }

        // Tapping the title toggles the picker. When the smoke screen is showing, the caret is
        // reset and the list slides up and hides. Otherwise the smoke screen appears, the caret
        // turns 180 degrees and the list slides down.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smokeScreen.isShown()) {
                    caret.setRotation(0);
                    Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), es.zenvivex.gi.main.R.anim.comp_slide_up);
                    compRecyclerView.startAnimation(animSlideUp);
                    compRecyclerView.setVisibility(View.GONE);
                    smokeScreen.setVisibility(View.GONE);

                } else {
                    caret.setRotation(180);
                    smokeScreen.setVisibility(View.VISIBLE);
                    Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), es.zenvivex.gi.main.R.anim.comp_slide_down);
                    compRecyclerView.startAnimation(animSlideDown);
                    compRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Switches to another competition. It stores the id both locally and in CURRENT_COMPETITION,
     * clears the tab flags and sets firstLoad so the next response rebuilds the tabs and title. It
     * then closes the picker and reloads the data.
     */
    private void updateScheduleScreen(String compId) {
        this.compId = compId;
        CURRENT_COMPETITION = compId;
        firstLoad = true;
        hasStats = false;
        hasStandings = false;

        Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), es.zenvivex.gi.main.R.anim.comp_slide_up);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadData();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        compRecyclerView.startAnimation(animSlideUp);
        compRecyclerView.setVisibility(View.GONE);
        smokeScreen.setVisibility(View.GONE);
        caret.setRotation(0);
        loadData();
    }

    @Override
    protected void populateViews() {
        // The base class sets up first; then the layout is set and the tab strip, picker list and
        // smoke screen are found. setUpCompetition and setTabs depend on these views.
        super.populateViews();
        setContentView(es.zenvivex.gi.main.R.layout.league_competitions_activity);

        tabLayout = findViewById(es.zenvivex.gi.main.R.id.tab_segmented_tabs);
        compRecyclerView = findViewById(es.zenvivex.gi.main.R.id.comp_selector_recyclerview);
        smokeScreen = findViewById(es.zenvivex.gi.main.R.id.smoke_screen);
        // Tapping the dimmed area closes the picker with the same caret reset and slide-up
        // animation the title toggle uses.
        smokeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caret.setRotation(0);
                Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), es.zenvivex.gi.main.R.anim.comp_slide_up);
                compRecyclerView.startAnimation(animSlideUp);
                compRecyclerView.setVisibility(View.GONE);
                smokeScreen.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the tab strip from nothing. Schedule is always the first tab; standings and then
     * rankings are added only when their flags are set.
     */
    private void setTabs() {
        tabLayout.removeAllTabs();

        // Before any response has supplied titles, fixed English labels are used. After that, the
        // titles come from the response resources.
        if (tabStrings == null) {
            tabLayout.addTab(tabLayout.newTab().setText("SCHEDULE"));

            if (hasStandings)
                tabLayout.addTab(tabLayout.newTab().setText("STANDINGS"));

            if (hasStats)
                tabLayout.addTab(tabLayout.newTab().setText("RANKINGS"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(tabStrings.getSchedule()));

            if (hasStandings)
                tabLayout.addTab(tabLayout.newTab().setText(tabStrings.getStandings()));

            if (hasStats)
                tabLayout.addTab(tabLayout.newTab().setText(tabStrings.getRankings()));
        }

        for (int ii = 0; ii < tabLayout.getTabCount(); ii++) {
            View tab = tabLayout.getChildAt(ii);

            if (tab instanceof TextView) {
                ((TextView) tab).setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
            }
        }

        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected boolean removeTitleBarElevation() {
        return true;
    }

    @Override
    protected boolean isTopLevelActivity() {
        Log.d("UP_UP", "isTopLevelActivity() called home schedule activity, top level =[true]");
        return true;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        YinzMenuActivity.currentId = "0";


        // The tab bar shows the favourite team only when a favourite id exists and a logo id is
        // stored. In every other case it resets to the row background colour.
        if (TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(HomeScheduleActivity.this) != null) {

            String teamId = PreferenceManager.getDefaultSharedPreferences(HomeScheduleActivity.this)
                    .getString("Home activity shared prefs favorite team id", null);
            String name = PreferenceManager.getDefaultSharedPreferences(HomeScheduleActivity.this)
                    .getString("Home activity shared prefs favorite team name", null);
            String tricode = PreferenceManager.getDefaultSharedPreferences(HomeScheduleActivity.this)
                    .getString("Home activity shared prefs favorite team tricode", null);
            String colour = PreferenceManager.getDefaultSharedPreferences(HomeScheduleActivity.this)
                    .getString("Home activity shared prefs favorite team logo id", null);

            Log.d("Migrate", "onResume() called, team [" + teamId + "]");

            if (colour != null) {
                getTabBar().setFavoriteTeam(HomeScheduleActivity.this,
                        name,
                        tricode,
                        teamId, colour);
            } else {
                resetBottomNavBarFavTeam(getResources().getColor(es.zenvivex.gi.main.R.color.row_background_2));
            }

        } else {
            resetBottomNavBarFavTeam(getResources().getColor(es.zenvivex.gi.main.R.color.row_background_2));
        }

        // Preview mode shows a short toast on each resume as a reminder.
        if (HiddenSettingsActivity.isInPreviewMode) {
            Toast.makeText(this, "Preview mode enabled!", Toast.LENGTH_SHORT)
                    .show();
        }

        // Competition data is reloaded on every resume, in addition to the loads triggered by
        // competition changes.
        loadData();

        // A login or logout event reloads the data and then removes the last sticky event from the
        // bus.
        mRxBusSubscription = RxBus.getInstance()
                .register(UserSSOEvent.class, new Action1<UserSSOEvent>() {
                    @Override
                    public void call(UserSSOEvent userSSOEvent) {
                        DLog.v("home screen sso", "event received user logged in: " + userSSOEvent.loggedIn);
                        loadData();
                        RxBus.getInstance()
                                .removeLastStickyEvent();
                    }
                });

        // Results are observed on the main thread, where each consumer's setAdData updates its
        // views. A null or empty result leaves the previously cached ads in place.
        AdService.getInlineAdsObservable("SCORES", getAnalyticsMinorString(), getCustomAdParameters())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(new Action1<AdsData.InlineAds>() {
                    @Override
                    public void call(AdsData.InlineAds inlineAds) {
                        DLog.v("INLINES", "In fragment onInlineAdsReceived");

                        // Null and empty results both return early, so consumers keep the ads they
                        // already have.
                        if (inlineAds == null) {
                            return;
                        }

                        if (inlineAds.isEmpty()) {
                            return;
                        }

                        mInlineAds = inlineAds;

                        // Consumers are copied under the lock and then called outside it. This way
                        // the loop cannot break if a consumer registers or unregisters while
                        // inside setAdData.
                        ArrayList<InlineAdConsumer> consumers;
                        synchronized (inlineAdConsumers) {
                            consumers = new ArrayList<>(inlineAdConsumers);
                        }
                        for (InlineAdConsumer inlineAdConsumer : consumers) {
                            DLog.v("INLINES", "settings ads on  " + inlineAdConsumer);
                            inlineAdConsumer.setAdData(mInlineAds);
                        }
                    }
                });
    }

    @Override
    public Map<String, String> getCustomAdParameters() {
        Map<String, String> map = new HashMap<>();
        map.put("compId", compId);
        return map;
    }

    @Override
    protected void onPause() {
        // A competition id left by the URL resolver is taken over here and then cleared. The same
        // reset as updateScheduleScreen is applied, so the load in the next onResume rebuilds the
        // screen for that competition.
        if (!TextUtils.isEmpty(YCUrlResolver.compId)) {
            CURRENT_COMPETITION = compId = YCUrlResolver.compId;
            YCUrlResolver.compId = "";
            firstLoad = true;
            hasStats = false;
            hasStandings = false;

            Log.d("Navigation", "onResume() called with comp id = [" + compId + "]");
        }

        super.onPause();

        // Ending the SSO subscription here pairs with the registration in onResume, so there is at
        // most one such subscription while the activity is resumed.
        if (mRxBusSubscription != null && !mRxBusSubscription.isUnsubscribed()) {
            mRxBusSubscription.unsubscribe();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves whether the splash is showing; onCreate reads this back.
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_SHOWING_SPLASH, isShowingSplash);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the splash hook, releases the watch agent if it was delivered and ends the
        // onboarding subscription.
        onSplashGoneInterface = null;

        if (providerService != null)
            providerService.releaseAgent();

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void showSplash() {

        // Records the splash in Adobe analytics only when that integration is enabled.
        if (AdobeManager.ADOBE_ENABLED) AdobeManager.trackSplashShown();

        super.showSplash();
    }


    @Override
    protected void showSecondSplash() {
        // When the second splash shows, this sets the favourite-club user property and logs both
        // splash views to App Center and to Firebase.
        super.showSecondSplash();
        setUserPropertyForFirebase();
        trackSplashForAppCenter();
        trackSplashForFirebase();
        trackSecondSplashForAppCenter();
        trackSecondSplashForFirebase();
    }

    @Override
    protected void onSplashGone() {
        super.onSplashGone();
        DLog.v("onSplashGone called.");


        // The application's hook gets this activity and the content frame id, once per splash
        // dismissal.
        if (onSplashGoneInterface != null) {
            onSplashGoneInterface.onSplashGone(this, es.zenvivex.gi.main.R.id.content_frame);
        }

        // If onboarding is still needed, it opens as a result-returning activity with a fade.
        // Otherwise the splash screens are hidden.
        if (getAppCustomizations().onboardingNeedsShown()) {
            startActivityForResult(getAppCustomizations().getOnboardingIntent(this), ONBOARDING_REQUEST_CODE);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        } else {
            hideSplashScreens(true);
        }

        Intent intent = getIntent();

        // Handles the launch deep link. On the smart-link host, a url query parameter is resolved
        // directly, and without one a smart-link dialog receives the whole link. On other hosts,
        // in-app links go to the resolver.
        if (intent != null && intent.getAction() != null && intent.getData() != null) {

            Uri u = intent.getData();

            YCUrl yinzUrl = new YCUrl(u.toString());
            if (intent.getData() != null && intent.getData()
                    .getHost()
                    .equals("links.example")) {
                if (intent.getData().getQueryParameter("url") != null) {
                    YCUrlResolver.get().resolveUrl(intent.getData().getQueryParameter("url"), this);
                } else {
                    SmartLinkingDialogFragment.newInstance(intent.getData().toString()).show(getSupportFragmentManager(), null);
                }


            } else if (yinzUrl.isYCLink()) {
                YCUrlResolver.get().resolveUrl(yinzUrl, this);
            }

        }
    }


    // Closes the activity unless the "ro.secure" system property reads "1"
    private void rootDetection() {
        String readValue = read("ro.secure");

        DLog.v("ROOT", readValue);

        // Putting the constant first makes a missing or empty value count as not 1, so a failed
        // read also finishes the activity.
        if (!"1".equals(readValue)) {
            finish();
        }
    }

    /**
     * Runs getprop with the property name and returns the first line it prints. Stderr is merged
     * into the same stream. Null output or any exception gives an empty string, and in every case
     * the reader is closed and the process destroyed.
     */
    public static String read(final String propName) {

        Process process = null;
        BufferedReader reader = null;
        String system_property = "";

        try {
            process = new ProcessBuilder().command(GETPROP_EXECUTABLE_PATH, propName).redirectErrorStream(true).start();

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            system_property = reader.readLine();
            system_property = system_property != null ? system_property : "";

            DLog.v("ROOT", "read System Property: " + propName + "=" + system_property );

        } catch (Exception e) {
            system_property = "";
            DLog.v("ROOT", "Failed to read System Property " + propName);

        } finally {

            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {}
            }

            if (process != null) {
                process.destroy();
            }
        }

        return system_property;
    }

    //RxJava Networking
    @Override
    protected void onDataAvailable(Node data) {
        Log.i(TAG, "onDataAvailable: ");
        Log.d("Navigation", "loadData() called with comp id = [" + compId + "]");
        Node filters, resources;
        Filter filter;

        // roundFilter is cleared for each response, so a competition without a Scroller filter
        // falls back to the single schedule fragment. compFilter is only ever replaced, never
        // cleared.
        roundFilter = null;
        filters = data.getChildWithName("Filters");

        // When several filters share a type, the last one in the response wins.
        for (Node filterNode : filters.getChildrenWithName("Filter")) {
            filter = new Filter(filterNode);

            if (filter.type.equalsIgnoreCase("Dropdown"))
                compFilter = filter;

            if (filter.type.equalsIgnoreCase("Scroller"))
                roundFilter = filter;
        }

        // Both values are overwritten on every response. The live count reaches the badge only
        // when setUpCompetition runs.
        favTeamCompId = data.getTextForChild("FavoriteTeamLiveGameCompId");
        liveGamesCount = data.getTextForChild("LiveGamesCount");

        // The resource list is replaced only when the response contains one; otherwise the
        // previous list is kept.
        if (data.hasChildWithName("Resources")) {
            resources = data.getChildWithName("Resources");
            this.resources = new ArrayList<>();

            for (Node resourceNode : resources.getChildrenWithName("Resource")) {
                this.resources.add(new Resource(resourceNode));
            }
        }

        String imageUrl = "";
        String compName = "";
        String schedule = "";
        String standings = "";
        String rankings = "";

        // Each tab title comes from a fixed button index of its resource: SCORES uses button 0,
        // STAND button 1 and LEADERS button 2. STAND and LEADERS also switch on their tabs. The
        // flags are only ever set here; only a competition change clears them.
        for (Resource res : this.resources) {

            if (res.Major.equalsIgnoreCase("SCORES")) {
                schedule = res.buttons.get(0).Title;
            }

            if (res.Major.equalsIgnoreCase("STAND")) {
                standings = res.buttons.get(1).Title;
                hasStandings = true;
            }

            if (res.Major.equalsIgnoreCase("LEADERS")) {
                rankings = res.buttons.get(2).Title;
                hasStats = true;
            }
        }

        tabStrings = new Strings(schedule, standings, rankings);

        // Only the first response after a competition change rebuilds the interface. Later
        // refreshes just update the data and hide the spinner.
        if (firstLoad) {
            firstLoad = false;

            // The server's current dropdown value replaces compId when it is present.
            if (compFilter != null && !TextUtils.isEmpty(compFilter.current)) {
                compId = compFilter.current;
                CURRENT_COMPETITION = compId;
            }

            setTabs();
            getSchedule();

            // Finds the current item to get its dark image URL and its name. If no item matches,
            // both stay empty and the title shows empty text.
            for (FilterItem fItem : compFilter.filterItems) {
                if (compFilter.current.equalsIgnoreCase(fItem.id)) {
                    imageUrl = fItem.imageUrlDark;
                    compName = fItem.name;
                    mCompetitionSelected = fItem.name;
                }
            }

            setUpCompetition(imageUrl, compName);
        }

        hideSpinner();

        if (isFirstViewed) {
            isFirstViewed = false;
        }
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    //Inline Ads
    @Override
    public void onInlineAdsReceived(AdsData.InlineAds inlineAds) {

        // Null or empty ad sets are ignored, keeping the earlier cache.
        if (inlineAds == null) {
            return;
        }

        if (inlineAds.isEmpty()) {
            return;
        }

        mInlineAds = inlineAds;
        mPopulatedCardsAds = false;
    }

    /**
     * Hands the cached ads to the listener right away if there are any. The listener is not kept
     * for later results.
     */
    public void registerInlineAdsListener(YinzMenuActivity.InlineAdListener inlineAdListener) {
        if (mInlineAds != null) {
            inlineAdListener.onInlineAdsReceived(mInlineAds);
        }
    }

    @Override
    public String getAnalyticsMinorString() {
        return compId;
    }

    /*Push Notifications*/
    private void initNotificationsSimple() {
        // Marks the push prompt as acknowledged, both in the C2DM preference file and in the
        // static flag, without showing any dialog. Once the flag is true, later calls in the same
        // process do nothing.
        if (!BetterC2DMManager.HAS_ACKED) {
            BetterC2DMManager.getPreferences(this)//shared preference file that GCM utilizes
                    .edit()
                    .putBoolean("Pref Has Acked", true)
                    .apply();
            BetterC2DMManager.HAS_ACKED = true;
        }
    }

    private void initNotifications() {

        final SharedPreferences.Editor edit = getSharedPreferences("C2DM Preferences File Name", Context.MODE_PRIVATE).edit();

        if (!BetterC2DMManager.HAS_ACKED) {
            Popup.actionPopup(this,
                    getResources().getString(es.zenvivex.gi.main.R.string.push_notification_dialog_title),
                    getResources().getString(es.zenvivex.gi.main.R.string.push_app_name) + " " + getResources().getString(es.zenvivex.gi.main.R.string.push_notifications_dialog_message),
                    new Runnable() {
                        @Override
                        public void run() {
                            postShowSpinner();

                            edit.putBoolean("Pref Has Acked", true);
                            edit.commit();

                            BetterC2DMManager.HAS_ACKED = true;

                            BetterC2DMManager.optIn(true, new BetterC2DMManager.RegistrationListener() {
                                @Override
                                public void onRegistrationSuccess(BetterC2DMManager.C2DMCode result) {
                                    DLog.v("Notification registrion success.");

                                    NotificationTags tags = BetterC2DMManager.getTagData();

                                    String[] tag_ids = new String[tags.size()];
                                    boolean[] enableds = new boolean[tags.size()];

                                    for (int ii = 0; ii < tags.size(); ii++) {
                                        NotificationTag tag = tags.get(ii);
                                        tag_ids[ii] = tag.tag_id;
                                        if (tag.tag_id.equalsIgnoreCase("STH")) {
                                            enableds[ii] = tag.enabled_by_default && TicketmasterManager.isAuthorized();
                                        } else {
                                            enableds[ii] = tag.enabled_by_default;
                                        }
                                        DLog.v(tag_ids[ii] + ":" + enableds[ii]);
                                    }

                                    BetterC2DMManager.updateSetting(tag_ids, enableds, this);
                                }

                                @Override
                                public void onRegistrationError(BetterC2DMManager.C2DMCode result) {
                                    postHideSpinner();
                                    DLog.v("Failed to register for notifications. Code: " + result);
                                }

                                @Override
                                public void onSettingsUpdateSuccess() {
                                    postHideSpinner();
                                }

                                @Override
                                public void onSettingsUpdateError() {
                                    postHideSpinner();
                                }
                            });
                        }
                    },
                    getResources().getString(es.zenvivex.gi.main.R.string.push_notifications_enable), new Runnable() {
                        @Override
                        public void run() {
                            edit.putBoolean("Pref Has Acked", true);
                            edit.commit();
                            BetterC2DMManager.HAS_ACKED = true;
                        }
                    },
                    getResources().getString(es.zenvivex.gi.main.R.string.push_notifications_disable));
        }
    }


    /*age gate*/
    private void initAgeGatePermissions() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (!prefs.getBoolean("hasAckedSubscriptionPopup", false)) {

            initSubscriptionsCenter();

        }

    }

    private void laligaCornerInfoPopUp() {
        Log.d("LALIGACORNER", "laligaCornerInfoPopUp() called");
        boolean isLaligaCornerInfoShown = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefLaligaCorner", false);
        if (isSpanishOrEnglish() && isLaligaCornerInfoShown == false) {

            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();

            edit.putBoolean("prefLaligaCorner", true);
            edit.apply();

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View lalicarDialogView = getLayoutInflater().inflate(es.zenvivex.gi.main.R.layout.laliga_corner_info_dialog, null);
            final View acceptButton = lalicarDialogView.findViewById(es.zenvivex.gi.main.R.id.laliga_corner_dialog_accept_button);
            final View skipButton = lalicarDialogView.findViewById(es.zenvivex.gi.main.R.id.laliga_corner_dialog_skip_button);

            builder.setView(lalicarDialogView);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();

            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(HomeScheduleActivity.this, LaLigaCornerActivity.class);
                    HomeScheduleActivity.this.startActivity(intent);
                }
            });

            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void initSubscriptionsCenter() {

        new AlertDialog.Builder(this).setTitle(getResources().getString(es.zenvivex.gi.main.R.string.subscription_popup_title))
                .setMessage(getResources().getString(es.zenvivex.gi.main.R.string.subscription_popup_text))
                .setCancelable(true)
                .setPositiveButton(getResources().getString(es.zenvivex.gi.main.R.string.subscription_popup_enable), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(HomeScheduleActivity.this).edit();

                        edit.putBoolean("hasAckedSubscriptionPopup", true);
                        edit.apply();

                        Intent intent = new Intent(HomeScheduleActivity.this, LFPSubscriptionCenterActivity.class);
                        startActivity(intent);
                        dialog.cancel();

                    }
                })
                .setNegativeButton(getResources().getString(es.zenvivex.gi.main.R.string.subscription_popup_disable), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(HomeScheduleActivity.this).edit();

                        edit.putBoolean("hasAckedSubscriptionPopup", true);
                        edit.apply();

                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }


    private void initTermsAndConditionsDialog() {
        // Request code 3232 ties this launch to its handling in onActivityResult.
        Intent i=new Intent(this, TermsAndConditionsDialogActivity.class);
        startActivityForResult(i,3232);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coming back from the terms dialog, with any result code, continues to the favourite-team
        // step and the one-time rater, as the bus handler does.
        if (requestCode == 3232) {
            launchFavTeamScreen();
            if (firstLaunch) {
                AppRaterPopUp.app_launched(this, false);
                firstLaunch = false;
            }

        }

    }

    //Updates
    private void appVersionCheck() {
        DLog.v("Calling appVersionCheck() in HomeActivity");

        versionLoader = new DataLoader(0, this) {
            @Override
            protected String getLoadingUrl() {
                return null;
            }

            @Override
            protected String getLoadingId() {
                return null;
            }


            @Override
            protected int getLoadingPath() {
                return es.zenvivex.gi.main.R.string.LOADING_PATH_HOME_VERSION;
            }

            @Override
            protected boolean cannedEnabled() {
                // Canned data is used only when a non-zero canned loading id exists.
                return 0 != getCannedLoadingId();
            }

            @Override
            protected boolean loadRequired() {
                return true;
            }
        };

        versionWrapper = new DataLoader.LoadFunctionWrapper() {
            @Override
            public void populateCallback() {
                // No popup appears unless an update is available. A required update offers the
                // store or closing the app, and either choice finishes the activity. An optional
                // update offers the store, which also finishes the activity, or a no-op dismiss.
                if (versionData.updateAvailable) {
                    if (versionData.updateRequired) {
                        Popup.forcedPopup(HomeScheduleActivity.this,
                                getResources().getString(es.zenvivex.gi.main.R.string.update_required),
                                versionData.message,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The market URI built from this package name opens the
                                        // store listing. NEW_TASK is needed because the activity
                                        // is started from the application context.
                                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplicationContext().startActivity(marketIntent);

                                        analyticsInterface.trackEvent("intro screen setData");

                                        finish();
                                    }
                                },
                                getResources().getString(es.zenvivex.gi.main.R.string.update_app),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                },
                                getResources().getString(es.zenvivex.gi.main.R.string.not_now),
                                null,
                                null);

                    } else {
                        Popup.actionPopup(HomeScheduleActivity.this,
                                getResources().getString(es.zenvivex.gi.main.R.string.update_available),
                                versionData.message,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplicationContext().startActivity(marketIntent);
                                        finish();
                                    }
                                },
                                getResources().getString(es.zenvivex.gi.main.R.string.update_app),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                getResources().getString(es.zenvivex.gi.main.R.string.not_now),
                                null, null);
                    }
                }
            }

            @Override
            public void loadCallback(Node childData) {
                // Keeps the parsed version data for populateCallback to read.
                versionData = new VersionData(childData);
            }

            @Override
            public void loadJSONCallback(String jsonData) {

            }
        };

        versionLoader.dispatchLoad(versionWrapper, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result only when the initializer took the callback role in onCreate.
        if (mOnRequestPermissionResult != null) {
            mOnRequestPermissionResult.onRequestPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // For intents that arrive while the activity is running, this handles in-app links and the
        // smart-link host with the same resolver and dialog as onSplashGone. It then passes the
        // intent to Localytics.
        super.onNewIntent(intent);
        if (intent != null && intent.getAction() != null && intent.getData() != null) {

            Uri u = intent.getData();

            YCUrl yinzUrl = new YCUrl(u.toString());

            if (yinzUrl.isYCLink()) {
                YCUrlResolver.get().resolveUrl(yinzUrl, this);
            }
        }

        if (intent != null && intent.getData() != null &&
                intent.getData()
                        .getHost()
                        .equals("links.example")) {
            if (intent.getData()
                    .getQueryParameter("url") != null) {
                YCUrlResolver.get()
                        .resolveUrl(intent.getData()
                                .getQueryParameter("url"), this);
            } else {
                SmartLinkingDialogFragment.newInstance(intent.getData()
                        .toString())
                        .show(getSupportFragmentManager(), null);
            }
        }
        Localytics.onNewIntent(this, intent);
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // The scores loading path, read from resources only when the observable is subscribed.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(es.zenvivex.gi.main.R.string.LOADING_PATH_SCORES);
            }
        });
    }

    @Override
    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        // Always asks for geo parameters to be added to the request.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return true;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                // Adds the favourite team id when one is stored, and compId under the key compId
                // once it is known.
                HashMap<String, String> params = new HashMap<>(1);

                if (TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(HomeScheduleActivity.this) != null) {
                    params.put("favoriteTeamId", TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(HomeScheduleActivity.this));
                }

                if (!TextUtils.isEmpty(compId)) {
                    params.put("compId", compId);
                } else {
                    if (compFilter != null) {
                        params.put(compFilter.queryParam, compId);
                    }
                }

                return params;
            }
        });
    }

    /*Samsung Code*/
    private SAAgentV2.RequestAgentCallback mAgentCallBack = new SAAgentV2.RequestAgentCallback() {

        @Override
        public void onAgentAvailable(SAAgentV2 agent) {
            providerService = (ProviderService) agent;
        }

        @Override
        public void onError(int errorCode, String message) {

        }
    };

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.d(TAG, "onTabSelected() called with: tab = [" + tab.getText() + "]");
        switch (tab.getPosition()) {
            default:
                getSchedule();
                break;

            case 1:
                getStandings();
                trackStandingsScreenViewForAppCenter();
                trackStandingsScreenViewForFirebase();
                break;

            case 2:
                getRankings();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Replaces the container with a paged schedule when the response had a Scroller filter.
     * Otherwise it uses the single schedule fragment and logs its screen views. Either way it
     * reads compFilter, so a response must have set it first.
     */
    public void getSchedule() {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(es.zenvivex.gi.main.R.anim.activity_fade_in, es.zenvivex.gi.main.R.anim.activity_fade_out, es.zenvivex.gi.main.R.anim.activity_fade_in, es.zenvivex.gi.main.R.anim.activity_fade_out);

        if (roundFilter != null) {
            LeagueSchedulePagerFragment scheduleFragment = LeagueSchedulePagerFragment.newInstance(compId, compFilter.queryParam, roundFilter, mCompetitionSelected);
            transaction.replace(es.zenvivex.gi.main.R.id.fragment_container, scheduleFragment, LeagueSchedulePagerFragment.FRAGMENT_TAG);
        } else {
            LeagueScheduleFragment scheduleFragment = LeagueScheduleFragment.newInstance("SCORES", false, compId, compFilter.queryParam, "", null, true);
            scheduleFragment.trackGameWeekScreenViewForFirebase(null, mCompetitionSelected);
            scheduleFragment.trackScheduleScreenViewForAppCenter(null, mCompetitionSelected);
            transaction.replace(es.zenvivex.gi.main.R.id.fragment_container, scheduleFragment, LeagueScheduleFragment.FRAGMENT_TAG);
        }
        transaction.commit();
    }

    public void getStandings() {
        //standing
        if (hasStandings) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(es.zenvivex.gi.main.R.anim.activity_fade_in, es.zenvivex.gi.main.R.anim.activity_fade_out, es.zenvivex.gi.main.R.anim.activity_fade_in, es.zenvivex.gi.main.R.anim.activity_fade_out);
            LeagueStandingsFragment standingFrag = LeagueStandingsFragment.newInstance(compId, compFilter.queryParam);
            transaction.replace(es.zenvivex.gi.main.R.id.fragment_container, standingFrag, LeagueStandingsFragment.FRAGMENT_TAG);
            transaction.commit();
        }
    }

    public void getRankings() {
        //rankings
        if (hasStats) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(es.zenvivex.gi.main.R.anim.activity_fade_in, es.zenvivex.gi.main.R.anim.activity_fade_out, es.zenvivex.gi.main.R.anim.activity_fade_in, es.zenvivex.gi.main.R.anim.activity_fade_out);
            LeagueRankingPagerFragment leagueRankingFrag = LeagueRankingPagerFragment.newInstance(compId, mCompetitionSelected, compFilter.queryParam);
            transaction.replace(es.zenvivex.gi.main.R.id.fragment_container, leagueRankingFrag, LeagueRankingPagerFragment.FRAGMENT_TAG);
            transaction.commit();
        }
    }

    @Override
    public void registerInlineAdsConsumer(InlineAdConsumer inlineAdConsumer) {
        DLog.v("INLINES", "registering " + inlineAdConsumer);
        synchronized (inlineAdConsumers) {
        if (!this.inlineAdConsumers.contains(inlineAdConsumer)) {
            DLog.v("INLINES", "adding " + inlineAdConsumer);
            this.inlineAdConsumers.add(inlineAdConsumer);

            if (mInlineAds != null) {
                DLog.v("INLINES", "setting ads on  " + inlineAdConsumer);
                inlineAdConsumer.setAdData(mInlineAds);
            } else {
                DLog.v("INLINES", "no ads to set on  " + inlineAdConsumer);
            }
        }
        }
    }

    @Override
    public void unregisterInlineAdsConsumer(InlineAdConsumer inlineAdConsumer) {
        DLog.v("INLINES", "unegistering " + inlineAdConsumer);
        synchronized (inlineAdConsumers) {
        if (this.inlineAdConsumers.contains(inlineAdConsumer)) {
            this.inlineAdConsumers.remove(inlineAdConsumer);
        }
        }
    }

    /**
     * Lists the other competitions for the toolbar picker. Each row shows the dark logo or the
     * name, and tapping a row switches the screen to that competition.
     */
    public class CompetitionSelectorAdapter extends RecyclerView.Adapter<CompetitionSelectorAdapter.ViewHolder> {

        private ArrayList<FilterItem> filter;
        private Context context;

        public CompetitionSelectorAdapter(ArrayList<FilterItem> filter, Context context) {
            this.filter = filter;
            this.context = context;
        }

        /**
         * Swaps in the list and redraws every row. setUpCompetition passes the same list object it
         * has just refilled.
         */
        public void updateSelectionFilter(ArrayList<FilterItem> filter) {
            this.filter = filter;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView text;
            public ImageView compLogo;

            public ViewHolder(View view) {
                super(view);
                text = view.findViewById(butterknife.R.id.text);
                compLogo = view.findViewById(es.zenvivex.gi.main.R.id.comp_selector_image);
            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(es.zenvivex.gi.main.R.layout.comp_list_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final FilterItem item = filter.get(position);
            // Every bound row is first painted with the primary colour, which clears the tap tint
            // left on a recycled row.
            holder.itemView.setBackgroundColor(getResources().getColor(es.zenvivex.gi.main.R.color.team_primary));

            // Same rule as the title: an empty dark image URL shows the name as text, otherwise
            // the logo is loaded.
            if (item.imageUrlDark.isEmpty()) {
                holder.text.setText(item.name);
                holder.text.setVisibility(View.VISIBLE);
                holder.compLogo.setVisibility(View.GONE);

            } else {
                Picasso.get().load(item.imageUrlDark).into(holder.compLogo);
                holder.compLogo.setVisibility(View.VISIBLE);
                holder.text.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap tints the row with the secondary colour, switches the competition,
                    // logs the interaction and view events under the item name, and stores that
                    // name for later fragments and tracking.
                    holder.itemView.setBackgroundColor(getResources().getColor(es.zenvivex.gi.main.R.color.team_secondary));
                    updateScheduleScreen(item.id);
                    trackCompetitionSelectorInteractionForAppCenter(item.name);
                    trackCompetitionSelectorInteractionForFirebase(item.name);
                    mCompetitionSelected = item.name;
                    trackCompetitionSelectorViewForAppCenter(item.name);
                    trackCompetitionSelectorViewForFirebase(item.name);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return filter == null ? 0 : filter.size();
        }
    }

    /**
     * Each tracker posts only when its manager is initialized. App Center and Firebase events each
     * go to their own named bus.
     */
    public void trackSplashForAppCenter() {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent("Splash", "Splash"));

        }
    }

    public void trackSecondSplashForAppCenter() {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent("Splash_Sponsors", "Splash"));

        }
    }


    public void trackCompetitionSelectorViewForAppCenter(String competitionName) {
        if (AppCenterTrackingManager.isIsInitialized()) {

            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent("CompeticionesSelector", competitionName, "Competiciones"));
        }
    }

    public void trackCompetitionSelectorViewForFirebase(String competitionName) {
        if (FirebaseTrackingManager.isIsInitialized()) {

            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent("CompeticionesSelector", competitionName, "Competiciones"));
        }
    }

    /**
     * Runs of whitespace become underscores. For example, "Copa A  B" is logged as
     * Seleccionar_Copa_A_B.
     */
    public void trackCompetitionSelectorInteractionForAppCenter(String competitionName) {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterInteractionEvent("Competiciones", "Seleccionar_" + competitionName.replaceAll("\\s+", "_"), ""));
        }
    }

    public void trackCompetitionSelectorInteractionForFirebase(String competitionName) {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseUserInteractionEvent("in-app", "Competiciones", "Seleccionar_" + competitionName.replaceAll("\\s+", "_")));
        }
    }

    /**
     * Uses the stored competition name, so it reflects the last selection or the name found in the
     * first response.
     */
    public void trackStandingsScreenViewForAppCenter() {
        if (AppCenterTrackingManager.isIsInitialized()) {

            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent("CompeticionesClasificacion", mCompetitionSelected, "Competiciones"));
        }
    }

    public void trackStandingsScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {

            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent("CompeticionesClasificacion", mCompetitionSelected, "Competiciones"));
        }
    }

    public void trackSplashForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent("Splash", "Splash"));
        }
    }

    public void trackSecondSplashForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent("Splash_Sponsors", "Splash"));
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        return "COMPETITIONS";
    }

    /**
     * True when the default locale language is English or Spanish; the language code is compared
     * without regard to case.
     */
    public boolean isSpanishOrEnglish() {

        return Locale.getDefault().getLanguage().equalsIgnoreCase("en") ||
                Locale.getDefault().getLanguage().equalsIgnoreCase("es");
    }

    /**
     * Sets the favourite-club user property from its own preference file, with all whitespace
     * removed, so "Club A" becomes "ClubA". Missing or empty values, an uninitialized tracker, or
     * any exception leave the property unset.
     */
    public void setUserPropertyForFirebase() {

        try {
            if (FirebaseTrackingManager.isIsInitialized()) {
                SharedPreferences settings = getSharedPreferences("user_favorite_club_firebase", Context.MODE_PRIVATE);
                String result = settings.getString("user_favorite_club_firebase", null);
                if (result != null && result.length() > 0) {
                    Log.i("Fav team", "Favorite team selected " + result);
                    FirebaseTrackingManager.setUserProperty("userFavouriteClub", result.replaceAll("\\s+", ""));
                }
            }
        } catch (Exception e) {
            DLog.v("LFPOnboardingFavoriteClub", "Error setting user property for firebase");
        }


    }

    /**
     * Logs a competition view with the name as its attribute. It fires each time setUpCompetition
     * runs.
     */
    public void sendCompetitionEventToLocalytics(String competition){
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Competicion", competition);
        Localytics.tagEvent("Competiciones_Visto", attributes);
    }

    /**
     * Switches to the favourite team's live-game competition when that id is known and differs
     * from compId. If it already equals compId, the method returns before the in-app message. In
     * all other cases, including an unknown id, the message is triggered.
     */
    public void launchFavTeamScreen() {

        if (!TextUtils.isEmpty(favTeamCompId)) {
            if (favTeamCompId.equalsIgnoreCase(compId)) {
                return;
            }else{
                updateScheduleScreen(favTeamCompId);
            }
        }
        Log.d(TAG, "launchFavTeamScreen() called");

        Localytics.triggerInAppMessage("Ocultacion_Segundo_Splash");
    }
}
