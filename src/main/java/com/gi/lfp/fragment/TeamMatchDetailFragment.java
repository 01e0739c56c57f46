/*
 * Shows the detail of one match opened from a team's match list, and decides when the stored team
 * copy is enough and when a fresh copy must be fetched. onCreate reads the team id and the
 * competition from the arguments. getMatch looks up the team's stored match and, through
 * getRefreshMap, asks DataManager for a new copy while the match is unfinished or was last seen
 * live, carrying that live state between calls in mustRefresh. getTabList then picks the tab order
 * from the match status, its active flag and the competition.
 */
package com.gi.lfp.fragment;

import android.os.Bundle;

import com.gi.lfp.data.Match;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;

public class TeamMatchDetailFragment extends MatchDetailFragment {
    private static final String TAG = TeamMatchDetailFragment.class.getSimpleName();
    private String teamId;
    /**
     * True only after a fetched copy reported a live status; it makes the next getMatch fetch
     * again even if the stored copy looks finished.
     */
    private boolean mustRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            teamId = bundle.getString(TeamMatchesFragment.BUNDLE_EXTRA_MATCHES_TEAM_ID);
            // A missing key yields 0 from Bundle.getInt, which getTabList treats like any
            // competition other than 1, 2 or 15.
            competition = bundle.getInt(TeamMatchesFragment.BUNDLE_EXTRA_MATCHES_COMPETITION);
        }

        mustRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Match getMatch(boolean ignoreCache) throws DataManagerException {
        Match result = null;
        // A null here makes getMatch return null without any fetch.
        Match match = DataManager.INSTANCE.getTeamMatchById(teamId, matchId);

        if (match != null) {
            // Si tiene que actualizar siempre tiene que realizar una nueva llamada
            if (mustRefresh) {
                result = getRefreshMap(match);
                // After each fetch the flag follows the new copy, so repeated fetching stops once
                // the match is no longer live.
                mustRefresh = ContentManager.INSTANCE.isMatchStatusLive(result);

            /* Si no tiene que actualizarse, solo realiza la llamada si el partido
               no ha terminado */
            } else {
                // Finished matches are served from the stored copy; only unfinished ones cost a
                // request.
                if (ContentManager.INSTANCE.isMatchFinished(match)) {
                    result = match;
                } else {
                    result = getRefreshMap(match);
                    mustRefresh = ContentManager.INSTANCE.isMatchStatusLive(result);
                }
            }
        }

        return result;
    }

    @Override
    public int[] getTabList(Match match) {
        // Cleared first so the inherited field never keeps a previous match's order.
        tabsOrder = null;

        if (match != null && match.getEstado_partido() != null) {
            int status = DataManager.INSTANCE.getMatchStatusId(match);
            // A missing active flag is written back into the match itself as "0", so the parse
            // below sees a number.
            if (match.getPartido_activo() == null)
                match.setPartido_activo("0");
            int partido_activo = Integer.valueOf(match.getPartido_activo());

            // Example: status 3, active 0 and competition 1 skip this branch and the next one (3
            // is neither below 2 nor 7 or more) and land in the last, giving {2, 3, 1, 8, 6, 7,
            // 0}. Competition 15 is the value TeamMatchesFragment puts in the bundle for female
            // teams.
            if (status == 1 && partido_activo != 1) {
                if (competition != 2 && competition != 1 && competition != 15) {
                    tabsOrder = new int[]{1, 0, 6};
                } else if (competition == 15) {
                    tabsOrder = new int[]{1};
                } else {
                    tabsOrder = new int[]{8, 1, 0, 6};
                }
            } else if (partido_activo != 1 && (status < 2 || status >= 7)) {
                if (competition != 2 && competition != 1 && competition != 15) {
                    tabsOrder = new int[]{3, 7, 1, 2, 6, 0};
                } else if (competition == 15) {
                    tabsOrder = new int[]{3, 7, 1};
                } else {
                    tabsOrder = new int[]{3, 7, 1, 2, 6, 8, 0};
                }
            } else {
                if (competition != 2 && competition != 1 && competition != 15) {
                    tabsOrder = new int[]{2, 3, 1, 6, 7, 0};
                } else if (competition == 15) {
                    tabsOrder = new int[]{3, 1, 7};
                } else {
                    tabsOrder = new int[]{2, 3, 1, 8, 6, 7, 0};
                }
            }
        } else {
            // With no match or no status the result is a single-element array holding 0.
            tabsOrder = new int[1];
        }
        return tabsOrder;
    }

    private Match getRefreshMap(Match match) throws DataManagerException {
        Match result = null;

        // Null is returned when the competition id or the round is missing or the round is not a
        // number; getMatch then hands that null on.
        if (match.getCompetition_id() != null && match.getNumero_jornada() != null) {
            try {
                // The competition is stored in the inherited field before the round is parsed, so
                // it changes even if the parse fails.
                competitionId = match.getCompetition_id();
                roundNumber = Integer.parseInt(match.getNumero_jornada());
                result = DataManager.INSTANCE.getMatch(competitionId, roundNumber, matchId, true);
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }

        return result;
    }
}
