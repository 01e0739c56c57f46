package com.belravel.nba.mobile.accounts.data;

import java.io.Serializable;

/** A signed-in user's ticket for the app's web pages, and when it expires (ms since the epoch). */
public class AuthTicketInfo implements Serializable {
    public final String ticket;
    public final long expiration_abs_millis;

    public AuthTicketInfo(String ticket, long expiration_abs_millis) {
        this.ticket = ticket;
        this.expiration_abs_millis = expiration_abs_millis;
    }
}
