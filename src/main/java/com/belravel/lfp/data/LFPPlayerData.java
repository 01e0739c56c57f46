/*
 * Holds one player's details and per-game stats parsed from an XML node. The object is itself the
 * list of stats and holds one LFPStatData per Stat child of GameStats. The count fields pass 0 as
 * the fallback to getIntAttributeWithName, and without a GameStats child the list stays empty.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

public class LFPPlayerData extends ArrayList<LFPStatData> 
{
	public String id;
	public String number;
    public String positionNumber;
	public String name;
	public String stats;
	public int goals;
	public int assists;
	public int yellowCards;
	public int redCards;
	public String imageUrl;
    public boolean subbedOff;
    public boolean subbedOn;
    public ArrayList<LFPButtonData> socialButtonsList;
	
	public LFPPlayerData(Node root)
	{
		id = root.getAttributeWithName("Id");
		number = root.getAttributeWithName("Number");
        positionNumber = root.getAttributeWithName("PositionNumber");
		name = root.getAttributeWithName("Name");
		stats = root.getAttributeWithName("Stats");
		goals = root.getIntAttributeWithName("Goals", 0);
		assists = root.getIntAttributeWithName("Assists", 0);
		yellowCards = root.getIntAttributeWithName("YellowCards", 0);
		redCards = root.getIntAttributeWithName("RedCards", 0);
        subbedOff = root.getBooleanAttributeWithName("SubbedOff");
        subbedOn = root.getBooleanAttributeWithName("SubbedOn");
		imageUrl = root.getTextForChild("ImageUrl");
		
		if(root.hasChildWithName("GameStats"))
		{
			// Inside this block, the local Node named stats hides the String field of the same
			// name.
			Node stats = root.getChildWithName("GameStats");
			java.util.List<Node> statsArray = stats.getChildrenWithName("Stat");
			for(Node stat : statsArray)
				add(new LFPStatData(stat));
		}
	}

}
