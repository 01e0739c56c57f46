package com.belravel.common.android.loading;

import android.os.Bundle;
import android.view.View;
import android.text.TextUtils;
import android.util.Log;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.InputStream;
import java.util.Collections;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A screen that loads one XML feed, base URL + loading path + loading id (or the whole loading
 * URL), when it starts: the Node goes to {@link #loadWithNode}, then {@link #populate} fills the
 * views. A screen with a canned feed (a raw resource) shows that one when the network fails.
 */
public abstract class LoadingActivity extends YinzMenuActivity {
    private static final String TAG = "LoadingActivity";


    protected void loadWithNode(Node node) {
    }

    protected void populate() {
        hideSpinner();
    }

    /** Whether the screen still needs its feed; by default it loads every time it starts. */
    protected boolean loadRequired() {
        return true;
    }

    protected String getLoadingUrl() {
        return null;
    }

    protected int getLoadingPath() {
        return 0;
    }

    protected String getLoadingId() {
        return "";
    }

    /** A raw resource with the feed to show when it can't be loaded, or 0. */
    protected int getCannedLoadingId() {
        return 0;
    }

    /** The league whose base URL the loading path is under; the app's own when empty. */
    protected String getOverrideLeagueString() {
        return "";
    }

    public boolean shouldAutoupdate() {
        return false;
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        if (usesRefreshButton()) {
            refreshButton = titlebar.setRightIconButton(android.R.drawable.ic_popup_sync, this, 0).findViewById(es.zenvivex.gi.main.R.id.view_button_titlebar_icon);
        }
    }

    /** The title bar's refresh button, when the screen uses one; a click loads the feed again. */
    protected View refreshButton;

    @Override
    public void onClick(View v) {
        if (v != null && v == refreshButton) {
            animateRefreshButton();
            load();
        } else {
            super.onClick(v);
        }
    }

    /** Turns the refresh button once, to show that the feed is loading again. */
    protected void animateRefreshButton() {
        if (refreshButton != null) refreshButton.animate().rotationBy(360f).setDuration(500);
    }

    /** Whether the feed is loaded again each time the screen comes back. */
    protected boolean shouldRefreshOnResume() {
        return false;
    }

    /** Whether the screen reports only its major and minor names to analytics. */
    protected boolean usesSimpleAnalytics() {
        return false;
    }

    private boolean resumedOnce;

    @Override
    protected void onResume() {
        super.onResume();
        if (resumedOnce && shouldRefreshOnResume()) load();
        resumedOnce = true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (loadRequired()) load();
    }

    /** Loads the feed again, as on start. */
    protected void load() {
        showSpinner();
        String url = getLoadingUrl();
        if (TextUtils.isEmpty(url)) {
            String path = getLoadingPath() == 0 ? "" : getString(getLoadingPath());
            String id = getLoadingId();
            url = BaseConfig.getBaseUrl(getOverrideLeagueString()) + path + (id == null ? "" : id);
        }
        final String feed = RxLoader.feedUrl(this, url, "", "", null);
        subscriptions.add(Observable.fromCallable(() -> RxLoader.fetch(feed, Collections.<String, String>emptyMap(), Node.class))
                .onErrorResumeNext(e -> {
                    Log.w(TAG, "Loading failed: " + e.getMessage());
                    Node canned = cannedNode();
                    return canned != null ? Observable.just(canned) : Observable.<Node>error(e);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loaded, e -> {
                    Log.w(TAG, "No feed shown: " + e);
                    hideSpinner();
                }));
    }

    private Node cannedNode() {
        if (getCannedLoadingId() == 0) return null;
        try (InputStream in = getResources().openRawResource(getCannedLoadingId())) {
            return NodeFactory.nodeFromBytes(in.readAllBytes());
        } catch (Exception e) {
            return null;
        }
    }

    private void loaded(Node node) {
        if (isFinishing()) return;
        loadWithNode(node);
        populate();
    }

}
