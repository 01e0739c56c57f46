/*
 * Shows in-app messages through a Koin-injected view model. It shows pending messages when the
 * launching intent has no "eventType" extra, and messages triggered by that event type otherwise.
 * Any exception is logged and the activity finishes.
 */
package com.selvario.pushsdk.appcomponents

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvario.pushsdk.common.PushLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class InAppMessageActivity : AppCompatActivity() {

    private val inAppMessageViewModel: InAppMessageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {

            val eventType = intent?.getStringExtra("eventType")

            // isNullOrEmpty also smart-casts eventType to a non-null String for the else branch.
            if (eventType.isNullOrEmpty()) {
                inAppMessageViewModel.showPendingInAppMessages(this)
            } else {
                inAppMessageViewModel.showCustomTriggeredInAppMessages(eventType, this)
            }

        } catch (e: Exception) {
            PushLog.e(e)
            finish()
        }
    }
}
