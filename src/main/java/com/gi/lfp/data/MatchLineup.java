/*
 * Pairs the local and visitor lineups of a match; both are read-only and are null when never set.
 */
package com.gi.lfp.data;

public class MatchLineup {

	private Local_lineup local_lineup;
	private Visitor_lineup visitor_lineup;

	public Local_lineup getLocal_lineup() {
		return local_lineup;
	}

	public Visitor_lineup getVisitor_lineup() {
		return visitor_lineup;
	}
}
