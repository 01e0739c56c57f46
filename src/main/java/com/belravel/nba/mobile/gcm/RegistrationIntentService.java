/*
 * An intent service, marked deprecated, that registers or unregisters this device for push
 * messages. To register, it asks Firebase Messaging for a token asynchronously. On success it
 * hands the token to Localytics, saves it in shared preferences and in
 * BetterC2DMManager.REGISTRATION_KEY, and reports completion. To unregister, it deletes the
 * Firebase installation. Each path ends in exactly one onRegistrationComplete or
 * onRegistrationError call on BetterC2DMManager.
 */
package com.belravel.nba.mobile.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.localytics.android.Customer;
import com.localytics.android.Localytics;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;

@Deprecated
public class RegistrationIntentService extends IntentService {

    /**
     * Intent extras with boolean values; an action runs only when its extra is true.
     */
    public static final String EXTRA_REGISTER = "RegIntentService Register";
    public static final String EXTRA_UNREGISTER = "RegIntentService Unregister";

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);

        DLog.v("PUSH", "RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DLog.v("PUSH", "RegistrationIntentService onHandleIntent");

        if (intent != null) {
            // The unregister extra is checked first, so an intent carrying both does nothing else,
            // even if its unregister value is false.
            if (intent.hasExtra(EXTRA_UNREGISTER)) { // Unregister
                if (intent.getBooleanExtra(EXTRA_UNREGISTER, false))
                    unregister();
            } else if (intent.hasExtra(EXTRA_REGISTER)) { // Register
                if (intent.getBooleanExtra(EXTRA_REGISTER, false))
                    register();
            }
        }
    }

    private void register() {
        // The catch covers only exceptions thrown while starting the token request; a failed fetch
        // shows up later as an unsuccessful task.
        try {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // Log the failure, report the error, and stop before any token is
                            // stored.
                            if (!task.isSuccessful()) {
                                DLog.v("PUSH", task.getException().toString());
                                BetterC2DMManager.onRegistrationError();
                                return;
                            }

                            String token = task.getResult();

                            // Tags the customer with the guest id before giving Localytics the
                            // push id.
                            Localytics.tagCustomerLoggedIn(new Customer.Builder().setCustomerId(DSPManager.dspGuestID).build(), "Native.", null);
                            Localytics.setPushRegistrationId(token);

                            DLog.v("PUSH", "FCM Registration Token: " + token);

                            // These are the same preference file and key that
                            // YinzInstanceIDListenerService writes, so the token is stored in one
                            // place either way.
                            SharedPreferences.Editor prefedit = RegistrationIntentService.this.getSharedPreferences("C2DM Preferences File Name", MODE_PRIVATE).edit();
                            // Saved with apply, so the write may finish later; the static field
                            // below is updated at once so code in this process sees the token
                            // right away.
                            prefedit.putString("Pref Registration Key", token);
                            prefedit.apply();
                            BetterC2DMManager.REGISTRATION_KEY  = token;

                            // True marks a completed registration, while unregister passes false.
                            BetterC2DMManager.onRegistrationComplete(true);
                        }
                    });

        } catch (Exception e) {
            DLog.v("PUSH", e.toString());
            BetterC2DMManager.onRegistrationError();
        }
    }

    private void unregister() {
        DLog.v("PUSH", "RegistrationIntentService UNREGISTER");

        // Deleting the installation removes this device's Firebase identity; the listener reports
        // the result.
        FirebaseInstallations.getInstance().delete().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful())
                    BetterC2DMManager.onRegistrationComplete(false);
                else  {
                    DLog.v("PUSH", "Unregistration error");
                    BetterC2DMManager.onRegistrationError();
                }
            }
        });
    }
}
