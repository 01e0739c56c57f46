/*
 * Moves focus inside the TV SDK list screen, with one listener per action code, by acting on the
 * TvSdkListFragment it holds. Each branch acts only when focus is gained. The list-button branch
 * scrolls to the saved position and then hands off to a delayed SdkListFocusRunnable. The detail
 * and filter-item branches mark the detail as visible and restore its last focus. Any other code
 * moves accessibility focus to the alphabet filter button of the active range.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import android.view.accessibility.AccessibilityNodeInfo

internal class SdkListFocusListener(
    private val sdkFragment: TvSdkListFragment,
    private val actionType: Byte,
) : View.OnFocusChangeListener {
    companion object {
        private const val FOCUS_ACTION_RV_BUTTONS: Byte = 0
        private const val FOCUS_ACTION_FILTER_ITEM: Byte = 1
        private const val FOCUS_ACTION_DETAIL_PAGE: Byte = 2
    }

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        when (actionType) {
            FOCUS_ACTION_RV_BUTTONS -> {
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TV_PC_CONTENT",
                        "Forwarding focus to last RV item, called from details and subgroup list items.",
                    )

                    // The row may not be laid out yet, so the runnable that looks it up is delayed
                    // 500 ms, after the scroll has had time to take effect.
                    sdkFragment.sdkList.scrollToPosition(sdkFragment.savedPosition)
                    sdkFragment.sdkList.postDelayed(
                        SdkListFocusRunnable(sdkFragment, SdkListFocusRunnable.Companion.FOCUS_ACTION_NEW_FOCUS),
                        500L,
                    )
                }
            }

            FOCUS_ACTION_DETAIL_PAGE -> {
                if (hasFocus) {
                    OTLogger.log(Log.DEBUG, "TV_PC_CONTENT", "Forwarding focus to last focused item, called from RV item section.")

                    // The flag is set before focus is restored; the filter-item branch does the
                    // same.
                    sdkFragment.isDetailVisible = true
                    sdkFragment.detailFragment?.restoreLastFocus()
                }
            }

            FOCUS_ACTION_FILTER_ITEM -> {
                if (hasFocus) {
                    OTLogger.log(Log.DEBUG, "TV_PC_CONTENT", "Forwarding focus to last focused item, called from Button section.")

                    sdkFragment.isDetailVisible = true
                    sdkFragment.detailFragment?.restoreLastFocus()
                }
            }
            else -> {
                if (hasFocus) {
                    OTLogger.log(Log.DEBUG, "TV_PC_CONTENT", "Forwarding focus to last focused item in filter section.")

                    // activeFilter must equal one of four range keys; for example "G_L" selects
                    // filterAlphabetGL. Any other value gives null, and then nothing happens.
                    val button =
                        when {
                            sdkFragment.activeFilter == "A_F" -> sdkFragment.filterAlphabetAF
                            sdkFragment.activeFilter == "G_L" -> sdkFragment.filterAlphabetGL
                            sdkFragment.activeFilter == "M_R" -> sdkFragment.filterAlphabetMR
                            sdkFragment.activeFilter == "S_Z" -> sdkFragment.filterAlphabetSZ
                            else -> null
                        }

                    // The button is made important for accessibility first, so that the action
                    // delayed by 300 ms can give it accessibility focus.
                    button?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    button?.postDelayed(
                        { button.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) },
                        300L,
                    )
                }
            }
        }
    }
}
