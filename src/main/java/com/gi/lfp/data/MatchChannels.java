/*
 * Holds a read-only list of Country entries.
 */
package com.gi.lfp.data;

import java.util.List;

public class MatchChannels {

	private List<Country> country;

	public List<Country> getCountry() {
		return country;
	}
}
