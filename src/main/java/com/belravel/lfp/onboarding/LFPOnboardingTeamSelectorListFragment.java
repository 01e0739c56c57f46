/*
 * Shows the onboarding step where the user picks a favourite team from a three-column grid of the
 * loaded TeamList. Tapping a team in the adapter calls onTeamSelected, which recolours the screen,
 * stores the team's id, tricode, name and logo id, and reveals the continue button. Continue saves
 * that selection through TeamFavoriteSingleton, reports it to DSP, posts it on RxBus and moves the
 * host flow to DSP_WEB_LOGIN before sending analytics. Skip goes to the same state without saving
 * anything. The host activity must implement LFPOnboardingFlow, and it is told this screen is
 * current on every attach and resume.
 */
package com.belravel.lfp.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.lfp.onboarding.listener.OnFavTeamSelectedListener;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.data.TeamList;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.teams.adapter.TeamSelectorListAdapter;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class LFPOnboardingTeamSelectorListFragment
        extends RxLoadingFragment<TeamList>
        implements OnFavTeamSelectedListener {

    private static final String TAG = "LFPOnboardingTeamSelectorListFragment";
    private RecyclerView recyclerView;
    private TeamList data;
    private String title = "";
    private View parent;
    private View myTeamContainer;
    private TextView desctext;
    private boolean isMyTeam = false;
    private boolean isOnboarding = false;
    private TextView skipButton;
    private GridLayoutManager layoutManager;
    private View continueContainer;
    /**
     * Host activity, non-null only between onAttach and onDetach.
     */
    private LFPOnboardingFlow mOnboardingFlow;
    /**
     * These four fields hold the last team chosen through onTeamSelected and stay null until a
     * team is tapped.
     */
    private String teamId;
    private String teamTriCode;
    private String teamName;
    private String teamLogoId;
    private TextView textView;
    /**
     * Kept from onAttach for the SharedPreferences write in the continue handler, which runs after
     * navigation has been requested.
     */
    private Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Identical to newInstance; both return a fragment with no arguments.
     */
    public static LFPOnboardingTeamSelectorListFragment createFragment() {
        return new LFPOnboardingTeamSelectorListFragment();
    }

    public static LFPOnboardingTeamSelectorListFragment newInstance() {
        return new LFPOnboardingTeamSelectorListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement LFPOnboardingFlow.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mContext = context;
        mOnboardingFlow.setState(LFPOnboardingState.FAV_TEAM_LANDING);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on resume so that, when the user comes back to this screen through the back
        // stack, the host's state is FAV_TEAM_LANDING again.
        mOnboardingFlow.setState(LFPOnboardingState.FAV_TEAM_LANDING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lfp_team_selector_fragment, parent, false);
        this.parent = view.findViewById(R.id.root);
        // Default colour until a saved favourite or a tapped team replaces it.
        this.parent.setBackgroundColor(getResources().getColor(R.color.team_primary));
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        myTeamContainer = view.findViewById(R.id.fav_team_instructions_container);

        this.continueContainer = view.findViewById(R.id.continue_container);
        // The continue label, which setBackGroundColor tints with the same team colour as the
        // background.
        this.textView = continueContainer.findViewById(butterknife.R.id.text);
        this.desctext = view.findViewById(R.id.onboarding_fav_team_desc_text);

        this.skipButton = view.findViewById(R.id.onboarding_fav_team_skip_button);
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage();
                trackuserInteractionFirebase("in-app","Equipo_Fav_Saltar","");
                trackUserInteractionForAppCenter("Equipo_Fav_Saltar","","");
            }
        });

        this.continueContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Key/value pairs for the bus subscribers. If no team was selected, the values are
                // null.
                Pair<String, String>[] favObjects = new Pair[]{
                        new Pair("Home activity shared prefs favorite team id", teamId),
                        new Pair("Home activity shared prefs favorite team tricode", teamTriCode),
                        new Pair("Home activity shared prefs favorite team name", teamName),
                        new Pair("Home activity shared prefs favorite team logo id", teamLogoId)
                };

                TeamFavoriteSingleton.INSTANCE.setFavorite(getActivity(),
                        teamTriCode,
                        teamName,
                        teamId,
                        teamLogoId);
                // DSP registration runs only for a non-empty id. Any exception is logged and
                // swallowed, so navigation and tracking still happen.
                try {
                    if(teamId!=null && !TextUtils.isEmpty(teamId)) {
                        DSPManager.registerUserFavoriteTeam(teamId);
                    }
                } catch(Exception e) {
                    DLog.v("DSP","User actions reporting error");
                }

                // Subscribers get the selection before navigation is requested.
                RxBus.getInstance().post(favObjects);
                getNextPage();
                //firebase tracking favourite club
                try {
                    // The whole block runs only when Firebase tracking is initialised, so the
                    // AppCenter selection event below also depends on Firebase.
                    if (FirebaseTrackingManager.isIsInitialized()) {
                        if (teamName != null) {
                            Log.i("Fav team", "Favorite team selected " + teamName);
                            if(teamName.length()>0){
                                // Whitespace is stripped from the property and action values, for
                                // example "Sample Team FC" becomes "SampleTeamFC". The raw name is
                                // what gets stored in preferences.
                                FirebaseTrackingManager.setUserProperty("userFavouriteClub",teamName.replaceAll("\\s+",""));
                                trackuserInteractionFirebase("in-app","Equipo_Fav_Seleccionar", teamName.replaceAll("\\s+",""));
                                SharedPreferences sp = mContext.getSharedPreferences("user_favorite_club_firebase", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("user_favorite_club_firebase", teamName);
                                editor.apply();
                            }
                            // Unlike the Firebase property above, this event is sent even when the
                            // name is empty, as long as it is not null.
                            trackUserInteractionForAppCenter("Equipo_Fav_Seleccionar",teamName.replaceAll("\\s+",""), teamName);
                        }
                    }
                } catch (Exception if_except) {
                    DLog.v("LFPOnboardingFavoriteClub", "Error setting user property for firebase");
                }
            }
        });
        // The span count of 3 must match the full-row span returned by the SpanSizeLookup in
        // setupRecyclerView.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);

        trackScreenViewForAppCenter();
        //Tracking Firebase also
        trackScreenViewForFirebase();


        return view;
    }


    @Override
    protected void onDataAvailable(TeamList result) {
        // A null result skips the grid setup, but the spinner is still hidden.
        data = result;

        if (data != null) {
            // Colours the screen from a favourite saved earlier, before the user taps anything in
            // this session.
            if(this.parent != null && null != TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(getActivity())) {
                setBackGroundColor(LogoFactory.leagueBackgroundColorIntForId(TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(getActivity())));
            }
            setupRecyclerView();
        }
        hideSpinner();
    }

    private void setupRecyclerView() {
        if (recyclerView != null) {
            // Passing this as the listener is what routes a team tap to onTeamSelected.
            TeamSelectorListAdapter adapter = new TeamSelectorListAdapter(data, getActivity(), true, this);

            // Team items take one column; every other view type spans the full row
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (adapter.getItemViewType(position) == 1)
                            ? 1
                            : 3;
                }
            });
            recyclerView.setAdapter(adapter);

        }
    }

    public void setBackGroundColor(int color) {
        DLog.v("Favteam color fragment", "color selected is: "+ color);
        // Requires onCreateView to have run, because parent and textView are only assigned there.
        this.parent.setBackgroundColor(color);
        this.textView.setTextColor(color);
    }

    @Override
    protected Class<TeamList> getClazz() {
        return TeamList.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable postpones reading the string resource until subscription, so the fragment
        // must be attached when the loading observable is subscribed.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_TEAMS_LIST);
            }
        });
    }

    public void onFavTeamSelect() {
        // The continue button becomes visible only here, after a team has been selected.
        this.continueContainer.setVisibility(View.VISIBLE);
    }

    public void setFavTeamSelected(String teamID, String triCode, String favTeamName, String logoID) {
        this.teamId = teamID;
        this.teamLogoId = logoID;
        this.teamName = favTeamName;
        this.teamTriCode = triCode;
    }

    @Override
    public void onTeamSelected(int i, String teamID, String triCode, String teamName1, String logoID) {
        setBackGroundColor(i);
        setFavTeamSelected(teamID, triCode, teamName1,logoID);
        onFavTeamSelect();
        Log.i("Jordan", "Jordan fav team selected "+teamName1);

    }

    public void getNextPage() {

        if(mOnboardingFlow != null) {
            // Skip and continue both lead to DSP_WEB_LOGIN. After onDetach the call does nothing.
            mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.DSP_WEB_LOGIN);
        }
    }


    public void trackScreenViewForAppCenter() {
        // When the tracking manager is not initialised, the event is dropped rather than queued,
        // and the same holds for the other three tracking helpers.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(
                    new AppCenterScreenViewEvent("Onboarding_Seleccionar_Equipo", "Onboarding"));
        }
    }

    // These are used for Firebase tracking

    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(
                    new FirebaseScreenViewEvent("Onboarding_Seleccionar_Equipo", "Onboarding"));
        }
    }

    public void trackUserInteractionForAppCenter(String category, String action, String label) {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(
                    new AppCenterInteractionEvent(category, action, label));
        }

    }

    public void trackuserInteractionFirebase(String category, String action, String label) {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(
                    new FirebaseUserInteractionEvent(category, action, label));
        }
    }

}
