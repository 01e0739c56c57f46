package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.gi.genericlibrary.system.exception.RegisterCRMException;
import com.gi.pushlibrary.C2DMManager;

/**
 * Receives the push service's registration answers and hands the id to the app's push server.
 * The competition screen sets activity and fragment while it shows.
 */
public class C2DMReceiverLFP extends BroadcastReceiver {

	public static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

	public static Activity activity;
	public static Fragment fragment;

	@Override
	public void onReceive(final Context context, Intent intent) {
		final String registrationId = intent.getStringExtra("registration_id");
		if (REGISTRATION.equals(intent.getAction()) && registrationId != null) {
			new Thread(new Runnable() {
				public void run() {
					try {
						C2DMManager.shareC2DMManager().registerInGeneraCRM(context, registrationId);
					} catch (RegisterCRMException e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}
}
