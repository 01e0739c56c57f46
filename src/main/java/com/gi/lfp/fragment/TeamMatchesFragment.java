/*
 * Lists one team's matches and opens a team-aware detail view for a tapped match. onCreate reads
 * the team id, a female-team flag and a return-to-detail flag. loadData fetches the team's matches
 * off the UI thread and swaps them into the inherited list. Each row's TeamMatchListener either
 * opens a TeamMatchDetailFragment, whose bundle carries the team id and, for female teams,
 * competition 15, or, in return mode, records the chosen match with ContentManager and pops the
 * back stack.
 */
package com.gi.lfp.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.gi.lfp.data.Match;
import com.gi.lfp.data.TeamMatches;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;

public class TeamMatchesFragment extends MatchesFragment {
	
	private static final String TAG = TeamMatchesFragment.class
			.getSimpleName();
	
	/**
	 * Read back by TeamMatchDetailFragment.onCreate to find the team's stored copy of a match.
	 */
	public static final String BUNDLE_EXTRA_MATCHES_TEAM_ID = "matches_team_id";

    /**
     * Same key string that getBundle writes literally with the value 15.
     */
    public static final String BUNDLE_EXTRA_MATCHES_COMPETITION = "match_competion";

    /**
     * TeamsListFragment writes the same "team_fem" key string.
     */
    public static final String BUNDLE_EXTRA_TEAM_FEM = "team_fem";
    
    public static final String BUNDLE_EXTRA_RETURN_TO_DETAIL = "return_to_detail";

    protected String teamId;

    protected boolean returnToMatchDetail;
    
    private boolean isFem = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.teamId = bundle.getString(BUNDLE_EXTRA_MATCHES_TEAM_ID);
            this.isFem = bundle.getBoolean(BUNDLE_EXTRA_TEAM_FEM , false);
            this.returnToMatchDetail = bundle.getBoolean(BUNDLE_EXTRA_RETURN_TO_DETAIL, false);
        } else
            this.returnToMatchDetail = false;
    }

    @Override
    public void loadData(boolean ignoreCache) {
        new AsyncTask<Void, Void, TeamMatches>() {
            @Override
            protected TeamMatches doInBackground(Void... params) {
                TeamMatches result = null;

                try {
                    result = DataManager.INSTANCE.getTeamMatches(teamId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }

            @Override
            protected void onPostExecute(TeamMatches result) {
                super.onPostExecute(result);

                if (result != null) {
                    // Runs on the UI thread; the old rows are replaced wholesale, and then the
                    // list scrolls to the current match.
                    matches.clear();
                    matches.addAll(result.getMatches());
                    adapter.notifyDataSetChanged();

                    scrollToCurrentMatchPosition();
                }
            }
        }.execute();
    }

    @Override
    public View.OnClickListener getMatchListener(Match item) {
        return new TeamMatchListener(item);
    }

    public class TeamMatchListener extends MatchListener {
        public TeamMatchListener(Match match) {
            super(match);
        }

        @Override
        public void onClick(View v) {
            // In return mode the tap opens no detail; it hands the match's competition, round and
            // id to ContentManager and goes back one step.
            if (!returnToMatchDetail)
                super.onClick(v);
            else {
                ContentManager.INSTANCE.setCallbackMatch(match.getCompetition_id(), Integer.parseInt(match.getNumero_jornada()), match.getId_partido());

                FragmentManager fm = getActivity().getSupportFragmentManager();
                fm.popBackStack();
            }
        }

        @Override
        public Bundle getBundle() {
            Bundle result = super.getBundle();
            // TeamMatchDetailFragment uses this id to look up the team's stored copy of the match.
            result.putString(TeamMatchesFragment.BUNDLE_EXTRA_MATCHES_TEAM_ID, teamId);
            if(isFem)
            	result.putInt("match_competion", 15);
            return result;
        }

        @Override
        public MatchDetailFragment getMatchDetailFragmentInstace() {
            // Returning the team subclass routes detail loading through its getMatch and tab
            // rules.
            return new TeamMatchDetailFragment();
        }
    }
}
