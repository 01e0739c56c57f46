/*
 * Keeps the last created purchase observer in a static field and, when the inherited purchase hook
 * runs, stores the purchased itemId in private preferences. getInstance() returns null until
 * getInstance(activity, handler) has been called.
 */
package com.gi.lfp.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;

import com.gi.androidmarket.billing.market.bg.BackgroundPurchaseObserver;

public class LFPBackgroundPurchaseObserver extends BackgroundPurchaseObserver {

	protected static LFPBackgroundPurchaseObserver tbBackgroundPurchaseObserver;

	public static LFPBackgroundPurchaseObserver getInstance() {
		return tbBackgroundPurchaseObserver;
	}
	
	/**
	 * Each call builds a new observer and replaces the shared one.
	 */
	public static LFPBackgroundPurchaseObserver getInstance(Activity activity, Handler handler) {
		tbBackgroundPurchaseObserver = new LFPBackgroundPurchaseObserver(activity, handler);
		return tbBackgroundPurchaseObserver;
	}	

	private LFPBackgroundPurchaseObserver(Activity activity, Handler handler) {
		super(activity, handler);
	}
	
	@Override
	protected boolean doAllThePurchaseShit() {
		SharedPreferences prefs = mActivity.getSharedPreferences("lfp_preferences", Context.MODE_PRIVATE);  

		Editor edit = prefs.edit();
		// Overwrites any earlier value, so only the last purchased item id is kept; commit writes
		// synchronously before the hook reports success.
		edit.putString("lfp_suscription", itemId);
		edit.commit();
		
		return true;
	}
}
