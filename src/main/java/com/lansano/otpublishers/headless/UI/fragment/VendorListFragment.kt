package com.lansano.otpublishers.headless.UI.fragment

import androidx.fragment.app.Fragment

import com.lansano.otpublishers.headless.UI.viewmodel.VendorViewModel

/**
 * The vendor list a vendor's detail sheet returns to: it refreshes through its host's view model.
 */
class VendorListFragment : Fragment() {
    lateinit var hostFragment: Host

    interface Host {
        val viewModel: VendorViewModel
    }
}
