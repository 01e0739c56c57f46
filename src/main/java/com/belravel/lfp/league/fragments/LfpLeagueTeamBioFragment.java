/*
 * Loads a team's record as an XML Node, wraps it in TeamData and fills a bio screen with logo,
 * background, full name, social links, president, address, stadium image and an achievements list.
 * newInstance packs the team id, logo id and favourite flag into arguments, and onCreate copies
 * each one only if its key is present. onAttach keeps the context that the link handler, adapter
 * and layout manager use, and onCreateView finds the views that onDataAvailable later fills. The
 * loading observables supply a team-stats path resource and the team id. Two tracking methods post
 * a team screen-view event to named RxBus instances.
 */
package com.belravel.lfp.league.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.adapter.LfpTeamAchievementsAdapter;
import com.belravel.nba.mobile.statistics.team.data.SocialButton;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class LfpLeagueTeamBioFragment extends RxLoadingFragment<Node> {
    /**
     * Argument keys; newInstance writes and onCreate reads them, so both sides must use these
     * constants.
     */
    private static final String TEAM_ID = "team bio fragment team ID";
    private static final String TEAM_LOGO_ID = "team bio fragment team logo ID";
    private static final String TEAM_IS_FAV = "team bio fragment team is fav";

    /**
     * Defaults kept whenever the matching argument key is absent.
     */
    private String teamId = "";
    private String logoId = "";
    private boolean isFav = false;

    private ImageView teamBackgroundImage;
    private ImageView teamLogo;
    private ImageView teamStadiumImage;
    private RecyclerView recyclerView;
    private ViewGroup socialIcons;
    private TextView teamFullName;
    private TextView presidentTitle;
    private TextView presidentName;
    private TextView addressTitle;
    private TextView stadiumName;
    private TextView address;
    LfpTeamAchievementsAdapter adapter;

    /**
     * Set in onAttach and never cleared here, so it holds the last attached context; the click
     * handler, adapter and layout manager all depend on the fragment having been attached.
     */
    Context mContext;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        // containsKey guards keep the field defaults for missing keys; getArguments() itself must
        // still be non-null.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lfp_league_team_bio_fragment, container, false);
        teamBackgroundImage = (ImageView) rootView.findViewById(R.id.team_bio_background_image);
        teamLogo = (ImageView) rootView.findViewById(R.id.team_logo);
        teamStadiumImage = (ImageView) rootView.findViewById(R.id.stadium_image);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.lfp_team_achievement_list);
        socialIcons = (ViewGroup) rootView.findViewById(R.id.social_icons);
        teamFullName = (TextView) rootView.findViewById(R.id.team_fullname);
        presidentTitle = (TextView) rootView.findViewById(R.id.president_title);
        presidentName = (TextView) rootView.findViewById(R.id.president_name);
        addressTitle = (TextView) rootView.findViewById(R.id.address_title);
        stadiumName = (TextView) rootView.findViewById(R.id.stadium_name);
        address = (TextView) rootView.findViewById(R.id.address);
        return rootView;
    }

    @Override
    protected void onDataAvailable(Node data) {
        TeamData teamData = new TeamData(data);
        // The logo is requested only when a logo id was given, built for a dark background;
        // otherwise teamLogo keeps whatever the layout shows.
        if (!logoId.isEmpty()) {
            Picasso.get().load(LogoFactory.logoUrl(logoId, LogoFactory.BackgroundType.DARK)).fit().into(teamLogo);
        }
        if (!TextUtils.isEmpty(teamData.teamBackgroundImageUrl))  {
            Picasso.get().load(teamData.teamBackgroundImageUrl).fit().into(teamBackgroundImage);
        }
        teamFullName.setText(teamData.fullName);

        // Old icons are removed before adding so a second delivery does not duplicate them; when
        // there are no buttons the previous icons are left in place.
        if (teamData.socialButton !=null && !teamData.socialButton.buttons.isEmpty()){
            socialIcons.removeAllViews();
            for (final SocialButton.Button button : teamData.socialButton.buttons) {
                ImageView imageView = (ImageView) inflate.inflate(R.layout.lfp_social_icon_image_view,  socialIcons,false);
                // With an empty URL nothing is loaded and the inflated view is shown as is; with a
                // URL, icon_web shows until the image arrives. imageURL must be non-null.
                if (button.imageURL.length() > 0) {
                    Picasso.get().load(button.imageURL).fit().placeholder(R.drawable.icon_web).into(imageView);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only links the resolver recognises as its own are opened, using the
                        // context saved at attach; a click on any other button does nothing.
                        if (button.ycUrl.isYCLink()){
                            YCUrlResolver.get().resolveUrl(button.ycUrl, mContext);
                        }
                    }
                });
                socialIcons.addView(imageView);
            }
        }
        // A missing president name hides both the title and the name; presidentName must be
        // non-null or isEmpty throws.
        if (teamData.presidentName.isEmpty()) {
            presidentName.setVisibility(View.GONE);
            presidentTitle.setVisibility(View.GONE);
        }
        else {
            presidentTitle.setText(teamData.presidentTitle);
            presidentName.setText(teamData.presidentName);
        }
        addressTitle.setText(teamData.addressTitle);
        if (!teamData.address.isEmpty()) {
            // The limit of 2 splits only at the first newline. Example: "Stadium X\nStreet
            // 1\nCity" gives stadiumName "Stadium X" and address "Street 1\nCity"; text with no
            // newline becomes the address alone and the stadium name is hidden.
            String[] bits = teamData.address.split("\\n", 2);
            if (bits.length > 1) {
                stadiumName.setText(bits[0]);
                address.setText(bits[1]);
            }
            else {
                stadiumName.setVisibility(View.GONE);
                address.setText(bits[0]);
            }
        }
        else {
            // An empty address hides the whole section, including the title text set just above.
            addressTitle.setVisibility(View.GONE);
            stadiumName.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(teamData.teamStadiumImageUrl)) {
            teamStadiumImage.setVisibility(View.GONE);
        }
        else {
            // Unlike the other images this one is loaded without fit; a load error hides the view
            // so a broken URL leaves no empty space, and success needs no action.
            Picasso.get().load(teamData.teamStadiumImageUrl).into(teamStadiumImage, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    teamStadiumImage.setVisibility(View.GONE);
                }
            });
        }

        // The adapter and layout manager are rebuilt on each delivery, replacing the previous
        // achievements list.
        adapter = new LfpTeamAchievementsAdapter(teamData.teamAchievements, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected Class<Node> getClazz() { return Node.class; }

    /**
     * Factory; all three values travel in the arguments bundle, which the framework restores when
     * the fragment is recreated.
     */
    public static Fragment newInstance(String teamId, String logoId, boolean isFav) {
        LfpLeagueTeamBioFragment fragment = new LfpLeagueTeamBioFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(TEAM_ID, teamId);
        arguments.putString(TEAM_LOGO_ID, logoId);
        arguments.putBoolean(TEAM_IS_FAV, isFav);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getAnalyticsMinorString() {
        return teamId;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Deferred until subscription because getString needs the fragment attached to a
                // context.
                return getString(R.string.LOADING_PATH_TEAM_STATS);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Evaluated at subscription time, so it returns the id onCreate read, or "" if
                // none was given.
                return teamId;
            }
        });
    }

    @Override
    public void trackScreenViewForAppCenter(Object object) {
        if (object != null) {
            // The team name is whatever toString gives for the passed object; a null object posts
            // no event.
            String teamName = object.toString();
            if (AppCenterTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("EquiposClub", null, null, "Equipos", teamName));
            }
        }
    }
    @Override
    public void trackScreenViewForFirebase(Object object) {
        if (object != null) {
            String teamName = object.toString();
            if (FirebaseTrackingManager.isIsInitialized()) {
                // The Firebase event takes a different argument layout from the App Center one:
                // team name second, an empty third field and "Equipos" last.
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("EquiposClub", teamName, "", "Equipos"));
            }
        }
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_team_bio;
    }
}
