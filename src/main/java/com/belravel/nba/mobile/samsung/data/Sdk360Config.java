/*
 * Carries one nullable flag read from JSON by Gson; isSdk360Active returns a Boolean, so null
 * means the key was absent or null.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class Sdk360Config {

    @Expose
    private Boolean sdk360Active;

    public Boolean isSdk360Active() {
        return sdk360Active;
    }

    public void setSdk360Active(Boolean sdk360Active) {
        this.sdk360Active = sdk360Active;
    }

}
