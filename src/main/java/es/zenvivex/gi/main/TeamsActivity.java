/*
 * Shows team lists for two leagues, switched by two buttons whose backgrounds mark the selected
 * league. onCreate resolves both stage ids and binds them to the buttons. onResume shows a
 * progress dialog and runs AsyncChangeTeams, which loads the BBVA list by default. Every load goes
 * through changeTeamsList, which posts its work through handlerStatic and then posts a
 * TeamsRunnable to the list view to install the adapter.
 */
package es.zenvivex.gi.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.lfp.adapter.TeamsAdapter;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Team;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;

import java.util.List;

public class TeamsActivity extends InterfazGraficaAHeredar {
    
	private Button btBBVA;
	private Button btAdelante;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView title = (TextView)findViewById(R.id.TextViewHeader);
        title.setText(R.string.text_tab_teams);
        
        LinearLayout linearBack = (LinearLayout)findViewById(R.id.linearLayoutBack); 
        linearBack.setVisibility(View.VISIBLE);
        linearBack.setOnClickListener(new BackListener(this));
        
        LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent); 
        inflateView(R.layout.header_teams, linearLayoutContent);
        
        // Falls back to the constant when the facade returns a non-positive id or throws, so the
        // button always gets an id.
        long bbvaId;
        try {
        	bbvaId = LfpData.getFacadeInit().getBBVAStageFK();
        	if (bbvaId <= 0) {
        		bbvaId = ConstantGeneric.CHAMPIONSHIP_BBVA_ID;
        	}
		} catch (Exception e) {
			bbvaId = ConstantGeneric.CHAMPIONSHIP_BBVA_ID;
		}
        
        long adelanteId;
        try {
        	adelanteId = LfpData.getFacadeInit().getAdelanteStageFK();
        	if (adelanteId <= 0) {
        		adelanteId = ConstantGeneric.CHAMPIONSHIP_ADELANTE_ID;
        	}
		} catch (Exception e) {
			adelanteId = ConstantGeneric.CHAMPIONSHIP_ADELANTE_ID;
		}
		
		btBBVA = (Button)findViewById(R.id.btBBVA);
		btBBVA.setOnClickListener(new OnClickListenerChangeTeamList(bbvaId));
		btAdelante = (Button)findViewById(R.id.btAdelante);
		btAdelante.setOnClickListener(new OnClickListenerChangeTeamList(adelanteId));
    } 
    
    /**
     * Holds the stage id chosen in onCreate, so each button reloads its own league.
     */
    public class OnClickListenerChangeTeamList implements View.OnClickListener{
    	
    	private Long stageId;
    	
    	public OnClickListenerChangeTeamList(Long stageId) {
    		this.stageId = stageId;
    	}

		@Override
		public void onClick(View v) {
			changeTeamsList(stageId);
		}
    }
    
    public class AsyncChangeTeams extends AsyncTask<Void, Void, Boolean>{
    	
		@Override
		protected Boolean doInBackground(Void... params) {
			
			long id;
	        
			try {
	        	// Same fallback as in onCreate, so the default list matches the BBVA button's id.
	        	id = LfpData.getFacadeInit().getBBVAStageFK();
	        	if (id <= 0) {
	        		id = ConstantGeneric.CHAMPIONSHIP_BBVA_ID;
	        	}
			} catch (Exception e) {
				id = ConstantGeneric.CHAMPIONSHIP_BBVA_ID;
			}
			
			changeTeamsList(id);
			
			// The result is always null; onPostExecute uses the callback only to dismiss the
			// progress dialog.
			return null;
		}
    	
    	@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			AlertProgressBar.dismiss();
		}
    }
    
    /**
     * Carga la lista de equipos en el ListView
     */
    public class TeamsRunnable implements Runnable {
    	
    	private List<Team> teams;
    	
    	public TeamsRunnable(List<Team> teams) {
			this.teams = teams;
		}

		@Override
		public void run() {
			if(teams != null) {
				
				ListView lstTeams = (ListView)findViewById(R.id.listTeams);
				TeamsAdapter adapter = new TeamsAdapter(TeamsActivity.this, 0, teams);
				lstTeams.setAdapter(adapter);
				
			}
		}
    	
    }
    
    public void changeTeamsList(final Long stageId) {
    	
    	// handlerStatic is created lazily, on the thread that first calls this method.
    	if (handlerStatic == null) {
			handlerStatic = new Handler();
		}
    	
    	handlerStatic.post(new Runnable() {
			@Override
			public void run() {
				// Only the two constant ids change the button highlight. An id from the facade
				// that differs from both leaves the backgrounds unchanged, but that stage's teams
				// still load.
				if (stageId.equals(ConstantGeneric.CHAMPIONSHIP_BBVA_ID)) {
					btBBVA.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bbva_on));
					btAdelante.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_adelante_off));
				} else if (stageId.equals(ConstantGeneric.CHAMPIONSHIP_ADELANTE_ID)) {
					btBBVA.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bbva_off));
					btAdelante.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_adelante_on));
				}
				
				// A null list is passed on as is, and TeamsRunnable then leaves the list view
				// unchanged.
				List<Team> teams = LfpData.getTeamListByChampionshipName(stageId);
				ListView listTeams = (ListView)findViewById(R.id.listTeams);
				listTeams.post(new TeamsRunnable(teams));
			}
		});
    	
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	
    	AlertProgressBar.show(this, false);
    	new AsyncChangeTeams().execute();
    	ManagerAnalytics.sharedManagerAnalytics().reportEvent("Equipos", "Entra en equipos");
    	Nielsen.reportEvent("android_equipos");
    	configAds("android_lfp_otros");
    }
}
