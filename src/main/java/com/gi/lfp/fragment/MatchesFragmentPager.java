/*
 * Shows a competition's rounds as swipeable tabs, with one MatchesFragment page per round. Once an
 * activity is attached, onActivityCreated registers a competition-change handler that swaps in a
 * fresh pager, styles the tabs and calls loadData. loadData starts a background task that fills
 * the shared rounds field and fetches the competition. On success, loadAdapter picks the starting
 * tab and installs page-view tracking. getAdapter reads the same rounds field to build the adapter
 * or refresh it, and the loading flag stops a second load from starting while one is running.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Competition;
import com.gi.lfp.data.Round;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.Typefaces;

import es.zenvivex.gi.main.R;

import java.util.List;

public class MatchesFragmentPager extends TabSelectorFragmentCustom {

	private static final String TAG = MatchesFragmentPager.class.getSimpleName();

    // Fragment
	private View view;
	private View fragmentView;

	private List<Round> rounds = null;
	private PagerAdapter adapter;
	private int activeRoundNumber;
	private Activity activity;

	/**
	 * Round number to open on the next load. Zero means open the competition's active round
	 * instead. loadAdapter resets it to zero after using it.
	 */
	public static Integer round = 0;
    public static Boolean firsttime;
	
	/**
	 * Set in onPreExecute and cleared in onPostExecute; loadData refuses to start a task while it
	 * is true.
	 */
	private boolean loading = false;

    public static View progressBar;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Create the container view
		view = inflater.inflate(R.layout.matches_fragment, null);

        activity = getActivity();
        firsttime = true;

        progressBar = view.findViewById(R.id.progressBarMatches);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(TAG, "onActivityCreated");
		
		if (activity == null) {
			activity = getActivity();
		}
		
		if (activity != null) {
			// The parent setup, the handler, the tab styling and the load run only when an
			// activity is available.
			super.onActivityCreated(savedInstanceState);
			
			// Listen changes on competition
			ContentManager.INSTANCE.setOnCompetitionChangedHandler(new ContentManager.OnCompetitionChangedHandler() {
				@Override
				public void onCompetitionChanged(Competition competition) {
					getFragmentManager().beginTransaction()
						.replace(R.id.competition_content, new MatchesFragmentPager())
						.commit();
				}
			});

			tabs.setTypeface(Typefaces.get(activity, "fonts/helveticaneueltprolt.ttf"), 0);
			// Every callback here is empty. loadAdapter replaces this listener with one that
			// tracks each selected page.
			tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageScrollStateChanged(int position) {}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

				@Override
				public void onPageSelected(int position) {}
			});
			loadData();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
	}
	
	@Override
	protected PagerAdapter getAdapter() {
		if (rounds != null) {
			FragmentActivity fa = getActivity();
			if (adapter == null && activity != null) {
				adapter = new TabSelectorPagerAdapter(getChildFragmentManager(), rounds);
			} else {
				((TabSelectorPagerAdapter) adapter).setRounds(rounds);
			}
		}

		return adapter;
	}
	
	public void loadData() {
		activity = getActivity();
		fragmentView = getView();

		// Needs both an attached activity and a created view, because the task draws its progress
		// over that view.
		if (!loading && activity != null && fragmentView != null) {
			new LoadMatchesFragmentPagerProgressAsyncTask(activity, (ViewGroup) fragmentView).execute();
		}
	}
	
	public void loadAdapter(Competition competition) {
		// The pager is initialised before setCurrentItem and trackMatches below rely on pager and
		// adapter.
		initPager();

		if (competition != null && competition.getActive_round() != null && competition.getActive_round().getRound_number() != null) {
			activeRoundNumber = competition.getActive_round().getRound_number();

			int index;
			// Example: the active round is 10 and round is 0, so the tab whose round number is 10
			// is chosen; with round set to 5, the tab for round 5 opens instead.
			if(round == 0){
				index = getIndexActiveRound(activeRoundNumber);
			}else{
				index = getIndexActiveRound(round);
			}

			pager.setCurrentItem(index);
            // The starting tab is tracked here because the selection listener is attached only
            // afterwards.
            trackMatches(index);

			tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageScrollStateChanged(int position) {}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

				@Override
				public void onPageSelected(int position) {
                    trackMatches(position);
                }
			});

			round = 0;
		}
		
		// A competition flagged as having a unique round hides the tab strip entirely.
		if(DataManager.INSTANCE.getCompetitionFullByCompetitionId(competition.getId()).getUniqueRound()){
			view.findViewById(R.id.tabs).setVisibility(View.GONE);
		}else{
			view.findViewById(R.id.tabs).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Linear search for the first round with the given number. It returns 0 when rounds is null or
	 * nothing matches. Example: rounds numbered 1 to 38 in order with target 10 give index 9.
	 */
	protected int getIndexActiveRound(int activeRoundNumber) {
		int index = 0;
		if (rounds != null) {
			for (int i = 0; i < rounds.size(); i++) {
				Round r = rounds.get(i);
				if (r.getRound_number() != null && r.getRound_number() == activeRoundNumber) {
					index = i;
					break;
				}
			}
		}
		return index;
	}

    private void trackMatches(int index) {
        if (activity == null) {
            activity = getActivity();
        }

        // getRound yields null for an out-of-range index, and then nothing is tracked.
        Round round = ((TabSelectorPagerAdapter)adapter).getRound(index);
        if (round != null && activity != null) {
            TrackingManager.INSTANCE.screenViewed(activity,
                    TrackingManager.Screens.competicionesPartidos,
                    ContentManager.INSTANCE.getCurrentCompetition().getSlugConfig(),
                    round.getRound_name()
            );
        }
    }

	/**
	 * Adapter for the rounds of the competition
	 */
	private class TabSelectorPagerAdapter extends FragmentStatePagerAdapter {

		private List<Round> rounds;
		
		public TabSelectorPagerAdapter(FragmentManager fm, List<Round> rounds) {
			super(fm);
			this.rounds = rounds;
		}

		@Override
		public Fragment getItem(int position) {

			// The current-round flag compares against activeRoundNumber as set by the last
			// loadAdapter. A round with a null number gets only the competition id.
			int competitionId = ContentManager.INSTANCE.getCurrentCompetitionId();
			Round round = rounds.get(position);
			Integer roundNumber = round.getRound_number();

			Fragment fragment = new MatchesFragment();
			Bundle args = new Bundle();
			args.putInt("matches_competition_id", competitionId);
			if (roundNumber != null) {
				args.putInt("matches_round_number", roundNumber);
				args.putBoolean("matches_is_current_round", roundNumber == activeRoundNumber);
			}

			fragment.setArguments(args);
			return fragment;
		}
		
		@Override
		public int getCount() {
			return (rounds == null ? 0 : rounds.size());
		}

		@Override
		public CharSequence getPageTitle(int position) {
			Round round = rounds.get(position);
			String name = round.getRound_name();
			// The name is lowercased first so the literal Spanish words match, then swapped for
			// localized strings. Example: "Jornada 5" becomes "jornada 5", then the localized
			// round word followed by " 5".
			name = name == null ? "" : name.toLowerCase();
			name = name.replace("jornada", getResources().getString(R.string.competitions_matches_round));
			name = name.replace("ida", getResources().getString(R.string.competitions_ida));
			name = name.replace("vuelta", getResources().getString(R.string.competitions_vuelta));
			name = name.replace("eliminatoria", getResources().getString(R.string.competitions_eliminatoria));
			name = name.replace("final", getResources().getString(R.string.competitions_eliminatoria));
			if (name == null || name.length() == 0) {
				// An empty name falls back to the localized round word followed by the round
				// number.
				name = getResources().getString(R.string.competitions_matches_round).concat(String.valueOf(round.getRound_number()));
			}

			return name;
		}
		
		public Round getRound(int index) {
			Round round = null;
			// Any exception, such as an index outside the list, yields null instead of
			// propagating.
			try {
				round = rounds.get(index);
			} catch (Exception e) {}
			
			return round;
		}
		
		public void setRounds(List<Round> rounds) {
			// A null list is ignored, so the adapter keeps its previous rounds.
			if (rounds != null) {
				this.rounds = rounds;
			}
		}
	}

	/**
	 * Load the rounds and the competition
	 */
	private class LoadMatchesFragmentPagerProgressAsyncTask extends ProgressAsyncTask<Void, Void, Competition> {
		
		public LoadMatchesFragmentPagerProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView, true, false, false, false);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = true;
		}
		
		@Override
		protected Competition doInBackground(Void... params) {
			Competition competition = null;
			try {
				int competitionId = ContentManager.INSTANCE.getCurrentCompetitionId();
				// rounds is written on the background thread and read on the UI thread after
				// onPostExecute. If either call throws, the exception is logged, a null
				// competition comes back and the empty message is shown.
				rounds = DataManager.INSTANCE.getCompetitionRoundList(competitionId);
				competition = DataManager.INSTANCE.getCompetition(competitionId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return competition;
		}
		
		@Override
		protected void onPostExecute(Competition result) {
			super.onPostExecute(result);
			if (result != null) {
				try {
					loadAdapter(result);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showEmpty(R.string.no_matches_fragment_pager);
			}
			// Reached in both branches; exceptions from loadAdapter are caught, so the flag is
			// always cleared.
			loading = false;
		}
	}
}
