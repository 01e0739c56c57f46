/*
 * Lists favourite teams from LfpData in a ListView through FavTeamAdapter, telling the adapter
 * which favourite slot is being chosen. A progress alert is shown from onCreate until onResume has
 * set the adapter. Analytics start and end are reported on onStart and onStop.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.gi.lfp.adapter.FavTeamAdapter;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.FavTeamData;
import com.gi.lfp.views.AlertProgressBar;

import java.util.List;

public class FavTeamsListActivity extends Activity {

	public List<FavTeamData> favTeams;
	/**
	 * Slot number passed to the adapter; it defaults to 1.
	 */
	public int favTeamNum = 1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.fav_teams_list);
		AlertProgressBar.show(this, false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();		
	
		// The "favteam_num" extra is read on every resume; when it is absent the slot falls back
		// to 1, so a stale value from an earlier intent is not kept.
		if (getIntent().hasExtra("favteam_num")) {
			Bundle extras = getIntent().getExtras();
			favTeamNum = extras.getInt("favteam_num");			
		}else{
			favTeamNum = 1;
		}		
		// The list and adapter are rebuilt on each resume, and the alert is dismissed even though
		// it is shown only in onCreate.
		favTeams = LfpData.getFavTeamsList(this);
		ListView list = (ListView)findViewById(R.id.listFavTeams);  
		
		list.setAdapter(new FavTeamAdapter(this,0,favTeams,favTeamNum));
		
		AlertProgressBar.dismiss();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ManagerAnalytics.sharedManagerAnalytics().start(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ManagerAnalytics.sharedManagerAnalytics().end(this);
	}
}
