/*
 * Holds a maximum count and a list of Integer entries read from JSON by Gson, with keys matching
 * the capitalised field names.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class NewsConfig {

    @Expose
    private Integer MaxFeaturedNews;

    /**
     * Starts as an empty list, so a new instance, or JSON without this key, gives an empty list
     * rather than null. An explicit JSON null or setFeaturedNews(null) still leaves null.
     */
    @Expose
    private List<Integer> FeaturedNews = new ArrayList<Integer>();

    /**
     * 
     * @return
     *     The MaxFeaturedNews
     */
    public Integer getMaxFeaturedNews() {
        return MaxFeaturedNews;
    }

    /**
     * 
     * @param MaxFeaturedNews
     *     The MaxFeaturedNews
     */
    public void setMaxFeaturedNews(Integer MaxFeaturedNews) {
        this.MaxFeaturedNews = MaxFeaturedNews;
    }

    /**
     * 
     * @return
     *     The FeaturedNews
     */
    public List<Integer> getFeaturedNews() {
        return FeaturedNews;
    }

    /**
     * 
     * @param FeaturedNews
     *     The FeaturedNews
     */
    public void setFeaturedNews(List<Integer> FeaturedNews) {
        this.FeaturedNews = FeaturedNews;
    }

}
