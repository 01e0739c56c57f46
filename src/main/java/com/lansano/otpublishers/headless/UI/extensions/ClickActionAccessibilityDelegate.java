/*
 * Supplies an accessibility delegate that, after the default node setup, adds a click action whose
 * description is the stored label, so accessibility services announce that label for activating
 * the host view.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class ClickActionAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final String label;
    /**
     * Only picks the switch branch below; both branches add the same action, and only case 0 also
     * null-checks the host first.
     */
    public final byte type;

    public ClickActionAccessibilityDelegate(String label, byte type) {
        this.type = type;
        this.label = label;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Adds a click action carrying the label to the node info
        switch (this.type) {
            case 0:
                // Throws NullPointerException on a null host before any node data is filled.
                host.getClass();
                // The default initialization runs first so the standard node data is in place
                // before the extra action is appended.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label));
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label));
                break;
        }
    }
}
