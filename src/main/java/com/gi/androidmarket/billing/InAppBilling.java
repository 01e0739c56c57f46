/*
 * Base activity that sends purchases through the Android Market billing service and passes the
 * results to abstract hooks that a subclass implements. onCreate builds the handler, an inner
 * observer and the BillingService, lets the subclass set up widgets, registers the observer with
 * ResponseHandler and starts a support check. The doInAppPurchase overloads send purchase
 * requests, using the 'inapp' type unless one is given. The observer records whether the last
 * request was accepted, and a later PURCHASED state change calls inAppPurchaseCompleted only in
 * that case. The subclass confirms the notification through confirmPurchase and ends with
 * finalizeInAppProcess, which unbinds the service.
 */
package com.gi.androidmarket.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gi.androidmarket.billing.market.BillingService;
import com.gi.androidmarket.billing.market.Consts;
import com.gi.androidmarket.billing.market.PurchaseObserver;
import com.gi.androidmarket.billing.market.ResponseHandler;
import com.gi.lfp.util.LogUtility;

public abstract class InAppBilling extends AndroidMarketInApp {

	public static final String LOG_PREFIX = "InAppBilling";

	/**
	 * Becomes true only when a support callback for a null or 'inapp' type says billing is
	 * supported; onCreate resets it to false.
	 */
	protected boolean enableBuyButton;
	
	/**
	 * Set to true by any support callback of type 'subs'; that branch does not read the supported
	 * flag.
	 */
	protected boolean enableSubscriptionButton;
	/**
	 * Optional view that is enabled when inapp billing is reported supported; a null view is
	 * skipped.
	 */
	protected View mBuyView;

    /** used to remember if the database has been initialized or not */
    public static final String DB_INITIALIZED = "db_initialized";

    /**
     * Developer payload sent with every purchase request; it is private and never reassigned, so
     * requests carry null.
     */
    private String mPayloadContents = null;

    
    private DungeonsPurchaseObserver mDungeonsPurchaseObserver;

	
    /**
     * Gate for inAppPurchaseCompleted: it is true only after the latest purchase request got
     * RESULT_OK, and false after onCreate, a cancel or any other response code.
     */
    private boolean boughtAllowed;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // mHandler and mBillingService are inherited fields; both must be set before the observer
        // and the purchase methods use them.
        mHandler = new Handler();
        mDungeonsPurchaseObserver = new DungeonsPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		
		// setupWidgets runs before the flags below are cleared, so any value it puts in these
		// three fields is overwritten with false.
		this.setupWidgets();

		this.enableBuyButton = false;
		this.enableSubscriptionButton = false;
		this.boughtAllowed = false;
		
        // ResponseHandler to receive the notifications sent by Google to this Activity
        ResponseHandler.register(mDungeonsPurchaseObserver);

    	// If the support check returns false, dialog 1 is shown and both button flags stay false.
    	if (!mBillingService.checkBillingSupported()) {
            showDialog(1);
        }

	}

	@Override
    protected void onResume() {
        super.onResume();
    }
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first keeps callbacks away from this destroyed activity's observer; the
        // subclass hook then registers whatever should handle purchases afterwards.
        ResponseHandler.unregister(mDungeonsPurchaseObserver);
        this.registerBackgroundPurchaseObserver();
    }
    



    /**
     * Requests a restore only when DB_INITIALIZED is absent or false; the observer stores true
     * after a successful restore, so later calls skip the request.
     */
    private void restoreDatabase() {
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
        if (!initialized) {
            mBillingService.restoreTransactions();
        }
    }
	
	/**
	 * Buys the subclass's own item (getInAppItemId) as the 'inapp' type.
	 */
	public void doInAppPurchase() {
		this.doInAppPurchase("inapp");
	}
	
	/**
	 * Buys an item given by the caller instead of the configured one, always with the 'inapp'
	 * type.
	 */
	public void doInAppPurchase(String inBoughtItemId,
			final String inBoughtItemName) {
		this.doInAppPurchase("inapp", inBoughtItemId,
				inBoughtItemName);
	}


	/**
	 * The SKU comes from getInAppItemId and the name is only logged; when requestPurchase returns
	 * false, dialog 2 is shown.
	 */
	public void doInAppPurchase(String inType) {
		LogUtility.d("AndroidMarket",
				"buying: " + this.getInAppItemName() + 
				" sku: " + this.getInAppItemId());

		// Creates a request of purchase to send them by the Android Market
		if (!mBillingService.requestPurchase(
				this.getInAppItemId(), inType, mPayloadContents)) {
			showDialog(2);
		}
	}

	/**
	 * Same as the single-type overload, but with the caller's item id as the SKU; inBoughtItemName
	 * is only used in the log line.
	 */
	public void doInAppPurchase(String inType,
			final String inBoughtItemId,
			final String inBoughtItemName) {
		LogUtility.d("AndroidMarket",
				"buying: " + inBoughtItemName + 
				" sku: " + inBoughtItemId);
		// Creates a request of purchase to send them by the Android Market
		if (!mBillingService.requestPurchase(
				inBoughtItemId, inType, mPayloadContents)) {
			showDialog(2);
		}
	}

	/**
	 * Does nothing unless both ids are non-null; the single notify id is wrapped in a one-element
	 * array because confirmNotifications takes an array.
	 */
	public void confirmPurchase(
			final Integer inStartId, final String inNotifyId) {
		// Checks if a confirmation of the purpose has been received
        if (inStartId != null) {
            if (inNotifyId != null) {
				String[] notify = new String[1];
				notify[0] = inNotifyId;
				mBillingService.confirmNotifications(inStartId, notify);
            }
        }
	}

	/**
	 * Unbinds from the in app billing service
	 * and other initialized objects
	 */
	public void finalizeInAppProcess() {
		mBillingService.unbind();
	}

	
	public abstract void setupWidgets();
	public abstract String getInAppItemId();
	public abstract String getInAppItemName();
	public boolean isBuyButtonEnabled() { return this.enableBuyButton; }
	public boolean isSubscriptionButtonEnabled() {
		return this.enableSubscriptionButton;
	}
	public void setBuyView(View inBuyView) {
		this.mBuyView = inBuyView;
	}
	public abstract void registerBackgroundPurchaseObserver();
	public abstract void inAppPurchaseCompleted(
			String inOrderId, final Integer inStartId,
			final String inNotifyId);
	public abstract void inAppPurchaseFailed();
	public abstract void inAppPurchaseCanceledByTheUser();


	/**
	 * Inner (non-static) observer, because it reads and writes the outer activity's flags and view
	 * and calls its abstract hooks.
	 */
	private class DungeonsPurchaseObserver extends PurchaseObserver {
        public DungeonsPurchaseObserver(Handler handler) {
            super(InAppBilling.this, handler);
        }

        @Override
        public void onBillingSupported(boolean supported, String type) {
			LogUtility.i("AndroidMarket", "supported: " + supported);
            // A null type counts as 'inapp'. For example, (true, null) sets enableBuyButton and
            // enables mBuyView, (false, 'inapp') shows dialog 2, and a type other than inapp or
            // subs shows dialog 3.
            if (type == null || type.equals("inapp")) {
				if (supported) {
					enableBuyButton = true;
	                if (mBuyView!=null) mBuyView.setEnabled(true);
				} else {
	                showDialog(2);
				}
            } else if (type.equals("subs")) {
				enableSubscriptionButton = true;
            } else {
                showDialog(3);
            }
        }

        @Override
        public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String orderId,
                String itemId, int quantity, long purchaseTime, String developerPayload,
                final int inStartId, final String inNotifyId) {
			LogUtility.i("AndroidMarket",
					"onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);

			if (developerPayload == null) {
				LogUtility.i("AndroidMarket", LOG_PREFIX,
						itemId + " - " + purchaseState.toString());
			} else {
				LogUtility.i("AndroidMarket", LOG_PREFIX,
						itemId + " - " + purchaseState + "\n\t" + developerPayload);
			}

            // Only PURCHASED reaches inAppPurchaseCompleted, and only after this instance saw
            // RESULT_OK for a request; other states are only logged. The start and notify ids are
            // passed on so the subclass can call confirmPurchase.
            if (purchaseState == Consts.PurchaseState.PURCHASED && boughtAllowed) {
				inAppPurchaseCompleted(orderId, inStartId, inNotifyId);
            }
        }

        @Override
        public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
                Consts.ResponseCode responseCode) {
            LogUtility.d("AndroidMarket",
            		request.mProductId + ": " + responseCode);
            // RESULT_OK only marks the request as accepted, and completion waits for
            // onPurchaseStateChange. A user cancel and every other code both clear boughtAllowed
            // before their hook runs.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                boughtAllowed = true;
				LogUtility.i("AndroidMarket",
						"purchase was successfully sent to server");
				LogUtility.i("AndroidMarket", LOG_PREFIX,
						request.mProductId + " - " + "sending purchase request");
            } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
                boughtAllowed = false;
				LogUtility.i("AndroidMarket",
						"user canceled purchase");
				LogUtility.i("AndroidMarket", LOG_PREFIX,
						request.mProductId + " - " + "dismissed purchase dialog");
                inAppPurchaseCanceledByTheUser();
            } else {
                boughtAllowed = false;
				LogUtility.i("AndroidMarket",
						"purchase failed");
				LogUtility.i("AndroidMarket", LOG_PREFIX,
						request.mProductId + " - " + "request purchase returned " + responseCode);
				inAppPurchaseFailed();
            }
        }

        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
                Consts.ResponseCode responseCode) {
            // Only RESULT_OK stores DB_INITIALIZED, so restoreDatabase skips later restores; on an
            // error the flag stays unset and a later call requests the restore again.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                LogUtility.d("AndroidMarket", "completed RestoreTransactions request");
                // Update the shared preferences so that we don't perform
                // a RestoreTransactions again.
                SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean(DB_INITIALIZED, true);
                edit.commit();
            } else {
                LogUtility.d("AndroidMarket",
                		"RestoreTransactions error: " + responseCode);
            }
        }
    }
}
