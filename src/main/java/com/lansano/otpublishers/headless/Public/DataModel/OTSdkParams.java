package com.lansano.otpublishers.headless.Public.DataModel;

/** The parameters the host app sets on the SDK's requests; unset values are null. */
public final class OTSdkParams {
    private String countryCode;
    private String regionCode;
    private String ucPurposeFlowEnabled;
    private OTProfileSyncParams profileSyncParams;

    public String getOTCountryCode() {
        return countryCode;
    }

    public String getOTRegionCode() {
        return regionCode;
    }

    public String getUCPurposeFlowEnabled() {
        return ucPurposeFlowEnabled;
    }

    public OTProfileSyncParams getOtProfileSyncParams() {
        return profileSyncParams;
    }
}
