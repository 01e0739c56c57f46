/*
 * Reacts only to ON_RESUME, with the type byte choosing what happens to the VendorListTVFragment
 * passed in. Type 2 clears focus from its reject, accept and confirm buttons, and type 3 restores
 * focus in its vendor detail fragment. Types 0 and 1 pick one view in the vendor or Google vendor
 * detail fragment to announce, and any other value requests initial focus in the Google vendor
 * detail fragment. All other lifecycle events are ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.OtUtils

internal class FragmentResumeObserver(
    private val fragment: VendorListTVFragment,
    private val type: Byte
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (type.toInt()) {
      2 -> {
        if (event == Lifecycle.Event.ON_RESUME) {
          fragment.btnVlReject.clearFocus()
          fragment.btnVlAccept.clearFocus()
          fragment.btnVlConfirm.clearFocus()
        }
      }
      3 -> {
        if (event == Lifecycle.Event.ON_RESUME) {
          fragment.vendorDetailTVFragment.restoreFocus()
        }
      }
      0 -> {
        if (event == Lifecycle.Event.ON_RESUME) {
          val detail = fragment.vendorDetailTVFragment
          detail.requestInitialFocus()

          // Takes the first match in this order: visible consentCard, visible legIntCard,
          // tvPolicyUrl with text, then tvPolicyLiUrl with text. For example, consentCard gone and
          // legIntCard visible gives legIntCard, and if nothing matches, nothing is announced.
          val targetView: View? = when {
            detail.consentCard.visibility == View.VISIBLE -> detail.consentCard
            detail.legIntCard.visibility == View.VISIBLE -> detail.legIntCard
            !OtUtils.isNullOrEmpty(detail.tvPolicyUrl.text.toString()) -> detail.tvPolicyUrl
            !OtUtils.isNullOrEmpty(detail.tvPolicyLiUrl.text.toString()) -> detail.tvPolicyLiUrl
            else -> null
          }

          targetView?.let {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // The focus event is posted to run 1000 ms later, after requestInitialFocus above has
            // already moved focus.
            it.postDelayed({ it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1000L)
          }
        }
      }
      1 -> {
        if (event == Lifecycle.Event.ON_RESUME) {
          val detail = fragment.googleVendorDetailTVFragment

          // Same choice as type 0 but only over consentCard and tvPolicyUrl, and no initial focus
          // is requested first.
          val targetView: View? = when {
            detail.consentCard.visibility == View.VISIBLE -> detail.consentCard
            !OtUtils.isNullOrEmpty(detail.tvPolicyUrl.text.toString()) -> detail.tvPolicyUrl
            else -> null
          }

          targetView?.let {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            it.postDelayed({ it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1000L)
          }
        }
      }
      else -> {
        if (event == Lifecycle.Event.ON_RESUME) {
          fragment.googleVendorDetailTVFragment.requestInitialFocus()
        }
      }
    }
  }
}
