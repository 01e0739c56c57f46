/*
 * Shows one web page in a WebView, loading the URL passed in through the fragment arguments with
 * JavaScript, DOM storage, zoom and wide-viewport settings on. An inner WebViewClient keeps
 * certain links out of the page: schemes containing "yc" go to YCUrlResolver, and tel, mailto and
 * smsto links open the dialer or a send intent. Every other link goes to the default WebViewClient
 * behavior. The analytics major string comes from the arguments when the two-argument factory
 * supplied one, and two tracking methods post fixed Club_History screen views.
 */
package com.belravel.nba.mobile.home.fragment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

public class HomeWebsiteFragment extends YinzSupportFragment {

    private static final String URL = "website_fragment_url";
    private static final String RES_MAJOR = "website_res_major";

    public HomeWebsiteFragment() {
    }

    /**
     * Stores only the URL, so getAnalyticsMajorString returns an empty string for instances made
     * here.
     */
    public static HomeWebsiteFragment newInstance(String url) {
        HomeWebsiteFragment fragment = new HomeWebsiteFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeWebsiteFragment newInstance(String url, String resMajor) {
        HomeWebsiteFragment fragment = new HomeWebsiteFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(RES_MAJOR, resMajor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_home_website, container, false);
        WebView webView = (WebView) rootview.findViewById(R.id.web_view);

        // Wide viewport plus overview mode fits a desktop-width page to the screen; built-in zoom
        // stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new HomeWebViewClient());

        // Without arguments the WebView is left blank.
        if(getArguments() != null)
        {
            webView.loadUrl(getArguments().getString(URL));
        }

        return rootview;
    }

    /**
     * The argument is not read; the event always carries the "Club_History" label.
     */
    public void trackWebviewScreenViewForAppCenter(Object screenViewEvent) {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Club_History"));
        }
    }

    /**
     * As above, the argument is not read and the labels are fixed.
     */
    public void trackWebviewScreenViewForFirebase(Object screenViewEvent) {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Club_History", "Club"));
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        // containsKey guards against a missing entry; the empty-string default covers other cases.
        return (getArguments() != null && getArguments().containsKey(RES_MAJOR)) ? getArguments().getString(RES_MAJOR,"") : "";
    }

    /**
     * Returning true tells the WebView not to load the link itself. Each scheme test is a
     * substring match checked in order, so the first matching branch wins.
     */
    private class HomeWebViewClient extends WebViewClient
    {
        /**
         * Older string-based overload. Unlike the request-based one, startActivity here is not
         * wrapped, so an intent with no handler throws ActivityNotFoundException.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString)
        {
            Uri uri = Uri.parse(urlString);
            if(uri.getScheme() != null && uri.getScheme().contains("yc"))
            {
                YCUrlResolver.get().resolveUrl(uri.toString(), getContext());
                return true;
            }
            else if (uri.getScheme() != null && uri.getScheme().contains("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                return true;
            }
            else if (uri.getScheme() != null && (uri.getScheme().contains("mailto") || uri.getScheme().contains("smsto"))) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(intent);
                return true;
            }
            else
            {
                return super.shouldOverrideUrlLoading(view, urlString);
            }
        }

        /**
         * Request-based overload used from API 24. Its routing matches the string version, but an
         * ActivityNotFoundException for mailto or smsto is caught.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri =  request.getUrl();
            if(uri.getScheme() != null && uri.getScheme().contains("yc"))
            {
                YCUrlResolver.get().resolveUrl(uri.toString(), getContext());
                return true;
            }
            else if (uri.getScheme() != null && uri.getScheme().contains("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                return true;
            }
            else if (uri.getScheme() != null && (uri.getScheme().contains("mailto") || uri.getScheme().contains("smsto"))) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; the WebView still does not load it.
                }
                return true;
            }
            else
            {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

}
