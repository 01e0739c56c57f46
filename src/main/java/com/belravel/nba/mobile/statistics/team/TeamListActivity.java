/*
 * Shows a list of teams built from a retrieved team configuration and opens a team screen when a
 * row is clicked. populateViews sets the layout and adapter, picks the config name by app flag,
 * wraps each Team in a TeamRow and hands the rows to the adapter. A row click reads the team id
 * from the clicked view's tag; NRL builds open SquadActivity and all others open TeamActivity.
 * Retrieved logos arrive through onImageRetreived, which finds the matching row by the same tag.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.scores.Team;
import com.belravel.nba.mobile.statistics.team.data.TeamListData;
import com.belravel.nba.mobile.statistics.team.list.TeamListAdapter;
import com.belravel.nba.mobile.statistics.team.list.TeamRow;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class TeamListActivity extends YinzMenuActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ImageCache.ImageCacheListener {

    private ListView list;
    private TeamListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        setTitle("TEAMS");
    }

    @Override
    protected void populateViews()
    {
        /* setup the views */
        setContentView(R.layout.list_loading_activity);
        list = (ListView) findViewById(R.id.list);

        // The activity passes itself as the third argument, where TeamListLoadingActivity passes
        // null.
        listAdapter = new TeamListAdapter(this, mainHandler, this);

        list.setAdapter(listAdapter);
        list.setOnItemClickListener(this);
        
        /* load the data */
        Node config = null;
        // D-League builds read teams_d, NRL builds read team_list_teams_a9, and all others read
        // teams.
        if (Config.isNBADLeagueApp()) {
          config = ConfigLoader.retrieveConfig("teams_d");
        } else if (Config.isNRLApp()) {
          config = ConfigLoader.retrieveConfig("team_list_teams_a9");
        } else
          config = ConfigLoader.retrieveConfig("teams");
        
        TeamListData data = new TeamListData(config);
        
        ArrayList<TeamRow> items = new ArrayList<TeamRow>();
        for (Team team : data) {
            items.add(new TeamRow(team));
        }
        listAdapter.setItems(items);
        // Forces the visible rows to redraw with the new items.
        list.invalidateViews();
    }  
 
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemIndex, long id)
    {
        // The clicked row's tag is its team's id, as onImageRetreived finds the row.
        final String teamId = (String)view.getTag();

        Intent i;
        // Both targets receive the id under TeamActivity.EXTRA_ID.
        if (Config.isNRLApp()) {
          i = new Intent(this, SquadActivity.class);
          i.putExtra(TeamActivity.EXTRA_ID, teamId);
        } else {
            i = new Intent(this, TeamActivity.class);
            i.putExtra(TeamActivity.EXTRA_ID, teamId);
        }
        startActivity(i);
    }
    
    @Override
    public void onImageRetreived(String url, Bitmap image, Object data) {
        // data must be the Team the image was requested for, or the cast fails.
        Team team = (Team)data;
        View target = list.findViewWithTag(team.id);

        // When no view in the list carries that id, the image is dropped.
        if (target != null)
        {
            format.formatImageView(target,R.id.schedule_team_row_logo,image).setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_teams;
    }
}
