package com.belravel.common.android.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The app's shared OkHttp clients. */
public class OkConnectionFactory {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** The client for feed requests; the same shared client, so connections are pooled. */
    public static OkHttpClient getCachedClient() {
        return getOkHttpClient();
    }
}
