package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.loading.RxLoader;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;

import java.util.Collections;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A page of a game (the game named by the ARG_GAME_ID argument) that loads the game's feed of its
 * type (base URL + loading path + game id): {@link #loadWithNode} reads it into the page's data,
 * then {@link #populate} shows it. A page that updates itself loads again each time it resumes.
 */
public abstract class GameLoadingFragment<T> extends YinzSupportFragment {
    private static final String TAG = "GameLoadingFragment";

    private final int type;
    private T data;
    private Subscription loading;

    protected GameLoadingFragment(int type) {
        this.type = type;
    }

    protected abstract void loadWithNode(int type, Node node);

    protected abstract int getLoadingPath();

    protected void populate(int type) {
    }

    public boolean shouldAutoupdate() {
        return false;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    protected String getGameId() {
        Object id = getArguments() == null ? null : getArguments().getSerializable("ARG_GAME_ID");
        return id == null ? "" : id.toString();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (data != null && shouldAutoupdate()) load();
    }

    /** Loads the game's feed again. */
    public void load() {
        if (getContext() == null) return;
        if (loading != null) loading.unsubscribe();
        String path = getLoadingPath() == 0 ? "" : getString(getLoadingPath());
        String url = RxLoader.feedUrl(getContext(), BaseConfig.getBaseUrl("") + path + getGameId(), "", "", null);
        loading = Observable.fromCallable(() -> RxLoader.fetch(url, Collections.<String, String>emptyMap(), Node.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(node -> {
                    if (!isAdded()) return;
                    loadWithNode(type, node);
                    populate(type);
                }, e -> Log.w(TAG, "Loading failed", e));
    }

    @Override
    public void onDestroyView() {
        if (loading != null) loading.unsubscribe();
        super.onDestroyView();
    }
}
