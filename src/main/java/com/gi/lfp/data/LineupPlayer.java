/*
 * Pairs a player's lineup data with an order value that is kept as a String.
 */
package com.gi.lfp.data;

public class LineupPlayer {

	private LineupPlayerData player;
	private String order;

	public LineupPlayerData getPlayer() {
		return player;
	}

	public String getOrder() {
		return order;
	}
}
