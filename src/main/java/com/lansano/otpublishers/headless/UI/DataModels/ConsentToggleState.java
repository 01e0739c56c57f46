package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * The toggle a consent group row shows.
 */
public enum ConsentToggleState {
    Grant, Deny, NoToggle
}
