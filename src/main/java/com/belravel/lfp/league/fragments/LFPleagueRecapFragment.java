/*
 * Shows a single game's recap screen: a match card built from the BoxScoreData passed in the
 * arguments, and a list of media rows built from the MediaData that the RxLoadingFragment base
 * delivers to onDataAvailable. Loading is keyed by a path string resource and the game id, which
 * the two loading observables supply. Each data delivery repopulates the card and clears and
 * rebuilds the media list, so repeated deliveries do not stack rows. YouTube rows play inline: a
 * tap on the image swaps a freshly created frame into the row and hosts one shared player fragment
 * there, replacing any earlier one. Team logos and names open the team screen, and FINAL games
 * post screen-view events to two named tracking buses.
 */
package com.belravel.lfp.league.fragments;

import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.FragmentManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreScoringPeriod;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreScoringPlay;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

/**
 * Typed on MediaData so the base class loads that type (see getClazz) and hands each result to
 * onDataAvailable on this fragment.
 */
public class LFPleagueRecapFragment extends RxLoadingFragment<MediaData> {
    /**
     * Bundle keys read back in onCreate; the values only need to be distinct from each other, not
     * readable.
     */
    public static final String ARG_ID = "Recap fragment game id";
    public static final String ARG_GAME_DATA = "Recap fragment game data";
    /**
     * Stays empty when the argument is missing, because onCreate reads it with an empty-string
     * default; it is the id used for loading and for analytics.
     */
    String gameId = "";
    /**
     * Nullable: every click handler and onDataAvailable check it before use, so the media list
     * still renders when no box score was passed.
     */
    BoxScoreData boxScoreData;

    /**
     * Required way to build this fragment: onCreate calls getArguments() without a null check, so
     * an instance created without this bundle throws there.
     */
    public static LFPleagueRecapFragment newInstance(String gameId, BoxScoreData boxScoreData) {
        LFPleagueRecapFragment fragment = new LFPleagueRecapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, gameId);
        args.putSerializable(ARG_GAME_DATA, boxScoreData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Latest MediaData delivery, kept so the rebuild loop in onDataAvailable iterates the stored
     * copy.
     */
    MediaData data;

    LinearLayout matchCard;
    TextView matchCardCompetitionName;
    ImageView matchCardCompetitionLogo;
    ImageView matchCardHomeIcon;
    ImageView matchCardAwayIcon;
    TextView matchCardRoundName; // Icono
    TextView matchCardNoLogoRoundName; // Sin icono
    TextView matchCardTV;
    TextView matchCardTimeStamp;
    TextView matchCardButton;
    TextView matchCardVenue;
    TextView matchCardHomeTeamName;
    TextView matchCardAwayTeamName;
    TextView matchCardHomeScore;
    TextView matchCardAwayScore;
    TextView matchCardAggregateResult;
    TextView matchCardPostStateAgg;
    TextView matchCardPostStatePen;
    TextView matchCardGameState;
    LinearLayout matchCardHomeRecord;
    LinearLayout matchCardAwayRecord;
    LinearLayout mediaContainer;
    LinearLayout parentRecordContainer;
    LinearLayout parentScoringContainer;
    LinearLayout home_scoring_container;
    LinearLayout away_scoring_container;

    /**
     * Holder for the current inline YouTube player; it is replaced on every image tap, and
     * loadYoutube reads its generated id, so it must be set before that call.
     */
    private FrameLayout mYoutubeFrame;
    /**
     * Captured in onAttach and used to start activities and to resolve ticket links, so the clicks
     * that use it only work while the fragment is attached.
     */
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so gameId and boxScoreData are already set if
        // the base class starts loading during its own onCreate.
        gameId = getArguments().getString(ARG_ID, "");
        boxScoreData = (BoxScoreData) getArguments().getSerializable(ARG_GAME_DATA);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so the context is available to anything the base class
        // triggers during attach.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View layout = inflater.inflate(R.layout.fragment_lfp_recap, container, false);
        sponsorImage = layout.findViewById(R.id.yinz_support_fragment_sponsor_image);

        // The card children are looked up inside matchCard rather than the whole layout, so the
        // ids only have to be unique within the card.
        matchCard = layout.findViewById(R.id.lfp_statistics_match_card);
        matchCardHomeIcon = matchCard.findViewById(R.id.lfp_match_card_home_team_logo);
        matchCardAwayIcon = matchCard.findViewById(R.id.lfp_match_card_away_team_logo);
        matchCardRoundName = matchCard.findViewById(R.id.lfp_match_card_with_logo_roundName);
        matchCardNoLogoRoundName = matchCard.findViewById(R.id.lfp_match_card_no_logo_round_name);
        matchCardAggregateResult = matchCard.findViewById(R.id.lfp_match_card_aggregate_result);
        matchCardTimeStamp = matchCard.findViewById(R.id.lfp_match_card_date_time);
        matchCardButton = matchCard.findViewById(R.id.lfp_match_card_button);
        matchCardVenue = matchCard.findViewById(R.id.lfp_match_card_stadium);
        matchCardTV = matchCard.findViewById(R.id.lfp_match_card_tv);
        matchCardGameState = matchCard.findViewById(R.id.lfp_match_card_gamestate);
        matchCardPostStatePen = matchCard.findViewById(R.id.lfp_match_card_post_state_pen);
        matchCardPostStateAgg = matchCard.findViewById(R.id.lfp_match_card_post_state_aggregate);
        matchCardHomeTeamName = matchCard.findViewById(R.id.lfp_match_card_home_team_name);
        matchCardAwayTeamName = matchCard.findViewById(R.id.lfp_match_card_away_team_name);
        matchCardHomeScore = matchCard.findViewById(R.id.lfp_match_card_home_team_score);
        matchCardAwayScore = matchCard.findViewById(R.id.lfp_match_card_away_team_score);
        matchCardCompetitionName = matchCard.findViewById(R.id.lfp_match_card_competition_name);
        matchCardCompetitionLogo = matchCard.findViewById(R.id.lfp_match_card_competition_logo);
        matchCardHomeRecord = matchCard.findViewById(R.id.lfp_match_card_home_team_record_container);
        matchCardAwayRecord = matchCard.findViewById(R.id.lfp_match_card_away_team_record_container);
        parentRecordContainer = matchCard.findViewById(R.id.lfp_match_card_parent_record_container);
        parentScoringContainer = matchCard.findViewById(R.id.lfp_match_card_scoring_period_container);
        home_scoring_container = matchCard.findViewById(R.id.lfp_match_card_home_scoring_period_container);
        away_scoring_container = matchCard.findViewById(R.id.lfp_match_card_away_scoring_period_container);

        // Rows for each media item are added here and cleared on every data delivery.
        mediaContainer = layout.findViewById(R.id.media_list);


        // All four team listeners follow the same rule: they do nothing until boxScoreData exists
        // and the team reports a team page, so tapping a team without a page has no effect.
        matchCardHomeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null && boxScoreData.homeTeam.teamPageAvailable){
                    openTeamScreen(boxScoreData.homeTeam.id);
                }
            }
        });

        matchCardAwayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null && boxScoreData.awayTeam.teamPageAvailable){
                    openTeamScreen(boxScoreData.awayTeam.id);
                }
            }
        });

        matchCardHomeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null && boxScoreData.homeTeam.teamPageAvailable){
                    openTeamScreen(boxScoreData.homeTeam.id);
                }
            }
        });

        matchCardAwayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null && boxScoreData.awayTeam.teamPageAvailable){
                    openTeamScreen(boxScoreData.awayTeam.id);
                }
            }
        });

        return layout;
    }

    /**
     * Hook called with each loaded MediaData; it fills the match card first, then rebuilds the
     * media list in group order, and inside each group in item order.
     */
    @Override
    protected void onDataAvailable(MediaData data) {
        this.data = data;

        // The match card depends only on the box score from the arguments, not on the media
        // payload, so it is filled again on each delivery.
        if(boxScoreData != null){
            populateMatchCardData(boxScoreData);
        }

        // Clearing first makes a second delivery replace the rows instead of appending duplicates.
        mediaContainer.removeAllViews();

        for (MediaGroup group: this.data) {
            for (final MediaItem item : group) {
                View view;
                // YCURL items use a separate row layout with a button label taken from the title;
                // every other subtype falls through to the generic media card.
                if(item.subtype == MediaItem.Subtype.YCURL){
                    view = inflate.inflate(R.layout.lfp_league_laliga_tv_row, mediaContainer, false);

                    TextView mediaDesc = view.findViewById(R.id.description);
                    ImageView mediaImage = view.findViewById(R.id.lfp_laligatv_bg);
                    mediaImage.setVisibility(View.VISIBLE);
                    // thumbUrl must not be null here, since isEmpty() is called on it; an empty
                    // string loads the default card thumbnail directly instead of requesting an
                    // empty URL.
                    if(!item.thumbUrl.isEmpty()){
                        Picasso.get().load(item.thumbUrl).placeholder(R.drawable.cardthumb_default).into(mediaImage);
                    }else{
                        Picasso.get().load(R.drawable.cardthumb_default).into(mediaImage);
                    }
                    mediaDesc.setText(item.description);

                    TextView buttonText = view.findViewById(R.id.button_text);
                    buttonText.setText(item.title);
                }else{
                    // Generic media card: thumbnail, a video overlay icon for VIDEO items, an
                    // exclusive badge, a title and a description.
                    view = inflate.inflate(R.layout.lfp_league_match_media_item_row, mediaContainer, false);

                    ImageView mediaImage = view.findViewById(R.id.media_card_image);
                    ImageView mediaType = view.findViewById(R.id.media_card_type_overlay);
                    ViewGroup exclusiveView = view.findViewById(R.id.exclusive_indicator);
                    TextView mediaDesc = view.findViewById(R.id.media_card_desc);
                    TextView mediaTitle = view.findViewById(R.id.media_card_title);

                    mediaImage.setVisibility(View.VISIBLE);
                    if(!item.thumbUrl.isEmpty()){
                        Picasso.get().load(item.thumbUrl).placeholder(R.drawable.cardthumb_default).into(mediaImage);
                    }else{
                        Picasso.get().load(R.drawable.cardthumb_default).into(mediaImage);
                    }

                    // The overlay is only switched to VISIBLE here and never hidden, so for other
                    // types it keeps the visibility set in the row layout.
                    if (item.type == MediaItem.Type.VIDEO)
                        mediaType.setVisibility(View.VISIBLE);

                    // Both branches are set explicitly, so the badge's visibility never depends on
                    // the layout default.
                    if (item.exclusive)
                        exclusiveView.setVisibility(View.VISIBLE);
                    else
                        exclusiveView.setVisibility(View.GONE);

                    // Container inside the row that receives the inline YouTube player; the click
                    // listener captures it as final.
                    final FrameLayout videoFrame = view.findViewById(R.id.video_container);

                    // Only YouTube items get the inline player. A tap on the image goes to this
                    // listener, and a tap elsewhere on the row goes to the row listener below,
                    // which opens MediaActivity.
                    if (item.video_type == MediaItem.VideoType.YOUTUBE) {
                        mediaImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A new frame is built on each tap so the player fragment always
                                // gets an empty host with a fresh id, even when moving from one
                                // row to another.
                                mYoutubeFrame = new FrameLayout(view.getContext());
                                mYoutubeFrame.setLayoutParams(new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.MATCH_PARENT
                                ));
                                // A generated id is needed because loadYoutube places the player
                                // fragment with a replace transaction, which targets a container
                                // by view id.
                                mYoutubeFrame.setId(View.generateViewId());
                                videoFrame.removeAllViews();
                                videoFrame.addView(mYoutubeFrame);
                                // Posted so the resize runs after the next layout pass, when
                                // videoFrame has its real width to derive the 16:9 height from.
                                videoFrame.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UiUtils.resizeTo16x9(videoFrame);
                                    }
                                });

                                // Runs after mYoutubeFrame has been added and given its id, which
                                // the replace in loadYoutube depends on.
                                loadYoutube(item);

                            }
                        });
                    }

                    mediaDesc.setText(item.description);
                    mediaTitle.setText(item.title);
                }
                // Every row opens MediaActivity; VIDEO items pass "VOD" as the mode and all other
                // types pass null.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MediaActivity.playMediaItem(mContext, item, item.type == MediaItem.Type.VIDEO ? "VOD" : null, leagueParam);
                    }
                });
                // Rows are added in iteration order, so the on-screen order matches the order of
                // groups and items in the data.
                mediaContainer.addView(view);
            }
        }

    }

    /**
     * Starts the team activity through the attached context with the team id as its only extra.
     */
    private void openTeamScreen(String team_id){
        Intent intent = new Intent(mContext, LfpTeamActivity.class);
        intent.putExtra(LfpTeamActivity.EXTRA_ID, team_id);
        this.mContext.startActivity(intent);
    }

    /**
     * Tells the base class which type to produce when it loads and parses the recap data.
     */
    @Override
    protected Class<MediaData> getClazz() {
        return MediaData.class;
    }

    /**
     * The logo URL is built from the team's logo id with the light background variant, and the
     * placeholder shows until the image loads or if it fails.
     */
    private void setTeamLogoFromTricode(String tricode, ImageView imageView, int placeholderResource) {
        Picasso
                .get()
                .load(LogoFactory.logoUrl(tricode, LogoFactory.BackgroundType.LIGHT))
                .placeholder(placeholderResource)
                .into(imageView);
    }

    /**
     * Fills the card from the box score. Shared text fields are set first, then the competition
     * header is chosen, then the PREVIEW or FINAL branch sets visibility and scores, and the
     * ticket button is handled last. Any other box state runs neither branch, so those views keep
     * their earlier visibility.
     */
    private void populateMatchCardData(BoxScoreData data) {
        setTeamLogoFromTricode(data.awayTeam.logoId, matchCardAwayIcon, R.drawable.icon_teamlogo_default);
        setTeamLogoFromTricode(data.homeTeam.logoId, matchCardHomeIcon, R.drawable.icon_teamlogo_default);

        ///// Main info
        matchCardAwayTeamName.setText(data.awayTeam.name);
        matchCardHomeTeamName.setText(data.homeTeam.name);

        matchCardVenue.setText(data.venue);
        matchCardTV.setText(data.tv);
        matchCardTimeStamp.setText(data.date_time_formatted_dow_laliga);
        matchCardRoundName.setText(data.roundName);
        matchCardGameState.setText(data.game_state);
        matchCardPostStatePen.setText(data.penaltyResult);
        matchCardPostStateAgg.setText(data.aggregateResult);
        matchCardButton.setText(data.ticketLabel);

        // A non-empty competitionUrl selects the logo header, loaded from competitionDarkUrl, with
        // the round name beside it; otherwise the text name is shown and the round name moves to
        // the no-logo slot. competitionUrl must not be null.
        if(data.competitionUrl.length() > 0){
            matchCardCompetitionName.setVisibility(View.GONE);
            matchCardCompetitionLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(data.competitionDarkUrl).into(matchCardCompetitionLogo);

            matchCardNoLogoRoundName.setVisibility(View.GONE);
            matchCardRoundName.setVisibility(View.VISIBLE);
        }else{
            matchCardNoLogoRoundName.setVisibility(View.VISIBLE);
            matchCardRoundName.setVisibility(View.GONE);

            matchCardCompetitionName.setVisibility(View.VISIBLE);
            matchCardCompetitionName.setText(data.competitionName);
            matchCardCompetitionLogo.setVisibility(View.GONE);

        }
        // Each of these hides its view when the text is empty, which must happen after the setText
        // calls above so the text is already in place.
        hideIfTextNotPresent(data.aggregateResult, matchCardAggregateResult);
        hideIfTextNotPresent(data.tv, matchCardTV);
        hideIfTextNotPresent(data.venue, matchCardVenue);
        hideIfTextNotPresent(data.penaltyResult, matchCardPostStatePen);


        // The form indicators are cleared for every box state, but only re-added in PREVIEW, so a
        // card moving from PREVIEW to FINAL loses its form row.
        matchCardAwayRecord.removeAllViews();
        matchCardHomeRecord.removeAllViews();


        // PREVIEW shows the date, tickets button and recent form, and hides the scores and scoring
        // lists.
        if (data.box_state == BoxScoreData.BoxState.PREVIEW) { // pre game
            matchCardButton.setVisibility(View.VISIBLE);
            matchCardTimeStamp.setVisibility(View.VISIBLE);
            parentScoringContainer.setVisibility(View.GONE);


            if (data.venue.length() > 0) {
                matchCardVenue.setVisibility(View.VISIBLE);
            } else {
                matchCardVenue.setVisibility(View.VISIBLE);
            }
            matchCardHomeScore.setVisibility(View.GONE);
            matchCardAwayScore.setVisibility(View.GONE);

            parentRecordContainer.setVisibility(View.VISIBLE);
            addLastRecordDrawables(data.awayTeam, matchCardAwayRecord);
            addLastRecordDrawables(data.homeTeam, matchCardHomeRecord);
        } else if (data.box_state == BoxScoreData.BoxState.FINAL) { // Final
            matchCardButton.setVisibility(View.GONE);
            parentRecordContainer.setVisibility(View.GONE);
            parentScoringContainer.setVisibility(View.VISIBLE);
            matchCardGameState.setVisibility(View.VISIBLE);
            matchCardTimeStamp.setVisibility(View.GONE);

            matchCardVenue.setVisibility(View.GONE);


            matchCardHomeScore.setVisibility(View.VISIBLE);
            matchCardHomeScore.setText(data.homeTeam.score);
            matchCardAwayScore.setVisibility(View.VISIBLE);
            matchCardAwayScore.setText(data.awayTeam.score);

            matchCardPostStateAgg.setVisibility(View.VISIBLE);
            matchCardPostStatePen.setVisibility(View.VISIBLE);

            // Running row counts per side; they drive the alternating row colours and the padding
            // that follows.
            int homeRows = 0;
            int awayRows = 0;

            // Both columns are cleared before rebuilding so a repeat call does not append
            // duplicate scoring rows.
            home_scoring_container.removeAllViews();
            away_scoring_container.removeAllViews();

            // Plays are split by isHome into two columns, keeping period order and the order
            // within each period.
            for(BoxScoreScoringPeriod period: data.scoringPeriods){
                for(BoxScoreScoringPlay play: period){
                    if(play.isHome){
                        LinearLayout scoring_container = (LinearLayout) inflate.inflate(R.layout.lfp_home_scoring_player, home_scoring_container, false);
                        TextView playerNameText = scoring_container.findViewById(R.id.lfp_scoring_home_player_name);
                        TextView playerTimeText = scoring_container.findViewById(R.id.lfp_scoring_home_player_time);
                        playerNameText.setText(play.description);
                        playerTimeText.setText(play.time);
                        // Row 0 gets row_background_2 and row 1 gets row_background_1, alternating
                        // from there; each side counts separately, so both columns start with the
                        // same colour.
                        if(homeRows%2 == 1){
                            scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                        }else{
                            scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                        }
                        homeRows++;
                        home_scoring_container.addView(scoring_container);
                    }else{
                        LinearLayout scoring_container = (LinearLayout) inflate.inflate(R.layout.lfp_away_scoring_player, away_scoring_container, false);
                        TextView playerNameText = scoring_container.findViewById(R.id.lfp_scoring_away_player_name);
                        TextView playerTimeText = scoring_container.findViewById(R.id.lfp_scoring_away_player_time);
                        playerNameText.setText(play.description);
                        playerTimeText.setText(play.time);
                        if(awayRows%2 == 1){
                            scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                        }else{
                            scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                        }
                        awayRows++;
                        away_scoring_container.addView(scoring_container);
                    }

                }
            }
            // Pad the shorter side with empty rows so both columns line up
            if(homeRows < awayRows){
                // Worked example: with 3 home plays and 1 away play, this branch is skipped and
                // the else branch sets dif to 2. It adds away rows 1 and 2 with background_1 and
                // background_2, so both columns end at 3 rows with matching colours.
                int dif = awayRows - homeRows;
                for(int i = 0; i < dif; i++){
                    LinearLayout scoring_container = (LinearLayout) inflate.inflate(R.layout.lfp_home_scoring_player, home_scoring_container, false);
                    if(homeRows%2 == 1){
                        scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    }else{
                        scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    homeRows++;
                    home_scoring_container.addView(scoring_container);
                }
            }else{
                // Also runs when the counts are equal, in which case dif is 0 and nothing is
                // added.
                int dif = homeRows - awayRows;
                for(int i = 0; i < dif; i++){
                    LinearLayout scoring_container = (LinearLayout) inflate.inflate(R.layout.lfp_away_scoring_player, away_scoring_container, false);
                    if(awayRows%2 == 1){
                        scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    }else{
                        scoring_container.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    awayRows++;
                    away_scoring_container.addView(scoring_container);
                }
            }
        }

        // Runs after the state branches, so a game without tickets hides the button even though
        // PREVIEW made it visible.
        if (data.hasTickets) {
            matchCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is parsed only when the button is tapped, so each tap uses the
                    // current ticketLink value.
                    YCUrl url = new YCUrl(data.ticketLink);

                    // Only links recognised as YC links are resolved, launched as PUSH_TOP; any
                    // other link makes the tap do nothing.
                    if (url.isYCLink()) {

                        YCUrlResolver.get().resolveUrl(url, mContext, URLResolver.LaunchType.PUSH_TOP);
                    }
                } // onClick()
            });
        } else {
            // Hiding here also covers FINAL games, where the button was already gone.
            matchCardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one indicator per entry in lastResultValues, in list order. lastResultTexts is read at
     * the same index, so it must hold at least as many entries or get(i) throws.
     */
    private void addLastRecordDrawables(BoxScoreTeam team, LinearLayout parent){
        for (int i=0; i < team.lastResultValues.size(); i++) {
            String lastResult = team.lastResultValues.get(i);
            LinearLayout result_layout = (LinearLayout) inflate.inflate(R.layout.lfp_match_card_record_indicator, parent, false);
            ImageView result_image = result_layout.findViewById(R.id.lfp_match_card_record_drawable);
            TextView result_drawable = result_layout.findViewById(R.id.lfp_match_card_record_text);
            // The label text goes on the TextView, and the form colour is set below as that same
            // view's background.
            result_drawable.setText(team.lastResultTexts.get(i));
            // Matching is case-insensitive through toUpperCase, so "w" and "W" both give form_w.
            // "D" and any other value, including an empty string, fall through to the draw
            // background.
            switch (lastResult.toUpperCase()) {
                case "W":
                    result_drawable.setBackgroundResource(R.drawable.form_w);
                    break;
                case "L":
                    result_drawable.setBackgroundResource(R.drawable.form_l);
                    break;
                case "D":
                default:
                    result_drawable.setBackgroundResource(R.drawable.form_d);
                    break;
            }
            parent.addView(result_layout);
        }
    }

    /**
     * Empty text hides the view with GONE, which removes it from layout; a null text throws on
     * length(), so callers must pass non-null strings.
     */
    private void hideIfTextNotPresent(String text, TextView textView) {
        if (text.length() > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Deferred with fromCallable so the string resource is read only when the observable is
     * subscribed, when the fragment can resolve resources.
     */
    @Override
    protected Observable<String> getLoadingPathObservable() {
        // Emits a single value: the recap loading path.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_LALIGA_GAME_RECAP);
            }
        });
    }

    /**
     * Supplies the id half of the load key; it is read at subscription time, after onCreate has
     * filled gameId from the arguments.
     */
    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return gameId;
            }
        });
    }

    /**
     * Tag given to the player fragment in the replace transaction.
     */
    private static final String YOUTUBE_PLAYER_TAG = "YOUTUBE_PLAYER_TAG";
    /**
     * Only one player fragment is kept at a time across all rows; a new inline play replaces the
     * previous one.
     */
    private YouTubePlayerSupportFragment mYouTubeFragment;
    /**
     * Set only after a successful initialisation and cleared when the previous fragment is
     * removed, so it may be null while a new player is starting.
     */
    private YouTubePlayer mPlayer;

    /**
     * Requires mYoutubeFrame to be attached and hold a generated id, because the final replace
     * uses that id as its container. Both transactions use the activity's fragment manager, so the
     * player fragment is hosted by the activity rather than by this fragment.
     */
    private void loadYoutube(final MediaItem item) {
        // The previous player fragment is removed, which also releases its player.
        if (mYouTubeFragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mYouTubeFragment).commit();
            mPlayer = null;
        }
        mYouTubeFragment = YouTubePlayerSupportFragment.newInstance();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        mYouTubeFragment = YouTubePlayerSupportFragment.newInstance();
        // The key is read from a string resource and passed unchanged to initialize.
        String key = getResources().getString(R.string.youtube_api_key);

        // Initialisation is asynchronous; the listener receives the outcome after this method has
        // already queued the replace transaction.
        mYouTubeFragment.initialize(key, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                Log.d("YouTube", "Cueing video: " + item.video_id);
                // Stored so the next loadYoutube call can drop this reference when it removes the
                // fragment.
                mPlayer = player;
                setupPlayer(player, wasRestored, item);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // Failure is only logged, with its recoverable flag and reason name, so the frame
                // stays empty and no error is shown to the user.
                Log.e("YouTube", "Failed to initialize youtube\n\t isRecoverable: " + result.isUserRecoverableError() + "\n\t reason: " + result.name());
            }
        });

        // replace swaps out whatever fragment sits in the new frame; since the frame was just
        // created empty, it effectively adds the player there.
        fragmentManager.beginTransaction().replace(mYoutubeFrame.getId(), mYouTubeFragment, YOUTUBE_PLAYER_TAG).commit();
    }

    /**
     * Applies the default style, hides the fullscreen button so playback stays inside the row, and
     * starts the video.
     */
    private void setupPlayer(YouTubePlayer player, boolean wasRestored, MediaItem item) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        player.setShowFullscreenButton(false);
        // A restored player already holds its video and position, so the video is loaded only for
        // a new player; loadVideo starts playback rather than only cueing.
        if (!wasRestored)
            player.loadVideo(item.video_id);
    } //setupPlayer()


    /**
     * Minor analytics value is the game id, or an empty string when no id was passed.
     */
    @Override
    public String getAnalyticsMinorString() {
        return gameId;
    }

    /**
     * Posts a "PartidoResumen" screen view only for FINAL games when the tracking manager is
     * initialised. The team label joins the home and away names with an underscore, e.g.
     * "Home_Away".
     */
    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object data) {
        // The argument is cast to BoxScoreData without a type check, so any other non-null type
        // throws ClassCastException.
        if (data != null) {
            BoxScoreData boxScoreData = (BoxScoreData) data;
            if (boxScoreData != null && AppCenterTrackingManager.isIsInitialized() && boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("PartidoResumen", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
            }
        }
    }

    /**
     * Same filters and payload as the App Center method, but checks the Firebase manager and posts
     * to the Firebase tracking bus.
     */
    @Override
    public void trackScreenViewMatchCenterForFirebase(Object data) {
        if (data != null) {
            BoxScoreData boxScoreData = (BoxScoreData) data;
            // FIREBASE_TRACKING_BUS is a named RxBus instance; getNamedInstance returns the bus
            // registered under that name.
            if (boxScoreData != null && FirebaseTrackingManager.isIsInitialized() && boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("PartidoResumen", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
            }
        }
    }

    /**
     * String resource id for the major analytics value, paired with the game id returned by
     * getAnalyticsMinorString.
     */
    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_recap;
    }

    /**
     * Fixed true for this screen, a flag read by the base class.
     */
    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

}
