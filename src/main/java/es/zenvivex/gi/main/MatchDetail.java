/*
 * Shows one live match: its score, status and TV channel, a weather icon for the home team's city,
 * and a tab area that switches between the full commentary, goals only and a Twitter feed. Data
 * flows from LfpData.matchActual and the comment facade into static lists through
 * loadAndPaintData, which runs off the UI thread under the instance lock and then posts the
 * painting back through postRunnable. While the screen is resumed, a ThreadLiveMatch repeats that
 * load on the facade's timer, and onPause stops it. buttonSelected and showingComments are the
 * shared tab state that the painting step reads. Goal comments are linked to 3D goal clips by
 * counting goals from the end of the list.
 */
package es.zenvivex.gi.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.FatherThread;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Comment;
import com.gi.lfp.data.Gol3dData;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.WeatherListCodes;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.data.parser.WeatherParse;
import com.gi.lfp.facebook.OnClickListenerFacebook;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.twitter.LFPTwitterAuthorizationActivity;
import com.gi.lfp.util.WeatherMatches;
import com.gi.lfp.util.XMLPropertyListConfiguration;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.TableTwitter;
import com.gi.lfp.views.ToastAsinc;
import com.gi.lfp.wrapper.ViewWrapperComment;
import com.gi.twitterlibrary.manager.TwitterManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class MatchDetail extends InterfazGraficaAHeredar 
{
	/**
	 * Adapter for whichever list the comment area shows now; it is built together with listView
	 * and refilled by setListComments on later paints.
	 */
	private ArrayAdapterComments arrayAdapterComments;

	/**
	 * These lists and the maps below are static: loadAndPaintData fills them on worker threads,
	 * the UI thread reads them, and they outlive any single instance of this screen.
	 */
	private static List<Comment> listComments;
	private static List<Comment> listCommentsOnlyGoal;
	/**
	 * City codes keyed by home team name, read once from Team-Cities.plist and reused while the
	 * map is non-empty.
	 */
	private static HashMap<String, Object> codigoCiudad;
	public ImageView imageWeather;
	/**
	 * Set by chargeWeather from LfpData.matchActual; onResume and the analytics calls read it, so
	 * it stays null if no match was current at creation.
	 */
	private Match partido;
	/**
	 * Null means the comment area must be rebuilt; loadTwitter resets it so that coming back from
	 * the Twitter tab builds a fresh list.
	 */
	private ListView listView;
	private ThreadLiveMatch threadLiveMatch;

	private LinearLayout layoutRefresh;
	private LinearLayout layoutFacebook;
	
	private Button buttonComentarios;
	private Button buttonSoloGoles;
	private Button buttonTwitter;
	/**
	 * Tab chosen now; loadAndPaintData skips all painting while this is the Twitter button, so a
	 * late refresh cannot overwrite the feed.
	 */
	private Button buttonSelected;
	
	/**
	 * Keyed by the goal's ordinal as counted by ligarComentariosConGoles3d.
	 */
	private static Map<Integer, Gol3dData> mapGoles3d;
	
	/**
	 * Written by the worker threads that tab clicks start, and read by the refresh and live-update
	 * threads.
	 */
	boolean showingComments;// si ms bien esta mostrando los commentarios o solo goles
	

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		final TextView textHeader = (TextView) findViewById(R.id.TextViewHeader);
		final Typeface mface =
		Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeue-Bold.ttf");
		textHeader.setTypeface(mface);
		textHeader.setText(R.string.text_tab_detail);
		
		final LinearLayout linearBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		final LinearLayout linearDone = (LinearLayout) findViewById(R.id.linearLayoutDone);
		final LinearLayout linearRefresh = (LinearLayout) findViewById(R.id.linearLayoutRefresh);
		final LinearLayout linearFacebook = (LinearLayout) findViewById(R.id.linearLayoutFacebook);
		
		linearBack.setVisibility(View.VISIBLE);
		linearBack.setOnClickListener(new BackListener(MatchDetail.this));
		
		linearDone.setVisibility(View.GONE);
		linearRefresh.setVisibility(View.VISIBLE);
		linearFacebook.setVisibility(View.VISIBLE);
		
		final LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);
		// The match layout must be inflated into the content area before the findViewById calls
		// below, because they look up views that it contains.
		inflateView(R.layout.match_detail,linearLayoutContent);
		
		imageWeather = (ImageView)findViewById(R.id.imageViewWeather);
		showingComments = true;
		// Starts the weather lookup early; it also sets partido, which onResume reads.
		chargeWeather();
		
		layoutRefresh = (LinearLayout) findViewById(R.id.linearLayoutRefresh);
		layoutRefresh.setOnClickListener(new OnClickListenerRefresh());
		layoutFacebook = (LinearLayout) findViewById(R.id.linearLayoutFacebook);

		buttonSoloGoles = (Button)findViewById(R.id.ButtonSoloGoles);
		buttonSoloGoles.setOnClickListener(new OnClickListenerSoloGoles());
		buttonComentarios = (Button)findViewById(R.id.ButtonComentarios);
		buttonComentarios.setOnClickListener(new OnClickListenerComentarios());
		buttonComentarios = (Button)findViewById(R.id.ButtonComentarios);
		buttonComentarios.setOnClickListener(new OnClickListenerComentarios());

		buttonTwitter = (Button)findViewById(R.id.ButtonTwitter);
		buttonTwitter.setOnClickListener(new OnClickListenerTwitter());
		// Comments is the first tab, which matches showingComments = true above.
		buttonSelected = buttonComentarios;
	}

 

	/**
	 * Muestra el Twitter
	 */
	private void loadTwitter()
	{
		// Twitter authorization is launched first; the feed is then built below, in the same
		// container that holds the comment list.
		TwitterManager.getInstance().launchAuthorization(MatchDetail.this,
		LFPTwitterAuthorizationActivity.class);
		// Dropping listView makes the next comments or goals tap build a new ListView, instead of
		// refilling an adapter whose view is removed here.
		if(listView!=null)
			listView = null;		
		final Match match = LfpData.matchActual;
		updateButtonsTab();
		final FrameLayout linearLayoutComment = (FrameLayout)
		findViewById(R.id.LinearLayoutComments);
		
		// Looked up before removeAllViews, because after that call it can no longer be found in
		// the container; it is then re-added hidden at index 0.
		final ImageView imageViewWeather = (ImageView)linearLayoutComment.findViewById(R.id.imageViewWeather); 
		
		linearLayoutComment.removeAllViews();
		linearLayoutComment.invalidate();
		
		//Recargamos la imagen del tiempo 
		if(imageViewWeather != null)
		{
			linearLayoutComment.addView(imageViewWeather,0);
			imageViewWeather.setVisibility(View.GONE);
		}
		
		final List<twitter4j.Status> listTweets = new ArrayList<twitter4j.Status>();
		
		TableTwitter.shareTableTwitter().createViewTwitterMatch(
		InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(),
		linearLayoutComment, listTweets, match);
	}

	/**
	 * Forces a fresh download (loadData true) for the current tab, off the UI thread.
	 */
	public class OnClickListenerRefresh implements View.OnClickListener 
	{
		@Override
		public void onClick(View v)
		{
			AlertProgressBar.show(v.getContext(), false);
			final Thread thread = new Thread()
			{
				@Override
				public void run()
				{
					// informReport is false, so a manual refresh sends no analytics events.
					loadAndPaintData(true, showingComments, false);
				}
			};
			thread.start();
		}		
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The progress bar shown here is dismissed by the first loadAndPaintData run of the live
		// thread.
		AlertProgressBar.show(MatchDetail.this, false);
		// Two exact competition names each pick an ad key; any other name, or a null one,
		// configures no ads here.
		if(partido != null)
		{
			String competition = partido.getCompetition(); 
			if(competition != null && competition.equals("LIGA BBVA"))
				configAds("android_lfp_bbva");
			else if(competition != null && competition.equals("LIGA Adelante"))
				configAds("android_lfp_adelante");
		}		
		// The live thread is created inside another thread; if reading the timer throws, the
		// exception is printed and no live updates run until the next resume.
		new Thread() { @Override
			public void run() { super.run(); try {
				threadLiveMatch = new ThreadLiveMatch(LfpData.getFacadeInit().getTimerActualizacion());
				threadLiveMatch.start(); }
				catch (Exception e) { e.printStackTrace(); } }}.start();	
	}

	
	/**
	 * Each action reloads the data for the current tab, using the period passed to FatherThread;
	 * only the first action reports analytics, so the periodic reloads do not count as new views.
	 */
	private class ThreadLiveMatch extends FatherThread
	{
		private boolean firstCall = true;
		public ThreadLiveMatch(long timeToSleep) { super(timeToSleep); }
		@Override
		protected void action()
		{
			loadAndPaintData(true, showingComments, firstCall);
			if (firstCall)
				firstCall = false;
		}
	}

	@Override
	public void onPause()	
	{ 		super.onPause();		
		// Stops the live updates so that no reloads run while paused; onResume starts a new
		// thread.
		killThreads();
	}
	
	

	/**
	 * The thread is told to stop and the reference is dropped, so a second call does nothing.
	 */
	private void killThreads() 
	{
		if (threadLiveMatch != null)
		{
			threadLiveMatch.killMe();
			threadLiveMatch = null;
		}
	}
		
	/**
	 * Synchronized so that the refresh, tab and live threads never download or rebind the static
	 * lists at the same time. loadData forces a download; otherwise the cached lists are reused
	 * unless either one is null. comments picks the full list or the goals-only list, and
	 * informReport turns analytics on.
	 */
	private synchronized void loadAndPaintData(boolean loadData,
	final boolean comments, final boolean informReport)
	{	
		if (loadData || listComments == null || listCommentsOnlyGoal == null)
		{		
			try {
				// peticin de datos
				listComments = LfpData.getFacadeComments(LfpData.matchActual.getId()).getListComments();
				listCommentsOnlyGoal = LfpData.getListCommentsOnlyGoals(listComments);
				mapGoles3d = LfpData.getGoles3dMap(LfpData.matchActual.getId());				
			} catch (Exception e) {
				e.printStackTrace();
				listComments = new ArrayList<Comment>();
				listCommentsOnlyGoal = new ArrayList<Comment>();
				mapGoles3d = new HashMap<Integer, Gol3dData>();
			}
			finally{
				// Runs after a success and after the fallback; empty lists come back unchanged.
				listComments = ligarComentariosConGoles3d(listComments, mapGoles3d);
				listCommentsOnlyGoal = ligarComentariosConGoles3d(listCommentsOnlyGoal, mapGoles3d); 
			}
		}
		//pintado
		InterfazGraficaAHeredar.postRunnable( new Runnable()
		{
			@Override
			public void run()
			{
				// This check runs when the posted runnable executes, so a tab chosen during the
				// download decides what gets painted.
				if (buttonSelected.getId() != buttonTwitter.getId())
				{
					updateButtonsTab();
					// An empty full list shows a toast, but the scoreboard and the list are still
					// painted.
					if (listComments == null || listComments.size() == 0)
						ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.no_comments, 
						Toast.LENGTH_SHORT);
					
					chargeResultsMatch();
					
					if (comments) 
					{
						chargeComments();
						if (informReport) 
						{
							ManagerAnalytics.sharedManagerAnalytics().reportEventMatchDetail(partido.getNameLocal(),
								partido.getNameVisit());
							Nielsen.reportEventMatchDetail(partido.getCompetition());
						}						
					} 
					else 
					{
						chargeOnlyGoals();
						if (informReport)
							Nielsen.reportEventMatchDetailGoals(partido.getCompetition());
					}
				}
			}
		});//run inside of postRunnable

		// Called on the loading thread right after posting, whether or not the posted painting has
		// run yet.
		AlertProgressBar.dismiss();
	}

	/**
	 * Buttons are compared by id, and exactly one of the three tabs gets its selected background;
	 * if buttonSelected matches none of them, nothing changes.
	 */
	private void updateButtonsTab()
	{
		if (buttonSelected.getId() == buttonComentarios.getId())
		{
			buttonComentarios.setBackgroundResource(R.drawable.bt_tab_1_selected);
			buttonSoloGoles.setBackgroundResource(R.drawable.bt_tab_2);
			buttonTwitter.setBackgroundResource(R.drawable.bt_tab_3);
		}
		else if (buttonSelected.getId() == buttonSoloGoles.getId())
		{
			buttonComentarios.setBackgroundResource(R.drawable.bt_tab_1);
			buttonSoloGoles.setBackgroundResource(R.drawable.bt_tab_2_selected);
			buttonTwitter.setBackgroundResource(R.drawable.bt_tab_3);
		} else if (buttonSelected.getId() == buttonTwitter.getId())
		{
			buttonComentarios.setBackgroundResource(R.drawable.bt_tab_1);
			buttonSoloGoles.setBackgroundResource(R.drawable.bt_tab_2);
			buttonTwitter.setBackgroundResource(R.drawable.bt_tab_3_selected);
		}
	}


	
	/**
	 * Walks from the last comment to the first, numbering each comment of type "6" as 1, 2, 3 and
	 * so on, and attaches the map entry that has that number. Example: types [1, 6, 3, 6] make
	 * index 3 goal 1 and index 1 goal 2; with map keys {1}, only index 3 gets a clip. The same
	 * list instance is returned, changed in place; a null list or map returns the input untouched.
	 */
	private List<Comment> ligarComentariosConGoles3d(List<Comment> comments, Map<Integer, Gol3dData> mapGoles)
	{
		if (comments != null && mapGoles != null)
		{
			// The count restarts on every call, so the goals-only list numbers its goals the same
			// way only if its goal comments keep the full list's order.
			int goalId = 0;//para el mecanismo goal_id
			//ir comentario a comentario
			for (int i = comments.size() - 1; i >= 0; i--)
			{
				Comment c = comments.get(i);
				// Each comment needs a non-null type, because equals is called on it.
				if (c.getCommentType().equals("6"))
				{
					//es un gol
					++goalId;
					//existe gol 3d?
					if (mapGoles.containsKey(goalId))
					{
						c.setGol3d(mapGoles.get(goalId));
						// Puts the same element back at its own index.
						comments.set(i, c);
					}	
				}
			}
			return comments;
		} else
			return comments;
	}
	
	/**
	 * Loads the team-to-city map once, then fetches and parses the forecast on a worker thread;
	 * the icon is painted only when the parse gives at least one forecast entry.
	 */
	private void chargeWeather() 
	{
		String eqLocal;
		if(codigoCiudad == null || codigoCiudad.size() == 0)
		{
			codigoCiudad = new HashMap<String, Object>();
			InputStream iS = null;
			
			try {
				iS = getAssets().open("Team-Cities.plist");
			} catch (IOException e1) 
			{
				e1.printStackTrace();
			}
			
			//Vamos al bundle a recoger el plist		
			XMLPropertyListConfiguration plistCityCodes =  new XMLPropertyListConfiguration(iS);
			codigoCiudad = plistCityCodes.getmPlistHashMap();
		}
		//Cogemos los datos actuales del partido
		partido = LfpData.matchActual;
		// The city code is looked up by the exact home team name; a name that is not in the plist
		// gives null, and then nothing is fetched.
		if(partido != null)
		{
			//Nombre del equipo local para el tiempo
			eqLocal = partido.getNameLocal();
			//Cogemos el cdigo de la ciudad dependiendo del nombre del equipo
			final String cityCode =  (String)codigoCiudad.get(eqLocal);
			
			// The forecast is fetched off the UI thread, which may not touch the network, and the
			// icon is painted back on it through postRunnable.
			new Thread() { @Override
				public void run() {
			String urlYahoo = null;
			try
			{
				FacadeInit facade = LfpData.getFacadeInit();
				urlYahoo = facade.getURLYahooWeather();
			} 
			catch (Exception e) {}
			
			// With no forecast URL or no city code, no icon appears; otherwise the first "%@" in
			// the URL is replaced by the city code.
			if(urlYahoo != null && cityCode != null)
			{
				//Construimos la url para yahoo
				WeatherParse weather = new  WeatherParse(urlYahoo.replaceFirst("%@",cityCode));
		
				try
				{
					weather.parse();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				//Cogemos los cdigos de pronstico
				final HashMap<String, Integer> mapPronosticos = weather.getMapPronosticos();
				
				// A failed parse is only printed; the map the parser returns afterwards still
				// decides whether an icon appears.
				if(mapPronosticos != null && mapPronosticos.size() > 0)
				{
					// WeatherMatches.pronosticoActual picks the forecast key for this match, its
					// value is a weather code, and WeatherListCodes turns that code into an image
					// file name.
					InterfazGraficaAHeredar.postRunnable(new Runnable() { @Override
						public void run() {
					//Nombre de la imagen del pronstico a mostrar
					String resourceName = new WeatherListCodes().resWeather.get(mapPronosticos.get(WeatherMatches.pronosticoActual(imageWeather, partido)).intValue());
					
					//Cogemos de recursos la imagen que necesitamos
					Resources res = getResources();  
					// The ".png" suffix is stripped because drawable resource names have no
					// extension; getIdentifier then finds the drawable with that name in this
					// package.
					Integer resId = res.getIdentifier (resourceName.replace(".png",""), "drawable", getPackageName());
					Drawable drawable = res.getDrawable(resId);
					drawable.setAlpha(190);
					imageWeather.setBackgroundDrawable(drawable);
						}});
				}
			}
				}}.start();
		}
	}


	/**
	 * Reads LfpData.matchActual on every call, so each paint shows the latest score; it does
	 * nothing when no match is current.
	 */
	private void chargeResultsMatch()
	{
		final ImageView imageViewLocal = (ImageView) findViewById(R.id.ImageViewCamisetaLocal);
		final ImageView imageViewVisitante = (ImageView) findViewById(R.id.ImageViewCamisetaVisitante);
		final TextView textViewNombreLocal = (TextView) findViewById(R.id.TextViewEquipoLocal);
		final TextView textViewNombreVisitante = (TextView) findViewById(R.id.TextViewEquipoVisitante);
		final TextView textViewResultadoLocal = (TextView) findViewById(R.id.TextViewResultadoLocal);
		final TextView textViewResultadoVisitante = (TextView) findViewById(R.id.TextViewResultadoVisitante);
		final TextView textViewStatus = (TextView) findViewById(R.id.TextViewStatus);
		final TextView textViewTVChannel = (TextView) findViewById(R.id.TextViewTVChannel);
		
		final Match match = LfpData.matchActual;
		if (match != null)
		{
			//Cargar shared on Facebook
			FacadeInit facadeInit;
			String urlFacebook = "";
			// Both facade reads swallow exceptions, and the URL and the logo then fall back to "".
			try {
				urlFacebook = LfpData.getFacadeInit().getURLFacebook(); } catch (Exception e) { }
			
			facadeInit = null;
			try {
				facadeInit = LfpData.getFacadeInit(); }catch (Exception e) { }
				
			String lfpLogo;
			if (facadeInit != null && (lfpLogo = facadeInit.getLFPLogo()) != null){}
			else
				lfpLogo = "";
			
			// The share text is built from the score at paint time, for example "Home 2 - Away 1",
			// so the listener is replaced on every paint to keep it current.
			layoutFacebook.setOnClickListener(new OnClickListenerFacebook("YOUR_FACEBOOK_APP_ID", MatchDetail.this, urlFacebook, match.getNameLocal()
			+ " " + match.getResultLocal() + " - " + match.getNameVisit() + " " + match.getResultVisit(),
			lfpLogo, "Match status: " + match.getStatus(), urlFacebook));

			// A crest that is missing, either null or the literal text "null", shows the generic
			// crest.
			if (match.getImageLocal() != null && !match.getImageLocal().equalsIgnoreCase("null"))
				LfpData.getImageView(match.getImageLocal(), imageViewLocal, -2, -2);
			else
				imageViewLocal.setImageDrawable(InterfazGraficaAHeredar
				.getInterfazGraficaAHeredarActual().getResources().getDrawable(R.drawable.escudo_generico));
			
			if (match.getImageVisit() != null && !match.getImageVisit().equalsIgnoreCase("null"))
				LfpData.getImageView(match.getImageVisit(), imageViewVisitante, -2, -2);
			else {
				imageViewVisitante.setImageDrawable(InterfazGraficaAHeredar
				.getInterfazGraficaAHeredarActual().getResources().getDrawable(R.drawable.escudo_generico));
			}

			textViewNombreLocal.setText(match.getNameLocal());
			textViewNombreVisitante.setText(match.getNameVisit());
			textViewResultadoLocal.setText(match.getResultLocal());
			textViewResultadoVisitante.setText(match.getResultVisit());
			
			final String tvChannel = match.getTVChannel();
			// "-", "null" and null all mean no channel; INVISIBLE keeps the view's space, so the
			// layout does not shift.
			if (tvChannel != null && !tvChannel.equals("-") && !tvChannel.equals("null"))
			{
				textViewTVChannel.setVisibility(View.VISIBLE);
				textViewTVChannel.setText(tvChannel);
			} else {
				textViewTVChannel.setVisibility(View.INVISIBLE);
			}
			putStatusMatch(textViewStatus, match);
			
		}
	}

	/**
	 * A finished match gets one string, and a match that has not started shows its kick-off time
	 * only inside a window. The first half, second half and break each accept two codes; any other
	 * status clears the text.
	 */
	private void putStatusMatch(TextView textViewStatus, final Match match)
	{
		if (LfpData.isEstadoInList(match.getStatus(), ConstantGeneric.LIST_ESTADO_FINALIZADO))
			textViewStatus.setText
			(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources().getString(R.string.status_fin));
		else if (LfpData.isEstadoInList(match.getStatus(), ConstantGeneric.LIST_ESTADO_NO_COMENZADO))
		{
			Date dateMatch = match.getDateCalendar();
			Date dateActual = new Date();
			try
			{
				// The window is getPartidosMostrarFecha added to the current time in epoch
				// milliseconds. Example: at 18:00 with 3,600,000, an 18:30 kick-off shows
				// "18:30h", while a 20:00 kick-off or one already past shows "". If the window
				// cannot be read, the date formatted with an empty pattern is shown.
				long intervalTime = dateActual.getTime() 
				+ LfpData.getFacadeInit().getPartidosMostrarFecha();
				long now = dateActual.getTime();
				long matchTime = dateMatch.getTime();
				if (now <= matchTime && intervalTime > matchTime)
					textViewStatus.setText(match.getDate("HH:mm") + "h");
				else
					textViewStatus.setText(""); 
			}catch (Exception e) { textViewStatus.setText(match.getDate("")); }	
		} 
		else if (match.getStatus().equalsIgnoreCase("1H") || match.getStatus().equalsIgnoreCase("1T"))
			textViewStatus.setText(InterfazGraficaAHeredar
			.getInterfazGraficaAHeredarActual().getResources().getString(R.string.status_1T));
		else if (match.getStatus().equalsIgnoreCase("2H") || match.getStatus().equalsIgnoreCase("2T"))
			textViewStatus.setText(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
			.getResources().getString(R.string.status_2T));
		else if (match.getStatus().equalsIgnoreCase("HT") || match.getStatus().equalsIgnoreCase("DESC"))
			textViewStatus.setText(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
			.getResources().getString(R.string.status_DESC));
		else
			textViewStatus.setText("");

	}

	/**
	 * The first call, or the first after loadTwitter, builds the ListView over a copy of
	 * listComments, because ArrayAdapter works on the list it is given and setListComments clears
	 * it. Later calls refill the existing adapter in place.
	 */
	private void chargeComments()
	{		
		if (listView == null)
		{
			List<Comment> listCommentTemp = new ArrayList<Comment>();
			listCommentTemp.addAll(listComments);
			
			listView = new ListView(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
			listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

			Context context = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual();
			arrayAdapterComments = new ArrayAdapterComments(context, R.layout.row_liga_comentario, listCommentTemp);
			listView.setAdapter(arrayAdapterComments);
			FrameLayout linearLayoutComment = (FrameLayout)findViewById(R.id.LinearLayoutComments);
			// Found before removeAllViews and put back at index 1, so the weather image draws
			// above the list, semi-transparent.
			final ImageView imageViewWeather = (ImageView)linearLayoutComment.findViewById(R.id.imageViewWeather);
			linearLayoutComment.removeAllViews();
			linearLayoutComment.addView(listView,0);
			
			if(imageViewWeather != null)
			{
				imageViewWeather.setAlpha(77);
				linearLayoutComment.addView(imageViewWeather,1);
			}
		} 
		else
		{
			if (listComments != null)
			{
				// Linking again sets the same map entries on the same goals.
				if (mapGoles3d != null)
					listComments = ligarComentariosConGoles3d(listComments, mapGoles3d);
				
				arrayAdapterComments.setListComments(listComments);
			}			
		}		
	}

	/**
	 * Works like chargeComments, but over the goals-only list, with no dividers and with the
	 * weather image kept hidden.
	 */
	private void chargeOnlyGoals() 
	{
		if (listView == null)
		{
			List<Comment> listCommentTemp = new ArrayList<Comment>();
			listCommentTemp.addAll(listCommentsOnlyGoal);
			
			listView = new ListView(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
			listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			
			Context context = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual();
			arrayAdapterComments = new ArrayAdapterComments(context, R.layout.row_liga_comentario, listCommentTemp);
			listView.setAdapter(arrayAdapterComments);
			listView.setDivider(null); 
			FrameLayout linearLayoutComment = (FrameLayout)findViewById(R.id.LinearLayoutComments);
			final ImageView imageViewWeather = (ImageView)linearLayoutComment.findViewById(R.id.imageViewWeather);
			linearLayoutComment.removeAllViews();
			// The list is added first with no index; the weather image is then inserted at index
			// 0, beneath it, and hidden.
			linearLayoutComment.addView(listView);
			
			if(imageViewWeather != null)
			{
				linearLayoutComment.addView(imageViewWeather,0);
				imageViewWeather.setVisibility(View.GONE);
			}
		}
		else 
		{
			if (listCommentsOnlyGoal != null)
			{
				if (mapGoles3d != null)
					listCommentsOnlyGoal = ligarComentariosConGoles3d(listCommentsOnlyGoal, mapGoles3d);
				
				arrayAdapterComments.setListComments(listCommentsOnlyGoal);
			}
		}
	}
	/**
	 * Each row_liga_comentario row shows either a plain comment block or a goal-clip block, chosen
	 * per comment.
	 */
	public class ArrayAdapterComments extends ArrayAdapter<Comment>
	{
		public void setListComments(List<Comment> listComment)
		{
			// The backing list is the copy made in chargeComments or chargeOnlyGoals, so clear
			// followed by add rewrites only that copy.
			this.clear();
			for (Comment comment : listComment)
				this.add(comment);
		}

		public ArrayAdapterComments(Context context, int resource,
		List<Comment> objects) {
			super(context, resource, objects);
		}

		/**
		 * Rows are recycled: a new row stores a ViewWrapperComment as its tag, and a reused row
		 * takes the tag back, so the inner views are looked up once per row.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ViewWrapperComment wrapper = null;
			if (row == null)
			{
				LayoutInflater inflater = getLayoutInflater();
				row = inflater.inflate(R.layout.row_liga_comentario, parent,
				false);
				wrapper = new ViewWrapperComment(row);
				row.setTag(wrapper);
			} else
				wrapper = (ViewWrapperComment) row.getTag();

			final Comment comment = this.getItem(position);
			putDataComment(row.getContext(), wrapper, comment);
			return row;
		}

		private void putDataComment(Context context, ViewWrapperComment wrapper, final Comment comment) 
		{
			final View base = wrapper.getBase();
			if (base != null)
			{
				final LinearLayout linearGoal = (LinearLayout) base.findViewById(R.id.linearGoal);
				final LinearLayout linearComment = (LinearLayout) base.findViewById(R.id.linearComment);
				final Gol3dData gol = comment.getGol3d();
				// The text is wrapped in bold markup and given to setLinks for both kinds of row.
				final String textComment = "<b>" + comment.getText() + "</b>";
				String textTime = comment.getMinute() + "'";

				if (gol == null) {
					wrapper.getTextViewTime().setText(textTime);
					wrapper.getImageViewIcono().setImageDrawable(LfpData.getDrawableComment(context, comment.getCommentType()));
					if (linearComment != null && linearGoal != null) {
						linearComment.setVisibility(View.VISIBLE);
						linearGoal.setVisibility(View.GONE);
					}
					// Cleared on purpose, because a recycled row may still carry the clip listener
					// of a goal it showed before.
					base.setOnClickListener(null);
				} else {
					final ImageView img = wrapper.getImageViewGol();
					final String imageUrl = gol.getImagenUrl();

					// A new download thread starts each time a goal row is bound.
					new ThreadDownloadDrawableAndSetToImageViews(img, imageUrl, -2, -2).start();

					wrapper.getTextViewTimeGol().setText(textTime);

					if (linearComment != null && linearGoal != null) {
						linearComment.setVisibility(View.GONE);
						linearGoal.setVisibility(View.VISIBLE);
					}
					// Tapping a goal row opens its clip through OnClickListenerGol3d.
					base.setOnClickListener(new OnClickListenerGol3d(gol.getVideoUrl()));
				}
				InterfazGraficaAHeredar.setLinks(wrapper.getTextViewDescripcion(), textComment);
				
			}
			
		}
	}

	/**
	 * Switches to the full list using the cached data (loadData false), with analytics on.
	 * buttonSelected is set on the UI thread before the worker starts, so the painting sees the
	 * new tab.
	 */
	public class OnClickListenerComentarios implements View.OnClickListener 
	{
		@Override
		public void onClick(View v) 
		{
			AlertProgressBar.show(v.getContext(), false);
			buttonSelected = buttonComentarios;
			final Thread thread = new Thread() 
			{
				@Override
				public void run() 
				{
					showingComments = true;
					loadAndPaintData(false, showingComments, true);
				}
			};
			thread.start();
			
		}
	}

	/**
	 * The same as the comments tab, but for goals only, with showingComments false.
	 */
	public class OnClickListenerSoloGoles implements View.OnClickListener 
	{
		@Override
		public void onClick(View v) 
		{
			AlertProgressBar.show(v.getContext(), false);
			buttonSelected = buttonSoloGoles;
			final Thread thread = new Thread() 
			{
				@Override
				public void run()
				{
					showingComments = false;
					loadAndPaintData(false, showingComments, true);
				}
			};
			thread.start();
		}
	}

	/**
	 * Runs on the UI thread; buttonSelected is set first so that loadTwitter highlights this tab
	 * and later paints are skipped.
	 */
	public class OnClickListenerTwitter implements View.OnClickListener 
	{
		@Override
		public void onClick(View v) {
			AlertProgressBar.show(v.getContext(), false);
			buttonSelected = buttonTwitter;
			loadTwitter();
		}
	}

	/**
	 * The user must be registered. With 3D goals enabled, the clip plays at once; otherwise a user
	 * without a subscription is sent to billing, and a subscribed user plays the clip. A null url
	 * plays nothing.
	 */
	public class OnClickListenerGol3d implements View.OnClickListener
	{
		private String url;
		
		public OnClickListenerGol3d(String url)
		{
			this.url = url;
		}
		
		@Override
		public void onClick(View v)
		{
			if (MenuTab.isRegistered(v.getContext()))
			{
				if (LfpData.isGoles3dEnabled())
				{
					if (url != null)
						showGol3d(url);
				} else if (!BillingAgreeActivity.isSubscribed(MatchDetail.this))
				{
					final Intent intent = new Intent(v.getContext(),
					BillingAgreeActivity.class);
					startActivity(intent);
				}
				else
				{
					if (url != null)
						showGol3d(url);
				}
			} 
			else
				MenuTab.showRegisterDialog(v.getContext());
		}
		
		/**
		 * Passes the clip URL as PARAM1 to VideoReproductor.
		 */
		private void showGol3d(String url)
		{
			//Enviar al video
			final Intent intent = new Intent(MatchDetail.this, VideoReproductor.class);
			intent.putExtra(InterfazGraficaAHeredar.PARAM1, url);
			startActivity(intent);
		}
	}
}
