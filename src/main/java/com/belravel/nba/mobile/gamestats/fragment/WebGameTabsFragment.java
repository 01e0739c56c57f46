/*
 * Shows one match tab as a web page. newInstance stores the url in the arguments, which survive
 * recreation of the fragment, and onCreateView builds a WebView that loads the url each time the
 * view is made.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.fragment.YinzSupportFragment;

/** A match screen tab that shows a web page (the tab's url). */
public class WebGameTabsFragment extends YinzSupportFragment {
    private static final String ARG_URL = "web game tab url";

    public static WebGameTabsFragment newInstance(String url) {
        WebGameTabsFragment fragment = new WebGameTabsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(inflater.getContext());
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setJavaScriptEnabled(true);
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        // Without a url the view stays blank.
        if (url != null) web.loadUrl(url);
        return web;
    }
}
