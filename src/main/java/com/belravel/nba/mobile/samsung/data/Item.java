package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** A news item of the feed, read by Gson. */
public class Item implements Serializable {
    @Expose
    private String pubDate;

    public String getPubDate() {
        return pubDate;
    }
}
