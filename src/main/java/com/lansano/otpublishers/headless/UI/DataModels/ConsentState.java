package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * A vendor's consent in a vendor list row.
 */
public enum ConsentState {
    Grant, Deny, NoToggle
}
