/*
 * A mutable holder for one button's text, colours, focus colours, border and font.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * A button's text and styling in the consent SDK's UI data.
 */
public final class ButtonProperty {
    public int visibility = View.VISIBLE;
    public String show;
    public int position;
    public String text;
    public String backgroundColor;
    public String textColor;
    public String borderRadius;
    public String borderColor;
    /**
     * Kept as text. UIPropertyParser stores String.valueOf of a boolean here, so after that parse
     * it reads "true" or "false".
     */
    public String showAsLink;
    public String focusColor;
    public String focusTextColor;
    public String focusBorderColor;
    public final FontProperty font = new FontProperty();

    public String getButtonText() {
        return text;
    }
}
