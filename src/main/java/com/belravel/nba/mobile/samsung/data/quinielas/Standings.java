/*
 * Gson-mapped row of a round's table holding one team's counts: position, points, matches played,
 * won, tied and lost, and goals for and against. Values are stored as received; nothing checks
 * that won, tied and lost add up to played. Field names are lower-case run-together words that
 * must match the JSON keys exactly.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

/**
 * Clasificacion jornada de la Quiniela
 */

public class Standings {

    /**
     * Every counter is a boxed Integer, so any key missing from the JSON leaves its field null,
     * and unboxing it throws.
     */
    @Expose
    private Integer matchtied;
    @Expose
    private Integer goalsagainst;
    @Expose
    private Integer matchlost;
    @Expose
    private Integer matchwon;
    @Expose
    private Integer points;
    @Expose
    private Integer matchplayed;
    @Expose
    private Integer position;
    @Expose
    private Integer goalsfor;

    /**
     * The empty constructor lets Gson instantiate the row before filling its fields.
     */
    public Standings() {
    }

    public Integer getMatchtied() {
        return matchtied;
    }

    public void setMatchtied(Integer matchtied) {
        this.matchtied = matchtied;
    }

    public Integer getMatchlost() {
        return matchlost;
    }

    public void setMatchlost(Integer matchlost) {
        this.matchlost = matchlost;
    }

    public Integer getMatchwon() {
        return matchwon;
    }

    public void setMatchwon(Integer matchwon) {
        this.matchwon = matchwon;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getGoalsagainst() {
        return goalsagainst;
    }

    public void setGoalsagainst(Integer goalsagainst) {
        this.goalsagainst = goalsagainst;
    }

    public Integer getMatchplayed() {
        return matchplayed;
    }

    public void setMatchplayed(Integer matchplayed) {
        this.matchplayed = matchplayed;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getGoalsfor() {
        return goalsfor;
    }

    public void setGoalsfor(Integer goalsfor) {
        this.goalsfor = goalsfor;
    }
}
