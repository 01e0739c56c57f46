package com.gi.androidmarket.billing.db;

public class PurchaseDatabase {


	// TODO queryOrderedPurchasedItems()

	// TODO close()
}
