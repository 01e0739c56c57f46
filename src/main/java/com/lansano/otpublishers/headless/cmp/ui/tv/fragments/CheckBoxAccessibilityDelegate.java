/*
 * Accessibility delegate for controls of a TvPreferenceCenterFragment, with an action byte fixing
 * its behaviour. A click action (ACTION_CLICK, 16) becomes one of the fragment's toggle calls:
 * toggleConsent for 0, toggleAccept for 1, toggleLegitimate for 2 and toggleReject for any other
 * value. All other accessibility actions go to the platform default. For action 0 it also
 * describes the host as a checkable CheckBox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;

public final class CheckBoxAccessibilityDelegate extends View.AccessibilityDelegate {
    public final byte action;
    public final TvPreferenceCenterFragment fragment;

    public CheckBoxAccessibilityDelegate(TvPreferenceCenterFragment fragment2, byte b) {
        action = b;
        fragment = fragment2;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action2, Bundle args) {
        boolean z = true;
        byte b = action;
        TvPreferenceCenterFragment tvPreferenceCenterFragment = fragment;
        host.getClass();
        switch (b) {
            case 0:
                Context context = tvPreferenceCenterFragment.context;
                context.getClass();
                // For action 0 the click is consumed only when
                // JsonHelper.isKeyboardAccessibilityEnabled is true. Otherwise even a click goes
                // to default handling, and the method returns whatever the platform reports.
                if (JsonHelper.isKeyboardAccessibilityEnabled(context) && action2 == 16) {
                    tvPreferenceCenterFragment.toggleConsent();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 1:
                if (action2 == 16) {
                    tvPreferenceCenterFragment.toggleAccept();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 2:
                if (action2 == 16) {
                    tvPreferenceCenterFragment.toggleLegitimate();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            default:
                if (action2 == 16) {
                    tvPreferenceCenterFragment.toggleReject();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        byte b = action;
        TvPreferenceCenterFragment tvPreferenceCenterFragment = fragment;
        switch (b) {
            case 0:
                host.getClass();
                info.getClass();
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Advertising ACTION_CLICK lets accessibility services offer the click that
                // performAccessibilityAction may turn into toggleConsent.
                info.addAction(16);
                info.setCheckable(true);
                info.setClassName("android.widget.CheckBox");
                Context context = tvPreferenceCenterFragment.context;
                context.getClass();
                // The checked state is copied from consentCheckBox only when keyboard
                // accessibility is enabled; otherwise the node is checkable but its checked flag
                // stays as the default initialisation left it.
                if (JsonHelper.isKeyboardAccessibilityEnabled(context)) {
                    CompoundButton checkBox = tvPreferenceCenterFragment.consentCheckBox;
                    checkBox.getClass();
                    info.setChecked(checkBox.isChecked());
                    return;
                }
                return;
            default:
                // Actions 1 and above get only the default node info, with no added click action,
                // checkable flag or class name.
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }
}
