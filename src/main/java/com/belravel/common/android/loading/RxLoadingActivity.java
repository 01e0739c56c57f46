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

    /** Whether the request carries the user's location (getGeoParameters). */
    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        return Observable.just(false);
    }

    /** The location parameters of the request; none unless the screen knows the location. */
    protected Map<String, String> getGeoParameters() {
        return Collections.emptyMap();
    }

    /** Whether the feed is loaded again every AUTO_REFRESH_MILLIS while the screen shows. */
    public boolean shouldAutoRefresh() {
        return false;
    }

    private static final long AUTO_REFRESH_MILLIS = 60_000;
    private final Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            loadData();
            mainHandler.postDelayed(this, AUTO_REFRESH_MILLIS);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldAutoRefresh()) mainHandler.postDelayed(autoRefresh, AUTO_REFRESH_MILLIS);
    }

    @Override
    protected void onPause() {
        mainHandler.removeCallbacks(autoRefresh);
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadData();
    }

    /** Loads the feed again, as on start. */
    protected void loadData() {
        if (loading != null) loading.unsubscribe();
        showSpinner();
        loading = RxLoader.load(this, getLoadingUrlObservable(), getLoadingPathObservable(), getLoadingIdObservable(),
                Observable.zip(getAdditionalParametersMapObservable(), getShouldAddGeoParametersObservable(), (params, geo) -> {
                    if (!geo) return params;
                    Map<String, String> all = new java.util.HashMap<>(params);
                    all.putAll(getGeoParameters());
                    return all;
                }), getAdditionalHeadersObservable(), getClazz())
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
