/*
 * Describes the local side's lineup as MatchLineup holds it: a tactic, a coach, and starting
 * players wrapped in LineupPlayer together with their order.
 */
package com.gi.lfp.data;

import java.util.List;

public class Local_lineup {

	private String tactic;
	private String coach;
	private List<LineupPlayer> players;

	public String getTactic() {
		return tactic;
	}

	public String getCoach() {
		return coach;
	}

	public List<LineupPlayer> getPlayers() {
		return players;
	}

	/**
	 * Reserves carry no order value, so they are stored as bare LineupPlayerData without the
	 * LineupPlayer wrapper.
	 */
	private List<LineupPlayerData> reserves;

	public List<LineupPlayerData> getReserves() {
		return reserves;
	}
}
