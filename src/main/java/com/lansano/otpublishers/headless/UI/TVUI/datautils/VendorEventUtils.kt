package com.lansano.otpublishers.headless.UI.TVUI.datautils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The TV consent screens as one whole: an interaction that leaves them closes every one. */
class VendorEventUtils private constructor() {
    /** Dismisses each consent screen (dialog) that the activity shows. */
    fun closeScreens(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }

    companion object {
        private val instance = VendorEventUtils()

        @JvmStatic
        fun getInstance(): VendorEventUtils = instance
    }
}
