/*
 * Reads the broadcaster block of a game. The column labels and countries come from the
 * "Broadcasters" child, and each "Country" element becomes a Country, which in turn builds its own
 * Channels.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

public class GameBroadcasters implements Serializable {

	public String countryLabel;
	public String channelLabel;
	public String localTimeLabel;
	public String unavailable;

	public ArrayList<Country> countries;
	
	public GameBroadcasters(Node node) {
		Node broadcasters_sub_root = node.getChildWithName("Broadcasters");
		
		countryLabel = broadcasters_sub_root.getAttributeWithName("CountryLabel");
		channelLabel = broadcasters_sub_root.getAttributeWithName("ChannelLabel");
		localTimeLabel = broadcasters_sub_root.getAttributeWithName("LocalTimeLabel");
		// Unavailable is read from the outer node, unlike the three labels, which come from the
		// Broadcasters child.
		unavailable = node.getTextForChild("Unavailable");
		
		countries = new ArrayList<Country>();
		for(Node country : broadcasters_sub_root.getChildrenWithName("Country")){
			countries.add(new Country(country));
		}
	}
	

}
