/*
 * Stand-in for the Facebook SDK, which this build does not carry: where an access token came from.
 */
package com.facebook;

public enum AccessTokenSource { NONE, FACEBOOK_APPLICATION_WEB, WEB_VIEW, CLIENT_TOKEN }
