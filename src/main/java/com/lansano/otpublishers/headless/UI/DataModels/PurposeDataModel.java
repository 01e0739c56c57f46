package com.lansano.otpublishers.headless.UI.DataModels;

import java.util.ArrayList;

/**
 * A universal-consent purpose with its custom preferences.
 */
public final class PurposeDataModel {
    public String id;
    public String label;
    public String description;
    public String consentStatus;
    public String consentState;
    public String version;
    public String consentLifeSpan;
    public ArrayList customPreferences = new ArrayList();
}
