/*
 * Base activity that restores a user's earlier in-app purchases from the Android Market, hands
 * each one to the subclass and then closes. onCreate builds the handler, the restore observer and
 * the BillingService and registers the observer. When 'inapp' billing is reported supported, the
 * observer calls restoreDatabase, and each restored purchase state change goes to
 * usePurchaseItemInformation. When the restore response arrives, success stores DB_INITIALIZED and
 * calls markSuccessfulRestoring, and both success and failure end in jumpCloseAndFinish. The
 * purchase side of the billing contract is made of empty or null-returning methods here.
 */
package com.gi.androidmarket.billing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gi.androidmarket.billing.exception.RestoringTransactionException;
import com.gi.androidmarket.billing.market.BillingService;
import com.gi.androidmarket.billing.market.Consts;
import com.gi.androidmarket.billing.market.PurchaseObserver;
import com.gi.androidmarket.billing.market.ResponseHandler;
import com.gi.lfp.util.LogUtility;

import java.util.ArrayList;

public abstract class RestoreInAppTransactions extends AndroidMarketInApp {

	public static final String LOG_PREFIX = "RestoreTransactions";


	/**
	 * A press on any button of a dialog built with this listener leads to jumpCloseAndFinish, the
	 * same exit that a finished restore takes.
	 */
	@Override
	protected DialogInterface.OnClickListener getOnInAppConnectionFailedOrNotSupportedListerner() {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				jumpCloseAndFinish();
			}
		};
	}

    /**
     * Created and registered with ResponseHandler in onCreate; every restore result reaches the
     * subclass through this observer.
     */
    private RestoreTransactionsObserver restoreTransactionsObserver;


	/**
	 * Called only after a RESULT_OK restore response, once DB_INITIALIZED is stored and just
	 * before the activity closes.
	 */
	abstract protected void markSuccessfulRestoring();
	/**
	 * Runs first on every exit path, while the billing service is still bound.
	 */
	abstract protected void jump();
	/**
	 * Receives one restored purchase; if it throws RestoringTransactionException or
	 * IllegalArgumentException, the observer catches and logs it, so neither escapes to the
	 * billing code.
	 */
	abstract protected void usePurchaseItemInformation(String orderId,
			String itemId, int quantity)
		throws RestoringTransactionException;

	/**
	 * This activity sends no purchase requests, so the item id and name are null and both button
	 * flags report false.
	 */
	@Override
	public String getInAppItemId() {
		return null;
	}
	@Override
	public String getInAppItemName() {
		return null;
	}
	@Override
	public boolean isBuyButtonEnabled() {
		return false;
	}
	@Override
	public boolean isSubscriptionButtonEnabled() {
		return false;
	}
	@Override
	public void setupWidgets() {
	}
	@Override
	public void setBuyView(View inBuyView) {
	}
	@Override
	public void inAppPurchaseCompleted(
			String inOrderId, final Integer inStartId,
			final String inNotifyId) {
	}
	@Override
	public void inAppPurchaseFailed() {
	}
	@Override
	public void inAppPurchaseCanceledByTheUser() {
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mHandler = new Handler();
		restoreTransactionsObserver = new RestoreTransactionsObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);

		// Receives the notifications sent by the market
        ResponseHandler.register(restoreTransactionsObserver);
        
        // A false return shows dialog 1; the restore itself starts only from onBillingSupported.
        if (!mBillingService.checkBillingSupported()) {
            showDialog(1);
        }
	}

	public void finalizeInAppProcess() {
	}

	/**
	 * Only repeats the support check; its result is not used.
	 */
	public void runRestoring() {
		if (mBillingService.checkBillingSupported()) {}
	}
	
	public void registerBackgroundPurchaseObserver() {
		
	}
	public void doInAppPurchase() {
		return;
	}

	public void doInAppPurchase(final String inBoughtItemId,
			final String inBoughtItemName) {
		return;
	}

	public void doInAppPurchase(String inType) {
		return;
	}

	public void doInAppPurchase(String inType,
			final String inBoughtItemId,
			final String inBoughtItemName) {
		return;
	}

	public void confirmPurchase(
			final Integer inStartId, final String inNotifyId) {
		return;
	}

    /**
     * Sends a RESTORE_TRANSACTIONS request to Android Market to get the
     * list of purchased items for this user.
     */
    private void restoreDatabase() {
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // Unlike InAppBilling.restoreDatabase, the DB_INITIALIZED value decides nothing here, so
        // restoreTransactions is called every time billing is reported supported.
        prefs.getBoolean(InAppBilling.DB_INITIALIZED, false);
        mBillingService.restoreTransactions();
    }
	
    /**
     * The order is jump, then unbind, then finish, so the subclass hook runs before the service
     * connection is dropped and the activity closes.
     */
    protected void jumpCloseAndFinish() {
    	this.jump();
    	// Unbinds from the billing service
        mBillingService.unbind();

        finish();
    }

    /**
     * A {@link PurchaseObserver} is used to get callbacks when Android Market sends
     * messages to this application.
     */
    public class RestoreTransactionsObserver extends PurchaseObserver {
        public RestoreTransactionsObserver(Handler handler) {
            super(RestoreInAppTransactions.this, handler);
        }

    	/**
    	 * When the RestoreTransactions service has been checked to have
    	 * an active connection, this function is invoked.
    	 * If supported it starts to restore all the information of this
    	 * application for this user.
    	 */
        @Override
        public void onBillingSupported(boolean supported, String type) {
			LogUtility.i("AndroidMarket", LOG_PREFIX,
					"supported: " + supported);
            // For example, (true, null) or (true, 'inapp') starts the restore, (false, 'inapp')
            // shows dialog 2, 'subs' does nothing, and any other type shows dialog 3.
            if (type == null || type.equals("inapp")) {
				if (supported) {
		            restoreDatabase();
				} else {
	                showDialog(2);
				}
            } else if (type.equals("subs")) {
            } else {
                showDialog(3);
            }
        }

        @Override
        public void onPurchaseStateChange(
        		Consts.PurchaseState purchaseState, String orderId,
                String itemId, int quantity, long purchaseTime, String developerPayload,
                int startId, String notifyId) {
			LogUtility.i("AndroidMarket", LOG_PREFIX,
					"Restaurando -> " + itemId);
			// When usePurchaseItemInformation throws, the notify id is not added; both caught
			// exception types are logged the same way and nothing propagates.
			try {
                ArrayList<String> notifyList = new ArrayList<String>();
                RestoreInAppTransactions.this
                	.usePurchaseItemInformation(orderId, itemId, quantity);
                
                notifyList.add(notifyId);
			} catch (IllegalArgumentException e) {
				LogUtility.d("AndroidMarket",
						LOG_PREFIX,
						"Error: no se notificara un pedido");
			} catch (RestoringTransactionException e) {
				LogUtility.d("AndroidMarket",
						LOG_PREFIX,
						"Error: no se notificara un pedido");
			}
        }

        /**
         * Left empty because this activity never sends purchase requests.
         */
        @Override
        public void onRequestPurchaseResponse(
        		BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {
        }

        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
                Consts.ResponseCode responseCode) {
            // On RESULT_OK the flag is stored, then markSuccessfulRestoring runs, then the
            // activity exits. Any other code only logs and exits, so the subclass is never told
            // that the restore succeeded.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                LogUtility.d("AndroidMarket", LOG_PREFIX,
                		"completed RestoreTransactions request");
                // Update the shared preferences so that we don't perform
                // a RestoreTransactions again.
                SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean(InAppBilling.DB_INITIALIZED, true);
                edit.commit();
                
                markSuccessfulRestoring();
                jumpCloseAndFinish();
            } else {
                LogUtility.d("AndroidMarket", LOG_PREFIX,
                		"RestoreTransactions error: " + responseCode);
                jumpCloseAndFinish();
            }
        }
    }

}
