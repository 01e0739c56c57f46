/*
 * Holds a group letter and the Team list that belongs to it; both are read-only through this
 * class.
 */
package com.gi.lfp.data;

import java.util.List;

public class Group {

	private List<Team> teams;
	private String group_letter;

	public List<Team> getTeams() {
		return teams;
	}

	public String getGroup_letter() {
		return group_letter;
	}
}
