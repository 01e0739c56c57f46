/*
 * Copies an XML node's Title attribute and its Achievement children into a serializable list. Each
 * achievement keeps its name, number and type attributes, plus three image addresses read from
 * child text.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamAchievements implements Serializable {

	private static final long serialVersionUID = -8614286253182317293L;

	public ArrayList<Achievement> achievements;
	public String title;

	public TeamAchievements(Node node) {

		// The list is sized to the Achievement count, so a node with none yields an empty,
		// non-null list.
		achievements = new ArrayList<Achievement>(node.countChildrenWithName("Achievement"));
		title = node.getAttributeWithName("Title");

		for (Node stat : node.getChildrenWithName("Achievement")) {
			achievements.add(new Achievement(stat));
		}

	}

	/**
	 * This is an inner class, so each Achievement references its enclosing TeamAchievements, which
	 * is serialized along with it.
	 */
	public class Achievement implements Serializable {
		private static final long serialVersionUID = -8614156253182317293L;

		public String name;
		public String number;
		public String imageURL;
		public String Type;
		public String imageUrlDark;
		public String imageUrlMono;

		public Achievement(Node node) {

			this.name = node.getAttributeWithName("Name");
			this.number = node.getAttributeWithName("Number");
			this.imageURL = node.getTextForChild("ImageUrl");
			this.imageUrlDark = node.getTextForChild("ImageUrlDark");
			this.imageUrlMono = node.getTextForChild("ImageUrlMono");
			this.Type = node.getAttributeWithName("Type");

		}

	}

}
