package es.weldaria.sdk360.sdk.network;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renvetia.lynx.LynxManager;

import es.weldaria.sdk360.sdk.LaLiga360;

/**
 * The SDK's request queue: init points Lynx at the environment's server, add queues the requests
 * that the Lynx services build.
 */
public class LynxNetwork {

    private static RequestQueue requestQueue;

    public static void init(Application application, LaLiga360.ENVIRONMENT env) {
        switch (env) {
            case DEVELOPMENT:
                LynxManager.globalEndpoint = "https://dev.api.sdk360.example";
                break;
            case PREPRODUCTION:
                LynxManager.globalEndpoint = "https://pre.api.sdk360.example";
                break;
            default:
                LynxManager.globalEndpoint = "https://api.sdk360.example";
                break;
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(application);
        }
    }

    /**
     * A null request (no endpoint, or a method without LynxMethod) is not queued.
     */
    public static void add(Request request) {
        if (request != null && requestQueue != null) {
            requestQueue.add(request);
        }
    }
}
