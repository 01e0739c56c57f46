/*
 * Shows the home screen for the user's chosen team. The header gets an edit action, and five
 * buttons open the matches, details, standings, roster and stadium screens. Each button first
 * calls isTeamSelected to check that the team id, name and image stored under "preference_team"
 * are all non-empty. It then asks MenuTab whether the user is registered. With no team chosen it
 * opens the team-selection dialog, and when the user is not registered it shows the register
 * dialog instead. onResume repeats the team check, so the name and logo refresh once a team has
 * been picked.
 */
package es.zenvivex.gi.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Match;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.DialogSelectedTeam;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

import java.util.List;

public class MyTeam extends InterfazGraficaAHeredar {

	String tag = "MyTeam";

	AlertProgressBar alertProgressBar;
	
	/**
	 * Copies of the stored team preferences. Every isTeamSelected call overwrites them, and
	 * onResume reads nameTeam and imageTeam straight after that call.
	 */
	String idTeam;
	String nameTeam;
	String imageTeam;
	
	List<Match> listMatchesTeam;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		((TextView)findViewById(R.id.TextViewHeader)).setText(R.string.text_tab_my_team);
				
		LinearLayout layoutEdit = (LinearLayout)findViewById(R.id.linearLayoutDone);
		layoutEdit.setVisibility(View.VISIBLE);
		
		// The edit action always reopens the team-selection dialog, even when a team is already
		// chosen, so the user can switch teams.
		layoutEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				new ThreadLoadDialog().start();		
			}
		});
	
		TextView textEdit = (TextView) layoutEdit.findViewById(R.id.txtDone);
		textEdit.setText(getString(R.string.edit));
		
		LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);
		// The content area is emptied before my_team is inflated into it, so the buttons looked up
		// below come from that layout.
		linearLayoutContent.removeAllViews();
		
		InterfazGraficaAHeredar.inflateView(R.layout.my_team, linearLayoutContent);
		
		
		// No extras are passed here, because MyTeamMatchesActivity reads the team id from
		// preferences itself.
		Button btMatches = (Button)findViewById(R.id.btMatches);
		btMatches.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTeamSelected() == true) {
					if (MenuTab.isRegistered(MyTeam.this) == true) {
						Intent intent = new Intent(MyTeam.this, MyTeamMatchesActivity.class);
						startActivity(intent);
					} else {
						MenuTab.showRegisterDialog(MyTeam.this);
					}
				} else {
					new ThreadLoadDialog().start();
				}
	        }
		});
		Button btDetails = (Button)findViewById(R.id.btDetails);
		btDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTeamSelected() == true) {
					if (MenuTab.isRegistered(MyTeam.this) == true) {
						Intent intent = new Intent(MyTeam.this, MyTeamDetailsActivity.class);
						// These locals shadow the fields but hold the same values, because
						// isTeamSelected has just reread the same preference keys.
						String idTeam = PreferencesGeneric.getPreferenceString(MyTeam.this, "preference_team", "id_team");
						String imageTeam = PreferencesGeneric.getPreferenceString(MyTeam.this, "preference_team", "image_team");
						intent.putExtra("team", idTeam);
						// team_logo carries the result of LfpData.getNameImage, and the details
						// screen uses it as a key into LfpData's drawable cache.
						intent.putExtra("team_logo", LfpData.getNameImage(imageTeam));
						startActivity(intent);
					} 
					else {
						MenuTab.showRegisterDialog(MyTeam.this);
					}
				} 
				else {
					new ThreadLoadDialog().start();
				}
	        }
		});
		Button btStandings = (Button)findViewById(R.id.btStandings);
		btStandings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTeamSelected() == true) {
					if (MenuTab.isRegistered(MyTeam.this) == true) {
						Intent intent = new Intent(MyTeam.this, MyTeamStandingsActivity.class);
						String idTeam = PreferencesGeneric.getPreferenceString(MyTeam.this, "preference_team", "id_team");
						intent.putExtra("team", idTeam);
						startActivity(intent);
					} 
					else {
						MenuTab.showRegisterDialog(MyTeam.this);
					}
				} 
				else {
					new ThreadLoadDialog().start();
				}
	        }
		});
		Button btRoaster = (Button)findViewById(R.id.btRoaster);
		btRoaster.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTeamSelected() == true) {
					if (MenuTab.isRegistered(MyTeam.this) == true) {
						Intent intent = new Intent(MyTeam.this, MyTeamRoasterActivity.class);
						String idTeam = PreferencesGeneric.getPreferenceString(MyTeam.this, "preference_team", "id_team");
						intent.putExtra("team", idTeam);
						startActivity(intent);
					} else {
						MenuTab.showRegisterDialog(MyTeam.this);
					}
				} else {
					new ThreadLoadDialog().start();
				}
			}
		});
		Button btStadium = (Button)findViewById(R.id.btStadium);
		btStadium.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTeamSelected() == true) {
					if (MenuTab.isRegistered(MyTeam.this) == true) {
						// Only this button shows the progress bar before starting its screen.
						// Nothing in this click dismisses it, and this screen's onResume dismisses
						// it on the selected-team path.
						AlertProgressBar.show(MyTeam.this, false);
						String idTeam = PreferencesGeneric.getPreferenceString(MyTeam.this, "preference_team", "id_team");
						String teamLogo = PreferencesGeneric.getPreferenceString(MyTeam.this, "preference_team", "image_team");
						Intent intent = new Intent(MyTeam.this, MyTeamStadiumActivity.class);
						intent.putExtra("team", idTeam);
						intent.putExtra("team_logo", LfpData.getNameImage(teamLogo));
						startActivity(intent);
					} else {
						MenuTab.showRegisterDialog(MyTeam.this);
					}
				} else {
					new ThreadLoadDialog().start();
				}
	        }
		});
		
	}	
	
	 @Override
	 public void onResume() {
		 super.onResume();
		 
		 // With no team chosen, the selection dialog opens on every resume, so closing it without
		 // choosing brings it back the next time the screen resumes.
		 if (isTeamSelected() == false) {
			new ThreadLoadDialog().start();
		 }
		 else {
			 TextView txtName = (TextView)findViewById(R.id.textTeamName);
			 txtName.setText(nameTeam);
			 ManagerAnalytics.sharedManagerAnalytics().reportEvent("Mi equipo", nameTeam);
			 Nielsen.reportEvent("android_lfp_miequipo_home");
			 ImageView imgView = (ImageView)findViewById(R.id.imgTeamLogo);
			 // The logo is loaded by LfpData from the stored image name, at wrap-content width and
			 // fill-parent height.
			 LfpData.getImageView(imageTeam, imgView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT, false);
			 AlertProgressBar.dismiss();
		 }
		 
		 // Ads are configured on every resume, whichever branch ran above.
		 configAds("android_lfp_miequipo");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the whole app through MenuTab, and the key event is still passed on to the
		// superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MenuTab.closeApp(this);
        }
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Returns true only when id, name and image are all non-null and non-empty;
	 * equalsIgnoreCase("") serves as the emptiness test. For example, id "12", name "" and image
	 * "a.png" gives false. As a side effect it refreshes the three fields, which onResume relies
	 * on.
	 */
	public boolean isTeamSelected() {
		boolean result = true;
		idTeam = PreferencesGeneric.getPreferenceString(this, "preference_team", "id_team");
		nameTeam = PreferencesGeneric.getPreferenceString(this, "preference_team", "name_team");
		imageTeam = PreferencesGeneric.getPreferenceString(this, "preference_team", "image_team");
		if (idTeam == null || idTeam.equalsIgnoreCase("") 
			|| nameTeam == null || nameTeam.equalsIgnoreCase("")
			|| imageTeam == null || imageTeam.equalsIgnoreCase("")) {
			result = false;
		}
		return result;
	}
	
	/**
	 * The dialog is built and shown inside postRunnable rather than directly on the calling
	 * thread, and ThreadLoadDialog calls this from a background thread. It is attached to
	 * getInterfazGraficaAHeredarActual() rather than to this, using a full-screen, no-title theme.
	 */
	public void calledDialog() {
		postRunnable(new Runnable(){
			@Override
			public void run() {
				final Dialog dialogSelectedTeam = new DialogSelectedTeam(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				dialogSelectedTeam.show();				
			}
		});
	}
	
	/**
	 * Each start creates and shows a new selection dialog, so repeated taps produce one dialog per
	 * tap. It also dismisses any progress bar left open.
	 */
	public class ThreadLoadDialog extends Thread {
		
		@Override
		public void run() {
			calledDialog();
			AlertProgressBar.dismiss();
		}
		
	};
	
	/**
	 * Shows the progress bar on the current screen before starting ThreadLoadDialog, whose run
	 * dismisses it.
	 */
	public class OnClickListenerButtonTeam implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AlertProgressBar.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), false);
			new ThreadLoadDialog().start();
		}
	};
	
}
