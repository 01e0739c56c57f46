/*
 * Pairs one Away and one Local object behind getters and setters; both start null, and nothing
 * here fills or checks them.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

/**
 * Statistics of the local and away teams
 */
public class Stats {

    private Away away;
    private Local local;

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
