/*
 * Stand-in for Android Market in-app billing (version 2), whose service no device or registry
 * offers here: billing always answers unpaid. Purchases are refused (the store reports billing
 * as unsupported), restores find no purchase, and nothing is ever bought.
 */
package com.gi.androidmarket.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.gi.androidmarket.billing.market.BillingService;

public abstract class AndroidMarketInApp extends Activity implements IInAppBilling {

	protected BillingService mBillingService;
	protected Handler mHandler;
	protected Context context = this;

	/** 1: the store can't be reached; 2: billing not supported; 3: subscriptions not supported. */
	@Override
	protected Dialog onCreateDialog(int id) {
		String message = id == 1 ? "The store cannot be reached." : id == 2 ? "In-app billing is not supported." : "Subscriptions are not supported.";
		return new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, getOnInAppConnectionFailedOrNotSupportedListerner()).create();
	}

	/** What the dialogs' button does; by default it only closes the dialog. */
	protected DialogInterface.OnClickListener getOnInAppConnectionFailedOrNotSupportedListerner() {
		return null;
	}
}
