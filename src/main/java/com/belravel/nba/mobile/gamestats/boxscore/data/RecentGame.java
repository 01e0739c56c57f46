/*
 * Describes one recent game of a team, built from an XML node or from four plain values. It keeps
 * scores and flags as read, works out draw and neutral-venue cases from whether attributes are
 * missing, and turns the timestamp into a Date plus a numeric display string.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class RecentGame implements Serializable {
	public static final String TAG = "RecentGame";
	
	public String timeStamp;
	
	public String date_formatted; 
	public String round;
	public String winningTeam;
	public String winningTeamLogoId;
	public String venue;
	public String result;
	public String competitionName;
	public String homeScore;
	public String awayScore;
	public String homePenaltyScore;
	public String awayPenaltyScore;
	public boolean isHomeWin;
	public boolean isClientHome;
	public boolean isFixtureDraw;
	public boolean isNeutralFixture;
	public Date date;
	
	/**
	 * This constructor sets only round, winner, venue and result. Every other field keeps its
	 * default: null for objects and false for booleans.
	 */
	public RecentGame(String round, String winningTeam, String venue, String result){

		this.round = round;
		this.winningTeam = winningTeam;
		this.venue = venue;
		this.result = result;
	}
	
	public RecentGame(Node node){
		round = node.getAttributeWithName("Round");
		winningTeam = node.getAttributeWithName("WinningTeamTricode");
		venue = node.getAttributeWithName("Venue");
		result = node.getAttributeWithName("Result");
		competitionName = node.getAttributeWithName("CompetitionName");
		timeStamp = node.getAttributeWithName("Timestamp");
		winningTeamLogoId = node.getAttributeWithName("WinningTeamLogoId");
		
		homeScore = node.getAttributeWithName("HomeScore");
		awayScore = node.getAttributeWithName("AwayScore");
		homePenaltyScore = node.getAttributeWithName("HomePenaltyShootoutScore");
		awayPenaltyScore = node.getAttributeWithName("AwayPenaltyShootoutScore");
		// These two flags come from the boolean reader, so a missing attribute yields whatever
		// that reader returns. The draw and neutral checks below tell that case apart.
		isHomeWin = node.getBooleanAttributeWithName("IsHomeWin");
		isClientHome = node.getBooleanAttributeWithName("IsClientHome");
		
		// When it was a draw these attributes wont be present
		isFixtureDraw = !node.hasAttributeWithName("IsHomeWin") || node.getAttributeWithName("IsHomeWin").length() == 0;
		// This uses the same rule as the draw check: a missing or empty IsClientHome means neither
		// side was at home.
		isNeutralFixture = !node.hasAttributeWithName("IsClientHome") || node.getAttributeWithName("IsClientHome").length() == 0;
		
		// On a parse failure, date stays null and date_formatted becomes empty. Code that reads
		// date must allow for null.
		try {
			date = DateFormatter.parseIso8601(timeStamp);
			date_formatted = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_NUMERIC_AUS);
			
		} catch (ParseException e) {
			date_formatted = "";
		}
		
	}
}
