package com.belravel.common.android.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belravel.common.android.loading.RxLoader;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.InputStream;
import java.util.Collections;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one feed outside a loading screen: the subclass names it (a whole URL, or the loading path
 * and id after the base URL); {@link #dispatchLoad} fetches it in the background and hands it to
 * the wrapper on the main thread, first to loadCallback, then to populateCallback. When the feed
 * can't be had, the bundled (canned) copy is used if the loader enables it.
 */
public abstract class DataLoader {
    private static final String TAG = "DataLoader";

    /** What to do with the loaded feed. */
    public interface LoadFunctionWrapper {
        void populateCallback();

        void loadCallback(Node childData);

        void loadJSONCallback(String jsonData);
    }

    protected final int loaderId;
    protected final Context context;

    public DataLoader(int loaderId, Context context) {
        this.loaderId = loaderId;
        this.context = context;
    }

    protected String getLoadingUrl() {
        return null;
    }

    protected String getLoadingId() {
        return null;
    }

    protected int getLoadingPath() {
        return 0;
    }

    /** The raw resource of the bundled feed, 0 when there is none. */
    protected int getCannedLoadingId() {
        return 0;
    }

    protected boolean cannedEnabled() {
        return false;
    }

    /** Whether the feed is loaded at all. */
    protected boolean loadRequired() {
        return true;
    }

    /** The feed's URL: the loader's URL, or the base URL, the loading path and the loading id. */
    public String getFeedUrl() {
        String url = getLoadingUrl();
        if (TextUtils.isEmpty(url)) {
            String path = getLoadingPath() == 0 ? "" : context.getString(getLoadingPath());
            String id = getLoadingId();
            url = BaseConfig.getBaseUrl(null) + path + (id == null ? "" : id);
        }
        return RxLoader.feedUrl(context, url, "", "", null);
    }

    public void dispatchLoad(final LoadFunctionWrapper wrapper, boolean forceRefresh) {
        if (!loadRequired() && !forceRefresh) return;
        final String feed = getFeedUrl();
        Observable.fromCallable(() -> RxLoader.fetch(feed, Collections.<String, String>emptyMap(), Node.class))
                .onErrorResumeNext(e -> {
                    Log.w(TAG, "Loading failed: " + e.getMessage());
                    Node canned = cannedEnabled() ? cannedNode() : null;
                    return canned != null ? Observable.just(canned) : Observable.<Node>error(e);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(node -> {
                    wrapper.loadCallback(node);
                    wrapper.populateCallback();
                }, e -> Log.w(TAG, "No feed: " + e));
    }

    private Node cannedNode() {
        try (InputStream in = context.getResources().openRawResource(getCannedLoadingId())) {
            return NodeFactory.nodeFromBytes(in.readAllBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
