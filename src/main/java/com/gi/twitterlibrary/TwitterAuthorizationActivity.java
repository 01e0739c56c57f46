/*
 * Shows a web-based authorization page in a WebView, or closes at once if the manager already
 * reports authorization. The authorization result arrives later as a new intent. A background task
 * hands that intent to the manager, and on success it opens the activity class the subclass
 * supplies and closes this one.
 */
package com.gi.twitterlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.gi.twitterlibrary.manager.TwitterManager;

public abstract class TwitterAuthorizationActivity extends Activity{

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.pre_authorization_webview);

        final WebView webView = (WebView) findViewById(R.id.webViewTwitter);

        //Habilita Javascript
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // finish() only schedules closing, so the rest of onCreate still runs and the cancel
        // button is wired even when already authorized.
        if (!TwitterManager.getInstance().isAuthorized(this)) {
            TwitterManager.getInstance().authorizeWebView(webView);
        } else {
            // Si ya tenía autorización cierro esta activity
            finish();
        }

        //Listener para el botón de cancelar
        final Button btCancel = (Button) findViewById(R.id.btCancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // If capture returns false, nothing else happens: the activity and its WebView
                // stay open for another attempt or for cancel.
                if (TwitterManager.getInstance().captureAuthorizationResult(TwitterAuthorizationActivity.this, intent)) {
                    // Lanzar la nueva activity
                    Intent newIntent = new Intent(TwitterAuthorizationActivity.this, getCallerActivityClass());
                    startActivity(newIntent);
                    // Parar esta activity
                    finish();
                }
                return null;
            }
        }.execute();


    }

    /**
     * Target of a plain Intent with no extras, started only after a successful capture.
     */
    protected abstract Class<? extends Activity> getCallerActivityClass();
}
