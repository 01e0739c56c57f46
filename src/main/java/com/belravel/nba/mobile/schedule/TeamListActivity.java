/*
 * Lists the league's teams, read synchronously from a config node, one row per team. Each row view
 * is tagged with its team id. Clicks read that tag to open the team screen, and image-cache
 * callbacks use it to find the row that gets a logo. In the CFL app, when the scores config is not
 * standalone, the title is replaced by two segmented buttons. The right button, this screen,
 * starts selected, and the left one swaps in the scores screen.
 */
package com.belravel.nba.mobile.schedule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.ui.Titlebar;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.schedule.data.Team;
import com.belravel.nba.mobile.schedule.data.TeamData;
import com.belravel.nba.mobile.schedule.list.TeamListAdapter;
import com.belravel.nba.mobile.schedule.list.TeamRow;
import com.belravel.nba.mobile.gamestats.scores.ScoresActivity;
import com.belravel.nba.mobile.statistics.team.TeamActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;

public class TeamListActivity extends YinzMenuActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ImageCache.ImageCacheListener
{

	private ListView list;
	private TeamListAdapter listAdapter;
	
	/* Titlebar objects related to toggle buttons (Only used in CFL version of app) */
	private View titlebarButtonLeft;
    /**
     * Both buttons stay null unless the segmented titlebar was inflated in populateTitlebar.
     */
    private View titlebarButtonRight;
    
	protected void populateTitlebar()
	{
		super.populateTitlebar();
		
		// The Standalone flag in scores_config decides, together with the CFL check, whether the
		// segmented buttons replace the plain title.
		Node configInfo = ConfigLoader.retrieveConfig("scores_config");
		boolean isStandAlone = configInfo.getBooleanChildWithName("Standalone");
		
		if(Config.isCFLApp() && !isStandAlone)
		{
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			View segButtons = inflate.inflate(R.layout.cfl_schedule_titlebar_buttons, null);
			titlebar.setCenterView(segButtons);
			titlebarButtonLeft = segButtons.findViewById(R.id.button_segmented_left);
			titlebarButtonLeft.setOnClickListener(this);
			titlebarButtonRight = segButtons.findViewById(R.id.button_segmented_right);
			titlebarButtonRight.setOnClickListener(this);
			// This screen is the right-hand segment, so the right button starts selected.
			setSegButtons(Titlebar.Position.RIGHT);
		}
		
		else
		{
			setTitle("TEAMS");
		}
	}
	
	/**
     * This method is only used for the CFL version of the app
     * 
     * Method to swap between the Scores segment and the Team Page segment
     * 
     * @param button
     *			Which button to activate
     */
    private void setSegButtons(Titlebar.Position button)
    {
    	// Must only be called after both buttons are inflated; otherwise setSelected throws on
    	// null. A null position throws at the switch.
    	switch(button)
    	{
	        case RIGHT:
	        	titlebarButtonLeft.setSelected(false);
	        	titlebarButtonRight.setSelected(true);
	        	break;
	        case LEFT:
	        	titlebarButtonLeft.setSelected(true);
	        	titlebarButtonRight.setSelected(false);
	        	break;
	        default:
	        	break;
	    }
    }

	@Override
	protected void populateViews() 
	{	
		setContentView(R.layout.list_loading_activity);
		this.list =(ListView)findViewById(R.id.list);
		listAdapter = new TeamListAdapter(this, mainHandler, this);
		this.list.setAdapter(listAdapter);
		this.list.setOnItemClickListener(this);
		// The rows come straight from the config, with no loading step: one TeamRow per team that
		// TeamData yields.
		Node config = ConfigLoader.retrieveConfig(getString(R.string.league_teams_config_name));
		TeamData data = new TeamData(config);
		ArrayList<TeamRow> rows = new ArrayList<TeamRow>();
		for(Team team : data)
		{
			rows.add(new TeamRow(team));
		}
		this.listAdapter.setItems(rows);
		this.list.invalidateViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{   
		// Expects each row view's tag to be the team id string; any other tag type throws
		// ClassCastException.
		String team = (String)view.getTag();
		Intent intent = new Intent(TeamListActivity.this, TeamActivity.class);
		intent.putExtra(TeamActivity.EXTRA_ID, team);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) 
	{
		// Only the left, scores, button is handled here. Every click, including this one, still
		// goes on to super.onClick.
		if(v.equals(titlebarButtonLeft))
		{
			setSegButtons(Titlebar.Position.LEFT);
			NavigationManager.replaceTopActivity(this, new Intent(this, ScoresActivity.class));
		}
		super.onClick(v);
	}

	@Override
	public void onImageRetreived(String imageId, Bitmap image, Object loadData) 
	{
		// loadData must be the Team given when the image was requested; its id is the tag used to
		// find the row.
		Team team = (Team)loadData;
		View v = list.findViewWithTag(team.id);
		// If no visible row carries that tag, the image is not applied here.
		if(v!=null)
		{
			View imageView = format.formatImageView(v, R.id.schedule_team_row_logo, image);
			imageView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected int getAnalyticsMajorResource() 
	{
		// One fixed analytics resource, unlike the team and league split in ScheduleActivity.
		return R.string.analytics_res_major_teams;
	}
	
}
