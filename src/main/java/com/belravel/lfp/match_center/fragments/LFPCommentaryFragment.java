/*
 * Shows a match's play-by-play commentary in a vertical RecyclerView, built on RxLoadingFragment
 * with Node as the loaded type. The loading path comes from a string resource and the loading id
 * from the game id argument, both handed over through the overridden observable hooks. Each
 * delivered Node is wrapped in LFPPlaybyPlayData and either pushed into the shared adapter or
 * replaced by an unavailable message. The two tracking methods post App Center and Firebase
 * screen-view events built from a BoxScoreData.
 */
package com.belravel.lfp.match_center.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.data.LFPPlaybyPlayData;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.match_center.adapters.LFPCommentaryDataAdapter;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

import es.zenvivex.gi.main.R;

import java.util.concurrent.Callable;

import rx.Observable;

public class LFPCommentaryFragment extends RxLoadingFragment<Node> {

    /**
     * Bundle key under which newInstance stores the game id and getLoadingIdObservable reads it
     * back.
     */
    private static final String ARG_ID = "ARG_GAME_ID";


    /**
     * Holds the most recent parsed commentary and is replaced on every non-null onDataAvailable
     * call.
     */
    LFPPlaybyPlayData lfpPlaybyPlayData;

    LFPCommentaryDataAdapter lfpCommentaryDataAdapter;

    RecyclerView commentaryRecyclerView;

    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Shown when parsed data has no entries and hidden again once entries arrive.
     */
    private ViewGroup unavailableConatiner;

    TextView unavailableText;

    /**
     * Stays empty until the loading id observable runs, so getAnalyticsMinorString returns an
     * empty string before that.
     */
    String gameLoadingId = "";

    public static Fragment newInstance(String game_id) {
        Bundle args = new Bundle();
        // A String is Serializable, so getString in getLoadingIdObservable reads back the same
        // value stored here.
        args.putSerializable(ARG_ID, game_id);
        Fragment calendarFragment = new LFPCommentaryFragment();
        calendarFragment.setArguments(args);
        return calendarFragment;
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }


    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_commentary;
    }


    @Override
    public boolean shouldAutoUpdate() {
        return true;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers the resource lookup until subscription rather than doing it when the
        // observable is built.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_LALIGA_COMMENTARY);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Bundle args = getArguments();
                // Besides returning the id, this records it in gameLoadingId, which the analytics
                // minor string reports.
                gameLoadingId = args.getString(ARG_ID);
                return gameLoadingId;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_lfp_commentary, container, false);
        sponsorImage = (ImageView) view.findViewById(R.id.yinz_support_fragment_sponsor_image);
        commentaryRecyclerView = (RecyclerView) view.findViewById(R.id.commentary_list);
        unavailableConatiner = (ViewGroup) view.findViewById(R.id.unavailable_container);
        unavailableText = (TextView) view.findViewById(R.id.unavailable_text);
        // The adapter is created once per view, and later data reaches it through updateData in
        // onDataAvailable.
        lfpCommentaryDataAdapter = new LFPCommentaryDataAdapter(lfpPlaybyPlayData, getActivity().getBaseContext());
        mLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        commentaryRecyclerView.setLayoutManager(mLayoutManager);
        commentaryRecyclerView.setAdapter(lfpCommentaryDataAdapter);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onDataAvailable(Node data) {
        // Null data is ignored, leaving both the list and the unavailable view as they were.
        if (data != null) {
            lfpPlaybyPlayData = new LFPPlaybyPlayData(data);
            // With zero entries, the text carried by the parsed data is shown in the unavailable
            // container. With one or more, the container is hidden and the adapter gets the new
            // data.
            if(lfpPlaybyPlayData.size() > 0) {
                if(unavailableConatiner.getVisibility() == View.VISIBLE) {
                    unavailableConatiner.setVisibility(View.GONE);
                }
                lfpCommentaryDataAdapter.updateData(lfpPlaybyPlayData);
                // Makes the RecyclerView rebind all rows after the data swap.
                lfpCommentaryDataAdapter.notifyDataSetChanged();
            } else {
                unavailableText.setText(lfpPlaybyPlayData.unavailableText);
                unavailableConatiner.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }


    @Override
    protected void populateViews() {
        super.populateViews();
    }

    @Override
    public String getAnalyticsMinorString() {
        return gameLoadingId;
    }



    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object additionalData) {
        // Only FINAL maps to "PostMatch" and CURRENT to "LiveMatch"; any other state posts
        // nothing, as does an uninitialised AppCenterTrackingManager. The team label joins names
        // with an underscore, so home "A" and away "B" give "A_B".
        if(additionalData != null) {
            BoxScoreData boxScoreData = (BoxScoreData)additionalData;
            if (boxScoreData != null) {
                if (AppCenterTrackingManager.isIsInitialized()) {
                    if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoComentarios", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
                    } else if (boxScoreData.box_state == BoxScoreData.BoxState.CURRENT) {
                        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoComentarios", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "LiveMatch", "Partido"));
                    }
                }
            }
        }
    }

    @Override
    public void trackScreenViewMatchCenterForFirebase(Object additionalData) {
        // Same rules as the App Center method, but the event goes to the Firebase bus and requires
        // FirebaseTrackingManager to be initialised.
        if(additionalData != null) {
            BoxScoreData boxScoreData = (BoxScoreData)additionalData;
            if (boxScoreData != null) {
                if (FirebaseTrackingManager.isIsInitialized()) {
                    if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoComentarios", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
                    } else if (boxScoreData.box_state == BoxScoreData.BoxState.CURRENT) {
                        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoComentarios", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "LiveMatch", "Partido"));
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Matches the layout inflated in onCreateView.
        return R.layout.fragment_lfp_commentary;
    }


}
