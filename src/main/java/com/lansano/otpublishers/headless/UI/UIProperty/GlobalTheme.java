package com.lansano.otpublishers.headless.UI.UIProperty;

/** Settings that apply to all consent screens. */
public final class GlobalTheme {
    public boolean underlineLinks;
}
