package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.UI.Helper.UiHelper

/**
 * The back key of a TV consent sheet (28 the SDK list's filter, 29 the SDK list): released, it
 * closes the sheet.
 */
class DialogKeyListener(private val fragment: DialogFragment, private val screen: Byte) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (UiHelper.getKeyAction(keyCode, event) != 23) return false
        fragment.dismiss()
        return true
    }
}
