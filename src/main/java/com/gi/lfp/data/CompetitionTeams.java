/*
 * Wraps a list of Team objects.
 */
package com.gi.lfp.data;

import java.util.List;

public class CompetitionTeams {

	private List<Team> teams;

	public List<Team> getTeams() {
		return teams;
	}
}
