/*
 * Builds one schedule entry from a parsed XML game node. The constructor first hands the node to
 * Event, then reads the Opponent, Team, Buttons, Tickets, GameMedia, Date and CardData children
 * and the node's own attributes into public fields, which list adapters read directly. If the Type
 * attribute says bye, parsing stops once the type is set. The Date child's ISO 8601 timestamp
 * drives the formatted date and time strings, the raw text attributes stand in when it cannot be
 * parsed, and the TBA flags then overwrite the time strings.
 */
package com.belravel.nba.mobile.gamestats.schedule.data;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.data.Team;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ScheduleGame extends Event implements Serializable, CardData.CardDataProvider {
	
	private static final long serialVersionUID = -8763344510992226673L;

	private static final String ATTR_NAME = "Name";
	private static final String ATTR_TRI = "TriCode";
	private static final String ATTR_HOME = "Home";
	private static final String ATTR_RESULT = "Result";
	private static final String ATTR_ID = "Id";
	private static final String ATTR_TV = "TV";
	private static final String ATTR_RADIO = "Radio";
	
	private static final String ATTR_TYPE = "Type";

	private static final String NODE_OPPONENT = "Opponent";
	private static final String NODE_TEAM = "Team";

	public enum Type {
		CURRENT, SCHEDULED, FINAL, BYE;

		/**
		 * Short codes "S", "C" and "B" match case-sensitively and the full words match in any
		 * case. Any other string, such as "F", "Final" or a lowercase "s", falls through to FINAL.
		 */
		public static Type fromString(String str)
		{
			if (str.equals("S") || str.equalsIgnoreCase("Scheduled"))
				return SCHEDULED;
			if (str.equals("C") || str.equalsIgnoreCase("Current"))
				return CURRENT;
			if (str.equals("B") || str.equalsIgnoreCase("Bye"))
				return BYE;

			return FINAL;
		}
	}
	public String title;
	public String opponent;
    public String opponentFull;
	public String opponentTriCode;
	public String opponentLogoUrl;
	public String opponentLogoId;
	public String sport;
	public String round;
	public boolean home;
	public String clock;
	public String gameStateString;
	public Type type;
	public String homeScore, awayScore, homeScoreDetail, awayScoreDetail;
	public String id;
	public String alertText;
	public String opponentRecord;
	public String result;
	public Team team;
	public boolean disable_boxscore;
	public boolean isTBA;
	public boolean isTBATime;
	public String tBAText = "";
	public BoxScoreData.HeadlineButton itemButton = null;
	public String venue;
	public String venueCity;
	public boolean has_tickets_link;
	public String tickets_url;
	public String tickets_label;
	public String opponentLadderPosition;
	public ArrayList<MediaItem> mediaList;
	public String tv, radio;
    public String broadcasts;
    public boolean is_clickable;
	public String homeLogoUrl;
    // date node
    public String text_date;
    public String numeric_date;
    public String lfp_team_date_format;
    public String time;
    public Calendar timeStamp;
    public String time_formatted;
    public String time_formatted_24h;
    public String date_formatted;

    private CardData cardData;

    public ScheduleGame(Node node)
    {
        super(node);

        Node opponentNode = node.getChildWithName(NODE_OPPONENT);

        opponent = opponentNode.getAttributeWithName(ATTR_NAME);
        opponentFull = opponentNode.getAttributeWithName("FullName");
        opponentTriCode = opponentNode.getAttributeWithName(ATTR_TRI);
        opponentRecord = opponentNode.getAttributeWithName("Record");
        opponentLogoUrl = opponentNode.getAttributeWithName("LogoUrl");
        opponentLogoId = opponentNode.getAttributeWithName("LogoId");
        opponentLadderPosition = opponentNode.getAttributeWithName("LadderPosition");
        clock = node.getAttributeWithName("Clock");

        // The round label comes from the Week attribute.
        round = node.getAttributeWithName("Week");

        disable_boxscore = node.getBooleanAttributeWithName("DisableBoxscore");

        alertText = node.getTextForChild("AlertText");

		// An explicit Type attribute wins. Without one, GameState decides the type, and
		// gameStateString below is read from GameState either way.
		if (node.hasAttributeWithName(ATTR_TYPE))
		{
			type = Type.fromString(node.getAttributeWithName(ATTR_TYPE));

			// Byes carry no team, so returning here leaves team, title, mediaList, cardData,
			// timeStamp and every date string null, with tBAText still empty. getCardData then
			// returns null for such a game.
			if (type == Type.BYE)
			{
				return;
			}
		}
		else
		{
			type = Type.fromString(node.getAttributeWithName("GameState"));
		}

		team = new Team(node.getChildWithName(NODE_TEAM));

        title = node.getAttributeWithName("Title");

        // Football games are always clickable, and basketball games only while the box score is
        // enabled. Any other sport_type, for example "soccer", gives false.
        is_clickable = (team.sport_type.equals("football") || (team.sport_type.equals("basketball") && !disable_boxscore)) ? true : false;

        // headline attributes
        Node teamNode = node.getChildWithName(NODE_TEAM);
        // sport takes the Team node's Name attribute, while clickability above uses
        // team.sport_type.
        sport = teamNode.getAttributeWithName(ATTR_NAME);
        homeLogoUrl= teamNode.getAttributeWithName("LogoUrl");
        home = node.getBooleanAttributeWithName(ATTR_HOME);

        gameStateString = node.getAttributeWithName("GameState");
        homeScore = node.getAttributeWithName("HomeScore");
        awayScore = node.getAttributeWithName("AwayScore");
        homeScoreDetail = node.getAttributeWithName("HomeScoreDetail");
        awayScoreDetail = node.getAttributeWithName("AwayScoreDetail");
        venue = node.getAttributeWithName("Venue");
        venueCity = node.getAttributeWithName("VenueCity");
        id = node.getAttributeWithName(ATTR_ID);
        tv = node.getAttributeWithName(ATTR_TV);
        radio = node.getAttributeWithName(ATTR_RADIO);
        result = node.getAttributeWithName(ATTR_RESULT);

		// optional headline button
		Node buttonsNode = node.getChildWithName("Buttons");
		// Only the first Button child is read, and only when Buttons has children. Otherwise
		// itemButton stays null, and the scheduled row falls back to the tickets link.
		if(buttonsNode.hasChildren()) {
			Node buttonNode = buttonsNode.getChildWithName("Button");
			itemButton = new BoxScoreData.HeadlineButton(buttonNode);
		}

        // tickets
        Node ticketsNode = node.getChildWithName("Tickets");
        has_tickets_link = ticketsNode.getBooleanAttributeWithName("HasLink");
        tickets_label = ticketsNode.getAttributeWithName("Label");
        tickets_url = ticketsNode.getTextForChild("Link");

        mediaList = new ArrayList<>();
        if (node.hasChildWithName("GameMedia")) {
            Node multimediaNode = node.getChildWithName("GameMedia");

            for (Node node_item : multimediaNode.getChildrenWithName("Item")) {
                mediaList.add(new MediaItem(node_item));
            }
        }

        // date node
        Node dateNode = node.getChildWithName("Date");

        // isTBA ORs three sources: the Date attributes IsTba and IsTBA and the game node's IsTBA
        // child. Any one of them set to true marks the game TBA.
        isTBA = dateNode.getBooleanAttributeWithName("IsTba");
        isTBA = isTBA || node.getBooleanChildWithName("IsTBA");

        // isTBATime likewise holds if either the Date node or the game node carries IsTBATime.
        isTBATime = dateNode.getBooleanAttributeWithName("IsTBATime");
        isTBATime = isTBATime || node.getBooleanAttributeWithName("IsTBATime");

        isTBA = isTBA || dateNode.getBooleanAttributeWithName("IsTBA");

        if (isTBA) {
            tBAText = dateNode.getAttributeWithName("TBAText");
            // An empty TBAText attribute is replaced by the literal "TBA", so a TBA game always
            // has a label to show.
            if (tBAText.equalsIgnoreCase("")) {
                tBAText = "TBA";
            }
        }

        text_date = dateNode.getAttributeWithName("Text");
        numeric_date = dateNode.getAttributeWithName("Numeric");
        time = dateNode.getAttributeWithName("Time");

        String timeStampStr = dateNode.getAttributeWithName("Timestamp");

        // timeStamp starts at the current time and keeps it if the timestamp fails to parse.
        timeStamp = Calendar.getInstance();
        try {
            Date parsedDate = DateFormatter.parseIso8601(timeStampStr);
            time_formatted = DateFormatter.formatTime(parsedDate, false);
            time_formatted_24h = DateFormatter.formatTimeLaLiga(parsedDate, DateFormatter.TIME_FORMATTER_ES);
            // Uppercasing and then removing dots normalises the clock text. For example, "7:30
            // p.m." becomes "7:30 P.M." and then "7:30 PM".
            time_formatted = time_formatted.toUpperCase();
            time_formatted = time_formatted.replaceAll("\\.", "");
            SimpleDateFormat formatter;
            // Both patterns use the device's default locale. The AFL app puts the day number
            // before the short month name, and other apps put the month first, each after the
            // weekday and a comma.
            if(Config.isAFLApp())
            {
                formatter = new SimpleDateFormat("EEE',' d MMM");
                date_formatted = formatter.format(parsedDate);
            }
            else
            {
                formatter = new SimpleDateFormat("EEE',' MMM d");
                date_formatted = formatter.format(parsedDate);
            }
            // Day number, short month name and four-digit year, passed through DateFormatter.
            lfp_team_date_format = DateFormatter.formatDate(parsedDate, new SimpleDateFormat("d MMM yyyy"));
            timeStamp.setTime(parsedDate);

        } catch (ParseException e) {
            // With no parsable timestamp, both time strings fall back to the raw Time attribute
            // and both date strings to the raw Text attribute.
            time_formatted = time_formatted_24h = time;
            lfp_team_date_format = date_formatted = text_date;
        }

        if (isTBA) {
            if (com.belravel.nba.mobile.util.config.Config.isLaLigaLeagueApp) {
                time_formatted = "-- : --";
                time_formatted_24h = "-- : --";
            } else
                time_formatted = time_formatted_24h = tBAText;
            // Whichever branch ran, these two lines leave both time strings empty for a TBA game.
            time_formatted = "";
            time_formatted_24h = "";
        }
        // This runs after the TBA block, so a game flagged TBA-time shows "-- : --" even when
        // isTBA also holds.
        if(isTBATime) {
            time_formatted = "-- : --";
            time_formatted_24h = "-- : --";
        }

        // tv/radio
        tv = node.getAttributeWithName("TV");
        radio = node.getAttributeWithName("Radio");
        if(!tv.isEmpty() && !radio.isEmpty()) {
            broadcasts = tv + " | " + radio;
        }
        else if(!tv.isEmpty()) {
            broadcasts = tv;
        } else if (!radio.isEmpty()) {
            broadcasts = radio;
        }

        // getCardData hands this object out to callers.
        cardData = new CardData(node.getChildWithName("CardData"));
	}

    @Override
    public CardData getCardData() {
        return cardData;
    }

}
