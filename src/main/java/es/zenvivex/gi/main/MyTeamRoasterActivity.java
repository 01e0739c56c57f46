/*
 * Shows the roster of the team named in the "team" extra. onResume starts a thread that resolves
 * the team's short name through LfpData.getTeamDetails. On that same thread, getPlayers downloads
 * a per-team CSV from the roster URL supplied by the init facade. A posted Runnable then
 * reinflates the roaster layout, sets the name and cached logo, and binds a copy of the CSV lines
 * to an ArrayAdapterPlantilla. onStop clears LfpData's image cache on a separate thread.
 */
package es.zenvivex.gi.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.lfp.adapter.ArrayAdapterPlantilla;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.TeamDetails;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTeamRoasterActivity extends InterfazGraficaAHeredar {

	/**
	 * Set on the loader thread and read afterwards by the posted Runnable.
	 */
	private String teamId;
	private String teamName;
	private String teamLogo;
	List<String> listPlayersTeam;
	
	/**
	 * Static, so it is shared across instances; each onCreate replaces it with a new empty map.
	 */
	public static HashMap<String, Drawable> mapFotos;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		listPlayersTeam = new ArrayList<String>();
		mapFotos = new HashMap<String, Drawable>();
		mapFotos.clear();
		
		((TextView)findViewById(R.id.TextViewHeader)).setText(R.string.label_roaster);
		
		LinearLayout layoutAtras = (LinearLayout)findViewById(R.id.linearLayoutBack);
		layoutAtras.setVisibility(View.VISIBLE);
		layoutAtras.setOnClickListener(new BackListener(this));
		TextView textAtras = (TextView)layoutAtras.findViewById(R.id.txtAtras);
		textAtras.setText(R.string.back);
		
		LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);
		linearLayoutContent.removeAllViews();
		
		InterfazGraficaAHeredar.inflateView(R.layout.roaster, linearLayoutContent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Without a "team" extra nothing is loaded and the layout inflated in onCreate stays as
		// is, but analytics below still run.
		if (getIntent().hasExtra("team")) {
		
			AlertProgressBar.show(this, false);
			
			new Thread() {
				public void run() {
					AlertProgressBar.show(MyTeamRoasterActivity.this, false);
					
					try {
						
						teamId = getIntent().getExtras().getString("team");
						teamLogo = getIntent().getExtras().getString("team_logo");
						
						TeamDetails teamDetails = LfpData.getTeamDetails(teamId);
						// A null TeamDetails throws here and lands in the catch, which ends the
						// load with the bar dismissed and no list shown.
						teamName = teamDetails.getShortName();
						
						getPlayers(teamId);
						
					} catch (Exception e) {
						e.printStackTrace();
						AlertProgressBar.dismiss();
						return;
					}
					
					postRunnable(new Runnable(){
						@Override
						public void run() {
							
							LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);
							
							// The layout is inflated again, replacing the one from onCreate, so
							// the lookups below find the new views.
							linearLayoutContent.removeAllViews();
							
							InterfazGraficaAHeredar.inflateView(R.layout.roaster, linearLayoutContent);
							
							TextView txtTeamName = (TextView)findViewById(R.id.textTeamName);
							ImageView imgTeamLogo = (ImageView)findViewById(R.id.imgTeamLogo);
							txtTeamName.setText(teamName);
							
							Drawable drawable = null;
							// Unlike the details screen, there is no generic crest fallback: a
							// missing name, or one not in the cache, leaves the image empty.
							if (teamLogo != null && teamLogo.length() > 0) {
								Integer resDrawable = LfpData.getHasMapDrawableCache().get(teamLogo);
								if (resDrawable != null && resDrawable > 0) {
									drawable = getResources().getDrawable(resDrawable);
								}
							}
							imgTeamLogo.setImageDrawable(drawable);
							
							ListView listRoaster = (ListView)findViewById(R.id.listViewRoaster);
							
							// The adapter gets a snapshot copied under the list's lock, so a later
							// getPlayers run clearing and refilling listPlayersTeam doesn't change
							// what the adapter holds.
							List<String> plantilla = new ArrayList<String>();
							
							synchronized(listPlayersTeam) {
								plantilla.addAll(listPlayersTeam);
							}
							
							listRoaster.setAdapter(new ArrayAdapterPlantilla(MyTeamRoasterActivity.this, plantilla));
							
							
						}
					});
					
					AlertProgressBar.dismiss();
				};
				
			}.start();
		}
		
		String nameTeam = PreferencesGeneric.getPreferenceString(this, "preference_team", "name_team");
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Mi equipo", "Mi equipo Plantilla", nameTeam);
		Nielsen.reportEvent("android_lfp_miequipo_plantilla");
	}
	
	
	/**
	 * Se llama recien al salir de la clase
	 */
	@Override
	protected void onStop() {
		super.onStop();
		
		// Clearing runs on a new thread, so onStop returns without waiting for it.
		new Thread() {
			public void run() {
				LfpData.clearHashImages();
			}
		}.start();
	}
	
	/**
	 * Builds the URL as the facade's roster base plus the team id plus ".csv"; for team "12" the
	 * path ends in "12.csv". The file is read line by line, and each whole line becomes one list
	 * entry, with no splitting into fields and with any header line included.
	 */
	private void getPlayers(String team) {
		
		URL urlInputs = null;
		try {
			FacadeInit facade = LfpData.getFacadeInit();
			if (facade != null && facade.getURLTeamRoster() != null) {
				urlInputs = new URL(facade.getURLTeamRoster() + team + ".csv");
			}
			
		} catch (MalformedURLException mue) {
			mue.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		InputStreamReader inputStreamReader = null;
		try {
			inputStreamReader = new InputStreamReader(urlInputs.openStream());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		BufferedReader csvReader = new BufferedReader(inputStreamReader);
	      
		String plantilla = "";
		
		// The clear happens under the same lock the UI copy takes, and the list is emptied on each
		// call, so a later resume replaces the entries rather than appending to them.
		synchronized(listPlayersTeam) {
			listPlayersTeam.clear();
		}
		
		try {
			while ((plantilla = csvReader.readLine()) != null)   {
				listPlayersTeam.add(plantilla);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
