/*
 * Shows one player's profile screen: a large header image, team logos, bio values, stat sections
 * and leader stats, loaded by the base loading activity for a player id passed in the launching
 * intent. onCreate reads the extras, and the base class fetches PlayerData using the path string
 * resource and playerID. onDataAvailable stores the result and calls populate, which fills the
 * views that populateViews looked up, so populateViews must have run first. The stored data is
 * shared with the two logo click handlers, which open the team page only once data exists. A
 * visibility manager toggles the title bar as the header image scrolls on and off screen, and each
 * populate posts screen-view events to the AppCenter and Firebase tracking buses.
 */
package com.belravel.lfp.league.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.AmIVisible.VisibilityListener;
import com.belravel.common.android.util.AmIVisible.VisibilityManager;
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.common.views.LaLigaBoxScoreStats;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class LfpLeaguePlayerActivity extends RxLoadingActivity<PlayerData> {

    /**
     * Intent key for the player id; when it is absent the id becomes an empty string, and that
     * empty value is what the loading id observable and the analytics minor string then return.
     */
    public static final String EXTRA_PLAYER_ID = "player activity extra player id";
    public String playerID;

    public static String EXTRA_IS_FAV = "Player Activity is favorite team";
    /**
     * Set from EXTRA_IS_FAV only when that extra is present, so it stays false otherwise.
     */
    boolean isFav = false;

    /**
     * Last PlayerData delivered, possibly null; the logo click listeners read it, so a tap before
     * loading finishes or after a null delivery does nothing.
     */
    private PlayerData data;

    /**
     * populate registers the title bar listener with this manager and onDestroy calls
     * unregisterAll on it.
     */
    private VisibilityManager visibilityManager;

    ViewGroup playerStatsContainer, horizontalStatsContainer, playerBioContainer, seasonDetailsContainer, statAccent;

    TextView playerName, playerPosition, agetext, ageValue, heightText, heightValue, weightText, weightValue;

    // top bar
    ImageView playerImage, playerTeamLogo, footer;

    //image on content
    ImageView playerHeadshot, teamLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Initialize playerID and checks for whether a fav team was passed
        Intent intent = getIntent();
        // The extras are read before super.onCreate so playerID is already set should the base
        // class subscribe to the loading id observable during its own creation.
        if(intent.hasExtra(EXTRA_PLAYER_ID)){
            this.playerID = intent.getStringExtra(EXTRA_PLAYER_ID);
        }
        else{
            this.playerID = "";
        }

        if(intent.hasExtra(EXTRA_IS_FAV)){
            this.isFav = intent.getBooleanExtra(EXTRA_IS_FAV, false);
        }


        super.onCreate(savedInstanceState);

        // The title bar starts hidden because the large player image sits at the top; the listener
        // registered in populate shows it again once that image leaves the screen.
        titlebar.setVisibility(View.GONE);

        visibilityManager = VisibilityManager.getInstance();
    }

    @Override
    protected void onDataAvailable(PlayerData data) {
        // The field is overwritten even with null so later clicks see the current state; the
        // spinner is hidden in both cases, leaving the bare layout when the result is null.
        this.data = data;
        if (this.data != null) {
            populate();
        }
        hideSpinner();
    }

    @Override
    protected Class<PlayerData> getClazz() {
        return PlayerData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers the resource lookup until the base class subscribes.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_PLAYER);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        // The id is read at subscription time, so it is the value set in onCreate, which may be
        // the empty fallback.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return playerID;
            }
        });
    }

    @Override
    protected void populateViews() {
        // Inflates the layout and caches the views populate fills; both team logo views get
        // identical click handling.
        setContentView(R.layout.lfp_league_player_activity);

        this.playerStatsContainer = (ViewGroup) findViewById(R.id.lfp_team_player_stats_container);
        this.horizontalStatsContainer = (ViewGroup) findViewById(R.id.horizontal_stats_container);
        this.playerBioContainer = (ViewGroup) findViewById(R.id.player_bio_container);
        this.seasonDetailsContainer = (ViewGroup) findViewById(R.id.season_details);
        this.statAccent = (ViewGroup) findViewById(R.id.stat_accent);

        playerImage = (ImageView) findViewById(R.id.player_image);

        playerTeamLogo = (ImageView) findViewById(R.id.player_team_logo);

        playerHeadshot = (ImageView) findViewById(R.id.lfp_league_player_headshot);

        teamLogo = (ImageView) findViewById(R.id.lfp_team_logo);

        footer = (ImageView) findViewById(R.id.lfp_team_footer);

        playerName = (TextView) findViewById(R.id.player_name);
        playerPosition = (TextView) findViewById(R.id.player_position);

        playerTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until data has loaded and the payload marks a team page as
                // available; the team id is then passed to LfpTeamActivity.
                if (data != null) {
                    if (data.teamPageAvailable) {
                        Intent i = new Intent(LfpLeaguePlayerActivity.this, LfpTeamActivity.class);
                        i.putExtra(LfpTeamActivity.EXTRA_ID, data.team_id);
                        startActivity(i);
                    }
                }
            }
        });

        teamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    if (data.teamPageAvailable) {
                        Intent i = new Intent(LfpLeaguePlayerActivity.this, LfpTeamActivity.class);
                        i.putExtra(LfpTeamActivity.EXTRA_ID, data.team_id);
                        startActivity(i);
                    }
                }
            }
        });
    }

    /**
     * Called from onDataAvailable only with non-null data; it expects player_card to be present
     * and the view fields to be set by populateViews.
     */
    protected void populate() {
        setTitle(data.player_card.lastName);

        playerName.setText(data.player_card.lastName);

        playerPosition.setText(data.player_card.position);

        // hide the titlebar while the player image is on screen
        visibilityManager.register(playerImage, new VisibilityListener() {
            @Override
            public void onVisibilityChanged(View view, boolean isVisible) {
                if (isVisible) {
                    titlebar.setVisibility(View.GONE);
                } else {
                    titlebar.setVisibility(View.VISIBLE);
                }
            }
        });


        // A non-empty logo id becomes one dark-background logo URL shared by both logo views: the
        // top bar copy is capped at 54dp square and never enlarged, while the content copy is
        // fitted to its view. Without an id both show the white shield placeholder.
        if (!TextUtils.isEmpty(data.teamLogoId)) {
            String logo = LogoFactory.logoUrl(data.teamLogoId, LogoFactory.BackgroundType.DARK);

            Picasso.get()
                    .load(logo)
                    .resize(UiUtils.dpToPixels(54), UiUtils.dpToPixels(54))
                    .onlyScaleDown()
                    .placeholder(R.drawable.ic_shield_placeholder_white)
                    .into(playerTeamLogo);

            Picasso.get()
                    .load(logo)
                    .fit()
                    .placeholder(R.drawable.ic_shield_placeholder_white)
                    .into(teamLogo);


        } else {
            Picasso.get()
                    .load(R.drawable.ic_shield_placeholder_white)
                    .fit()
                    .into(playerTeamLogo);

            Picasso.get()
                    .load(R.drawable.ic_shield_placeholder_white)
                    .fit()
                    .into(teamLogo);
        }

        // The top image loads at its own size, while the headshot is fitted and cropped to a
        // circle; a missing URL loads the default player photo into both with the same treatment.
        if (!TextUtils.isEmpty(data.player_card.image_url)) {
            Picasso.get()
                    .load(data.player_card.image_url)
                    .placeholder(R.drawable.playerphoto_default_lfp)
                    .into(playerImage);

            Picasso.get()
                    .load(data.player_card.image_url)
                    .fit()
                    .placeholder(R.drawable.playerphoto_default_lfp)
                    .transform(new ImageTransforms.CircleTransform())
                    .into(playerHeadshot);

        } else {
            Picasso.get()
                    .load(R.drawable.playerphoto_default_lfp)
                    .into(playerImage);

            Picasso.get()
                    .load(R.drawable.playerphoto_default_lfp)
                    .fit()
                    .transform(new ImageTransforms.CircleTransform())
                    .into(playerHeadshot);
        }


        // The stats container is replaced only when sections exist; with a null or empty list,
        // whatever the layout already holds stays in place.
        if (data.statsSections != null && data.statsSections.size() > 0) {
            playerStatsContainer.removeAllViews();
            playerStatsContainer.addView(LaLigaBoxScoreStats.getTeamStatsFromData(this, data.statsSections, playerStatsContainer, getResources().getColor(R.color.stat_primary_color), getResources().getColor(R.color.stat_secondary_color)));
        }

        // populate bio row info
        playerBioContainer.removeAllViews();
        // Bio cells force white label text; the container is cleared first so a repeated populate
        // does not stack duplicate cells.
        for (PlayerCard.BioValue bv : data.player_card.bioValuesList
        ) {
            playerBioContainer.addView(getStatTextBox(playerBioContainer, bv.name, bv.value, true));
        }


        // first leader stat goes to the season details, the rest to the horizontal stats
        seasonDetailsContainer.removeAllViews();
        horizontalStatsContainer.removeAllViews();
        // Example: with three leader stats, the first shows its full name and full value in the
        // season details, and the other two show abbreviation and short value in the horizontal
        // row; an empty list leaves both containers empty.
        for (int i = 0; i < data.leaderStats.size(); i++) {
            if (i == 0) {
                seasonDetailsContainer.addView(getStatTextBox(seasonDetailsContainer, data.leaderStats.get(i).statName, data.leaderStats.get(i).statValueFull));
            } else {
                horizontalStatsContainer.addView(getStatTextBox(horizontalStatsContainer, data.leaderStats.get(i).statAbbreviation, data.leaderStats.get(i).statValueShort));
            }
        }

        // Screen-view tracking fires on every populate and carries the player's team and name.
        trackScreenViewForAppCenter(data);

        trackScreenViewForFirebase(data);
    }




    @Override
    public String getAnalyticsMinorString() {
        // The analytics minor string is the player id, empty when no id extra was given.
        return this.playerID;
    }

    private ViewGroup getStatTextBox(ViewGroup parent, String statText, String statValue) {
        return getStatTextBox(parent, statText, statValue, false);
    }

    /**
     * Inflates a label and value cell using the parent only for layout parameters (attachToRoot
     * false), leaving the caller to add it; forceWhiteText recolors only the label, and the
     * three-argument overload passes false so the layout's own color stays.
     */
    private ViewGroup getStatTextBox(ViewGroup parent, String statText, String statValue, boolean forceWhiteText) {
        ViewGroup statCell = (ViewGroup) inflate.inflate(R.layout.lfp_team_player_horizontal_stat_cell, parent, false);
        TextView stat_text = (TextView) statCell.findViewById(R.id.stat_text);
        TextView stat_value = (TextView) statCell.findViewById(R.id.stat_value);
        stat_text.setText(statText);
        stat_value.setText(statValue);
        if (forceWhiteText) {
            stat_text.setTextColor(Color.WHITE);
        }
        return statCell;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the manager's registrations, which include the title bar listener set up in
        // populate.
        visibilityManager.unregisterAll();
    }

    public void trackScreenViewForAppCenter(PlayerData screenData) {
        // Posts only when data is present and the AppCenter manager is initialized; the event
        // carries the screen name, two null fields, the Equipos section, the team and the player
        // name, and goes out on the named tracking bus.
        if(screenData != null) {
            if (AppCenterTrackingManager.isIsInitialized()) {
                AppCenterScreenViewEvent appCenterScreenViewEvent =
                        new AppCenterScreenViewEvent(
                                "EquiposEstadisticasJugador",
                                null,
                                null,
                                "Equipos",
                                screenData.player_card.team,
                                screenData.player_card.name
                        );

                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(appCenterScreenViewEvent);
            }
        }
    }

    public void trackScreenViewForFirebase(PlayerData screenData) {
        if(screenData != null) {
            // Same gating as the AppCenter event; the Firebase event takes screen name, team,
            // player name and section, in that order.
            if (FirebaseTrackingManager.isIsInitialized()) {
               FirebaseScreenViewEvent appFirebaseViewEvent =
            	        new FirebaseScreenViewEvent(
            	                "EquiposEstadisticasJugador",
            	                screenData.player_card.team,
            	                screenData.player_card.name,
            	                "Equipos"
            	        );

                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(appFirebaseViewEvent);
            }
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        // Paired with the player id from getAnalyticsMinorString to identify this screen in
        // analytics.
        return R.string.analytics_res_major_player;
    }


}
