/*
 * Key listener for a TvPreferenceCenterFragment view that reacts only when UiHelper.getKeyAction
 * maps the key to 21; action 0 then calls focusFirstItem, and any other action calls
 * toggleConsent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.KeyEvent;
import android.view.View;

import com.lansano.otpublishers.headless.UI.Helper.UiHelper;

public final class DpadLeftKeyListener implements View.OnKeyListener {
    public final byte action;
    public final TvPreferenceCenterFragment fragment;

    public DpadLeftKeyListener(TvPreferenceCenterFragment fragment2, byte b) {
        action = b;
        fragment = fragment2;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent event) {
        boolean z = false;
        byte b = action;
        TvPreferenceCenterFragment tvPreferenceCenterFragment = fragment;
        switch (b) {
            case 0:
                // A null event throws NullPointerException before the key is examined.
                event.getClass();
                // Returning true consumes the event; every other key returns false, so normal key
                // handling continues.
                if (UiHelper.getKeyAction(i, event) == 21) {
                    tvPreferenceCenterFragment.focusFirstItem();
                    z = true;
                }
                return z;
            default:
                event.getClass();
                if (UiHelper.getKeyAction(i, event) == 21) {
                    tvPreferenceCenterFragment.toggleConsent();
                    z = true;
                }
                return z;
        }
    }
}
