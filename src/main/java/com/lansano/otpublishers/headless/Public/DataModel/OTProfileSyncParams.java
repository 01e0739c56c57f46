package com.lansano.otpublishers.headless.Public.DataModel;

/** The cross-device profile sync settings of the SDK's requests. */
public final class OTProfileSyncParams {
    private String syncProfile;
    private String syncProfileAuth;
    private String identifier;
    private String identifierType;

    public String getSyncProfile() {
        return syncProfile;
    }

    public String getSyncProfileAuth() {
        return syncProfileAuth;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIdentifierType() {
        return identifierType;
    }
}
