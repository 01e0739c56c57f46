/*
 * Lists the chosen team's matches. onCreate reads the team id from preferences and starts
 * ThreadMatchesMyTeam. That thread fetches the match list through LfpData.getFacadeMyTeam, then
 * posts a Runnable that replaces the content area with a TableMatch table. Loading happens once
 * per creation, while onResume only reports analytics.
 */
package es.zenvivex.gi.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Match;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.TableMatch;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

import java.util.List;

public class MyTeamMatchesActivity extends InterfazGraficaAHeredar {

	/**
	 * Written by the worker thread before the Runnable is posted, and read inside that Runnable.
	 */
	List<Match> listMatchesTeam;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		((TextView)findViewById(R.id.TextViewHeader)).setText(R.string.text_tab_next_matches);
				
		LinearLayout layoutAtras = (LinearLayout)findViewById(R.id.linearLayoutBack);
		layoutAtras.setVisibility(View.VISIBLE);
		layoutAtras.setOnClickListener(new BackListener(this));
		
		((LinearLayout)findViewById(R.id.linearLayoutDone)).setVisibility(View.GONE);
		
		// Taken from preferences rather than from intent extras, because MyTeam starts this screen
		// without any.
		String idTeam = PreferencesGeneric.getPreferenceString(this, "preference_team", "id_team");
		
		new ThreadMatchesMyTeam(idTeam).start();
	}
	
	 @Override
	 public void onResume() {
		 super.onResume();
		 String nameTeam = PreferencesGeneric.getPreferenceString(this, "preference_team", "name_team");
		 ManagerAnalytics.sharedManagerAnalytics().reportEvent("Mi equipo", "Mi equipo Partidos", nameTeam);
		 Nielsen.reportEvent("android_lfp_miequipo_proximos_partidos");
	 }

	public class ThreadMatchesMyTeam extends Thread {

		private String idTeam;
		
		public ThreadMatchesMyTeam(String idTeam) {
			this.idTeam = idTeam;
		}
		
		@Override
		public void run() {
			// The progress bar is shown from the worker thread and dismissed on both the failure
			// path and the success path.
			AlertProgressBar.show(MyTeamMatchesActivity.this, false);
			try {
				listMatchesTeam = LfpData.getFacadeMyTeam(idTeam).getListMatch();
			} catch (Exception e) {
				e.printStackTrace();
				AlertProgressBar.dismiss();
				return;
			}
			
			// The view work is posted rather than done here, because this code runs on the worker
			// thread.
			postRunnable(new Runnable(){
				@Override
				public void run() {
					Context context = getInterfazGraficaAHeredarActual();
					LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);
					linearLayoutContent.removeAllViews();
					TableMatch.chargeResultsMatches(context, linearLayoutContent, listMatchesTeam, true);
				}
			});
			
			AlertProgressBar.dismiss();
		}
		
	}
}
