/*
 * Shows a chart of a team's league position at each matchday. onCreate builds the header and back
 * button, inflates the layout and turns the standings URL template into statsUrl using the "team"
 * extra. When statsUrl is set, onResume downloads and parses a semicolon-separated file on a
 * worker thread, builds a line GraphView and posts it into the chart container on the main thread.
 * onPause and onStop take the graph out of the container before the next resume adds a new one.
 */
package es.zenvivex.gi.main;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.data.parser.StandingsCSVParser;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.GraphView;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

	public class MyTeamStandingsActivity extends InterfazGraficaAHeredar {
		
		/**
		 * Stays null when the facade, the "team" extra or the URL template is missing, and
		 * onResume then skips the download and chart.
		 */
		private String statsUrl;
		
		public GraphView graph;
		
		public void onCreate( Bundle savedInstanceState ) {
			super.onCreate( savedInstanceState );
			
			((TextView) findViewById( R.id.TextViewHeader )).setText( R.string.text_tab_standings );
			LinearLayout linearLayoutBack = (LinearLayout) findViewById( R.id.linearLayoutBack );
			linearLayoutBack.setVisibility( View.VISIBLE );
			linearLayoutBack.setOnClickListener( new BackListener( this ) );
			final LinearLayout linearLayoutContent = (LinearLayout) findViewById( R.id.LinearLayoutContent );
			linearLayoutContent.removeAllViews();
			
			InterfazGraficaAHeredar.inflateView( R.layout.my_team_standings, linearLayoutContent );
			// Inicializar variables
			// Inicializar la url de carga
			FacadeInit facade = null;
			try {
				facade = LfpData.getFacadeInit();
			} catch( Exception e ) {
				e.printStackTrace();
			}
			if( facade == null || !getIntent().hasExtra( "team" ) ) {
				this.statsUrl = null;
			} else {
				String url = facade.getURLTeamStandings();
				if( url != null ) {
					String teamId = getIntent().getExtras().getString( "team" );
					this.statsUrl = url.replace( "%@", teamId );
				}
			}
		}
		
		public void onResume() {
			super.onResume();
			
			if( this.statsUrl != null ) {
				AlertProgressBar.show( this, false );
				Thread t = new Thread() {
					public void run() {
						try {
							StandingsCSVParser normalParserCSV = new StandingsCSVParser( new URL( statsUrl ), ";" );
							List<Integer> listPositions = normalParserCSV.getDatos();
							float[] values = new float[listPositions.size()];
							String[] horlabels = new String[listPositions.size()];
							// Twenty-two position labels plus a blank one, so verlabels.length is
							// 23, which the inversion below uses as its scale.
							String[] verlabels = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", ""};
							
							int index = 0;
							for( Integer value : listPositions ) {
								values[index] = value;
								horlabels[index] = String.valueOf( index + 1 );
								index++;
							}
							// Invertimos las posiciones para dibujarlas en la gráfica
							for( int i = 0; i < values.length; i++ ) {
								if( values[i] >= 0 ) {
									values[i] = verlabels.length + 1 - values[i];
								}
							}
							// The graph is built on the worker thread but only attached in the
							// posted runnable, because views may be added to the tree only from
							// the main thread.
							graph = new GraphView( MyTeamStandingsActivity.this, values, "Posiciones en las jornadas de Liga", horlabels, verlabels, GraphView.LINE );
							graph.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
							final LinearLayout linearChartAux = ((LinearLayout) findViewById( R.id.linearChart ));
							// Ahora ajustamos el alto de la gráfica con el métodto post del layout
							linearChartAux.post( new Runnable() {
								
								public void run() {
									final DisplayMetrics metrics = new DisplayMetrics();
									getWindowManager().getDefaultDisplay().getMetrics( metrics );
									
									// Dividing first truncates: a screen 1280 pixels high gives
									// 320 * 3 = 960 pixels, and the width is four times the screen
									// width.
									int height = (metrics.heightPixels / 4) * 3;
									int width = (metrics.widthPixels * 4);// Que tenga cuatro veces el ancho de la
																			// pantalla
									
									LinearLayout linearChartAux = (LinearLayout) findViewById( R.id.linearChart );
									linearChartAux.addView( graph, width, height );
									
								}
							} );
						} catch( MalformedURLException e ) {
							e.printStackTrace();
						} catch( Exception e ) {
							e.printStackTrace();
						}
						// dismiss the Progress Dialog
						AlertProgressBar.dismiss();
					}
				};
				t.start();
			}
			// estadísticas generales
			// enviamos el acceso al documento a Google
			String nameTeam = PreferencesGeneric.getPreferenceString( this, "preference_team", "name_team" );
			ManagerAnalytics.sharedManagerAnalytics().reportEvent("Mi equipo", "Mi equipo Clasificacion", nameTeam);
			//enviamos el acceso al documento a Nielsen
			Nielsen.reportEvent("android_lfp_miequipo_estadistica_clasificacion");
		}
		
		protected void onPause() {
			super.onPause();
			// Removing the current graph here keeps charts from stacking in the container when the
			// next resume adds a newly built one.
			if( graph != null ) {
				LinearLayout linearChartAux = ((LinearLayout) findViewById( R.id.linearChart ));
				linearChartAux.removeView( graph );
			}
		}
		
		protected void onStop() {
			super.onStop();
			// Repeats the removal from onPause; removeView on a view that is no longer a child
			// leaves the container unchanged.
			if( graph != null ) {
				LinearLayout linearChartAux = ((LinearLayout) findViewById( R.id.linearChart ));
				linearChartAux.removeView( graph );
			}
		}
	}
