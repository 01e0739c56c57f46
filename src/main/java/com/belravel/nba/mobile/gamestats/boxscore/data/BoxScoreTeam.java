/*
 * Maps one team element of the box-score XML onto a serializable team record. The constructor
 * copies attributes straight into public fields, most as raw strings. It also gathers the team's
 * recent results from the "Last" child into two lists that run side by side. Other code reads the
 * fields directly, as the adapter does with triCode, full_name and record.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoxScoreTeam implements Serializable{
	private static final long serialVersionUID = 7638727977162841511L;
	
	/**
	 * These are the attribute keys. The "Name" key fills the name field, while "FullName" fills
	 * full_name.
	 */
	private static final String ATTR_FOULS = "Fouls";
	private static final String ATTR_NAME = "FullName";
	private static final String ATTR_TRI = "TriCode";
	private static final String ATTR_MASCOT = "Name";
	private static final String ATTR_REC = "Record";
	private static final String ATTR_DIV_RANK = "DivRank";
	private static final String ATTR_DIVISON = "Division";
	private static final String ATTR_TIMEOUTS = "Timeouts";
	
	public String full_name;
	public String triCode;
	public String id;
	public String name;
	public String record;
	public String score;
	public String scoreDetail;
	public String logoUrl;
	public String logoId;
	public String fouls;
	public String ladderPosition;
	public boolean teamPageAvailable;
	public String divison;
	public String divRank;
	public boolean hasPossession;
	public int timeouts;
	
	public String rankDescription;
	public String awayRecord;
	public String homeRecord;
	
	/**
	 * This list and lastResultTexts are filled in the same loop, so index i of one matches index i
	 * of the other.
	 */
	public List<String> lastResultValues;
	public List<String> lastResultTexts;
	
	
	/**
	 * Only possession and page availability are parsed as booleans, and only timeouts is parsed as
	 * an int. Every other value is kept exactly as the attribute text.
	 */
	public BoxScoreTeam(Node mainNode) {
		id = mainNode.getAttributeWithName("Id");
		
		full_name = mainNode.getAttributeWithName(ATTR_NAME);
		triCode = mainNode.getAttributeWithName(ATTR_TRI);
		name = mainNode.getAttributeWithName(ATTR_MASCOT);
		record = mainNode.getAttributeWithName(ATTR_REC);
		
		score = mainNode.getAttributeWithName("Score");
		scoreDetail = mainNode.getAttributeWithName("ScoreDetail");
		logoUrl = mainNode.getAttributeWithName("LogoUrl");
		// The logo id is stored lower-cased. A lookup that compares against it has to use lower
		// case as well.
		logoId = mainNode.getAttributeWithName("LogoId").toLowerCase();

		fouls = mainNode.getAttributeWithName(ATTR_FOULS);
		ladderPosition = mainNode.getAttributeWithName("LadderPosition");
		teamPageAvailable = mainNode.getBooleanAttributeWithName("TeamPageAvailable");
		
		divison = mainNode.getAttributeWithName(ATTR_DIVISON);
		divRank = mainNode.getAttributeWithName(ATTR_DIV_RANK);
		
		hasPossession = mainNode.getBooleanAttributeWithName("Poss");
		// The second argument is the fallback handed to the node's int reader, so 0 is the value
		// when that reader cannot supply one.
		timeouts = mainNode.getIntAttributeWithName(ATTR_TIMEOUTS, 0);
		
		// Both lists are created before the loop, so they are empty rather than null when "Last"
		// has no "Result" children.
		lastResultValues = new ArrayList<String>();
		lastResultTexts = new ArrayList<String>();
		// The "Last" child is dereferenced directly. Each "Result" then adds one value and one
		// text, which keeps the two lists the same length.
		for(Node result : mainNode.getChildWithName("Last").getChildrenWithName("Result")){
			lastResultValues.add(result.getAttributeWithName("Value"));
			lastResultTexts.add(result.getAttributeWithName("Text"));
		}
		
		homeRecord = mainNode.getAttributeWithName("HomeRecord");
		awayRecord = mainNode.getAttributeWithName("AwayRecord");
		
		rankDescription = mainNode.getAttributeWithName("RankDescription");
		
	}

}
