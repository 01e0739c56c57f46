package com.belravel.nba.mobile.accounts.data;

/** The account service's answer to a guest registration: the guest's id. */
public class DSPUserAccountData {
    public String guestID;

    public DSPUserAccountData(String guestID) {
        this.guestID = guestID;
    }
}
