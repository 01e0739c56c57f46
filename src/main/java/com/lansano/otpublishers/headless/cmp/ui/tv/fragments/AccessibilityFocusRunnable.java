/*
 * Runnable that moves accessibility focus onto one of two views of a TvPreferenceCenterFragment;
 * the action byte fixed at construction picks the view.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class AccessibilityFocusRunnable implements Runnable {
    public final byte action;
    public final TvPreferenceCenterFragment fragment;

    public AccessibilityFocusRunnable(TvPreferenceCenterFragment fragment2, byte b) {
        action = b;
        fragment = fragment2;
    }

    @Override
    public final void run() {
        byte b = action;
        TvPreferenceCenterFragment tvPreferenceCenterFragment = fragment;
        switch (b) {
            case 0:
                View firstView = tvPreferenceCenterFragment.firstFocusView;
                // getClass() throws NullPointerException if the view is not yet set, so the
                // runnable has to run after the view exists.
                firstView.getClass();
                // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS; action 0 uses
                // firstFocusView and every other value uses secondFocusView.
                firstView.performAccessibilityAction(64, null);
                return;
            default:
                View secondView = tvPreferenceCenterFragment.secondFocusView;
                secondView.getClass();
                secondView.performAccessibilityAction(64, null);
                return;
        }
    }
}
