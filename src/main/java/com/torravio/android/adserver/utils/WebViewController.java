package com.torravio.android.adserver.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torravio.android.adserver.R;
import com.torravio.android.adserver.banners.Banner;

/**
 * Shows a banner's link in a full-screen dialog that holds a WebView. The constructor inflates the
 * layout once, finds the web view, close button and progress bar, and wires them up. loadUrl needs
 * setMyBanner to have been called first, because it reads the banner's link address, and each call
 * builds a new Dialog around the same inflated layout. The progress bar is visible while a page
 * loads and hidden when the page finishes.
 */
public class WebViewController {
	
	Dialog dialog;
	private Activity act;
	private Banner myBanner;
	public WebView myWebView ;
	public LinearLayout webViewLayout;
	Button myCloseButton;
	ProgressBar progress;
	
	public WebViewController(Activity act){
		this.act=act;
	    LayoutInflater layoutInflator=this.act.getLayoutInflater();
		
	    webViewLayout = (LinearLayout)layoutInflator.inflate(R.layout.webview, null);
	    if (webViewLayout == null) Log.d(this.getClass().getName(), "webviewlayout null");
	    
	    myWebView = (WebView)webViewLayout.findViewById(R.id.adserverwebview);
	    myCloseButton = (Button)webViewLayout.findViewById(R.id.adserverwebviewbutton);
	    progress = (ProgressBar)webViewLayout.findViewById(R.id.wbprogressbar);
	    
	    myCloseButton.setTextColor(Color.WHITE);
	    myCloseButton.setBackgroundResource(R.drawable.myclosebutton);
	    
	    myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// Loads each clicked link in this same WebView, so navigation stays inside the
            	// dialog instead of opening another app.
            	view.loadUrl(url);
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }
            
           });
	    
	    myCloseButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					// Dismisses the dialog created by the most recent loadUrl; before the first
					// loadUrl call, dialog is still null.
					dialog.dismiss();
					
			}
	    	
	    });
	   
	}
	
	/**
	 * Only dialogs created after this call use the new activity; the layout stays the one inflated
	 * from the constructor's activity.
	 */
	public void setActivity(Activity act) {
    	this.act=act;
    }
	
	public void setMyBanner(Banner banner) {
		myBanner = banner;
	}
	
	public void loadUrl() {
		dialog = new Dialog(act, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// Both dimensions are set to FILL_PARENT, so the web layout covers the whole full-screen
		// dialog.
		dialog.addContentView(webViewLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		myWebView.loadUrl(myBanner.getLinkHref());
		dialog.show();
		
	}
	
}
