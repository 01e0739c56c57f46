/*
 * Fills accessibility node info for one of three TvPreferenceCenterFragment checkboxes, chosen by
 * checkBoxIndex. Each case first runs the View.AccessibilityDelegate held in d on info.a, then
 * makes the j6 calls i, j and k.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.j6;
import unnamed.w5;

// Reports the checkbox picked by checkBoxIndex to accessibility services as a checkable CheckBox.
public final class CheckBoxStateDelegate extends w5 {
    public final byte checkBoxIndex;
    public final TvPreferenceCenterFragment fragment;

    public CheckBoxStateDelegate(TvPreferenceCenterFragment fragment2, byte b) {
        super();
        checkBoxIndex = b;
        fragment = fragment2;
    }

    @Override
    public final void d(View host, j6 info) {
        byte b = checkBoxIndex;
        TvPreferenceCenterFragment tvPreferenceCenterFragment = fragment;
        View.AccessibilityDelegate delegate = d;
        // getClass() throws NullPointerException for a null host, and the later checks do the same
        // for a checkbox that is not yet bound.
        host.getClass();
        switch (b) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                info.i(true);
                CompoundButton checkBox = tvPreferenceCenterFragment.acceptCheckBox;
                checkBox.getClass();
                info.j(checkBox.isChecked());
                info.k("android.widget.CheckBox");
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                info.i(true);
                CompoundButton checkBox2 = tvPreferenceCenterFragment.rejectCheckBox;
                checkBox2.getClass();
                // Index 1 passes the inverse of rejectCheckBox.isChecked(), so a checked reject
                // box gives j(false); index 0 passes acceptCheckBox's state unchanged.
                info.j(!checkBox2.isChecked());
                info.k("android.widget.CheckBox");
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                info.i(true);
                CompoundButton checkBox3 = tvPreferenceCenterFragment.toggleCheckBox;
                checkBox3.getClass();
                // Any index other than 0 or 1 uses toggleCheckBox, also inverted: an unchecked
                // toggleCheckBox gives j(true).
                info.j(!checkBox3.isChecked());
                info.k("android.widget.CheckBox");
                return;
        }
    }
}
