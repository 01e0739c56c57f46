package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/**
 * The TV vendor list that hosts a vendor's detail pane. The pane hands its key actions back, in
 * UiHelper.getKeyAction's codes (24: back to the list, 22: right).
 */
interface TvVendorsFragment {
    fun onKeyAction(action: Int)
}
