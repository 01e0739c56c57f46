package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * One row of the consent group screen.
 */
public final class VendorGroup {
    public final String sdkId;
    public final String name;
    public final String description;
    public final ConsentToggleState status;

    public VendorGroup(String sdkId, String name, String description, ConsentToggleState status) {
        this.sdkId = sdkId;
        this.name = name;
        this.description = description;
        this.status = status;
    }
}
