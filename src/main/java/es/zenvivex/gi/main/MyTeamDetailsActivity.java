/*
 * Shows details for the team whose id arrives in the "team" extra. The logo comes from LfpData's
 * drawable cache, keyed by the "team_logo" extra. The details text and short name come from
 * LfpData.getTeamDetails. Stadium and roster buttons forward both extras to their screens.
 * onCreate only sets the header, the back action and the team_details layout, while all data
 * binding happens in onResume, so it is redone each time the screen returns.
 */
package es.zenvivex.gi.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.TeamDetails;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;

public class MyTeamDetailsActivity extends InterfazGraficaAHeredar {
	
	String idTeam;
	String nameTeam;
	String imageTeam;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		((TextView)findViewById(R.id.TextViewHeader)).setText(R.string.text_tab_details);
		
		LinearLayout layoutAtras = (LinearLayout)findViewById(R.id.linearLayoutBack);
		layoutAtras.setVisibility(View.VISIBLE);
		layoutAtras.setOnClickListener(new BackListener(this));
		
		LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);
		linearLayoutContent.removeAllViews();
		
		InterfazGraficaAHeredar.inflateView(R.layout.team_details, linearLayoutContent);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (getIntent().hasExtra("team")) {
			String team = getIntent().getExtras().getString("team");
			String teamLogo = getIntent().getExtras().getString("team_logo");
			
			Drawable drawable = null;
			// A non-empty logo name found in the cache with a positive resource id gives that
			// drawable. A non-empty name that is missing or maps to 0 leaves drawable null, which
			// clears the image view. A null or empty name falls back to escudo_generico.
			if (teamLogo != null && teamLogo.length() > 0) {
				Integer resDrawable = LfpData.getHasMapDrawableCache().get(teamLogo);
				if (resDrawable != null && resDrawable > 0) {
					drawable = getResources().getDrawable(resDrawable);
				}		
			} else {
				drawable = getResources().getDrawable(R.drawable.escudo_generico);
			}
			
			ImageView imgLogo = (ImageView)findViewById(R.id.imgTeamLogo);
			imgLogo.setImageDrawable(drawable);
								 			
			// When no details are cached for this id, both text views keep whatever the inflated
			// layout holds.
			TeamDetails teamDetails = LfpData.getTeamDetails(team);
			if (teamDetails != null) {
				TextView txtDetails = (TextView)findViewById(R.id.txtTeamDetails);
				txtDetails.setText(teamDetails.toString(this));
				TextView txtTeamName = (TextView)findViewById(R.id.txtTeamName);
				txtTeamName.setText(teamDetails.getShortName());
			}
			
			
			Button btStadium = (Button)findViewById(R.id.btStadium);
			btStadium.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Extras are reread from the activity's intent at click time. Stadium needs
					// both values non-null and otherwise does nothing, while the roster button
					// below has no such check.
					String team = getIntent().getExtras().getString("team");
					String teamLogo = getIntent().getExtras().getString("team_logo");
					if (team == null || teamLogo == null) return;
					
					AlertProgressBar.show(MyTeamDetailsActivity.this, false);
					
					Intent intent = new Intent(MyTeamDetailsActivity.this, MyTeamStadiumActivity.class);
					intent.putExtra("team", team);
					// getNameImage is applied to the received logo value before forwarding it,
					// just as MyTeam does with the stored preference.
					intent.putExtra("team_logo", LfpData.getNameImage(teamLogo));
					startActivity(intent);
				}
			});
			
			Button btRoaster = (Button)findViewById(R.id.btRoaster);
			btRoaster.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String team = getIntent().getExtras().getString("team");
					String teamLogo = getIntent().getExtras().getString("team_logo");
					Intent intent = new Intent(MyTeamDetailsActivity.this, MyTeamRoasterActivity.class);
					intent.putExtra("team", team);
					intent.putExtra("team_logo", LfpData.getNameImage(teamLogo));
					startActivity(intent);
					
				}
			});
			
		}
		
		// Analytics fire on every resume, even when the "team" extra is absent.
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Mi equipo", "Mi equipo Detalles", nameTeam);
		Nielsen.reportEvent("android_lfp_miequipo_detalles");
		
	}
	
	
}
