/*
 * Reacts to a toggle on VendorDetailFragment being switched, with toggleType choosing the consent
 * toggle or the legitimate interest toggle. The listener records the new state for vendor type
 * "iab" through the fragment's headlessSdk and then recolours that same switch. The vendor id,
 * SDK, colours and uiHelper all come from the fragment. The SDK update is skipped when headlessSdk
 * is null, and the recolouring is skipped when uiHelper is null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.UI.Helper.TextHelper

internal class VendorToggleListener(
    val fragment: VendorDetailFragment,
    val toggleType: Byte
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {

        with(fragment) {
            // 0 is the consent toggle, anything else the legitimate interest toggle
            when (toggleType.toInt()) {
                0 -> {
                    // A null vendorId is passed as an empty string. A null headlessSdk skips the
                    // update, but the switch is still recoloured.
                    headlessSdk?.updateVendorConsent(
                        "iab",
                        vendorId ?: "",
                        isChecked,
                    )

                    // Checked uses consentAcceptedColor and unchecked uses consentRejectedColor.
                    // legIntColor is passed in both cases.
                    if (isChecked) {
                        if (uiHelper != null) {
                            // requireContext throws when the fragment is not attached.
                            TextHelper.setSwitchColors(
                                requireContext(),
                                vdConsentToggle,
                                legIntColor,
                                consentAcceptedColor
                            )
                        }
                    } else {
                        if (uiHelper != null) {
                            TextHelper.setSwitchColors(
                                requireContext(),
                                vdConsentToggle,
                                legIntColor,
                                consentRejectedColor
                            )
                        }
                    }
                }
                else -> {
                    // Same flow as the consent toggle, but the state goes through
                    // updateVendorLegitInterest and vdLIToggle is the switch recoloured.
                    headlessSdk?.updateVendorLegitInterest(
                        "iab",
                        vendorId ?: "",
                        isChecked,
                    )
                    if (isChecked) {
                        if (uiHelper != null) {
                            TextHelper.setSwitchColors(
                                requireContext(),
                                vdLIToggle,
                                legIntColor,
                                consentAcceptedColor
                            )
                        }
                    } else {
                        if (uiHelper != null) {
                            TextHelper.setSwitchColors(
                                requireContext(),
                                vdLIToggle,
                                legIntColor,
                                consentRejectedColor
                            )
                        }
                    }
                }
            }
        }
    }
}
