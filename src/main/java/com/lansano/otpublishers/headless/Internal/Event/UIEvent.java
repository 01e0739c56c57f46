package com.lansano.otpublishers.headless.Internal.Event;

/**
 * One UI event of the consent screens: its type (15 vendor consent toggled, 16 vendor legitimate
 * interest toggled), the item it concerns and the new toggle state.
 */
public final class UIEvent {
    public final int type;
    public String targetId;
    public int toggleState;
    public String vendorType;

    public UIEvent(int type) {
        this.type = type;
    }
}
