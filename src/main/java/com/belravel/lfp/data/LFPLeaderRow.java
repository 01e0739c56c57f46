/*
 * Pairs a home player and an away player parsed from the HomePlayer and AwayPlayer children.
 * Either field stays null when its child is absent, so readers must check both before use.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class LFPLeaderRow implements Serializable 
{
	public LFPPlayerData homePlayer;
	public LFPPlayerData awayPlayer;
	
	public LFPLeaderRow(Node n)
	{
		if(n.hasChildWithName("HomePlayer"))
		{
			homePlayer = new LFPPlayerData(n.getChildWithName("HomePlayer"));
		}
		else
		{
			homePlayer = null;
		}
		if(n.hasChildWithName("AwayPlayer"))
		{
			awayPlayer = new LFPPlayerData(n.getChildWithName("AwayPlayer"));
		}
		else
		{
			awayPlayer = null;
		}
	}

}
