/*
 * Makes the consent controls of a row in the SDK list act as checkboxes for accessibility services
 * on TV. Type 0 reports the state of consentCheckBox and, outside toggle mode, drives onCheckBox.
 * Any other type reports and drives offCheckBox. Clicks change the view holder's boxes directly.
 * Outside toggle mode, the on and off boxes are kept as an exclusive pair.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper

class TvCheckBoxAccessibilityDelegate(
    val adapter: SdkListAdapter.SdkViewHolder,
    val type: Byte
) : View.AccessibilityDelegate() {

    /**
     * Both branches call super first so the standard node data stays, then they set the CheckBox
     * role and checked state. The branches differ only in which box supplies the checked value.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        if (type.toInt() == 0) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            info.isCheckable = true
            info.className = "android.widget.CheckBox"
            info.isChecked = adapter.consentCheckBox.isChecked
        } else {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            info.className = "android.widget.CheckBox"
            info.isCheckable = true
            info.isChecked = adapter.offCheckBox.isChecked
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (type.toInt() == 0) {
            val context = adapter.uiContext
            // Only a click on a device for which JsonHelper.isTvDevice is true is handled here. A
            // null uiContext, other devices and other actions fall through to the default
            // handling.
            if (context != null && JsonHelper.isTvDevice(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                if (adapter.isToggleMode) {
                    val newState = !adapter.consentCheckBox.isChecked
                    adapter.consentCheckBox.isChecked = newState
                    adapter.updateConsent(newState)
                } else if (!adapter.onCheckBox.isChecked) {
                    adapter.updateConsent(true)
                    adapter.onCheckBox.isChecked = true
                    adapter.offCheckBox.isChecked = false
                }
            } else {
                return super.performAccessibilityAction(host, action, args)
            }
            return true
        } else {
            val context = adapter.uiContext
            if (context != null && JsonHelper.isTvDevice(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                if (adapter.isToggleMode) {
                    adapter.offCheckBox.isChecked = !adapter.offCheckBox.isChecked
                } else if (!adapter.offCheckBox.isChecked) {
                    adapter.updateConsent(false)
                    adapter.onCheckBox.isChecked = false
                    adapter.offCheckBox.isChecked = true
                }
            } else {
                return super.performAccessibilityAction(host, action, args)
            }
            return true
        }
    }
}
