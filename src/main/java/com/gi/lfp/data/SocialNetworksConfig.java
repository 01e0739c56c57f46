/*
 * Holds three profile identifiers read by Gson, each with a plain getter and setter.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class SocialNetworksConfig {

	@Expose
	private String FacebookProfileId;

	@Expose
	private String InstagramProfileId;
	
	/**
	 * Gson matches keys case-sensitively, so facebookId and FacebookProfileId are separate JSON
	 * keys and either may be null on its own.
	 */
	@Expose
	private String facebookId;

	public String getFacebookProfileId() {
		return FacebookProfileId;
	}

	public void setFacebookProfileId(String FacebookProfileId) {
		this.FacebookProfileId = FacebookProfileId;
	}

	public String getInstagramProfileId() {
		return InstagramProfileId;
	}

	public void setInstagramProfileId(String InstagramProfileId) {
		this.InstagramProfileId = InstagramProfileId;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}
	

}
