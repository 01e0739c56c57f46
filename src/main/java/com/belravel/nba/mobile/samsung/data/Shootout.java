/*
 * Wraps the list found under the JSON key penaltyshot; Gson replaces the null initializer only
 * when that key is present, so callers must handle a null list.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shootout {

    @SerializedName("penaltyshot")
    @Expose
    private List<Penaltyshot> penaltyshot = null;

    public List<Penaltyshot> getPenaltyshot() {
        return penaltyshot;
    }

    public void setPenaltyshot(List<Penaltyshot> penaltyshot) {
        this.penaltyshot = penaltyshot;
    }

}
