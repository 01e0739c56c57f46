/*
 * Holds three refresh intervals as boxed integers, which Gson fills from JSON through the @Expose
 * fields and plain getters read back; the setters let application code overwrite a loaded value.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class RefreshTimes {

    @Expose
    private Integer RefreshMatchesTime;
    @Expose
    private Integer RefreshClassificationTime;
    @Expose
    private Integer RefreshDetailMatchTime;

    public Integer getRefreshMatchesTime() {
        return RefreshMatchesTime;
    }

    public void setRefreshMatchesTime(Integer refreshMatchesTime) {
        this.RefreshMatchesTime = refreshMatchesTime;
    }

    public Integer getRefreshClassificationTime() {
        return RefreshClassificationTime;
    }

    public void setRefreshClassificationTime(Integer refreshClassificationTime) {
        this.RefreshClassificationTime = refreshClassificationTime;
    }

    public Integer getRefreshDetailMatchTime() {
        return RefreshDetailMatchTime;
    }

    public void setRefreshDetailMatchTime(Integer refreshDetailMatchTime) {
        this.RefreshDetailMatchTime = refreshDetailMatchTime;
    }
}
