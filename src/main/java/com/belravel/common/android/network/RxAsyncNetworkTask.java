/*
 * Runs a single OkHttp call on an I/O scheduler thread, using the shared client from
 * OkConnectionFactory, and delivers the outcome on the Android main thread. A response goes to
 * onResponse. Any error goes to onFailure, wrapped in an IOException when it is not already one.
 */
package com.belravel.common.android.network;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** One request made in the background; its answer or failure reaches the callback on the main thread. */
public class RxAsyncNetworkTask {
    private final Request request;

    public interface Callback {
        void onResponse(Response response);

        void onFailure(IOException e);
    }

    public RxAsyncNetworkTask(Request request) {
        this.request = request;
    }

    public void execute(final Callback callback) {
        // fromCallable defers the blocking execute until subscription. A new Call is made from the
        // same request on each execute.
        Observable.fromCallable(() -> OkConnectionFactory.getCachedClient().newCall(request).execute())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response is closed after the callback returns, even if it throws, so the
                    // callback must read the body inside onResponse and not keep it.
                    try {
                        callback.onResponse(response);
                    } finally {
                        response.close();
                    }
                }, e -> callback.onFailure(e instanceof IOException ? (IOException) e : new IOException(e)));
    }
}
