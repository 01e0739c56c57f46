/*
 * Runs the match-center screen for one game and shows its tabs in a view pager. The game id and
 * preferred tab type come from the launching intent and are read before the superclass onCreate
 * runs. The game id is the loading id, and the loaded node is turned into BoxScoreData in
 * loadWithNode. populate then builds the Tab list from the buttons of the "GT_BOX" resource, and
 * the pager adapter maps each tab's Type to a fragment, so data must be loaded before populate
 * runs. A gallery tile ad is fetched on each resume and pushed to every registered AdConsumer, and
 * refreshTitleBar draws the score header from BoxScoreData.
 */
package com.belravel.nba.mobile.gamestats;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.lfp.league.fragments.LFPleagueRecapFragment;
import com.belravel.lfp.league.fragments.LfpLeagueGalleryFragment;
import com.belravel.lfp.league.fragments.LfpLeagueTVBroadcastersFragment;
import com.belravel.lfp.league.map.GoogleMapsLocatorFragment;
import com.belravel.lfp.match_center.interfaces.RefreshTitleBarUI;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventGameDetail;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.drive.DriveFragment;
import com.belravel.nba.mobile.gamestats.fragment.BoxScoreFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.BoxScoreTabFragment;
import com.belravel.nba.mobile.gamestats.fragment.CommentaryFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.FormationFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.InjuriesFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.MediaFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.NewsFragment;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.PlayByPlayFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.ShotTrackerFragment;
import com.belravel.nba.mobile.gamestats.fragment.TeamsFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.TeamsListFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.WebGameTabsFragment;
import com.belravel.nba.mobile.gamestats.icetracker.IceTrackerFragment;
import com.belravel.nba.mobile.gamestats.plays.MLSPlayByPlayFragment;
import com.belravel.nba.mobile.gamestats.plays.TabletPlayByPlayFragment;
import com.belravel.nba.mobile.home.data.FilterBarTab;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.fragment.AdConsumer;
import com.belravel.nba.mobile.home.fragment.AdProvider;
import com.belravel.nba.mobile.home.fragment.HomeFragmentPagerAdapter;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.TabSegmentedLoadingActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import es.zenvivex.gi.main.R;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GameStatsTabActivity extends TabSegmentedLoadingActivity implements View.OnClickListener, RefreshTitleBarUI, AdProvider
{

    /**
     * Consumers that are handed the gallery tile ad. registerAdConsumer keeps each consumer in the
     * list at most once, and the onResume subscription pushes each new ad to every entry.
     */
    private ArrayList<AdConsumer> adConsumers = new ArrayList<>();

    /**
     * Adds the consumer only if it is not already listed, so a repeated call neither duplicates it
     * nor pushes the ad twice. A consumer that registers after an ad has arrived gets the stored
     * ad at once. Otherwise it waits for the next ad delivered in onResume.
     */
    @Override
    public void registerAdConsumer(AdConsumer adConsumer){
        DLog.v("GALLERY_TILE_ADS","registering " +adConsumer);
        if(!adConsumers.contains(adConsumer)) {
            DLog.v("","adding " + adConsumer);
            adConsumers.add(adConsumer);
            if(galleryTileAd!= null) {
                DLog.v("GALLERY_TILE_ADS","setting ads on  " +adConsumer);
                adConsumer.setAdData(galleryTileAd);
            }
            else
                DLog.v("GALLERY_TILE_ADS","no ads to set on  " +adConsumer);
        }
    }
    /**
     * Removes the consumer if present. Unregistering a consumer that was never added does nothing.
     */
    @Override
    public void unregisterAdsConsumer(AdConsumer adConsumer){
        DLog.v("GALLERY_TILE_ADS","unegistering " +adConsumer);
        if(adConsumers.contains(adConsumer))
            adConsumers.remove(adConsumer);
    }

    /**
     * Intent extra keys. The game id is a String, and the selected type is an int holding one of
     * the Type constants.
     */
    public final static String EXTRA_GAME_ID = "Game stats tab activity extra game id",
            EXTRA_SELECTED_TYPE = "Game stats tab activity extra selected type";
    /**
     * onActivityResult checks this code together with RESULT_OK to log a submitted tweet.
     */
    public static final int TWEET_COMPOSER_REQUEST_CODE = 11;

    /**
     * When non-null, onActivityResult forwards every activity result to this client, whatever the
     * request code.
     */
    public TwitterAuthClient authClient;

    /**
     * Empty string when the intent has no game id. It is the loading id and the analytics minor
     * string, and it is passed to nearly every tab fragment.
     */
    protected String gameId;
    /**
     * Read in populate from the "id" query parameter of a GALLERY button's URL, and only on the
     * phone path. It stays null until then, so a resume before populate requests the ad without a
     * gallery id.
     */
    private String galleryId;
    /**
     * Last ad delivered that was neither null nor blank. A later null or blank ad leaves it
     * unchanged.
     */
    private AdsData.Ad galleryTileAd;

    /**
     * Type of the tab to open first. Without the intent extra it keeps the int default 0, which
     * equals Type.OVERVIEW. The tab whose mType matches it sets startingPosition.
     */
    private int selectedType;
    /**
     * Null until loadWithNode runs. The adapter, getFragmentForTab, the title bar and the
     * analytics calls all read it.
     */
    private BoxScoreData data;
    /**
     * Key under which onSaveInstanceState stores the current pager position.
     */
    private static final String BUNDLE_SELECTED_TYPE = "BUNDLE_SELECTED_TYPE";

    /**
     * Tabs built in populate or populateTablet. The adapter's getItem and getPageTitle index into
     * it by page position.
     */
    private List<Tab> mTabs;
    private Bundle savedInstanceState;

    /**
     * Index of the GT_TWITTER tab, or -1 when there is none.
     */
    private int twitterPosition = -1;

    /**
     * Maps page position to the live fragment. The adapter's instantiateItem and destroyItem keep
     * it current. It sits on the activity, so every adapter instance returned by
     * getFragmentPagerAdapter reads the same map.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    /**
     * Lets the box-score loyalty action be reported only once per activity instance, even if
     * populate runs again after a reload.
     */
    private boolean reported_box_score_view = false;

    /**
     * Reads the extras first, as the existing comment requires. A missing game id becomes "", and
     * a missing selected type leaves selectedType at 0 (OVERVIEW). The application's lifecycle
     * hook runs only after the superclass has been set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        this.savedInstanceState = savedInstanceState;

        if(intent.hasExtra(EXTRA_GAME_ID))
        {
            gameId = intent.getStringExtra(EXTRA_GAME_ID);
        }
        else
        {
            gameId = "";
        }

        if(intent.hasExtra(EXTRA_SELECTED_TYPE))
        {
            // The OVERVIEW default is used only when the key exists but holds no int.
            selectedType = intent.getIntExtra(EXTRA_SELECTED_TYPE, Type.OVERVIEW);
        }

        DLog.v("Game id passed into game stats activity: " + gameId);

        // call super method after retrieving extras from intent
        super.onCreate(savedInstanceState);
        // Lets the application observe this activity's creation when it implements
        // YinzLifecycleCallbacks. The same check guards the back, configuration and
        // activity-result hooks below.
        if (getApplicationContext() instanceof YinzLifecycleCallbacks)
            ((YinzLifecycleCallbacks) getApplicationContext()).onCreate(this, savedInstanceState);
    }

    /**
     * Posts the game-detail analytics event with whatever data holds. That is null if the screen
     * is destroyed before loading finished.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        RxBus.getInstance().post(new AnalyticsEventGameDetail(data));
    }

    /**
     * Saves the inherited currentPosition, the pager page, rather than the Type that came in
     * through the intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_SELECTED_TYPE, currentPosition);
    }

    /**
     * Null or empty titles are dropped, so the title already shown stays.
     */
    @Override
    public void setTitle(CharSequence title)
    {
        if(!TextUtils.isEmpty(title))
        {
            super.setTitle(title);
        }
    }

    /**
     * Requests the gallery tile ad on every resume. The request runs on the IO scheduler and its
     * result is delivered on the main thread through the main executor, so consumers are updated
     * on the UI thread. A null or blank ad returns early and keeps the previous ad.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AdService.getGalleryTileAdObservable("MATCH_CENTER_GALLERY",galleryId,getCustomAdParameters())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(new Action1<AdsData.Ad>() {
                    @Override
                    public void call(AdsData.Ad ad) {
                        DLog.v("GALLERY_TILE_ADS","In fragment galleryAdReceived");

                        if(ad == null || ad.isBlank())
                            return;
                        galleryTileAd = ad;
                        for(AdConsumer adConsumer : adConsumers)
                            adConsumer.setAdData(galleryTileAd);
                    }
                });
    }
    /**
     * Ad targeting sends one entry, "compId", holding the inherited CURRENT_COMPETITION value.
     */
    @Override
    public Map<String, String> getCustomAdParameters() {
        Map<String, String> values = new HashMap<String, String>();
        values.put("compId",CURRENT_COMPETITION);
        return values;
    }

    @Override
    protected String getLoadingId()
    {
        return gameId;
    }

    /**
     * Wraps the loaded node in BoxScoreData, then adds a page listener. Only in the LaLiga app
     * does that listener send screen-view tracking for each newly selected page.
     */
    @Override
    protected void loadWithNode(Node node)
    {
        data = new BoxScoreData(node);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(Config.isLaLigaLeagueApp){
                    // getFragmentPagerAdapter creates a fresh adapter here, but its lookup reads
                    // the activity's shared registeredFragments map. It returns null for a page
                    // not instantiated yet, and the null check skips tracking in that case.
                    YinzSupportFragment f = (YinzSupportFragment) ((GameStatsFragmentPagerAdapter)getFragmentPagerAdapter()).getRegisteredFragment(position);
                    if (f != null) {
                        f.trackScreenViewMatchCenterForAppCenter(data);
                        f.trackScreenViewMatchCenterForFirebase(data);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tablet builds outside LaLiga divert to populateTablet. On phones every "GT_BOX" button
     * becomes a tab in order, so getCount equals the button count. For example, buttons GT_BOX,
     * GT_PBP, GALLERY with selectedType 4 (PLAYBYPLAY) give three tabs and startingPosition 1. The
     * "GT_BOX" resource must exist, or the loop dereferences null.
     */
    @Override
    protected void populate(){
        if(BaseConfig.isTabletApp && !Config.isLaLigaLeagueApp)
        {
            populateTablet();
            return;
        }
        mTabs = new ArrayList<Tab>();
        BoxScoreData.Resource resource = data.resources.get("GT_BOX");
        for(int i = 0; i < resource.buttons.size(); i++)
        {
            // The button's Type is compared with equals here, so a null Type would throw, although
            // getTypeForString itself tolerates null.
            if(resource.buttons.get(i).Type.equals("GALLERY")){
                YCUrl ycUrl = new YCUrl(resource.buttons.get(i).URL);
                if(ycUrl.isYCLink()){
                    galleryId = ycUrl.getQueryParameter("id");
                }
            }
            Tab current = new Tab(resource.buttons.get(i));
            if(current.mType == selectedType)
            {
                startingPosition = i;
            }

            if (current.mType == Type.GT_TWITTER)
                twitterPosition = i; //twitter position not use in this activity

            // Set while scanning, before any page fragment is built, so the overview created later
            // in getItem already knows whether a player tab exists.
            if (!hasPlayerTab && current.mType == Type.PLAYER) {
                hasPlayerTab = true;
            }
            if (current.mType == selectedType) {
                startingPosition = i;
            }
            Log.d("game-check", "populate() called, starting pos [" + startingPosition +"]");
            mTabs.add(current);
        }

        // mTabs, startingPosition and hasPlayerTab are all filled before the superclass builds the
        // pager from them.
        super.populate();

        if(!reported_box_score_view){
            reported_box_score_view = true;
            LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.VIEW_BOX_SCORE));
        }
    }

    /**
     * Read as the second argument to OverviewFragmentFactory. That argument is true only when no
     * GT_PLAYER button exists and the game is not in PREVIEW state.
     */
    boolean hasPlayerTab = false;
    /**
     * The tablet layout builds tabs without reading galleryId. selectedType is still matched
     * against every button, counting the first.
     */
    private void populateTablet(){
        mTabs = new ArrayList<Tab>();
        BoxScoreData.Resource resource = data.resources.get("GT_BOX");
        for(int i = 0; i < resource.buttons.size(); i++)
        {
            Tab current = new Tab(resource.buttons.get(i));
            if(current.mType == selectedType)
            {
                startingPosition = i;
            }
            if (!hasPlayerTab && current.mType == Type.PLAYER) {
                hasPlayerTab = true;
            }
            // Button 0 fills the left frame and every later button becomes a pager tab, which is
            // why getCount subtracts one on this path. The left frame is filled once every button
            // has been read, so an overview there knows of a later player tab.
            if(i > 0)
                mTabs.add(current);
        }
        // Skips the left frame when the resource has no buttons.
        if(!resource.buttons.isEmpty()) {
            populateLeftFrameForTab(new Tab(resource.buttons.get(0)));
        }

        super.populate();

        if(!reported_box_score_view){
            reported_box_score_view = true;
            LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.VIEW_BOX_SCORE));
        }
    }

    /**
     * Reuses a fragment already in the left frame, such as one the FragmentManager restored after
     * recreation, and creates one only when the frame is empty. It then commits a replace either
     * way.
     */
    private void populateLeftFrameForTab(Tab tab)
    {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentById(R.id.tab_segmented_left_frame);

        if(f == null)
        {
            f = getFragmentForTab(tab);
        }

        fm.beginTransaction().replace(R.id.tab_segmented_left_frame, f).commit();
    }

    /**
     * Builds the left-frame fragment on tablets, mirroring the adapter's getItem for the types it
     * lists. It differs for NEWS, which uses NewsFragment with an optional path, and it returns
     * null for any other type, such as GALLERY or MAP.
     */
    private Fragment getFragmentForTab(Tab tab)
    {
        switch (tab.mType)
        {
            case Type.OVERVIEW:
                // The second argument hides the overview's own player view when a player tab
                // exists, or when the game is still in PREVIEW.
                return OverviewFragmentFactory.createFragment(gameId, !hasPlayerTab && data.box_state != BoxScoreData.BoxState.PREVIEW);
            case Type.PLAYER:
            case Type.BOX_SCORE:
                return BoxScoreFragmentFactory.createFragment(gameId);
            case Type.PLAYBYPLAY:
                if (Config.isMLSApp())
                    return MLSPlayByPlayFragment.newInstance(gameId);
                else if (Config.isTABLET && !Config.isAFLApp() && !Config.isLaLigaLeagueApp)
                    return TabletPlayByPlayFragment.newInstance(gameId);
                else
                    return PlayByPlayFragmentFactory.createFragment(data);
            case Type.SHOT_TRACKER:
                return ShotTrackerFragment.newInstance(gameId);
            case Type.TEAM_STATS:
                return BoxScoreTabFragment.newInstance(gameId);
            case Type.DRIVES:
                return DriveFragment.newInstance(gameId);
            case Type.TEAMS:
                return TeamsFragmentFactory.createFragment(gameId, data.box_state);
            case Type.NEWS:
            {
                // A non-empty "path" query parameter in the tab URL picks a specific news path.
                // Without a URL or path the default news fragment is used.
                if(!TextUtils.isEmpty(tab.ycUrl))
                {
                    String path = new YCUrl(tab.ycUrl).getQueryParameter("path");
                    if(!TextUtils.isEmpty(path))
                        return NewsFragment.newInstance(gameId, data.box_state, path);
                }
                return NewsFragment.newInstance(gameId, data.box_state);
            }
            case Type.INJURIES:
                return InjuriesFragmentFactory.createFragment(gameId);
            case Type.COMMENTARY:
                return CommentaryFragmentFactory.createFragment(gameId);
            case Type.FORMATION:
                return FormationFragmentFactory.createFragment(gameId, data);
            case Type.TEAMS_LIST:
            {
                // add team names and abbreviations to the arguments for the fragment
                HashMap<String, String> args = new HashMap<String, String>();
                args.put("COMPETITION_NAME", data.competitionName);
                args.put("ROUND_NAME", data.roundName);
                args.put("HOME_TEAM_NAME", data.homeTeam.name);
                args.put("HOME_TEAM_TRI_CODE", data.homeTeam.triCode);
                args.put("AWAY_TEAM_NAME", data.awayTeam.name);
                args.put("AWAY_TEAM_TRI_CODE", data.awayTeam.triCode);
                return TeamsListFragmentFactory.createFragment(gameId, args);
            }
            case Type.WEBSITE:
                // The page address comes from the "url" query parameter of the tab's URL.
                return WebGameTabsFragment.newInstance(new YCUrl(tab.ycUrl).getQueryParameter("url"));
            default:
                return null;
        }
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    /**
     * Game stats always need a network load before tabs can be populated.
     */
    @Override
    protected boolean loadRequired() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lfp_match_center_tab_segmented_activity;
    }

    @Override
    protected void populateTitlebar() {
    }

    /**
     * Tabs come from the loaded "GT_BOX" buttons rather than a fixed list.
     */
    @Override
    protected boolean createsTabsFromWebCall()
    {
        return true;
    }

    /**
     * Each call returns a new adapter instance. Registered fragments survive this because they are
     * stored on the activity.
     */
    @Override
    protected FragmentStatePagerAdapter getFragmentPagerAdapter()
    {
        return new GameStatsFragmentPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public boolean shouldAutoupdate() {
        return false;
    }

    @Override
    protected boolean removeTitleBarElevation() {
     return true;
    }

    protected class GameStatsFragmentPagerAdapter extends FragmentStatePagerAdapter
    {

        public GameStatsFragmentPagerAdapter(FragmentManager fm){
            super(fm);
        }

        /**
         * Returns 3 before data arrives. After that it returns the "GT_BOX" button count, or one
         * less on tablets outside LaLiga, because populateTablet uses button 0 for the left frame.
         * For example, 5 buttons give 4 pager pages on such a tablet.
         */
        @Override
        public int getCount(){
            if(data == null || data.resources == null) {
                return 3;
            } else {
                if (Config.isTabletApp && !Config.isLaLigaLeagueApp) {
                    return data.resources.get("GT_BOX").buttons.size() - 1;
                } else {
                    return data.resources.get("GT_BOX").buttons.size();
                }
            }
        }

        /**
         * Maps the tab type at this position to a new fragment. TRACKER, SCORE, GAME_BLOG,
         * GAME_HIGHLIGHTS and any unlisted type fall through to return null. Several pages pass
         * through checkForFirstView, so in LaLiga the first of them created is tracked once.
         */
        @Override
        public Fragment getItem(int position) {
            switch (mTabs.get(position).mType) {
                case Type.OVERVIEW: {
                    YinzSupportFragment overviewFragment = (YinzSupportFragment) OverviewFragmentFactory.createFragment(gameId, !hasPlayerTab && data.box_state != BoxScoreData.BoxState.PREVIEW);    // hide player view if we have a player tab
                    checkForFirstView(overviewFragment);
                    return overviewFragment;
                }
                case Type.PLAYER:
                case Type.BOX_SCORE:
                    return BoxScoreFragmentFactory.createFragment(gameId);
                case Type.TEAM_STATS:
                    return BoxScoreTabFragment.newInstance(gameId);
                case Type.PLAYBYPLAY: {
                    if (Config.isMLSApp())
                        return MLSPlayByPlayFragment.newInstance(gameId);
                    else if (Config.isTABLET && !Config.isAFLApp() && !Config.isLaLigaLeagueApp)
                        return TabletPlayByPlayFragment.newInstance(gameId);
                    else
                        return PlayByPlayFragmentFactory.createFragment(data);
                }
                case Type.SHOT_TRACKER:
                    return ShotTrackerFragment.newInstance(gameId);
                case Type.DRIVES:
                    return DriveFragment.newInstance(gameId);
                case Type.TEAMS:
                    return TeamsFragmentFactory.createFragment(gameId, data.box_state);
                case Type.NEWS:
                    // NEWS hands the whole Tab to the factory, so its title and URL are available
                    // there.
                    return MediaFragmentFactory.createFragment(mTabs.get(position), gameId, data.box_state);
                case Type.INJURIES:
                    return InjuriesFragmentFactory.createFragment(gameId);
                case Type.ICE_TRACKER:
                    return IceTrackerFragment.newInstance(gameId);
                case Type.TRACKER:
                    break;
                case Type.SCORE:
                    break;
                case Type.COMMENTARY:
                {
                    YinzSupportFragment commentaryFragment = (YinzSupportFragment) CommentaryFragmentFactory.createFragment(gameId);
                    checkForFirstView(commentaryFragment);
                    return commentaryFragment;
                }
                case Type.FORMATION:
                 {
                     YinzSupportFragment formationFragment = (YinzSupportFragment) FormationFragmentFactory.createFragment(gameId, data);
                     checkForFirstView(formationFragment);
                     return formationFragment;

                }
                case Type.TWITTER:
                {
                    return HomeFragmentPagerAdapter.DefaultFragment.newInstance( new FilterBarTab(HomeData.ListType.TWITTER));
                }
                case Type.TEAMS_LIST:
                {
                    // add team names and abbreviations to the arguments for the fragment
                    HashMap<String, String> args = new HashMap<String, String>();
                    args.put("COMPETITION_NAME", data.competitionName);
                    args.put("ROUND_NAME", data.roundName);
                    args.put("HOME_TEAM_NAME", data.homeTeam.name);
                    args.put("HOME_TEAM_TRI_CODE", data.homeTeam.triCode);
                    args.put("AWAY_TEAM_NAME", data.awayTeam.name);
                    args.put("AWAY_TEAM_TRI_CODE", data.awayTeam.triCode);

                    return  (YinzSupportFragment) TeamsListFragmentFactory.createFragment(gameId, args);
                }
                case Type.GAME_BLOG:
                    break;
                case Type.GAME_HIGHLIGHTS:
                    break;

                case Type.GT_TWITTER:
                {
                    YinzSupportFragment twitterFragment = HomeFragmentPagerAdapter.DefaultFragment.newInstance( new FilterBarTab(HomeData.ListType.TWITTER));
                    checkForFirstView(twitterFragment);
                    return twitterFragment;

                }

                case Type.GT_MEDIARECAP:
                {
                    LFPleagueRecapFragment mediaRecapFragment = LFPleagueRecapFragment.newInstance(gameId,data);
                    checkForFirstView(mediaRecapFragment);
                    return mediaRecapFragment;
                }
                case Type.BROADCASTERS:
                {
                    LfpLeagueTVBroadcastersFragment broadcasterFragment = LfpLeagueTVBroadcastersFragment.newInstance(gameId);
                    checkForFirstView(broadcasterFragment);
                    return  broadcasterFragment;
                }
                case Type.GALLERY:
                {
                    // Uses the galleryId parsed in populate, so the gallery needs a GALLERY button
                    // whose URL is a YC link.
                    LfpLeagueGalleryFragment galleryFragment = LfpLeagueGalleryFragment.newInstance(galleryId,"MATCH_CENTER_GALLERY");
                    checkForFirstView(galleryFragment);
                    return galleryFragment;
                }
                case Type.MAP:
                {

                    // The map gets the venue info, the venue and the tab title.
                    YinzSupportFragment mapFragment = (YinzSupportFragment) GoogleMapsLocatorFragment.newInstance(data.venueInfo, data.venue, mTabs.get(position).mTitle);
                    checkForFirstView(mapFragment);
                    return mapFragment;
                }
                case Type.WEBSITE:
                {
                    // As in getFragmentForTab, the page address is the "url" query parameter of
                    // the tab's URL.
                    YCUrl ycUrl = new YCUrl(mTabs.get(position).ycUrl);
                    return WebGameTabsFragment.newInstance( ycUrl.getQueryParameter("url"));
                }
                default:
                    break;
            }
            return null;
        }


        // This is the page title in the tabs
        @Override
        public CharSequence getPageTitle(int position)
        {

            // Positions past the end of mTabs get an empty title instead of throwing.
            if(mTabs.size() > position)
            {
                return mTabs.get(position).mTitle;
            }

            return "";
        }


        /**
         * Records every page the pager builds or reuses, so getRegisteredFragment and
         * onPageSelected can reach it by position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position,fragment);
            return fragment;
        }

        /**
         * Drops the position before the superclass destroys the page, so the map never keeps a
         * fragment the pager has released.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }

    /**
     * Immutable description of one tab: its title, its Type constant and, for button-built tabs,
     * the button URL.
     */
    public static class Tab
    {
        public final String mTitle;
        public final int mType;
        public final String ycUrl; //in case tab type is website, this URL holds the information

        /**
         * Builds a tab with no URL, so WEBSITE and NEWS lookups have nothing to parse.
         */
        public Tab(int type, String title)
        {
            mTitle = title;
            mType = type;
            ycUrl = null;
        }

        public Tab(BoxScoreData.Resource.Button b)
        {
            mTitle = b.Title;
            mType = getTypeForString(b.Type);
            ycUrl = b.URL;
        }

        /**
         * Maps a button type string to a Type constant. Null or unrecognised strings fall back to
         * OVERVIEW, and "MEDIA" maps to NEWS, not Type.MEDIA. "GT_SHOT" depends on the app: 12
         * (ICE_TRACKER) in the NHL app, 5 (SHOT_TRACKER) otherwise.
         */
        int getTypeForString(String type)
        {
            if("GT_BOX".equals(type))
            {
                return Type.OVERVIEW;
            }
            else if("AFL_TEAMS".equals(type))
            {
                return Type.TEAMS;
            }
            else if("MEDIA".equals(type))
            {
                return Type.NEWS;
            }
            else if("GT_PBP".equals(type))
            {
                return Type.PLAYBYPLAY;
            }
            else if("INJ".equals(type))
            {
                return Type.INJURIES;
            }
            else if("GT_DRIVE".equals(type))
            {
                return Type.DRIVES;
            }
            else if("GT_PLAYER".equals(type))
            {
                return Type.PLAYER;
            }
            else if("GT_ICE".equals(type))
            {
                return Type.ICE_TRACKER;
            }
            else if("GT_SHOT".equals(type))
            {
                if (Config.isNHLApp())
                    return Type.ICE_TRACKER;
                else
                    return Type.SHOT_TRACKER;
            }
            else if("GT_COMMENTARY".equals(type))
                return Type.COMMENTARY;
            else if("GT_FORMATION".equals(type))
                return Type.FORMATION;
            else if("GT_TEAMSLIST".equals(type))
                return Type.TEAMS_LIST;
            else if("TWITTER".equals(type))
            {

                return Type.TWITTER;
            }
            else if ("GT_TWITTER".equals(type))
                return Type.GT_TWITTER;
            else if ("GT_MEDIARECAP".equals(type))
                return Type.GT_MEDIARECAP;
            else if("GALLERY".equals(type))
            {
                return Type.GALLERY;
            }
            else if("GT_BROADCASTERS".equals(type))
            {
                return Type.BROADCASTERS;
            }
            else if("GT_MAP".equals(type))
            {

                return Type.MAP;
            }
            else if ("WEBSITE".equals((type))) {
                return Type.WEBSITE;
            }
            else // OTHER_TAB
                return Type.OVERVIEW;
        }
    }

    /**
     * Clicks on the refresh button reload the current page, and any other view goes to the
     * superclass. It returns early without an adapter or when currentPosition is outside 0 to
     * getCount minus 1. Fetching the page with instantiateItem returns the fragment the state
     * adapter already holds. Only LoadingSupportFragment and RxLoadingFragment pages are refreshed
     * and animate the button, and other pages are left unchanged.
     */
    @Override
    public void onClick(View v)
    {
        if (v.equals(refreshButton))
        {
            if(adapter == null || currentPosition < 0 || currentPosition > adapter.getCount() - 1)
                return;
            Object currentFragment = adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
            if(currentFragment == null)
            {
                DLog.v("Couldn't call refresh because current fragment is null");
            }
            else if (currentFragment instanceof LoadingSupportFragment)
            {
                LoadingSupportFragment fragment = (LoadingSupportFragment)currentFragment;
                animateRefreshButton();
                fragment.refresh();

            }
            else if(currentFragment instanceof RxLoadingFragment)
            {
                RxLoadingFragment fragment = (RxLoadingFragment)currentFragment;
                animateRefreshButton();
                fragment.showSpinner();
                fragment.loadData();
            }
        }
        else
        {
            super.onClick(v);
        }
    }

    @Override
    protected boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    protected boolean usesRefreshButton() {
        return true;
    }

    /**
     * Every app except AFL is locked to portrait.
     */
    @Override
    public boolean getLockToPortrait() {
        return !Config.isAFLApp();
    }

    /**
     * Adobe analytics extras carry just the game id.
     */
    @Override
    public HashMap<String, String> getLoadedAdobeExtraVars()
    {
        HashMap<String, String> extras = new HashMap<String, String>();
        extras.put("gameID", gameId);
        return extras;
    }

    /**
     * When the application implements YinzLifecycleCallbacks and its onBackPressed returns true,
     * the default back handling is skipped.
     */
    @Override
    public void onBackPressed() {
        if (getApplicationContext() instanceof YinzLifecycleCallbacks)
        {
            if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
                if (!((YinzLifecycleCallbacks)getApplicationContext()).onBackPressed(this)) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getApplicationContext() instanceof YinzLifecycleCallbacks)
            ((YinzLifecycleCallbacks)getApplicationContext()).onConfigurationChanged(newConfig);
    }

    /**
     * Forwards results to the application hook first. It then logs a tweet-submit event for
     * request code 11 with RESULT_OK, and finally passes every result to authClient when it is
     * set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getApplicationContext() instanceof YinzLifecycleCallbacks)
            ((YinzLifecycleCallbacks)getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);

        //log tweet event
        if(requestCode == TWEET_COMPOSER_REQUEST_CODE && resultCode == RESULT_OK){
            AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), getResources().getString(R.string.analytics_event_minor_tweet_submit));
        }

        if(authClient != null){
            authClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean usesSimpleAnalytics() {
        return true;
    }

    /**
     * The LFP app reports under the match-center major string, and every other app under the
     * game-stats container string.
     */
    @Override
    protected int getAnalyticsMajorResource() {
        if(Config.isLFPApp()){
            return R.string.analytics_res_major_matchcenter;
        } else {
            return R.string.analytics_res_major_gs_container;
        }
    }

    @Override
    public String getAnalyticsMinorString() {
        return gameId;
    }


    /**
     * Source-only annotation holding the int tab types stored in Tab.mType and the selected-type
     * extra. A value reaches a page only through a string in getTypeForString and a case in
     * getItem or getFragmentForTab.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        // Tab Types
        int OVERVIEW = 0;
        int PLAYER = 1;
        int SCORE = 2;
        int BOX_SCORE = 3;
        int PLAYBYPLAY = 4;
        int SHOT_TRACKER = 5;
        int TRACKER = 6;
        int TEAM_STATS = 7;
        int DRIVES = 8;
        int TEAMS = 9; // AFL Teams
        int NEWS = 10;
        int INJURIES = 11;
        int ICE_TRACKER = 12;
        int GAME_BLOG = 13;
        int GAME_HIGHLIGHTS = 14;
        int COMMENTARY = 15;
        int FORMATION = 16;
        int TWITTER = 17;
        int TEAMS_LIST = 18;
        /**
         * No button string maps to this value, because getTypeForString sends "MEDIA" to NEWS.
         */
        int MEDIA = 19;
        int MAP = 20;
        int BROADCASTERS = 21;
        int GALLERY = 22;
        int GT_TWITTER = 23;
        int GT_MEDIARECAP = 24;
        int WEBSITE = 25;
    }


    /**
     * The parameter shadows the data field, so the logo click handlers use the data passed in
     * here. The live layout is used outside PREVIEW, and always in the LaLiga app. Otherwise a
     * preview layout shows the game state text, or "PREVIA" when that text is empty.
     */
    @Override
    public void refreshTitleBar(BoxScoreData data) {
        if (data == null) {
            return;
        }

        if (data.box_state != BoxScoreData.BoxState.PREVIEW || Config.isLaLigaLeagueApp) {

            // this is the live match titlebar view

            // UI elements
            View liveTitlebarView = inflate.inflate(R.layout.lfp_match_center_live_titlebar, titlebar, false);
            final ImageView homeLogo = (ImageView) liveTitlebarView.findViewById(R.id.lfp_titlebar_home_icon);
            final ImageView awayLogo = (ImageView) liveTitlebarView.findViewById(R.id.lfp_titlebar_away_icon);
            TextView homeScore = (TextView) liveTitlebarView.findViewById(R.id.lfp_titlebar_home_score);
            TextView awayScore = (TextView) liveTitlebarView.findViewById(R.id.lfp_titlebar_away_score);
            TextView gameStateText = (TextView) liveTitlebarView.findViewById(R.id.lfp_titlebar_gamestate);
            TextView halfText = (TextView) liveTitlebarView.findViewById(R.id.lfp_titlebar_half_indicator);
            TextView aggregateScore = (TextView) liveTitlebarView.findViewById(R.id.lfp_titlebar_aggregate_score);
            TextView verTemaLal = (TextView) liveTitlebarView.findViewById(R.id.lfp_titlebar_hashtext);

            // A logo opens the team page only when the team has one. Otherwise the tap does
            // nothing.
            homeLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data != null && data.homeTeam.teamPageAvailable) {
                        Intent i = new Intent(view.getContext(), LfpTeamActivity.class);
                        i.putExtra(LfpTeamActivity.EXTRA_ID, data.homeTeam.id);
                        startActivity(i);
                    }
                }
            });

            awayLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data != null && data.awayTeam.teamPageAvailable) {
                        Intent i = new Intent(view.getContext(), LfpTeamActivity.class);
                        i.putExtra(LfpTeamActivity.EXTRA_ID, data.awayTeam.id);
                        startActivity(i);
                    }
                }
            });

            gameStateText.setText(data.game_state);
            halfText.setText(data.clock);

            verTemaLal.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                }
            });

            // LaLiga shows scores only outside PREVIEW and always hides the half and aggregate
            // lines. The hashtag shows only when the game is not FINAL and has one, and the game
            // state text shows only for a FINAL game with non-empty text. The later blocks only
            // set text on the half and aggregate views, so they stay hidden here.
            if (Config.isLaLigaLeagueApp) {

                if(data.box_state == BoxScoreData.BoxState.PREVIEW) {
                    homeScore.setVisibility(View.GONE);
                    awayScore.setVisibility(View.GONE);
                }
                else{
                    homeScore.setVisibility(View.VISIBLE);
                    awayScore.setVisibility(View.VISIBLE);
                }
                halfText.setVisibility(View.GONE);
                aggregateScore.setVisibility(View.GONE);
                if (data.box_state == BoxScoreData.BoxState.FINAL || data.hashTag.isEmpty())
                    verTemaLal.setVisibility(View.GONE);
                else {
                    verTemaLal.setText(data.hashTag);
                    verTemaLal.setVisibility(View.VISIBLE);
                }
                gameStateText.setVisibility(View.GONE);

                if (data.box_state == BoxScoreData.BoxState.FINAL) {
                    if (data.game_state.isEmpty())
                        gameStateText.setVisibility(View.GONE);
                    else {
                        gameStateText.setVisibility(View.VISIBLE);
                        gameStateText.setText(data.game_state);
                    }
                }
            }
            else {
                verTemaLal.setVisibility(View.GONE); //hide in any case where Config.isLaLigaLeagueApp is false
				if (data.game_state.isEmpty())
					gameStateText.setVisibility(View.GONE);
				else {
					gameStateText.setVisibility(View.VISIBLE);
					gameStateText.setText(data.game_state);
				}
			}
			
			// Outside LaLiga, a FINAL game shows the penalty result in place of the clock, or
			// hides the line when there is none. A CURRENT game shows the clock, and every other
			// state hides it.
			if(data.box_state == BoxScoreData.BoxState.FINAL)
            {
                if(data.penaltyResult.length() > 0)
                {
                    halfText.setText(data.penaltyResult);
                }
                else
                {
                    halfText.setVisibility(View.GONE);
                }
            }
			else if(data.box_state == BoxScoreData.BoxState.CURRENT && !Config.isLaLigaLeagueApp)
            {
                halfText.setVisibility(View.VISIBLE);
            }
            else
            {
                halfText.setVisibility(View.GONE);
            }
			
			// The aggregate line is hidden when the result is empty. Otherwise its text is set,
			// and its visibility is left as it was.
			if (data.aggregateResult.length() > 0)
            {
                aggregateScore.setText(data.aggregateResult);
            }
            else
            {
                aggregateScore.setVisibility(View.GONE);
            }

			// An empty logo id shows the default team logo. Otherwise Picasso loads the
			// dark-background logo, with the default logo as placeholder until it arrives.
			if (data.homeTeam.logoId.length() > 0) {
                Picasso.get().load(LogoFactory.logoUrl(data.homeTeam.logoId, LogoFactory.BackgroundType.DARK)).placeholder(R.drawable.icon_teamlogo_default).into(homeLogo);
            } else
                homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.icon_teamlogo_default));

            if (data.awayTeam.logoId.length() > 0) {
                Picasso.get().load(LogoFactory.logoUrl(data.awayTeam.logoId, LogoFactory.BackgroundType.DARK)).placeholder(R.drawable.icon_teamlogo_default).into(awayLogo);
            } else
                awayLogo.setImageDrawable(getResources().getDrawable(R.drawable.icon_teamlogo_default));

            homeScore.setText(data.homeTeam.score);
            awayScore.setText(data.awayTeam.score);

            titlebar.addView(liveTitlebarView);

        } else {
            // this is the preview titlebar view
            View previewTitlebarView = inflate.inflate(R.layout.lfp_match_center_preview_titlebar, titlebar, false);
            TextView previewText = (TextView)previewTitlebarView.findViewById(R.id.lfp_titlebar_preview_text);
            previewText.setText(data.game_state.length() > 0 ? data.game_state : "PREVIA");
            titlebar.addView(previewTitlebarView);
        }
    }

    /**
     * One-shot flag cleared by checkForFirstView after the first tracked fragment.
     */
    public boolean isFirstViewed = true;

    /**
     * In the LaLiga app, only the first fragment passed here while the flag is set sends the
     * AppCenter and Firebase screen views. Later pages are tracked by the onPageSelected listener
     * added in loadWithNode.
     */
    public void checkForFirstView(YinzSupportFragment fragment)
    {
        if(isFirstViewed && Config.isLaLigaLeagueApp) {
            fragment.trackScreenViewMatchCenterForAppCenter(data);
            fragment.trackScreenViewMatchCenterForFirebase(data);
            isFirstViewed = false;
        }
    }
}
