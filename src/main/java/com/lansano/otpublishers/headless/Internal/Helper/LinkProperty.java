package com.lansano.otpublishers.headless.Internal.Helper;

import unnamed.TextProperty;

/**
 * A link of the consent screens: its URL, spoken label and styled text.
 */
public final class LinkProperty {
    public String show;
    public String url;
    public String voiceOverText;
    public TextProperty textProperty = new TextProperty();

    public LinkProperty(byte kind) {
    }
}
