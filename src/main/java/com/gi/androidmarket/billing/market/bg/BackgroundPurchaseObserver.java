/*
 * Handles purchase-state callbacks from the billing service with no UI reaction: it records the
 * order, item, start id and notification id of the latest change and logs it. Only on PURCHASED
 * does it ask the subclass to process the purchase. When that subclass step returns true, a new
 * BillingService bound to the observer's activity confirms the notification using the stored start
 * id and notification id, so those fields must be set before confirmation runs. The other
 * callbacks do nothing.
 */
package com.gi.androidmarket.billing.market.bg;

import android.app.Activity;
import android.os.Handler;

import com.gi.androidmarket.billing.market.BillingService;
import com.gi.androidmarket.billing.market.Consts;
import com.gi.androidmarket.billing.market.PurchaseObserver;
import com.gi.lfp.util.LogUtility;

public abstract class BackgroundPurchaseObserver extends PurchaseObserver {
	private static final String TAG = "AndroidMarket";
	public static final String LOG_PREFIX = "BackgroundPurchaseObserver";
	
	protected String itemId;
	protected String orderId;
	private int startId;
	private String notificationId;

	protected BackgroundPurchaseObserver(Activity activity, Handler handler) {
		super(activity, handler);
	}

	@Override
	public void onBillingSupported(boolean supported, String type) {}

	@Override
	public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String orderId, String itemId, int quantity, long purchaseTime, String developerPayload, int startId, String notificationId) {
		// Stored first so that the subclass step and confirmBgNotification read the ids of this
		// change.
		this.orderId = orderId;
		this.itemId=itemId;
		this.startId=startId;
		this.notificationId=notificationId;
		
		LogUtility.i(TAG, "onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);
		if (developerPayload == null) {
			LogUtility.i(TAG, LOG_PREFIX, itemId + " - " + purchaseState.toString());
		} else {
			LogUtility.i(TAG, LOG_PREFIX, itemId + " - " + purchaseState + "\n\t" + developerPayload);
		}
		if(purchaseState==Consts.PurchaseState.PURCHASED){	
			confirmBgNotification(doAllThePurchaseShit());
		}
	}

	@Override
	public void onRequestPurchaseResponse(BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {}

	@Override
	public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request, Consts.ResponseCode responseCode) {}
	
	/**
	 * Confirmation runs only when the subclass reports true; on false the notification is left
	 * unconfirmed.
	 */
	private void confirmBgNotification(boolean now){
		if(now){
			BillingService mBillingService=new BillingService();
	        mBillingService.setContext(mActivity);
	        try{mBillingService.confirmNotifications(getStartId(), getNotificationId());} catch (NullPointerException e){}
		}
	}
	
	protected abstract boolean doAllThePurchaseShit();
	
	public int getStartId() {
		return startId;
	}
	
	/**
	 * Wraps the single stored notification id in a one-element array, the form passed to
	 * confirmNotifications.
	 */
	public String[] getNotificationId() {
		String[] aux={notificationId};
		return aux;
	}
}
