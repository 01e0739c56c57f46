/*
 * Holds a club's details, set field by field, and renders part of them as readable text with
 * toString(Context). That method walks a fixed order of fields, looks up each localized label in
 * string resources, and appends a line only for non-empty values, so the length of the output
 * depends on what was filled. The stadium, championship, publisher, photo and short-name fields
 * are stored but not written into that text. Only the team id, the short name and the four stadium
 * fields have getters.
 */
package com.gi.lfp.data;

import android.content.Context;

import es.zenvivex.gi.main.R;

public class TeamDetails {

	/**
	 * The club's details as text, one "label: value" line a known field: name, founded, president,
	 * members, coach, address, phones, web, e-mail and honours.
	 */
	public String toString(Context context) {
		// This overloads rather than overrides Object.toString, because it needs a Context to
		// resolve the labels; converting a TeamDetails to a string the plain way still gives the
		// default Object text.
		StringBuilder text = new StringBuilder();
		line(text, context, R.string.team_details_name, teamName);
		line(text, context, R.string.team_details_foundation, foundation);
		line(text, context, R.string.team_details_president, president);
		line(text, context, R.string.team_details_members, members);
		line(text, context, R.string.team_details_coach, coach);
		line(text, context, R.string.team_details_address, teamAddress);
		// All four phone lines share one label, so up to four lines start with the same text, and
		// an empty phone leaves no gap.
		line(text, context, R.string.team_details_phone, phone1);
		line(text, context, R.string.team_details_phone, phone2);
		line(text, context, R.string.team_details_phone, phone3);
		line(text, context, R.string.team_details_phone, phone4);
		line(text, context, R.string.team_details_website, website);
		line(text, context, R.string.team_details_email, email);
		// Example: with only teamName "Club A" and members "40000" set, the result is the name
		// label followed by ": Club A", then the members label followed by ": 40000", each on its
		// own line.
		line(text, context, R.string.team_details_achievements, achievements);
		// When nothing is set, this returns an empty string rather than null.
		return text.toString();
	}

	private static void line(StringBuilder text, Context context, int label, String value) {
		// A null or empty value is skipped, but a value of only spaces is not, so it still prints
		// its label followed by blank text.
		if (value != null && value.length() > 0) {
			// Every line ends with '\n', the last one included, so the text ends in a newline
			// whenever any line was written.
			text.append(context.getString(label)).append(": ").append(value).append('\n');
		}
	}

	private String teamId;
	private String shortName;
	private String stadiumName;
	private String stadiumCapacity;
	private String stadiumDimensions;
	private String stadiumAssistence;

	public String getTeamId() {
		return teamId;
	}

	public String getShortName() {
		return shortName;
	}

	public String getStadiumName() {
		return stadiumName;
	}

	public String getStadiumCapacity() {
		return stadiumCapacity;
	}

	public String getStadiumDimensions() {
		return stadiumDimensions;
	}

	public String getStadiumAssistence() {
		return stadiumAssistence;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	private String championship;

	public void setChampionship(String championship) {
		this.championship = championship;
	}

	private String teamName;

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	private String teamAddress;

	public void setTeamAddress(String teamAddress) {
		this.teamAddress = teamAddress;
	}

	private String website;

	public void setWebsite(String website) {
		this.website = website;
	}

	private String email;

	public void setEmail(String email) {
		this.email = email;
	}

	private String phone1;

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	private String phone2;

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	private String phone3;

	public void setPhone3(String phone3) {
		this.phone3 = phone3;
	}

	private String phone4;

	public void setPhone4(String phone4) {
		this.phone4 = phone4;
	}

	private String foundation;

	public void setFoundation(String foundation) {
		this.foundation = foundation;
	}

	private String president;

	public void setPresident(String president) {
		this.president = president;
	}

	private String members;

	public void setMembers(String members) {
		this.members = members;
	}

	public void setStadiumName(String stadiumName) {
		this.stadiumName = stadiumName;
	}

	public void setStadiumDimensions(String stadiumDimensions) {
		this.stadiumDimensions = stadiumDimensions;
	}

	public void setStadiumCapacity(String stadiumCapacity) {
		this.stadiumCapacity = stadiumCapacity;
	}

	public void setStadiumAssistence(String stadiumAssistence) {
		this.stadiumAssistence = stadiumAssistence;
	}

	private String achievements;

	public void setAchievements(String achievements) {
		this.achievements = achievements;
	}

	private String coach;

	public void setCoach(String coach) {
		this.coach = coach;
	}

	private String publisher;

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	private String stadiumPhoto;

	public void setStadiumPhoto(String stadiumPhoto) {
		this.stadiumPhoto = stadiumPhoto;
	}

	private String otherPhoto;

	public void setOtherPhoto(String otherPhoto) {
		this.otherPhoto = otherPhoto;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
}
