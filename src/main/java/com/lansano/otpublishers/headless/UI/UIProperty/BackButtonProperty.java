package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * An icon button (back, close, copy): its colour and spoken label.
 */
public final class BackButtonProperty {
    public String color;
    public String voiceOverText;
    public int visibility = View.VISIBLE;

    public String getContentDescription() {
        return voiceOverText;
    }

    public BackButtonProperty(byte kind) {
    }
}
