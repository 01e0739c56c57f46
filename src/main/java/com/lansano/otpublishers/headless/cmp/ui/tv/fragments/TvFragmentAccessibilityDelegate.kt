/*
 * Gives the policy button and consent card of the vendor details screen custom accessibility
 * behaviour on TV. Type 1 marks the host as a checkable CheckBox whose state mirrors the
 * fragment's consentCheckbox. Type 0 turns an accessibility click into the QR code dialog that the
 * fragment's D-pad left key also opens. A consent toggle sets fragment.userToggledConsent before
 * changing the checkbox, the same order the fragment's own key handler uses.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * A custom [View.AccessibilityDelegate] for the vendor layout
 * used to expose metadata to accessibility services.
 *
 * Responsibilities:
 * - onInitializeAccessibilityNodeInfo: For type 1, sets the role of the view to CheckBox.
 * - performAccessibilityAction: Handles "click" actions from accessibility services.
 */
class TvFragmentAccessibilityDelegate(val fragment: TvVendorDetailsFragment, val type: Byte) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        // Any type other than 1 keeps only the default node data.
        if (type.toInt() != 1) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            return
        }
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = "android.widget.CheckBox"
        info.isChecked = fragment.consentCheckbox.isChecked
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        if (type.toInt() == 0) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // If vendorDetails or vendorListUiData is null, the URL or title passed to the
                // dialog is null.
                val policyUrl = fragment.vendorDetails?.optString("policyUrl")
                val title = fragment.vendorListUiData?.vendorPP
                val vendorPolicyDialog = TvQrCodeFragment()
                val args = Bundle().apply {
                    putString("OTTVQrCode", "QRCode")
                }
                vendorPolicyDialog.arguments = args
                vendorPolicyDialog.qrCodeUrl = policyUrl
                vendorPolicyDialog.qrCodeTitle = title
                // uiProperty is a shared companion field, so the dialog's styling is copied from
                // the details fragment before show is called.
                TvQrCodeFragment.uiProperty = TvVendorDetailsFragment.uiProperty
                vendorPolicyDialog.show(fragment.parentFragmentManager, "QRCode")
                return true
            }
            return super.performAccessibilityAction(host, action, args)
        }
        // Toggle the consent checkbox on a click action
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Any non-zero type reaches this point. The flag is set before isChecked changes, so
            // the checkbox's change listener runs while the flag is already true.
            fragment.userToggledConsent = true
            fragment.consentCheckbox.isChecked = !fragment.consentCheckbox.isChecked
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
