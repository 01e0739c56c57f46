/*
 * Shows a match's starting formations, substitutes and coaches for both teams, built from an XML
 * Node payload that the RxLoadingFragment base class passes to onDataAvailable; this fragment
 * supplies that base class with a loading path and a game id as observables. onDataAvailable
 * parses the payload into LFPFormationData and caches its parts in fields. It then calls
 * drawVerticalFormation, drawSubstitutesList and addCoaches, which inflate one view per player and
 * read those cached fields. Tapping a player opens an AlertDialog card with headshot, number and
 * stats, plus a link to the player screen when the player has an id; team names, logos and banners
 * open the team screen. The BoxScoreData from the arguments gates those team links, and
 * screen-view events are posted to two named RxBus instances.
 */
package com.belravel.lfp.match_center.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.data.LFPFormationData;
import com.belravel.lfp.data.LFPFormationRow;
import com.belravel.lfp.data.LFPPlayerData;
import com.belravel.lfp.data.LFPStatData;
import com.belravel.lfp.data.LFPTeamData;
import com.belravel.lfp.data.LFPTeamFormation;
import com.belravel.lfp.data.LFPTeamSubstitutesList;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The Node type argument is the payload type, and getClazz returns the same class. mContext and
 * the view fields are filled in onAttach and onCreateView, and every drawing method dereferences
 * them, so both must have run before onDataAvailable.
 */
public class LFPLineUpFragment extends RxLoadingFragment<Node> {

    /**
     * Set in onAttach and used for every inflater, Intent and dialog here. It is null before the
     * first attach, so openTeamScreen and the click handlers only work once the fragment is
     * attached.
     */
    Context mContext;

    public final String LINEUP_TAG = "LFPLineUp";

    LinearLayout homeSubsContainer;
    LinearLayout awaySubsContainer;
    TextView subsHeaderText;
    ImageView homeTeamIcon, awayTeamIcon;

    LinearLayout homeTeamCoachLayout;
    LinearLayout awayTeamCoachLayout;
    TextView coachSectionHeader;

    ImageView homeFormationIcon;
    ImageView awayFormationIcon;

    TextView homeFormationBar;
    TextView awayFormationBar;

    /**
     * Parents of the per-row formation layouts; each is cleared before its side is redrawn.
     */
    LinearLayout vertical_home_layout;
    LinearLayout vertical_away_layout;

    private ViewGroup lineupContainer;
    private ViewGroup unavailableConatiner;
    TextView unavailableText;

    /**
     * Read back from the arguments in onCreate. It only gates the team-page clicks; the tracking
     * methods use their own argument instead.
     */
    BoxScoreData boxScoreData;

    /**
     * Latest parsed payload. Popup click handlers read its playerClickThru and playerStatsTitle
     * when tapped, not when the listener was set, so a newer payload changes the text of popups
     * opened from existing tiles.
     */
    LFPFormationData data;

    /**
     * Copies of the matching LFPFormationData parts, assigned in onDataAvailable before any
     * drawing. The draw and setup methods read these fields rather than their parameters. The
     * colour lookups dereference homeTeam and awayTeam, so a side with players or a coach needs
     * its team present.
     */
    LFPTeamFormation homeFormation;
    LFPTeamFormation awayFormation;
    LFPTeamSubstitutesList awaySubs;
    LFPTeamSubstitutesList homeSubs;
    LFPTeamData homeTeam;
    LFPTeamData awayTeam;

    LinearLayout coachesContainer;

    TextView homeTeamFormationName;
    TextView awayTeamFormationName;
    TextView homeTeamName;
    TextView awayTeamName;

    LinearLayout homeBanner;
    LinearLayout awayBanner;

    /**
     * Per-side labels for a missing formation, used only when Config.isLaLigaLeagueApp is false.
     */
    TextView homeLineupUnavailable;
    TextView awayLineupUnavailable;

    /**
     * Bundle keys shared by newInstance, onCreate and getLoadingIdObservable.
     */
    private static final String ARG_ID = "ARG_GAME_ID";
    private static final String BOX_SCORE_DATA = "BOX_SCORE_DATA";

    /**
     * Game id captured when the id observable runs. Until then it is the empty string, and that is
     * what getAnalyticsMinorString and the player-card analytics report.
     */
    String gameLoadingId="";

    /**
     * Packs the game id and box score into the arguments bundle so they survive fragment
     * recreation. BoxScoreData must be Serializable for putSerializable, and the id is later read
     * back with getString, which works because a String is what is stored.
     */
    public static Fragment newInstance(String str, BoxScoreData data) {
        Bundle bundle = new Bundle();

        bundle.putSerializable(ARG_ID, str);
        bundle.putSerializable(BOX_SCORE_DATA, data);
        Fragment fragment = new LFPLineUpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the BoxScoreData stored by newInstance; a null value only disables the
        // team-page clicks.
        boxScoreData = (BoxScoreData) getArguments().get(BOX_SCORE_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; getLayoutId returns the same layout id.
        View root = inflater.inflate(R.layout.fragment_lfp_lineup, container, false);

        sponsorImage = root.findViewById(R.id.yinz_support_fragment_sponsor_image);

        // lineupContainer and unavailableConatiner are toggled as a pair by drawVerticalFormation,
        // and only under Config.isLaLigaLeagueApp. Other builds use the per-side unavailable
        // labels found below.
        lineupContainer = root.findViewById(R.id.lineup_container);

        unavailableConatiner = root.findViewById(R.id.unavailable_container);
        unavailableText = root.findViewById(R.id.unavailable_text);

        vertical_home_layout = root.findViewById(R.id.vertical_home_lineup);
        vertical_away_layout = root.findViewById(R.id.vertical_away_lineup);


        homeSubsContainer = root.findViewById(R.id.lfp_team_home_subs_container);
        awaySubsContainer = root.findViewById(R.id.lfp_team_away_subs_container);
        subsHeaderText = root.findViewById(R.id.lfp_subs_header);
        homeTeamIcon = root.findViewById(R.id.lfp_home_team_icon);
        awayTeamIcon = root.findViewById(R.id.lfp_away_team_icon);

        homeFormationIcon = root.findViewById(R.id.home_team_logo);
        awayFormationIcon = root.findViewById(R.id.away_team_logo);

        homeTeamCoachLayout = root.findViewById(R.id.lfp_team_coach_home);
        awayTeamCoachLayout = root.findViewById(R.id.lfp_team_coach_away);

        coachSectionHeader = root.findViewById(R.id.lfp_lineup_coach_section_header);

        coachesContainer = root.findViewById(R.id.lfp_team_coaches_container);

        homeBanner = root.findViewById(R.id.lfp_lineup_home_team_banner);
        awayBanner= root.findViewById(R.id.lfp_lineup_away_team_banner);

        homeTeamFormationName=root.findViewById(R.id.lfp_home_lineup_formation_name);
        awayTeamFormationName=root.findViewById(R.id.lfp_away_lineup_formation_name);

        homeTeamName=root.findViewById(R.id.lfp_home_team_name);
        awayTeamName=root.findViewById(R.id.lfp_away_team_name);

        // Six listeners, three per side on the name, logo and banner, each open the team screen
        // only when boxScoreData exists and its team has teamPageAvailable set; otherwise a click
        // does nothing. The check runs at click time, not when the listener is attached.
        homeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxScoreData!=null&&boxScoreData.homeTeam.teamPageAvailable)
                {
                    openTeamScreen(boxScoreData.homeTeam.id);
                }
            }
        });
        awayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxScoreData!=null&&boxScoreData.awayTeam.teamPageAvailable)
                {
                    openTeamScreen(boxScoreData.awayTeam.id);
                }
            }
        });

        homeTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxScoreData!=null&&boxScoreData.homeTeam.teamPageAvailable)
                {
                    openTeamScreen(boxScoreData.homeTeam.id);
                }
            }
        });
        awayTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxScoreData!=null&&boxScoreData.awayTeam.teamPageAvailable)
                {
                    openTeamScreen(boxScoreData.awayTeam.id);
                }
            }
        });
        homeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxScoreData!=null&&boxScoreData.homeTeam.teamPageAvailable)
                {
                    openTeamScreen(boxScoreData.homeTeam.id);
                }
            }
        });

        awayBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxScoreData!=null&&boxScoreData.awayTeam.teamPageAvailable)
                {
                    openTeamScreen(boxScoreData.awayTeam.id);
                }
            }
        });

        homeLineupUnavailable=root.findViewById(R.id.home_lineup_unavailable);
        awayLineupUnavailable=root.findViewById(R.id.away_lineup_unavailable);


        return root;
    }

    /**
     * Starts LfpTeamActivity with the team id under LfpTeamActivity.EXTRA_ID through mContext, so
     * it depends on onAttach having run.
     */
    private void openTeamScreen(String id) {
        Intent i= new Intent(mContext, LfpTeamActivity.class);
        i.putExtra(LfpTeamActivity.EXTRA_ID, id);
        mContext.startActivity(i);
    }

    /**
     * Runs for each payload. The fields are assigned before the three draw calls because those
     * methods read homeFormation, homeSubs, homeTeam and the rest from the fields; reversing the
     * order would draw the previous payload's players. Each setup method clears its container
     * first, so a repeated payload replaces rows rather than appending them.
     */
    @Override
    protected void onDataAvailable(Node payload) {
        data = new LFPFormationData(payload);

        homeFormation = data.homeFormation;
        awayFormation = data.awayFormation;
        awaySubs = data.awaySubstitutesList;
        homeSubs = data.homeSubstitutesList;
        homeTeam = data.homeTeam;
        awayTeam = data.awayTeam;

        drawVerticalFormation( data );
        drawSubstitutesList( data );
        addCoaches( data );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the inflaters, intents and dialogs created after attach.
        mContext = context;
    }

    /**
     * Header text and logos change only when the payload has them. An empty subs_header keeps the
     * layout's text, and a null team keeps whatever logo the view already held. A null or empty
     * substitutes list skips setUpHomeSubs or setUpAwaySubs, so that side's container is not
     * cleared.
     */
    private void drawSubstitutesList(LFPFormationData data)
    {
        if( data.subs_header.length() > 0 ) {
            subsHeaderText.setText(data.subs_header);
        }

        if( data.awayTeam != null ) {
            // fit() waits for the ImageView's measured size and scales the logo to it; the default
            // team logo shows while the image loads.
            Picasso.get().load(LogoFactory.logoUrl(data.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                    .fit()
                    .placeholder(R.drawable.icon_teamlogo_default)
                    .into(awayTeamIcon);
        }
        if( data.homeTeam != null ) {
            Picasso.get().load(LogoFactory.logoUrl(data.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                    .fit()
                    .placeholder(R.drawable.icon_teamlogo_default)
                    .into(homeTeamIcon);
        }

        if( homeSubs != null && homeSubs.size() > 0 ) {
            setUpHomeSubs( homeSubs );
        }

        if( awaySubs != null && awaySubs.size() > 0 ) {
            setUpAwaySubs( awaySubs );
        }
    }

    /**
     * Coach rows reuse the header, background circle, font and headshot helpers used for players.
     * Each side is skipped entirely when its coach is null, leaving that layout as inflated.
     */
    private void addCoaches( LFPFormationData data )
    {
        if( data.coachTitle.length() > 0 ) {
            coachSectionHeader.setText(data.coachTitle);
        }

        if ( data.homeCoach != null ) {
            ImageView IMG = homeTeamCoachLayout.findViewById( R.id.lfp_coach_icon );
            TextView textView = homeTeamCoachLayout.findViewById( R.id.lfp_coach_name );
            ImageView backgroundImageView = homeTeamCoachLayout.findViewById( R.id.coach_background );

            // The circle colour comes from the home team's id: the league background colour when
            // Config.isLaLigaLeagueApp is set, otherwise the primary colour looked up with that
            // same id. setPlayerBackground then swaps pure black for row_background_2.
            int playerBackgroundColor = Config.isLaLigaLeagueApp ?
                    LogoFactory.leagueBackgroundColorIntForId(homeTeam.id) : LogoFactory.primaryColorIntForLogoId(homeTeam.id);
            setPlayerBackground(playerBackgroundColor, backgroundImageView);

            setUpNormalFonts(textView);

            textView.setText( data.homeCoach.name );

            // true selects the circular crop in setplayerHeadShot.
            setplayerHeadShot(data.homeCoach, IMG, true);

            // With an empty id no listener is attached, so the coach row is not clickable.
            if (data.homeCoach.id.length()>0)
            {
                homeTeamCoachLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The player feature URL is built from the coach id. If YCUrl reports it
                        // as a YC link, YCUrlResolver handles it with mContext; otherwise
                        // LFPPlayerActivity starts with the id under the "extra player id" extra.
                        // The away coach and the player popup make the same two-way choice.
                        final String feature = "yc://feature/PLAYER?id=" + data.homeCoach.id;
                        YCUrl mYcUrl = new YCUrl(feature);
                        if (mYcUrl.isYCLink()) {
                            Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + feature + "]");
                            YCUrlResolver.get().resolveUrl(mYcUrl, mContext);
                        } else {
                            Intent i = new Intent(mContext, LFPPlayerActivity.class);
                            i.putExtra("extra player id", data.homeCoach.id);
                            mContext.startActivity(i);
                        }
                    }
                });
            }

        }
        // Mirror of the home coach block, using awayTeamCoachLayout and the away team's colour.
        if ( data.awayCoach != null ) {
            ImageView IMG = awayTeamCoachLayout.findViewById( R.id.lfp_coach_icon );
            TextView textView = awayTeamCoachLayout.findViewById( R.id.lfp_coach_name );

            ImageView backgroundImageView = awayTeamCoachLayout.findViewById( R.id.coach_background );
            int playerBackgroundColor = Config.isLaLigaLeagueApp ?
                    LogoFactory.leagueBackgroundColorIntForId(awayTeam.id) : LogoFactory.primaryColorIntForLogoId(awayTeam.id);
            setPlayerBackground(playerBackgroundColor, backgroundImageView);

            setUpNormalFonts(textView);

            textView.setText( data.awayCoach.name );

            setplayerHeadShot(data.awayCoach, IMG, true);
            if (data.awayCoach.id.length()>0)
            {awayTeamCoachLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String feature = "yc://feature/PLAYER?id=" + data.awayCoach.id;
                    YCUrl mYcUrl = new YCUrl(feature);
                    if (mYcUrl.isYCLink()) {
                        Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + feature + "]");
                        YCUrlResolver.get().resolveUrl(mYcUrl, mContext);
                    } else {
                        Intent i = new Intent(mContext, LFPPlayerActivity.class);
                        i.putExtra("extra player id", data.awayCoach.id);
                        mContext.startActivity(i);
                    }
                }
            });
            }

        }
    }

    /**
     * Fills the two team banners and both formations; team names and formation logos are set only
     * for non-null teams. A side with at least one row is drawn and its own unavailable label
     * hidden. An empty or null side shows data.unavailable_text instead. Under
     * Config.isLaLigaLeagueApp, a missing side hides the whole lineupContainer.
     */
    private void drawVerticalFormation( LFPFormationData data )
    {
        if( this.data.homeTeam != null ) homeTeamName.setText(this.data.homeTeam.fullName);
        if( this.data.awayTeam != null ) awayTeamName.setText(this.data.awayTeam.fullName);
        if( this.data.awayTeam != null ) {
            Picasso.get().load(LogoFactory.logoUrl(this.data.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                    .placeholder(R.drawable.icon_teamlogo_default)
                    .into(awayFormationIcon);
        }
        if( this.data.homeTeam != null ) {
            Picasso.get().load(LogoFactory.logoUrl(this.data.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                    .placeholder(R.drawable.icon_teamlogo_default)
                    .into(homeFormationIcon);
        }

        // Reset first so that a payload with both sides present undoes an earlier unavailable
        // state; either empty side below can then switch it back. Example: home with four rows and
        // away empty ends with lineupContainer GONE and unavailableConatiner VISIBLE, even though
        // the home rows were built.
        if (Config.isLaLigaLeagueApp){
            lineupContainer.setVisibility(View.VISIBLE);
            unavailableConatiner.setVisibility(View.GONE);
        }

        if( homeFormation != null && homeFormation.size() > 0 ) {
            homeLineupUnavailable.setVisibility(View.GONE);
            setUpVerticalHomeFormationView(homeFormation);
        }else {
            if (Config.isLaLigaLeagueApp){
                lineupContainer.setVisibility(View.GONE);
                unavailableConatiner.setVisibility(View.VISIBLE);
                unavailableText.setText(data.unavailable_text);
            } else {
                // Outside that flag only the empty side's label appears, and the other side's
                // formation stays visible.
                homeLineupUnavailable.setVisibility(View.VISIBLE);
                homeLineupUnavailable.setText(data.unavailable_text);
            }
        }

        if( awayFormation != null && awayFormation.size() > 0 ) {
            awayLineupUnavailable.setVisibility(View.GONE);
            setUpVerticalAwayFormationView(awayFormation);
        }else {
            if (Config.isLaLigaLeagueApp){
                lineupContainer.setVisibility(View.GONE);
                unavailableConatiner.setVisibility(View.VISIBLE);
                unavailableText.setText(data.unavailable_text);
            } else {
                awayLineupUnavailable.setVisibility(View.VISIBLE);
                awayLineupUnavailable.setText(data.unavailable_text);
            }
        }

        // Under Config.isWolvesApp() the banners are coloured by which side is the client. When
        // data.isClientHome is true, the home banner takes team_secondary with secondary_text for
        // its name and formation, and the away banner takes team_primary with primary_text;
        // otherwise the roles swap. Without that flag the banners keep their layout colours.
        if (Config.isWolvesApp()){
            if (data.isClientHome) {

                homeBanner.setBackgroundColor( ContextCompat.getColor(mContext, R.color.team_secondary));
                homeTeamName.setTextColor( ContextCompat.getColor(mContext,R.color.secondary_text));
                homeTeamFormationName.setTextColor( ContextCompat.getColor(mContext,R.color.secondary_text));

                awayBanner.setBackgroundColor( ContextCompat.getColor(mContext, R.color.team_primary));
                awayTeamName.setTextColor( ContextCompat.getColor(mContext,R.color.primary_text));
                awayTeamFormationName.setTextColor( ContextCompat.getColor(mContext,R.color.primary_text));

            }else {

                awayBanner.setBackgroundColor( ContextCompat.getColor(mContext, R.color.team_secondary));
                awayTeamName.setTextColor( ContextCompat.getColor(mContext,R.color.secondary_text));
                awayTeamFormationName.setTextColor( ContextCompat.getColor(mContext,R.color.secondary_text));

                homeBanner.setBackgroundColor( ContextCompat.getColor(mContext, R.color.team_primary));
                homeTeamName.setTextColor( ContextCompat.getColor(mContext,R.color.primary_text));
                homeTeamFormationName.setTextColor( ContextCompat.getColor(mContext,R.color.primary_text));
            }
        }
    }

    /**
     * Rebuilds the away substitutes list from scratch: removeAllViews first, then one inflated row
     * per player in list order. Each row gets a team-coloured circle behind the headshot, stat
     * icons, number, name and a popup listener.
     */
    private void setUpAwaySubs( LFPTeamSubstitutesList lfpTeamSubstitutesList )
    {
        awaySubsContainer.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        int counter = 0;

        for( LFPPlayerData sub : lfpTeamSubstitutesList )
        {
            // Inflating with the container as parent but attachToRoot false gives the row the
            // container's LayoutParams; addView below attaches it.
            LinearLayout lay = (LinearLayout) inflater.inflate(R.layout.lfp_away_sub_player, awaySubsContainer, false );

            LinearLayout subIconsLayout = lay.findViewById( R.id.lfp_away_sub_icons_container );
            ImageView IMG = lay.findViewById( R.id.lfp_away_sub_headshot );
            TextView number = lay.findViewById( R.id.lfp_away_sub_number );
            TextView name = lay.findViewById( R.id.lfp_away_sub_name );
            ImageView subin = lay.findViewById( R.id.lfp_away_sub_subbedin_icon );

            int[] attrs = new int[] { com.facebook.R.attr.selectableItemBackground };
            TypedArray typedArray = getActivity().obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            lay.setBackgroundResource(backgroundResource);

            ImageView backgroundImageView = lay.findViewById(R.id.player_background);

            // The colour is the same for every row, taken from awayTeam.id.
            int playerBackgroundColor = Config.isLaLigaLeagueApp ?
                    LogoFactory.leagueBackgroundColorIntForId(awayTeam.id) : LogoFactory.primaryColorIntForLogoId(awayTeam.id);
            setPlayerBackground(playerBackgroundColor, backgroundImageView);

            // Stat icons are added only when at least one of these values is set. Assists alone
            // don't pass this check, so an assist icon appears only alongside one of these stats.
            if( sub.yellowCards > 0 || sub.redCards > 0 || sub.goals > 0 || sub.subbedOn || sub.subbedOff )
            {
                addStatDrawablestoSubstitute( sub, subIconsLayout );
            }

            // An empty imageUrl loads the bundled default photo directly. Both paths are scaled by
            // fit() and cropped to a circle by CircleTransform.
            if( sub.imageUrl.length() > 0 ) {
                Picasso.get().load(sub.imageUrl).placeholder(R.drawable.playerphoto_default_lfp).fit().transform(new ImageTransforms.CircleTransform()).into(IMG);
            }else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).fit().transform(new ImageTransforms.CircleTransform()).into(IMG);
            }

            // Row colours alternate by position: rows 0, 2 and 4 use row_background_1, and rows 1
            // and 3 use row_background_2.
            if( counter % 2 == 0 ) {
                lay.setBackgroundColor(getResources().getColor(R.color.row_background_1));
            }else {
                lay.setBackgroundColor( getResources().getColor(R.color.row_background_2));
            }

            number.setText(sub.number);
            name.setText(sub.name);

            setUpNormalFonts(name);
            // The popup takes its colours from the away team.
            setPopupScreenForPlayer(lay, sub, awayTeam);
            awaySubsContainer.addView(lay);

            counter++;
        }

    }

    /**
     * Same steps as setUpAwaySubs for the home list, with the home row layout and ids, and
     * homeTeam for colours and the popup.
     */
    private void setUpHomeSubs( LFPTeamSubstitutesList lfpTeamSubstitutesList )
    {
        homeSubsContainer.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        int counter = 0;

        for( LFPPlayerData sub : lfpTeamSubstitutesList  )
        {
            LinearLayout lay = (LinearLayout) inflater.inflate(R.layout.lfp_home_sub_player, homeSubsContainer, false );

            LinearLayout subIconsLayout = lay.findViewById( R.id.lfp_home_sub_icons_container );
            ImageView IMG = lay.findViewById( R.id.lfp_home_sub_headshot );
            TextView number = lay.findViewById( R.id.lfp_home_sub_number );
            TextView name = lay.findViewById( R.id.lfp_home_sub_name );
            ImageView subin = lay.findViewById( R.id.lfp_home_sub_subbedin_icon );

            int[] attrs = new int[] { com.facebook.R.attr.selectableItemBackground };
            TypedArray typedArray = getActivity().obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            lay.setBackgroundResource(backgroundResource);
            ImageView backgroundImageView = lay.findViewById(R.id.player_background);

            int playerBackgroundColor = Config.isLaLigaLeagueApp ?
                    LogoFactory.leagueBackgroundColorIntForId(homeTeam.id) : LogoFactory.primaryColorIntForLogoId(homeTeam.id);
            setPlayerBackground(playerBackgroundColor, backgroundImageView);

            if( sub.yellowCards > 0 || sub.redCards > 0 || sub.goals > 0 || sub.subbedOn || sub.subbedOff )
            {
                addStatDrawablestoSubstitute( sub, subIconsLayout );
            }

            if( sub.imageUrl.length() > 0 ) {
                Picasso.get().load(sub.imageUrl).placeholder(R.drawable.playerphoto_default_lfp).fit().transform(new ImageTransforms.CircleTransform()).into(IMG);
            }else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).fit().transform(new ImageTransforms.CircleTransform()).into(IMG);
            }

            if( counter % 2 == 0 ) {
                lay.setBackgroundColor(getResources().getColor(R.color.row_background_1));
            }else {
                lay.setBackgroundColor( getResources().getColor(R.color.row_background_2));
            }

            number.setText(sub.number);
            name.setText(sub.name);

            setPopupScreenForPlayer(lay, sub, homeTeam);
            setUpNormalFonts(name);
            homeSubsContainer.addView(lay);

            counter++;
        }

    }

    /**
     * Applies the regular match-centre font named by a string resource to the given view through
     * FontService. getContext() and getString need the fragment to be attached.
     */
    private void setUpNormalFonts( View label )
    {
        FontService.applyTypeface(
                getContext(),
                getString(R.string.match_center_font_regular),
                label,
                0 );
    }

    /**
     * Appends one ImageView per stat to subIconsLayout in a fixed order: subbed on, subbed off,
     * goal, assist, then one card icon. The layout is made visible only when an icon is added.
     * Icons are appended without clearing, so each caller here passes a freshly inflated row.
     */
    private void addStatDrawablestoSubstitute( LFPPlayerData sub, LinearLayout subIconsLayout )
    {
        if( sub.subbedOn )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_subbed_on );

            subIconsLayout.addView(imageView);
        }

        if( sub.subbedOff )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_subbed_off );

            subIconsLayout.addView(imageView);
        }

        // One goal icon regardless of the count: goals = 3 still adds a single icon. Assists below
        // work the same way.
        if( sub.goals > 0 )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_goal );

            subIconsLayout.addView(imageView);
        }

        if( sub.assists > 0 )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_assists );

            subIconsLayout.addView(imageView);
        }

        // Card choice: yellowCards == 1 adds the yellow icon and then, if redCards > 0, the red
        // icon too. yellowCards == 2 adds only the second-yellow icon and ignores redCards. With 0
        // or 3 or more yellows, red shows only when redCards > 0. Example: yellow 2 and red 1 give
        // a single second-yellow icon.
        if(  sub.yellowCards == 1 )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_yellowcard );

            subIconsLayout.addView(imageView);
        }

        if(  sub.yellowCards == 2 )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_secondyellow );

            subIconsLayout.addView(imageView);
        }
        else if( sub.redCards > 0 )
        {
            subIconsLayout.setVisibility(View.VISIBLE);

            ImageView imageView = new ImageView( mContext );
            imageView.setImageResource( R.drawable.icon_redcard );

            subIconsLayout.addView(imageView);
        }
    }

    //******************************************************************************************************************************************************************

    //***************** Vertical Lineup *******************************************************************************************************************************

    //******************************************************************************************************************************************************************

    private void setUpVerticalHomeFormationView( LFPTeamFormation aFormation)
    {
        // Rows are drawn top to bottom in payload order and players in row order, each row as one
        // inflated row layout added to vertical_home_layout after the previous rows are removed.
        homeTeamFormationName.setText(aFormation.formationName);

        vertical_home_layout.removeAllViews();

        for (LFPFormationRow lfpFormationRow : aFormation) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            LinearLayout rowLay = (LinearLayout) inflater.inflate(R.layout.lfp_vertical_formation_row, vertical_home_layout, false );

            for( LFPPlayerData player : lfpFormationRow )
            {
                RelativeLayout lay = (RelativeLayout) inflater.inflate(R.layout.lfp_vertical_player_in_formation, rowLay, false );

                ImageView yellowCardIndicator = lay.findViewById( R.id.lfp_player_card_indicator );
                ImageView subIndicator = lay.findViewById( R.id.lfp_player_sub_indicator );
                ImageView goalIndicator = lay.findViewById( R.id.lfp_player_goal_indicator );
                ImageView assistIndicator = lay.findViewById( R.id.lfp_player_assist_indicator );
                LinearLayout playerNameAndNumLayout = lay.findViewById( R.id.lfp_vertical_player_bottom_container );
                FrameLayout frameLayout = lay.findViewById( R.id.lfp_player_thumb_container );

                // Resolves the theme's borderless selectable-item background through the activity
                // and applies it to the whole tile; resource id 0 is the fallback when the theme
                // lacks the attribute.
                int[] attrs = new int[] { com.facebook.R.attr.selectableItemBackgroundBorderless };
                TypedArray typedArray = getActivity().obtainStyledAttributes(attrs);
                int backgroundResource = typedArray.getResourceId(0, 0);
                lay.setBackgroundResource(backgroundResource);

                // The view with id playerNumberLFP receives the player's name here.
                TextView nameView = lay.findViewById( R.id.playerNumberLFP );
                nameView.setText( player.name );

                ImageView playerPhotoTile = lay.findViewById(R.id.playerThumbLFP);
                ImageView backgroundImageView = lay.findViewById(R.id.player_background);

                int playerBackgroundColor = Config.isLaLigaLeagueApp ?
                        LogoFactory.leagueBackgroundColorIntForId(homeTeam.id) : LogoFactory.primaryColorIntForLogoId(homeTeam.id);
                setPlayerBackground(playerBackgroundColor, backgroundImageView);

                // Because the call is guarded, a player with neither goals nor assists leaves both
                // indicators at the visibility set in the inflated layout.
                if( player.goals > 0 || player.assists > 0 ) {
                    addGoalAssistDrawables(player, playerNameAndNumLayout, goalIndicator, assistIndicator);
                }

                // The card and sub indicators are always decided, so each tile sets them
                // explicitly to VISIBLE or INVISIBLE.
                addYellowRedCardDrawables(player, yellowCardIndicator);

                addSubonOffDrawable(player, subIndicator);

                setplayerHeadShot(player, playerPhotoTile, true);

                // Only the photo frame opens the popup, not the whole tile; the home team supplies
                // the popup's colours.
                setPopupScreenForPlayer(frameLayout, player, homeTeam);

                rowLay.addView(lay);
            }

            vertical_home_layout.addView(rowLay);
        }
    }

    /**
     * Attaches a listener that builds a fresh dialog on each tap. Nothing is attached when player
     * is null or isEmpty() returns true, so such views get no popup. The dialog reads player, team
     * and the current data field at tap time.
     */
    private void setPopupScreenForPlayer(View playerContainer, LFPPlayerData player, LFPTeamData team )
    {
        if( player != null && !player.isEmpty() )
        {
            playerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The FrameLayout is the dialog's content view and the parent the popup layout
                    // inflates into. canceledOnTouchOutside lets a tap outside the card close it.
                    FrameLayout container = new FrameLayout( mContext );
                    container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    final AlertDialog builder = new AlertDialog.Builder(container.getContext()).setView( container ).create();
                    builder.setCanceledOnTouchOutside(true);

                    LayoutInflater inflater = builder.getLayoutInflater();
                    // Passing container as root attaches the inflated popup to it and returns
                    // container itself, so lay is the whole card and the profile listener below
                    // covers all of it.
                    View lay = inflater.inflate(R.layout.lfp_match_center_player_pop_up, container);                    ImageView playerPhotoTileDialog = lay.findViewById(R.id.lfp_player_dialog_thumb);
                    TextView playerNameDialog = lay.findViewById(R.id.lfp_player_dialog_name);
                    TextView playerNumberDialog = lay.findViewById(R.id.lfp_player_dialog_number);
                    TextView playerProfilePageTextButton = lay.findViewById(R.id.lfp_player_dialog_profile_page_text);
                    TextView playerStatsTitle = lay.findViewById(R.id.lfp_player_dialog_stats_text);
                    LinearLayout statsContainer = lay.findViewById(R.id.lfp_player_dialog_stat_container);
                    LinearLayout bioContainer = lay.findViewById(R.id.lfp_player_dialog_bio_container);
                    LinearLayout bottomContainer = lay.findViewById(R.id.lfp_player_dialog_profile_clicklayout);
                    // The circular crop is used only when Config.isWolvesApp() is true; otherwise
                    // the photo keeps its shape.
                    setplayerHeadShot(player, playerPhotoTileDialog, com.belravel.nba.mobile.util.config.Config.isWolvesApp());

                    playerNameDialog.setText(player.name);
                    playerNumberDialog.setText(player.number);

                    playerNameDialog.setTextColor(Color.WHITE);
                    playerNumberDialog.setTextColor(Color.WHITE);

                    playerProfilePageTextButton.setText(data.playerClickThru);
                    playerStatsTitle.setText(data.playerStatsTitle);

                    // The bio area, profile button and bottom strip share one colour from the
                    // team's id. It is chosen the same way as the tile circles, but without the
                    // black replacement done in setPlayerBackground.
                    int bioBackgroundColor = Config.isLaLigaLeagueApp ?
                            LogoFactory.leagueBackgroundColorIntForId(team.id) : LogoFactory.primaryColorIntForLogoId(team.id);

                    bioContainer.setBackgroundColor(bioBackgroundColor);
                    playerProfilePageTextButton.setBackgroundColor(bioBackgroundColor);
                    bottomContainer.setBackgroundColor(bioBackgroundColor);

                    // Without an id the card has no link and closes only by back or an outside
                    // tap. With an id, the dialog is dismissed before navigating so it isn't left
                    // over the new screen.
                    if (player.id.length()>0)
                    {
                        lay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builder.dismiss();
                                final String feature = "yc://feature/PLAYER?id=" + player.id;
                                YCUrl mYcUrl = new YCUrl(feature);
                                if (mYcUrl.isYCLink()) {
                                    Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + feature + "]");
                                    YCUrlResolver.get().resolveUrl(mYcUrl, mContext);
                                } else {
                                    Intent i = new Intent(mContext, LFPPlayerActivity.class);
                                    i.putExtra("extra player id", player.id);
                                    mContext.startActivity(i);
                                }
                            }
                        });
                    }

                    // The player object is iterated as a list of LFPStatData, and each entry adds
                    // a name and value row to statsContainer in list order. A player with no
                    // entries leaves the container as inflated.
                    for (LFPStatData stat : (ArrayList<LFPStatData>) (ArrayList) player) {
                        LinearLayout statRow = (LinearLayout) inflater.inflate(R.layout.lfp_player_pop_up_stats_item, statsContainer, false );
                        TextView statNameView = statRow.findViewById(R.id.lfp_player_dialog_stat_name);
                        TextView statValueView = statRow.findViewById( R.id.lfp_player_dialog_stat_value );

                        statNameView.setText(stat.statName);
                        statValueView.setText(stat.statValue);
                        statsContainer.addView(statRow);
                    }

                    // Logs the card view with the major stats resource, gameLoadingId and the
                    // player id before the dialog appears.
                    AnalyticsManager.registerPlayerCardView(
                            getString( R.string.analytics_res_major_stats ),
                            gameLoadingId,
                            player.id );
                    builder.show();
                }}); // End Popup

        }
    }

    /**
     * Only a substitution off shows an indicator. subbedOn alone, or no substitution, leaves it
     * INVISIBLE, which keeps its space in the tile layout.
     */
    private void addSubonOffDrawable( LFPPlayerData player, ImageView subIndicator )
    {
        if( player.subbedOff )
        {
            subIndicator.setVisibility(View.VISIBLE);
            subIndicator.setImageResource(R.drawable.icon_subbed_off);
        }else {
            subIndicator.setVisibility( View.INVISIBLE );
        }
    }

    /**
     * Shows each indicator only for a positive count and hides it otherwise with INVISIBLE, so the
     * tile keeps its spacing.
     */
    private void addGoalAssistDrawables( LFPPlayerData player, LinearLayout playerNameAndNumLayout, ImageView goalIndicator, ImageView assistIndicator )
    {
        if( player.goals > 0 ) {
            goalIndicator.setVisibility(View.VISIBLE);
        }else {
            goalIndicator.setVisibility( View.INVISIBLE );
        }

        if( player.assists > 0 ) {
            assistIndicator.setVisibility(View.VISIBLE);
        }else {
            assistIndicator.setVisibility( View.INVISIBLE );
        }
    }

    /**
     * One ImageView carries the card state. yellowCards 1 or 2 picks the yellow or second-yellow
     * field icon, and any other count hides it. Then redCards == 1 with fewer than two yellows
     * overrides it with the red icon. Examples: yellow 1 and red 1 shows red; yellow 2 and red 1
     * keeps second yellow; redCards 2 with no yellow stays hidden.
     */
    private void addYellowRedCardDrawables( LFPPlayerData player, ImageView yellowCardIndicator )
    {
        if( player.yellowCards == 1 )
        {
            yellowCardIndicator.setVisibility(View.VISIBLE);
            yellowCardIndicator.setImageResource( R.drawable.icon_field_yellow_card );
        }
        else if( player.yellowCards == 2 )
        {
            yellowCardIndicator.setVisibility(View.VISIBLE);
            yellowCardIndicator.setImageResource(R.drawable.icon_field_second_yellow_card);
        }else {
            yellowCardIndicator.setVisibility(View.INVISIBLE);
        }

        if( player.redCards == 1 && player.yellowCards < 2 )
        {
            yellowCardIndicator.setVisibility(View.VISIBLE);
            yellowCardIndicator.setImageResource(R.drawable.icon_field_red_card);
        }
    }

    private void setUpVerticalAwayFormationView( LFPTeamFormation aFormation )
    {
        // Same tile setup as the home formation, using awayTeam for colours and the popup and
        // drawing into vertical_away_layout.
        awayTeamFormationName.setText(aFormation.formationName);

        vertical_away_layout.removeAllViews();

        // Away rows and players are drawn in reverse order so the lineup faces the home side
        for( int i = aFormation.size()-1; i >= 0; i-- )
        {
            // Example: rows [keeper], [four defenders], [two forwards] put the forwards row first
            // in the away layout and the keeper row last. Within each row the last player comes
            // first.
            LFPFormationRow lfpFormationRow = aFormation.get(i);

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            LinearLayout rowLay = (LinearLayout) inflater.inflate(R.layout.lfp_vertical_formation_row, vertical_away_layout, false );

            for( int j = lfpFormationRow.size()-1; j >= 0; j-- )
            {
                LFPPlayerData player = lfpFormationRow.get( j );

                RelativeLayout lay = (RelativeLayout) inflater.inflate(R.layout.lfp_vertical_player_in_formation, rowLay, false );

                ImageView yellowCardIndicator = lay.findViewById( R.id.lfp_player_card_indicator );
                ImageView subIndicator = lay.findViewById( R.id.lfp_player_sub_indicator );
                ImageView goalIndicator = lay.findViewById( R.id.lfp_player_goal_indicator );
                ImageView assistIndicator = lay.findViewById( R.id.lfp_player_assist_indicator );
                LinearLayout playerNameAndNumLayout = lay.findViewById( R.id.lfp_vertical_player_bottom_container );
                FrameLayout frameLayout = lay.findViewById( R.id.lfp_player_thumb_container );

                TextView nameView = lay.findViewById( R.id.playerNumberLFP );
                nameView.setText( player.name );

                ImageView playerPhotoTile = lay.findViewById(R.id.playerThumbLFP);
                ImageView backgroundImageView = lay.findViewById(R.id.player_background);

                int playerBackgroundColor = Config.isLaLigaLeagueApp ?
                        LogoFactory.leagueBackgroundColorIntForId(awayTeam.id) : LogoFactory.primaryColorIntForLogoId(awayTeam.id);
                setPlayerBackground(playerBackgroundColor, backgroundImageView);

                if( player.goals > 0 || player.assists > 0 ) {
                    addGoalAssistDrawables(player, playerNameAndNumLayout, goalIndicator, assistIndicator);
                }

                addYellowRedCardDrawables(player, yellowCardIndicator);

                addSubonOffDrawable(player, subIndicator);

                setplayerHeadShot(player, playerPhotoTile, true);

                setPopupScreenForPlayer(frameLayout, player, awayTeam);

                rowLay.addView(lay);
            }

            vertical_away_layout.addView(rowLay);
        }
    }

    /**
     * isVertical only selects the circle crop; every caller here passes true except the popup,
     * which passes Config.isWolvesApp(). An empty imageUrl loads the bundled default photo, with
     * the same drawable as placeholder.
     */
    private void setplayerHeadShot(LFPPlayerData player, ImageView playerPhotoTile, boolean isVertical )
    {
        if( isVertical )
        {
            if( player.imageUrl.length() > 0 ) {

                Picasso.get().load(player.imageUrl).fit().transform(new ImageTransforms.CircleTransform()).into(playerPhotoTile);

            }else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).fit().transform(new ImageTransforms.CircleTransform()).placeholder(R.drawable.playerphoto_default_lfp).into(playerPhotoTile);
            }
        }else {
            if( player.imageUrl.length() > 0 ) {

                Picasso.get().load(player.imageUrl).fit().into(playerPhotoTile);

            }else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).fit().placeholder(R.drawable.playerphoto_default_lfp).into(playerPhotoTile);
            }
        }

    }

    /**
     * Matches the Node type argument of the base class.
     */
    @Override
    protected Class getClazz() {
        return Node.class;
    }

    /**
     * fromCallable defers getString until subscription, so the resource is read then rather than
     * when the observable is built; the fragment must be attached at that point.
     */
    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable( new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString( R.string.LOADING_PATH_LALIGA_LINEUP_FORMATION );
            }
        });
    }

    /**
     * Reads ARG_ID at subscription and stores it in gameLoadingId as a side effect; the analytics
     * methods and the player popup then report that value.
     */
    @Override
    protected Observable<String> getLoadingIdObservable() {

        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Bundle args = getArguments();
                gameLoadingId = args.getString(ARG_ID);
                return gameLoadingId;
            }
        });
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

    /**
     * The major analytics key is the lineup resource; the minor string below is the game id, which
     * is empty until the id observable has run.
     */
    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_lineup;
    }

    @Override
    public String getAnalyticsMinorString() {
        return gameLoadingId;
    }

    /**
     * Posts a screen-view event to the bus named APP_CENTER_TRACKING_BUS, but only when data is
     * non-null and AppCenterTrackingManager reports it is initialized; data must be a BoxScoreData
     * or the cast throws. box_state picks the phase: FINAL gives "PostMatch", CURRENT gives
     * "LiveMatch", any other state "PreMatch". The team label joins the names with an underscore,
     * so home "A" and away "B" give "A_B".
     */
    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object data) {
        if (data!=null)
        {
            BoxScoreData trackedData = (BoxScoreData) data;
            if (trackedData!=null&& AppCenterTrackingManager.isIsInitialized()) {
                if (trackedData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(
                            new AppCenterScreenViewEvent("PartidoAlineacion",
                                    trackedData.round, trackedData.competitionName,
                                    trackedData.homeTeam.name + "_" + trackedData.awayTeam.name,
                                    null, "PostMatch", "Partido"));
                }else if (trackedData.box_state == BoxScoreData.BoxState.CURRENT){
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(
                            new AppCenterScreenViewEvent("PartidoAlineacion",
                                    trackedData.round, trackedData.competitionName,
                                    trackedData.homeTeam.name + "_" + trackedData.awayTeam.name,
                                    null, "LiveMatch", "Partido"));
                } else {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(
                            new AppCenterScreenViewEvent("PartidoAlineacion",
                                    trackedData.round, trackedData.competitionName,
                                    trackedData.homeTeam.name + "_" + trackedData.awayTeam.name,
                                    null, "PreMatch", "Partido"));
                }
            }

        }
    }

    /**
     * Same phase mapping and event fields as the method above, posted as a FirebaseScreenViewEvent
     * on the FIREBASE_TRACKING_BUS bus when FirebaseTrackingManager reports it is initialized.
     */
    @Override
    public void trackScreenViewMatchCenterForFirebase(Object data) {
        if (data!=null)
        {
            BoxScoreData trackedData = (BoxScoreData) data;
            if (trackedData!=null&& FirebaseTrackingManager.isIsInitialized()) {
                if (trackedData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(
                            new FirebaseScreenViewEvent("PartidoAlineacion",
                            trackedData.round, trackedData.competitionName,
                            trackedData.homeTeam.name + "_" + trackedData.awayTeam.name,
                            null, "PostMatch", "Partido"));
                }else if (trackedData.box_state == BoxScoreData.BoxState.CURRENT){
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(
                            new FirebaseScreenViewEvent("PartidoAlineacion",
                            trackedData.round, trackedData.competitionName,
                            trackedData.homeTeam.name + "_" + trackedData.awayTeam.name,
                            null, "LiveMatch", "Partido"));
                } else {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(
                            new FirebaseScreenViewEvent("PartidoAlineacion",
                            trackedData.round, trackedData.competitionName,
                            trackedData.homeTeam.name + "_" + trackedData.awayTeam.name,
                            null, "PreMatch", "Partido"));
                }
            }

        }
    }

    /**
     * Tints a separate copy of the circle drawable with the team colour, with pure black replaced by
     * row_background_2. Nothing is done while the fragment has no context.
     */
    public void setPlayerBackground(int color, View view) {
        // mutate() matters because drawables loaded from the same resource share state; without
        // it, setColor would recolour every circle on screen to the last team colour used.
        if (getContext() != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.circle).mutate();
            // The comparison is exact against opaque black 0xFF000000, so a near-black such as
            // 0xFF010101 is used as given.
            if (color != Color.BLACK) {
                gradientDrawable.setColor(color);
            } else {
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.row_background_2));

            }
            view.setBackground(gradientDrawable);
        }
    }

    @Override
    protected int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.fragment_lfp_lineup;
    }

    @Override
    public boolean shouldAutoUpdate() {
        return true;
    }
}
