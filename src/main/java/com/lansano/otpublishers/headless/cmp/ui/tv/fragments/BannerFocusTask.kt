/*
 * A Runnable that sets up D-pad and accessibility focus on a TV banner fragment, with the work
 * chosen by a type byte. Type 0 adds up the measured heights of the banner's text views and scales
 * the total by the font scale to decide whether the content overflows the scroll view. It then
 * wires next-focus ids on the close controls, the QR code layout and the buttons from
 * TvButtonGroup.buttonItems, based on scrollability, links in the description and whether an
 * accessibility manager is returned. Finally it sets showCloseButton and makes the scroll view and
 * its children focusable or not. Measured heights are read, so it must run after layout to get
 * non-zero values.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.Button
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonGroup

/**
 * The fragment's views and flags are changed directly. Type 0 runs the full focus setup, and every
 * other value only moves focus to firstFocusedDetailViewItem.
 */
class BannerFocusTask(private val fragment: BannerTVFragment, private val type: Byte) : Runnable {
    override fun run() {
        when (type) {
            0.toByte() -> {
                val banner: BannerTVFragment = fragment

                // Compare the banner content height with the scroll view height
                val zFontScale: Float = banner.s().getConfiguration().fontScale //check the text scaling of font in user settings

                // Sum of the measured heights of seven text views; a view that is not yet measured
                // adds 0.
                val bBannerHeight =
                    banner.tvBannerDesc.getMeasuredHeight() + banner.tvBannerTitle.getMeasuredHeight() + banner.iabDesc.getMeasuredHeight() +
                            banner.iabTitle.getMeasuredHeight() + banner.bannerDescriptionTextAfterDesc.getMeasuredHeight() +
                            banner.bannerDescriptionTextAfterDPD.getMeasuredHeight() + banner.bannerDescriptionTextAfterTitle.getMeasuredHeight()

                // Example: a total of 600 at font scale 1.3 gives 780.0, which is more than a 700
                // px scroll view, so the content counts as scrollable; at scale 1.0 it would not.
                val scaledTextBannerHeight = bBannerHeight.toDouble() * zFontScale
                banner.isContentScrollable = scaledTextBannerHeight > banner.nestedScrollView.getHeight()
                val context = banner.hostActivity
                if (context != null) {
                    // A plain substring test: any description containing "href" counts as having
                    // links, and a null anywhere in the property chain counts as no links.
                    val hasLinks: Boolean = banner.bannerUIProperty?.descriptionProperty?.text?.contains("href") ?: false

                    // True only when accessibilityHelper exists and returns a non-null manager for
                    // the host activity; a null helper gives false.
                    val isA11yEnabled = banner.accessibilityHelper?.let {
                        it.getAccessibilityManager(context)
                    } != null

                    // True if the content overflows, has links or runs under accessibility; it
                    // steers focus toward the fixed id 2131361960 further down.
                    val SCROLLABLE_BANNER_ELEMENTS = banner.isContentScrollable || hasLinks || isA11yEnabled

                    // With no accessibility manager and content that overflows or has links, both
                    // close controls are passed the fixed id 2131361960 through applyFocusId.
                    if (banner.accessibilityHelper!!.getAccessibilityManager(context) == null && (banner.isContentScrollable || hasLinks)) {
                        PreferenceUtils.applyFocusId(banner.btnCloseText, 2131361960)
                        PreferenceUtils.applyFocusId(banner.bannerClose, 2131361960)
                    }

                    // The opposite case without accessibility: nothing to scroll or follow, so the
                    // close controls get their own ids instead.
                    val shouldApplyScrollFocus =
                        banner.accessibilityHelper!!.getAccessibilityManager(context) == null &&
                                !banner.isContentScrollable && !hasLinks

                    if (shouldApplyScrollFocus) {
                        PreferenceUtils.applyFocusId(banner.btnCloseText, banner.btnCloseText.getId())
                        PreferenceUtils.applyFocusId(banner.bannerClose, banner.bannerClose.getId())
                    }

                    // With accessibility active, the close controls are given 2131361975, and
                    // pressing up loops back onto each control itself.
                    if (isA11yEnabled) {
                        PreferenceUtils.applyFocusId(banner.btnCloseText, 2131361975)
                        PreferenceUtils.applyFocusId(banner.bannerClose, 2131361975)
                        banner.btnCloseText.setNextFocusUpId(banner.btnCloseText.getId())
                        banner.bannerClose.setNextFocusUpId(banner.bannerClose.getId())
                    }

                    // When the QR code is shown under accessibility, its layout also gets
                    // 2131361960 if there is scrollable content, and it always becomes a focus
                    // target with its own id.
                    if (isA11yEnabled && banner.isQrCodeShown()) {
                        if (SCROLLABLE_BANNER_ELEMENTS) {
                            PreferenceUtils.applyFocusId(banner.qrCodeLyt, 2131361960)
                        }
                        PreferenceUtils.applyFocusTarget(banner.qrCodeLyt, banner.qrCodeLyt.getId())
                    }

                    if (isA11yEnabled) {
                        if (SCROLLABLE_BANNER_ELEMENTS) {
                            banner.tvBannerTitle.setNextFocusForwardId(2131361960)
                            banner.tvBannerTitle.setNextFocusDownId(2131361960)
                        }
                    }

                    // Row layout: each visible button sends up to 2131361960 and keeps down and
                    // forward on itself. The flag i makes only the first visible button also get
                    // applyFocusId with its own id.
                    if (banner.isButtonRowLayout) {
                        val avList: ArrayList<Button> = ArrayList<Button>()
                        for (`object` in TvButtonGroup.buttonItems) {
                            avList.add(`object`.button)
                        }

                        val iterator = avList.iterator()
                        var i = 0
                        while (iterator.hasNext()) {
                            val aView = iterator.next()
                            val isCloseShown = banner.btnCloseText.getVisibility() == View.VISIBLE || banner.bannerClose.getVisibility() == View.VISIBLE
                            if (aView.getVisibility() == View.VISIBLE) {
                                aView.setNextFocusUpId(2131361960)
                                aView.setNextFocusDownId(aView.getId())
                                aView.setNextFocusForwardId(aView.getId())
                                if (i == 0) {
                                    PreferenceUtils.applyFocusId(aView, aView.getId())
                                    i = 1
                                }
                            }
                        }

                        // Last visible button
                        val listIterator = avList.listIterator(avList.size)
                        // Walks backwards from the end to find the last visible button; if no
                        // button is visible, no focus target is set.
                        var lastVisibleButton: Button? = null
                        while (listIterator.hasPrevious()) {
                            val previous = listIterator.previous()
                            if (previous.getVisibility() != View.VISIBLE) continue
                            lastVisibleButton = previous
                            break
                        }
                        lastVisibleButton?.let { PreferenceUtils.applyFocusTarget(it, it.getId()) }

                        // Scrollable content without a QR code sends the close controls to
                        // 2131361960. Without a manager, down goes to 2131361960 only when the
                        // content is scrollable and to 2131361968 otherwise, while forward always
                        // goes to 2131361968. With accessibility and no QR code, both go to
                        // 2131361968. With accessibility and the QR code shown, none of these
                        // branches runs.
                        if (SCROLLABLE_BANNER_ELEMENTS && !banner.isQrCodeShown()) {
                            banner.closeIconText.setNextFocusDownId(2131361960)
                            banner.btnCloseText.setNextFocusDownId(2131361960)
                            banner.bannerClose.setNextFocusDownId(2131361960)
                            banner.btnCloseText.setNextFocusForwardId(2131361960)
                            banner.bannerClose.setNextFocusForwardId(2131361960)
                            banner.closeIconText.setNextFocusForwardId(2131361960)
                        } else if (banner.accessibilityHelper!!.getAccessibilityManager(context) == null) {
                            banner.btnCloseText.setNextFocusDownId(if (SCROLLABLE_BANNER_ELEMENTS) 2131361960 else 2131361968)
                            banner.bannerClose.setNextFocusDownId(if (SCROLLABLE_BANNER_ELEMENTS) 2131361960 else 2131361968)
                            banner.btnCloseText.setNextFocusForwardId(2131361968)
                            banner.bannerClose.setNextFocusForwardId(2131361968)
                        } else if (isA11yEnabled && !banner.isQrCodeShown()) {
                            banner.closeIconText.setNextFocusDownId(2131361968)
                            banner.btnCloseText.setNextFocusDownId(2131361968)
                            banner.bannerClose.setNextFocusDownId(2131361968)
                            banner.btnCloseText.setNextFocusForwardId(2131361968)
                            banner.bannerClose.setNextFocusForwardId(2131361968)
                            banner.closeIconText.setNextFocusForwardId(2131361968)
                        }

                        // In that last case only the QR layout is routed down, to 2131361968.
                        if (isA11yEnabled && banner.isQrCodeShown()) {
                            banner.qrCodeLyt.setNextFocusDownId(2131361968)
                        }
                    } else {
                        // Column layout: each visible button gets applyFocusId, with 2131361960
                        // when there is scrollable content and its own id otherwise, and is made a
                        // focus target.
                        val avList = ArrayList<Button>()
                        for (obj in TvButtonGroup.buttonItems) {
                            avList.add(obj.button)
                        }

                        // Ends as the last visible button; it stays the first item if none is
                        // visible, and is null if the list is empty.
                        var button: Button? = avList.firstOrNull()

                        // Remember the last visible button
                        for (candidate in avList) {
                            if (candidate.getVisibility() == View.VISIBLE) {
                                if (SCROLLABLE_BANNER_ELEMENTS) {
                                    PreferenceUtils.applyFocusId(
                                        candidate,
                                        2131361960
                                    )
                                } else {
                                    PreferenceUtils.applyFocusId(candidate, candidate.getId())
                                }
                                PreferenceUtils.applyFocusTarget(candidate, candidate.getId())
                                button = candidate
                            }
                        }
                        if (button != null) {
                            // With the QR code shown under accessibility, the button sends down to
                            // the QR layout, and that layout keeps down on itself. Otherwise the
                            // button keeps down and forward on itself.
                            if (banner.isQrCodeShown() && banner.accessibilityHelper!!.getAccessibilityManager(context) != null) {
                                button.setNextFocusDownId(banner.qrCodeLyt.getId())
                                banner.qrCodeLyt.setNextFocusDownId(banner.qrCodeLyt.getId())
                            } else {
                                button.setNextFocusDownId(button.getId())
                                button.setNextFocusForwardId(button.getId())
                            }
                        }
                    }
                }

                val closeButtonProperty = banner.bannerUIProperty?.closeButtonProperty
                // True if either close visibility field equals 0 or showText converts to true; a
                // null chain gives false. For example, visibility 8 with showText true still
                // yields true.
                val IS_BANNER_EVENT_LISTENER_NULL = closeButtonProperty?.visibility == 0 ||
                        closeButtonProperty?.textProperty?.visibility == 0 ||
                        closeButtonProperty?.textProperty?.showText?.toBoolean() ?: false

                // Read by the branch below to decide whether the scroll view stays focusable.
                banner.showCloseButton = IS_BANNER_EVENT_LISTENER_NULL

                val hasLinksInText: Boolean = banner.bannerUIProperty?.descriptionProperty?.text?.contains("href") ?: false
                // The same accessibility test, repeated outside the hostActivity null check; a
                // null activity gives false.
                val A11Y_FOR_WEBVIEW_IS_ACTIVE =
                    banner.hostActivity?.let { banner.accessibilityHelper?.let { it1 -> it1.getAccessibilityManager(it) } } != null

                // Nothing to close, scroll or follow, so the scroll view cannot take focus and the
                // D-pad lands on the buttons.
                if (!banner.showCloseButton && !banner.isContentScrollable && !hasLinksInText) {
                    OTLogger.log(
                        3,
                        "OTTVBanner",
                        "Banner content is not scrollable, setting focus to button layout " + banner.showCloseButton
                    )
                    val scrollView = banner.nestedScrollView
                    scrollView.setFocusable(false)
                    scrollView.setFocusableInTouchMode(false)
                } else if (banner.isContentScrollable || hasLinksInText || A11Y_FOR_WEBVIEW_IS_ACTIVE) {
                    val scrollView = banner.nestedScrollView
                    scrollView.setFocusable(true)
                    scrollView.setFocusableInTouchMode(true)
                    val childViews = banner.scrollableChildViews
                    // Goes through scrollableChildViews from last to first. Null entries are
                    // skipped by the safe calls, and each child gets a BannerFocusListener of type
                    // 3.
                    for (size in childViews.size downTo 1) {
                        val child = childViews[size - 1]
                        child?.setFocusable(true)
                        child?.setFocusableInTouchMode(true)
                        child?.setOnFocusChangeListener(
                            BannerFocusListener(
                                banner,
                                3
                            )
                        )
                    }
                }
            }
            1.toByte() -> {
                // Moves focus to the first detail item and sends accessibility event 8 from it.
                fragment.firstFocusedDetailViewItem.requestFocus()
                fragment.firstFocusedDetailViewItem.sendAccessibilityEvent(8);
            }
            else -> {
                fragment.firstFocusedDetailViewItem.requestFocus()
                fragment.firstFocusedDetailViewItem.sendAccessibilityEvent(8);
            }
        }
    }
}
