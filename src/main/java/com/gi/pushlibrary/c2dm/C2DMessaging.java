package com.gi.pushlibrary.c2dm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the device's push service (C2DM) for a registration id or gives it up; the answer comes
 * back as a REGISTRATION broadcast. Where no push service is installed nothing happens.
 */
public class C2DMessaging {

	public static final String REQUEST_REGISTRATION_INTENT = "com.google.android.c2dm.intent.REGISTER";
	public static final String REQUEST_UNREGISTRATION_INTENT = "com.google.android.c2dm.intent.UNREGISTER";
	public static final String GSF_PACKAGE = "com.google.android.gsf";

	public static void register(Context context, String senderId) {
		Intent intent = new Intent(REQUEST_REGISTRATION_INTENT).setPackage(GSF_PACKAGE);
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		intent.putExtra("sender", senderId);
		context.startService(intent);
	}

	public static void unregister(Context context) {
		Intent intent = new Intent(REQUEST_UNREGISTRATION_INTENT).setPackage(GSF_PACKAGE);
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		context.startService(intent);
	}
}
