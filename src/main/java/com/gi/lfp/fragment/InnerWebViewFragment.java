/*
 * Shows a web page inside the app, loading the URL passed under the url argument and titling the
 * action bar with the headerText argument. onCreateView only inflates the layout.
 * onActivityCreated configures the WebView, installs a client that sends each link either to an
 * external viewer or back into this WebView, and loads the first page. onCreateOptionsMenu builds
 * the drawer toggle from views found in the activity and gives the header text to
 * ActionBarManager. It relies on the activity field set in onActivityCreated.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gi.lfp.manager.ActionBarManager;

import es.zenvivex.gi.main.R;

import java.net.MalformedURLException;
import java.net.URL;

public class InnerWebViewFragment extends Fragment {
	
	private static final String TAG = InnerWebViewFragment.class.getSimpleName();
	public static final String EXTRAS_KEY_URL = "url";
	public static final String HEADER_TEXT = "headerText";
	/**
	 * Marker searched for anywhere in a link's URL. A link containing it opens outside the WebView
	 * through an ACTION_VIEW intent.
	 */
	public static final String INNER_WEBVIEW = "openInBrowser=true";
	private WebView innerWebView;
	private Activity activity;
	private String headerText;
	private Boolean isInner = true;
	
	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.inner_webview, null);
		return fragmentView;
	}
	
	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		innerWebView = (WebView) getView().findViewById(R.id.innerWebView);
		// Clears the cache, disk files included, each time the view is created, so pages are
		// fetched fresh.
		innerWebView.clearCache(true);
		setHasOptionsMenu(true);
		activity = getActivity();

        //Establecemos el título del header
		if (getArguments() != null && getArguments().containsKey(HEADER_TEXT)){
			headerText = getArguments().getString(HEADER_TEXT);	
		} else {
			headerText = "";
		}

		WebSettings webSettings = innerWebView.getSettings();
		
	     // Enable responsive layout
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		
		// Zoom Control on web
		webSettings.setBuiltInZoomControls(true);
	    
		// Enable permission to execute JavaScript for the web page
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		
        innerWebView.setWebViewClient(new WebViewClient(){
    		
    		@Override
    		public void onPageStarted(WebView view, String url, Bitmap favicon) {
    			super.onPageStarted(view, url, favicon);
    		}
    		
    	    @Override
    	    public void onPageFinished(WebView view, String url){
    	    	// Passes the URL from the arguments to the base class, not the page just loaded.
    	    	// With no arguments the base method is not called.
    	    	if (getArguments() != null){
    	    		super.onPageFinished(view, getArguments().getString(EXTRAS_KEY_URL));
    	    	}
    	    }
    		
    	    @Override
    	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	    	Intent intent;
    	    	try {
    	    		if (url.contains(INNER_WEBVIEW)){
    	    			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    	    			activity.startActivity(intent);
    	    		} else {
    	    			// Solo se carga si la URL es válida
    	    			new URL(url);
    	    			innerWebView.loadUrl(url);
    	    		}
    			} catch (MalformedURLException e) {}
    	        return true;
    	    }
    	    
    	});
        
        String url = null;
        if (getArguments() != null){
        	url = getArguments().getString(EXTRAS_KEY_URL);
        }
        
		// A missing or empty url argument leaves the WebView blank.
		if (url != null && !url.equals("")){
			innerWebView.loadUrl(url);
		}
	}

	/**
     * Creamos el menú a partir del layout
     * @param menu
     * @param inflater
     */
	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
        // Uses the activity's inflater rather than the one passed in, and finds the toolbar and
        // drawer in the activity layout. onActivityCreated must therefore have set activity before
        // the menu is built.
        activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);
        
        Toolbar myToolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        
		ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                activity, drawer, myToolbar, 
				R.string.navigation_drawer_open, 
				R.string.navigation_drawer_close);
		drawer.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
		
        ActionBarManager.INSTANCE.resetActionBar(drawer, drawerToggle,
        		myToolbar, activity);
        ActionBarManager.INSTANCE.showFillButtton(1, menu);
        ActionBarManager.INSTANCE.showText(headerText, activity);
    }
	 
}
