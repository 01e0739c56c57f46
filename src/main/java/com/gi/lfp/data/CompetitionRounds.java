/*
 * Wraps a list of competitions, each of which carries its own rounds.
 */
package com.gi.lfp.data;

import java.util.List;

public class CompetitionRounds {

	private List<Competition> competitions;

	public List<Competition> getCompetitions() {
		return competitions;
	}
}
