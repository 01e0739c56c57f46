/*
 * Loads one game's TV broadcaster listing and shows it either as a country/channel/local-time list
 * or as a single "unavailable" message. newInstance puts the game id into the fragment arguments,
 * and onCreate copies it into gameId. The two loading observables give the base class a path
 * string resource and that id, getClazz names the payload type, and the resulting GameBroadcasters
 * handed to onDataAvailable is stored and drawn by populate into views found in onCreateView. Two
 * tracking methods post a screen-view event to a named RxBus, with the match phase taken from a
 * BoxScoreData state.
 */
package com.belravel.lfp.league.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.adapter.LfpBroadcastersAdapter;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.GameBroadcasters;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

/*
A fragment that displays the TV broadcasters for a given game ID
 */

public class LfpLeagueTVBroadcastersFragment extends RxLoadingFragment<GameBroadcasters>{
    /**
     * Bundle key for the game id; newInstance and onCreate must both use this same constant or the
     * id is lost.
     */
    private static final String GAME_ID = "League Broadcasters fragment game ID";

    /**
     * Starts as an empty string so the loading id and analytics string are never null, even before
     * onCreate runs.
     */
    private String gameId = "";
    /**
     * Last payload received; populate reads it without a null check, so populate may only run
     * after onDataAvailable stored a non-null value.
     */
    private GameBroadcasters data;
    private LfpBroadcastersAdapter adapter;

    public static final String FRAGMENT_TAG = "LfpLeagueTVBroadcastersFragment";

    private TextView countryLabel;
    private TextView channelLabel;
    private TextView localtimeLabel;
    private RecyclerView recyclerView;
    private ViewGroup broadcasterContainer;
    private ViewGroup unavailableConatiner;
    private TextView unavailableText;

    /**
     * Stores the id in the arguments bundle rather than a field, so the framework restores it when
     * the fragment is recreated.
     */
    public static LfpLeagueTVBroadcastersFragment newInstance(String gameID) {
        LfpLeagueTVBroadcastersFragment fragment = new LfpLeagueTVBroadcastersFragment();
        Bundle arguments = new Bundle();
        arguments.putString(GAME_ID, gameID);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        // Read before super.onCreate so gameId is already set when the base class's onCreate runs;
        // getArguments() must be non-null, which newInstance guarantees.
        gameId = getArguments().getString(GAME_ID, "");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.lfp_league_tv_broadcaster_fragment, container, false);
        sponsorImage = rootView.findViewById(R.id.yinz_support_fragment_sponsor_image);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        countryLabel = rootView.findViewById(R.id.broadcast_country);
        channelLabel = rootView.findViewById(R.id.broadcast_channels);
        localtimeLabel = rootView.findViewById(R.id.broadcast_schedule);
        broadcasterContainer = rootView.findViewById(R.id.broadcasters_container);
        unavailableConatiner = rootView.findViewById(R.id.unavailable_container);
        unavailableText = rootView.findViewById(R.id.unavailable_text);
        return rootView;
    }

    /**
     * When the view data has been loaded, this method is called with a reference to the data.
     */
    @Override
    protected void onDataAvailable(GameBroadcasters data) {
        // Stored even when null, so a null payload clears the field but leaves the views as they
        // were last drawn.
        this.data = data;
        if (data != null) {
            populate();
        }
    }

    protected void populate() {
        // For an empty country list only the message text is set; the containers' visibility is
        // not touched here, so it stays as the layout or an earlier call left it.
        if (data.countries.isEmpty()) {
            unavailableText.setText(data.unavailable);
        }
        else {
            // A non-empty list hides the message and shows the broadcaster section.
            unavailableConatiner.setVisibility(View.GONE);
            broadcasterContainer.setVisibility(View.VISIBLE);

            // A fresh adapter and layout manager are made on every call, so new data replaces the
            // list instead of adding to it.
            adapter = new LfpBroadcastersAdapter(getContext(), data);
            countryLabel.setText(data.countryLabel);
            channelLabel.setText(data.channelLabel);
            localtimeLabel.setText(data.localTimeLabel);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected Class<GameBroadcasters> getClazz() {
        return GameBroadcasters.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
            // fromCallable defers getString until subscription, and getString needs the fragment
            // attached to a context at that moment.
            return Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return getString(R.string.LOADING_PATH_LALIGA_BROADCASTERS);
                }
            });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Evaluated at subscription time, so it returns whatever onCreate stored, or "" if
                // it has not run.
                return gameId;
            }
        });
    }

    @Override
    public String getAnalyticsMinorString() {
        return gameId;
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_broadcast;
    }

    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object object) {
        if (object != null) {
            // Any non-null argument that is not a BoxScoreData throws ClassCastException here;
            // callers must pass a box score.
            BoxScoreData boxScoreData = (BoxScoreData)object;
            if (boxScoreData != null && AppCenterTrackingManager.isIsInitialized()) {
                // The phase label is "PreMatch" for PREVIEW, "PostMatch" for FINAL and "LiveMatch"
                // for any other state. Example: home "A", away "B", live state gives the match
                // label "A_B" with "LiveMatch". homeTeam and awayTeam must both be non-null or
                // building the label throws.
                if (boxScoreData.box_state == BoxScoreData.BoxState.PREVIEW) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoTV", boxScoreData.round, boxScoreData.competitionName,  boxScoreData.homeTeam.name  + "_" +  boxScoreData.awayTeam.name, null, "PreMatch", "Partido"));
                }
                else if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoTV", boxScoreData.round, boxScoreData.competitionName,  boxScoreData.homeTeam.name  + "_" +  boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
                }
                else {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoTV", boxScoreData.round, boxScoreData.competitionName,  boxScoreData.homeTeam.name  + "_" +  boxScoreData.awayTeam.name, null, "LiveMatch", "Partido"));
                }
            }
        }
    }

    @Override
    public void trackScreenViewMatchCenterForFirebase(Object object) {
        if (object != null) {
            // Mirrors the App Center method with the same phase rule, but posts a
            // FirebaseScreenViewEvent to the Firebase bus and only when the Firebase manager
            // reports it is initialised.
            BoxScoreData boxScoreData = (BoxScoreData)object;
            if (boxScoreData != null && FirebaseTrackingManager.isIsInitialized()) {
                if (boxScoreData.box_state == BoxScoreData.BoxState.PREVIEW) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoTV", boxScoreData.round, boxScoreData.competitionName,  boxScoreData.homeTeam.name  + "_" +  boxScoreData.awayTeam.name, null, "PreMatch", "Partido"));
                }
                else if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoTV", boxScoreData.round, boxScoreData.competitionName,  boxScoreData.homeTeam.name  + "_" +  boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
                }
                else {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoTV", boxScoreData.round, boxScoreData.competitionName,  boxScoreData.homeTeam.name  + "_" +  boxScoreData.awayTeam.name, null, "LiveMatch", "Partido"));
                }
            }
        }
    }


    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

}
