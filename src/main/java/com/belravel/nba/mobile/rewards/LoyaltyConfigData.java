package com.belravel.nba.mobile.rewards;

import java.io.Serializable;

/** The loyalty programme's settings that its account pages show, e.g. the password recovery's description. */
public class LoyaltyConfigData implements Serializable {
    public String description;
}
