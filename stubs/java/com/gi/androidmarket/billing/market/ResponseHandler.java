/*
 * Stand-in for Android Market in-app billing (version 2), whose service no device or registry
 * offers here: billing always answers unpaid. Purchases are refused (the store reports billing
 * as unsupported), restores find no purchase, and nothing is ever bought.
 */
package com.gi.androidmarket.billing.market;

public class ResponseHandler {

	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	public static synchronized void unregister(PurchaseObserver observer) {
		if (sPurchaseObserver == observer) sPurchaseObserver = null;
	}

	static synchronized void billingSupported(final boolean supported, final String type) {
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer != null) {
			observer.post(new Runnable() {
				public void run() {
					observer.onBillingSupported(supported, type);
				}
			});
		}
	}

	static synchronized void restoreTransactionsResponse(final BillingService.RestoreTransactions request, final Consts.ResponseCode code) {
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer != null) {
			observer.post(new Runnable() {
				public void run() {
					observer.onRestoreTransactionsResponse(request, code);
				}
			});
		}
	}
}
