package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorDetailsFragment

/**
 * The consent check box of a TV vendor's detail pane (panel 4: a Google vendor): a change the user
 * made is saved as the vendor's consent through the SDK; setting the stored state is not.
 */
class ConsentCheckedListener(private val fragment: TvVendorDetailsFragment, panel: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!fragment.userToggledConsent) return
        val vendorId = fragment.vendorDetails?.optString("id").orEmpty()
        if (vendorId.isNotEmpty()) {
            fragment.otPublishersHeadlessSDK?.updateVendorConsent("google", vendorId, isChecked)
        }
    }
}
