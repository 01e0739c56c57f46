/*
 * Shows the roster as a selectable player list during onboarding and saves the user's favourite
 * players. The base RxLoadingFragment loads SortRosterData from the URL built in
 * getLoadingUrlObservable and passes it to onDataAvailable. Preselected players come from the
 * "favorite_players" preference, or, when that preference is empty, from the DEFAULT device
 * profile segment, fetched while a spinner shows. On continue, the selected ids go to the profile
 * segment and the preference, the flow moves to ACCOUNT_LANDING, and a short summary becomes a
 * Firebase user property. The host activity must be an LFPOnboardingActivity that implements
 * LFPOnboardingFlow, because both casts are unchecked.
 */
package com.belravel.lfp.onboarding.personalizations;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.roster.data.SortRosterData;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OnboardingFavoritePlayerFragment extends RxLoadingFragment<SortRosterData> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.players_list)
    RecyclerView playersList;

    @BindView(R.id.continue_button)
    TextView continueButton;
    /**
     * Released in onDestroyView once the view bindings are no longer valid.
     */
    private Unbinder unbinder;

    private OnboardingFavoritePlayerListAdapter playerListDataAdapter;
    /**
     * Kept so the asynchronous profile callbacks can build the adapter after onDataAvailable has
     * returned.
     */
    private SortRosterData teamData;
    private LinearLayoutManager layoutManager;
    /**
     * Player ids as strings, from either the preference or the profile.
     */
    private List<String> favPlayerList;
    private Context mContext;
    private LFPOnboardingFlow mOnboardingFlow;
    /**
     * Set only by setupFavPlayerfromSSO, so that onDestroyView can cancel a profile request that
     * is still pending.
     */
    private Subscription profileSubscription;
    public static final String TAG = "OnboardingFavoritePlayerFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Like newInstance, this takes no arguments and attaches none.
     */
    public static OnboardingFavoritePlayerFragment createFragment() {
        return new OnboardingFavoritePlayerFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lfp_fragment_fav_player_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // SRC_ATOP paints the team_secondary colour over the drawable's opaque pixels, so the
        // button keeps its shape but takes the team colour.
        Drawable bg = ContextCompat.getDrawable(continueButton.getContext(), R.drawable.onboarding_button_background);
        bg.setColorFilter(getResources().getColor(R.color.team_secondary), PorterDuff.Mode.SRC_ATOP);
        continueButton.setBackground(bg);

        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();

        return view;
    }


    public static OnboardingFavoritePlayerFragment newInstance() {
        return new OnboardingFavoritePlayerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException is thrown here if the host activity does not implement
        // LFPOnboardingFlow.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mContext = context;
        mOnboardingFlow.setState(LFPOnboardingState.FAV_PLAYER_LANDING);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which is why continueButton checks for null before advancing the
        // flow.
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the state on resume as well as on attach restores FAV_PLAYER_LANDING when the
        // user returns to this screen.
        mOnboardingFlow.setState(LFPOnboardingState.FAV_PLAYER_LANDING);
    }

    @Override
    protected void onDataAvailable(SortRosterData data) {
        teamData = data;

        // An empty list means no stored preference exists. If the last save had no players, the
        // preference holds "null", which reads back as ["null"] with size 1, so the profile fetch
        // is skipped.
        if (getFavoritePlayersFromPrefs().size() == 0) {
            setupFavPlayerfromSSO();

            ((LFPOnboardingActivity) getActivity()).postShowSpinner();
        } else {
            favPlayerList = getFavoritePlayersFromPrefs();

            playerListDataAdapter = new OnboardingFavoritePlayerListAdapter(teamData, getContext(), favPlayerList);
            layoutManager = new LinearLayoutManager(getContext());
            playersList.setLayoutManager(layoutManager);
            playersList.setAdapter(playerListDataAdapter);
            playerListDataAdapter.updateData(teamData);
            playerListDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Class<SortRosterData> getClazz() {
        return SortRosterData.class;
    }

    @Override
    public boolean shouldAutoUpdate() {
        return false;
    }

    @Override
    protected Observable<String> getLoadingUrlObservable() {
        // fromCallable delays building the URL, base_url followed by the sort-roster path, until
        // the base class subscribes.
        return Observable
                .fromCallable(
                        new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                return getString(R.string.base_url) + getString(R.string.LOADING_PATH_SORT_ROSTER);
                            }
                        }
                );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lfp_fragment_fav_player_list;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The spinner is hidden here only while the profile request is still pending, because
        // onNext and onError already hide it themselves.
        if (profileSubscription != null && !profileSubscription.isUnsubscribed()) {
            profileSubscription.unsubscribe();
            if (getActivity() != null) {
                ((LFPOnboardingActivity) getActivity()).postHideSpinner();
            }
        }
        unbinder.unbind();
    }

    @OnClick(R.id.continue_button)
    public void continueButton(View view) {
        // Until an adapter exists, that is before data or the profile answer arrives, a tap does
        // nothing.
        if (playerListDataAdapter != null) {
            // The upload runs asynchronously, so the flow advances without waiting for it to
            // finish or fail.
            validateAndUpload(playerListDataAdapter.getSelectedPlayers());
            if (mOnboardingFlow != null) {
                mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_LANDING);
            }

            // Set user properties for firebase tracking
            try {
                // Builds comma-joined "position:name" entries. The first entry is always added;
                // each later one is added only if the total length stays at or below 35. For
                // example, "GK:Ana" plus ",DF:Luis" gives 14 characters and is kept, while an
                // entry that would pass 35 is skipped and the loop still tries the players after
                // it.
                String userFavouriteTeams = "";
                boolean isFirst = true;
                for (StatisticsPlayer player : playerListDataAdapter.getSelectedPlayers()) {
                    if (isFirst) {
                        userFavouriteTeams = userFavouriteTeams.concat(player.position + ":" + player.name);
                        isFirst = false;
                    } else {
                        if ((userFavouriteTeams + "," + player.position + ":" + player.name).length() <= 35)
                            userFavouriteTeams = userFavouriteTeams.concat("," + player.position + ":" + player.name);
                    }

                }

                // The property and the preference are both written only when Firebase is
                // initialised. An empty summary is not set as a property but is still saved to the
                // preference.
                if (FirebaseTrackingManager.isIsInitialized()) {
                    Log.i("Fav player", "Favorite players selected " + userFavouriteTeams);
                    if (userFavouriteTeams.length() > 0)
                        FirebaseTrackingManager.setUserProperty("userFavouritePlayers", userFavouriteTeams);

                    // Store in shared preferences
                    SharedPreferences prefs = mContext.getSharedPreferences("user_favorite_players_firebase", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    DLog.v("LFPOnboardingFavoritePlayer", "Storing prefs for favorite player for firebase: " + userFavouriteTeams);
                    editor.putString("user_favorite_players_firebase", userFavouriteTeams);
                    editor.apply();
                }


            } catch (Exception e) {
                // Any exception in this block, including a NullPointerException from looping over
                // a null selection, is logged and swallowed, and navigation has already happened
                // by then.
                DLog.v("LFPOnboardingFavoritePlayer", "Error setting user property for firebase");
            }
        }
    }

    private void validateAndUpload(List<StatisticsPlayer> favoritePlayers) {
        // A null selection only shows a toast; continueButton still advances the flow after this
        // returns.
        if (favoritePlayers == null) {
            Toast.makeText(mContext, getResources().getString(R.string.fav_player_selection_text), Toast.LENGTH_SHORT).show();
        } else {
            final List<String> idsList = new ArrayList<String>();
            for (StatisticsPlayer player : favoritePlayers) {
                idsList.add(player.id);
            }

            // Reads the DEFAULT segment on the io scheduler, then on the main thread writes the
            // new favourites into it and sends it back with updateDeviceProfileSegmentObservable.
            BelravelAccountManager.getDeviceProfileSegmentObservable("DEFAULT")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ProfileData>() {
                                   @Override
                                   public void call(ProfileData profileData) {
                                       profileData.setFavoritePLayers(listToCsv(idsList, ','), "DEFAULT");
                                       // The preference is written before the update request
                                       // returns, whatever the request's result.
                                       setFavoritePLayersInPrefs(listToCsv(idsList, ','));
                                       profileData.printToLog();
                                       BelravelAccountManager.updateDeviceProfileSegmentObservable("DEFAULT", profileData, true)
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new Action1<ProfileData>() {
                                                   @Override
                                                   public void call(ProfileData profileData) {
                                                       profileData.printToLog();
                                                   }
                                               }, new Action1<Throwable>() {
                                                   @Override
                                                   public void call(Throwable throwable) {
                                                       Log.e("ERROR", throwable.toString());
                                                   }
                                               });
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       Log.e("ERROR", throwable.toString());
                                   }
                               }
                    );
        }
    }

    /**
     * Joins items with the delimiter, without a trailing one: ["a","b","c"] gives "a,b,c", ["x"]
     * gives "x", and an empty list gives the literal text "null". The loop stops at size()-1 so
     * that the last item is appended on its own, without a delimiter after it.
     */
    String listToCsv(List<String> input, char delim) {
        StringBuilder csv = new StringBuilder();
        int i = 0;
        while (i < input.size() - 1) {
            csv.append(input.get(i));
            csv.append(delim);
            i++;
        }
        if (input.size() > 0) {
            csv.append(input.get(input.size() - 1));
        }
        if (input.isEmpty()) {
            csv.append("null");
        }
        return csv.toString();
    }


    /**
     * Splits on commas and trims the whitespace around them, so "a , b" gives ["a","b"]. A stored
     * empty string gives [""], which has size 1.
     */
    public List<String> getFavoritePlayersFromPrefs() {
        SharedPreferences prefs = mContext.getSharedPreferences("favorite_players", Context.MODE_PRIVATE);
        String favPlayers = prefs.getString("favorite_players", null);

        if (favPlayers != null) {
            List<String> favPlayerList = new ArrayList<>(Arrays.asList(favPlayers.split("\\s*,\\s*")));
            DLog.v("LFPFavoritePlayer", "Reading prefs for favorite player: " + favPlayers);
            return favPlayerList;
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Requires mContext, so it works only after onAttach has run.
     */
    public void setFavoritePLayersInPrefs(String favPlayers) {
        SharedPreferences prefs = mContext.getSharedPreferences("favorite_players", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        DLog.v("LFPOnboardingFavoritePlayer", "Storing prefs for favorite player: " + favPlayers);
        editor.putString("favorite_players", favPlayers);
        editor.apply();
    }


    /**
     * onNext and onError both hide the spinner and build the adapter, so the list appears whether
     * or not the profile fetch succeeds.
     */
    public void setupFavPlayerfromSSO() {
        profileSubscription = BelravelAccountManager.getDeviceProfileSegmentObservable("DEFAULT")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfileData>() {
                    @Override
                    public void onNext(ProfileData profile) {
                        ((LFPOnboardingActivity) getActivity()).postHideSpinner();
                        profile.printToLog();
                        // Set favourite players
                        favPlayerList = profile.getFavoritePlayers();
                        playerListDataAdapter = new OnboardingFavoritePlayerListAdapter(
                                teamData, getContext(), favPlayerList);
                        layoutManager = new LinearLayoutManager(getContext());
                        playersList.setLayoutManager(layoutManager);
                        playersList.setAdapter(playerListDataAdapter);
                        playerListDataAdapter.updateData(teamData);
                        playerListDataAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((LFPOnboardingActivity) getActivity()).postHideSpinner();
                        // Builds the list even after a failed fetch, so the roster still shows,
                        // just without profile favourites.
                        playerListDataAdapter = new OnboardingFavoritePlayerListAdapter(teamData, getContext(), null);
                        layoutManager = new LinearLayoutManager(getContext());
                        playersList.setLayoutManager(layoutManager);
                        playersList.setAdapter(playerListDataAdapter);
                        playerListDataAdapter.updateData(teamData);
                        playerListDataAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * The screen-view event is posted on the named bus only after AppCenter tracking has been
     * initialised.
     */
    public void trackScreenViewForAppCenter() {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Onboarding_Favorite-Players"));
        }
    }

    /**
     * Like the AppCenter call, this posts only when Firebase tracking has been initialised, and it
     * also tags the screen with the "Onboarding" category.
     */
    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Onboarding_Favorite-Players", "Onboarding"));
        }
    }
}
