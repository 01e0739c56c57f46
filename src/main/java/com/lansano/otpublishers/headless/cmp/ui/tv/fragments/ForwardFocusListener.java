/*
 * Focus listener that, when its view gains focus, sends focus on within a
 * TvPreferenceCenterFragment2 according to the action byte and the fragment's focusedItemIndex;
 * losing focus does nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class ForwardFocusListener implements View.OnFocusChangeListener {
    public final byte action;
    public final TvPreferenceCenterFragment2 fragment;

    public ForwardFocusListener(TvPreferenceCenterFragment2 fragment2, byte b) {
        action = b;
        fragment = fragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        byte b = action;
        TvPreferenceCenterFragment2 tvPreferenceCenterFragment2 = fragment;
        switch (b) {
            case 0:
                if (z) {
                    OTLogger.log(3, "TVPreferenceCenter", "Forwarding focus to last RV item, called from details and subgroup list items.");
                    RecyclerView recyclerView = tvPreferenceCenterFragment2.groupList;
                    recyclerView.getClass();
                    // Case 0 first calls h0 on groupList with focusedItemIndex, then posts
                    // FocusRecyclerRunnable action 1 to focus the item view at that index after
                    // 500 ms, because that runnable does nothing while no view exists for the
                    // index.
                    recyclerView.h0(tvPreferenceCenterFragment2.focusedItemIndex);
                    RecyclerView recyclerView2 = tvPreferenceCenterFragment2.groupList;
                    recyclerView2.getClass();
                    // The runnable reads focusedItemIndex again when it runs, so a change made
                    // within the 500 ms takes effect.
                    recyclerView2.postDelayed(new FocusRecyclerRunnable(tvPreferenceCenterFragment2, (byte) 1), 500L);
                    return;
                }
                return;
            case 1:
                if (z) {
                    OTLogger.log(3, "TVPreferenceCenter", "Forwarding focus to last focused item, called from Button section.");
                    // Case 1 and the default differ only in the log text; both pass the current
                    // focusedItemIndex to saveFocusedItem.
                    tvPreferenceCenterFragment2.saveFocusedItem(tvPreferenceCenterFragment2.focusedItemIndex);
                    return;
                }
                return;
            default:
                if (z) {
                    OTLogger.log(3, "TVPreferenceCenter", "Forwarding focus to last focused item, called from RV item section.");
                    tvPreferenceCenterFragment2.saveFocusedItem(tvPreferenceCenterFragment2.focusedItemIndex);
                    return;
                }
                return;
        }
    }
}
