/*
 * Stand-in for the Facebook SDK (sign-in), which this build does not carry: the members the app
 * calls, with no Facebook behind them. Nobody is ever signed in.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(JSONObject jsonObject) {
        this(jsonObject, null);
    }

    public GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    /** Why the request failed, or null. */
    public FacebookRequestError getError() {
        return error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
