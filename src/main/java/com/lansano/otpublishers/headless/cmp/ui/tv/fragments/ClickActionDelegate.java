/*
 * Accessibility delegate for the controls of a TvVendorListFragment; the action byte decides what
 * a click (ACTION_CLICK, 16) does, and every other accessibility action goes to the platform
 * default. Actions 0 and 1 forward remote key codes to the parent preferenceFragment, 2 and 3
 * change consent checkboxes, 4 opens a TvIllustrationFragment, 5 calls onConfirmClick and other
 * values call onBackClick. The checkbox cases depend on isConsentMode: a consent box that simply
 * flips, or an accept/reject pair where selecting one clears the other. Every click returns true.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONObject;

import unnamed.mq3;
import unnamed.rp3;

public final class ClickActionDelegate extends View.AccessibilityDelegate {
    public final byte action;
    public final TvVendorListFragment fragment;

    public ClickActionDelegate(TvVendorListFragment tvVendorListFragment2, byte b) {
        action = b;
        fragment = tvVendorListFragment2;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action2, Bundle args) {
        byte b = action;
        boolean z = true;
        TvVendorListFragment tvVendorListFragment = fragment;
        // A null host throws NullPointerException here before any case runs.
        host.getClass();
        switch (b) {
            case 0:
                if (action2 == 16) {
                    // preferenceFragment must be set before a click arrives; otherwise getClass()
                    // throws NullPointerException.
                    TvPreferenceCenterFragment2 preferenceFragment = tvVendorListFragment.preferenceFragment;
                    preferenceFragment.getClass();
                    // 17 is passed as the key code to onRemoteKeyCode; case 1 differs only in
                    // passing 18.
                    preferenceFragment.onRemoteKeyCode(17);
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 1:
                if (action2 == 16) {
                    TvPreferenceCenterFragment2 preferenceFragment2 = tvVendorListFragment.preferenceFragment;
                    preferenceFragment2.getClass();
                    preferenceFragment2.onRemoteKeyCode(18);
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 2:
                if (action2 == 16) {
                    // In consent mode the click flips consentCheckBox, logs the new value at level
                    // 3 and passes it to updateConsentState; for example, an unchecked box becomes
                    // checked and updateConsentState(true) is called.
                    if (tvVendorListFragment.isConsentMode) {
                        CompoundButton checkBox = tvVendorListFragment.consentCheckBox;
                        checkBox.getClass();
                        boolean isChecked = !checkBox.isChecked();
                        CompoundButton checkBox2 = tvVendorListFragment.consentCheckBox;
                        checkBox2.getClass();
                        checkBox2.setChecked(isChecked);
                        OTLogger.log(3, tvVendorListFragment.logTag, "updateStatusForConsentCheckBox: " + isChecked);
                        tvVendorListFragment.updateConsentState(isChecked);
                    } else {
                        CompoundButton checkBox3 = tvVendorListFragment.acceptCheckBox;
                        checkBox3.getClass();
                        // Outside consent mode a click on an already checked accept box does
                        // nothing, so repeated clicks cause no repeated state updates. Otherwise
                        // updateConsentState(true) runs first, and then the boxes are set to
                        // accept checked and reject cleared.
                        if (!checkBox3.isChecked()) {
                            tvVendorListFragment.updateConsentState(true);
                            CompoundButton checkBox4 = tvVendorListFragment.acceptCheckBox;
                            checkBox4.getClass();
                            checkBox4.setChecked(true);
                            CompoundButton checkBox5 = tvVendorListFragment.rejectCheckBox;
                            checkBox5.getClass();
                            checkBox5.setChecked(false);
                        }
                    }
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 3:
                if (action2 == 16) {
                    // In consent mode this case only flips legitimateCheckBox; unlike case 2 it
                    // neither logs nor calls updateConsentState.
                    if (tvVendorListFragment.isConsentMode) {
                        CompoundButton checkBox6 = tvVendorListFragment.legitimateCheckBox;
                        checkBox6.getClass();
                        CompoundButton checkBox7 = tvVendorListFragment.legitimateCheckBox;
                        checkBox7.getClass();
                        checkBox6.setChecked(!checkBox7.isChecked());
                    } else {
                        CompoundButton checkBox8 = tvVendorListFragment.rejectCheckBox;
                        checkBox8.getClass();
                        // This mirrors case 2: an unchecked reject box leads to
                        // updateConsentState(false), accept cleared and reject checked, while a
                        // checked reject box ignores the click.
                        if (!checkBox8.isChecked()) {
                            tvVendorListFragment.updateConsentState(false);
                            CompoundButton checkBox9 = tvVendorListFragment.acceptCheckBox;
                            checkBox9.getClass();
                            checkBox9.setChecked(false);
                            CompoundButton checkBox10 = tvVendorListFragment.rejectCheckBox;
                            checkBox10.getClass();
                            checkBox10.setChecked(true);
                        }
                    }
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 4:
                if (action2 == 16) {
                    mq3 requireFragmentManager = tvVendorListFragment.n();
                    requireFragmentManager.getClass();
                    // A new illustration sheet is built only when D finds nothing under
                    // OT_IAB_ILLUSTRATION_DETAILS_TAG, or when x() is false for what it finds; a
                    // found fragment with x() true blocks a second one.
                    rp3 existingFragment = requireFragmentManager.D("OT_IAB_ILLUSTRATION_DETAILS_TAG");
                    if (existingFragment == null || !existingFragment.x()) {
                        TvIllustrationFragment illustrationFragment = new TvIllustrationFragment();
                        // The new fragment shares the list fragment's illustrationConfig and, when
                        // itemData is non-null, receives that itemData as groupData.
                        illustrationFragment.illustrationConfig = tvVendorListFragment.illustrationConfig;
                        JSONObject itemData = tvVendorListFragment.itemData;
                        if (itemData != null) {
                            // Only refresh when the fragment already showed data before.
                            boolean hadGroupData = illustrationFragment.groupData != null;
                            illustrationFragment.groupData = itemData;
                            if (hadGroupData) {
                                illustrationFragment.refreshViews();
                            }
                        }
                        illustrationFragment.j0(requireFragmentManager, "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                    }
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 5:
                if (action2 == 16) {
                    // Case 5 and the default hand the click to onConfirmClick and onBackClick; any
                    // action value above 5 means back.
                    tvVendorListFragment.onConfirmClick();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            default:
                if (action2 == 16) {
                    tvVendorListFragment.onBackClick();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        byte b = action;
        switch (b) {
            // Only the checkbox actions 2 and 3 advertise ACTION_CLICK explicitly; every other
            // action keeps only the default node info.
            case 2:
                host.getClass();
                info.getClass();
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(16);
                return;
            case 3:
                host.getClass();
                info.getClass();
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(16);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }
}
