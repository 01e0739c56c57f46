package com.belravel.common.android.network;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds feed URLs and makes blocking HTTP requests. DEFAULT_HEADERS and DEFAULT_PARAMETERS are
 * what the application sets once for every request (language, app id, ...).
 */
public class ConnectionFactory {
    public enum RequestMethod { GET, POST, PUT, DELETE }

    public static final Map<String, String> DEFAULT_HEADERS = new HashMap<>();
    public static final Map<String, String> DEFAULT_PARAMETERS = new HashMap<>();
    /** When set, http:// feed URLs are asked for over https://. */
    public static boolean USE_HTTPS = false;

    /** The url with the parameters appended to its query. */
    public static String addQueryParameters(String url, Map<String, String> parameters) {
        if (parameters == null || parameters.isEmpty()) return url;
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            if (p.getKey() != null && p.getValue() != null) b.appendQueryParameter(p.getKey(), p.getValue());
        }
        return b.build().toString();
    }

    /** The same, with the default parameters and no cache. */
    public static Connection getConnection(String url, RequestMethod method, byte[] body,
                                           Map<String, String> headers, Map<String, String> parameters, boolean useDefaultHeaders) {
        return getConnection(url, method, body, headers, parameters, useDefaultHeaders, true, false);
    }

    /**
     * Makes the request on the calling thread. A failed connection gives status 0 and no data.
     */
    public static Connection getConnection(String url, RequestMethod method, byte[] body,
                                           Map<String, String> headers, Map<String, String> parameters,
                                           boolean useDefaultHeaders, boolean useDefaultParameters, boolean useCache) {
        if (USE_HTTPS && url.startsWith("http://")) url = "https://" + url.substring(7);
        Map<String, String> query = new HashMap<>();
        if (useDefaultParameters) query.putAll(DEFAULT_PARAMETERS);
        if (parameters != null) query.putAll(parameters);
        try {
            Request.Builder rb = new Request.Builder().url(addQueryParameters(url, query));
            if (useDefaultHeaders) for (Map.Entry<String, String> h : DEFAULT_HEADERS.entrySet()) rb.header(h.getKey(), h.getValue());
            if (headers != null) for (Map.Entry<String, String> h : headers.entrySet()) rb.header(h.getKey(), h.getValue());
            RequestBody rbody = body == null ? (method == RequestMethod.GET ? null : RequestBody.create(new byte[0], null))
                    : RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
            rb.method(method.name(), rbody);
            try (Response response = (useCache ? OkConnectionFactory.getCachedClient() : OkConnectionFactory.getOkHttpClient())
                    .newCall(rb.build()).execute()) {
                return new Connection(response.code(), response.body() == null ? null : response.body().bytes());
            }
        } catch (IOException | IllegalArgumentException e) {
            Connection failed = new Connection();
            failed.setErrorCode(102, e);
            return failed;
        }
    }
}
