package com.gi.lfp.data;

public class Team {

	private String id;
	private String name;
	private String image;
	private String id_team;
	private String shortname;
	private String team_name;
	private String slug;
	private String shield;
	private Integer position;
	private Integer matchtied;
	private Integer matchlost;
	private Integer matchwon;
	private String live;
	private Integer points;
	private Integer goalsagainst;
	private int teamfk;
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

	public String getId_team() {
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

	public int getTeamfk() {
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

	public void setTeamfk(int teamfk) {
		this.teamfk = teamfk;
	}
}
