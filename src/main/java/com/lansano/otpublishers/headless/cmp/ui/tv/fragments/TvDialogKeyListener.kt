/*
 * Routes key presses on TV dialogs to the fragment that owns the dialog, picking the handler by
 * the mode byte given at construction. onKey casts target to the fragment type for that mode and
 * calls a private extension onKey through a stored lambda. The mode must match target's real type,
 * or the cast throws ClassCastException. The filter and illustration handlers dismiss when the
 * back key is released; the vendor list handler dismisses when UiHelper maps the event to 23,
 * after first hiding vlBack from accessibility.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import unnamed.TvBaseFragment

// 0 = VendorListFilterFragment
// 1 = IllustrationFragment
// else (2) = VendorListTV
class TvDialogKeyListener(
    private val target: TvBaseFragment,
    private val mode: Byte
) : DialogInterface.OnKeyListener {

    private fun VendorListTVFragment.onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        keyEvent: KeyEvent
    ): Boolean {
        // 23 is the key action as mapped by UiHelper
        if (UiHelper.mapKeyAction(keyCode, keyEvent) == 23) {
            // vlBack is marked not important for accessibility before dismissing, so accessibility
            // services no longer reach it while the dialog closes.
            vlBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            dismiss()
            return true
        }
        return false
    }

    private fun TvVendorListFilterFragment.onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        keyEvent: KeyEvent
    ): Boolean {
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP dismisses; the matching ACTION_DOWN returns false, so the press is
            // consumed only when the key is released.
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                dismiss()
                return true
            }
        }
        return false
    }

    private fun TvIllustrationFragment.onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        keyEvent: KeyEvent
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                dismiss()
                return true
            }
        }
        return false
    }

    @Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
    private val onKey_VLF = { keyListener: TvVendorListFilterFragment, dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent ->
        keyListener.onKey(dialog, keyCode, keyEvent)
    }

    private val onKey_IF = {
        keyListener: TvIllustrationFragment, dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent ->
        keyListener.onKey(dialog, keyCode, keyEvent)
    }

    @Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
    private val onKey2: (VendorListTVFragment, DialogInterface?, Int, KeyEvent) -> Boolean = { vlFragment, dialog, keyCode, keyEvent ->
        vlFragment.onKey(dialog, keyCode, keyEvent)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        return when (mode) {
            0.toByte() -> onKey_VLF(target as TvVendorListFilterFragment, dialog, keyCode, keyEvent)
            1.toByte() -> onKey_IF(target as TvIllustrationFragment, dialog, keyCode, keyEvent)
            else -> onKey2(target as VendorListTVFragment, dialog, keyCode, keyEvent)
        }
    }
}
