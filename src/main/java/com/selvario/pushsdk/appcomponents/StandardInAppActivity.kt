/*
 * Shows an in-app message as an alert dialog built from JSON carried in the launching intent.
 * onCreate decodes the item, reports it opened, shows the dialog and marks it viewed through the
 * view model. Each button dismisses the dialog and finishes the activity before reporting
 * anything. The close button posts an IN_APP_CLOSED SDK event. The CTA button either opens the
 * target url or posts a CTA-tapped event, depending on emitSdkevents. Both buttons then send a
 * viewed event.
 */
package com.selvario.pushsdk.appcomponents

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.business.data.InAppItem
import com.selvario.pushsdk.common.Constants
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class StandardInAppActivity: BaseActivity() {

    /**
     * Assigned only when the intent carries the in-app extra; reading it otherwise throws because
     * it is lateinit.
     */
    private lateinit var inAppData: String
    private val inAppMessageViewModel: InAppMessageViewModel by inject()
    private val gson: Gson by inject()

    private fun showStandardInAppMessage(inAppItem: InAppItem) {

        val defaultCloseLabel = getString(R.string.close)
        val inAppMessageAlertDialogBuilder = AlertDialog.Builder(this).apply {
            setTitle(inAppItem.title)
            setMessage(inAppItem.message)
            // Back press or an outside tap cannot close the dialog, so it only closes through a
            // button, and the buttons send the events.
            setCancelable(false)
            // Falls back to the localized close string when the item has no close label.
            setNegativeButton(inAppItem.closeLabel ?: defaultCloseLabel) { dialog, _ ->
                onNegativeButtonClick(inAppItem, dialog)
            }
            //Set the CTA button only when a target url and a CTA label are present
            if (inAppItem.targetUrl?.isNotEmpty() == true) {
                // An empty or null CTA label hides the button even when a target url exists,
                // leaving only the close button.
                if (inAppItem.ctaLabel?.isNotEmpty() == true) {
                    setPositiveButton(inAppItem.ctaLabel) { dialog, _ ->
                        onPositiveButtonClick(inAppItem, dialog)
                    }
                }
            }

        }
        val inAppMessageAlertDialog = inAppMessageAlertDialogBuilder.create()

        // A dialog just returned by create() has not been shown yet, so this shows it.
        if (!inAppMessageAlertDialog.isShowing) inAppMessageAlertDialog.show()
    }
    private fun onPositiveButtonClick(inAppItem: InAppItem, dialog: DialogInterface) {

        lifecycleScope.launch {
            dialog.dismiss()
            finish()

            // Example: null or empty emitSdkevents opens targetUrl; ["IN_APP_CTA_TAPPED"] posts
            // the event instead of opening; ["OTHER"] opens the url. The link-opened event is sent
            // in every branch, even when targetUrl is null.
            if (inAppItem.emitSdkevents.isNullOrEmpty()) {
                //Perform legacy open url if emitSdkevents is not present or is empty
                inAppItem.targetUrl?.let { inAppMessageViewModel.openUrl(it) }
                inAppMessageViewModel.onNotificationEvent(inAppItem.id, Constants.KEY_LINK_OPENED, inAppItem.targetUrl)
            } else {
                //Emit SDK event if emitSdkevents present. 
                if (inAppItem.emitSdkevents.contains("IN_APP_CTA_TAPPED")) {
                    // The target url travels with the SDK event, and this activity does not open
                    // it itself.
                    inAppMessageViewModel.postSdkEvent(inAppItem.id, EventType.IN_APP_CTA_TAPPED, inAppItem.targetUrl)
                } else {
                    //Open the target url when the CTA event is not requested
                    inAppItem.targetUrl?.let { inAppMessageViewModel.openUrl(it) }
                }
                inAppMessageViewModel.onNotificationEvent(inAppItem.id, Constants.KEY_LINK_OPENED, inAppItem.targetUrl)
            }

            //Set In App viewed
            inAppMessageViewModel.onNotificationEvent(inAppItem.id, Constants.KEY_NOTIFICATION_VIEWED, null)
        }

    }

    private fun onNegativeButtonClick(inAppItem: InAppItem, dialog: DialogInterface) {

        lifecycleScope.launch {
            dialog.dismiss()
            finish()
            //Emit SDK event only IN_APP_CLOSED
            inAppMessageViewModel.postSdkEvent(inAppItem.id,EventType.IN_APP_CLOSED,inAppItem.targetUrl)
            //Set In App viewed
            inAppMessageViewModel.onNotificationEvent(inAppItem.id, Constants.KEY_NOTIFICATION_VIEWED, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Without the extra, nothing is decoded, shown or reported.
        intent?.getExtras()?.getString(Constants.INAPP_DATA)?.let {
            inAppData = it
            // Gson builds the item from the JSON string, and a malformed string throws here.
            val inAppItem = gson.fromJson(inAppData, InAppItem::class.java)
            inAppMessageViewModel.onNotificationEvent(inAppItem.id, Constants.KEY_NOTIFICATION_OPENED, null)
            showStandardInAppMessage(inAppItem)
            // The item is marked viewed as soon as the dialog is shown, before any button press.
            // The buttons later send KEY_NOTIFICATION_VIEWED as a separate event.
            inAppMessageViewModel.updateInAppMessageViewedStatus(listOf(inAppItem.id), true)
        }
    }
}
