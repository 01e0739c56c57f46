package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment

/**
 * When a consent bottom sheet shows, the fragment keeps its dialog and the sheet opens fully.
 */
internal class OnDialogShowListener(
    private val fragment: VendorDetailFragment,
    private val screen: Byte,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val sheet = dialog as BottomSheetDialog
        fragment.bottomSheetDialog = sheet
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
