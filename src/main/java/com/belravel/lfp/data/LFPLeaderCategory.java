/*
 * Holds a titled list of leader rows; the constructor reads the Title attribute and appends one
 * LFPLeaderRow per LeaderRow child, in document order.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

public class LFPLeaderCategory extends ArrayList<LFPLeaderRow> implements Serializable 
{
	public String title;
	
	public LFPLeaderCategory(Node n)
	{
		title = n.getAttributeWithName("Title");
		java.util.List<Node> rows = n.getChildrenWithName("LeaderRow");
		for(Node row : rows)
			add(new LFPLeaderRow(row));
	}
}
