/*
 * Handles a click on a banner by choosing an action from its link type. An in-app link opens a
 * WebViewController; outside and market links start an ACTION_VIEW intent on the link href. A call
 * link starts that intent only if the device has a phone radio. An SMS link needs a ready SIM. It
 * then runs a background request that reads the 302 redirect target and opens it with the text
 * after '?' as the message body. Link types not matched here only produce log lines.
 */
package com.torravio.android.adserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.torravio.android.adserver.banner.types.TypeLink;
import com.torravio.android.adserver.banners.Banner;
import com.torravio.android.adserver.utils.WebViewController;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/**
 * Realiza las diferentes acciones posibles al hacer clic en un ImageBanner
 */

public class ImageBannerActions implements View.OnClickListener {

    Banner myBanner;
    Activity myAct;

    public ImageBannerActions(Banner banner, Activity act){
        this.myBanner = banner;
        this.myAct = act;
    }

    @Override
    public void onClick(View v) {
        Log.d(this.getClass().getName(), "Banner Type: " + myBanner.getLinkType());
        // The link type must be non-null, since equals is called on it. Each branch compares
        // against a string constant such as "1".
        if (myBanner.getLinkType().equals(TypeLink.OPEN_URL_INSIDE)) {
            Log.d(this.getClass().getName(), "Open WebViewController");
            WebViewController webView = new WebViewController(myAct);
            webView.setMyBanner(myBanner);
            webView.loadUrl();
        } else if (myBanner.getLinkType().equals(TypeLink.OPEN_URL_OUTSIDE)){
            Log.d(this.getClass().getName(), "Open URL Outside");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myBanner.getLinkHref()));
            myAct.startActivity(browserIntent);
        } else if (myBanner.getLinkType().equals(TypeLink.OPEN_URL_MARKET)) {
            Log.d(this.getClass().getName(), "Open URL Market");
            // FLAG_ACTIVITY_NO_HISTORY keeps the opened activity out of the back stack once the
            // user leaves it.
            myAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myBanner.getLinkHref())).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        } else if (myBanner.getLinkType().equals(TypeLink.CLICK_TO_CALL)) {
            Log.d(this.getClass().getName(), "Click to call Banner");
            TelephonyManager telMan = (TelephonyManager) myAct.getSystemService(Context.TELEPHONY_SERVICE);
            // PHONE_TYPE_NONE means the device has no voice radio, and in that case only an error
            // is logged.
            if (telMan.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                Log.d(this.getClass().getName(), "The device supports calls.");
                myAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myBanner.getLinkHref())).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
            } else {
                Log.e(this.getClass().getName(), "The device doesn't support calls");
            }
        } else if (myBanner.getLinkType().equals(TypeLink.CLICK_TO_SMS)) {
            Log.d(this.getClass().getName(), "Click to sms Banner");
            TelephonyManager telMan = (TelephonyManager) myAct.getSystemService(Context.TELEPHONY_SERVICE);
            // Only SIM_STATE_READY passes; an absent or locked SIM ends in a log line.
            if (telMan.getSimState() == TelephonyManager.SIM_STATE_READY) {
                Log.d(this.getClass().getName(), "The device supports SMS.");
                // The redirect lookup does network I/O, so it runs off the UI thread.
                new SmsRedirectTask().execute(myBanner.getLinkHref());
            } else {
                Log.e(this.getClass().getName(), "The device doesn't support SMS.");
            }
        }

        Log.d(this.getClass().getName(), "ImageBannerActions onClick: " + myBanner.getLinkHref());
    }

    private class SmsRedirectTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... links) {
            HttpParams httpParams = new BasicHttpParams();
            // Redirects are turned off so the 302 response itself reaches the code below and is
            // not followed.
            HttpClientParams.setRedirecting(httpParams, false);
            HttpClient httpClient = new DefaultHttpClient(httpParams);
            HttpGet httpGet = new HttpGet(links[0]);
            try {
                HttpResponse response = httpClient.execute(httpGet);
                // Only status 302 yields a result; any other status returns null. If the location
                // header is missing, h is null and the NullPointerException is caught below, also
                // giving null.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_MOVED_TEMPORARILY) {
                    Header h = response.getLastHeader("location");

                    return h.getValue();
                }
            } catch (Exception e) {
                Log.e(this.getClass().getName(),"Error dispensing sms url");
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result == null){
                Log.e(this.getClass().getName(),"Unknown error on sms click");
            } else {
                // The regex escapes '?' because it is a metacharacter. For "sms:555?hi" the
                // address is "sms:555" and the body is "hi"; for "a?b?c" the body is only "b".
                String[] smsUrl = result.split("\\?");
                String cuerpo = smsUrl.length > 1 ? smsUrl[1] : "";

                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(smsUrl[0])).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // "sms_body" is the intent extra that messaging apps read as prefilled text. It is
                // empty when the target has no '?'.
                sendIntent.putExtra("sms_body", cuerpo);
                myAct.startActivity(sendIntent);
            }
        }
    }
}
