/*
 * Holds a read-only Match list directly, without the extra nesting that RoundMatches uses.
 */
package com.gi.lfp.data;

import java.util.List;

public class TeamMatches {

	private List<Match> matches;

	public List<Match> getMatches() {
		return matches;
	}

}
