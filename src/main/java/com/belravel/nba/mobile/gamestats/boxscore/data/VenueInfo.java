/*
 * Holds a venue's coordinates, parsed as floats from attributes, and its address and image URL,
 * taken from child element text.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class VenueInfo implements Serializable{
	
	public String address;
	public String imageUrl;
	public float lat;
	public float lng;

	public VenueInfo(Node node){
		lat = node.getFloatAttributeWithName("Latitude");
		lng = node.getFloatAttributeWithName("Longitude");
		address = node.getTextForChild("Address");
		imageUrl = node.getTextForChild("ImageUrl");
	}
	
}
