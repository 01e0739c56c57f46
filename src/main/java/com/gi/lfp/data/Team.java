/*
 * Describes one team with two sets of fields for overlapping data: id, name and image on one side,
 * and id_team, team_name, shortname, slug, shield and standings figures on the other. The
 * standings counts are boxed Integers that stay null until set, while id_team is a primitive int
 * that reads 0 when unset. Each field is reached only through its own getter and setter, and no
 * method keeps the two id or name fields in step.
 */
package com.gi.lfp.data;

public class Team {

	private String id;
	private String name;
	private String image;
	/**
	 * Primitive int, so an unset value and a real id of 0 look the same; setId_team takes an int,
	 * so a caller holding the String id must parse it first.
	 */
	private int id_team;
	private String shortname;
	private String team_name;
	private String slug;
	private String shield;
	/**
	 * These boxed counts are null when absent, so arithmetic such as points + 1 throws
	 * NullPointerException on an unset field.
	 */
	private Integer position;
	private Integer matchtied;
	private Integer matchlost;
	private Integer matchwon;
	/**
	 * live is a String rather than a flag, and no method here interprets it.
	 */
	private String live;
	private Integer points;
	private Integer goalsagainst;
	private Integer teamfk;
	private Integer matchplayed;
	private String teamfk__shortname;
	private Integer goalsfor;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getId_team() {
		return id_team;
	}

	public String getShortname() {
		return shortname;
	}

	public String getTeam_name() {
		return team_name;
	}

	public String getSlug() {
		return slug;
	}

	public String getShield() {
		return shield;
	}

	public Integer getPosition() {
		return position;
	}

	public Integer getMatchtied() {
		return matchtied;
	}

	public Integer getMatchlost() {
		return matchlost;
	}

	public Integer getMatchwon() {
		return matchwon;
	}

	public String getLive() {
		return live;
	}

	public Integer getPoints() {
		return points;
	}

	public Integer getGoalsagainst() {
		return goalsagainst;
	}

	public Integer getTeamfk() {
		return teamfk;
	}

	public Integer getMatchplayed() {
		return matchplayed;
	}

	public String getTeamfk__shortname() {
		return teamfk__shortname;
	}

	public Integer getGoalsfor() {
		return goalsfor;
	}

	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}

	public void setTeamfk(Integer teamfk) {
		this.teamfk = teamfk;
	}

	public void setGoalsagainst(Integer goalsagainst) {
		this.goalsagainst = goalsagainst;
	}

	public void setGoalsfor(Integer goalsfor) {
		this.goalsfor = goalsfor;
	}

	public void setId_team(int id_team) {
		this.id_team = id_team;
	}

	public void setLive(String live) {
		this.live = live;
	}

	public void setMatchlost(Integer matchlost) {
		this.matchlost = matchlost;
	}

	public void setMatchplayed(Integer matchplayed) {
		this.matchplayed = matchplayed;
	}

	public void setMatchtied(Integer matchtied) {
		this.matchtied = matchtied;
	}

	public void setMatchwon(Integer matchwon) {
		this.matchwon = matchwon;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public void setShield(String shield) {
		this.shield = shield;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setTeamfk__shortname(String teamfk__shortname) {
		this.teamfk__shortname = teamfk__shortname;
	}
}
