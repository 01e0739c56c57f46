package com.belravel.nba.mobile.accounts.api;

/** How a user signs in: as an anonymous guest, with an account, or through a social network. */
public enum AuthenticationType {
    ANONYMOUS,
    DSPACCOUNT,
    DSPSOCIAL
}
