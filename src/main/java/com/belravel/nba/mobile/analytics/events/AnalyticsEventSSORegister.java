package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.accounts.api.AuthenticationType;

/** Posted on the bus when the user asks to register, with the kind of account. */
public class AnalyticsEventSSORegister {
    public final AuthenticationType type;

    public AnalyticsEventSSORegister(AuthenticationType type) {
        this.type = type;
    }
}
