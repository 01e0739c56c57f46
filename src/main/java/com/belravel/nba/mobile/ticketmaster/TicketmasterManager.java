package com.belravel.nba.mobile.ticketmaster;

/**
 * Stand-in for the ticket seller's account link (its SDK is not served): no ticket account is
 * ever linked, so the season ticket holders' notifications stay off by default.
 */
public class TicketmasterManager {
    public static boolean isAuthorized() {
        return false;
    }
}
