/*
 * Shows the social posts for one game by reusing the home feed fragment with game-specific inputs.
 * newInstance stores the game id in the arguments, and onCreate copies it to a field. The three
 * loading observables then supply the base URL, the path and that id when they are subscribed. The
 * two tracking methods take a BoxScoreData and post one screen-view event on an analytics bus,
 * choosing the match phase from the box state.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;

import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.fragment.HomeTwitterFragment;

import es.zenvivex.gi.main.R;

import java.util.concurrent.Callable;

import rx.Observable;

public class GameTwitterFragment extends HomeTwitterFragment
{
    private String gameId; //the game id for showing the posts for the match center

    /**
     * Argument key used by both newInstance and onCreate; the id only reaches the field if both
     * use the same key.
     */
    public static String GAME_ID = "Game twiiter fragment game id";

    public static GameTwitterFragment newInstance(String game_id)
    {
        GameTwitterFragment f = new GameTwitterFragment();
        Bundle args = new Bundle();

        args.putString(GAME_ID, game_id);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires creation through newInstance: with no arguments set, getArguments() returns
        // null and this throws. The id is assigned before super.onCreate so it is already in place
        // if the parent's setup subscribes to the loading observables.
        gameId = getArguments().getString(GAME_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Observable<String> getLoadingUrlObservable()
    {
        // fromCallable defers the lookup, so the resource string is read when the observable is
        // subscribed, not when it is built.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.base_url);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingPathObservable()
    {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_GAME_SOCIAL);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable()
    {
        // Reads gameId at subscription time, so the value stored in onCreate is the one emitted.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return gameId;
            }
        });
    }

    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object object) {
        if (object != null) {
            BoxScoreData boxScoreData = (BoxScoreData) object;

            if (boxScoreData != null && AppCenterTrackingManager.isIsInitialized()) {
                // Phase label: FINAL gives "PostMatch", CURRENT gives "LiveMatch", and any other
                // state gives "PreMatch". The fourth argument joins the team names, so a home team
                // "Home" and an away team "Away" give "Home_Away".
                if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoTwitter", boxScoreData.round, boxScoreData.competitionName, (boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name), null, "PostMatch", "Partido"));

                } else if ((boxScoreData.box_state == BoxScoreData.BoxState.CURRENT)) {

                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoTwitter", boxScoreData.round, boxScoreData.competitionName, (boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name), null, "LiveMatch", "Partido"));
                } else {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoTwitter", boxScoreData.round, boxScoreData.competitionName, (boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name), null, "PreMatch", "Partido"));
                }
            }
        }
    }

    @Override
    public void trackScreenViewMatchCenterForFirebase(Object object) {
        if (object != null) {
            BoxScoreData boxScoreData = (BoxScoreData) object;

            if (boxScoreData != null && FirebaseTrackingManager.isIsInitialized()) {
                if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoTwitter", boxScoreData.round, boxScoreData.competitionName, (boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name), null, "PostMatch", "Partido"));

                } else if ((boxScoreData.box_state == BoxScoreData.BoxState.CURRENT)) {

                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoTwitter", boxScoreData.round, boxScoreData.competitionName, (boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name), null, "LiveMatch", "Partido"));
                } else {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoTwitter", boxScoreData.round, boxScoreData.competitionName, (boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name), null, "PreMatch", "Partido"));
                }
            }
        }
    }

    @Override
    public int getAnalyticsMajorResource()
    {
        // Returns a string resource id, not the text itself.
        return R.string.analytics_res_major_game_twitter;
    }

    @Override
    protected boolean useFragmentIdsForAds()
    {
        return true;
    }
}
