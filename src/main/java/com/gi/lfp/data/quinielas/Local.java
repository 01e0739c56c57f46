package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Local-side data for a match. Both fields stay null when the JSON lacks them.
 */
public class Local {

    @Expose
    private List<Status> last_results;
    @Expose
    private Standings standings;

    /**
     *
     * @return
     * The last_results
     */
    public List<Status> getLast_results() {
        // This returns the stored list itself, so callers can modify it in place.
        return last_results;
    }

    /**
     *
     * @param last_results
     * The last_results
     */
    public void setLast_results(List<Status> last_results) {
        this.last_results = last_results;
    }

    /**
     *
     * @return
     * The standings
     */
    public Standings getStandings() {
        return standings;
    }

    /**
     *
     * @param standings
     * The standings
     */
    public void setStandings(Standings standings) {
        this.standings = standings;
    }

}
