/*
 * Shows a game schedule, either the league's or, when a Team extra is passed, that team's. The
 * team id is both the loading id and the analytics minor string. The base loading activity hands
 * back a Node, which loadWithNode parses into ScheduleData. populate then flattens that data into
 * list rows: a header row per section followed by one row per game. Tapping a game row opens its
 * box score. Back presses, configuration changes and activity results are forwarded to the
 * application when it implements YinzLifecycleCallbacks.
 */
package com.belravel.nba.mobile.schedule;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belravel.common.android.loading.ListLoadingActivity;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.schedule.data.GameSection;
import com.belravel.nba.mobile.schedule.data.ScheduleData;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.schedule.data.Team;
import com.belravel.nba.mobile.gamestats.schedule.list.ScheduleListAdapter;
import com.belravel.nba.mobile.gamestats.schedule.list.ScheduleRow;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;

public class ScheduleActivity extends ListLoadingActivity<ScheduleRow> {

	/**
	 * An empty id means the league-wide schedule, for both loading and analytics.
	 */
	private String teamId = "";
	private Team team;
	
	public static final String EXTRA_TEAM = "ScheduleActivity team data";
	
	private ScheduleData data;

    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The extra is read before super.onCreate, so team and teamId are already set while the
		// base class creates the screen.
		Intent intent = getIntent();
		if(intent.hasExtra(EXTRA_TEAM))
		{
			Team team =  (Team)intent.getSerializableExtra(EXTRA_TEAM);
			this.team = team;
			this.teamId = team.id;
		}
		
		super.onCreate(savedInstanceState);

		if(this.getApplicationContext() instanceof YinzLifecycleCallbacks){
			((YinzLifecycleCallbacks)this.getApplicationContext()).onCreate(this,savedInstanceState);
		}
	}
    
    @Override
    public void onDestroy(){
    	
    	// The adapter's subscriptions are removed before the base class tears the activity down.
    	if(this.listAdapter!=null && this.listAdapter instanceof ScheduleListAdapter){
    		((ScheduleListAdapter)this.listAdapter).removeSubscriptions();
    	}
    	
    	super.onDestroy();

    }
	
	@Override
	protected void loadWithNode(Node data) {
		// Only parses the data here; the rows are built later in populate.
		this.data = new ScheduleData(data);
	}

	@Override
	protected String getLoadingId() {
		return teamId;
	}
	
	protected void populateTitlebar()
	{
		super.populateTitlebar();
		// With no team passed, the title falls back to "SCHEDULE".
		this.titlebar.setCenterTitle(team==null ? "SCHEDULE" : team.name);
	}

	@Override
	protected void populate() {
		
		String regular_season_string = getResources().getString(R.string.app_id);
		
		ArrayList<ScheduleRow> rows = new ArrayList<ScheduleRow>();
		// Example: sections with 3 and 2 games give 7 rows: header, 3 games, header, 2 games. A
		// list position equals its index in rows.
		for(GameSection section : data)
		{

			ScheduleRow row = new ScheduleRow(section);
			rows.add(row);
			for(ScheduleGame game : section)
			{
				row = new ScheduleRow(game);
				rows.add(row);
			}
		}
		
		listAdapter.setItems(rows);
		if(listAdapter instanceof ScheduleListAdapter)
		{
			((ScheduleListAdapter)listAdapter).setTeam(data.team);
		}
		// Forces the visible rows to redraw with the new items.
		list.invalidateViews();
	}
	
	@Override
	protected ArrayListAdapter<ScheduleRow> getAdapter(){
		return new ScheduleListAdapter(this, new ArrayList<ScheduleRow>(), mainHandler, this.getAnalyticsMajorString());
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) 
	{

		// The position indexes straight into the flattened rows built in populate.
		ScheduleRow row  = this.listAdapter.itemAtIndex(position);
		switch(row.type)
		{
			// Final and scheduled games open the box score; other row types, such as section
			// headers, do nothing.
			case GAME_FINAL:
			case GAME_SCHEDULED:
				Intent intent = new Intent(ScheduleActivity.this, GameStatsTabActivity.class);
				// The extras use literal string keys, which the stats screen must read with
				// identical strings.
				intent.putExtra("Game stats tab activity extra game id", row.game.id);
				intent.putExtra("Game stats tab activity extra selected type", GameStatsTabActivity.Type.BOX_SCORE);
				super.startActivity(intent);

				break;
			default:
				break;
		}
	}

	@Override
    protected int getAnalyticsMajorResource()
    {
    	// A null or empty teamId picks the league schedule resource; any other value picks the
    	// team schedule.
    	return (teamId==null || teamId.length() <= 0) ? R.string.analytics_res_major_league_schedule : R.string.analytics_res_major_team_schedule;
    }

    @Override
    public String getAnalyticsMinorString()
    {
    	return teamId;
    }

	@Override
	public void onBackPressed() {
		if(this.getApplicationContext() instanceof YinzLifecycleCallbacks){
			if(this.getApplicationContext() instanceof YinzLifecycleCallbacks){
				// A false return means the application did not handle the back press, so the
				// default behaviour runs.
				if(((YinzLifecycleCallbacks)this.getApplicationContext()).onBackPressed(this) == false){
					super.onBackPressed();
				}
			}else{
				super.onBackPressed();
			}
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwarded only after the base class has applied the new configuration.
		if(this.getApplicationContext() instanceof YinzLifecycleCallbacks){
			((YinzLifecycleCallbacks)this.getApplicationContext()).onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded only after the base class has handled the result.
		if(this.getApplicationContext() instanceof YinzLifecycleCallbacks){
			((YinzLifecycleCallbacks)this.getApplicationContext()).onActivityResult(this,requestCode,resultCode,data);
		}
	}

	@Override
	protected int getLoadingPath() {
		return R.string.LOADING_PATH_GAME_LIST;
	}
	
}
