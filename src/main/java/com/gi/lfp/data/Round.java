/*
 * Describes one round under two naming schemes: a settable String number with a competition name,
 * and a read-only Integer round_number, null when absent, with round_name.
 */
package com.gi.lfp.data;

public class Round {

	private String number;
	private String nameCompetition;
	private Integer round_number;
	private String round_name;

	public String getNumber() {
		return number;
	}

	public String getNameCompetition() {
		return nameCompetition;
	}

	public void setNameCompetition(String nameCompetition) {
		this.nameCompetition = nameCompetition;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public Integer getRound_number() {
		return round_number;
	}

	public String getRound_name() {
		return round_name;
	}
}
