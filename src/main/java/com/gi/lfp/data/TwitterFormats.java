/*
 * Holds two Gson-mapped strings; by default they are read under JSON keys that match the field
 * names exactly, capitals included, and the setters store values without checking them.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class TwitterFormats {
    
    @Expose
    private String TwitterHashTagFormat;
    @Expose
    private String TwitterLFPUser;

    public String getTwitterHashTagFormat() {
        return TwitterHashTagFormat;
    }

    public void setTwitterHashTagFormat(String twitterHashTagFormat) {
        this.TwitterHashTagFormat = twitterHashTagFormat;
    }

    public String getTwitterLFPUser() {
        return TwitterLFPUser;
    }

    public void setTwitterLFPUser(String twitterLFPUser) {
        this.TwitterLFPUser = twitterLFPUser;
    }
    
}
