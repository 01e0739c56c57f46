/*
 * Wraps the standings as a list of Group objects.
 */
package com.gi.lfp.data;

import java.util.List;

public class CompetitionStandings {

	private List<Group> groups;

	public List<Group> getGroups() {
		return groups;
	}
}
