package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;

import com.lansano.otpublishers.headless.UI.UIProperty.GlobalTheme;

import unnamed.StyleBundle;
import unnamed.TextProperty;

/**
 * A header or link label of the consent screens, holding its styled text.
 */
public final class UIConfigParser {
    public TextProperty store = new TextProperty();
    public GlobalTheme globalTheme;

    public UIConfigParser() {
    }

    /** Reads nothing from the context or the kind, so no theme overrides the defaults. */
    public UIConfigParser(Context context, byte kind) {
    }

    /** The host's vendor-details styling; null where the host configured none. */
    public StyleBundle parseVendorDetailsTheme() {
        return null;
    }
}
