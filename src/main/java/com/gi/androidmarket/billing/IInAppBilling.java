package com.gi.androidmarket.billing;

import android.view.View;

/**
 * Contract for an activity that sells in-app items. Implementations are told the outcome of a
 * purchase through the inAppPurchase* callbacks instead of getting a return value.
 */
public interface IInAppBilling {
	public abstract void setupWidgets();
	public abstract String getInAppItemId();
	public abstract String getInAppItemName();
	public abstract boolean isBuyButtonEnabled();
	public abstract boolean isSubscriptionButtonEnabled();
	public abstract void setBuyView(View inBuyView);
	/**
	 * InAppBilling calls this from onDestroy right after unregistering its own observer, so an
	 * implementation can register one that outlives the activity.
	 */
	public abstract void registerBackgroundPurchaseObserver();
	/**
	 * This mehtod is invoked when the purchase is completed and
	 * we must save in the application the bought of the product
	 * or whatever so that the user use the bought content
	 * @param inOrderId The order id of the purchase
	 * @param inStartId The start id received
	 * @param inNotifyId The notify id received by the server
	 */
	public abstract void inAppPurchaseCompleted(
			String inOrderId, final Integer inStartId,
			final String inNotifyId);
	/**
	 * InAppBilling calls this when the market answers a purchase request with anything other than
	 * RESULT_OK or RESULT_USER_CANCELED.
	 */
	public abstract void inAppPurchaseFailed();
	/**
	 * Informs that the purchase has been cancelled when
	 * the payment dialog has just launched to allow to do
	 * something like removing a loading dialog.
	 */
	public abstract void inAppPurchaseCanceledByTheUser();
	
	/**
	 * Opens the payment market for the in app item of this
	 * application.
	 */
	public abstract void doInAppPurchase();
	/**
	 * Opens the payment market.
	 * If something fails while performing the purchase
	 * it will be notified with the error.
	 */
	public abstract void doInAppPurchase(String inType);

	/**
	 * Opens the payment market.
	 * If something fails while performing the purchase
	 * it will be notified with the error.
	 * @param inBoughtItemId The id of the purchased item
	 * @param inBoughtItemName The name of the purchased item
	 */
	public abstract void doInAppPurchase(final String inBoughtItemId,
			final String inBoughtItemName);

	/**
	 * Opens the payment market.
	 * If something fails while performing the purchase
	 * it will be notified with the error.
	 * @param inType The item type of the in app
	 * @param inBoughtItemId The id of the purchased item
	 * @param inBoughtItemName The name of the purchased item
	 */
	public abstract void doInAppPurchase(String inType,
			final String inBoughtItemId, final String inBoughtItemName);
	
	/**
	 * Confirms to the server the notification received
	 * for a purchase
	 * @param inStartId The start id received
	 * @param inNotifyId The notify id received by the server
	 */
	public abstract void confirmPurchase(
			final Integer inStartId, final String inNotifyId);
	
	/**
	 * Unbinds from the in app billing service
	 * and other initialized objects
	 */
	public abstract void finalizeInAppProcess();
}
