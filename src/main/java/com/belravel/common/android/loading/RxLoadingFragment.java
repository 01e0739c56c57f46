/*
 * Loads a feed for a fragment through RxLoader, as RxLoadingActivity does for screens: the
 * subclass supplies URL, path, id, parameters, headers and result class as observables. Loading
 * starts when the view is created. It runs again on resume once a result has arrived, if
 * shouldAutoUpdate allows it, and it is cancelled when the view is destroyed. Results reach
 * onDataAvailable only while the fragment is added; failures are only logged.
 */
package com.belravel.common.android.loading;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belravel.common.android.fragment.YinzSupportFragment;

import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscription;

/**
 * A page that loads one feed once its view exists and hands it to {@link #onDataAvailable}, as
 * {@link RxLoadingActivity} does for screens. With shouldAutoUpdate() it loads again each time it
 * resumes.
 */
public abstract class RxLoadingFragment<T> extends YinzSupportFragment {
    private static final String TAG = "RxLoadingFragment";
    private Subscription loading;
    private boolean loadedOnce;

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

    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        return Observable.just(false);
    }

    /** Shows the screen's spinner, when the screen has one. */
    public void showSpinner() {
        // Does nothing when the fragment is detached (a null activity fails instanceof) or when
        // another kind of activity hosts it.
        if (getActivity() instanceof com.belravel.common.android.activity.YinzActivity) {
            ((com.belravel.common.android.activity.YinzActivity) getActivity()).showSpinner();
        }
    }

    public void hideSpinner() {
        if (getActivity() instanceof com.belravel.common.android.activity.YinzActivity) {
            ((com.belravel.common.android.activity.YinzActivity) getActivity()).hideSpinner();
        }
    }

    public boolean shouldAutoUpdate() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadedOnce skips resumes that come before any result has arrived, so the first resume
        // does not repeat the load that onViewCreated started.
        if (loadedOnce && shouldAutoUpdate()) loadData();
    }

    /** Loads the feed again. */
    public void loadData() {
        // Without a context nothing loads; the application context passed to RxLoader outlives the
        // hosting activity.
        if (getContext() == null) return;
        // Cancels a load that is still running, so only the newest result arrives.
        if (loading != null) loading.unsubscribe();
        loading = RxLoader.load(getContext().getApplicationContext(), getLoadingUrlObservable(), getLoadingPathObservable(),
                getLoadingIdObservable(), getAdditionalParametersMapObservable(), getAdditionalHeadersObservable(), getClazz())
                .subscribe(data -> {
                    loadedOnce = true;
                    // isAdded guards against a result that arrives after the fragment has left its
                    // activity.
                    if (isAdded()) onDataAvailable(data);
                }, e -> Log.w(TAG, "Loading failed: " + e.getMessage()));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here drops results meant for the destroyed view; the next onViewCreated
        // loads again.
        if (loading != null) loading.unsubscribe();
        super.onDestroyView();
    }
}
