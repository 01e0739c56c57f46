/*
 * Runs a deferred focus step for the TV SDK list: code 0 marks the back button as important for
 * accessibility, and any other code focuses the row at savedPosition and announces it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

internal class SdkListFocusRunnable(
    private val sdkFragment: TvSdkListFragment,
    private val actionType: Byte,
) : Runnable {
    companion object {
        const val FOCUS_ACTION_CURRENT_FOCUS: Byte = 0
        const val FOCUS_ACTION_NEW_FOCUS: Byte = 1
    }

    override fun run() {
        when (actionType) {
            FOCUS_ACTION_CURRENT_FOCUS -> {
                sdkFragment.sdkListBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }

            else -> {
                // findViewByPosition returns null when that row is not laid out or there is no
                // layout manager; in that case neither focus nor the event is sent.
                val targetView =
                    sdkFragment.sdkList.layoutManager?.findViewByPosition(sdkFragment.savedPosition)
                targetView?.let {
                    it.requestFocus()
                    it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }
}
