package com.belravel.nba.mobile.accounts.data;

/** The sign-in configuration: the features that ask the user to sign in first. */
public class SSOConfigData {
    /** A feature behind sign-in, named by the landing page that opens for it. */
    public enum SSOFeatureType {
        NONE, LOGIN, REGISTER, PROFILE, TICKETS, REWARDS, SETTINGS
    }
}
