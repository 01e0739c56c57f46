package com.gi.lfp.data.sportium;

import java.util.List;

/**
 * Root of the betting partner's feed: its list of matches.
 */
public class xml {

	private List<match> matches;

	public List<match> getMatches() {
		return matches;
	}
}
