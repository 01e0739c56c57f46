/*
 * Holds one team's details for a match, parsed from an XML node, including its scores as text and
 * any number of statistics sections. Each StatsSection child becomes a StatisticsSection appended
 * to sections in document order. With no such child, sections stays the empty list created at its
 * declaration.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;

import java.io.Serializable;
import java.util.ArrayList;

public class LFPTeamData  implements Serializable
{
	public String id;
   	public String name;
   	public String tricode;
	public String fullName;
   	public String record;
	public String score;
    public String logoId;
    public String aggregateScore;
    public String penaltyScore;
    public boolean teamPageAvailable;

    public ArrayList<StatisticsSection> sections = new ArrayList<>();
	
	public LFPTeamData(Node n)
	{
		id = n.getAttributeWithName("Id");
		tricode = n.getAttributeWithName("TriCode");
		fullName = n.getAttributeWithName("FullName");
		name = n.getAttributeWithName("Name");
		record = n.getAttributeWithName("Record");
        score = n.getAttributeWithName("Score");
        // Logo ids are stored lower-cased, so "ABC" becomes "abc". If getAttributeWithName returns
        // null here, toLowerCase throws NullPointerException and construction fails.
        logoId = n.getAttributeWithName("LogoId").toLowerCase();
        aggregateScore = n.getAttributeWithName("AggregateScore");
        penaltyScore = n.getAttributeWithName("PenaltyShootoutScore");
        teamPageAvailable = n.getBooleanAttributeWithName("TeamPageAvailable");

        if(n.hasChildWithName("StatsSection"))
        {
            for(Node statsSection : n.getChildrenWithName("StatsSection"))
            {
                sections.add(new StatisticsSection(statsSection));
            }
        }
	}
}
