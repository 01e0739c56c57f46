package com.belravel.nba.mobile.samsung.data;

import com.belravel.nba.mobile.gamestats.scores.ScoresGame;

import java.util.List;

/**
 * The games of a competition's scores feed, as the watch gets them.
 */
public class RoundMatches {

    private final List<ScoresGame> matches;

    public RoundMatches(List<ScoresGame> matches) {
        this.matches = matches;
    }

    public List<ScoresGame> getMatches() {
        return matches;
    }
}
