/*
 * Carries one match entry of a round: team names and slugs, symbol, position, state, scores, start
 * date and nested Stats and Percentage, all @Expose fields that Gson reads from JSON. Two further
 * fields, bet and betPleno, carry no @Expose, so a Gson set to require the annotation neither
 * reads nor writes them, and application code attaches them through their setters. The class
 * declares only a many-argument constructor, and Gson by default then allocates instances without
 * calling it, so parsed objects hold just what the JSON supplied.
 */
package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

public class Match {

    private BetPleno betPleno;

    @Expose
    private String local_team_name;
    @Expose
    private String symbol;
    @Expose
    private String away_team_name;
    @Expose
    private String local_team_slug;
    @Expose
    private String away_team_slug;
    @Expose
    private Integer position;
    @Expose
    private Stats stats;
    @Expose
    private String state;
    /**
     * Boxed Integer, so a missing score stays null; unboxing it to int, for example in local_score
     * - away_score, throws NullPointerException.
     */
    @Expose
    private Integer local_score;
    @Expose
    private Integer away_score;
    @Expose
    private String start_date;
    @Expose
    private Percentage percentage;
    private Bet bet;

    /**
     * Many neighbouring parameters share type String or Integer, so passing two in the wrong order
     * still compiles; local_score and away_score, for instance, would silently swap.
     */
    public Match(
            String local_team_name,
            String symbol,
            String away_team_name,
            Integer position,
            String date,
            String local_team_slug,
            Stats stats,
            String state,
            Integer local_score,
            Integer away_score,
            String away_team_slug,
            String hour,
            String gmt,
            String estado_partido,
            Percentage percentage,
            String start_date,
            Bet bet
    ){
        this.local_team_name = local_team_name;
        this.symbol = symbol;
        this.away_team_name = away_team_name;
        this.position = position;
        this.local_team_slug = local_team_slug;
        this.stats = stats;
        this.state = state;
        this.local_score = local_score;
        this.away_score = away_score;
        this.away_team_slug = away_team_slug;
        this.percentage = percentage;
        this.start_date = start_date;
        this.bet = bet;
    }


    /** getters & setters */

    public String getLocal_team_name() {
        return local_team_name;
    }

    public void setLocal_team_name(String local_team_name) {
        this.local_team_name = local_team_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getLocal_team_slug() {
        return local_team_slug;
    }

    public void setLocal_team_slug(String local_team_slug) {
        this.local_team_slug = local_team_slug;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getLocal_score() {
        return local_score;
    }

    public void setLocal_score(Integer local_score) {
        this.local_score = local_score;
    }

    public Integer getAway_score() {
        return away_score;
    }

    public void setAway_score(Integer away_score) {
        this.away_score = away_score;
    }

    public String getAway_team_slug() {
        return away_team_slug;
    }

    public void setAway_team_slug(String away_team_slug) {
        this.away_team_slug = away_team_slug;
    }

    public Bet getBet() {
        return bet;
    }

    public void setBet(Bet bet) {
        this.bet = bet;
    }

    public Percentage getPercentage() { return percentage; }

    public void setPercentage(Percentage percentage) { this.percentage = percentage; }
    /**
     * @return the start_date
     */
    public String getStart_date() { return start_date; }

    /**
     * @param start_date the start_date to set
     */
    public void setStart_date(String start_date) { this.start_date = start_date; }

    public void setBetPleno(BetPleno betPleno){
        this.betPleno = betPleno;
    }

    /**
     * Returns the same object that was passed in, so changes made through it show up on this
     * Match.
     */
    public BetPleno getBetPleno(){
        return this.betPleno;
    }

	private String gmt;

	public void setGmt(String gmt) {
		this.gmt = gmt;
	}
}
