package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * One row of a vendor list.
 */
public final class VendorItem {
    public final String id;
    public final String name;
    public final ConsentState consentState;

    public VendorItem(String id, String name, ConsentState consentState) {
        this.id = id;
        this.name = name;
        this.consentState = consentState;
    }
}
