package com.gi.pushlibrary.data;

/**
 * A push subscription: the id of what is followed (a team) and the preferences file that holds
 * its alert settings.
 */
public class Token {

	private String id;
	private String nameFilePreference;

	public Token(String id, String nameFilePreference) {
		this.id = id;
		this.nameFilePreference = nameFilePreference;
	}

	public String getId() {
		return id;
	}

	public String getNameFilePreference() {
		return nameFilePreference;
	}
}
