package com.belravel.nba.mobile.accounts.api;

/** The account requests the app makes, named in their results. */
public enum AccountRequestType {
    GET_COMBINED_PROFILE,
    REGISTER_GUEST,
    ACCEPT_POLICY,
    UPDATE_CONSENTS,
    REGISTER_USER_ACTIONS,
    REGISTER_FAVORITE_TEAM,
    GET_TICKET,
    PASSWORD_RESET,
    REGISTER_USER,
    AUTHENTICATE,
    GET_PROFILE,
    UPDATE_PROFILE
}
