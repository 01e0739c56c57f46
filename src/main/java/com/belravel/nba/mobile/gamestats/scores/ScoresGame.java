/*
 * Models one entry of a scores list in one of three forms, chosen by constructor: a game parsed
 * from a feed node, a date header holding only day, date, month and year, or an ad with its inline
 * flag. The node constructor reads attributes and child texts and parses the timestamp into a
 * calendar and display strings. It then applies TBA overrides and builds both teams, two button
 * lists and ticket data. The getters read these fields directly, so callers check isHeaderItem or
 * isInlineAd first: team getters need the game form, ad getters the ad form.
 */
package com.belravel.nba.mobile.gamestats.scores;

import android.text.TextUtils;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPCompetition;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.recycler.ScoresRecyclerViewAdapter;
import com.belravel.nba.mobile.schedule.data.Betting;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * A game, a date header or an inline ad shown in a scores list.
 */
public class ScoresGame implements Serializable, ScoresRecyclerViewAdapter.Item {
    private static final long serialVersionUID = -1645593220660644186L;

    private static final String ATTR_ID = "Id";
    private static final String NODE_HOME = "HomeTeam";
    private static final String NODE_AWAY = "AwayTeam";
    private static final String NODE_LINE1 = "Line1";
    private static final String NODE_LINE2 = "Line2";

    /**
     * Read from the game node's Id attribute; stays null for header and ad entries.
     */
    public String                               game_id;
    public String                               timestamp;
    public String                               date_formatted;
    public String                               day;
    public String                               month;
    public String                               year;
    /**
     * Two-digit day of the month, such as "05", returned as the header date.
     */
    public String   date;
    public String                               time_formatted;
    public String                               time_formatted_24h;

    public GameState                            state;
    public String                               state_string;
    public String                               period;
    public String                               clock;
    public String                               historicTemp;
    public String                               forecastTemp;
    public String                               ballImageUrl;
    public String                               venue;
    public String                               venueCity;
    public String                               alertText;
    public Betting                              betting;
    public LFPCompetition                       competition;
    public ArrayList<MediaItem>                 gameMedia;
    public Team                                 home_team;
    public Team                                 away_team;
    public List<BoxScoreData.HeadlineButton>    buttons;
    public List<BoxScoreData.HeadlineButton>    gameButtons;
    public boolean isTBA;
    public boolean isTBATime;
    /**
     * Defaults to empty, so games that are not TBA carry no TBA text.
     */
    public String tBAText = "";
    public boolean disableMatchCentre;
    public boolean abnormalGameState;
    /**
     * Set only when a Buttons node has at least one Button; the GameButtons list never sets it.
     */
    private boolean hasButtons;
    private boolean hasTickets;
    private String ticketsLabel;
    private String ticketsUrl;
    public String gearDate;
    /**
     * Ad form: only the ad and the inline flag are set, and every parsed field stays null or
     * false, so only isInlineAd and the ad getters give meaningful values.
     */
    public ScoresGame(AdsData.Ad ad, boolean isInline){
         this.ad = ad;
        this.isInlineAd = isInline;
    }
    @Override
    public AdsData.GameSponsor getSponsor() {
        return sponsor;
    }

    @Override
    public void setSponsor(AdsData.GameSponsor sponsor) {
        this.sponsor = sponsor;
    }

    public AdsData.GameSponsor sponsor;
    public AdsData.Ad ad;
    public boolean isHeader = false;
    public boolean isInlineAd = false;
    /**
     * Null when the timestamp failed to parse, and for header and ad entries.
     */
    public GregorianCalendar        timestamp_cal;

    public enum GameState {
        PREVIEW,
        CURRENT,
        FINAL;

        /**
         * Maps the feed's state code: "P" or "S" give PREVIEW, "F" gives FINAL, and any other
         * text, empty included, gives CURRENT. The argument must not be null, since equals is
         * called on it.
         */
        public static GameState fromString(String state) {
            if(state.equals("P") || state.equals("S")) {
                return PREVIEW;
            } else if(state.equals("F")) {
                return FINAL;
            }
            return CURRENT;
        }
    }

    public ScoresGame(Node n) {
        game_id = n.getAttributeWithName(ATTR_ID);
        isTBA  = n.getBooleanChildWithName("IsTBA");
        isTBATime  = n.getBooleanChildWithName("IsTBATime");
        disableMatchCentre = n.getBooleanChildWithName("DisableMatchcentre");
        // TBA text is read only for TBA games; an empty value is replaced with the default label,
        // which later becomes the displayed time.
        if(isTBA) {
            tBAText =  n.getTextForChild("TBAText");
            if (tBAText.equalsIgnoreCase("")) {
                tBAText = "TBA";
            }
        }
        disableMatchCentre  = n.getBooleanChildWithName("DisableMatchcentre");
        // Always a list, empty when the node has no GameMedia child, so getMediaItems returns a
        // list for every parsed game.
        gameMedia = new ArrayList<MediaItem>();
        if(n.hasChildWithName("GameMedia")) {
            List<Node> mediaNodes = n.getChildWithName("GameMedia").getChildrenWithName("Item");
            for (Node mediaNode : mediaNodes)
                gameMedia.add(new MediaItem(mediaNode));
        }

        if(n.hasChildWithName("Competition")){
            competition = new LFPCompetition(n.getChildWithName("Competition"));
        }

        // State drives the PREVIEW, CURRENT and FINAL checks, while state_string keeps the
        // separate GameState text returned by getGameState.
        state           =   GameState.fromString(n.getTextForChild("State"));
        state_string    =   n.getTextForChild("GameState");
        period          =   n.getTextForChild("Period");
        clock           =   n.getTextForChild("Clock");
        historicTemp    =   n.getTextForChild("HistoricalTemp");
        forecastTemp    =   n.getTextForChild("ForecastTemp");
        ballImageUrl    =   n.getTextForChild("BallImageUrl");
        venue           =   n.getTextForChild("Venue");
        venueCity       =   n.getTextForChild("VenueCity");
        alertText       =   n.getTextForChild("AlertText");

        if(n.hasChildWithName("Betting")){
            betting          =   new Betting(n.getChildWithName("Betting"));
        }
        abnormalGameState = n.getBooleanChildWithName("AbnormalGameState");
        // Big East feeds carry the timestamp as an attribute of the Date node
        if (Config.isBigEastApp()) {
            Node dateNode = n.getChildWithName("Date");
            // A missing Date node or an empty Timestamp attribute both leave an empty string,
            // which sends the lookup to the Timestamp child text.
            timestamp = dateNode != null ? dateNode.getAttributeWithName("Timestamp") : "";
            if (timestamp.equals("")) {
                timestamp = n.getTextForChild("Timestamp");
            }
        } else {
            timestamp       =   n.getTextForChild("Timestamp");
        }
        try {
            // On a parse failure only the four display strings are reset to empty; timestamp_cal,
            // day, date, month and year stay null.
            Date date = DateFormatter.parseIso8601(timestamp);
            timestamp_cal = new GregorianCalendar();
            timestamp_cal.setTime(date);
            time_formatted  =   DateFormatter.formatTime(date, false);
            time_formatted_24h  =   DateFormatter.formatTimeLaLiga(date, DateFormatter.TIME_FORMATTER_ES);
            // Each field uses its own pattern in the default locale. "dd" zero-pads the day, so
            // day 5 becomes "05". The gear date pattern gives the short weekday, a dot, then
            // two-digit month and day separated by a slash.
            date_formatted  =   DateFormatter.formatDate(date, new SimpleDateFormat("EEE',' d MMM"));
            day  =   DateFormatter.formatDate(date, new SimpleDateFormat("EEEE"));
            this.date  =   DateFormatter.formatDate(date, new SimpleDateFormat("dd"));
            month  =   DateFormatter.formatDate(date, new SimpleDateFormat("MMM"));
            year  =   DateFormatter.formatDate(date, new SimpleDateFormat("yyyy"));
            this.gearDate  =   DateFormatter.formatDate(date,new SimpleDateFormat("EEE'.' MM'/'dd"));
        } catch(ParseException exc) {
            date_formatted = "";
            time_formatted  =   "";
            time_formatted_24h = "";
            this.gearDate  = "";
        }
        // Runs after parsing, so it overrides the parsed strings. Under the league flag checked
        // here, every date and time string except year is blanked and both times show "-- : --".
        // Otherwise the 12-hour time shows tBAText and the 24-hour time shows "TBA".
        if (isTBA){
            if (Config.isLaLigaLeagueApp){
                date_formatted = "";
                time_formatted = "-- : --";
                time_formatted_24h = "-- : --";
                day = "";
                // This assigns the date field, because the parsed Date local is scoped to the try
                // block.
                date = "";
                month = "";
                this.gearDate = "";
            } else {
                time_formatted = "TBA";
                time_formatted_24h = "TBA";
                time_formatted = tBAText;
            }
        }
        // Checked after the TBA block, so a TBA-time game shows "-- : --" for both times whatever
        // that block set, while its date strings stay as parsed.
        if (isTBATime){
            time_formatted_24h = "-- : --";
            time_formatted = "-- : --";
        }

        // Two team layouts are handled. Team and Opponent children are taken as home and away, and
        // their scores are replaced by the game node's HomeScore and AwayScore attributes.
        // Otherwise HomeTeam and AwayTeam children are used, keeping each team's own Score
        // attribute.
        if(n.hasChildWithName("Team") && n.hasChildWithName("Opponent")){
            home_team = new Team(n.getChildWithName("Team"));
            away_team = new Team(n.getChildWithName("Opponent"));
            home_team.score = n.getAttributeWithName("HomeScore");
            away_team.score = n.getAttributeWithName("AwayScore");
        } else {
            home_team = new Team(n.getChildWithName(NODE_HOME));
            away_team = new Team(n.getChildWithName(NODE_AWAY));
        }

        // Both button lists are always created, empty when their node is absent or has no Button
        // child.
        gameButtons = new ArrayList<>();
        Node gameButtonsNode = n.getChildWithName("GameButtons");
        if (gameButtonsNode != null && gameButtonsNode.hasChildWithName("Button")) {
            List<Node> buttonNodes = gameButtonsNode.getChildrenWithName("Button");
            for (Node buttonNode : buttonNodes) {
                gameButtons.add(new BoxScoreData.HeadlineButton(buttonNode));
            }
            DLog.v("Added " + gameButtons.size() + " game buttons");
        }

        buttons = new ArrayList<>();
        Node buttonsNode = n.getChildWithName("Buttons");
        if (buttonsNode != null && buttonsNode.hasChildWithName("Button")) {
            List<Node> buttonNodes = buttonsNode.getChildrenWithName("Button");
            for (Node buttonNode : buttonNodes) {
                buttons.add(new BoxScoreData.HeadlineButton(buttonNode));
            }
            DLog.v("Added " + buttons.size() + " buttons");
            hasButtons = true;
        }

        Node ticketsNode = n.getChildWithName("Tickets");
        if (ticketsNode != null) {
            // hasTickets reflects only the HasLink attribute; hasTicketsLink also requires the
            // Link text.
            hasTickets = ticketsNode.getBooleanAttributeWithName("HasLink");
            ticketsLabel = ticketsNode.getAttributeWithName("Label");
            ticketsUrl = ticketsNode.getTextForChild("Link");
        }
    }

    public String getGearDate() {
        return gearDate;
    }

    public void setGearDate(String gearDate) {
        this.gearDate = gearDate;
    }

    /**
     * Header form: isHeader is true and only the four date parts are set, so game and ad getters
     * do not apply.
     */
    public ScoresGame(String day, String date, String month, String year) {
        this.isHeader = true;
        this.day = day;
        this.date = date;
        this.month = month;
        this.year = year;
    }

    @Override
    public String getId() {
        return this.game_id;
    }

    @Override
    public boolean isInlineAd() {
        return isInlineAd;
    }

    @Override
    public boolean hasTicketsLink() {
        // True only when the feed flags a link and its URL is non-empty, so a flagged node with no
        // Link text shows no tickets.
        return hasTickets && !TextUtils.isEmpty(ticketsUrl);
    }

    @Override
    public String getTicketsLabel() {
        return ticketsLabel;
    }

    @Override
    public String getTicketsUrl() {
        return ticketsUrl;
    }

    @Override
    public boolean hasButtons() {
        return hasButtons;
    }

    /**
     * These three getters use only the first entry of the Buttons list and return null when that
     * list is empty.
     */
    @Override
    public String getButtonIcon() {
        if (buttons.size() > 0 && buttons.get(0) != null)
            return buttons.get(0).ImageURL;

        return null;
    }

    @Override
    public String getButtonUrl() {
        if (buttons.size() > 0 && buttons.get(0) != null)
            return buttons.get(0).ycUrl.toStringUrl();

        return null;
    }

    @Override
    public String getButtonLabel() {
        if (buttons.size() > 0 && buttons.get(0) != null)
            return buttons.get(0).title;

        return null;
    }

    @Override
    public boolean getAbnormalGameState() {
        return abnormalGameState;
    }

    @Override
    public String getButtonTitle() {
        // Unlike the three getters above, this also tolerates a null list and returns an empty
        // string rather than null.
        if (buttons != null && buttons.size() > 0)
            return buttons.get(0).title;
        return "";
    }

    @Override
    public String getAdImageUrl() {
        // The ad getters dereference ad, which only the ad constructor sets.
        return this.ad.image_url;
    }

    @Override
    public String getAdUrl() {
        return this.ad.clickthrough_url;
    }

    @Override
    public String getAdTitle() {
        return this.ad.title;
    }

    @Override
    public String getAdId() {
        return this.ad.id;
    }

    @Override
    public boolean isGameFinal() {
        // isGameFinal, isCurrentGame and isGamePreview each test state, so exactly one is true for
        // a parsed game and none for header or ad entries, where state is null.
        return this.state == GameState.FINAL;
    }

    @Override
    public boolean isDisableMatchcentre() {
        return disableMatchCentre;
    }

    @Override
    public Object getObject() {
        return this;
    }

    @Override
    public ArrayList<MediaItem> getMediaItems() {
        return gameMedia;
    }

    /**
     * Team getters read home_team and away_team, which only the node constructor sets.
     */
    @Override
    public String getHomeTricode() {
        return home_team.triCode;
    }

    @Override
    public String getAwayTricode() {
        return away_team.triCode;
    }

    @Override
    public String getHomeLogoId() {
        return home_team.logoId;
    }

    @Override
    public String getAwayLogoId() {
        return away_team.logoId;
    }

    @Override
    public String getHomeScore() {
        return home_team.score;
    }

    @Override
    public String getAwayScore() {
        return away_team.score;
    }

    @Override
    public String getHomeId() {
        return home_team.id;
    }

    @Override
    public String getAwayId() {
        return away_team.id;
    }

    @Override
    public String getHistoricTempString() {
        return historicTemp;
    }

    @Override
    public String getBallImageUrl() {
        return ballImageUrl;
    }

    @Override
    public String getForecastTempString() {
        return forecastTemp;
    }

    @Override
    public boolean isCurrentGame() {
        return this.state == GameState.CURRENT;
    }

    @Override
    public boolean isGamePreview() {
        return this.state == GameState.PREVIEW;
    }

    @Override
    public String getGameState() {
        return this.state_string;
    }

    @Override
    public String getHomeTeamName() {

        return home_team.name;
    }

    @Override
    public String getAwayTeamName() {

        return away_team.name;
    }

    @Override
    public String getGameTime() {

        return time_formatted;
    }
    @Override
    public String getGameTime24H() {

        return time_formatted_24h;
    }

    @Override
    public String getGameDate() {

        return date_formatted;
    }

    @Override
    public String getVenue() {

            return venue;

    }

    @Override
    public String getVenueCity() {
        return venueCity;
    }

    @Override
    public String getAlertText() {
        return alertText;
    }

    @Override
    public String getClock() {
        return clock;
    }

    @Override
    public String getHomeAggregateScore() {

        return home_team.aggregateScore;
    }

    @Override
    public String getAwayAggregateScore() {

        return away_team.aggregateScore;
    }

    @Override
    public String getHomePenaltyScore() {

        return home_team.penaltyScore;
    }

    @Override
    public String getAwayPenaltyScore() {

        return away_team.penaltyScore;
    }

    @Override
    public String getHomeAggregateText() {

        return home_team.aggregateText;
    }

    @Override
    public String getAwayAggregateText() {

        return away_team.aggregateText;
    }

    @Override
    public String getResult() {
        // Fixed values: this model parses no result, round, ladder, bye, TV or score-detail data,
        // so callers get null, false or an empty string.
        return null;
    }

    @Override
    public String getRoundText() {
        return null;
    }

    @Override
    public String getHomeLadderPosition() {
        return null;
    }

    @Override
    public String getAwayLadderPosition() {
        return null;
    }

    @Override
    public boolean isBye() {
        return false;
    }

    @Override
    public String  getTVInfo(){
        return "";
    }

    @Override
    public String getHomeScoreDetail() {
        return null;
    }

    @Override
    public String getAwayScoreDetail() {
        return null;
    }

    @Override
    public String getHeaderDay() {
        // For parsed games these header getters return the parts derived from the timestamp, so
        // they also work on game entries.
        return day;
    }

    @Override
    public String getHeaderDate() {
        return date;
    }

    @Override
    public String getHeaderMonth() {
        return month;
    }

    @Override
    public String getHeaderYear() {
        return year;
    }

    @Override
    public boolean isHeaderItem() {
        return isHeader;
    }

    @Override
    public String getCompetitionName() {
        // Empty rather than null when the node had no Competition child.
        return competition != null ? competition.name : "";
    }

    @Override
    public String getHomeTeamRecord() {
        return home_team.record;
    }

    @Override
    public String getAwayTeamRecord() {
        return away_team.record;
    }
}
