/*
 * Holds a Boolean switch and an Integer limit read from JSON by Gson, with keys equal to the field
 * names.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class RateAppConfig {

    @Expose
    private Boolean RateAppLFP;

    @Expose
    private Integer RateAppMaxUsages;

    /**
     * 
     * @return
     *     The RateAppLFP
     */
    public Boolean getRateAppLFP() {
        // Boxed Boolean: null when the key is absent, so if (getRateAppLFP()) throws
        // NullPointerException in that case.
        return RateAppLFP;
    }

    /**
     * 
     * @param RateAppLFP
     *     The RateAppLFP
     */
    public void setRateAppLFP(Boolean RateAppLFP) {
        this.RateAppLFP = RateAppLFP;
    }

    /**
     * 
     * @return
     *     The RateAppMaxUsages
     */
    public Integer getRateAppMaxUsages() {
        // Also boxed, so comparing it with an int unboxes it and throws on null.
        return RateAppMaxUsages;
    }

    /**
     * 
     * @param RateAppMaxUsages
     *     The RateAppMaxUsages
     */
    public void setRateAppMaxUsages(Integer RateAppMaxUsages) {
        this.RateAppMaxUsages = RateAppMaxUsages;
    }

}
