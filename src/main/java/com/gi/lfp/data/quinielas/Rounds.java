/*
 * Gson model pairing a round's date with its round_selae identifier, both strings; the round_selae
 * accessors use camel case while the field keeps the JSON key name.
 */
package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

public class Rounds {

    private static final String TAG = Rounds.class.getSimpleName();

    @Expose
    private String date;
    @Expose
    private String round_selae;

    public String getDate() {

        return date;
    }

    /**
     * @param date El date a establecer
     */
    public void setDate(String date) {

        this.date = date;
    }


    public String getRoundSelae() {
        return round_selae;
    }

    public void setRoundSelae(String round_selae) {
        this.round_selae = round_selae;
    }
}
