/*
 * One prize row of a pools result, with its type, award and winners, all kept as read-only
 * strings.
 */
package com.gi.lfp.data.quinielas;

public class Escrutinio {

	private String type;
	private String award;
	private String winners;

	public String getType() {
		return type;
	}

	public String getAward() {
		return award;
	}

	public String getWinners() {
		return winners;
	}
}
