/*
 * A check-change listener that writes a vendor's consent (type 0) or legitimate-interest choice
 * (any other type) to the headless SDK and may report it as a UI event. Both branches read the
 * vendor id from the fragment's vendorJson and call the SDK. When the matching send flag is set,
 * they send a UIEvent with the id and 1 or 0 to eventListener, or log if no listener is set.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class VendorToggleListener(private val fragment: TvConsentFragment, private val type: Byte) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val consentFragment: TvConsentFragment = fragment

        when (type) {
            0.toByte() -> {
                var vendorId: String? = null

                // update the consent sdk
                val vendor = consentFragment.vendorJson?.optString("id")
                if (vendor != null) {
                    // Trims every character up to and including a space, so control characters
                    // such as newlines go too; " 755\n" becomes "755".
                    vendorId = vendor.trim { it <= ' ' }
                }
                // A missing or blank id stops here, so neither the SDK nor a listener is called.
                if (vendorId.isNullOrEmpty()) return

                // If the SDK reference is null, the update is skipped, but the event below can
                // still be sent.
                consentFragment.otPublishersHeadlessSDK?.updateVendorConsent(vendorId, isChecked)
                if (consentFragment.sendConsentEvents) {
                    val eventToSend = UIEvent(15)
                    eventToSend.id = vendorId
                    // 1 means checked and 0 means unchecked.
                    eventToSend.state = if (isChecked) 1 else 0
                    val listener = consentFragment.eventListener
                    if (listener != null) {
                        listener.onEvent(eventToSend)
                    } else {
                        OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
            }
            else -> {
                var vendorId: String? = null

                // update the consent sdk
                val vendor = consentFragment.vendorJson?.optString("id")
                if (vendor != null) {
                    vendorId = vendor.trim { it <= ' ' }
                }
                // Here only a null id returns; an id that trims to an empty string still reaches
                // updateVendorLegitInterest and the event.
                if (vendorId == null) return

                consentFragment.otPublishersHeadlessSDK?.updateVendorLegitInterest(vendorId, isChecked)
                if (consentFragment.sendLegitInterestEvents) {
                    val eventToSend = UIEvent(16)
                    eventToSend.id = vendorId
                    eventToSend.state = if (isChecked) 1 else 0
                    val listener = consentFragment.eventListener
                    if (listener != null) {
                        listener.onEvent(eventToSend)
                    } else {
                        OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
            }
        }
    }
}
