/*
 * A Firebase messaging service that reacts to token renewals and incoming messages. On a new token
 * it updates Localytics and AppsFlyer, then stores the token in the same preference file, key and
 * static field that RegistrationIntentService writes, and reports completion to BetterC2DMManager.
 * Incoming messages are passed to Localytics, and messages it does not take get no further
 * handling here.
 */
package com.belravel.nba.mobile.gcm;

import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.localytics.android.Customer;
import com.localytics.android.Localytics;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;

public class YinzInstanceIDListenerService extends FirebaseMessagingService {

    private static final String TAG = "YinzInstanceIDLS";

    @Override
    public void onNewToken(String token) {

        /*  Gets called when the FCM token has been renewed

            Register again for push notifications
         */

        Localytics.tagCustomerLoggedIn(new Customer.Builder().setCustomerId(DSPManager.dspGuestID).build(), "Native.", null);
        // AppsFlyer gets the renewed token through its uninstall-token call.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
        Localytics.setPushRegistrationId(token);
        DLog.v(TAG, "Token refreshed. New token:" + token);
        // register sets the Localytics push id a second time and then stores the token.
        register(token);
    }

    private void register(String token) {
        // Any exception while storing or reporting leads to onRegistrationError instead of
        // completion.
        try {

            DLog.v("PUSH", "FCM Registration Token: " + token);
            Localytics.setPushRegistrationId(token);

            SharedPreferences.Editor prefedit = getSharedPreferences("C2DM Preferences File Name", MODE_PRIVATE).edit();
            prefedit.putString("Pref Registration Key", token);
            prefedit.apply();
            // Static copy so in-process readers see the token without reading preferences.
            BetterC2DMManager.REGISTRATION_KEY = token;

            BetterC2DMManager.onRegistrationComplete(true);

        } catch (Exception e) {
            DLog.v("PUSH", e.toString());
            BetterC2DMManager.onRegistrationError();
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        DLog.v("PUSH", "FCM message received:");

        // Localytics returns true when it handled the message's data; in either case nothing else
        // is done with it.
        if (Localytics.handleFirebaseMessage(message.getData())) {
            DLog.v("PUSH|Localytics", "Localytics handled the message");
        }
    }
}
