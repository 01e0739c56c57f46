/*
 * Holds three profile identifier strings read from JSON by Gson and returned unchanged by the
 * getters.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class SocialNetworksConfig {

    @Expose
    private String FacebookProfileId;
    @Expose
    private String InstagramProfileId;
    /**
     * Differs from FacebookProfileId in its lower-case start and wording, so under Gson's default
     * naming it reads a separate JSON key; the two values are never reconciled here.
     */
    @Expose
    private String facebookId;

    public String getFacebookProfileId() {
        return FacebookProfileId;
    }

    public void setFacebookProfileId(String FacebookProfileId) {
        this.FacebookProfileId = FacebookProfileId;
    }

    public String getInstagramProfileId() {
        return InstagramProfileId;
    }

    public void setInstagramProfileId(String InstagramProfileId) {
        this.InstagramProfileId = InstagramProfileId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
}
