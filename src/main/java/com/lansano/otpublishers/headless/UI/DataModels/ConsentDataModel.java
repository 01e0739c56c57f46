package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * One option of a universal-consent preference, with the ids of its purpose and preference.
 */
public final class ConsentDataModel {
    public String optionId;
    public String optionName;
    public String purposeId;
    public String preferenceId;
    /** "OPT_IN" or "OPT_OUT" once the user chose. */
    public String consentStatus;
}
