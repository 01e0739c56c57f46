/*
 * Lifecycle observer for a TvPreferenceCenterFragment2 that acts only on the jt5.ON_RESUME event
 * and works on the fragment's detailFragment, a TvVendorListFragment. Action 0 picks a link in the
 * detail view and, after a delay, runs a view action on it. Any other action calls refreshContent
 * on the detail fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import com.lansano.otpublishers.headless.UI.TVUI.fragments.ViewActionRunnable;

import java.util.WeakHashMap;

import org.json.JSONObject;

import unnamed.jt5;
import unnamed.l5b;
import unnamed.ut5;
import unnamed.yt5;

public final class ResumeFocusObserver implements ut5 {
    public final byte action;
    public final TvPreferenceCenterFragment2 fragment;

    public ResumeFocusObserver(TvPreferenceCenterFragment2 fragment2, byte b) {
        action = b;
        fragment = fragment2;
    }

    @Override
    public final void g(yt5 lifecycleOwner, jt5 lifecycleEvent) {
        byte b = action;
        TvPreferenceCenterFragment2 tvPreferenceCenterFragment2 = fragment;
        switch (b) {
            case 0:
                // compareTo returns zero only when the event is exactly ON_RESUME; every other
                // event returns at once.
                if (lifecycleEvent.compareTo(jt5.ON_RESUME) != 0) {
                    return;
                }
                TvVendorListFragment detailFragment = tvPreferenceCenterFragment2.detailFragment;
                if (detailFragment != null) {
                    JSONObject itemData = detailFragment.itemData;
                    // itemData must be present here, since a null value throws
                    // NullPointerException, whereas a null detailFragment skips the whole case.
                    itemData.getClass();
                    // Picks the first visible link to receive accessibility focus.
                    View focusView;
                    // When itemData sets IS_PARTNERS_LINK, partnersLink is chosen without a
                    // visibility check. Otherwise the first of the primary, secondary and tertiary
                    // links whose visibility is 0 (View.VISIBLE) wins; for example, a gone primary
                    // and a visible secondary give secondaryLink.
                    if (itemData.optBoolean("IS_PARTNERS_LINK")) {
                        focusView = detailFragment.partnersLink;
                    } else {
                        View primaryLink = detailFragment.primaryLink;
                        primaryLink.getClass();
                        if (primaryLink.getVisibility() == 0) {
                            focusView = detailFragment.primaryLink;
                        } else {
                            View secondaryLink = detailFragment.secondaryLink;
                            secondaryLink.getClass();
                            if (secondaryLink.getVisibility() == 0) {
                                focusView = detailFragment.secondaryLink;
                            } else {
                                View tertiaryLink = detailFragment.tertiaryLink;
                                tertiaryLink.getClass();
                                if (tertiaryLink.getVisibility() == 0) {
                                    focusView = detailFragment.tertiaryLink;
                                } else {
                                    focusView = null;
                                }
                            }
                        }
                    }
                    // A null partnersLink also arrives here as null and is skipped.
                    if (focusView != null) {
                        WeakHashMap animatorMap = l5b.a;
                        focusView.setImportantForAccessibility(1);
                        // The view is first made important for accessibility (1 is
                        // IMPORTANT_FOR_ACCESSIBILITY_YES), then ViewActionRunnable with action 7
                        // is posted to run on it after 1000 ms.
                        focusView.postDelayed(new ViewActionRunnable(focusView, (byte) 7), 1000L);
                    }
                }
                return;
            default:
                if (lifecycleEvent.compareTo(jt5.ON_RESUME) != 0) {
                    return;
                }
                TvVendorListFragment detailFragment2 = tvPreferenceCenterFragment2.detailFragment;
                // Unlike case 0, a null detailFragment throws NullPointerException here instead of
                // being skipped.
                detailFragment2.getClass();
                detailFragment2.refreshContent();
                return;
        }
    }
}
