/*
 * Shows one team's screen: the RxLoadingActivity base loads a Node using the team-stats path
 * resource, the team id and an isFavorite flag, and onDataAvailable wraps it in TeamData and calls
 * populate. populate turns each button of the first resource into a Tab, and
 * TeamFragmentsPagerAdapter builds a fragment per tab from the tab's type, showing them in a
 * ViewPager with a TabLayout. Each onResume requests inline ads and a gallery tile ad and pushes
 * them to consumers that fragments register; the last ad received is replayed to consumers that
 * register later. Screen views are tracked for the first fragment the adapter creates, then for
 * each page the user selects.
 */
package com.belravel.lfp.league.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.league.fragments.LaLigaLeagueNewsFragment;
import com.belravel.lfp.league.fragments.LeagueScheduleFragment;
import com.belravel.lfp.league.fragments.LfpLeagueGalleryFragment;
import com.belravel.lfp.league.fragments.LfpLeagueTeamBioFragment;
import com.belravel.lfp.league.fragments.LfpTeamRosterFragment;
import com.belravel.lfp.league.fragments.LfpTeamSpecialFragment;
import com.belravel.lfp.league.fragments.LfpTeamStatsFragment;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.home.fragment.AdConsumer;
import com.belravel.nba.mobile.home.fragment.AdProvider;
import com.belravel.nba.mobile.home.fragment.InlineAdConsumer;
import com.belravel.nba.mobile.home.fragment.InlineAdsProvider;
import com.belravel.nba.mobile.scores.data.Resource;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.teams.TeamsSelectorListActivity;
import com.belravel.nba.mobile.util.AppRaterPopUp;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Single activity for LFP team views
 */
public class LfpTeamActivity extends RxLoadingActivity<Node> implements AdobeManager.LoadingAdobeTracker, InlineAdsProvider, AdProvider {
    /**
     * Intent extra keys read in onCreate; callers put the team id, name, favourite flag and
     * optional logo id under these keys.
     */
    public static String EXTRA_ID = "Team Id";
    public static String EXTRA_TEAM_NAME = "Team name";
    public static String EXTRA_IS_FAV = "Team Activity is favorite";
    public static String EXTRA_LOGO_ID = "Team Activity logo id";

    /*
    Tab types
     */
    public @interface  Type{
        int LFP_TEAM = 0;
        int SCHED_LIST = 1;
        int TEAM = 2;
        int PLAYER_LIST = 3;
        int TEAM_BIO = 4;
        int GALLERY = 5;
        int MEDIA = 6;
    }

    /**
     * Last non-blank gallery tile ad from onResume, kept so a consumer that registers after the ad
     * arrived still receives it at once.
     */
    private AdsData.Ad galleryTileAd;

    @Override
    public void registerAdConsumer(AdConsumer consumer) {
        DLog.v("GALLERY_TILE_ADS", "registering " + consumer);
        if (!adConsumers.contains(consumer)) {
            DLog.v("", "adding " + consumer);
            adConsumers.add(consumer);
            if (galleryTileAd != null) {
                DLog.v("GALLERY_TILE_ADS", "setting ads on  " + consumer);
                consumer.setAdData(galleryTileAd);
            }
            else
            {
                DLog.v("GALLERY_TILE_ADS", "no ads to set on  " + consumer);

            }
        }
    }

    @Override
    public void unregisterAdsConsumer(AdConsumer consumer) {
        DLog.v("GALLERY_TILE_ADS", "unegistering " + consumer);
        if (adConsumers.contains(consumer)) {
            adConsumers.remove(consumer);
        }
    }

    TeamFragmentsPagerAdapter adapter;

    private TeamData teamData;
    private String teamId;
    private String teamLogoId;

    private String teamName;
    private String galleryId = "";

    boolean includeSchedule = false;
    boolean includeStats = false;
    boolean includeClub = false;
    boolean includePlayers = false;
    boolean includeImages = false;
    boolean includeMedia = false;
    boolean isFav = false;

    TabLayout tabLayout;
    ViewPager pager;

    MenuItem favSelector;
    ImageView favTeamSelector;

    private ArrayList<AdConsumer> adConsumers = new ArrayList<>();
    /**
     * Fragments currently alive in the pager, keyed by position; held on the activity so every
     * adapter instance, including the throwaway one in onPageSelected, reads the same entries.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();

    /**
     * Last non-empty inline ads from onResume; null until the first response arrives.
     */
    private AdsData.InlineAds mInlineAds;

    private ArrayList<InlineAdConsumer> inlineAdConsumers = new ArrayList<>();

    @Override
    public void registerInlineAdsConsumer(InlineAdConsumer consumer) {
        DLog.v("INLINES", "registering " + consumer);
        if(!inlineAdConsumers.contains(consumer)) {
            DLog.v("INLINES", "adding " + consumer);
            inlineAdConsumers.add(consumer);
            if(mInlineAds != null) {
                DLog.v("INLINES", "setting ads on  " + consumer);
                consumer.setAdData(mInlineAds);
            }
            else
            {
                DLog.v("INLINES", "no ads to set on  " + consumer);

            }

        }
    }

    @Override
    public void unregisterInlineAdsConsumer(InlineAdConsumer consumer) {
        DLog.v("INLINES", "unegistering " + consumer);
        if(inlineAdConsumers.contains(consumer))
        {
            inlineAdConsumers.remove(consumer);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        teamId = getIntent().getStringExtra(EXTRA_ID);
        teamName = getIntent().getStringExtra(EXTRA_TEAM_NAME);
        isFav = getIntent().getBooleanExtra(EXTRA_IS_FAV, false);
        if (getIntent().hasExtra(EXTRA_LOGO_ID)) {
            teamLogoId = getIntent().getStringExtra(EXTRA_LOGO_ID);
        } else {
            teamLogoId = LogoFactory.getTeamLogoId(teamId);
        }

        // includeSchedule is true only when a team id was passed.
        includeSchedule = teamId != null;

        super.onCreate(savedInstanceState);

        // Lifecycle events are forwarded to the application only when it implements
        // YinzLifecycleCallbacks; the same check guards back, configuration and activity-result
        // handling below.
        if(this.getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks)this.getApplicationContext()).onCreate(this, savedInstanceState);
        }

    }

    @Override
    protected void onDataAvailable(Node data) {
        teamData = new TeamData(data);
        populate();
        // Track a screen view for the fragment of each selected page
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The new adapter only reads the activity's registeredFragments, so it returns the
                // fragment the pager's adapter registered at this position, or null if that page
                // was destroyed.
                YinzSupportFragment topFragment = (YinzSupportFragment) getFragmentPagerAdapter().getRegisteredFragment(i);

                if (topFragment != null) {
                    topFragment.trackScreenViewForAppCenter(teamName);
                    topFragment.trackScreenViewForFirebase(teamName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * Builds a new adapter on every call; it is only used for lookups in registeredFragments and
     * is never attached to the pager.
     */
    private TeamFragmentsPagerAdapter getFragmentPagerAdapter()
    {
        return new TeamFragmentsPagerAdapter(getSupportFragmentManager());
    }
    /**
     * Creates fragments for mTabs by position, so mTabs must be filled before the adapter is set
     * on the pager.
     */
    public class TeamFragmentsPagerAdapter extends FragmentStatePagerAdapter {
        public TeamFragmentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each case passes the favourite flag to its fragment; every case except MEDIA also
            // goes through checkForFirstView.
            switch (mTabs.get(position).mType) {

                case Type.LFP_TEAM:
                    YinzSupportFragment lfpTeamFragment;
                    Log.d("TEAM_PAGE", "New thingy = [" + position + "]");
                    lfpTeamFragment = LfpTeamSpecialFragment.newInstance(teamData, teamLogoId, isFav);
                    checkForFirstView(lfpTeamFragment);
                    return lfpTeamFragment;

                case Type.PLAYER_LIST:
                    YinzSupportFragment mainBoardsFragment;
                    Log.d("TEAM_PAGE", "team list = [" + position + "]");

                    mainBoardsFragment = (YinzSupportFragment) LfpTeamRosterFragment.newInstance(teamId, isFav);
                    checkForFirstView(mainBoardsFragment);
                    return mainBoardsFragment;
                case Type.TEAM:
                    Log.d("TEAM_PAGE", "team info = [" + position + "]");
                    YinzSupportFragment newsFragment;
                    newsFragment = (YinzSupportFragment) LfpTeamStatsFragment.newInstance(teamId, teamLogoId, isFav);
                    checkForFirstView(newsFragment);
                    return newsFragment;

                case Type.TEAM_BIO:
                    Log.d("TEAM_PAGE", "team info = [" + position + "]");
                    YinzSupportFragment infoFragment;
                    infoFragment = (YinzSupportFragment) LfpLeagueTeamBioFragment.newInstance(teamId, teamLogoId, isFav);
                    checkForFirstView(infoFragment);
                    return infoFragment;

                case Type.GALLERY:
                    Log.d("TEAM_PAGE", "team gallery = [" + position + "]");
                    YinzSupportFragment photoFragment;
                    photoFragment = LfpLeagueGalleryFragment.newInstance(galleryId, isFav, "");
                    checkForFirstView(photoFragment);
                    return photoFragment;

                case Type.MEDIA:
                    Log.d("TEAM_PAGE", "media= [" + position + "]");
                    Fragment videoFragment;
                    videoFragment = LaLigaLeagueNewsFragment.newInstance();
                    return videoFragment;

                // SCHED_LIST and any unrecognised type both produce the team schedule fragment for
                // teamId.
                case Type.SCHED_LIST:
                default:
                    Log.d("TEAM_PAGE", "team schedule = [" + position + "]");
                    YinzSupportFragment scheduleFragment;
                    scheduleFragment = LeagueScheduleFragment.newInstance(getResources().getString(R.string.analytics_res_major_team_schedule), false, "", null, "", null, isFav, teamId, true);
                    checkForFirstView(scheduleFragment);
                    return scheduleFragment;
            }
        }

        @Override
        public int getCount() {
            // The count equals the number of buttons in the first resource, which matches mTabs as
            // built by populate; it is 0 while no data is loaded or the button list is null.
            if(teamData != null && teamData.resources != null && teamData.resources.get(0).buttons != null) {
                return teamData.resources.get(0).buttons.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end of mTabs get an empty title instead of an index error.
            if(mTabs.size() > position) {
                return mTabs.get(position).mTitle;
            }
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Records each fragment the pager creates or restores, so onPageSelected can find it
            // without keeping its own references.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the entry before the state adapter releases the fragment, so
            // registeredFragments holds only live fragments.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable delays reading the string resource until the base class subscribes.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return LfpTeamActivity.this.getResources().getString(R.string.LOADING_PATH_TEAM_STATS);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        // teamId is read at subscription time, after onCreate has set it from the intent.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return LfpTeamActivity.this.teamId;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                // Sends the favourite flag as the literal text true or false under the isFavorite
                // key.
                Map<String, String> map = new HashMap<String, String>(1);
                map.put("isFavorite", isFav ? "true" : "false");
                return map;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so ads are requested again each time the activity comes back to
        // the foreground; the request uses the team major string and the team id as minor string.
        AdService.getInlineAdsObservable(getAnalyticsMajorString(), getAnalyticsMinorString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(new Action1<AdsData.InlineAds>() {
                    @Override
                    public void call(AdsData.InlineAds ads) {
                        DLog.v("INLINES", "In fragment onInlineAdsReceived");

                        // A null or empty response is ignored, so the ads from an earlier resume
                        // stay in place and consumers keep what they have.
                        if(ads == null) {
                            return;
                        }

                        if(ads.isEmpty())
                        {
                            return;
                        }

                        mInlineAds = ads;

                        for(InlineAdConsumer consumer : inlineAdConsumers)
                        {
                            DLog.v("INLINES", "settings ads on  " + consumer);
                            consumer.setAdData(mInlineAds);
                        }

                    }
                });

        // galleryId is set by a Tab built from a GALLERY button, so the request uses whatever
        // gallery id the last populate found.
        AdService.getGalleryTileAdObservable("TEAM_GALLERY", galleryId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(new Action1<AdsData.Ad>() {
                    @Override
                    public void call(AdsData.Ad ad) {
                        DLog.v("GALLERY_TILE_ADS", "In fragment galleryAdReceived");

                        if(ad == null) {
                            return;
                        }

                        // A blank ad is ignored in the same way as null, leaving any earlier
                        // gallery tile ad in use.
                        if(ad.isBlank())
                        {
                            return;
                        }

                        galleryTileAd = ad;

                        for(AdConsumer consumer : adConsumers)
                        {
                            consumer.setAdData(galleryTileAd);
                        }
                    }
                });
    }

    /**
     * Styles the bar from the favourite flag and installs a custom title bar with the club logo
     * and a favourite-team selector; nothing happens when there is no action bar.
     */
    public void setActionBarColorLogo() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            try {
                if (isFav) {
                    // Favourites use the team's league colour from LogoFactory; an
                    // IllegalArgumentException from either branch is only printed, leaving the
                    // previous colour.
                    setBottomNavBarBackgroundColor(LogoFactory.leagueBackgroundColorIntForId(teamId));
                } else {
                    setBottomNavBarBackgroundColor(getResources().getColor(R.color.bumpy_button_deselected_color));
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            actionBar.setDisplayShowTitleEnabled(false);

            View titlebarLayout = inflate.inflate(R.layout.lfp_team_activity_titlebar, null);
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(titlebarLayout, new Toolbar.LayoutParams(Gravity.CENTER));
            // This replaces the centred params given to setCustomView with match-parent in both
            // directions.
            titlebarLayout.setLayoutParams(lp);

            ImageView clubIcon = (ImageView)titlebarLayout.findViewById(R.id.lfp_titlebar_club_icon);
            favTeamSelector = (ImageView)titlebarLayout.findViewById(R.id.lfp_titlebar_fav_team_selector);
            // Opens the team selector list with its my-team flag set to true, so a new favourite
            // team can be picked.
            favTeamSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LfpTeamActivity.this, TeamsSelectorListActivity.class);
                    intent.putExtra("TeamsSelectorList Activity my team selector", true);
                    startActivity(intent);
                }
            });

            // The selector is only shown on the favourite team's page.
            if (isFav) {
                favTeamSelector.setVisibility(View.VISIBLE);
            } else {
                favTeamSelector.setVisibility(View.GONE);
            }

            if(teamLogoId != null) {
                // Loads the dark-background logo at 48 by 48 dp; onlyScaleDown keeps smaller
                // images from being enlarged.
                Picasso.get().load(LogoFactory.logoUrl(teamLogoId, LogoFactory.BackgroundType.DARK)).resize(UiUtils.dpToPixels(48), UiUtils.dpToPixels(48)).onlyScaleDown().into(clubIcon);
            }
            else {
                // With no logo id the league logo drawable is shown instead.
                clubIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_laliga));
            }
        }
    }

    @Override
    protected void populateTitlebar() {
        setActionBarColorLogo();

    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.lfp_team_activity);
        tabLayout = (TabLayout) findViewById(R.id.tab_segmented_tabs);
        pager = (ViewPager) findViewById(R.id.pager);
    }

    ArrayList<Tab> mTabs;

    /**
     * Builds one tab per button of the first resource and sets up the pager with them.
     */
    protected void populate() {
        // Does nothing until data has been loaded into teamData.
        if (teamData == null) {
            return;
        }

        populateTitlebar();
        mTabs = new ArrayList<Tab>();

        // Only the first resource is used; its buttons decide the order, titles and kinds of the
        // tabs.
        Resource resource = teamData.resources.get(0); // get the first resource
        for (int i = 0; i < resource.buttons.size(); i++) {
            Tab tab = new Tab(resource.buttons.get(i));
            mTabs.add(tab);
        }
        // The adapter is attached after mTabs is complete because getItem and getPageTitle index
        // into it.
        adapter = new TeamFragmentsPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);

        // The app-rating prompt is only triggered from the favourite team's page.
        if (isFav) {
            AppRaterPopUp.app_launched(this, true);
        }



    }

    @Override
    public String getAnalyticsMajorString() {
        return getResources().getString(R.string.analytics_res_major_team);
    }

    @Override
    public String getAnalyticsMinorString() {
        return teamId;
    }

    @Override
    protected String getAdobePageDetail() {
        // Reads the loaded team name, so it needs teamData to be set.
        return teamData.name;
    }

    @Override
    public HashMap<String, String> getLoadedAdobeExtraVars() { return new HashMap<String, String>(); }


    @Override
    public void onBackPressed() {
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            if (!((YinzLifecycleCallbacks) getApplicationContext()).onBackPressed(this)) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks)this.getApplicationContext()).onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks)this.getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * One pager tab: its fragment kind and the title shown in the tab strip.
     */
    private class Tab {
        public final int mType;
        public final String mTitle;

        public Tab(@Type int type, String title)
        {
            mType = type;
            mTitle = title;
        }

        /**
         * For a GALLERY button whose URL is a recognised link, the id query parameter becomes the
         * activity's galleryId; other buttons leave galleryId unchanged.
         */
        public Tab(Resource.Button subnav) {
            mTitle = subnav.Title;
            mType = getTypeForString(subnav.Type);
            if (mType == Type.GALLERY) {
                // Get and set gallery ID
                YCUrl galleryUrl = new YCUrl(subnav.URL);
                if(galleryUrl.isYCLink()) {
                    setGalleryId(galleryUrl.getQueryParameter("id"));
                }
            }
            Log.d("TEAM_PAGE", "tab title = [" + mTitle + "]");
        }

        @Type
        int getTypeForString(String type)
        {
            if ("LFP_TEAM".equals(type)) {
                return Type.LFP_TEAM;
            }
            else if ("SCORES".equals(type)) {
                return Type.SCHED_LIST;
            }
            else if ("MEDIA".equals(type)) {
                return Type.MEDIA;
            }
            else if ("PLAYER_LIST".equals(type)) {
                return Type.PLAYER_LIST;
            }
            else if ("TEAM_BIO".equals(type)) {
                return Type.TEAM_BIO;
            }
            else if ("GALLERY".equals(type)) {
                return Type.GALLERY;

            }
            else if ("TEAM".equals(type)) {
                return Type.TEAM;
            }
            else {
                // Default to schedule
                return Type.SCHED_LIST;
            }
        }
    }

    /**
     * Called from Tab while populate builds the tabs; the value feeds the gallery fragment and the
     * gallery tile ad request.
     */
    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLogoId() {
        return teamLogoId;
    }

    public boolean isFav() {
        return isFav;
    }

    // Tracks a screen view only for the first fragment shown
    public boolean isFirstViewed = true;
    /**
     * Sends AppCenter and Firebase screen views with the team name for the first fragment passed
     * in, then clears the flag so later fragments are tracked only by onPageSelected.
     */
    public void checkForFirstView(YinzSupportFragment frag){
        if(isFirstViewed){
            frag.trackScreenViewForAppCenter(teamName);
            frag.trackScreenViewForFirebase(teamName);
            isFirstViewed = false;
        }
    }
    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_team;
    }

    @Override
    protected boolean removeTitleBarElevation() {
        return true;
    }
}
