package com.belravel.nbamoji.utils;

import android.app.Application;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The {@link NetworkUtils} uses the {@link OkHttpClient} to download data from network.
 * It returns the cached copy when the network response is not successful.
 * <p>
 * This class must be initialized with <code>init(Application)</code> method before use.
 */

public class NetworkUtils {

    // 15MB cache
    private static final int CACHE_SIZE = 15 * 1024 * 1024;
    /**
     * Both fields stay null until init runs, so getHttpResponse must not be called before it.
     */
    public static OkHttpClient client;
    public static Gson gson;

    public static void init(Application application) {
        // 15 * 1024 * 1024 = 15,728,640 bytes, kept in the app's cache directory.
        Cache cache = new Cache(application.getCacheDir(), CACHE_SIZE);

        // A repeated init keeps the first client and Gson.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cache(cache)
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .build();
        }

        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * Fetches the given URL, falling back to the cached response if the request is not successful.
     *
     * @param networkUrl The URL to fetch
     * @return the network response, or the cached response (possibly null) if the request was not successful
     */
    public static Response getHttpResponse(String networkUrl) throws IOException {
        Request request = new Request.Builder().url(networkUrl).build();
        Response response = client.newCall(request).execute();
        // cacheResponse() is null when there is no cached copy, so callers must handle null. It
        // carries no body, so the copy is read again from the cache. IOException from execute()
        // is not caught here.
        if(!response.isSuccessful()) {
            response.close();
            response = response.cacheResponse() == null ? null
                    : client.newCall(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()).execute();
        }
        return response;
    }
}
