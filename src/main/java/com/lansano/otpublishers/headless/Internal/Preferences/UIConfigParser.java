package com.lansano.otpublishers.headless.Internal.Preferences;

import unnamed.TextProperty;

/**
 * A header or link label of the consent screens, holding its styled text.
 */
public final class UIConfigParser {
    public TextProperty store = new TextProperty();
}
