/*
 * Holds one team's values, each copied as text from an attribute of a single feed node. ScoresGame
 * builds one per side. For the Team and Opponent layout it then replaces score with the game
 * node's own score attributes.
 */
package com.belravel.nba.mobile.gamestats.scores;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Team implements Serializable {
	private static final long serialVersionUID = 2244101259324906915L; 

    private static final String ATTR_TRI = "TriCode";
	private static final String ATTR_SCORE = "Score";
	private static final String ATTR_REC = "Record";
	private static final String ATTR_POSS = "Poss";
	
	public String triCode;
	public String score;
	public String penaltyScore;
	public String aggregateScore;
	public String aggregateText;
	public String record;
	public String name;
	public String fullName;
	public String id;
	public String logoId;
	public String logoUrl;
	public boolean poss;
	public String lastResults;
    /**
     * Every string field set here comes from an attribute of the given node; no child nodes are
     * read.
     */
    public Team (Node n) {

    	triCode = 	n.getAttributeWithName(ATTR_TRI);
    	score = 	n.getAttributeWithName(ATTR_SCORE);
    	record =	n.getAttributeWithName(ATTR_REC);
		penaltyScore = n.getAttributeWithName("PenaltyShootoutScore");
		aggregateScore =    n.getAttributeWithName("AggregateScore");
		aggregateText =    n.getAttributeWithName("AggregateText");
    	name = n.getAttributeWithName("Name");
    	fullName = n.getAttributeWithName("FullName");
    	id = n.getAttributeWithName("Id");
    	logoId = n.getAttributeWithName("LogoId");
		logoUrl = n.getAttributeWithName("LogoUrl");
    	lastResults = n.getAttributeWithName("LastResults");
    }
}
