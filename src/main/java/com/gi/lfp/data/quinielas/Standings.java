package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

/**
 * One team's row in the league table, filled by Gson. Every counter is boxed and null when
 * missing. Nothing checks the counters against each other. For example, matchplayed 10 is not
 * verified against matchwon 6 + matchtied 3 + matchlost 1, and points is not derived from them.
 */
public class Standings {

    @Expose
    private Integer matchtied;
    @Expose
    private Integer matchlost;
    @Expose
    private Integer matchwon;
    @Expose
    private Integer points;
    @Expose
    private Integer goalsagainst;
    @Expose
    private Integer matchplayed;
    @Expose
    private Integer position;
    @Expose
    private Integer goalsfor;

    /**
     * @return The matchtied
     */
    public Integer getMatchtied() {
        return matchtied;
    }

    /**
     * @param matchtied The matchtied
     */
    public void setMatchtied(Integer matchtied) {
        this.matchtied = matchtied;
    }

    /**
     * @return The matchlost
     */
    public Integer getMatchlost() {
        return matchlost;
    }

    /**
     * @param matchlost The matchlost
     */
    public void setMatchlost(Integer matchlost) {
        this.matchlost = matchlost;
    }

    /**
     * @return The matchwon
     */
    public Integer getMatchwon() {
        return matchwon;
    }

    /**
     * @param matchwon The matchwon
     */
    public void setMatchwon(Integer matchwon) {
        this.matchwon = matchwon;
    }

    /**
     * @return The points
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * @param points The points
     */
    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * @return The goalsagainst
     */
    public Integer getGoalsagainst() {
        return goalsagainst;
    }

    /**
     * @param goalsagainst The goalsagainst
     */
    public void setGoalsagainst(Integer goalsagainst) {
        this.goalsagainst = goalsagainst;
    }

    /**
     * @return The matchplayed
     */
    public Integer getMatchplayed() {
        return matchplayed;
    }

    /**
     * @param matchplayed The matchplayed
     */
    public void setMatchplayed(Integer matchplayed) {
        this.matchplayed = matchplayed;
    }

    /**
     * @return The position
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * @param position The position
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * @return The goalsfor
     */
    public Integer getGoalsfor() {
        return goalsfor;
    }

    /**
     * @param goalsfor The goalsfor
     */
    public void setGoalsfor(Integer goalsfor) {
        this.goalsfor = goalsfor;
    }
}
