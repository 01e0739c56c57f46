/*
 * Reads one broadcasting country: its name, ISO code, flag image URL and local timestamp. It
 * splits the timestamp into separate date and time display strings and collects the country's
 * "Channel" children as Channel objects, in document order.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Country implements Serializable {
	 
	public String name;
	public String iso;
	public String imageUrl;
	public String localTimeStamp;
	public String dateString;
	public String timeString;
	public ArrayList<Channel> channels = new ArrayList<Channel>();

	public Country(Node node) {
		name = node.getAttributeWithName("Name");
		iso = node.getAttributeWithName("Iso");
		imageUrl = node.getTextForChild("ImageUrl");
		localTimeStamp = node.getAttributeWithName("LocalTimestamp");
		
		try{
			// The timestamp is parsed once and formatted twice: "dd MMM yyyy" gives a day, a short
			// month name and a four-digit year, and "HH:mm" gives a 24-hour clock time.
			Date converted = DateFormatter.parseIso(localTimeStamp);
			dateString = DateFormatter.formatDate(converted, new SimpleDateFormat("dd MMM yyyy"));
			timeString = DateFormatter.formatDate(converted, new SimpleDateFormat("HH:mm"));
		}catch(ParseException exception){
			dateString = "";
			timeString = "";
		}
		
		for(Node channel : node.getChildrenWithName("Channel")){
			channels.add(new Channel(channel));
		}
	}
}
