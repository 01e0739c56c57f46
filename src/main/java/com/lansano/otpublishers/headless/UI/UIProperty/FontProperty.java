package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * A styled value of the consent SDK's UI data (a font size, a logo's URL, aria labels): the value
 * with its label, description and visibility.
 */
public final class FontProperty {
    public String value;
    public String label;
    public String description;
    public int visibility = View.VISIBLE;

    public FontProperty() {
    }

    public FontProperty(byte kind) {
    }
}
