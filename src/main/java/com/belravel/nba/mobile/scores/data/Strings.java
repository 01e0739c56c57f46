/*
 * Holds three tab titles, fixed at construction and only read back through getters.
 */
package com.belravel.nba.mobile.scores.data;

/** The titles of the competition screen's tabs: schedule, standings and rankings. */
public class Strings {
    private final String schedule;
    private final String standings;
    private final String rankings;

    /**
     * Arguments come in tab order: schedule, standings, rankings; none is checked for null.
     */
    public Strings(String schedule, String standings, String rankings) {
        this.schedule = schedule;
        this.standings = standings;
        this.rankings = rankings;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getStandings() {
        return standings;
    }

    public String getRankings() {
        return rankings;
    }
}
