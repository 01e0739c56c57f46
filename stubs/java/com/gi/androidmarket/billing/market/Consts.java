/*
 * Stand-in for Android Market in-app billing (version 2), whose service no device or registry
 * offers here: billing always answers unpaid. Purchases are refused (the store reports billing
 * as unsupported), restores find no purchase, and nothing is ever bought.
 */
package com.gi.androidmarket.billing.market;

public class Consts {

	public enum ResponseCode {
		RESULT_OK,
		RESULT_USER_CANCELED,
		RESULT_SERVICE_UNAVAILABLE,
		RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE,
		RESULT_DEVELOPER_ERROR,
		RESULT_ERROR
	}

	public enum PurchaseState {
		PURCHASED,
		CANCELED,
		REFUNDED
	}
}
