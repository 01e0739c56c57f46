package com.gi.androidmarket.billing.market;

public class BillingService {


	// TODO confirmNotifications(int,String[])

	// TODO class RequestPurchase; class RestoreTransactions
}
