/*
 * Loads a team list through LoadingActivity and shows it as a list whose row clicks open a team
 * screen. loadWithNode parses the Teams child of the loaded node into data, and populateViews sets
 * up the list and adapter. populate turns data into TeamRows, so it needs both of the others to
 * have run first. The click listener comes from a static, replaceable OnItemClickFactory shared by
 * every instance.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.scores.Team;
import com.belravel.nba.mobile.roster.SortRosterActivity;
import com.belravel.nba.mobile.statistics.team.data.TeamListData;
import com.belravel.nba.mobile.statistics.team.list.TeamListAdapter;
import com.belravel.nba.mobile.statistics.team.list.TeamRow;
import com.belravel.nba.mobile.ui.OnItemClickFactory;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class TeamListLoadingActivity extends LoadingActivity implements View.OnClickListener {

    private ListView list;
    private TeamListAdapter listAdapter;
	/**
	 * Set by loadWithNode and read by populate.
	 */
	TeamListData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        setTitle("TEAMS");
    }
    

	@Override
	protected void loadWithNode(Node root) {
		DLog.v("In loadWithNode");
		data = new TeamListData(root.getChildWithName("Teams"));
	}

	@Override
    protected void populateViews()
    {
        /* setup the views */
        setContentView(R.layout.list_loading_activity);
        list = (ListView) findViewById(R.id.list);
        listAdapter = new TeamListAdapter(this, mainHandler, null);
        list.setAdapter(listAdapter);
        // The factory is read here, so setOnItemClickFactory only affects lists set up after it is
        // called.
        list.setOnItemClickListener(onItemClickFactory.createOnClickListener(this));
    }  
 
	@Override
	protected void populate() {
		ArrayList<TeamRow> items = new ArrayList<TeamRow>();
		for (Team team : data) {
			items.add(new TeamRow(team));
		}
		listAdapter.setItems(items);
		list.invalidateViews();
	}

	/**
	 * Default routing: NRL opens SquadActivity, Big East opens SortRosterActivity with the id also
	 * under its own extra key, and anything else opens TeamActivity.
	 */
	private static OnItemClickFactory onItemClickFactory = new OnItemClickFactory() {
		@SuppressWarnings("unchecked")
		@Override
		public AdapterView.OnItemClickListener createOnClickListener(final Context context) {
			return new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Row tags must hold the team id as a String, or this cast fails.
					final String teamId = (String)view.getTag();
					Intent intent = null;
					
					if (Config.isNRLApp())  {
	                    intent = new Intent(context, SquadActivity.class);
					} else if (Config.isBigEastApp()) {
						intent = new Intent(context, SortRosterActivity.class);
						intent.putExtra("sort roster activity extra team id", teamId);
					} else {
						intent = new Intent(context, TeamActivity.class);
					}
					// Every target receives the id under TeamActivity.EXTRA_ID.
					intent.putExtra(TeamActivity.EXTRA_ID, teamId);
					context.startActivity(intent);
				}
			};
		}
	};
	/**
	 * The field is static, so the replacement applies to every later instance until it is replaced
	 * again.
	 */
	public static void setOnItemClickFactory(OnItemClickFactory onItemClickFactory) {
		TeamListLoadingActivity.onItemClickFactory = onItemClickFactory;
	}

	@Override
	protected int getLoadingPath() {
		return R.string.LOADING_PATH_TEAM_LIST;
	}
}
