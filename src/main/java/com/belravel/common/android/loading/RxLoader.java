/*
 * Builds feed URLs and fetches them as XML through the client from
 * OkConnectionFactory.getCachedClient. feedUrl joins base, path and id and adds the default query
 * parameters. load zips a screen's five observables, merges the default headers and runs fetch on
 * the io scheduler, delivering on the main thread. fetch parses the body into a Node and returns
 * it, or an instance of the requested class built from it.
 */
package com.belravel.common.android.loading;

import android.content.Context;
import android.text.TextUtils;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The loading of {@link RxLoadingActivity} and {@link RxLoadingFragment}: the feed URL is the
 * given URL (or the string resource base_url), then the loading path and the loading id; the default and
 * additional parameters go in its query. The XML answer is handed on as a Node, or as the class
 * that the screen asks for, built from that Node.
 */
public final class RxLoader {
    private RxLoader() {
    }

    public static String feedUrl(Context context, String url, String path, String id, Map<String, String> parameters) {
        // A null or empty url falls back to the string resource named base_url, looked up by name;
        // if the app defines none, the URL starts empty.
        if (TextUtils.isEmpty(url)) {
            int base = context.getResources().getIdentifier("base_url", "string", context.getPackageName());
            url = base == 0 ? "" : context.getString(base);
        }
        url = url + (path == null ? "" : path) + (id == null ? "" : id);
        // Caller parameters overwrite defaults with the same key, since they are put after the
        // copy.
        Map<String, String> query = new HashMap<>(ConnectionFactory.DEFAULT_PARAMETERS);
        if (parameters != null) query.putAll(parameters);
        url = ConnectionFactory.addQueryParameters(url, query);
        if (ConnectionFactory.USE_HTTPS && url.startsWith("http://")) url = "https://" + url.substring(7);
        return url;
    }

    static <T> Observable<T> load(final Context context, Observable<String> url, Observable<String> path,
                                  Observable<String> id, Observable<Map<String, String>> parameters,
                                  Observable<Map<String, String>> headers, final Class<T> clazz) {
        // zip pairs the first item of each source; if any source completes empty, nothing is
        // fetched and the result completes with no value.
        return Observable.zip(url, path, id, parameters, headers,
                (u, p, i, params, h) -> {
                    Map<String, String> all = new HashMap<>(ConnectionFactory.DEFAULT_HEADERS);
                    if (h != null) all.putAll(h);
                    try {
                        return fetch(feedUrl(context, u, p, i, params), all, clazz);
                    } catch (IOException e) {
                        // propagate wraps the checked IOException so it reaches the subscriber's
                        // error callback.
                        throw rx.exceptions.Exceptions.propagate(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    public static <T> T fetch(String url, Map<String, String> headers, Class<T> clazz) throws IOException {
        Request.Builder rb = new Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet()) rb.header(h.getKey(), h.getValue());
        try (Response response = OkConnectionFactory.getCachedClient().newCall(rb.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            Node node = NodeFactory.nodeFromBytes(response.body().bytes());
            if (node == null) throw new IOException("No XML at " + url);
            // Null or Node.class returns the raw tree; any other class needs a public constructor
            // taking a Node, otherwise an IOException is thrown.
            if (clazz == null || clazz == Node.class) return (T) node;
            try {
                return clazz.getConstructor(Node.class).newInstance(node);
            } catch (ReflectiveOperationException e) {
                throw new IOException("Cannot build " + clazz.getName() + " from " + url, e);
            }
        }
    }
}
