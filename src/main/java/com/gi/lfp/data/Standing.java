/*
 * Holds one standings row for a team: games played, won, tied and lost, goals scored and against,
 * and points. Every count is a String, so comparing rows needs parsing first; compared as text,
 * "10" sorts before "9". Team, by contrast, keeps similar figures as Integer.
 */
package com.gi.lfp.data;

public class Standing {

	private String nameTeam;
	private String matchPlayed;
	private String matchWon;
	private String matchTied;
	private String matchLost;
	private String goalsScored;
	private String goalsAgainst;
	private String points;

	public void setNameTeam(String nameTeam) {
		this.nameTeam = nameTeam;
	}

	public void setMatchPlayed(String matchPlayed) {
		this.matchPlayed = matchPlayed;
	}

	public void setMatchWon(String matchWon) {
		this.matchWon = matchWon;
	}

	public void setMatchTied(String matchTied) {
		this.matchTied = matchTied;
	}

	public void setMatchLost(String matchLost) {
		this.matchLost = matchLost;
	}

	public void setGoalsScored(String goalsScored) {
		this.goalsScored = goalsScored;
	}

	public void setGoalsAgainst(String goalsAgainst) {
		this.goalsAgainst = goalsAgainst;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getNameTeam() {
		return nameTeam;
	}

	public String getMatchPlayed() {
		return matchPlayed;
	}

	public String getMatchWon() {
		return matchWon;
	}

	public String getMatchTied() {
		return matchTied;
	}

	public String getMatchLost() {
		return matchLost;
	}

	public String getGoalsScored() {
		return goalsScored;
	}

	public String getGoalsAgainst() {
		return goalsAgainst;
	}

	public String getPoints() {
		return points;
	}
}
