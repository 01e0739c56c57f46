/*
 * Shows a team's media page with three parts: a row of recent game cells, a horizontal carousel of
 * featured media with page dots, and a vertical media list. onCreate reads the team data, logo id
 * and tint flag from the arguments, and the team's media path and featured count come from that
 * team data. The inherited loading flow fetches MediaData from that path, or from a default path
 * resource, and sends a segmentation-token header. onDataAvailable splits the flattened items
 * between the carousel and the list. Inline ads fetched in onResume are merged into the list by
 * populateInlineAds, whichever of media or ads arrives second. prevPos and nextPos are carousel
 * state shared with the selection listener.
 */
package com.belravel.lfp.league.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.adapter.LFPLeagueTeamCarouselMediaAdapter;
import com.belravel.lfp.league.adapter.LFPLeagueTeamMediaAdapter;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LfpTeamSpecialFragment extends RxLoadingFragment<MediaData> {
    /**
     * Dots under the carousel: one per featured item, with the selected dot tracking the carousel
     * position.
     */
    private PageControl pageControl;
    /**
     * The team's media path; when it is null or empty, loading falls back to the default path
     * resource.
     */
    private String path;

    private final static String EXTRA_TEAM_DATA = "lfp team special tab fragment team data";
    private final static String EXTRA_TEAM_LOGO_ID = "lfp team special tab fragment team logo id";
    private final static String EXTRA_TEAM_TINT_SCREEN = "lfp team special tab fragment team is tint";

    public final static String FRAGMENT_TAG = "LfpTeamSpecialFragment";

    /**
     * Media items shown in the vertical list, after the featured ones and later with ads mixed in;
     * it stays null until data arrives, and the ads callback checks for that.
     */
    private MediaItem[] mediaData;
    private MediaItem[] carouselMediaData;
    /**
     * The featured count taken from the team data; onDataAvailable clamps it to the number of
     * loaded items.
     */
    private int featuredMediaItems = 0;
    private boolean tint = false;

    @Override
    public String getAnalyticsMinorString()
    {
        // Returns an empty string when no team was supplied, so ad and analytics lookups still get
        // a non-null value.
        if (this.teamData == null)
            return "";
        else
            return this.teamData.id;
    }

    @Override
    protected Class getClazz() {
        return MediaData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable postpones reading path until subscription, so the value set in onCreate is
        // the one used.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return path == null || path.isEmpty() ?
                        getString(R.string.LOADING_PATH_MEDIA_SHORT) :
                        path;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        // Each emitted token becomes a one-entry header map; subscribeOn(io) moves fetching the
        // token off the main thread.
        return BelravelAccountManager.getSegmentationTokenStringObservable()
                .map(new Func1<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(String segToken) {
                        Map<String, String> additionalHeaders = new HashMap<>(1);
                        additionalHeaders.put("X-BelraVel-Segmentation-Token", segToken);
                        return additionalHeaders;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public static LfpTeamSpecialFragment newInstance(TeamData teamData, String imageId)
    {
        // Tinting is off unless the three-argument overload is used.
        return newInstance(teamData, imageId, false);
    }

    /**
     * Values go into the arguments Bundle rather than fields, so Android can restore them when it
     * recreates the fragment.
     */
    public static LfpTeamSpecialFragment newInstance(TeamData teamData, String imageId, boolean tint)
    {
        LfpTeamSpecialFragment fragment = new LfpTeamSpecialFragment();
        Bundle b = new Bundle();
        b.putSerializable(EXTRA_TEAM_DATA, teamData);
        b.putString(EXTRA_TEAM_LOGO_ID, imageId);
        b.putBoolean(EXTRA_TEAM_TINT_SCREEN, tint);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assumes arguments exist, which holds for fragments built through newInstance.
        teamData = (TeamData)getArguments().getSerializable(EXTRA_TEAM_DATA);
        logoId = getArguments().getString(EXTRA_TEAM_LOGO_ID);
        tint = getArguments().getBoolean(EXTRA_TEAM_TINT_SCREEN, false);

        if(teamData != null)
        {
            // path and the featured count are set before super.onCreate, so any work the base
            // class starts there already sees them.
            path = teamData.mediaPath;
            featuredMediaItems = teamData.featuredMediaContent;
        }
        super.onCreate(savedInstanceState);
    }

    private ViewGroup prevNextGameContainer;
    private ViewGroup carouselContainer;
    private RecyclerView recyclerView;
    private RecyclerView carouselRecyclerView;
    private LFPLeagueTeamMediaAdapter mediaAdapter;
    private LFPLeagueTeamCarouselMediaAdapter carouselMediaAdapter;
    private AdsData.InlineAds ads;

    private TeamData teamData;
    private String logoId;

    private boolean inlineAdsPopulated;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_team_special_fragment, container, false);

        prevNextGameContainer = v.findViewById(R.id.prev_next_games);
        carouselContainer = v.findViewById(R.id.carousel_container);
        pageControl = v.findViewById(R.id.detail_dots);
        // With tinting on, the selected dot is painted in the team secondary color.
        if(tint)
        {
            pageControl.setSelectedPaint(getResources().getColor(R.color.team_secondary));
        }

        recyclerView = v.findViewById(R.id.media_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        carouselRecyclerView = v.findViewById(R.id.carousel_recycler);
        // The carousel scrolls horizontally, and the main list keeps the default vertical layout.
        carouselRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The games row is shown only when lastGames has at least one game; a null or empty list
        // hides it.
        if(teamData != null && teamData.lastGames != null && !teamData.lastGames.isEmpty()) {
            Log.d("TEAM_SPL_CHECK", "onCreateView() called with: inflater = []");
            prevNextGameContainer.setVisibility(View.VISIBLE);
            // Clears any children before adding exactly one cell per game.
            prevNextGameContainer.removeAllViews();
        for(final ScheduleGame game:teamData.lastGames)
        {
            View view = inflater.inflate(R.layout.lfp_league_prev_next_game_cell, null);
            // Resolves the theme's borderless selectable background to a resource id, or 0 when
            // the theme lacks it, so each cell gets touch feedback.
            int[] attrs = new int[] { R.attr.selectableItemBackgroundBorderless };
            TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            ImageView homeTeamLogo = view.findViewById(R.id.home_team_logo);
            ImageView awayTeamLogo = view.findViewById(R.id.away_team_logo);
            LinearLayout gameLayour = view.findViewById(R.id.root_view);
            gameLayour.setBackgroundResource(backgroundResource);


            // Slots follow game.home: if true, this team's logo goes in the home slot and the
            // opponent's in the away slot; otherwise the two are swapped.
            if (game.home) {
                // Logos are sized to 40dp, and onlyScaleDown leaves smaller images at their own
                // size.
                Picasso.get().load(LogoFactory.logoUrl(logoId, LogoFactory.BackgroundType.DARK))
                        .resize(UiUtils.dpToPixels(40), UiUtils.dpToPixels(40)).onlyScaleDown()
                        .placeholder(R.drawable.icon_teamlogo_default)
                        .into(homeTeamLogo);
                Picasso.get().load(LogoFactory.logoUrl(game.opponentLogoId, LogoFactory.BackgroundType.DARK))
                        .resize(UiUtils.dpToPixels(40), UiUtils.dpToPixels(40)).onlyScaleDown()
                        .placeholder(R.drawable.icon_teamlogo_default)
                        .into(awayTeamLogo);
            } else {
                Picasso.get().load(LogoFactory.logoUrl(logoId, LogoFactory.BackgroundType.DARK))
                        .resize(UiUtils.dpToPixels(40), UiUtils.dpToPixels(40)).onlyScaleDown()
                        .placeholder(R.drawable.icon_teamlogo_default)
                        .into(awayTeamLogo);
                Picasso.get().load(LogoFactory.logoUrl(game.opponentLogoId, LogoFactory.BackgroundType.DARK))
                        .resize(UiUtils.dpToPixels(40), UiUtils.dpToPixels(40)).onlyScaleDown()
                        .placeholder(R.drawable.icon_teamlogo_default)
                        .into(homeTeamLogo);
            }
            TextView tvTitle = view.findViewById(R.id.game_title);
            tvTitle.setText(game.title);

            // Live and final games show the score and hide the kickoff time; every other type
            // hides the score and shows time and date.
            if (game.type == ScheduleGame.Type.CURRENT || game.type == ScheduleGame.Type.FINAL) {
                view.findViewById(R.id.score_container).setVisibility(View.VISIBLE);
                view.findViewById(R.id.game_time).setVisibility(View.GONE);
                format.formatTextView(view, R.id.home_team_score, game.homeScore);
                format.formatTextView(view, R.id.away_team_score, game.awayScore);

                // For a live game the title turns red, a looping three-frame indicator starts, and
                // the date field shows the game clock.
                if(game.type == ScheduleGame.Type.CURRENT)
                {
                    tvTitle.setTextColor(getResources().getColor(R.color.red_base));
                    ImageView iv = view.findViewById(R.id.live_indicator);
                    AnimationDrawable anim = new AnimationDrawable();
                    // Frame durations of 500, 1000 and 1500 ms give one 3000 ms cycle, repeated
                    // because setOneShot is false.
                    anim.addFrame(getResources().getDrawable(R.drawable.live_match_indicator_red_frame02), 500);
                    anim.addFrame(getResources().getDrawable(R.drawable.live_match_indicator_red_frame01), 1000);
                    anim.addFrame(getResources().getDrawable(R.drawable.live_match_indicator_red_frame00), 1500);
                    anim.setOneShot(false);
                    iv.setImageDrawable(anim);
                    iv.setVisibility(View.VISIBLE);
                    anim.start();
                    format.formatTextView(view, R.id.game_date, game.clock);
                }
                else {
                    // A final game shows its date in upper case where a live game shows the clock.
                    format.formatTextView(view, R.id.game_date, game.lfp_team_date_format.toUpperCase());
                }
            } else {
                view.findViewById(R.id.score_container).setVisibility(View.GONE);
                view.findViewById(R.id.game_time).setVisibility(View.VISIBLE);
                format.formatTextView(view, R.id.game_time, game.time_formatted_24h);
                format.formatTextView(view, R.id.game_date, game.lfp_team_date_format.toUpperCase());
            }

            view.setOnClickListener(new android.view.View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // A game without alert text opens its stats screen, keyed by game id with
                   // selected type 0; a game with alert text shows that text in a dialog.
                   if(TextUtils.isEmpty(game.alertText) || getActivity() == null) {
                       Intent i = new Intent(getActivity(), GameStatsTabActivity.class);
                       i.putExtra("Game stats tab activity extra game id", game.id);
                       i.putExtra("Game stats tab activity extra selected type", 0);
                       getActivity().startActivity(i);
                   } else {
                       matchAlertPopUp(game.alertText);
                   }
               }
            });

            prevNextGameContainer.addView(view);
        }
        }
        else
        {
            prevNextGameContainer.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    protected void onDataAvailable(@NonNull MediaData data) {
        // Groups are flattened in order, and counter numbers the items 0, 1, 2 … across all groups
        // as the resource minor, with "Home" as the major.
        List<MediaItem> objects = new ArrayList<>();
        int counter = 0;
        for(MediaGroup group: data) {
            for (MediaItem item : group) {
                item.setResourceMajor("Home");
                item.setResourceMinor(Integer.toString(counter++));
                objects.add(item);
            }
        }
        // Clamping keeps subList in range: with 5 featured and only 3 items, the count becomes 3.
        featuredMediaItems = Math.min(featuredMediaItems, objects.size());

        mediaAdapter = new LFPLeagueTeamMediaAdapter();
        // Moves the dots from which item the carousel reports and the stored prev and next
        // positions. With 3 featured items, starting at prev 0 and next 1, which=2 takes the first
        // branch: dot 1 is selected, prev becomes 1 and next 2. A later which=2 then takes the
        // third branch: dot 2, prev 2, next 1. If no branch matches, nothing changes.
        carouselMediaAdapter = new LFPLeagueTeamCarouselMediaAdapter(new LFPLeagueTeamCarouselMediaAdapter.SelectedItemListener() {
            @Override
            public void onItemSelected(int which) {
                Log.d("TEAM_PAGE", "onItemSelected() called with: which = [" + which + "], prev = ["+prevPos+"], next = ["+nextPos+"]");
                if(which > prevPos && which > nextPos)
                {
                    Log.d("TEAM_PAGE", "onItemSelected() called with: left to right");
                    setPageControl(nextPos);
                    prevPos = nextPos;
                    // At the last featured index, next steps back one instead of past the end.
                    nextPos = nextPos==featuredMediaItems-1?nextPos-1:nextPos+1;
                }
                else if(which < nextPos && which < prevPos)
                {
                    Log.d("TEAM_PAGE", "onItemSelected() called with: right to left");
                    setPageControl(which);
                    prevPos = which;
                    // Going back to item 0 always points next at 1; otherwise next becomes
                    // which-1, or 1 when next was 0.
                    if(which==0)
                    {
                        nextPos=1;
                    }
                    else
                    {
                        nextPos=nextPos==0?nextPos+1:which-1;
                    }
                }
                else if(nextPos==featuredMediaItems-1 && nextPos==which)
                {
                    setPageControl(nextPos);
                    prevPos = nextPos;
                    nextPos=nextPos-1;
                }
                else if(nextPos==0 && nextPos==which)
                {
                    setPageControl(nextPos);
                    prevPos = nextPos;
                    nextPos=nextPos+1;
                }
            }
        });

        // Example: with 8 items and 3 featured, items 0–2 fill the carousel and items 3–7 become
        // the 5 list items. A count of zero or less hides the carousel and puts every item in the
        // list.
        if(featuredMediaItems > 0) {
            pageControl.setNumberOfDots(featuredMediaItems);
            setPageControl(0);
            carouselContainer.setVisibility(View.VISIBLE);
            carouselMediaData = objects.subList(0, featuredMediaItems).toArray(new MediaItem[featuredMediaItems]);
            carouselMediaAdapter.setItems(carouselMediaData);
            carouselRecyclerView.setAdapter(carouselMediaAdapter);
            carouselMediaAdapter.notifyDataSetChanged();
            mediaData = objects.subList(featuredMediaItems, objects.size()).toArray(new MediaItem[objects.size()-featuredMediaItems]);
        } else {
            carouselContainer.setVisibility(View.GONE);
            mediaData = objects.toArray(new MediaItem[objects.size()]);
        }

        // If ads came in first, they are merged now. Otherwise the plain list is shown, and the
        // onResume callback merges later.
        if (ads != null)
            populateInlineAds();
        else {
            mediaAdapter.setItems(mediaData);

            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mediaAdapter.notifyDataSetChanged();
                    }
                });
        }
        // The adapter is attached only after its items are set.
        recyclerView.setAdapter(mediaAdapter);
    }

    /**
     * Start values match dot 0, which onDataAvailable selects through setPageControl(0).
     */
    private int prevPos = 0;
    private int nextPos = 1;



    /**
     * Walks the list in its own order and inserts an ad before the item at starting_index. It then
     * inserts one before each later index that is a multiple of frequency, with frequency 0 or
     * less turning these off. Ads cycle through ads.ads by modulo. Example: starting_index 1,
     * frequency 3 and 7 items give ads before items 1, 3 and 6. A starting_index at or past the
     * end inserts none.
     */
    private void populateInlineAds() {
        DLog.v("INLINE", "In populateMediaInlineAds");

        List<MediaItem> mediaList = new ArrayList<MediaItem>();
        int adLocation = 0;
        for (int i = 0; i < mediaData.length; i++) {
            if (i == ads.starting_index) {
                MediaItem adMediaItem = new MediaItem(ads.ads[adLocation % ads.ads.length], true);
                adLocation++;
                mediaList.add(adMediaItem);
            } else if (i > ads.starting_index && ads.frequency > 0 && i % ads.frequency == 0) {
                MediaItem adMediaItem = new MediaItem(ads.ads[adLocation % ads.ads.length], true);
                adLocation++;
                mediaList.add(adMediaItem);
            }

            mediaList.add(mediaData[i]);
        }

        // mediaData becomes the merged array, and inlineAdsPopulated keeps the onResume callback
        // from merging into it a second time.
        mediaData = mediaList.toArray(new MediaItem[mediaList.size()]);

        mediaAdapter.setItems(mediaData);
        // The adapter refresh is posted to the UI thread.
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mediaAdapter.notifyDataSetChanged();
                }
            });

        inlineAdsPopulated = true;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Requests ads on every resume: the request runs on io, the result is handled on
        // computation, and the state change hops to the UI thread. A null or empty result, or a
        // detached fragment, is ignored.
        AdService.getInlineAdsObservable(this.getAnalyticsMajorString(), this.getAnalyticsMinorString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<AdsData.InlineAds>() {
                    @Override
                    public void call(final AdsData.InlineAds inlineAds) {
                        DLog.v("INLINES", "In fragment onInlineAdsReceived");
                        if (inlineAds == null)
                            return;

                        if (inlineAds.isEmpty())
                            return;

                        FragmentActivity activity = getActivity();
                        if (activity == null)
                            return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // ads is stored even before media has loaded, so onDataAvailable
                                // can merge it later.
                                ads = inlineAds;

                                if (mediaData == null || mediaData.length == 0)
                                    return;
                                if (!inlineAdsPopulated)
                                    populateInlineAds();
                            }
                        });
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void setPageControl(int curPos)
    {
        Log.d("TEAM_PAGE", "setPageControl() called with: position = ["+curPos+"]");
        // Only moves the selected dot; the dot count is set in onDataAvailable.
        pageControl.setSelected(curPos);
    }

    // following code is for match pop up alert
    private void matchAlertPopUp(String match_detail) {
        // The dialog is cancelable, so back or a tap outside closes it, as does the OK button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(match_detail)
                .setCancelable(true);
        // requireNonNull throws a NullPointerException if the fragment has no activity at this
        // point.
        builder.setPositiveButton(Objects.requireNonNull(getActivity()).getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void trackScreenViewForAppCenter(Object label) {
        // A null label is ignored, and nothing is posted unless App Center tracking is
        // initialized; the label becomes the page, with fixed section names.
        if(label != null)
        {
            String page = label.toString();
            if(AppCenterTrackingManager.isIsInitialized())
            {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("EquiposHome",null, null, "Equipos",page));
            }
        }
    }

    //Firebase Tracking
    @Override
    public void trackScreenViewForFirebase(Object title){
        // Same rule for Firebase: it needs a non-null title and an initialized tracker, and the
        // title becomes the page name in the event.
        if(title != null)
        {
            String page = title.toString();

            if(FirebaseTrackingManager.isIsInitialized())
            {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("EquiposHome", page,"","Equipos"));
            }
        }
    }

    @Override
    public int getAnalyticsMajorResource() {
        // This string resource supplies the major analytics key, which onResume passes to the ad
        // request together with the team id.
        return R.string.analytics_res_major_team_fav;
    }
}
