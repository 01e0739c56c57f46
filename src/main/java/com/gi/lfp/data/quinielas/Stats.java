/*
 * Groups a match's local and away information into one object, with a getter and setter for each
 * side.
 */
package com.gi.lfp.data.quinielas;

public class Stats {

    /*
     * Local information
    */
    private Local local;

    /*
     * Away information
    */
    private Away away;

    public Away getAway() {
        return away;
    }

    public void setAway(Away away) {
        this.away = away;
    }

    public Local getLocal() {
        return local;
    }

    public void setLocal(Local local) {
        this.local = local;
    }
}
