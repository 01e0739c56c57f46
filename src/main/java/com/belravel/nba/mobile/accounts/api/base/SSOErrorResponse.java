package com.belravel.nba.mobile.accounts.api.base;

/** Why an account request failed: the status (0 when no answer came) and the text to show. */
public class SSOErrorResponse {
    public int errorCode;
    public String errorTitle;
    public String errorMessage;

    public SSOErrorResponse(int errorCode, String errorTitle, String errorMessage) {
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }
}
