/*
 * Adapts the accessibility behavior of four kinds of views on a TV consent screen, chosen by the
 * mode byte: two links (0 privacy policy, 1 legitimate interest) and two toggles (2 consent, 3
 * legitimate interest). For the toggles, onInitializeAccessibilityNodeInfo reports the view as a
 * checkable CheckBox and performAccessibilityAction flips the fragment's real checkbox on click.
 * For the links, a click opens a URL taken from the fragment's otConfig. The fragment's
 * checkboxes, config and flags are read at call time, not captured when the delegate is built.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper

/**
 * mode is matched against the byte literals 0 to 3. Any other value gets the default node info
 * here, but in performAccessibilityAction it lands in the else branch and acts as the legitimate
 * interest toggle.
 */
class TvAccessibilityDelegate(private val fragment: TvConsentFragment, private val mode: Byte) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {

        when(mode) {
            // Privacy Policy link
            0.toByte() -> super.onInitializeAccessibilityNodeInfo(host, info)
            // Legitimate Interest link
            1.toByte() -> super.onInitializeAccessibilityNodeInfo(host, info)
            // Consent toggle
            2.toByte() -> {
                super.onInitializeAccessibilityNodeInfo(host, info)

                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                // The checked state is copied from the real checkbox each time the node is built,
                // so the spoken state follows the last toggle made in performAccessibilityAction.
                info.isChecked = fragment.consentCheckbox.isChecked
            }
            // Legitimate Interest toggle
            3.toByte() -> {
                super.onInitializeAccessibilityNodeInfo(host, info)

                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                info.isChecked = fragment.legIntCheckbox.isChecked
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)

        }

    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        when(mode) {
            // Privacy Policy link
            0.toByte() -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // If otConfig is null or has no "urls" object, the chain yields null and
                    // openLink gets a null URL, yet the click is still reported as handled.
                    val privacyPolicyUrl = fragment.otConfig?.optJSONObject("urls")?.optString("privacy")
                    fragment.openLink(privacyPolicyUrl, fragment.uiData?.privacyLinkText)
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
            // Legitimate Interest link
            1.toByte() -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val legIntUrl = fragment.otConfig?.optJSONObject("urls")?.optString("legIntClaim")
                    fragment.openLink(legIntUrl, fragment.uiData?.legIntLinkText)
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
            // Consent toggle
            2.toByte() -> {
                // The toggle runs only when a context is attached and JsonHelper reports
                // accessibility enabled; otherwise, and for any action other than click, the
                // default handler decides.
                if (fragment.context != null && JsonHelper.isAccessibilityEnabled(fragment.context!!)) {
                    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                        // The flag is set before the checkbox flips, so it is already true when
                        // any listener reacting to the flip runs.
                        fragment.consentChangedByUser = true
                        fragment.consentCheckbox.isChecked = !fragment.consentCheckbox.isChecked
                        return true
                    }
                }
                return super.performAccessibilityAction(host, action, args)
            }
            // Legitimate Interest toggle
            else -> {
                if (fragment.context != null && JsonHelper.isAccessibilityEnabled(fragment.context!!)) {
                    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                        // Same sequence as the consent toggle, applied to legIntChangedByUser and
                        // legIntCheckbox.
                        fragment.legIntChangedByUser = true
                        fragment.legIntCheckbox.isChecked = !fragment.legIntCheckbox.isChecked
                        return true
                    }
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

    }

}
