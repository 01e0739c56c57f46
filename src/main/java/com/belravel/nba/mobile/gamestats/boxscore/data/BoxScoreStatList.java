/*
 * Builds a serializable group of box-score stats from one XML node: it reads a heading and a side
 * flag, then turns each "Stat" child into a BoxScoreStat, in document order.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoxScoreStatList implements Serializable {
	private static final long serialVersionUID = -4750533172529525309L;
	public static final String TAG = "BoxScoreStatList";
	
	public List<BoxScoreStat> stats = new ArrayList<BoxScoreStat>();
	public String heading;
	public boolean clientIsLeft;
	
	public BoxScoreStatList(Node node) {
		heading = node.getAttributeWithName("Heading");
		// The flag is read from the ClientIsHome attribute, even though the field is named for the
		// left side.
		clientIsLeft = node.getBooleanAttributeWithName("ClientIsHome");
		
		for(Node stat : node.getChildrenWithName("Stat")){
			stats.add(new BoxScoreStat(stat));
		}
	}
}
