/*
 * Hosts StandingsFragment and configures the title bar by app type from Config. NRL apps get a
 * ladder title, WNBA and MLS apps a standings title, and all others a three-option segmented
 * selector whose left, center and right views are handed to the fragment as its division,
 * conference and playoff buttons. The fragment's load callbacks show and hide the spinner.
 */
package com.belravel.nba.mobile.standings;

import android.os.Bundle;
import android.view.View;

import com.belravel.common.android.fragment.support.SupportLoadingFragment;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

public class StandingsActivity extends YinzMenuActivity implements View.OnClickListener, SupportLoadingFragment.LoadListener
{
	/**
	 * Set by populateViews; the fallback branch of populateTitlebar needs it already set.
	 */
	private StandingsFragment standingsFragment;
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
    }

	@Override
	protected void populateTitlebar()
	{
        super.populateTitlebar();
        if (Config.isNRLApp()) {
            setTitle(R.string.ladder);
        } else if (Config.isWNBAApp() || Config.isMLSApp()) {
            setTitle(R.string.standings);
        } else { // Fallback: segmented selector in the title bar

            // Inflated against the title bar without attaching, then installed as its center view
            // below.
            View segmented_options = inflate.inflate(R.layout.standings_segmented_l_c_r, titlebar, false);

            // Hide title as it's unneeded
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayShowTitleEnabled(false);

            titlebar.setCenterView(segmented_options);

            //Assign views to each option
            View left = segmented_options.findViewById(R.id.standings_segmented_left);
            View center = segmented_options.findViewById(R.id.standings_segmented_center);
            View right = segmented_options.findViewById(R.id.standings_segmented_right);


            // The fragment receives the option views and owns their behaviour.
            standingsFragment.setDivisionButton(left);  //Divisions
            standingsFragment.setConferenceButton(center);  //Conferences
            standingsFragment.setPlayoffsButton(right);  //Playoffs
        }
	}

	@Override
	protected void populateViews()
	{
		setContentView(R.layout.standings_activity);
		// Looks the fragment up in the layout just set, through the framework fragment manager.
		standingsFragment = (StandingsFragment) getFragmentManager().findFragmentById(R.id.standings_fragment);
	}

	@Override
	protected int getAnalyticsMajorResource()
	{
		return R.string.analytics_res_major_standings;
	}
	
    @Override
	public void onLoadBegin() 
    {
		// Called by the fragment when a load starts.
		postShowSpinner();
	}

	@Override
	public void onLoadComplete() 
	{
		// Called by the fragment when its load finishes.
		postHideSpinner();		
	}
	
}
