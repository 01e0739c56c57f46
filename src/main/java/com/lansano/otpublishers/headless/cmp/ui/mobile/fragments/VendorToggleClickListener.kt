/*
 * Sends UI events when a toggle on VendorDetailFragment is clicked. toggleType picks which toggle
 * the listener serves, and the vendor id, toggle state and eventLogger are all read from the
 * fragment. Each click builds a UIEvent carrying the target id and a 1 or 0 toggle state and
 * passes it to eventLogger. When eventLogger is null, an error is logged instead.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View

import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class VendorToggleClickListener(
    val fragment: VendorDetailFragment,
    val toggleType: Byte
) : View.OnClickListener {

    override fun onClick(view: View) {

        with(fragment) {
            // 0 is the consent toggle, anything else the legitimate interest toggle
            when (toggleType.toInt()) {
                0 -> {
                    UIEvent(15).apply {
                        // A null vendorId is sent as an empty string.
                        targetId = vendorId ?: ""
                        // A checked toggle maps to 1 and an unchecked one to 0.
                        toggleState = if (vdConsentToggle.isChecked) 1 else 0
                    }.also {
                        // The log after ?: runs when eventLogger is null.
                        eventLogger?.sendEvent(it) ?: OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )

                        // The same event is sent again, tagged with the vendor type
                        it.vendorType = "iab"
                        // The same UIEvent object is changed in place, so anything that kept the
                        // first event also sees vendorType "iab" on it.
                        eventLogger?.sendEvent(it) ?: OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
                else -> UIEvent(16).apply {
                    targetId = vendorId ?: ""
                    toggleState = if (vdLIToggle.isChecked) 1 else 0
                }.also {
                    eventLogger?.sendEvent(it) ?: OTLogger.log(
                        6,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }

            }
        }
    }
}
