/*
 * Redirects focus on the TV banner screen, one listener per action code, by reading and changing
 * the state of the BannerTVFragment it is given. Every branch acts only when its view gains focus;
 * losing focus does nothing. The else branch records the focused TextView in
 * firstFocusedDetailViewItem, which the outside-button branch reads later, so a view with a
 * non-standard code must gain focus before that read. The focusRedirected flag is cleared the
 * first time the outside-button branch sees it set, so the following focus event posts a
 * BannerFocusTask instead of focusing the scroll view directly.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class BannerFocusListener(
    private val bannerFragment: BannerTVFragment,
    private val actionType: Byte,
) : View.OnFocusChangeListener {
    /**
     * Codes 0, 1 and 2 pick the named branches; any other byte falls to the else branch, which
     * only records the focused view.
     */
    companion object {
        private const val FOCUS_ACTION_DETAIL_PAGE: Byte = 0
        private const val FOCUS_ACTION_RIGHT_SIDE: Byte = 1
        private const val FOCUS_ACTION_OUTSIDE_BUTTON: Byte = 2
    }

    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        when (actionType) {
            FOCUS_ACTION_RIGHT_SIDE ->
                if (hasFocus) {
                    OTLogger.c(
                        3,
                        "OTBannerTVFragment",
                        "Forwarding focus to right side of banner view.",
                    )
                    // The QR code layout takes focus only with the new layout, a non-null activity
                    // and otConfig, a non-null helper result and a visible QR code; if any of
                    // these fails, the later branches decide.
                    if (bannerFragment.isNewLayout &&
                        bannerFragment.activityContext.let { activity ->
                            if (activity != null && bannerFragment.otConfig != null) {
                                JsonHelper.getAccessibilityManager(activity)
                            } else {
                                null
                            }
                        } != null &&
                        bannerFragment.isQrCodeVisible()
                    ) {
                        bannerFragment.qrCodeLyt.requestFocus()
                    } else if (bannerFragment.isNewLayout && bannerFragment.isHybridTextContainerVisible()) {
                        // The text close button is tried before the icon close button; if neither
                        // is visible, focus is not moved.
                        if (bannerFragment.btnCloseText.visibility == View.VISIBLE) {
                            bannerFragment.btnCloseText.requestFocus()
                        } else if (bannerFragment.bannerClose.visibility == View.VISIBLE) {
                            bannerFragment.bannerClose.requestFocus()
                        }
                    } else {
                        // Used for the old layout, or for the new layout when the hybrid text
                        // container is hidden.
                        bannerFragment.focusOn(bannerFragment.focusTarget)
                    }
                }

            FOCUS_ACTION_DETAIL_PAGE ->
                if (hasFocus) {
                    OTLogger.c(3, "OTBannerTVFragment", "Forwarding focus from Banner detail page.")
                    bannerFragment.focusOn(bannerFragment.focusTarget)
                }

            FOCUS_ACTION_OUTSIDE_BUTTON ->
                if (hasFocus) {
                    OTLogger.c(3, "OTBannerTVFragment", "Moving focus from outside the button view")
                    if (bannerFragment.isNewLayout) {
                        // A close button gets focus only if the detail page is not shown, the
                        // banner text has no "href" and the helper gives null or otConfig is null.
                        // For example, banner text holding "<a href=...>" fails the test and goes
                        // to the scroll-view path.
                        if (!(
                                bannerFragment.isDetailPageShown ||
                                    (
                                        (bannerFragment.uiProperty?.textProperty?.text as String?)
                                            ?.contains("href") ?: false
                                    ) ||
                                    (
                                        if (bannerFragment.otConfig != null) {
                                            JsonHelper.getAccessibilityManager(
                                                bannerFragment.activityContext!!,
                                            )
                                        } else {
                                            null
                                        }
                                    ) != null
                            )
                        ) {
                            // The icon close button comes first here, the reverse of the order
                            // used for the right side.
                            if (bannerFragment.bannerClose.visibility == View.VISIBLE) {
                                bannerFragment.bannerClose.requestFocus()
                            } else if (bannerFragment.btnCloseText.visibility == View.VISIBLE) {
                                bannerFragment.btnCloseText.requestFocus()
                            }
                        } else {
                            // The flag is consumed once: clearing it makes the next focus event
                            // take the posted-task path.
                            if (bannerFragment.focusRedirected) {
                                bannerFragment.focusRedirected = false
                                bannerFragment.nestedScrollView.requestFocus()
                            } else {
                                // Fails early when no detail item has been recorded yet
                                bannerFragment.firstFocusedDetailViewItem
                                // Posting runs the task after the current focus change is done;
                                // this new-layout path passes 2, and the older-layout path passes
                                // 1.
                                bannerFragment.nestedScrollView.post(
                                    BannerFocusTask(
                                        bannerFragment,
                                        2,
                                    ),
                                )
                            }
                        }
                    } else {
                        // Same flag handling as the new-layout path, without the close-button
                        // checks.
                        if (bannerFragment.focusRedirected) {
                            bannerFragment.focusRedirected = false
                            bannerFragment.nestedScrollView.requestFocus()
                        } else {
                            // Fails early when no detail item has been recorded yet
                            bannerFragment.firstFocusedDetailViewItem
                            bannerFragment.nestedScrollView.post(
                                BannerFocusTask(
                                    bannerFragment,
                                    1,
                                ),
                            )
                        }
                    }
                }

            else ->
                if (hasFocus) {
                    // The cast requires a TextView as the focused view.
                    bannerFragment.firstFocusedDetailViewItem = view as TextView
                }
        }
    }
}
