/*
 * Stand-in for Android Market in-app billing (version 2), whose service no device or registry
 * offers here: billing always answers unpaid. Purchases are refused (the store reports billing
 * as unsupported), restores find no purchase, and nothing is ever bought.
 */
package com.gi.androidmarket.billing.market;

import android.content.Context;

public class BillingService {

	public class RequestPurchase {
		public final String mProductId;

		RequestPurchase(String productId) {
			mProductId = productId;
		}
	}

	public class RestoreTransactions {
	}

	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	/** The request is taken; the answer is that the store offers no billing. */
	public boolean checkBillingSupported() {
		ResponseHandler.billingSupported(false, null);
		return true;
	}

	/** No purchase can be started. */
	public boolean requestPurchase(String productId, String type, String developerPayload) {
		return false;
	}

	/** Restores answer at once, with no purchase. */
	public boolean restoreTransactions() {
		ResponseHandler.restoreTransactionsResponse(new RestoreTransactions(), Consts.ResponseCode.RESULT_OK);
		return true;
	}

	public boolean confirmNotifications(int startId, String[] notifyIds) {
		return true;
	}

	public void unbind() {
		context = null;
	}
}
