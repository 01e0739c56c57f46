/*
 * Stand-in for the Facebook SDK (sign-in), which this build does not carry: the members the app
 * calls, with no Facebook behind them. Nobody is ever signed in.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.callback = callback;
    }

    /**
     * Without Facebook there is no graph to ask: the callback gets a response with no data and an
     * error that says so.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(new GraphResponse(null, new FacebookRequestError("Facebook is not available")));
                }
            }
        });
    }
}
