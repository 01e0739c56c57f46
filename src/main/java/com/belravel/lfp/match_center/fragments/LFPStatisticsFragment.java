/*
 * Shows one game's statistics screen. The box-score response arrives from the loading base class
 * and is parsed into BoxScoreData, and the game's state decides which parts are built: the match
 * card, recent games, pre-match player leaders, team stat rows, the play-by-play timeline and the
 * lineups. For finished and live games two more background requests, for the timeline and the
 * formation, are started; their results are drawn on the main thread, and both are cancelled when
 * the view is destroyed. The game id and a league flag come from the fragment arguments, and the
 * last parsed box score sits in a field that click listeners, the formation drawing, the tab
 * switcher and the pager adapter read later.
 */
package com.belravel.lfp.match_center.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.PercentArcView;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.data.LFPFormationData;
import com.belravel.lfp.data.LFPFormationRow;
import com.belravel.lfp.data.LFPLeaderCategory;
import com.belravel.lfp.data.LFPLeaderRow;
import com.belravel.lfp.data.LFPPlayItemData;
import com.belravel.lfp.data.LFPPlaybyPlayData;
import com.belravel.lfp.data.LFPPlayerData;
import com.belravel.lfp.data.LFPStatData;
import com.belravel.lfp.data.LFPTeamData;
import com.belravel.lfp.data.LFPTeamFormation;
import com.belravel.lfp.data.LFPTeamSubstitutesList;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.LinearGraphStatView;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreScoringPeriod;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreScoringPlay;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam;
import com.belravel.nba.mobile.gamestats.boxscore.data.RecentGame;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The type argument Node is the parsed response type the base class hands to onDataAvailable;
 * getClazz returns the same class, and the loading path and id come from the two observable
 * overrides near the end.
 */
public class LFPStatisticsFragment extends RxLoadingFragment<Node> {

    /**
     * Log tag used by both extra request builders when they log the URL they are about to fetch.
     */
    public final String TAG = "LFPStatistics";
    /**
     * View references filled in by onCreateView and written by the populate methods, so any
     * populate method has to run after onCreateView has bound them.
     */
    LinearLayout parentFormationLayout,rootPrematchTeamHeadtoHead,rootPrematchPlayerStatsView;
    LinearLayout switcher,prematchPlayerStatsContainer,rootPrematchPlayerHeadtoHead,statsContainer;
    LinearLayout away_scoring_container,home_scoring_container,eventsContainer;
    LinearLayout matchCard,fragmentParent,recent,horizontal_home_layout,horizontal_away_layout;
    LinearLayout homeTeamDetailsContainer,awayTeamDetailsContainer,playbyplayTimeline;
    ImageView awayTeamFormationLogo,homeTeamFormationLogo;
    ImageView statsHomeTeamLogo,statsAwayTeamLogo,playerStatsHomeTeamLogo,playerStatsAwayTeamLogo,homeEventTeamIcon,awayEventTeamIcon;
    TextView  playerTotalTabText,teamAvgTabText,statsTitle,statsHomeTeamName,statsAwayTeamName,playerStatsHomeTeamName,playerStatsAwayTeamName;
    TextView homeTeamName,eventsHeader,homeTeamFormation,awayTeamName,awayteamFormation,recentHeader,awayLineupUnavailable,homeLineupUnavailable;
    private HorizontalScrollView recentHorizontalScrollView;
    private LinearLayout recentCarouselSubParent;

    TextView matchCardRoundName,matchCardAggregateResult,matchCardTimeStamp,matchCardButton,matchCardVenue,matchCardTV,matchCardGameState,
            matchCardPostStatePen,matchCardPostStateAgg,matchCardHomeTeamName,matchCardAwayTeamName,matchCardHomeScore,
            matchCardAwayScore,matchCardCompetitionName,forecastText,historicText;
    ImageView matchCardHomeIcon,matchCardAwayIcon,matchCardCompetitionLogo,weatherBall;
    LinearLayout matchCardHomeRecord,matchCardAwayRecord,parentScoringContainer,parentRecordContainer;

    CardView playByplayRootCard,playerStatsRootCard,teamStatsRootCard;

    ViewGroup weatherInfoCell;
    ViewGroup matchStatsCard;
    /**
     * Last parsed box score, null until the first onDataAvailable. Every team click listener
     * checks it for null before use, and populateFormationData, the tab switcher, shouldAutoUpdate
     * and the pager adapter also read it.
     */
    BoxScoreData boxScoreData;
    TextView matchCardNoLogoRoundName;

    /**
     * Point at the views of the most recently built PercentCircle row; each such row in
     * populateTeamStatsData reassigns them.
     */
    PercentArcView percentArcTeamOne,percentArcTeamTwo;
    TextView percentCircleTitle,serveValueTeamOne,serveValueTeamTwo;

    LinearLayout teamAvgTabTextContainer,playerTotalTabTextContainer;
    LinearLayout mediaContainer;

    /**
     * Formation state from the latest formation response, set by populateFormationData.
     * drawHorizontalFormation reads homeFormation and awayFormation from here, and the player
     * dialog reads playerClickThru and playerStatsTitle from formationData when it opens.
     */
    LFPFormationData formationData;
    LFPTeamFormation homeFormation,awayFormation;
    LFPTeamSubstitutesList homeSubs,awaySubs;
    /**
     * Context stored in onAttach and used for inflation, colours, dialogs and starting activities,
     * including from inside click listeners that run long after binding.
     */
    Context mContext;
    // The timeline and formation requests, ended with the view they draw into.
    private final CompositeSubscription requests = new CompositeSubscription();

    /**
     * Colour pair of the last FullBar row drawn, copied from the section's computed team colours
     * just before the bar is coloured.
     */
    int statColorTeamOne,statColorTeamTwo;

    /**
     * Game id, filled in by getLoadingIdObservable's callable from the ARG_ID argument; both extra
     * requests append it to their paths, and analytics reports it as the minor string and with
     * player card views.
     */
    String gameLoadingId = "";
    private static final String ARG_ID = "ARG_GAME_ID";
    private static final String IS_LEAGUE_APP = "LFP league app";
    private static final String ADD_PLAYERS_BUTTON = "ARG add players button";
    /**
     * isLeagueApp comes from the IS_LEAGUE_APP argument with default false; when true, stat rows
     * use the fixed stat colours and leave value text colours alone, lineup panels skip team
     * colours, and the player dialog uses league background colours.
     */
    boolean isLeagueApp = false,addPlayers =false;

    /**
     * Stores only the game id and the add-players flag; with no IS_LEAGUE_APP entry,
     * getLoadingIdObservable's getBoolean falls back to false.
     */
    public static Fragment createFragment(String gameId, boolean addPlayers) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ID, gameId);
        args.putBoolean(ADD_PLAYERS_BUTTON,addPlayers);
        Fragment fragment = new LFPStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory but also stores the league flag, which
     * getLoadingIdObservable later copies into isLeagueApp.
     */
    public static Fragment createFragment(String gameId, boolean addPlayers,boolean leaguApp) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ID, gameId);
        args.putBoolean(IS_LEAGUE_APP,leaguApp);
        args.putBoolean(ADD_PLAYERS_BUTTON,addPlayers);
        Fragment fragment = new LFPStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Entry point for each box-score response. It parses the Node, builds the optional video list,
     * shows or hides the team stats card, then branches on box_state: FINAL and any non-PREVIEW
     * state start the timeline and formation requests, while PREVIEW builds the player leaders and
     * recent games instead. Each call in a non-PREVIEW state starts both requests again and adds
     * them to the shared subscription.
     */
    @Override
    protected void onDataAvailable(Node responseData) {
        boxScoreData = new BoxScoreData(responseData);
        // Video rows appear only when Config.isLaLigaLeagueApp is set, the box score has gameVideo
        // entries and the game is in PREVIEW; removeAllViews first keeps a repeated delivery from
        // stacking a second copy of the rows.
        if(Config.isLaLigaLeagueApp) {
            if (boxScoreData.gameVideo != null) {
                if (boxScoreData.box_state == BoxScoreData.BoxState.PREVIEW) {
                    mediaContainer.removeAllViews();
                    for (MediaItem item : boxScoreData.gameVideo) {
                        // Each row's listener captures its own item, so tapping a row plays that
                        // row's entry; the type argument is "VOD" only when the item's type is
                        // VIDEO and null otherwise.
                        @SuppressLint("InflateParams") View view = inflate.inflate(R.layout.lfp_league_laliga_tv_preview_row, mediaContainer, false);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        title.setText(item.title);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MediaActivity.playMediaItem(mContext, item, (item.type== MediaItem.Type.VIDEO?"VOD":null), leagueParam);
                            }
                        });
                        mediaContainer.addView(view);
                    }
                }
            }
        }
        // The team stats card is only built when there is at least one stats section; with none it
        // is hidden and populateTeamStatsData is not called.
        if(!boxScoreData.statsSections.isEmpty()){
            matchStatsCard.setVisibility(View.VISIBLE);
            populateTeamStatsData(responseData);
        }
        else {
            matchStatsCard.setVisibility(View.GONE);
        }


        // Finished game: request the timeline and the formation, hide the pre-match switcher,
        // player leaders and recent games, and show the play-by-play card, the lineup and the
        // match card with final scores.
        if (boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
            initTimelineNetworkCall();
            switcher.setVisibility(View.GONE);
            rootPrematchPlayerStatsView.setVisibility(View.GONE);
            recent.setVisibility(View.GONE);
            playByplayRootCard.setVisibility(View.VISIBLE);
            parentFormationLayout.setVisibility(View.VISIBLE);
            initFormationDataNetworkCall();
            matchCard.setVisibility(View.VISIBLE);
            populateMatchCardData(boxScoreData);
        } else if (boxScoreData.box_state == BoxScoreData.BoxState.PREVIEW) {
            rootPrematchPlayerStatsView.setVisibility(View.VISIBLE);
            populatePlayerStatsData(boxScoreData);
            recent.setVisibility(View.VISIBLE);
            playByplayRootCard.setVisibility(View.GONE);
            parentFormationLayout.setVisibility(View.GONE);
            matchCard.setVisibility(View.VISIBLE);
            populateMatchCardData(boxScoreData);
            populateRecentGames(boxScoreData);
        }else {
            initTimelineNetworkCall();
            initFormationDataNetworkCall();
            switcher.setVisibility(View.GONE);
            rootPrematchPlayerStatsView.setVisibility(View.GONE);
            recent.setVisibility(View.GONE);
            matchCard.setVisibility(View.GONE);
            parentFormationLayout.setVisibility(View.VISIBLE);
            playByplayRootCard.setVisibility(View.VISIBLE);
        }
        ((GameStatsTabActivity) getActivity()).refreshTitleBar(boxScoreData);
    }

    /**
     * Keeps the context for later use; onCreateView needs it already, since it reads theme
     * attributes through mContext.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Inflates the layout and binds every view once, nested lookups going through their card roots
     * so that ids shared by several cards, such as home_team_logo, resolve inside the right card.
     * It also attaches the team click listeners, each of which opens the team screen only when
     * boxScoreData is loaded and the team's teamPageAvailable is true; before the first response
     * those taps do nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lfp_statistics, container, false);

        sponsorImage = (ImageView)view.findViewById(R.id.yinz_support_fragment_sponsor_image);

        fragmentParent = (LinearLayout)view.findViewById(R.id.lfp_statistics_fragment_layout_parent);

        matchCard = (LinearLayout)view.findViewById(R.id.lfp_statistics_match_card);
        matchCardHomeIcon = (ImageView)matchCard.findViewById(R.id.lfp_match_card_home_team_logo);
        matchCardAwayIcon = (ImageView)matchCard.findViewById(R.id.lfp_match_card_away_team_logo);
        matchCardRoundName = (TextView)matchCard.findViewById(R.id.lfp_match_card_with_logo_roundName);
        matchCardNoLogoRoundName = (TextView)matchCard.findViewById(R.id.lfp_match_card_no_logo_round_name);
        matchCardAggregateResult = (TextView)matchCard.findViewById(R.id.lfp_match_card_aggregate_result);
        matchCardTimeStamp = (TextView)matchCard.findViewById(R.id.lfp_match_card_date_time);
        matchCardButton = (TextView)matchCard.findViewById(R.id.lfp_match_card_button);
        matchCardVenue = (TextView)matchCard.findViewById(R.id.lfp_match_card_stadium);
        matchCardTV = (TextView)matchCard.findViewById(R.id.lfp_match_card_tv);
        matchCardGameState = (TextView)matchCard.findViewById(R.id.lfp_match_card_gamestate);
        matchCardPostStatePen = (TextView)matchCard.findViewById(R.id.lfp_match_card_post_state_pen);
        matchCardPostStateAgg = (TextView)matchCard.findViewById(R.id.lfp_match_card_post_state_aggregate);
        matchCardHomeTeamName = (TextView)matchCard.findViewById(R.id.lfp_match_card_home_team_name);
        matchCardAwayTeamName = (TextView)matchCard.findViewById(R.id.lfp_match_card_away_team_name);
        matchCardHomeScore = (TextView)matchCard.findViewById(R.id.lfp_match_card_home_team_score);
        matchCardAwayScore = (TextView)matchCard.findViewById(R.id.lfp_match_card_away_team_score);
        matchCardCompetitionName = (TextView)matchCard.findViewById(R.id.lfp_match_card_competition_name);
        matchCardCompetitionLogo = (ImageView)matchCard.findViewById(R.id.lfp_match_card_competition_logo);
        matchCardHomeRecord = (LinearLayout)matchCard.findViewById(R.id.lfp_match_card_home_team_record_container);
        matchCardAwayRecord = (LinearLayout)matchCard.findViewById(R.id.lfp_match_card_away_team_record_container);
        parentRecordContainer = (LinearLayout)matchCard.findViewById(R.id.lfp_match_card_parent_record_container);
        parentScoringContainer = (LinearLayout)matchCard.findViewById(R.id.lfp_match_card_scoring_period_container);

        // The weather views live inside the match card, so they are looked up through
        // weatherInfoCell rather than the root view.
        weatherInfoCell = matchCard.findViewById(R.id.weather_info_cell);
        forecastText = weatherInfoCell.findViewById(R.id.forecast_temp);
        historicText = weatherInfoCell.findViewById(R.id.historic_temp);
        weatherBall = weatherInfoCell.findViewById(R.id.ball_image);

        home_scoring_container = (LinearLayout) matchCard.findViewById(R.id.lfp_match_card_home_scoring_period_container);
        away_scoring_container = (LinearLayout) matchCard.findViewById(R.id.lfp_match_card_away_scoring_period_container);
        mediaContainer = view.findViewById(R.id.media_list);


        // The listeners below all follow one pattern: a home or away logo or name opens that
        // team's screen by id, guarded by the null check because they can be tapped before any
        // data has arrived.
        matchCardHomeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if (boxScoreData.homeTeam.teamPageAvailable) {
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });

        matchCardAwayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if (boxScoreData.awayTeam.teamPageAvailable) {
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });


        matchCardAwayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if (boxScoreData.awayTeam.teamPageAvailable) {
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });


        matchCardHomeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if (boxScoreData.homeTeam.teamPageAvailable) {
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });

        // Recent games sit in a horizontal carousel; its scrollbar and over-scroll effect are
        // turned off here once, and populateRecentGames only refills the inner row.
        recent = (LinearLayout)view.findViewById(R.id.lfp_statistics_recent);
        recentHeader = (TextView)recent.findViewById(R.id.lfp_statistics_recent_header);
        recentCarouselSubParent = (LinearLayout)recent.findViewById(R.id.lfp_recent_game_carousel_sub_parent);
        recentHorizontalScrollView = (HorizontalScrollView)recent.findViewById(R.id.lfp_recent_horizontal_scrollview);
        recentHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        recentHorizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        homeTeamName = (TextView)view.findViewById(R.id.lfp_statistics_home_team_name);
        awayTeamName = (TextView)view.findViewById(R.id.lfp_statistics_away_team_name);

        // Placeholder labels shown by drawHorizontalFormation when a side has no formation rows.
        homeLineupUnavailable = (TextView)view.findViewById(R.id.home_lineup_unavailable_horizontal);
        awayLineupUnavailable = (TextView)view.findViewById(R.id.away_lineup_unavailable_horizontal);

        homeTeamFormation = (TextView)view.findViewById(R.id.lfp_statistics_home_team_formation);
        awayteamFormation = (TextView)view.findViewById(R.id.lfp_statistics_away_team_formation);
        homeTeamFormationLogo = (ImageView)view.findViewById(R.id.home_team_logo);
        awayTeamFormationLogo = (ImageView)view.findViewById(R.id.away_team_logo);

        horizontal_home_layout = (LinearLayout)view.findViewById(R.id.horizontal_home_lineup);
        horizontal_away_layout = (LinearLayout)view.findViewById(R.id.horizontal_away_lineup);

        parentFormationLayout = (LinearLayout)view.findViewById(R.id.lfp_statistics_parent_formation);
        homeTeamDetailsContainer = (LinearLayout)view.findViewById(R.id.lfp_statistics_home_team_details);
        awayTeamDetailsContainer = (LinearLayout)view.findViewById(R.id.lfp_statistics_away_team_details);

        /*Set click listeners to open team Screen */
        homeTeamFormationLogo.setOnClickListener(new View.OnClickListener() {
            // Logo and formation-name taps in the lineup card go to the same team screen as the
            // match card's.
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });


        awayTeamFormationLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if (boxScoreData.awayTeam.teamPageAvailable) {
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });

        homeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });

        awayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });

        //************************ Play By Play views and method triggers starts here ***********************************

        playByplayRootCard = (CardView)view.findViewById(R.id.lfp_playbyplay_timeline_card_root);
        // The timeline's event container and team icons are looked up inside playbyplayTimeline;
        // populateTimelineData clears and refills the container on every response.
        playbyplayTimeline = (LinearLayout)view.findViewById(R.id.lfp_playbyplay_timeline);
        eventsContainer = (LinearLayout) playbyplayTimeline.findViewById(R.id.lfp_play_event_container);
        homeEventTeamIcon = (ImageView)playbyplayTimeline.findViewById(R.id.lfp_events_home_icon);
        awayEventTeamIcon = (ImageView)playbyplayTimeline.findViewById(R.id.lfp_events_away_icon);
        eventsHeader = (TextView)playbyplayTimeline.findViewById(R.id.lfp_events_header_text);

        //************************ Team Stats views and method triggers starts here ***********************************

        rootPrematchTeamHeadtoHead = (LinearLayout)view.findViewById(R.id.lfp_root_prematch_team_headtohead);
        // statsTitle is looked up from the root, while the head-to-head logos and names come from
        // rootPrematchTeamHeadtoHead because the player leaders card reuses the same ids.
        statsTitle = (TextView)view.findViewById(R.id.stats_title);
        statsHomeTeamLogo = (ImageView)rootPrematchTeamHeadtoHead.findViewById(R.id.home_team_logo);
        statsAwayTeamLogo = (ImageView)rootPrematchTeamHeadtoHead.findViewById(R.id.away_team_logo);
        statsHomeTeamName = (TextView)rootPrematchTeamHeadtoHead.findViewById(R.id.home_team_name);
        statsAwayTeamName = (TextView)rootPrematchTeamHeadtoHead.findViewById(R.id.away_team_name);
        statsContainer = (LinearLayout)view.findViewById(R.id.match_center_stats_container);

        //************************ Team / Player Totals switcher views and method triggers starts here ***********************************

        switcher = (LinearLayout)view.findViewById(R.id.lfp_stats_prematch_switcher);
        // The two tab labels switch between the team stats card and the player stats card; their
        // click handlers are attached in populateViews.
        teamAvgTabText = (TextView)view.findViewById(R.id.lfp_team_averages_title);
        playerTotalTabText = (TextView)view.findViewById(R.id.lfp_player_totals_title);
        teamAvgTabTextContainer = (LinearLayout)view.findViewById(R.id.lfp_team_averages_title_container);
        playerTotalTabTextContainer = (LinearLayout)view.findViewById(R.id.lfp_player_totals_title_container);
        playerStatsRootCard = (CardView)view.findViewById(R.id.lfp_card_root_player_stats);
        teamStatsRootCard = (CardView)view.findViewById(R.id.lfp_card_root_team_stats);

        matchStatsCard = (ViewGroup)view.findViewById(R.id.match_stats_card);

        // Resolves the theme's borderless selectable background to a resource id for the two tab
        // labels; getResourceId returns 0 when the attribute is absent, and
        // setBackgroundResource(0) then leaves the label without a background.
        int[] attribute = new int[] { R.attr.selectableItemBackgroundBorderless };
        TypedArray array  = mContext.obtainStyledAttributes(attribute);
        int backgroundResource = array.getResourceId(0, 0);
        playerTotalTabText.setBackgroundResource(backgroundResource);
        teamAvgTabText.setBackgroundResource(backgroundResource);

        // The player leaders container is looked up inside its own root, while the head-to-head
        // header beside it is found from the fragment root.
        rootPrematchPlayerStatsView = (LinearLayout)view.findViewById(R.id.lfp_statistics_pre_mode_matchstats);
        prematchPlayerStatsContainer = (LinearLayout)rootPrematchPlayerStatsView.findViewById(R.id.lfp_root_prematch_player_stats_container);
        rootPrematchPlayerHeadtoHead = (LinearLayout)view.findViewById(R.id.lfp_root_prematch_player_headtohead);
        playerStatsHomeTeamLogo = (ImageView)rootPrematchPlayerHeadtoHead.findViewById(R.id.home_team_logo);
        playerStatsAwayTeamLogo = (ImageView)rootPrematchPlayerHeadtoHead.findViewById(R.id.away_team_logo);
        playerStatsHomeTeamName = (TextView)rootPrematchPlayerHeadtoHead.findViewById(R.id.home_team_name);
        playerStatsAwayTeamName = (TextView)rootPrematchPlayerHeadtoHead.findViewById(R.id.away_team_name);

        /*Set click listeners to open team Screen */
        homeTeamFormation.setOnClickListener(new View.OnClickListener() {
            // Formation name labels act as a second tap target for each team's screen.
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });

        awayteamFormation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });
        // Team icons in the timeline header open the team screen too, using the box score's team
        // ids rather than the timeline response's.
        homeEventTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });
        awayEventTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });
        statsHomeTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });
        statsAwayTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });
        statsHomeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });
        statsAwayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });
        playerStatsHomeTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });
        playerStatsAwayTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });
        playerStatsHomeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.homeTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.homeTeam.id);
                    }
                }
            }
        });
        playerStatsAwayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boxScoreData != null) {
                    if(boxScoreData.awayTeam.teamPageAvailable){
                        openTeamScreen(boxScoreData.awayTeam.id);
                    }
                }
            }
        });

        // The returned hierarchy is what later populate calls write into; nothing is filled in
        // here beyond listeners and static styling.
        return view;
    }

    /**
     * Unsubscribing here stops the timeline and formation results from calling their populate
     * methods on widgets of a view that no longer exists.
     */
    @Override
    public void onDestroyView() {
        // A new view loads the box score again, which issues the requests again.
        requests.clear();
        super.onDestroyView();
    }

    /**
     * Applies the regular match-center font to the view tree in normal style; the tab switcher
     * uses it for the unselected label.
     */
    private void setUpAllNormalFonts(View rootView){
        FontService.applyTypeface(getContext(), getString(R.string.match_center_font_regular), rootView, Typeface.NORMAL);
    }

    /**
     * Uses the same regular font resource as the normal variant but asks for the BOLD style, which
     * marks the selected tab label.
     */
    private void setUpAllBoldFonts(View rootView){
        FontService.applyTypeface(getContext(), getString(R.string.match_center_font_regular), rootView, Typeface.BOLD);
    }


    /**
     * Starts the team activity with the team id under LfpTeamActivity.EXTRA_ID, using the stored
     * context rather than the activity.
     */
    private void openTeamScreen(String teamId) {
        Intent teamIntent = new Intent(mContext, LfpTeamActivity.class);
        teamIntent.putExtra(LfpTeamActivity.EXTRA_ID,teamId);
        mContext.startActivity(teamIntent);
    }

    /**
     * Fills the match card from the box score. Shared fields are written first, then the PREVIEW
     * branch shows date, ticket button and recent form badges while the FINAL branch shows scores
     * and two scorer columns; any other state keeps only the shared part. Visibility set early can
     * be overridden later, such as the venue, which FINAL hides regardless of its text.
     */
    private void populateMatchCardData(BoxScoreData boxScoreData){
        setTeamLogoFromTricode(boxScoreData.awayTeam.logoId, matchCardAwayIcon, R.drawable.icon_teamlogo_default);
        setTeamLogoFromTricode(boxScoreData.homeTeam.logoId, matchCardHomeIcon,R.drawable.icon_teamlogo_default);
        matchCardAwayTeamName.setText(boxScoreData.awayTeam.name);
        matchCardHomeTeamName.setText(boxScoreData.homeTeam.name);
        matchCardVenue.setText(boxScoreData.venue);
        matchCardTV.setText(boxScoreData.tv);
        matchCardTimeStamp.setText(boxScoreData.date_time_formatted_dow_laliga);

        // When Config.isWolvesApp() is true the timestamp written just above is replaced by the
        // date-only format.
        if(Config.isWolvesApp()){
            matchCardTimeStamp.setText(boxScoreData.date_formatted);
        }

        matchCardRoundName.setText(boxScoreData.roundName);
        matchCardGameState.setText(boxScoreData.game_state);
        matchCardPostStatePen.setText(boxScoreData.penaltyResult);
        matchCardPostStateAgg.setText(boxScoreData.aggregateResult);
        matchCardButton.setText(boxScoreData.ticketLabel);
        matchCardAggregateResult.setText(boxScoreData.aggregateResult);
        // A non-empty competitionDarkUrl shows the competition logo with the round name beside it;
        // otherwise the competition name is shown as text and the round goes in the no-logo label.
        // competitionDarkUrl must be non-null, since length() is called on it.
        if(boxScoreData.competitionDarkUrl.length()>0){
            matchCardCompetitionName.setVisibility(View.GONE);
            matchCardCompetitionLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(boxScoreData.competitionDarkUrl).into(matchCardCompetitionLogo);
            matchCardRoundName.setVisibility(View.VISIBLE);
            matchCardNoLogoRoundName.setVisibility(View.GONE);
        }
        else {
            matchCardRoundName.setVisibility(View.GONE);
            matchCardNoLogoRoundName.setVisibility(View.VISIBLE);
            matchCardCompetitionName.setVisibility(View.VISIBLE);
            matchCardCompetitionName.setText(boxScoreData.competitionName);
            matchCardCompetitionLogo.setVisibility(View.GONE);

        }
        // The weather cell is hidden only when all three values are empty; with any one present
        // the cell shows, and each part then hides on its own when its value is empty.
        if(TextUtils.isEmpty(boxScoreData.historicTemp)
                && TextUtils.isEmpty(boxScoreData.forecastTemp)
                && TextUtils.isEmpty(boxScoreData.ballImageUrl)) {
            weatherInfoCell.setVisibility(View.GONE);
        } else {
            weatherInfoCell.setVisibility(View.VISIBLE);

            if(TextUtils.isEmpty(boxScoreData.ballImageUrl)) {
                weatherBall.setVisibility(View.GONE);
            } else {
                Picasso.get().load(boxScoreData.ballImageUrl).fit().into(weatherBall);
                weatherBall.setVisibility(View.VISIBLE);
            }

            if(!TextUtils.isEmpty(boxScoreData.historicTemp)) {
                historicText.setVisibility(View.VISIBLE);
            } else {
                historicText.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(boxScoreData.forecastTemp)) {
                forecastText.setVisibility(View.VISIBLE);
            } else {
                forecastText.setVisibility(View.GONE);
            }

            // Html.fromHtml with a mode flag exists from API 24; older devices use the
            // single-argument form. Both texts are set even when their views were just hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                historicText.setText(Html.fromHtml(boxScoreData.historicTemp, Html.FROM_HTML_MODE_LEGACY));
                forecastText.setText(Html.fromHtml(boxScoreData.forecastTemp, Html.FROM_HTML_MODE_LEGACY));
            } else {
                historicText.setText(Html.fromHtml(boxScoreData.historicTemp));
                forecastText.setText(Html.fromHtml(boxScoreData.forecastTemp));
            }
        }
        // Visibility by text presence for the shared fields; each value must be non-null because
        // hideIfTextNotPresent calls length() on it.
        hideIfTextNotPresent(boxScoreData.aggregateResult,matchCardAggregateResult);
        hideIfTextNotPresent(boxScoreData.tv,matchCardTV);
        hideIfTextNotPresent(boxScoreData.venue,matchCardVenue);
        hideIfTextNotPresent(boxScoreData.penaltyResult,matchCardPostStatePen);


        // Form badges are cleared on every call so a repeated delivery rebuilds rather than
        // appends; only the PREVIEW branch adds new ones.
        matchCardAwayRecord.removeAllViews();
        matchCardHomeRecord.removeAllViews();

        // Pre-match: ticket button and date are shown and scores hidden. The aggregate label is
        // first made visible, then hideIfTextNotPresent hides it again when aggregateResult is
        // empty.
        if(boxScoreData.box_state == BoxScoreData.BoxState.PREVIEW){
            matchCardButton.setVisibility(View.VISIBLE);
            matchCardTimeStamp.setVisibility(View.VISIBLE);
            parentScoringContainer.setVisibility(View.GONE);
            if(boxScoreData.venue.length()>0){
                matchCardVenue.setVisibility(View.VISIBLE);
            }
            else {
                matchCardVenue.setVisibility(View.VISIBLE);
            }

            matchCardHomeScore.setVisibility(View.GONE);
            matchCardAwayScore.setVisibility(View.GONE);
            parentRecordContainer.setVisibility(View.VISIBLE);
            matchCardAggregateResult.setVisibility(View.VISIBLE);
            hideIfTextNotPresent(boxScoreData.aggregateResult,matchCardAggregateResult);
            // Adds each team's recent-form badges to its own record container in the order of
            // lastResultValues.
            addLastRecordDrawables(boxScoreData.awayTeam,matchCardAwayRecord);
            addLastRecordDrawables(boxScoreData.homeTeam,matchCardHomeRecord);
        }
        else if(boxScoreData.box_state == BoxScoreData.BoxState.FINAL){
            // Finished game: the date, venue, ticket button and form badges make way for scores,
            // game state, penalty and aggregate labels, and the scorer columns.
            matchCardButton.setVisibility(View.GONE);
            parentRecordContainer.setVisibility(View.GONE);
            parentScoringContainer.setVisibility(View.VISIBLE);
            matchCardGameState.setVisibility(View.VISIBLE);
            matchCardTimeStamp.setVisibility(View.GONE);
            matchCardVenue.setVisibility(View.GONE);
            matchCardHomeScore.setVisibility(View.VISIBLE);
            matchCardHomeScore.setText(boxScoreData.homeTeam.score);
            matchCardAwayScore.setVisibility(View.VISIBLE);
            matchCardAwayScore.setText(boxScoreData.awayTeam.score);
            matchCardPostStateAgg.setVisibility(View.VISIBLE);
            matchCardPostStatePen.setVisibility(View.VISIBLE);

            // Each scoring play goes to the home or away column by isHome, keeping separate
            // counters so each column stripes on its own. An odd counter gets row_background_1 and
            // an even one row_background_2.
            home_scoring_container.removeAllViews();
            away_scoring_container.removeAllViews();

            int homePosition = 0;
            int awayPosition = 0;

            for (BoxScoreScoringPeriod period : boxScoreData.scoringPeriods) {

                for (BoxScoreScoringPlay play : period) {

                    // Scoring rows are taken period by period in the order the data gives them;
                    // the period itself adds no row.
                    if (play.isHome) {
                        LinearLayout homeScoringLayout = (LinearLayout)inflate.inflate(R.layout.lfp_home_scoring_player,home_scoring_container,false);
                        TextView det = (TextView)homeScoringLayout.findViewById(R.id.lfp_scoring_home_player_name);
                        TextView time = (TextView)homeScoringLayout.findViewById(R.id.lfp_scoring_home_player_time);
                        det.setText(play.description);
                        time.setText(play.time);
                        if (homePosition % 2 == 1) {
                            homeScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                        } else {
                            homeScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                        }
                        homePosition++;
                        home_scoring_container.addView(homeScoringLayout);
                    }
                    else {
                        LinearLayout awayScoringLayout = (LinearLayout)inflate.inflate(R.layout.lfp_away_scoring_player,away_scoring_container,false);
                        TextView det = (TextView)awayScoringLayout.findViewById(R.id.lfp_scoring_away_player_name);
                        TextView time = (TextView)awayScoringLayout.findViewById(R.id.lfp_scoring_away_player_time);
                        det.setText(play.description);
                        time.setText(play.time);

                        if (awayPosition % 2 == 1) {
                            awayScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                        } else {
                            awayScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                        }

                        awayPosition++;
                        away_scoring_container.addView(awayScoringLayout);
                    }
                }
            }

            // Pads the shorter column with blank rows so both columns end level and row n on one
            // side shares its stripe with row n on the other. Example: home 3 goals (positions 0,
            // 1, 2), away 1 (position 0); diff is 2, so away gets blank rows at positions 1 and 2,
            // coloured row_background_1 and row_background_2.
            if(homePosition<awayPosition){
                int diff = awayPosition - homePosition;
                for(int i=0;i<diff;i++){
                    LinearLayout homeScoringLayout = (LinearLayout)inflate.inflate(R.layout.lfp_home_scoring_player,home_scoring_container,false);
                    if (homePosition % 2 == 1) {
                        homeScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else {
                        homeScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    homePosition++;
                    home_scoring_container.addView(homeScoringLayout);
                }
            }
            else {
                // Also taken when both columns are the same length; diff is then 0 and no padding
                // row is added.
                int diff = homePosition - awayPosition;
                for(int i=0;i<diff;i++){
                    LinearLayout awayScoringLayout = (LinearLayout)inflate.inflate(R.layout.lfp_away_scoring_player,away_scoring_container,false);

                    if (awayPosition % 2 == 1) {
                        awayScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else {
                        awayScoringLayout.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }

                    awayPosition++;
                    away_scoring_container.addView(awayScoringLayout);
                }

            }

        }
        // With tickets, a tap resolves ticketUrl only when it parses as a YC link and does nothing
        // otherwise; without tickets the button is hidden even though the PREVIEW branch showed
        // it.
        if(boxScoreData.hasTickets){
            matchCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YCUrl ycUrl = new YCUrl(boxScoreData.ticketUrl);
                    if(ycUrl.isYCLink()) {
                        YCUrlResolver.get().resolveUrl(ycUrl,mContext, URLResolver.LaunchType.PUSH_TOP);
                    }
                }
            });
        }
        else {
            matchCardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view for non-empty text and hides it (GONE) for empty text; the text itself is not
     * written here, and a null text throws NullPointerException from length().
     */
    private void hideIfTextNotPresent(String text,TextView t){
        if(text.length()>0){
            t.setVisibility(View.VISIBLE);
        }
        else {
            t.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the recent games carousel from scratch: one inflated card per RecentGame, with
     * scores, penalty scores, competition, date and venue, a win or lose circle on the client's
     * score, and the winner's logo or a draw image.
     */
    private void populateRecentGames(BoxScoreData boxScoreData){
        recentCarouselSubParent.removeAllViews();
        recentHeader.setText(boxScoreData.recentGamesHeader);
        // The header is upper-cased only when Config.isWolvesApp() is true, and is hidden when
        // there are no recent games.
        if (Config.isWolvesApp()) {
            recentHeader.setAllCaps(true);
        } else {
            recentHeader.setAllCaps(false);
        }
        recentHeader.setVisibility(boxScoreData.recentGames.size()>0? View.VISIBLE:View.GONE);

        if(boxScoreData.recentGames.size()>0){
            for (RecentGame recentGame : boxScoreData.recentGames) {
                LinearLayout recentGameLayoutSubItem = (LinearLayout)inflate.inflate(R.layout.lfp_recent_games_card, recentCarouselSubParent, false);

                ImageView imageWinner = (ImageView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_icon);
                TextView homeScore = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_home_score);
                TextView awayScore = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_away_score);
                TextView homePenPoints = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_home_penalty_score);
                TextView awayPenPonits = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_away_penalty_score);
                TextView competiTion = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_competition);
                TextView date = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_date);
                TextView venue = (TextView)recentGameLayoutSubItem.findViewById(R.id.lfp_recent_game_card_venue);

                homeScore.setText(recentGame.homeScore);
                awayScore.setText(recentGame.awayScore);
                homePenPoints.setText(recentGame.homePenaltyScore);
                awayPenPonits.setText(recentGame.awayPenaltyScore);
                competiTion.setText(recentGame.competitionName);
                date.setText(recentGame.date_formatted);
                venue.setText(recentGame.venue);

                // Neutral fixtures and draws keep the plain scores. Otherwise only the client's
                // own score gets a circle: home win with client at home marks the home score as a
                // win; home win with client away marks the away score as a loss; away win with
                // client at home marks the home score as a loss; away win with client away marks
                // the away score as a win.
                if(!recentGame.isNeutralFixture && !recentGame.isFixtureDraw){
                    if(recentGame.isHomeWin){
                        if(recentGame.isClientHome){
                            homeScore.setBackground(getResources().getDrawable(R.drawable.lfp_recent_game_win_circle));
                            homeScore.setTextColor(getResources().getColor(R.color.white));
                        }
                        else
                        {
                            awayScore.setBackground(getResources().getDrawable(R.drawable.lfp_recent_game_lose_circle));
                            awayScore.setTextColor(getResources().getColor(R.color.white));
                        }

                    }
                    else {
                        if(recentGame.isClientHome){
                            homeScore.setBackground(getResources().getDrawable(R.drawable.lfp_recent_game_lose_circle));
                            homeScore.setTextColor(getResources().getColor(R.color.white));
                        }
                        else {
                            awayScore.setBackground(getResources().getDrawable(R.drawable.lfp_recent_game_win_circle));
                            awayScore.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }

                // An empty winningTeamLogoId shows the draw image instead of a logo.
                if(recentGame.winningTeamLogoId.length()>0){
                    setTeamLogoFromTricode(recentGame.winningTeamLogoId,imageWinner,R.drawable.icon_teamlogo_default);
                }
                else {
                    imageWinner.setImageResource(R.drawable.draw);
                }
                recentCarouselSubParent.addView(recentGameLayoutSubItem);

            }
        }

    }

    /**
     * Adds one form badge per recent result. lastResultValues picks the badge and lastResultTexts
     * supplies the text at the same index, so the text list needs at least as many entries as the
     * value list or get(i) throws.
     */
    private void addLastRecordDrawables(BoxScoreTeam boxScoreTeam, LinearLayout parentLayout){

        for(int i=0;i<boxScoreTeam.lastResultValues.size();i++){
            String tV = boxScoreTeam.lastResultValues.get(i);
            LinearLayout individualLayout = (LinearLayout)inflate.inflate(R.layout.lfp_match_card_record_indicator, parentLayout, false);
            ImageView imageView = (ImageView)individualLayout.findViewById(R.id.lfp_match_card_record_drawable);
            TextView textView = (TextView)individualLayout.findViewById(R.id.lfp_match_card_record_text);
            textView.setText(boxScoreTeam.lastResultTexts.get(i));

            // Matching is case-insensitive through toUpperCase, so "w" and "W" both give the win
            // badge; any value other than W, L or D falls through to the draw badge.
            switch(tV.toUpperCase()) {
                case "W":
                    textView.setBackgroundResource(R.drawable.form_w);
                    break;
                case "L":
                    textView.setBackgroundResource(R.drawable.form_l);
                    break;
                case "D":
                    textView.setBackgroundResource(R.drawable.form_d);
                    break;
                default:
                    textView.setBackgroundResource(R.drawable.form_d);
                    break;
            }
            parentLayout.addView(individualLayout);
        }
    }

    /**
     * Loads the light-background logo URL that LogoFactory builds from the logo id, fitted to the
     * view, showing the given placeholder while it loads.
     */
    private void setTeamLogoFromTricode(String tricode,ImageView imageView,int placeHolderDrawable){
        Picasso.get().load(LogoFactory.logoUrl(tricode,LogoFactory.BackgroundType.LIGHT)).fit().placeholder(placeHolderDrawable).into(imageView);
    }


    /**
     * Fetches the play-by-play feed on an IO thread and draws it on the main thread. The
     * subscription joins requests so onDestroyView can cancel it; a failure is only logged, with
     * the spinner hidden, and leaves the previous timeline in place.
     */
    private void initTimelineNetworkCall(){

        requests.add(Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                // The URL is the base URL plus the plays path plus gameLoadingId, with the default
                // query parameters added; the same default headers as other requests are attached.
                String url = ConnectionFactory.addQueryParameters(getString(R.string.base_url) + getString(R.string.LOADING_PATH_GAMESTATS_PLAYS) + gameLoadingId, ConnectionFactory.DEFAULT_PARAMETERS);
                Request request = new Request.Builder().url(url).headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS)).get().build();
                DLog.v(TAG, "Requested Url : "+url);

                // execute() runs synchronously on the IO thread; any IOException or parse
                // exception from here reaches onError rather than crashing the app.
                Response response = OkConnectionFactory.getCachedClient().newCall(request).execute();
                return NodeFactory.nodeFromBytes(response.body().bytes());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Node>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Hides the loading spinner so a failed request does not leave it spinning
                    // over the screen.
                    @Override
                    public void onError(Throwable e) {
                        DLog.v("OnError", "Error " + e.getLocalizedMessage());
                        hideSpinner();
                    }

                    // Runs on the main thread because of observeOn, so it can touch views
                    // directly.
                    @Override
                    public void onNext(Node node) {
                        populateTimelineData(node);
                    }
                }));
    }

    /**
     * Parses the formation response, keeps the formations and substitutes in fields, writes
     * formation names and full team names, colours the two team panels, loads the logos from the
     * box score, and finally draws both lineups. It runs from the formation request and reads
     * boxScoreData, which onDataAvailable set before starting that request.
     */
    public void populateFormationData(Node formationData){

        this.formationData = new LFPFormationData(formationData);
        homeFormation = this.formationData.homeFormation;
        awayFormation = this.formationData.awayFormation;
        awaySubs = this.formationData.awaySubstitutesList;
        homeSubs = this.formationData.homeSubstitutesList;
        homeTeamFormation.setText(this.formationData.homeFormation.formationName);
        awayteamFormation.setText(this.formationData.awayFormation.formationName);
        homeTeamName.setText(this.formationData.homeTeam.fullName);
        awayTeamName.setText(this.formationData.awayTeam.fullName);

        // Outside the league app each panel takes its team's primary colour from LogoFactory; in
        // the league app the panels keep their layout colours unless the branch below recolours
        // them.
        if(!isLeagueApp){
            int hC = LogoFactory.primaryColorIntForLogoId(this.formationData.homeTeam.id);
            int aC = LogoFactory.primaryColorIntForLogoId(this.formationData.awayTeam.id);
            homeTeamDetailsContainer.setBackgroundColor(hC);
            awayTeamDetailsContainer.setBackgroundColor(aC);
        }

        // Lineup logos come from the box score's logo ids, not the formation response's team data.
        setTeamLogoFromTricode(boxScoreData.awayTeam.logoId,awayTeamFormationLogo,R.drawable.icon_teamlogo_default);
        setTeamLogoFromTricode(boxScoreData.homeTeam.logoId, homeTeamFormationLogo,R.drawable.icon_teamlogo_default);

        // In the Wolves app the panel colours follow clientIsLeft of the first stats section, and
        // the client side gets the secondary colours. A box score with no stats section leaves the
        // panels' colours as they are.
        if(boxScoreData != null && Config.isWolvesApp() && !boxScoreData.statsSections.isEmpty()){
            // clientIsLeft true puts the client's secondary colours on the home panel and primary
            // colours on the away panel; false swaps them.
            if (boxScoreData.statsSections.get(0).clientIsLeft) {
                homeTeamDetailsContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.team_secondary));
                homeTeamFormation.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_text));
                homeTeamName.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_text));

                awayTeamDetailsContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.team_primary));
                awayteamFormation.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text));
                awayTeamName.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text));
            }
            else {
                awayTeamDetailsContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.team_secondary));
                awayteamFormation.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_text));
                awayTeamName.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_text));

                homeTeamDetailsContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.team_primary));
                homeTeamFormation.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text));
                homeTeamName.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text));
            }
        }

        // Drawn last because drawHorizontalFormation reads the homeFormation and awayFormation
        // fields assigned above.
        drawHorizontalFormation(this.formationData);
    }


    /**
     * Draws the play-by-play timeline. Each item gets one row with its minute in the middle and
     * its title, subtitle and type icon on the home or away side by isHome; the other side is left
     * as inflated. Rows alternate backgrounds starting with row_background_1 at index 0.
     */
    private void populateTimelineData(Node node){

        LFPPlaybyPlayData data = new LFPPlaybyPlayData(node);
        // Team icons load only when the response carries that team; otherwise the previous icon
        // stays.
        if(data.homeTeam != null){
            Picasso.get().load(LogoFactory.logoUrl(data.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT)).fit().into(homeEventTeamIcon);
        }
        if(data.awayTeam != null){
            Picasso.get().load(LogoFactory.logoUrl(data.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT)).fit().into(awayEventTeamIcon);
        }
        eventsHeader.setText(data.title);
        eventsContainer.removeAllViews();
        int currentIndex = 0;
        // Rows are inflated fresh each time, so a GOAL's bold, coloured title cannot carry over to
        // a later non-goal row.
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (LFPPlayItemData item : data) {
            LinearLayout subView = (LinearLayout)li.inflate(R.layout.lfp_play_timeline_event_item, eventsContainer, false);
            TextView timeStamp = (TextView)subView.findViewById(R.id.lfp_play_event_minute);
            TextView playTextHome = (TextView)subView.findViewById(R.id.lfp_play_event_home_title);
            TextView playTextHomeSubtitle = (TextView)subView.findViewById(R.id.lfp_play_event_home_subtitle);
            TextView playTextAway = (TextView)subView.findViewById(R.id.lfp_play_event_away_title);
            TextView playTextAwaySubtitle = (TextView)subView.findViewById(R.id.lfp_play_event_away_subtitle);
            ImageView iconHome = (ImageView)subView.findViewById(R.id.lfp_play_event_home_icon);
            ImageView iconAway = (ImageView)subView.findViewById(R.id.lfp_play_event_away_icon);

            // An empty subtitle is hidden (GONE) so the title is not followed by an empty line;
            // subTitle must be non-null for length().
            if(item.isHome){
                playTextHome.setText(item.title);
                playTextHomeSubtitle.setText(item.subTitle);
                if(item.subTitle.length() == 0){
                    playTextHomeSubtitle.setVisibility(View.GONE);
                }
                else {
                    playTextHomeSubtitle.setVisibility(View.VISIBLE);
                }
                // Picasso loads a drawable resource here, the id chosen by LFPPlayItemData from
                // the item type.
                Picasso.get().load(LFPPlayItemData.getDrawableIdFromType(item.type)).into(iconHome);
                if(item.type == LFPPlayItemData.Type.GOAL){
                    playTextHome.setTypeface(playTextHome.getTypeface(),Typeface.BOLD);
                    playTextHome.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text));
                }
            }
            else {
                playTextAway.setText(item.title);
                playTextAwaySubtitle.setText(item.subTitle);
                if(item.subTitle.length() == 0){
                    playTextAwaySubtitle.setVisibility(View.GONE);
                }
                else {
                    playTextAwaySubtitle.setVisibility(View.VISIBLE);
                }
                Picasso.get().load(LFPPlayItemData.getDrawableIdFromType(item.type)).into(iconAway);

                if(item.type == LFPPlayItemData.Type.GOAL){
                    playTextAway.setTypeface(playTextAway.getTypeface(),Typeface.BOLD);
                    playTextAway.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text));
                }
            }
            timeStamp.setText(item.time);
            if (currentIndex % 2 == 0) {
                subView.setBackgroundColor(getResources().getColor(R.color.row_background_1));
            } else {
                subView.setBackgroundColor(getResources().getColor(R.color.row_background_2));
            }
            currentIndex++;
            eventsContainer.addView(subView);
        }
    }

    /**
     * Same request pattern as the timeline, but with the formation path; its result goes to
     * populateFormationData, and failures are logged with the spinner hidden.
     */
    private void initFormationDataNetworkCall(){

        requests.add(Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                String url = ConnectionFactory.addQueryParameters(getString(R.string.base_url) + getString(R.string.LOADING_PATH_GAMESTATS_FORMATION) + gameLoadingId, ConnectionFactory.DEFAULT_PARAMETERS);
                Request request = new Request.Builder().url(url).headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS)).get().build();
                DLog.v(TAG, "Requested Url : "+url);

                Response response = OkConnectionFactory.getCachedClient().newCall(request).execute();
                return NodeFactory.nodeFromBytes(response.body().bytes());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Node>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DLog.v("OnError", "Error " + e.getLocalizedMessage());
                        hideSpinner();
                    }

                    @Override
                    public void onNext(Node node) {
                        populateFormationData(node);
                    }
                }));
    }

    /**
     * Builds the team stats card from a second BoxScoreData parsed from the same Node. Each stats
     * section gets one row per stat, drawn by type, followed by a footer when the section had any
     * stats; other types add no row but still count in the stripe index.
     */
    private void populateTeamStatsData(Node responseData){
        BoxScoreData teamStatsData = new BoxScoreData(responseData);
        statsTitle.setText(teamStatsData.statsTitle);
        // The stats title is upper-cased only when Config.isWolvesApp() is true.
        if(Config.isWolvesApp()){
            statsTitle.setAllCaps(true);
        } else {
            statsTitle.setAllCaps(false);
        }
        teamAvgTabText.setText(teamStatsData.teamStatsTitle);
        statsHomeTeamName.setText(teamStatsData.homeTeam.name);
        statsAwayTeamName.setText(teamStatsData.awayTeam.name);
        if(teamStatsData.homeTeam != null){
            Picasso.get().load(LogoFactory.logoUrl(teamStatsData.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT)).fit().into(statsHomeTeamLogo);
        }
        if(teamStatsData.awayTeam != null){
            Picasso.get().load(LogoFactory.logoUrl(teamStatsData.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT)).fit().into(statsAwayTeamLogo);
        }

        // Cleared so a repeated response replaces the rows instead of appending to them.
        statsContainer.removeAllViews();
        for (BoxScoreStatList statList : teamStatsData.statsSections) {
            int colorTeamOne;
            int colorTeamTwo;
            // Colour pair per section: the league app uses fixed primary and secondary stat
            // colours; otherwise the client colour goes to team one when clientIsLeft and to team
            // two when not, and the other team gets the non-client colour.
            if(isLeagueApp) {
                colorTeamOne = getResources().getColor(R.color.stat_primary_color);
                colorTeamTwo = getResources().getColor(R.color.stat_secondary_color);
            } else if(statList.clientIsLeft) {
                colorTeamOne = getResources().getColor(R.color.stat_client_color);
                colorTeamTwo = getResources().getColor(R.color.stat_non_client_color);
            } else {
                colorTeamOne = getResources().getColor(R.color.stat_non_client_color);
                colorTeamTwo = getResources().getColor(R.color.stat_client_color);
            }

            // i is declared outside the loop so that after it ends it equals stats.size() and the
            // footer check below can tell whether the section had any stats. Stripes use i within
            // the section, so they restart at row_background_1 for every section.
            int i = 0;
            for (i = 0; i < statList.stats.size(); i++) {
                BoxScoreStat stat = statList.stats.get(i);
                if(stat.type.equals("PercentCircle")){
                    // Inflated with no parent, so the root's own layout parameters from the XML
                    // are not applied; addView then gives it the container's defaults.
                    LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.percent_circle_dual_stat_layout, null);

                    percentArcTeamOne = (PercentArcView) linearLayout.findViewById(R.id.percent_arc_team_one);
                    percentArcTeamTwo = (PercentArcView) linearLayout.findViewById(R.id.percent_arc_team_two);
                    percentCircleTitle = (TextView) linearLayout.findViewById(R.id.percent_circle_title);
                    serveValueTeamOne = (TextView) linearLayout.findViewById(R.id.serve_value_team_one);
                    serveValueTeamTwo = (TextView) linearLayout.findViewById(R.id.serve_value_team_two);

                    percentCircleTitle.setText(stat.name);
                    serveValueTeamOne.setText(stat.home);
                    serveValueTeamTwo.setText(stat.away);
                    percentCircleTitle.setTextColor(getResources().getColor(R.color.gray_lighter_80));
                    // Value text takes team colours only outside the league app; in the league app
                    // the layout's text colours stay.
                    if(!isLeagueApp){
                        serveValueTeamOne.setTextColor(colorTeamOne);
                        serveValueTeamTwo.setTextColor(colorTeamTwo);
                    }
                    int gray = getResources().getColor(R.color.gray_darker_40);
                    percentArcTeamOne.setStrokeWidth(UiUtils.pixelsFromDips(10, mContext));
                    percentArcTeamOne.setFullColor(gray);
                    percentArcTeamOne.setEmptyColor((colorTeamOne));
                    // Team one's arc is gray when full and team-coloured when empty, with
                    // percentage homeMax minus homeValue; team two's arc is the reverse, with
                    // awayValue as is. Example: homeMax "100", homeValue "62" gives 38 for team
                    // one, and awayValue "38" gives 38 for team two. All three strings must parse
                    // as floats or Float.parseFloat throws NumberFormatException.
                    percentArcTeamOne.setPercentage(Float.parseFloat(stat.homeMax) - Float.parseFloat(stat.homeValue));
                    percentArcTeamTwo.setStrokeWidth(UiUtils.pixelsFromDips(10, mContext));
                    percentArcTeamTwo.setFullColor(colorTeamTwo);
                    percentArcTeamTwo.setEmptyColor(gray);
                    percentArcTeamTwo.setPercentage(Float.parseFloat(stat.awayValue));


                    if (i % 2 == 0) {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }

                    statsContainer.addView(linearLayout);

                }
                else if(stat.type.equals("FullBar")){
                    // A FullBar stat is drawn by LinearGraphStatView with rounded corners and the
                    // section's two colours; setWillNotDraw(false) is needed so the view's own
                    // onDraw runs.
                    LinearGraphStatView linearGraphStatView = new LinearGraphStatView(mContext);
                    statColorTeamOne = colorTeamOne;
                    statColorTeamTwo = colorTeamTwo;
                    linearGraphStatView.enableRoundedCorners();
                    linearGraphStatView.setColors(statColorTeamOne, statColorTeamTwo);
                    linearGraphStatView.setValue(stat , LinearGraphStatView.Type.BOX_SCORE_LFP);
                    linearGraphStatView.setWillNotDraw(false);
                    if (i % 2 == 0) {
                        linearGraphStatView.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else {
                        linearGraphStatView.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    statsContainer.addView(linearGraphStatView);
                }
                else if(stat.type.equals("Text")){
                    // A Text stat shows the home value, stat name and away value as plain text in
                    // one row.
                    LinearLayout linearLayout = (LinearLayout)inflate.inflate(R.layout.box_stat_tpe_text,statsContainer,false);

                    TextView home = (TextView)linearLayout.findViewById(R.id.lfp_box_stat_type_text_home);
                    TextView away = (TextView)linearLayout.findViewById(R.id.lfp_box_stat_type_text_away);
                    TextView statHeader = (TextView)linearLayout.findViewById(R.id.lfp_box_stat_type_text_stat_header);

                    home.setText(stat.home);
                    away.setText(stat.away);
                    if(!isLeagueApp){
                        home.setTextColor(colorTeamOne);
                        away.setTextColor(colorTeamTwo);
                    }
                    statHeader.setText(stat.name);
                    if (i % 2 == 0) {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    statsContainer.addView(linearLayout);
                }
            }
            // A section with no stats adds no footer, so empty sections leave nothing behind.
            if(i>0){
                View v = inflate.inflate(R.layout.lfp_team_footer, statsContainer, false);
                statsContainer.addView(v);
            }
        }
    }

    /**
     * Builds the pre-match player leaders card: for each leader category a title row, then one row
     * per LFPLeaderRow with the home and away player's head shot, name and stat. Each side is
     * filled and made clickable only when its player is non-null. With no categories at all the
     * card stays empty and the switcher is hidden.
     */
    private void populatePlayerStatsData(BoxScoreData responseData){
        playerTotalTabText.setText(responseData.leadersTitle);
        // Reports the leaders tab to the hosting YinzActivity only when there is an activity and a
        // non-empty title; the cast needs the host to be a YinzActivity.
        if(getActivity()!= null && responseData.leadersTitle.length() > 0) {
            ((YinzActivity)getActivity()).registerTabChange(responseData.leadersTitle);
        }
        playerStatsHomeTeamName.setText(responseData.homeTeam.name);
        playerStatsAwayTeamName.setText(responseData.awayTeam.name);
        if(responseData.homeTeam != null){
            Picasso.get().load(LogoFactory.logoUrl(responseData.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT)).fit().placeholder(R.drawable.icon_teamlogo_default).into(playerStatsHomeTeamLogo);
        }
        if(responseData.awayTeam != null){
            Picasso.get().load(LogoFactory.logoUrl(responseData.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT)).fit().placeholder(R.drawable.icon_teamlogo_default).into(playerStatsAwayTeamLogo);
        }
        prematchPlayerStatsContainer.removeAllViews();
        int currentIndex = 0;
        if(responseData.leaderCategoryArrayList.size()>0){
            for (LFPLeaderCategory lfpLeaderCategory : responseData.leaderCategoryArrayList) {
                TextView sub = (TextView)inflate.inflate(R.layout.lfp_prematch_player_stats_title,prematchPlayerStatsContainer,false);
                TextView subText = (TextView)sub.findViewById(R.id.lfp_prematch_category_title);
                subText.setText(lfpLeaderCategory.title);
                prematchPlayerStatsContainer.addView(sub);
                // Striping restarts for every category, so each category's first row gets
                // row_background_1.
                currentIndex = 0;
                for (LFPLeaderRow row : lfpLeaderCategory) {
                    LinearLayout pl = (LinearLayout)inflate.inflate(R.layout.lfp_leader_players_row,prematchPlayerStatsContainer, false);
                    final LFPPlayerData home = row.homePlayer;
                    final LFPPlayerData away = row.awayPlayer;
                    LinearLayout homeContainer = (LinearLayout)pl.findViewById(R.id.lfp_leader_row_home_player_clickthrough);
                    LinearLayout awayContainer = (LinearLayout)pl.findViewById(R.id.lfp_leader_row_away_player_clickthrough);
                    ImageView homeIcon = (ImageView)pl.findViewById(R.id.lfp_leader_row_home_player_icon);
                    ImageView awayIcon = (ImageView)pl.findViewById(R.id.lfp_leader_row_away_player_icon);
                    TextView homeName = (TextView)pl.findViewById(R.id.lfp_leader_row_home_player_name);
                    TextView awayName = (TextView) pl.findViewById(R.id.lfp_leader_row_away_player_name);
                    TextView homeStat = (TextView)pl.findViewById(R.id.lfp_leader_row_home_player_stat);
                    TextView awayStat = (TextView)pl.findViewById(R.id.lfp_leader_row_away_player_stat);
                    // Player names always get the normal font, which also keeps them matching the
                    // unselected tab style.
                    setUpAllNormalFonts(homeName);
                    setUpAllNormalFonts(awayName);

                    if(home != null) {
                        // true asks setplayerHeadShot for the circular crop.
                        setplayerHeadShot(home, homeIcon, true);
                        homeName.setText(home.name);
                        homeStat.setText(home.stats);
                        homeContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap builds a YC feature link for the player; if the resolver
                                // recognises it, the link is resolved, otherwise LFPPlayerActivity
                                // starts with the id under "extra player id". The dialog player
                                // taps use the same fallback.
                                String ycUrlString = "yc://feature/PLAYER?id="+home.id;
                                YCUrl ycUrl = new YCUrl(ycUrlString);
                                if (ycUrl.isYCLink()) {
                                    Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + ycUrlString + "]");
                                    YCUrlResolver.get().resolveUrl(ycUrl, mContext);
                                } else {
                                    Intent playerIntent = new Intent(mContext, LFPPlayerActivity.class);
                                    playerIntent.putExtra("extra player id", home.id);
                                    mContext.startActivity(playerIntent);
                                }
                            }
                        });
                    }
                    if(away != null) {
                        setplayerHeadShot(away, awayIcon, true);
                        awayName.setText(away.name);
                        awayStat.setText(away.stats);
                        awayContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String ycUrlString = "yc://feature/PLAYER?id="+away.id;
                                YCUrl ycUrl = new YCUrl(ycUrlString);
                                if (ycUrl.isYCLink()) {
                                    Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + ycUrlString + "]");
                                    YCUrlResolver.get().resolveUrl(ycUrl, mContext);
                                } else {
                                    Intent playerIntent = new Intent(mContext, LFPPlayerActivity.class);
                                    playerIntent.putExtra("extra player id", away.id);
                                    mContext.startActivity(playerIntent);
                                }
                            }
                        });
                    }

                    if (currentIndex % 2 == 0) {
                        pl.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else {
                        pl.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    prematchPlayerStatsContainer.addView(pl);
                    currentIndex++;
                }
            }
        }
        else {
            // No leaders means nothing to switch to, so the team/player switcher is hidden.
            switcher.setVisibility(View.GONE);
        }
    }

    /**
     * Each side draws its lineup when its formation has at least one row; a null or empty
     * formation shows that side's unavailable label with the text from the response instead.
     */
    private void drawHorizontalFormation(LFPFormationData data){
        if (homeFormation != null && homeFormation.size() > 0) {
            homeLineupUnavailable.setVisibility(View.GONE);
            setUpHorizontalHomeFormationView(homeFormation,data.homeTeam);
        } else {
            homeLineupUnavailable.setVisibility(View.VISIBLE);
            homeLineupUnavailable.setText(data.unavailable_text);
        }

        if (awayFormation != null && awayFormation.size() > 0) {
            awayLineupUnavailable.setVisibility(View.GONE);
            setUpHorizontalAwayFormationView(awayFormation,data.awayTeam);
        } else {
            awayLineupUnavailable.setVisibility(View.VISIBLE);
            awayLineupUnavailable.setText(data.unavailable_text);
        }
    }

    /**
     * Builds the away lineup, one horizontal row per formation row, each holding a player cell
     * with number, head shot, coloured background circle, card, substitution and goal/assist
     * indicators and the dialog tap. Rows are added last-to-first while players inside a row keep
     * their order, the mirror of the home side.
     */
    private void setUpHorizontalAwayFormationView(LFPTeamFormation teamFormationList, LFPTeamData team) {
        horizontal_away_layout.removeAllViews();
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = teamFormationList.size()-1; i>=0 ; i--) {
            LFPFormationRow formationRow = teamFormationList.get(i);
            LinearLayout rootRow = (LinearLayout)li.inflate(R.layout.lfp_horizontal_formation_row, horizontal_home_layout, false);
            for (int j = 0; j < formationRow.size(); j++) {
                LFPPlayerData player = formationRow.get(j);
                RelativeLayout playerInFormation = (RelativeLayout)li.inflate(R.layout.lfp_horizontal_player_in_formation, rootRow, false);
                FrameLayout frameLayout = (FrameLayout)playerInFormation.findViewById(R.id.lfp_horizontal_root_container);
                ImageView thumb = (ImageView)playerInFormation.findViewById(R.id.playerThumb);

                ImageView playerBackground = (ImageView)playerInFormation.findViewById(R.id.player_background);


                // Config.isLaLigaLeagueApp picks the league background colour for the team;
                // otherwise the team's primary colour is used. setPlayerBackground then swaps pure
                // black for a row colour.
                int colorCode;
                if(Config.isLaLigaLeagueApp) {
                    colorCode = LogoFactory.leagueBackgroundColorIntForId(team.id);
                } else {
                    colorCode = LogoFactory.primaryColorIntForLogoId(team.id);
                }
                setPlayerBackground(colorCode,playerBackground);

                ImageView cardIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_card_indicator);
                ImageView subIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_sub_indicator);
                ImageView goalIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_goal_indicator);
                ImageView assistIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_assist_indicator);
                LinearLayout bottomContainer = (LinearLayout)playerInFormation.findViewById(R.id.lfp_horizontal_player_bottom_container);
                TextView number = (TextView)playerInFormation.findViewById(R.id.playerNumber);
                number.setText(player.number);

                // Goal and assist indicators are only touched when the player has at least one of
                // either; otherwise they keep the visibility set in the cell layout.
                if(player.goals>0 || player.assists>0){
                    addGoalAssistDrawables(player,bottomContainer, goalIndicator, assistIndicator);
                }
                addYellowRedCardDrawables(player,cardIndicator);
                addSubonOffDrawable(player,subIndicator);
                setplayerHeadShot(player, thumb, true);
                setPopupScreenForPlayer(frameLayout,player,team);

                rootRow.addView(playerInFormation);
            }
            horizontal_away_layout.addView(rootRow);
        }
    }

    /**
     * Builds the home lineup like the away one, but keeps the row order and adds each row's
     * players last-to-first, so the two halves mirror each other.
     */
    private void setUpHorizontalHomeFormationView(LFPTeamFormation teamFormationList, LFPTeamData team) {
        horizontal_home_layout.removeAllViews();
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (LFPFormationRow formationRow : teamFormationList) {
            LinearLayout rootRow = (LinearLayout)li.inflate(R.layout.lfp_horizontal_formation_row, horizontal_home_layout, false);
            for (int j = formationRow.size()-1; j>=0 ; j--) {
                LFPPlayerData player = formationRow.get(j);
                RelativeLayout playerInFormation = (RelativeLayout)li.inflate(R.layout.lfp_horizontal_player_in_formation, rootRow, false);
                FrameLayout frameLayout = (FrameLayout)playerInFormation.findViewById(R.id.lfp_horizontal_root_container);
                ImageView cardIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_card_indicator);
                ImageView subIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_sub_indicator);
                ImageView goalIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_goal_indicator);
                ImageView assistIndicator = (ImageView)playerInFormation.findViewById(R.id.lfp_player_assist_indicator);
                LinearLayout bottomContainer = (LinearLayout)playerInFormation.findViewById(R.id.lfp_horizontal_player_bottom_container);
                ImageView thumb = (ImageView)playerInFormation.findViewById(R.id.playerThumb);
                ImageView playerBackground = (ImageView)playerInFormation.findViewById(R.id.player_background);

                int colorCode;
                if(Config.isLaLigaLeagueApp) {
                    colorCode = LogoFactory.leagueBackgroundColorIntForId(team.id);
                } else {
                    colorCode = LogoFactory.primaryColorIntForLogoId(team.id);
                }

                setPlayerBackground(colorCode,playerBackground);
                if(player.goals>0 || player.assists>0){
                    addGoalAssistDrawables(player,bottomContainer, goalIndicator, assistIndicator);
                }
                addYellowRedCardDrawables(player,cardIndicator);
                addSubonOffDrawable(player,subIndicator);
                setplayerHeadShot(player, thumb, true);
                setPopupScreenForPlayer(frameLayout,player,team);
                TextView number = (TextView)playerInFormation.findViewById(R.id.playerNumber);
                number.setText(player.number);


                rootRow.addView(playerInFormation);
            }
            horizontal_home_layout.addView(rootRow);
        }
    }

    /**
     * Shows each indicator for a count above zero and makes it INVISIBLE for zero, which keeps its
     * space so the other indicator does not shift. Only called when goals or assists is above
     * zero.
     */
    private void addGoalAssistDrawables(LFPPlayerData player,LinearLayout parentContainer, ImageView goalIndicator, ImageView assistIndicator){
        if(player.goals>0){
            goalIndicator.setVisibility(View.VISIBLE);
        }
        else {
            goalIndicator.setVisibility(View.INVISIBLE);
        }

        if(player.assists>0){
            assistIndicator.setVisibility(View.VISIBLE);
        }
        else {
            assistIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Yellow count 1 shows one yellow card, 2 shows the second-yellow icon, and any other count
     * hides the indicator while keeping its space.
     */
    private void addYellowRedCardDrawables(LFPPlayerData player, ImageView cardIndicator){
        switch(player.yellowCards){
            case 1:
                cardIndicator.setVisibility(View.VISIBLE);
                cardIndicator.setImageResource(R.drawable.icon_field_yellow_card);
                break;
            case 2:
                cardIndicator.setVisibility(View.VISIBLE);
                cardIndicator.setImageResource(R.drawable.icon_field_second_yellow_card);
                break;
            default:
                cardIndicator.setVisibility(View.INVISIBLE);
        }
        // A single red card overrides the yellow result only when yellowCards is below 2. Example:
        // yellowCards 1 with redCards 1 shows the red card; yellowCards 2 with redCards 1 keeps
        // the second-yellow icon.
        if(player.redCards == 1 && player.yellowCards<2){
            cardIndicator.setVisibility(View.VISIBLE);
            cardIndicator.setImageResource(R.drawable.icon_field_red_card);
        }
    }
    /**
     * Only the subbed-off state has an icon; all other players keep the space hidden.
     */
    private void addSubonOffDrawable(LFPPlayerData player, ImageView subIndicator){
        if(player.subbedOff){
            subIndicator.setVisibility(View.VISIBLE);
            subIndicator.setImageResource(R.drawable.icon_subbed_off);
        }
        else {
            subIndicator.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * isRemote chooses the circular crop: true loads the player image or the default photo through
     * CircleTransform, false loads it plain. Both fit the view and need imageUrl to be non-null;
     * an empty URL uses the default photo.
     */
    private void setplayerHeadShot(LFPPlayerData player, ImageView imageView, boolean isRemote){
        if(isRemote){
            if(player.imageUrl.length()>0){
                Picasso.get().load(player.imageUrl).fit().transform(new ImageTransforms.CircleTransform()).into(imageView);
            }
            else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).fit().transform(new ImageTransforms.CircleTransform()).into(imageView);
            }
        }
        else {
            if(player.imageUrl.length()>0){
                Picasso.get().load(player.imageUrl).fit().into(imageView);
            }
            else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).fit().into(imageView);
            }
        }
    }

    /**
     * Makes a lineup cell open a player dialog, but only for a non-null, non-empty player. Each
     * tap builds a fresh AlertDialog with the head shot, name, number, team-coloured bio area, one
     * row per LFPStatData of the player, and, when the player has an id, a tap-through to the
     * player page. It reads formationData at tap time, so the dialog shows the latest formation
     * response's labels.
     */
    private void setPopupScreenForPlayer(final FrameLayout parentFrame, final LFPPlayerData player, final LFPTeamData data){
        if(player != null && (!player.isEmpty())){

            parentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full-size frame is the dialog's content and the popup layout is inflated
                    // straight into it, so content is the frame with the layout attached.
                    FrameLayout frameLayout = new FrameLayout(mContext);
                    FrameLayout.LayoutParams frameLayoutLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    frameLayout.setLayoutParams(frameLayoutLp);

                    AlertDialog dialog =
                            new AlertDialog.Builder(frameLayout.getContext())
                                    .setView(frameLayout)
                                    .create();
                    dialog.setCanceledOnTouchOutside(true);
                    View content = dialog.getLayoutInflater().inflate(R.layout.lfp_match_center_player_pop_up, frameLayout);

                    ImageView thumb = (ImageView)content.findViewById(R.id.lfp_player_dialog_thumb);

                    TextView name = (TextView)content.findViewById(R.id.lfp_player_dialog_name);
                    TextView number = (TextView)content.findViewById(R.id.lfp_player_dialog_number);
                    TextView profileTextView = (TextView)content.findViewById(R.id.lfp_player_dialog_profile_page_text);
                    TextView statsTextView = (TextView)content.findViewById(R.id.lfp_player_dialog_stats_text);
                    LinearLayout statContainer = (LinearLayout)content.findViewById(R.id.lfp_player_dialog_stat_container);
                    LinearLayout bioContainer = (LinearLayout) content.findViewById(R.id.lfp_player_dialog_bio_container);
                    LinearLayout viewProfile = (LinearLayout) content.findViewById(R.id.lfp_player_dialog_profile_clicklayout);
                    // The head shot is round only when Config.isWolvesApp() is true; otherwise it
                    // is loaded plain.
                    setplayerHeadShot(player, thumb, Config.isWolvesApp());
                    name.setText(player.name);
                    number.setText(player.number);
                    name.setTextColor(Color.WHITE);
                    number.setTextColor(Color.WHITE);
                    profileTextView.setText(formationData.playerClickThru);
                    statsTextView.setText(formationData.playerStatsTitle);

                    // The dialog's coloured areas use the league background colour when
                    // isLeagueApp is set and the team's primary colour otherwise, keyed by the
                    // team id.
                    int colorCode;
                    if(isLeagueApp){
                        colorCode = LogoFactory.leagueBackgroundColorIntForId(data.id);
                    } else {
                        colorCode = LogoFactory.primaryColorIntForLogoId(data.id);
                    }
                    bioContainer.setBackgroundColor(colorCode);
                    profileTextView.setBackgroundColor(colorCode);
                    viewProfile.setBackgroundColor(colorCode);

                    // An empty player id leaves the dialog without a tap-through; with an id, a
                    // tap dismisses the dialog before opening the player page.
                    if(player.id.length()>0){
                        content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                String ycUrlString = "yc://feature/PLAYER?id="+player.id;
                                YCUrl ycUrl = new YCUrl(ycUrlString);
                                if (ycUrl.isYCLink()) {
                                    Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + ycUrlString + "]");
                                    YCUrlResolver.get().resolveUrl(ycUrl, mContext);
                                } else {
                                    Intent playerIntent = new Intent(mContext, LFPPlayerActivity.class);
                                    playerIntent.putExtra("extra player id", player.id);
                                    mContext.startActivity(playerIntent);
                                }
                            }
                        });
                    }


                    LinearLayout subView;
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    String statName;
                    String statValue;
                    TextView statNameTextView;
                    TextView statValueTextView;

                    // The player iterates its own stats, and each one becomes a name/value row in
                    // the dialog's stat container; a player with no stats gets an empty list.
                    for (LFPStatData stat : player) {
                        subView = (LinearLayout)li.inflate(R.layout.lfp_player_pop_up_stats_item, statContainer, false);
                        statNameTextView = (TextView)subView.findViewById(R.id.lfp_player_dialog_stat_name);
                        statValueTextView = (TextView)subView.findViewById(R.id.lfp_player_dialog_stat_value);
                        statName = stat.statName;
                        statValue = stat.statValue;
                        statNameTextView.setText(statName);
                        statValueTextView.setText(statValue);
                        statContainer.addView(subView);
                    }

                    // The view is reported with the stats analytics resource, the game id and the
                    // player id before the dialog appears.
                    AnalyticsManager.registerPlayerCardView(getString(R.string.analytics_res_major_stats), gameLoadingId, player.id);
                    dialog.show();
                }
            });
        }
    }

    /**
     * Attaches the tab switcher handlers after the base class has populated its views. Each tab
     * bolds its own label, sets the other to normal, swaps the container backgrounds, shows its
     * card and hides the other, then reports the tab to the hosting YinzActivity.
     */
    @Override
    protected void populateViews() {
        super.populateViews();
        playerTotalTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpAllBoldFonts(playerTotalTabText);
                setUpAllNormalFonts(teamAvgTabText);
                playerTotalTabTextContainer.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                teamAvgTabTextContainer.setBackgroundColor(getResources().getColor(R.color.row_background_1));

                teamStatsRootCard.setVisibility(View.GONE);
                playerStatsRootCard.setVisibility(View.VISIBLE);
                if(getActivity()!= null) {
                    ((YinzActivity)getActivity()).registerTabChange(boxScoreData.leadersTitle);
                }
            }
        });

        // Mirror of the player tab: the team tab bolds itself, shows the team stats card and
        // reports teamStatsTitle.
        teamAvgTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpAllBoldFonts(teamAvgTabText);
                setUpAllNormalFonts(playerTotalTabText);
                playerTotalTabTextContainer.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                teamAvgTabTextContainer.setBackgroundColor(getResources().getColor(R.color.row_background_2));

                teamStatsRootCard.setVisibility(View.VISIBLE);
                playerStatsRootCard.setVisibility(View.GONE);
                if(getActivity()!= null) {
                    ((YinzActivity)getActivity()).registerTabChange(boxScoreData.teamStatsTitle);
                }
            }
        });
    }

    /**
     * Gives a view a circular background in the given colour; nothing changes when the fragment
     * has no context.
     */
    public void setPlayerBackground(int color, View view) {
        if (getContext() != null) {
            // A separate copy of the circle drawable is recoloured, and it becomes the view's
            // background.
            GradientDrawable circle = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.circle).mutate();
            // Pure black is replaced with row_background_2 on the circle; any other colour is used
            // as is.
            if (color != Color.BLACK) {
                circle.setColor(color);
            } else {
                circle.setColor(getContext().getResources().getColor(R.color.row_background_2));
            }
            view.setBackground(circle);
        }
    }


    /**
     * Tells the base class what type to parse the box-score response into.
     */
    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    /**
     * Supplies the box-score loading path from resources; the getString call runs only when the
     * observable is subscribed.
     */
    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_GAMESTATS_BOXSCORE);
            }
        });
    }

    /**
     * Reads the arguments when subscribed: the game id goes into gameLoadingId and is returned as
     * the loading id, and the league flag goes into isLeagueApp with default false. A fragment
     * created without arguments would throw NullPointerException here.
     */
    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Bundle args = getArguments();
                gameLoadingId = args.getString(ARG_ID);
                isLeagueApp = args.getBoolean(IS_LEAGUE_APP,false);
                return gameLoadingId;
            }
        });
    }

    /**
     * False before any data and for a finished game; any other state, PREVIEW or CURRENT, asks for
     * auto-updates.
     */
    @Override
    public boolean shouldAutoUpdate() {
        if(boxScoreData == null)return false;
        return (boxScoreData.box_state != BoxScoreData.BoxState.FINAL);
    }

    /**
     * The game id serves as the analytics minor string.
     */
    @Override
    public String getAnalyticsMinorString() {
        return gameLoadingId;
    }

    /**
     * Posts an AppCenter screen-view event on the named tracking bus, only once the tracking
     * manager is initialised. FINAL sends "PartidoEventos" with "PostMatch", CURRENT sends
     * "PartidoEventos" with "LiveMatch", and every other state sends "PartidoPrevia" with
     * "PreMatch", each with round, competition and "home_away" team names.
     */
    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object data) {
        if(data != null) {
            BoxScoreData mData = (BoxScoreData) data;
            if(mData == null){
                return;
            }
            if(AppCenterTrackingManager.isIsInitialized()){
                if(mData.box_state == BoxScoreData.BoxState.FINAL){
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                            .post(new AppCenterScreenViewEvent("PartidoEventos", mData.round,mData.competitionName,mData.homeTeam.name + "_" +mData.awayTeam.name,null,"PostMatch","Partido"));
                }
                else if(mData.box_state == BoxScoreData.BoxState.CURRENT){
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                            .post(new AppCenterScreenViewEvent("PartidoEventos", mData.round,mData.competitionName,mData.homeTeam.name + "_" +mData.awayTeam.name,null,"LiveMatch","Partido"));
                }
                else
                {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                            .post(new AppCenterScreenViewEvent("PartidoPrevia", mData.round,mData.competitionName,mData.homeTeam.name + "_" +mData.awayTeam.name,null,"PreMatch","Partido"));
                }

            }
        }
    }

    /**
     * Same mapping as the AppCenter method, posted as FirebaseScreenViewEvent on the named
     * Firebase bus when Firebase tracking is initialised.
     */
    @Override
    public void trackScreenViewMatchCenterForFirebase(Object data) {
        if(data != null) {
            BoxScoreData mData = (BoxScoreData) data;
            if (mData == null) {
                return;
            }
            if (FirebaseTrackingManager.isIsInitialized()) {

                if (mData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                            .post(new FirebaseScreenViewEvent("PartidoEventos", mData.round, mData.competitionName, mData.homeTeam.name + "_" + mData.awayTeam.name, null, "PostMatch", "Partido"));
                } else if (mData.box_state == BoxScoreData.BoxState.CURRENT) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                            .post(new FirebaseScreenViewEvent("PartidoEventos", mData.round, mData.competitionName, mData.homeTeam.name + "_" + mData.awayTeam.name, null, "LiveMatch", "Partido"));
                } else {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                            .post(new FirebaseScreenViewEvent("PartidoPrevia", mData.round, mData.competitionName, mData.homeTeam.name + "_" + mData.awayTeam.name, null, "PreMatch", "Partido"));
                }
            }
        }
    }

    /**
     * Same stats resource that the player dialog reports with its views.
     */
    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_stats;
    }



    /**
     * The same layout onCreateView inflates, reported to the base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lfp_statistics;
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

    /**
     * Pager adapter with a fixed count of two pages. It is an inner class because getItem reads
     * boxScoreData, which has to be loaded before a page is requested.
     */
    public class LFPPrematchFragmentStateAdapter extends FragmentStatePagerAdapter {

        public LFPPrematchFragmentStateAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position is ignored: every page is a new LFPPreMatchTabView built from the same
         * statsSections.
         */
        @Override
        public Fragment getItem(int position) {
            return LFPPreMatchTabView.newInstance(boxScoreData.statsSections);
        }

        /**
         * Titles are "Position" followed by the index, for example "Position0" and "Position1".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "Position"+position;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
