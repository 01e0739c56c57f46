package com.belravel.common.android.loading;

import android.os.Bundle;
import android.util.Log;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscription;

/**
 * A screen that loads one feed when it starts and hands it to {@link #onDataAvailable}. The
 * subclass names the feed (loading path and id, or a whole URL) and the class to build from it.
 * A failed load shows no data and hides the spinner.
 */
public abstract class RxLoadingActivity<T> extends YinzMenuActivity {
    private static final String TAG = "RxLoadingActivity";
    private Subscription loading;

    protected abstract Class<T> getClazz();

    protected abstract void onDataAvailable(T data);

    protected Observable<String> getLoadingPathObservable() {
        return Observable.just("");
    }

    protected Observable<String> getLoadingIdObservable() {
        return Observable.just("");
    }

    protected Observable<String> getLoadingUrlObservable() {
        return Observable.just("");
    }

    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.just(Collections.<String, String>emptyMap());
    }

    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        return Observable.just(Collections.<String, String>emptyMap());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        load();
    }

    /** Loads the feed again, as on start. */
    protected void load() {
        if (loading != null) loading.unsubscribe();
        showSpinner();
        loading = RxLoader.load(this, getLoadingUrlObservable(), getLoadingPathObservable(), getLoadingIdObservable(),
                getAdditionalParametersMapObservable(), getAdditionalHeadersObservable(), getClazz())
                .subscribe(this::onDataAvailable, e -> {
                    Log.w(TAG, "Loading failed: " + e.getMessage());
                    hideSpinner();
                    onLoadingError(e);
                });
    }

    protected void onLoadingError(Throwable e) {
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }
}
