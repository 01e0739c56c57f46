package com.gi.twitterlibrary.data;

public class TwitterConfig {

	private AccessToken accessToken;
	private String consumerKey;
	private String consumerSecret;
	private String requestURL;
	private String accessURL;
	private String authorizeURL;
	private String callbackURL;

	public void setAccessToken(AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	public String getConsumerKey() {
		return consumerKey;
	}

	public String getConsumerSecret() {
		return consumerSecret;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public String getAccessURL() {
		return accessURL;
	}

	public String getAuthorizeURL() {
		return authorizeURL;
	}

	public String getCallbackURL() {
		return callbackURL;
	}

	public AccessToken getAccessToken() {
		return accessToken;
	}
}
