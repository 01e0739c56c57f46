package com.lansano.otpublishers.headless.Internal.Network;

/**
 * The TV menu's colours from the SDK's UI data.
 */
public final class MenuProperty {
    public String color;
    public String textColor;
    public String focusColor;
    public String focusTextColor;
    public String activeColor;
    public String activeTextColor;
}
