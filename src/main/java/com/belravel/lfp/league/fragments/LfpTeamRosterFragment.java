/*
 * Shows one team's squad as a single scrolling list. The loading base class fetches a Node for the
 * team id, onDataAvailable wraps it in SortRosterData, and updateData flattens it into the players
 * list behind the adapter. Inline ads arrive separately through onResume, before or after the
 * roster, so each path checks the other's state, and populateInlineAds splices them into players,
 * recorded by populatedAds. newInstance stores the team id and favourite flag as arguments that
 * onCreate reads back; the team id is also the loading id and the analytics minor string.
 */
package com.belravel.lfp.league.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.club.ClubSquadFragment;
import com.belravel.lfp.data.LFPButtonData;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.adapter.LfpTeamRosterAdapter;
import com.belravel.nba.mobile.roster.data.SortRosterData;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LfpTeamRosterFragment extends RxLoadingFragment<Node> {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    static final private String TEAM_ID = "team roster fragment team ID";
    static final private String TEAM_IS_FAV = "team roster fragment team is fav";
    private String teamId = "";
    private boolean isFav = false;
    /**
     * Parsed roster from the latest load, kept so updateData can rebuild players from it.
     */
    SortRosterData squadData;
    /**
     * Flat list handed to the adapter: heading rows, player rows, an optional comment row and a
     * trailing placeholder, plus ad rows once populateInlineAds has run; the field is replaced
     * rather than edited.
     */
    ArrayList<StatisticsPlayer> players;

    LfpTeamRosterAdapter clubSquadListAdapter;

    @BindView(R.id.lfp_team_roster_list)
    RecyclerView squadRecyclerView;

    private Unbinder unbinder;

    Context mContext;

    private AdsData.InlineAds inlineAds;

    private boolean populatedAds = false; // tracks whether the inline ads have been inserted into the current player list

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing key leaves the defaults, an empty team id and not favourite.
        if(args.containsKey(TEAM_ID)) {
            teamId = args.getString(TEAM_ID, "");
        }
        if(args.containsKey(TEAM_IS_FAV)){
            isFav = args.getBoolean(TEAM_IS_FAV, false);
        }

        super.onCreate(savedInstanceState);
    }


    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.lfp_team_roster_fragment, container, false);
        sponsorImage = fragmentView.findViewById(R.id.yinz_support_fragment_sponsor_image);
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public boolean shouldAutoUpdate() {
        return false;
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

    public void onResume() {
        super.onResume();

        // Ads are delivered on a computation thread and handed to the UI thread before the list
        // is touched. If ads arrive before the roster, they are only stored
        // and are applied later by onDataAvailable.
        AdService.getInlineAdsObservable(this.getAnalyticsMajorString(), this.getAnalyticsMinorString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<AdsData.InlineAds>() {
                    @Override
                    public void call(AdsData.InlineAds ads) {
                        DLog.v ("INLINES", "In fragment onInlineAdsReceived");

                        if (ads==null) {
                            return;
                        }

                        if (ads.isEmpty()) {
                            return;
                        }

                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inlineAds = ads;

                                // Ads are spliced here only if a roster is already shown and not
                                // yet spliced; otherwise onDataAvailable applies the stored ads
                                // after the next load.
                                if(players!=null && !players.isEmpty() && !populatedAds && clubSquadListAdapter!=null) {
                                    populateInlineAds();
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        mContext = c;
    }


    @Override
    protected void onDataAvailable(Node data) {

        // Each load rebuilds the list and a fresh adapter from scratch, so ad rows from an earlier
        // splice are dropped here.
        squadData = new SortRosterData(data);
        updateData();
        // Reset before the adapter exists so the stored ads are spliced again into the rebuilt
        // list.
        populatedAds = false;

        if(isFav) {
            // Favourite teams get an adapter tinted with the league background colour looked up
            // for the team id.
            clubSquadListAdapter = new LfpTeamRosterAdapter(players, mContext, LogoFactory.leagueBackgroundColorIntForId(teamId), getAnalyticsMajorString());
        } else {
            clubSquadListAdapter = new LfpTeamRosterAdapter(players, mContext, getAnalyticsMajorString());
        }
        squadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        squadRecyclerView.setAdapter(clubSquadListAdapter);
        clubSquadListAdapter.notifyDataSetChanged();

        // Covers ads that arrived before the roster finished loading.
        if(inlineAds!=null) {
            populateInlineAds();
        }
    }

    /**
     * Rebuilds players section by section; with no squadData the list stays empty.
     */
    public void updateData() {
        players = new ArrayList<>();
        if(squadData != null) {
            for(StatisticsSection section : squadData.sections) {
                // Heading row built from the section title, placed before that section's players.
                players.add(new StatisticsPlayer(section.heading, 0));

                for(StatisticsPlayer player : section.players) {
                    players.add(player);
                }
            }


            if(!TextUtils.isEmpty(squadData.comment)) {
                // The roster comment becomes one extra row after all sections, only when it is
                // non-empty.
                players.add(new StatisticsPlayer(0, squadData.comment));
            }

            //Trailing placeholder entry
            players.add(new StatisticsPlayer(0));
        }
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    public static Fragment newInstance(LFPButtonData data) {
        return new ClubSquadFragment();
    }

    public static Fragment newInstance(String teamId, boolean isFav) {
        Fragment f = new LfpTeamRosterFragment();
        Bundle args = new Bundle();
        args.putString(TEAM_ID, teamId);
        args.putBoolean(TEAM_IS_FAV, isFav);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers the lookup until subscription, so the string is read when loading
        // starts.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_SORT_ROSTER);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Read at subscription, so it returns the id set in onCreate.
                return teamId;
            }
        });
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_team_roster;
    }

    @Override
    public String getAnalyticsMinorString() {
        return teamId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lfp_team_roster_fragment;
    }

    @Override
    public void trackScreenViewForAppCenter(Object screenName) {
        // Skipped for a null name, and the event is posted only once the App Center tracking
        // manager is initialised.
        if(screenName != null) {
            String teamLongName = screenName.toString();

            if(AppCenterTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("EquiposPlantilla", null, null, "Equipos", teamLongName));
            }
        }
    }

    @Override
    public void trackScreenViewForFirebase(Object screenName) {
        if(screenName != null) {
            String teamName = screenName.toString();

            // Posted on the named Firebase bus only when that tracking manager is initialised.
            if(FirebaseTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("EquiposPlantilla", teamName, "", "Equipos"));
            }
        }
    }

    /**
     * Builds a new list in which an ad row precedes the item at starting_index and every later
     * item whose index matches starting_index modulo frequency. With starting_index 2, frequency 5
     * and 12 items, ads go before items 2 and 7; a frequency of 0 or less gives only the first ad.
     * Indices refer to the list before splicing.
     */
    private void populateInlineAds() {
        DLog.v("INLINE", "In populateInlineAds");
        ArrayList<StatisticsPlayer> newArray = new ArrayList<>();
        int currentAd = 0;
        for (int i = 0; i< players.size(); i++) {

            if (i == inlineAds.starting_index) {

                // currentAd modulo the ad count cycles through the ads, so three ads over five
                // slots run 0, 1, 2, 0, 1.
                StatisticsPlayer statsPlayer = new StatisticsPlayer(inlineAds.ads[currentAd % inlineAds.ads.length], true, 0);
                newArray.add(statsPlayer);
                currentAd++;

            } else if (i > inlineAds.starting_index && inlineAds.frequency > 0 && i % inlineAds.frequency == inlineAds.starting_index % inlineAds.frequency) {

                StatisticsPlayer statsPlayer = new StatisticsPlayer(inlineAds.ads[currentAd % inlineAds.ads.length], true, 0);
                newArray.add(statsPlayer);
                currentAd++;
            }

            newArray.add(players.get(i));

        }

        // From here players includes the ad rows, so a second splice over this list would shift
        // positions; populatedAds marks that it has run.
        players = newArray;

        if(newArray.size()>0) { // else this could be an update and we don't want to clear our data
            // The adapter is given the spliced list at once, while the redraw below waits for the
            // UI thread.
            clubSquadListAdapter.updateData(players);
        }

        populatedAds = true;

        // The refresh is posted to the UI thread, and with no activity attached it is skipped.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    clubSquadListAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
