/*
 * Holds one broadcast channel. The id and name come from attributes, while the image and link URLs
 * come from the text of child elements.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Channel implements Serializable {
	public String id;
	public String name;
	public String imageUrl;
	public String url;

	public Channel(Node node) {
		id = node.getAttributeWithName("Id");
		name = node.getAttributeWithName("Name");
		imageUrl = node.getTextForChild("ImageUrl");
		url = node.getTextForChild("URL");
	}
	
}
