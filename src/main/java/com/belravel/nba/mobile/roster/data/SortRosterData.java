/*
 * Builds a sortable roster from a parsed node: the text of its Comments child, plus one
 * SortRosterSection per Group child, kept in document order.
 */
package com.belravel.nba.mobile.roster.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

public class SortRosterData implements Serializable
{
	private static final long serialVersionUID = -5675892404395294909L;

	public String comment;
	public ArrayList<SortRosterSection> sections = new ArrayList<SortRosterSection>();
	
	public SortRosterData(Node data)
	{
		comment = data.getTextForChild("Comments");
		ArrayList<Node> groups = data.getChildrenWithName("Group");
		// No Group children leaves sections empty rather than null.
		for(Node group:groups)
		{
			sections.add(new SortRosterSection(group));
		}
	}
}
