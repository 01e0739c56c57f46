package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * A styled value of the consent SDK's UI data (a title's text, a font size, a logo's URL).
 */
public final class FontProperty {
    public String value;
}
