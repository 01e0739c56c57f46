package com.gi.androidmarket.billing.market;

public class ResponseHandler {


	// TODO register(InAppBilling.DungeonsPurchaseObserver)

	// TODO unregister(InAppBilling.DungeonsPurchaseObserver)

	// TODO register(RestoreInAppTransactions.RestoreTransactionsObserver)

	// TODO register(LFPBackgroundPurchaseObserver)
}
