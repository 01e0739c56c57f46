/*
 * Shows a team's stadium screen: onCreate builds the shared header with a back button and inflates
 * the stadium layout into the content area, and onResume fills it each time the screen comes back.
 * When the launching intent carries a "team" extra, onResume starts a background download of the
 * stadium picture, reads the team's cached details for the names and figures, and picks the logo
 * from a cache of drawable resource ids. Analytics events are sent on every resume, and onStop
 * clears the shared image cache on a separate thread.
 */
package es.zenvivex.gi.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.data.TeamDetails;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

	public class MyTeamStadiumActivity extends InterfazGraficaAHeredar {
		
		public String teamId;
		public String teamLogo;
		
		public void onCreate( Bundle savedInstanceState ) {
			super.onCreate( savedInstanceState );
			
			((TextView) findViewById( R.id.TextViewHeader )).setText( R.string.text_tab_stadium );
			LinearLayout linearLayoutBack = (LinearLayout) findViewById( R.id.linearLayoutBack );
			linearLayoutBack.setVisibility( View.VISIBLE );
			linearLayoutBack.setOnClickListener( new BackListener( this ) );
			final LinearLayout linearLayoutContent = (LinearLayout) findViewById( R.id.LinearLayoutContent );
			// Empties the shared content container so the stadium layout inflated next is the only
			// thing in it.
			linearLayoutContent.removeAllViews();
			
			InterfazGraficaAHeredar.inflateView( R.layout.team_stadium, linearLayoutContent );
		}
		
		public void onResume() {
			super.onResume();
			// Without a "team" extra the views keep their layout defaults and only the analytics
			// calls below run.
			if( getIntent().hasExtra( "team" ) ) {
				teamId = getIntent().getExtras().getString( "team" );
				teamLogo = getIntent().getExtras().getString( "team_logo" );
				try {
					FacadeInit facade = LfpData.getFacadeInit();
					if( facade != null && facade.getURLTeamStadium() != null ) {
						// String.replace swaps every "%@" in the template, so a template holding
						// "%@" once with team id "7" yields the same address with "7" in its
						// place. A null facade or template skips the picture, and an exception
						// here is only printed, so the text fields below are still filled.
						String url = facade.getURLTeamStadium().replace( "%@", teamId );
						ImageView imageViewStadium = (ImageView) findViewById( R.id.imgStadium );
						new ThreadDownloadDrawableAndSetToImageViews( imageViewStadium, url, -1, -2 ).start();
					}
				} catch( Exception e ) {
					e.printStackTrace();
				}
				
				final TeamDetails teamDetails = LfpData.getTeamDetails( teamId );
				// Nombre del equipo
				TextView txtTeamName = (TextView) findViewById( R.id.textTeamName );
				txtTeamName.setText( teamDetails.getShortName() );
				// Logo del equipo 
				Drawable drawable = null;
				
				// The logo name maps to a resource id in the cache; a missing entry or an id of
				// zero or below leaves drawable null, and setImageDrawable(null) then clears the
				// logo view.
				if (teamLogo!=null && teamLogo.length()>0){
					Integer resIdDrawable = LfpData.getHasMapDrawableCache().get(teamLogo);
					if (resIdDrawable!=null && resIdDrawable.intValue()>0){
						drawable = getResources().getDrawable(resIdDrawable.intValue());
					}
				}
				
				ImageView mImageTeamLogo = (ImageView) findViewById( R.id.imgTeamLogo );
				
				mImageTeamLogo.setImageDrawable(drawable);
				
				// Nombre del estadio
				TextView txtStadiumName = (TextView) findViewById( R.id.txtStadiumName );
				txtStadiumName.setText( teamDetails.getStadiumName() );
				// capacidad del estadio
				TextView txtStadiumCapacity = (TextView) findViewById( R.id.txtStadiumCapacity );
				txtStadiumCapacity.setText( teamDetails.getStadiumCapacity() );
				// dimensiones del campo del estadio
				TextView txtStadiumDimensions = (TextView) findViewById( R.id.txtStadiumDimensions );
				txtStadiumDimensions.setText( teamDetails.getStadiumDimensions() );
				// asistencia media al estadio
				TextView txtStadiumAssistence = (TextView) findViewById( R.id.txtStadiumAssistence );
				txtStadiumAssistence.setText( teamDetails.getStadiumAssistence() );
				
				// dismiss the Progress Dialog
				AlertProgressBar.dismiss();
				
			}
			// estadísticas generales
			// enviamos el acceso al documento a Google
			String nameTeam = PreferencesGeneric.getPreferenceString( this, "preference_team", "name_team" );
			ManagerAnalytics.sharedManagerAnalytics().reportEvent("Mi equipo", "Mi equipo Estadio", nameTeam);
			//enviamos el acceso al documento a Nielsen
			Nielsen.reportEvent("android_lfp_miequipo_estadio");
		}
		
		/**
		 * Runnable para mostrar la imagen del estadio en el hilo principal.
		 */
		public class StadiumRunnable implements Runnable {
			
			public Drawable drawable;
			
			public StadiumRunnable( Drawable drawable ) {
				this.drawable = drawable;
			}
			
			/**
			 * Sets the stadium view's background rather than its image source and dismisses the
			 * progress dialog; it touches views, so it has to run on the main thread.
			 */
			public void run() {
				ImageView imageViewStadium = (ImageView) findViewById( R.id.imgStadium );
				imageViewStadium.setBackgroundDrawable( drawable );
				AlertProgressBar.dismiss();
			}
		}
		
		protected void onStop() {
			super.onStop();
			// The shared image cache is cleared off the main thread, so onStop returns without
			// waiting for it.
			Thread t = new Thread() {
				public void run() {
					LfpData.clearHashImages();
				}
			};
			t.start();
		}
	
	}
