/*
 * Redirects focus on the TV vendor list screen, one listener per focus code, by acting on the
 * VendorListTVFragment it is given. Each branch acts only when focus is gained. The list-button
 * branch passes vendorIndex to the RecyclerView and then posts a VendorDisclosureRunnable after a
 * delay. The detail and filter-item branches set vendorDetailShown and call onDetailPageOpened in
 * that order. Any other code posts accessibility focus to the alphabet filter button picked by
 * selectedFilterGroup.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Helper.VendorDisclosureRunnable
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.AccessibilityFocusRunnable

internal class VendorListFocusListener(
    private val vendorFragment: VendorListTVFragment,
    private val focusType: Byte,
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
        when (focusType) {
            FOCUS_ACTION_RV_BUTTONS -> {
                if (hasFocus) {
                    OTLogger.c(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last RV item, called from details and subgroup list items.",
                    )

                    val recyclerView = vendorFragment.vendorList
                    // The VendorDisclosureRunnable runs after a 500 ms delay, so the list has time
                    // to react before that runnable works on it.
                    recyclerView.h0(vendorFragment.vendorIndex)
                    recyclerView.postDelayed(
                        VendorDisclosureRunnable(
                            recyclerView,
                            vendorFragment,
                            3,
                        ),
                        500L,
                    )
                }
            }

            FOCUS_ACTION_DETAIL_PAGE -> {
                if (hasFocus) {
                    OTLogger.c(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last focused item, called from RV item section.",
                    )
                    // The flag is set before onDetailPageOpened runs, so that call already sees
                    // the detail as shown.
                    vendorFragment.vendorDetailShown = true
                    vendorFragment.onDetailPageOpened()
                }
            }

            // This branch does the same thing as the detail-page branch.
            FOCUS_ACTION_FILTER_ITEM -> {
                if (hasFocus) {
                    OTLogger.c(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last focused item, called from Button section.",
                    )
                    vendorFragment.vendorDetailShown = true
                    vendorFragment.onDetailPageOpened()
                }
            }
            else -> {
                if (hasFocus) {
                    OTLogger.c(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last focused item in filter section.",
                    )
                    // Only the four range keys match; for example "M_R" gives filterAlphabetMR,
                    // and any other value gives null, which makes the rest of the branch do
                    // nothing.
                    val button =
                        when (vendorFragment.selectedFilterGroup) {
                            "A_F" -> vendorFragment.filterAlphabetAF
                            "G_L" -> vendorFragment.filterAlphabetGL
                            "M_R" -> vendorFragment.filterAlphabetMR
                            "S_Z" -> vendorFragment.filterAlphabetSZ
                            else -> null
                        }
                    // The button is marked important for accessibility before the
                    // AccessibilityFocusRunnable, delayed by 300 ms, runs on it.
                    button?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    button?.postDelayed(
                        AccessibilityFocusRunnable(
                            button,
                            3,
                        ),
                        300L,
                    )
                }
            }
        }
    }
}
