package com.lansano.otpublishers.headless.UI.UIProperty;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * A styled value of the consent SDK's UI data (a font size, a logo's URL, aria labels): the value
 * with its label, description and visibility.
 */
public final class FontProperty {
    public String value;
    public String label;
    public String description;
    public int visibility = View.VISIBLE;
    public String fontName;
    public String fontFamily;
    public String fontStyle;

    public FontProperty() {
    }

    public FontProperty(byte kind) {
    }

    /** A text's font size is its value. */
    public String getFontSize() {
        return value;
    }

    /** The Typeface style of "bold", "italic" or "bold|italic"; else the view's own style. */
    public static int resolveStyle(TextView view, String fontStyle) {
        if (fontStyle == null || fontStyle.isEmpty()) {
            return view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL;
        }
        boolean bold = fontStyle.contains("bold");
        boolean italic = fontStyle.contains("italic");
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
