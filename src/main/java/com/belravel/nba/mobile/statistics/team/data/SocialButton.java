/*
 * Copies each Button child of an XML node into a serializable list, one entry per child. Title,
 * type and the selected flag come from attributes, while the URL and image address come from child
 * text.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

public class SocialButton implements Serializable {

	private static final long serialVersionUID = -8619152653019817293L;

	public ArrayList<Button> buttons;
	
	
	public SocialButton(Node node){
		
		// The list is presized to the number of Button children. A node with no Button children
		// leaves an empty, non-null list.
		buttons = new ArrayList<Button>(node.countChildrenWithName("Button"));
		
		for(Node button : node.getChildrenWithName("Button")){
			buttons.add(new Button(button));
		}
		
	}

	/**
	 * This is a non-static inner class, so each Button keeps a reference to its SocialButton, and
	 * serializing a Button also writes that owner.
	 */
	public class Button implements Serializable{
		private static final long serialVersionUID = -8614156253189817293L;

		public String Title;	
		public String URL;
		public YCUrl ycUrl;
		public String imageURL;		
		public boolean Selected;
		public String Type;
		
		
		public Button(Node node){		
			
			this.Title = node.getAttributeWithName("Title");			
			this.URL = node.getTextForChild("URL");
			// The URL text read just above is wrapped in a YCUrl, so the raw string and its YCUrl
			// form are both kept.
			this.ycUrl = new YCUrl(URL);
			this.imageURL = node.getTextForChild("ImageURL");
			this.Selected = node.getBooleanAttributeWithName("Selected");
			this.Type = node.getAttributeWithName("Type");
		}	
		
	}
}
