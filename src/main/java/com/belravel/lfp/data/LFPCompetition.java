/*
 * Holds a competition's name from the Name attribute and three logo URLs read from child element
 * text, one of them for dark backgrounds.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class LFPCompetition implements Serializable
{
	public String name;
	public String logoUrl;
	public String verticalLogoUrl;
	public String verticalLogoUrlDark;
	
	public LFPCompetition(Node n)
	{
		name = n.getAttributeWithName("Name");
		logoUrl = n.getTextForChild("LogoUrl");
		verticalLogoUrl = n.getTextForChild("LogoUrlVertical");
		verticalLogoUrlDark = n.getTextForChild("LogoUrlVerticalDark");
	}
}
