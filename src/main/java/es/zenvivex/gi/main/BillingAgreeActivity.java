/*
 * Shows a purchase prompt with the subscription price and, when the user agrees, starts the in-app
 * purchase through the inherited InAppBilling flow; the outcome comes back through the completed,
 * canceled and failed callbacks, each of which shows a toast and closes the screen. A successful
 * purchase stores the current item id in the "lfp_preferences" file under "lfp_suscription" and
 * confirms the notification with mBillingService. The item id is a year_month string taken from
 * LfpData's current date, or the device clock when that is empty, so a stored purchase matches
 * only within the same calendar month. isSubscribed reads that preference and, if it is missing,
 * falls back to the purchase database and caches what it finds.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gi.androidmarket.billing.InAppBilling;
import com.gi.androidmarket.billing.db.PurchaseDatabase;
import com.gi.androidmarket.billing.market.ResponseHandler;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.billing.LFPBackgroundPurchaseObserver;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.constant.ConstantGeneric;

import java.util.Calendar;
import java.util.Date;

public class BillingAgreeActivity extends InAppBilling {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 this.setContentView(R.layout.dialog_billing_agree);	
		 TextView txtMensaje = (TextView) BillingAgreeActivity.this.findViewById(R.id.txtBillingMessage);    
		 // Every "%@" in the message is replaced by BILLING_PRICE followed by a space and the euro
		 // sign.
		 txtMensaje.setText(this.getString(R.string.billing_message).replace("%@", ConstantGeneric.BILLING_PRICE + " \u20AC"));
		 Button btAgree = (Button) findViewById(R.id.btAgree);
		 btAgree.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// doInAppPurchase is inherited; the result arrives later through the callbacks
					// below rather than as a return value.
					doInAppPurchase();
				}
			});
		 Button btCancel = (Button) findViewById(R.id.btCancel);
		 btCancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();					
				}
			});
	}

	@Override
	protected void onStart() {
		super.onStart();
		ManagerAnalytics.sharedManagerAnalytics().start(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ManagerAnalytics.sharedManagerAnalytics().end(this);
	}

	
	@Override
	public String getInAppItemId() {
		 // The id is built by the same steps as the name, so both are the same year_month string.
		 String inAppItemId = generateInAppItemId();
		 return inAppItemId;
	}

	@Override
	public String getInAppItemName() {
		 String inAppItemName = generateInAppItemName();
		 return inAppItemName;
	}

	@Override
	public void setupWidgets() {
	}
	
	/**
	 * This override is empty; the storing and confirming happen in the two-argument overload
	 * below, which is not marked as an override.
	 */
	@Override
	public void inAppPurchaseCompleted(String orderId, Integer startId,
			String notificationId) {		
	}
	
	/**
	 * Records the purchase under the id of the current month, not the order, so isSubscribed stops
	 * matching once the month changes.
	 */
	public void inAppPurchaseCompleted(Integer startId, String notificationId) {
		SharedPreferences prefs = context
				.getSharedPreferences(
						"lfp_preferences",
						Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString("lfp_suscription", getInAppItemId());
		// commit writes synchronously, so a later isSubscribed call in this process sees the new
		// value.
		edit.commit();
		// confirmNotifications takes an array, so the single notification id is wrapped in a
		// one-element array.
		String[] aux = { notificationId };
		mBillingService.confirmNotifications(startId, aux);
		Toast.makeText(this, R.string.inapp_success, Toast.LENGTH_SHORT)
				.show();		
		finish();
	}

	@Override
	public void inAppPurchaseCanceledByTheUser() {
		Toast.makeText(this, R.string.inapp_cancel, Toast.LENGTH_SHORT).show();		
		finish();
	}

	@Override
	public void inAppPurchaseFailed() {
		Toast.makeText(this, R.string.inapp_fail, Toast.LENGTH_SHORT).show();		
		finish();
	}

	@Override
	public void registerBackgroundPurchaseObserver() {
		ResponseHandler.register(LFPBackgroundPurchaseObserver.getInstance());	
	}
	
	private static String generateInAppItemName() {
		String currentDate = LfpData.getCurrentDate();
		Calendar c = Calendar.getInstance();
		// The server date is used when it is non-empty; otherwise the Calendar keeps the device's
		// current time. new Date(String) throws IllegalArgumentException if the text cannot be
		// parsed.
		if (currentDate != null && currentDate.length() > 0)
			c.setTime(new Date(currentDate));

		// The format string becomes "%02d", so the month is zero-padded; Calendar.MONTH is
		// zero-based, hence the +1, e.g. MONTH 0 becomes "01" and MONTH 11 becomes "12".
		String format = String.format("%%0%dd", 2);
		String month = String.format(format, c.get(Calendar.MONTH) + 1);
		String year = String.valueOf(c.get(Calendar.YEAR));
		return year + "_" + month;			
	}
	
	private static String generateInAppItemId() {
		String currentDate = LfpData.getCurrentDate();
		Calendar c = Calendar.getInstance();
		if (currentDate != null && currentDate.length() > 0)
			c.setTime(new Date(currentDate));
		
		String format = String.format("%%0%dd", 2);
		String month = String.format(format, c.get(Calendar.MONTH) + 1);
		String year = String.valueOf(c.get(Calendar.YEAR));		
				 
		return year + "_" + month;					
	}
	
	/**
	 * Returns true only when the stored or recovered product id equals the id for the current
	 * month; a purchase from an earlier month gives false.
	 */
	public static boolean isSubscribed(Activity actContext) {
		boolean subscribed = false;
		SharedPreferences prefs = actContext.getSharedPreferences(
				"lfp_preferences", Context.MODE_PRIVATE);
		String subscriptionId = prefs.getString(
				"lfp_suscription", null);
		// The database is read only when the preference is absent, so after one successful lookup
		// later calls skip it.
		if (subscriptionId == null) {
			// solo en caso de que no tengamos la compra en las preferencias miramos en la BD
			PurchaseDatabase db = new PurchaseDatabase(actContext);
			Cursor cursor = db.queryOrderedPurchasedItems();
			actContext.startManagingCursor(cursor);

			// Only the last row of the ordered purchase query is used, and its first column is
			// taken as the product id; an empty table leaves subscriptionId null.
			if (cursor.moveToLast()) {
				String productID = (String) cursor.getString(0);
				if (productID != null) {
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("lfp_suscription",
							productID);
					editor.commit();
					// Caching the id in preferences lets later calls skip the database.
					subscriptionId = productID;
				}
			}
			db.close();
		}
		if (subscriptionId != null && subscriptionId.equals(generateInAppItemId()))
			subscribed = true;
		return subscribed;
	}
	
	

}
