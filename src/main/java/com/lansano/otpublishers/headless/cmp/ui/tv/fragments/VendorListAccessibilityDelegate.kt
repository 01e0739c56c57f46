/*
 * Gives the accessibility actions of the SDK list screen's controls a behavior chosen by a type
 * byte. For types 6 and 10, the node also advertises a click action. On a click,
 * performAccessibilityAction either toggles an alphabet filter, opens the vendor filter, sends a
 * consent event or sends a continue or close event through UiHelper.sendEvent. For any type not
 * listed, a click dismisses the fragment instead. Handled clicks return true at once; other
 * actions fall through to default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorEventUtils

internal class VendorListAccessibilityDelegate(
    private val sdkListFragment: TvSdkListFragment,
    private val type: Byte
) : View.AccessibilityDelegate() {

  override fun onInitializeAccessibilityNodeInfo(
      host: View,
      info: AccessibilityNodeInfo
  ) {
    // Types 6 and 10 add ACTION_CLICK after the default node setup; every other type keeps the
    // default info.
    when (type.toInt()) {
      6 -> {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
      }

      10 -> {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
      }

      else -> super.onInitializeAccessibilityNodeInfo(host, info)
    }
  }

  override fun performAccessibilityAction(
      host: View,
      action: Int,
      args: Bundle?
  ): Boolean {
    when (type.toInt()) {

      // ---------------- Alphabet filters ----------------

      0 -> {
        // Each alphabet type toggles one range key together with its matching view: 0 for S_Z, 7
        // for A_F, 8 for G_L and 9 for M_R.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.toggleAlphabetFilter("S_Z", sdkListFragment.filterAlphabetSZ)
          return true
        }
      }

      7 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.toggleAlphabetFilter("A_F", sdkListFragment.filterAlphabetAF)
          return true
        }
      }

      8 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.toggleAlphabetFilter("G_L", sdkListFragment.filterAlphabetGL)
          return true
        }
      }

      9 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.toggleAlphabetFilter("M_R", sdkListFragment.filterAlphabetMR)
          return true
        }
      }

      1 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.openVendorFilter()
          return true
        }
      }

      // ---------------- Consent actions ----------------

      2 -> {
        // Types 2, 3 and 4 send consent event codes 41, 42 and 43, each with a label naming the
        // button.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.sendConsentEvent(41, "SDKList - Allow All")
          return true
        }
      }

      3 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.sendConsentEvent(42, "SDKList - Reject All")
          return true
        }
      }

      4 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          sdkListFragment.sendConsentEvent(43, "SDKList - Confirm")
          return true
        }
      }

      // ---------------- Other clicks ----------------

      5 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          // Types 5 and 6 send a named event built from the fragment's mContext, sdk and
          // eventListener plus the VendorEventUtils instance.
          UiHelper.sendEvent(
              sdkListFragment.mContext,
              sdkListFragment.sdk,
              sdkListFragment.eventListener,
              "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
              VendorEventUtils.getInstance()
          )
          return true
        }
      }

      6 -> {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          UiHelper.sendEvent(
              sdkListFragment.mContext,
              sdkListFragment.sdk,
              sdkListFragment.eventListener,
              "SDK_LIST_CLOSE",
              VendorEventUtils.getInstance()
          )
          return true
        }
      }

      else -> {
        // Dismisses on click but still lets the default handling run
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
          // Type 10, which advertises ACTION_CLICK above, ends up in this branch.
          sdkListFragment.dismiss()
        }
      }
    }

    // Reached by non-click actions of every type and by the else branch, so default handling also
    // runs after a dismiss.
    return super.performAccessibilityAction(host, action, args)
  }
}
