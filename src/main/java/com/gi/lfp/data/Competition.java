/*
 * A competition with its list of rounds and a separate active round, plus id, slug, name, an
 * active string and a season_fk string. Every field can be set.
 */
package com.gi.lfp.data;

import java.util.List;

public class Competition {

	private List<Round> rounds;
	/**
	 * A single Round kept apart from the rounds list. Nothing here ties it to an element of that
	 * list.
	 */
	private Round active_round;
	private Integer id;
	private String slug;
	private String name;
	/**
	 * Kept as a string, not a boolean, so read it as text.
	 */
	private String active;
	private String season_fk;

	public List<Round> getRounds() {
		return rounds;
	}

	public Round getActive_round() {
		return active_round;
	}

	public Integer getId() {
		return id;
	}

	public String getSlug() {
		return slug;
	}

	public String getName() {
		return name;
	}

	public String getActive() {
		return active;
	}

	public String getSeason_fk() {
		return season_fk;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setSeason_fk(String season_fk) {
		this.season_fk = season_fk;
	}

	public void setActive_round(Round active_round) {
		this.active_round = active_round;
	}

	public void setRounds(List<Round> rounds) {
		this.rounds = rounds;
	}
}
