/*
 * Holds two strings read from JSON by Gson, a hashtag format and a user value, and returns them
 * unchanged; nothing here applies the format.
 */
package com.belravel.nba.mobile.samsung.data;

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
        TwitterHashTagFormat = twitterHashTagFormat;
    }

    public String getTwitterLFPUser() {
        return TwitterLFPUser;
    }

    /**
     * The parameter shadows the field, hence this.
     */
    public void setTwitterLFPUser(String TwitterLFPUser) {
        this.TwitterLFPUser = TwitterLFPUser;
    }

}
