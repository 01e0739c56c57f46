/*
 * Stand-in for the Facebook SDK (sign-in), which this build does not carry: the members the app
 * calls, with no Facebook behind them. Nobody is ever signed in.
 */
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
