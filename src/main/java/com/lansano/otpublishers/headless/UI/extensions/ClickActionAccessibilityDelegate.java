package com.lansano.otpublishers.headless.UI.extensions;

import android.view.View;

import unnamed.e6;
import unnamed.j6;
import unnamed.w5;

/**
 * Both type values give the same node info; type 0 only adds a null check on the host first.
 */
public final class ClickActionAccessibilityDelegate extends w5 {

    public final String label;
    public final byte type;

    public ClickActionAccessibilityDelegate(String label, byte type) {
        this.type = type;
        this.label = label;
    }

    @Override
    public final void d(View host, j6 info) {
        // Adds a click action (id 16) carrying the label to the node info
        switch (this.type) {
            case 0:
                host.getClass();
                // The host's default node info is filled in before the labelled action is added.
                this.d.onInitializeAccessibilityNodeInfo(host, info.a);
                info.b(new e6(16, label));
                break;
            default:
                this.d.onInitializeAccessibilityNodeInfo(host, info.a);
                info.b(new e6(16, label));
                break;
        }
    }
}
