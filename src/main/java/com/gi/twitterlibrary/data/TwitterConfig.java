/*
 * Keeps the app's Twitter consumer key, secret and OAuth callback, fixed when the object is built,
 * together with the request, access and authorize endpoints that twitter4j's OAuth flow needs. The
 * one field that changes is the user's access token, which stays null until setAccessToken is
 * called after sign-in.
 */
package com.gi.twitterlibrary.data;

import twitter4j.auth.AccessToken;

/**
 * The app's Twitter keys, its OAuth callback and endpoints, and the user's access token once the
 * user has signed in.
 */
public class TwitterConfig {

	/**
	 * The three endpoints are class constants, so every instance returns the same URLs whatever
	 * keys it was built with.
	 */
	private static final String REQUEST_URL = "https://api.twitter.com/oauth/request_token";
	private static final String ACCESS_URL = "https://api.twitter.com/oauth/access_token";
	private static final String AUTHORIZE_URL = "https://api.twitter.com/oauth/authorize";

	private final String consumerKey;
	private final String consumerSecret;
	private final String callbackURL;
	/**
	 * The only mutable field; set from outside once the OAuth exchange finishes, and null before
	 * that.
	 */
	private AccessToken accessToken;

	public TwitterConfig(String consumerKey, String consumerSecret, String callbackURL) {
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		this.callbackURL = callbackURL;
	}

	public String getConsumerKey() {
		return consumerKey;
	}

	public String getConsumerSecret() {
		return consumerSecret;
	}

	public String getCallbackURL() {
		return callbackURL;
	}

	public String getRequestURL() {
		return REQUEST_URL;
	}

	public String getAccessURL() {
		return ACCESS_URL;
	}

	public String getAuthorizeURL() {
		return AUTHORIZE_URL;
	}

	public AccessToken getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(AccessToken accessToken) {
		this.accessToken = accessToken;
	}
}
