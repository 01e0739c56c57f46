/*
 * Gson-mapped pair of a date and a round_selae value, both kept as raw strings with no parsing or
 * checks.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

/**
 * Information about rounds
 */

public class Rounds {

    private static final String TAG = "Rounds";
    @Expose
    private String date;
    @Expose
    private String round_selae;

    public Rounds() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The accessor is camel-cased, but Gson still reads and writes the JSON key round_selae.
     */
    public String getRoundSelae() {
        return round_selae;
    }

    public void setRoundSelae(String round_selae) {
        this.round_selae = round_selae;
    }
}
