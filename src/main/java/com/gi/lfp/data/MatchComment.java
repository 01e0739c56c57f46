/*
 * Holds a read-only list of Commants entries.
 */
package com.gi.lfp.data;

import java.util.List;

public class MatchComment {

	private List<Commants> comments;

	public List<Commants> getComments() {
		return comments;
	}
}
