/*
 * Top of the nesting: matches, then its match list, then each SportiumMatchListItem.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class SportiumXml {

@Expose
private SportiumMatches matches;

	public SportiumMatches getMatches() {
		return matches;
	}
	
	public void setMatches(SportiumMatches matches) {
		this.matches = matches;
	}

}
