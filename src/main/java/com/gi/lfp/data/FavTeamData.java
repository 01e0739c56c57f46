/*
 * Holds a favourite team as three strings: a code, a second code kept in favTeamGeneraCode, and a
 * display name. The no-argument constructor sets all three to empty strings, not null, and the
 * setters replace values without checks.
 */
package com.gi.lfp.data;

public class FavTeamData {

	private String favTeamCode;
	private String favTeamGeneraCode;
	private String favTeamName;
	
	public FavTeamData() {
		this("", "", "");
	}

	public FavTeamData(String favTeamCode, String favTeamGeneraCode, String favTeamName) {
		this.favTeamCode = favTeamCode;
		this.favTeamGeneraCode = favTeamGeneraCode;
		this.favTeamName = favTeamName;
	}

	public String getFavTeamCode() {
		return favTeamCode;
	}

	public void setFavTeamCode(String favTeamCode) {
		this.favTeamCode = favTeamCode;
	}

	public String getFavTeamGeneraCode() {
		return favTeamGeneraCode;
	}

	public void setFavTeamGeneraCode(String favTeamGeneraCode) {
		this.favTeamGeneraCode = favTeamGeneraCode;
	}

	public String getFavTeamName() {
		return favTeamName;
	}

	public void setFavTeamName(String favTeamName) {
		this.favTeamName = favTeamName;
	}
}
