/*
 * Stand-in for Android Market in-app billing (version 2), whose service no device or registry
 * offers here: billing always answers unpaid. Purchases are refused (the store reports billing
 * as unsupported), restores find no purchase, and nothing is ever bought.
 */
package com.gi.androidmarket.billing.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The purchased items, kept in purchase.db (product id, quantity); with unpaid billing it stays empty. */
public class PurchaseDatabase {

	private static final String DATABASE_NAME = "purchase.db";
	private static final String PURCHASED_ITEMS_TABLE_NAME = "purchased";

	private final SQLiteOpenHelper helper;

	public PurchaseDatabase(Context context) {
		helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + PURCHASED_ITEMS_TABLE_NAME + " (_id TEXT PRIMARY KEY, quantity INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public Cursor queryOrderedPurchasedItems() {
		return helper.getReadableDatabase().query(PURCHASED_ITEMS_TABLE_NAME, new String[] { "_id", "quantity" }, null, null, null, null, null);
	}

	public void close() {
		helper.close();
	}
}
