package com.belravel.nba.mobile.gamestats.plays.data;

/** A football match's play kinds, as the feeds name them. */
public class SoccerPlay {
    public enum PlayType {
        GOAL, OWN_GOAL, PENALTY_GOAL, MISSED_PENALTY, YELLOW_CARD, SECOND_YELLOW, RED_CARD, SUBSTITUTION, CORNER, FOUL, OFFSIDE
    }
}
