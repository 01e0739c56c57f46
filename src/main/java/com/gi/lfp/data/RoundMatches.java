/*
 * Mirrors the nesting matches.match, so a round's Match list sits two levels down.
 */
package com.gi.lfp.data;

import java.util.List;

public class RoundMatches {

	private Matches matches;

	public Matches getMatches() {
		return matches;
	}

	public static class Matches {
		private List<Match> match;

		public List<Match> getMatch() {
			return match;
		}
	}
}
