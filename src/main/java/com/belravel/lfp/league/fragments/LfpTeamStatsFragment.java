/*
 * Shows one team's statistics screen. newInstance packs the team id, logo id and favourite flag
 * into arguments, and onCreate reads them back into fields. The loading overrides supply a
 * string-resource path and the team id as deferred observables, and the base class delivers the
 * loaded Node to onDataAvailable. onDataAvailable wraps the Node in TeamData, loads the team and
 * competition logos with Picasso, and rebuilds the stats container. Views are bound by ButterKnife
 * in onCreateView and unbound in onDestroyView, and screen-view events are posted on named RxBus
 * buses.
 */
package com.belravel.lfp.league.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.common.views.LaLigaBoxScoreStats;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.concurrent.Callable;

import rx.Observable;

public class LfpTeamStatsFragment extends RxLoadingFragment<Node> {

    /**
     * Set in onAttach and used in onDataAvailable to build the stats view, so it stays null until
     * the fragment is attached.
     */
    Context mContext;
    /**
     * Argument keys written by newInstance and read in onCreate; each backing field keeps its
     * empty or false default when its key is absent.
     */
    private static final String TEAM_ID = "team stats fragment team ID";
    private String teamId = "";

    private static final String TEAM_LOGO_ID = "team stats fragment team logo ID";
    private String logoId = "";

    private static final String TEAM_IS_FAV = "team stats fragment team is fav";
    private boolean isFav = false;

    /**
     * Set in onCreateView and used in onDestroyView, so the view must have been created before it
     * is destroyed.
     */
    private Unbinder unbinder;

    @BindView(es.zenvivex.gi.main.R.id.lfp_team_stats_root_linearlayout)
    LinearLayout rootTeamStatsContainerLayout;

    @BindView(es.zenvivex.gi.main.R.id.lfp_team_competition_logo)
    ImageView clubCompetitionLogo;

    @BindView(es.zenvivex.gi.main.R.id.lfp_club_logo)
    ImageView teamLogo;

    @BindView(es.zenvivex.gi.main.R.id.lfp_team_footer)
    ImageView footer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The fragment must carry an arguments Bundle, as newInstance provides, because
        // getArguments() is dereferenced with no null check.
        if (getArguments().containsKey(TEAM_ID)) {
            teamId = getArguments().getString(TEAM_ID, "");
        }
        if (getArguments().containsKey(TEAM_LOGO_ID)) {
            logoId = getArguments().getString(TEAM_LOGO_ID, "");
        }
        if (getArguments().containsKey(TEAM_IS_FAV)) {
            isFav = getArguments().getBoolean(TEAM_IS_FAV, false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // view is handed back for the fragment manager to attach.
        View view = inflater.inflate(es.zenvivex.gi.main.R.layout.lfp_team_stats_fragment, container, false);
        // Fills the @BindView fields through the generated LfpTeamStatsFragment_ViewBinding; the
        // returned Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(LfpTeamStatsFragment.this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onDataAvailable(Node data) {
        TeamData teamData = new TeamData(data);

        // The team logo is requested only when a logo id was passed, in its dark-background
        // variant. It is resized to a 72dp square, but onlyScaleDown leaves images already smaller
        // than that at their size, and the placeholder shows until loading finishes.
        if (!logoId.isEmpty()) {
            Picasso.get().load(LogoFactory.logoUrl(logoId, LogoFactory.BackgroundType.DARK))
                    .resize(UiUtils.dpToPixels(72), UiUtils.dpToPixels(72)).onlyScaleDown()
                    .placeholder(es.zenvivex.gi.main.R.drawable.icon_teamlogo_default)
                    .into(teamLogo);
        }

        // The dark vertical competition logo is preferred and the plain one is the fallback; when
        // both are empty, the ImageView keeps whatever it already shows.
        if (teamData.lfpCompetition.verticalLogoUrlDark.length() > 0) {
            Picasso.get().load(teamData.lfpCompetition.verticalLogoUrlDark).into(clubCompetitionLogo);
        } else if (teamData.lfpCompetition.verticalLogoUrl.length() > 0) {
            Picasso.get().load(teamData.lfpCompetition.verticalLogoUrl).into(clubCompetitionLogo);
        }

        // With no sections, the existing layout is left alone. Otherwise all children are removed
        // before the single generated view is added, so a second delivery of data replaces the
        // stats instead of stacking a copy.
        if (teamData.statsSections.size() > 0) {
            rootTeamStatsContainerLayout.removeAllViews();
            // The generated stats view is drawn with the primary and secondary stat colours from
            // resources.
            rootTeamStatsContainerLayout.addView(LaLigaBoxScoreStats.getTeamStatsFromData(mContext, teamData.statsSections, rootTeamStatsContainerLayout, getResources().getColor(es.zenvivex.gi.main.R.color.stat_primary_color), getResources().getColor(es.zenvivex.gi.main.R.color.stat_secondary_color)));
        }
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    /**
     * Builds the fragment with its id, logo id and favourite flag stored in arguments, so the
     * values are restored if the system recreates the fragment.
     */
    public static Fragment newInstance(String id, String logoId, boolean isFav) {
        LfpTeamStatsFragment frag = new LfpTeamStatsFragment();
        Bundle args = new Bundle();

        args.putString(TEAM_ID, id);
        args.putString(TEAM_LOGO_ID, logoId);
        args.putBoolean(TEAM_IS_FAV, isFav);

        frag.setArguments(args);
        return frag;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers getString until subscription, so the fragment must be attached to a
        // context when the loader subscribes.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(es.zenvivex.gi.main.R.string.LOADING_PATH_TEAM_STATS);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        // teamId is read at subscription time rather than now, so it returns the value onCreate
        // took from the arguments.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return teamId;
            }
        });
    }

    @Override
    public void trackScreenViewForAppCenter(Object data) {
        // Null data posts nothing; otherwise the data's toString() becomes the screen name, and
        // the event is posted only once App Center tracking reports it is initialized.
        if (data != null) {
            String screenName = data.toString();
            if (AppCenterTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                        .post(new AppCenterScreenViewEvent(
                            "EquiposEstadisticas",
                                    null, null, "Equipos", screenName));
            }
        }
    }

    @Override
    public void trackScreenViewForFirebase(Object data) {
        // Same gating as the App Center version, with an empty string passed in the third position
        // of the Firebase event.
        if (data != null) {
            String screenName = data.toString();
            if (FirebaseTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                        .post(new FirebaseScreenViewEvent(
                                "EquiposEstadisticas",
                                screenName, "", "Equipos"));
            }
        }
    }
}
