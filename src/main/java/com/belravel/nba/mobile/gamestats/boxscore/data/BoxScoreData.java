/*
 * Builds one game's box-score model from a parsed XML game node, for display in several league
 * apps. The main constructor reads the node's child sections in a fixed order and stores each as a
 * public field or as a nested or helper model that parses its own sub-node. Config app flags
 * change which side is treated as home, where the arena name comes from and how the kickoff time
 * is formatted. Later steps depend on earlier ones: the box data needs the finished teams and
 * state, and the date strings need the TBA flags. The finished card data is exposed through the
 * card data provider interface.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.LeaderGraphStatValue;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPLeaderCategory;
import com.belravel.nba.mobile.gamestats.GameStatsData;
import com.belravel.nba.mobile.gamestats.plays.data.SoccerPlay;
import com.belravel.nba.mobile.injury.InjuryPlayer;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Game id handling is inherited from GameStatsData, and this class adds the parsed box-score
 * content. Every nested type is Serializable so that the whole model can be serialized along with
 * it.
 */
public class BoxScoreData extends GameStatsData implements Serializable,CardData.CardDataProvider {

    private static final long serialVersionUID = -4721337836768728667L;
	
	private static final String NODE_HOME = "HomeTeam";
	
	private static final String NODE_AWAY = "AwayTeam";
	
	private static final String NODE_ARENA = "Arena";
	
	private static final String NODE_CLOCK = "Clock";
	
	private static final String NODE_DETAIL = "GameDetail";
	
	private static final String NODE_STATE = "State";
	
	private static final String NODE_SCORE = "Score";
	
	private static final String NODE_WEEK = "Week";
	
	private static final String NODE_TV = "TV";

	private static final String NODE_RADIO = "Radio";

	private static final String NODE_PREVIEW = "Preview";
	
	private static final String NODE_STATS = "Stats";
	
	private static final String NODE_STAT = "Stat";
	
	private static final String NODE_SCORES = "Scoring";
	
	private static final String NODE_PENALTIES = "Penalties";
	
	private static final String NODE_SCORE_PER = "ScoringPeriod";
	
	private static final String NODE_PENALTY_PER = "PenaltyPeriod";
    
    private static final String NODE_EVENTS = "Events";

	/**
	 * This tag is public, static and not final, so other code can change which child the
	 * constructor reads resources from; the value in effect when a node is parsed is the one used.
	 */
	public static String ResourcesTag = "Resources";
	
	private static final String STATS_TITLE = "StatsTitle";

	/**
	 * Read straight from the DisableAutoRefresh child; this class only stores it and never reads
	 * it.
	 */
	public boolean disableAutoRefresh;

	/**
	 * Stays null when the node has no Events child, so callers must check for null before
	 * iterating.
	 */
	public ArrayList<Event> events;

	public ArrayList<Event> awayGoals;
	public ArrayList<Event> homeGoals;
    
    public BoxScoreTeam homeTeam;
    public BoxScoreTeam awayTeam;
    public String historicTemp;
    public String forecastTemp;
    public String ballImageUrl;
    public boolean isTBA;
    public boolean isTBATime;
	/**
	 * Starts as an empty string and is only replaced when IsTBA is true. An empty TBAText child
	 * then becomes the default text "TBA".
	 */
	public String tBAText = "";
    public VenueInfo venueInfo;

    /**
     * Non-static inner class, so each Resource is bound to the BoxScoreData that created it and
     * serializes that enclosing object with it. It holds the Major attribute and one Button for
     * each Button child, in document order.
     */
    public class Resource implements Serializable{
		private static final long serialVersionUID = 9132124456259547395L;

		/**
		 * Also an inner class, of Resource, so it can only be built through an existing Resource
		 * instance.
		 */
		public class Button implements Serializable{

			private static final long serialVersionUID = 3360825948108853252L;

			public Button(Node node){
				Title = node.getAttributeWithName("Title");
				URL = node.getAttributeWithName("URL");
				Selected = node.getBooleanAttributeWithName("Selected");
				Type = node.getAttributeWithName("Type");
			}
			
			public String Title;
			public String URL;
			public boolean Selected;
			public String Type;
		}
		
		public Resource(Node node){
			Major = node.getAttributeWithName("Major");
			// Sized to the Button child count so the list never grows while the loop fills it.
			buttons = new ArrayList<Button>(node.countChildrenWithName("Button"));
			
			for (Node buttonNode : node.getChildrenWithName("Button")){
				buttons.add(new Button(buttonNode));
			}
		}
		
		public String Major;
		public ArrayList<Button> buttons;
	}



	/**
	 * Static, so an Event can be created and serialized without a BoxScoreData instance; its
	 * fields have package access only.
	 */
	public static class Event implements Serializable{
		private static final long serialVersionUID = -8804416898818302127L;
		public Event(Node node){
			time = node.getAttributeWithName("Time");
			typeDescription = node.getAttributeWithName("TypeDescription");
			description = node.getAttributeWithName("Description");
			// Enum.valueOf needs the exact, case-sensitive constant name. An unknown or missing
			// name leaves type null instead of aborting the whole BoxScoreData constructor.
			try {
				type = SoccerPlay.PlayType.valueOf(node.getAttributeWithName("Type"));
			} catch (IllegalArgumentException | NullPointerException e) {
				type = null;
			}
		}
		
		String time;
		String typeDescription;
		SoccerPlay.PlayType type;
		String description;
	}

	
	
	/**
	 * Keyed by each Resource's Major attribute. When a Tabs child is present, the map holds only a
	 * single GT_BOX entry.
	 */
	public HashMap<String, Resource> resources;
	
	/**
	 * True only when a HeadlineButtons child exists; the headline button list is filled in either
	 * case.
	 */
	public boolean hasXmlButtonSupport;
	
	public String hashTag;
	
	public static class HeadlineButton implements Serializable{
		private static final long serialVersionUID = -48789401940601039L;

		/**
		 * The link is looked up first under the child name URL, then under Url, and falls back to
		 * an empty YCUrl, so ycUrl is never left null.
		 */
		public HeadlineButton(Node node){
			type = HeadlineButton.Type.fromString(node.getTextForChild("Type"));
			title = node.getTextForChild("Title");
			if(node.hasChildWithName("URL")){
				ycUrl = new YCUrl(node.getTextForChild("URL"));
			} else if(node.hasChildWithName("Url")){
				ycUrl = new YCUrl(node.getTextForChild("Url"));
			} else {
				ycUrl = new YCUrl("");
			}
			ImageURL = node.getTextForChild("ImageURL");
		}
		
		public enum Type{
			DEFAULT,
			RADIO,
			IMAGE;
			
			/**
			 * The match ignores case and any unrecognised text maps to DEFAULT; for example
			 * "radio" gives RADIO and "video" gives DEFAULT. The string is used as the receiver of
			 * equalsIgnoreCase, so it must not be null.
			 */
			public static Type fromString(String str){
				if(str.equalsIgnoreCase("DEFAULT")){
					return DEFAULT;
				} else if(str.equalsIgnoreCase("RADIO")){
					return RADIO;
				} else if(str.equalsIgnoreCase("IMAGE")){
					return IMAGE;
				} else{
					return DEFAULT;
				}
			}
		}
		
		public Type type;
		public String title;
		public YCUrl ycUrl;
		public String ImageURL;
	}

	public ArrayList<HeadlineButton> headlineButtons;
	
	public ArrayList<BoxScoreScoringPeriod> penaltyPeriods;

	public enum BoxState implements Serializable
	{
		PREVIEW, CURRENT, FINAL;
		
		/**
		 * The match is exact and case-sensitive, and the literal is the receiver, so null is
		 * allowed. "P" gives PREVIEW, "F" gives FINAL, and anything else, including "f", "" and
		 * null, gives CURRENT.
		 */
		public static BoxState fromString(String str){
			if("P".equals(str)){
				return BoxState.PREVIEW;
			} else if("F".equals(str)) {
				return BoxState.FINAL;
			} else{
				return BoxState.CURRENT;
			}
		}
	};

    public String home_logo_url;
    public String away_logo_url;
	/**
	 * The left and right logo URLs follow the same side swap as the team objects. The home and
	 * away logo URLs always come from the HomeTeam and AwayTeam nodes as named.
	 */
	public boolean isHome;
	public String left_logo_url;
	public String right_logo_url;
	
	public String arena;
	
	public String clock;
	
	public String period;
	
	public MediaGroup gameVideo;
	
	public String sport;
	public String sport_label;
	public String detail;
	public String detail_label;
	public String detail_value;
	
	public String quarter;
    public String scoreboardQuarter;
	public String quarterShortHand;
	public String venue;
	
	public String competitionName;
	public String compId;
	public String competitionUrl;
	public String competitionDarkUrl;
	public String roundName;
	public String round;
	public String venueShort;
	
	public String week;
	
	public String deepLinkUrl;
	
	public BoxState box_state;
	public String game_state;
	public String result;
	public String penaltyResult;
	public String aggregateResult;
	
	public Preview preview;
	
	public String tv;
	
	public String radio;
	
	public String down;
	
	public String downDistance;
	
	public String yardLine;

	public String yardLineNumeric;

	public BoxScoreBoxData boxData;
	
	public String statsTitle;
	public String teamStatsTitle;
	
	/**
	 * Replaced by a new list in the constructor, so the field initializer only matters before
	 * construction finishes.
	 */
	public List<BoxScoreStatList> statsSections = new ArrayList<BoxScoreStatList>();
	
	public ArrayList<BoxScoreScoringPeriod> scoringPeriods;
	
	public String leadersTitle;
	public String redesignLeadersTitle;

	public MediaButton watchButton;
	public MediaButton listenButton;
	
	/**
	 * Holds at most four entries, from the Category0 to Category3 children of Leaders, kept in
	 * that order with missing ones skipped.
	 */
	public ArrayList<LeaderGraphStatValue> leaders;
	
	public List<RecentGame> recentGames = new ArrayList<RecentGame>();
	
	public String timestamp;
	
	/**
	 * Stays null when the Timestamp text cannot be parsed, and then only the time and date strings
	 * are set to empty.
	 */
	public Date mGameDateTime;
	public String time_formatted;
	
	public String date_formatted;
	public String date_formatted_aus;
	public String date_time_formatted_dow_laliga;
	public String date_formatted_game_overview_card;
	public String date_formatted_game_overview_card_no_dow;
	public String time_formatted_game_overview_card;
	public String date_formatted_us_style;
	public String date_formatted_spain_style;

	
	public String date_formatted_dow;
	public String date_time_formatted_dow;
	
	public String recentGamesHeader;
	
	public boolean showPregameCountdown;
	
	public boolean hasTickets;
	public String ticketLabel;
	public String ticketUrl;
	public String ticketLink;

	public boolean hideStats;

	public ScheduleGame previousGame;
	public ScheduleGame upcomingGame;
	
	public String startersHeader;
	
	public ArrayList<StatisticsPlayer> homeTeamStarters;
	public ArrayList<StatisticsPlayer> awayTeamStarters;
	
	public ArrayList<InjuryPlayer> injuries;

	public MediaItem featuredMediaItem;
	
	public LeaderGraphStatValue topScorers;
	
	public String scheduleHeader;

	/**
	 * Assigned by the last step of the constructor, so getCardData returns null only if the
	 * CardData child yields no object.
	 */
	private CardData cardData;

	@Override
	public CardData getCardData() {
		return this.cardData;
	}

	public ArrayList<LFPLeaderCategory> leaderCategoryArrayList;
	
	/**
	 * Reads the node top to bottom and fills each field once, apart from the explicit overrides
	 * for app flags and TBA. The order matters: the teams and box_state must exist before boxData
	 * is built, and the TBA flags must be read before the date strings are formatted.
	 */
	public BoxScoreData(Node node, String scheduleGameId) {
		super(scheduleGameId);

		Node resourcesNode = null;
		// The else branch uses the literal default tag name, so the default is still tried when
		// ResourcesTag has been changed to a tag this node lacks.
		if(node.hasChildWithName(ResourcesTag)) {
			resourcesNode = node.getChildWithName(ResourcesTag);
        } else {
			resourcesNode = node.getChildWithName("Resources");
        }
		
		resources = new HashMap<String, Resource>(resourcesNode.countChildrenWithName("Resource"));
		for (Node resourceNode : resourcesNode.getChildrenWithName("Resource")){
			// Entries are keyed by Major, so a later Resource with the same Major replaces an
			// earlier one in the map.
			resources.put(resourceNode.getAttributeWithName("Major"), new Resource(resourceNode));
		}
		
		// A Tabs child overrides everything parsed from Resources: the map is rebuilt with a
		// single GT_BOX entry made from the Tabs buttons.
		if(node.hasChildWithName("Tabs")){
			Node tabsNode = node.getChildWithName("Tabs");
			
			Resource newTabs = new Resource(tabsNode);
			newTabs.Major = "GT_BOX";
			
			resources = new HashMap<String, Resource>(1);
			resources.put("GT_BOX", newTabs);
			}
		
		disableAutoRefresh = node.getBooleanChildWithName("DisableAutoRefresh");
		hashTag = node.getTextForChild("Hashtag");

        isTBA = node.getBooleanChildWithName("IsTBA");
        isTBATime = node.getBooleanChildWithName("IsTBATime");
		// TBAText is only read for TBA games. For example, IsTBA true with an empty TBAText gives
		// "TBA", while IsTBA false keeps the empty default.
		if (isTBA) {
			tBAText = node.getTextForChild("TBAText");
			if(tBAText.equalsIgnoreCase("")) {
				tBAText = "TBA";
			}
		}


        homeTeam = new BoxScoreTeam(node.getChildWithName(NODE_HOME));

        awayTeam = new BoxScoreTeam(node.getChildWithName(NODE_AWAY));
        historicTemp = node.getTextForChild("HistoricalTemp");
        forecastTemp = node.getTextForChild("ForecastTemp");
        ballImageUrl = node.getTextForChild("BallImageUrl");

       // NRL and NBL apps swap the home and away sides
       if (Config.isNRLApp()||Config.isNBLApp()){
           awayTeam = new BoxScoreTeam(node.getChildWithName(NODE_HOME));
           homeTeam = new BoxScoreTeam(node.getChildWithName(NODE_AWAY));
       }else {
           awayTeam = new BoxScoreTeam(node.getChildWithName(NODE_AWAY));
           homeTeam = new BoxScoreTeam(node.getChildWithName(NODE_HOME));
       }


       if (node.hasChildWithName("VenueInfo")) {
           venueInfo = new VenueInfo(node.getChildWithName("VenueInfo"));
       }

		home_logo_url = node.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
		away_logo_url = node.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
		isHome = node.getBooleanChildWithName("IsHome");
		// In most apps the away side is drawn on the left, as in "Away vs Home". NRL and NBL put
		// the HomeTeam node's logo on the left instead.
		if(Config.isNRLApp()||Config.isNBLApp()) {
			left_logo_url = node.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
			right_logo_url = node.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
		}else{
			left_logo_url = node.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
			right_logo_url = node.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
		}
		
		arena = node.getTextForChild(NODE_ARENA);
        // NBL apps take the arena name from the Venue child, which also feeds the venue field
        // below.
        if (Config.isNBLApp()) {
            arena = node.getTextForChild("Venue");
        }
		clock = node.getTextForChild(NODE_CLOCK);
		period = node.getTextForChild("Period");
		if(node.hasChildWithName("GameVideo"))
			gameVideo = new MediaGroup(node.getChildWithName("GameVideo"));
		sport = node.getTextForChild("Sport");
		sport_label = sport;
        detail = node.getTextForChild(NODE_DETAIL);
		detail_label = node.getChildWithName(NODE_DETAIL).getAttributeWithName("Label");
		detail_value = node.getChildWithName(NODE_DETAIL).getAttributeWithName("Value");
		quarter = node.getTextForChild("Quarter");
        scoreboardQuarter = node.getTextForChild("ScoreboardQuarter");
		quarterShortHand = node.getTextForChild("QuarterShortHand");
		venue = node.getTextForChild("Venue");
		
		competitionName = node.getChildWithName("Competition").getAttributeWithName("Name");
		compId = node.getChildWithName("Competition").getAttributeWithName("Id");
		competitionUrl = node.getChildWithName("Competition").getTextForChild("LogoUrl");
		competitionDarkUrl = node.getChildWithName("Competition").getTextForChild("LogoUrlDark");
		roundName = node.getTextForChild("RoundName");
		round = node.getTextForChild("Round");
		venueShort = node.getTextForChild("VenueShort");
		
        if(node.hasChildWithName(NODE_WEEK)){
            week = node.getTextForChild(NODE_WEEK);
        }
        deepLinkUrl = node.getTextForChild("DeepLinkURL");
		
		// The state is decided here, before the box data is built, because BoxScoreBoxData
		// receives it together with the team names and tri-codes.
		box_state = BoxState.fromString(node.getTextForChild(NODE_STATE));
		
		game_state = node.getTextForChild("GameState");
		result = node.getTextForChild("Result");
		penaltyResult = node.getTextForChild("PenaltyResult");
		aggregateResult = node.getTextForChild("AggregateResult");

		preview = new Preview(node.getChildWithName(NODE_PREVIEW));
		
		tv = node.getTextForChild(NODE_TV);
		// LaLiga apps put each broadcaster on its own line. For example, "TV1, TV2" becomes
		// "TV1,\n TV2", and the space after the comma is kept.
		if(Config.isLaLigaLeagueApp){
			tv = tv.replace(",", ",\n");
		}
		radio = node.getTextForChild(NODE_RADIO);
		
		down = node.getTextForChild("Down");
		
		downDistance = node.getTextForChild("DownDistance");
		
		yardLine = node.getTextForChild("Yardline");

		yardLineNumeric = node.getTextForChild("YardlineNumeric");
		
		// Uses the home and away names after any NRL or NBL swap, so the scoreboard sides match
		// the team fields.
		boxData = new BoxScoreBoxData(node.getChildWithName(NODE_SCORE), homeTeam.name, awayTeam.name, box_state, homeTeam.triCode, awayTeam.triCode);
		
		statsTitle = node.getTextForChild(STATS_TITLE);
		teamStatsTitle = node.getTextForChild("TeamStatsTitle");
		
		statsSections = new ArrayList<BoxScoreStatList>();
		for(Node statNode : node.getChildrenWithName(NODE_STATS)){
			statsSections.add(new BoxScoreStatList(statNode));
		}
		
		// Scoring and Penalties are each turned into a list of BoxScoreScoringPeriod models, one
		// per ScoringPeriod or PenaltyPeriod child, in document order.
		Node scoringNode = node.getChildWithName(NODE_SCORES);
		scoringPeriods = new ArrayList<BoxScoreScoringPeriod>();
		for(Node scoringNodePeriod : scoringNode.getChildrenWithName(NODE_SCORE_PER)){
			scoringPeriods.add(new BoxScoreScoringPeriod(scoringNodePeriod));
		}
		
		Node penaltyNode = node.getChildWithName(NODE_PENALTIES);
		penaltyPeriods = new ArrayList<BoxScoreScoringPeriod>();
		for(Node penaltyNodePeriod : penaltyNode.getChildrenWithName(NODE_PENALTY_PER)){
			penaltyPeriods.add(new BoxScoreScoringPeriod(penaltyNodePeriod));
		}

		// An empty string, rather than null, signals that the node has no LeaderCategories
		// section.
		if(node.hasChildWithName("LeaderCategories")) {
			leadersTitle = node.getChildWithName("LeaderCategories").getAttributeWithName("Title");
		} else {
			leadersTitle = "";
		}

		Node leaderCategories = node.getChildWithName("Leaders");
		redesignLeadersTitle = leaderCategories.getAttributeWithName("Title");
		
		// Each slot stays null when its CategoryN child is missing, and the null checks further
		// down skip it. For example, with only Category0 and Category2 present, leaders ends up
		// holding two entries.
		Node leaderCategory1 = leaderCategories.hasChildWithName("Category0") ? leaderCategories.getChildWithName("Category0") : null;
		Node leaderCategory2 = leaderCategories.hasChildWithName("Category1") ? leaderCategories.getChildWithName("Category1") : null;
		Node leaderCategory3 = leaderCategories.hasChildWithName("Category2") ? leaderCategories.getChildWithName("Category2") : null;
		Node leaderCategory4 = leaderCategories.hasChildWithName("Category3") ? leaderCategories.getChildWithName("Category3") : null;
		
		if(node.hasChildWithName("WatchButton"))
			watchButton = new MediaButton(node.getChildWithName("WatchButton"));
		
		if(node.hasChildWithName("ListenButton"))
			listenButton = new MediaButton(node.getChildWithName("ListenButton"));
		
		leaders = new ArrayList<LeaderGraphStatValue>();
		
		if(leaderCategory1 != null)
			leaders.add(new LeaderGraphStatValue(leaderCategory1));
		if(leaderCategory2 != null)
			leaders.add(new LeaderGraphStatValue(leaderCategory2));
		if(leaderCategory3 != null)
			leaders.add(new LeaderGraphStatValue(leaderCategory3));
		if(leaderCategory4 != null)
			leaders.add(new LeaderGraphStatValue(leaderCategory4));
		
		// The timestamp is parsed as ISO 8601. Every display string is then derived from the one
		// Date, and each app block below overwrites values set before it, so the last matching
		// block wins.
		timestamp = node.getTextForChild("Timestamp");
		DLog.v("NBATablet", "Timestamp: " + timestamp);
		try {
			mGameDateTime = DateFormatter.parseIso8601(timestamp);
			time_formatted = DateFormatter.formatTime(mGameDateTime, false);
			date_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR);
			date_formatted_aus = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR_AUS);
			date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN);
			date_formatted_game_overview_card = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_GAME_OVERVIEW_CARD);
			date_formatted_game_overview_card_no_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_GAME_OVERVIEW_CARD_NO_DOW);
			// Tenerife apps use their own time pattern for the overview card, and every other app
			// uses the Spanish time pattern.
			if (Config.isTenerifeApp()) {
				time_formatted_game_overview_card = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_LFP_TEN);
			} else {
				time_formatted_game_overview_card = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_ES);
			}

			if (Config.isLFPApp()) {
				date_formatted_us_style = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR);
				date_formatted_spain_style = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN);
				// The test is on the default locale's string form, so "en_US" or "en_AU" counts as
				// English while "es_ES" does not. Non-English locales get Spanish-style day and
				// time strings, and a TBA time drops the time part.
				if (!Locale.getDefault().toString().startsWith("en") && Config.isLFPApp()) {
					date_time_formatted_dow_laliga = date_formatted_spain_style;
					time_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_ES);
					if (isTBATime) {
						date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_NO_YEAR_SPAIN);//D.O.W. Not time
					}
				} else {
					date_time_formatted_dow_laliga = date_formatted_us_style;
					if (isTBATime) {
						date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR);
					}
				}
			}

			// This block comes after the LFP block, so a Tenerife app that is also an LFP app ends
			// up with the Tenerife time and date strings. The date string is left as set earlier
			// when the time is TBA.
			if (Config.isTenerifeApp()) {
				time_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_LFP_TEN);
				if (!isTBATime) {
					date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN_LFP_TEN);
				}
			}

            // FA apps override date_formatted with a pattern that includes the year, and
            // time_formatted with the FA time pattern.
            if (Config.isFAApp()) {
                date_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_FA);
                time_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_FA);
            }

			if (Config.isAFLApp()) {
				date_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS);
				date_time_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS);
				// Locale formatting can give lowercase dotted markers. For example, "Sat 7:40
				// p.m." becomes "Sat 7:40 PM".
				date_time_formatted_dow = date_time_formatted_dow.replace("a.m.", "AM");
				date_time_formatted_dow = date_time_formatted_dow.replace("p.m.", "PM");
			} else {
				date_time_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR);
				date_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR);
			}
		} catch(ParseException e) {
			time_formatted = "";
			date_formatted = "";
		} catch(Exception e){
			DLog.v("DateFormatter", "date is " + mGameDateTime.toString() + "timeStamp is " + timestamp);
			time_formatted = "";
			date_formatted = "";
		}
        // TBA overrides apply after formatting. isTBA shows the TBA text as the time, but when
        // isTBATime is also true the time ends up empty, because the later check wins.
        if (isTBA) {
            time_formatted = tBAText;
        }

        if (isTBATime) {
            time_formatted = "";
        }
		
		headlineButtons = new ArrayList<HeadlineButton>();
		hasXmlButtonSupport = node.hasChildWithName("HeadlineButtons");
		DLog.v("Radio", "Box scores have headline button xml: " + hasXmlButtonSupport);
		for(Node buttonNode : node.getChildWithName("HeadlineButtons").getChildrenWithName("Button")){
			headlineButtons.add(new HeadlineButton(buttonNode));
		}
		
		leaderCategoryArrayList = new ArrayList<LFPLeaderCategory>();
		// Filled only when LeaderCategories has at least one LeaderCategory child, and stays an
		// empty list otherwise.
		if(node.hasChildWithName("LeaderCategories") && node.getChildWithName("LeaderCategories").getChildrenWithName("LeaderCategory").size() > 0) {
			for(Node leaderCategory : node.getChildWithName("LeaderCategories").getChildrenWithName("LeaderCategory")) {
				LFPLeaderCategory cat = new LFPLeaderCategory(leaderCategory);
				leaderCategoryArrayList.add(cat);
			}
		}
		// Sized to the Event child count. Each Event tolerates an unknown Type attribute, so one
		// bad event does not stop the parse.
		if(node.hasChildWithName(NODE_EVENTS)) {
			Node eventsNode = node.getChildWithName(NODE_EVENTS);
			events = new ArrayList<Event>(eventsNode.countChildrenWithName("Event"));
			for(Node eventNode : eventsNode.getChildrenWithName("Event")) {
				events.add(new Event(eventNode));
			}
		}

		// recentGames is initialised at its declaration, so these games are added to a list that
		// already exists.
		Node recentGamesNode = node.getChildWithName("RecentGames");
		recentGamesHeader = recentGamesNode.getAttributeWithName("Title");

		for(Node recentGameNode : recentGamesNode.getChildrenWithName("RecentGame")){
			recentGames.add(new RecentGame(recentGameNode));
		}
		
		showPregameCountdown = node.getBooleanChildWithName("ShowPregameCountdown");
		
		// Without a Tickets child, hasTickets stays false and the label, URL and link strings stay
		// null.
		if(node.hasChildWithName("Tickets")){
			Node ticketsNode = node.getChildWithName("Tickets");
			hasTickets = ticketsNode.getBooleanAttributeWithName("HasLink");
			ticketLabel = ticketsNode.getAttributeWithName("Label");
			ticketUrl = ticketsNode.getTextForChild("YCUrl");
			ticketLink = ticketsNode.getTextForChild("Link");
		}
		
		hideStats = node.getBooleanChildWithName("HideStats");

		// Both schedule games are always constructed, whether or not their nodes carry data.
		previousGame = new ScheduleGame(node.getChildWithName("PreviousMatchupGame"));
		upcomingGame = new ScheduleGame(node.getChildWithName("UpcomingGame"));
		
		// Each side's starters come from the Starters node, under HomeTeam or AwayTeam then
		// Players, with one StatisticsPlayer per Player child. These node names are not swapped
		// for NRL or NBL.
		Node startersNode = node.getChildWithName("Starters");
		startersHeader = startersNode.getAttributeWithName("Title");
		homeTeamStarters = new ArrayList<StatisticsPlayer>();
		
		for(Node player : startersNode.getChildWithName("HomeTeam").getChildWithName("Players").getChildrenWithName("Player")){
			homeTeamStarters.add(new StatisticsPlayer(player));
		}
		
		awayTeamStarters = new ArrayList<StatisticsPlayer>();
		for(Node player : startersNode.getChildWithName("AwayTeam").getChildWithName("Players").getChildrenWithName("Player")){
			awayTeamStarters.add(new StatisticsPlayer(player));
		}

		// One InjuryPlayer per Injury child, in document order.
		injuries = new ArrayList<InjuryPlayer>();
		Node injuriesNode = node.getChildWithName("Injuries");
		for(Node injuryNode : injuriesNode.getChildrenWithName("Injury")){
			injuries.add(new InjuryPlayer(injuryNode));
		}

		featuredMediaItem = new MediaItem(node.getChildWithName("FeaturedMediaItem"));
		topScorers = new LeaderGraphStatValue(node.getChildWithName("TopScorers"));

		scheduleHeader = node.getTextForChild("ScheduleHeader");

		// Built last from the CardData child and returned by getCardData.
		cardData = new CardData(node.getChildWithName("CardData"));

	}
	
	/**
	 * Takes the game id from the node's own Id child and then runs the full parse.
	 */
	public BoxScoreData(Node node) {
		this(node, node.getTextForChild("Id"));
	}
}
