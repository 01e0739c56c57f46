/*
 * Grid screen where the user picks a favourite team. It loads the list like TeamsListActivity.
 * onDataAvailable tints the screen with the stored favourite's colour and fills a three-column
 * grid with a TeamSelectorListAdapter. setFavTeamSelected only records a choice in fields and
 * reports it to analytics and DSP. Only onFavTeamSelect, run by the continue button, saves the
 * choice through TeamFavoriteSingleton, broadcasts it on RxBus and opens LfpTeamActivity. A
 * selection must therefore be recorded before continue is pressed, or null fields are saved.
 * resetFavTeam clears the stored favourite.
 */
package com.belravel.nba.mobile.teams;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.data.TeamList;
import com.belravel.nba.mobile.teams.adapter.TeamSelectorListAdapter;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class TeamsSelectorListActivity extends RxLoadingActivity<TeamList> {

    private static final String TAG = "TeamsSelectorListActivity";
    public static final String EXTRA_SCREEN_TITLE = "TeamsSelectorList Activity screen title";
    public static final String EXTRA_IS_ONBOARDING = "TeamsSelectorList Activity if onboarding";
    public static final String EXTRA_MY_TEAM = "TeamsSelectorList Activity my team selector";
    private String title = "";
    private boolean isMyTeam = false;
    private boolean isOnboarding = false;
    private TeamList data;
    private RecyclerView recyclerView;
    private String teamName;
    private String teamId;
    private String teamLogoId;
    private View parent;
    private String teamTriCode;
    private View myTeamContainer;
    private View continueContainer;
    private TextView textView;
    private TextView desctext;
    private GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        isMyTeam = intent.getBooleanExtra(EXTRA_MY_TEAM, false);
        // The default empty title is replaced only when the extra is present.
        if(intent.hasExtra(EXTRA_SCREEN_TITLE))
        title = intent.getStringExtra(EXTRA_SCREEN_TITLE);

        if (intent.hasExtra(EXTRA_IS_ONBOARDING))
            isOnboarding = intent.getBooleanExtra(EXTRA_IS_ONBOARDING, false);

        super.onCreate(savedInstanceState);
        // The base class title bar is hidden on this screen.
        titlebar.setVisibility(View.GONE);
        setContentView(R.layout.teams_selector_list_activity);
        parent = findViewById(R.id.root);
        recyclerView = findViewById(R.id.recycler_view);
        myTeamContainer = findViewById(R.id.fav_team_instructions_container);
        continueContainer = findViewById(R.id.continue_container);
        // This label inside the continue container takes the team colour in setBackGroundColor.
        textView = continueContainer.findViewById(butterknife.R.id.text);
        desctext = findViewById(R.id.onboarding_fav_team_desc_text);
        // Pressing continue is what saves the selected team.
        continueContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFavTeamSelect();
            }
        });

        // The onboarding description is made visible only when the onboarding extra is true.
        if (isOnboarding)
            desctext.setVisibility(View.VISIBLE);
        // Three columns; the span lookup in setupRecyclerView counts against this number.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();

        if (title.length() > 0)
            setTitle(title.trim());
        else
            setTitle(R.string.my_team_screen);
    }

    @Override
    protected void onDataAvailable(TeamList data) {
        this.data = data;
        if (data != null) {
            // The second getter call returns the id cached by the first, so preferences are read
            // at most once here.
            if (TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(this) != null) {
                setBackGroundColor(LogoFactory.leagueBackgroundColorIntForId(TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(this)));
            }
            setupRecyclerView();
        }
        hideSpinner();
    }

    private void setupRecyclerView() {
        // Guards against a call before onCreate has found the list view.
        if (recyclerView != null) {
            final TeamSelectorListAdapter adapter = new TeamSelectorListAdapter(data, this, isOnboarding);

            // every row that is not a team cell (view type 1) spans the full width
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: a non-team row returns 3 and fills a whole row, while team cells
                    // return 1 each, so three sit side by side.
                    if (adapter.getItemViewType(position) != TeamSelectorListAdapter.TYPE_ITEM) {
                        return 3;
                    } else
                        return 1;
                }
            });

            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected Class<TeamList> getClazz() {
        return TeamList.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_TEAMS_LIST);
            }
        });
    }

    /**
     * One colour is applied to the root view, the bottom navigation bar and the continue label.
     */
    public void setBackGroundColor(int i) {
        this.parent.setBackgroundColor(i);
        setBottomNavBarBackgroundColor(i);
        textView.setTextColor(i);
    }

    /**
     * Records the choice without persisting it. The continue button appears only during
     * onboarding.
     */
    public void setFavTeamSelected(String teamId, String teamTriCode, String teamName, String teamLogoId) {
        if (isOnboarding)
            continueContainer.setVisibility(View.VISIBLE);

        this.teamId = teamId;
        this.teamLogoId = teamLogoId;
        this.teamName = teamName;
        this.teamTriCode = teamTriCode;
        // Spaces are stripped for the analytics label, so "Los Angeles" becomes "LosAngeles".
        // Firebase gets category "in-app", while App Center gets "AddEquipo" as category and the
        // full name as label.
        trackuserInteractionFirebase("in-app", "AddEquipo", teamName.replaceAll("\\s+", ""));
        trackUserInteractionForAppCenter("AddEquipo", teamName.replaceAll("\\s+", ""), teamName);

        // DSP is called only with a non-empty id, and any exception is logged and swallowed, so a
        // reporting failure does not stop the selection.
        if (!TextUtils.isEmpty(teamId)) {
            try {
                DSPManager.registerUserFavoriteTeam(teamId);
            } catch (Exception e) {
                DLog.v("DSP", "User actions reporting error");
            }
        }


    }

    public void resetFavTeam() {
        // Tells default-bus subscribers the favourite is gone before preferences are cleared, then
        // restores the default background and bottom bar colours.
        RxBus.getInstance().post("remove favorite team");
        this.parent.setBackgroundColor(getResources().getColor(R.color.row_background_2));
        TeamFavoriteSingleton.INSTANCE.removeFavorite(this);
        resetBottomNavBarFavTeam(getResources().getColor(R.color.blue_base));
    }

    public void onFavTeamSelect() {
        Intent intent = new Intent(this, LfpTeamActivity.class);
        // Keys match the preference keys used by TeamFavoriteSingleton, so subscribers can treat
        // each pair as a stored key and value.
        Pair<String, String> idPair = new Pair<>("Home activity shared prefs favorite team id", teamId);
        Pair<String, String> tricodePair = new Pair<>("Home activity shared prefs favorite team tricode", teamTriCode);
        Pair<String, String> namePair = new Pair<>("Home activity shared prefs favorite team name", teamName);
        Pair<String, String> logoIdPair = new Pair<>("Home activity shared prefs favorite team logo id", teamLogoId);
        // Saved before the broadcast; commit is synchronous, so subscribers that read the
        // singleton see the new team.
        TeamFavoriteSingleton.INSTANCE.setFavorite(this, teamTriCode, teamName, teamId, teamLogoId);

        RxBus.getInstance().post(new Pair[]{idPair, tricodePair, namePair, logoIdPair});
        // The team screen gets the favourite flag, the id and the logo id; the name and tricode
        // are not passed.
        intent.putExtra(LfpTeamActivity.EXTRA_IS_FAV, true);
        intent.putExtra(LfpTeamActivity.EXTRA_ID, teamId);
        intent.putExtra(LfpTeamActivity.EXTRA_LOGO_ID, teamLogoId);
        startActivity(intent);

    }

    public void trackUserInteractionForAppCenter(final String category, final String action, final String label) {
        // Events are posted only when App Center tracking is initialized; otherwise the call does
        // nothing.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(category, action, label));
        }
    }

    public void trackuserInteractionFirebase(final String category, final String action, final String label) {
        // Events are posted only when Firebase tracking is initialized; otherwise the call does
        // nothing.
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent(category, action, label));
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_teams;
    }
}
