/*
 * Keeps a process-wide static cache of league data (the init facade, news, the current rounds,
 * team lists, matches per round, standings, videos, gallery, pools, team details and bundled
 * images) and fetches or parses each piece on demand. The init facade is the root: it supplies
 * every remote URL and stage id and the refresh interval, so most getters call getFacadeInit first
 * and then build their own facade or parser from one of its URLs. Cached entries are reused until
 * isFacadeOutDate reports that the init refresh interval has passed, or until the list holding
 * them is empty. Network getters check connectivity first, show an async toast on failure, and
 * either rethrow or return an empty or previous value. Many accessors are static synchronized, so
 * they serialize on the class lock while fetching.
 */
package com.gi.lfp.cacheo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Comment;
import com.gi.lfp.data.CountryData;
import com.gi.lfp.data.FavTeamData;
import com.gi.lfp.data.GalleryData;
import com.gi.lfp.data.Gol3dData;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.NewsVideo;
import com.gi.lfp.data.Round;
import com.gi.lfp.data.Team;
import com.gi.lfp.data.TeamData;
import com.gi.lfp.data.TeamDetails;
import com.gi.lfp.data.VideoData3D;
import com.gi.lfp.data.parser.CountryCSVParser;
import com.gi.lfp.data.parser.FacadeComments;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.data.parser.FacadeMatchesRound;
import com.gi.lfp.data.parser.FacadeMyTeam;
import com.gi.lfp.data.parser.FacadeNews;
import com.gi.lfp.data.parser.FacadeRoundActual;
import com.gi.lfp.data.parser.FacadeStanding;
import com.gi.lfp.data.parser.FacadeTeams;
import com.gi.lfp.data.parser.FavTeamsCSVParser;
import com.gi.lfp.data.parser.GalleryImagesJSONParser;
import com.gi.lfp.data.parser.GolesComentariosParser;
import com.gi.lfp.data.parser.QuinielaParser;
import com.gi.lfp.data.parser.TeamCSVParser;
import com.gi.lfp.data.parser.TeamDetailsCSVParser;
import com.gi.lfp.data.parser.TimeServiceParser;
import com.gi.lfp.data.parser.Video3DParser;
import com.gi.lfp.data.parser.VideosParser;
import com.gi.lfp.data.quiniela.QuinielaData;
import com.gi.lfp.util.HttpsManager;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.ToastAsinc;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Clase con los datos cacheados. Por si ocurre que vamos navegando y queremos recuperar la informacion
 * guardada previamente.
 */
public class LfpData {

	public static final int NUM_EQUIPOS_BBVA = 20;
	public static final int NUM_EQUIPOS_ADELANTE = 22;

	/**
	 * Log tag used by the match-round cache miss and the image debug traces.
	 */
	static String tag = LfpData.class.getSimpleName();
	
	private static FacadeNews facadeNews;
	private static FacadeInit facadeInit;	
	private static FacadeRoundActual facadeRoundActual;
	
	/**
	 * Team facades keyed by stage id; once a stage is stored it is never refreshed or evicted.
	 */
	private static Map<Long, FacadeTeams> facadeTeamsMap;
	
	/**
	 * Match facades keyed by competition name concatenated with the raw round number, for example
	 * "Champions" and "2" give "Champions2".
	 */
	private static Map<String, FacadeMatchesRound> mapFacadeMatches;
	/**
	 * Maps an image name built by getNameImage to a bundled drawable resource id; it stays null
	 * until initHashMapDrawableCache runs.
	 */
	private static HashMap<String, Integer> hasMapDrawableCache;
	/**
	 * Comment type id to icon resource id, built lazily by getDrawableComment.
	 */
	public static HashMap<String, Integer> hashMapIdComments;
	
	/**
	 * Country and language codes cached from the device locale on first use; later locale changes
	 * are not picked up.
	 */
	public static String country;
	public static String language;
	
	public static QuinielaData quiniela;
	
	public static List<CountryData> countries;
	public static Map<String, Integer> mapWeather;
	
	public static synchronized void clearHashImages() {
	}
	
	public static final String ROUND_DIECISEISAVOS = "1x16";
	public static final String ROUND_OCTAVOS = "1x8";
	public static final String ROUND_CUARTOS = "1x4";
	public static final String ROUND_SEMIFINALES = "1x2";
	public static final String ROUND_FINAL = "final";
	/**
	 * Knockout round codes in play order; a numeric round n maps to index n-1, so round "1" here
	 * is "1x8".
	 */
	public static String[] championsStates = {ROUND_OCTAVOS, ROUND_CUARTOS, ROUND_SEMIFINALES, ROUND_FINAL};
	public static String[] copaReyStates = {ROUND_DIECISEISAVOS, ROUND_OCTAVOS, ROUND_CUARTOS, ROUND_SEMIFINALES, ROUND_FINAL};
	public static String[] europaStates = {ROUND_DIECISEISAVOS, ROUND_OCTAVOS, ROUND_CUARTOS, ROUND_SEMIFINALES, ROUND_FINAL};
	
	/**
	 * Obtiene el FacadeInit
	 * @throws Exception 
	 */
	public static synchronized FacadeInit getFacadeInit() throws Exception{
		// Uses the activity currently registered in InterfazGraficaAHeredar for the connectivity
		// check.
		return getFacadeInit(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
	}
	
	/**
	 * Obtiene el FacadeInit
	 * La primera vez que se llama lo parsea y la segunda vez solo si la information fue obtenida por mas del tiempo especificado
	 * @throws Exception 
	 */
	public static synchronized FacadeInit getFacadeInit(Activity activity) throws Exception{
		// With no connection the cached facade, possibly null, is returned after a toast and
		// nothing is refreshed.
		if(FilesDownloader.thereIsConnection(activity)){
			// Rebuilds when nothing is cached yet, or when the facade's own refresh interval has
			// passed since it was last called.
			if (facadeInit == null || isFacadeOutDate(facadeInit.getTimerActualizacionStatic(), facadeInit.getLastCalled())){
				try {
					// The facade is built from the device country; on failure the field is nulled
					// so the next call retries, and the exception reaches the caller.
					facadeInit = new FacadeInit(getCountryPhone());					
				} catch (Exception e) {
					e.printStackTrace();
					ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system, Toast.LENGTH_SHORT);
					facadeInit = null;
					throw e;
				}
				// A reload replaces the bitmap, drawable and weather maps and drops the gallery
				// list, so data tied to the old init data is fetched again.
				hashMapBitmapImages = new HashMap<String, Bitmap>();
				hashMapDrawableImages = new HashMap<String, Drawable>();
				mapWeather = new HashMap<String, Integer>();
				
				galleryImages = null;
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return facadeInit;
	}

	/**
	 * Obtiene la current fecha
	 */
	public static String getCurrentDate(){
		// Fetched once from the init facade's time service; after a failed fetch it holds "" and
		// the next call tries again.
		if (currentDate == null || currentDate.length() == 0){
			TimeServiceParser timeServiceParser = new TimeServiceParser(facadeInit.getTimeService());
			try {
				timeServiceParser.parse();
				currentDate = timeServiceParser.getDate();
			} catch (Exception e) {
				if (currentDate == null)
					currentDate = "";
			}
		}
		
		return currentDate;
	}
	
	/**
	 * Esta habilitado goles 3d
	 */
	public static boolean isGoles3dEnabled(){
		
		// Defaults to enabled, also before init has loaded; a non-empty app-market URL from the
		// init facade turns the feature off.
		boolean ret = true;
		
		if (facadeInit != null){
			String appMarket = facadeInit.getURLAppMarket();
			if (appMarket != null && appMarket.length() > 0)
				ret = false;
		}
		
		return ret;
	}
	
	/**
	 * Obtiene el current in Gallery de imagenes
	 * @param forzarParseo cuando requerimos una information actualizada lo hacemos parsear de nuevo
	 */
	public static synchronized List<GalleryData> getGalleryData(Context context, boolean forzarParseo){
		// Refetches when the list is missing, empty or a refresh is forced; without init data or a
		// gallery URL the result is an empty list.
		if (galleryImages == null || galleryImages.size() == 0 || forzarParseo){
			
			if (galleryImages != null)
				galleryImages.clear();
			else
				galleryImages = new ArrayList<GalleryData>();
			
			if (facadeInit != null){
				if (facadeInit.getURLGallery() != null){
					
					GalleryImagesJSONParser galleryJSONParser = new GalleryImagesJSONParser(facadeInit.getURLGallery()); 	
					
					galleryImages = galleryJSONParser.getImagesData();
				}
			}
		}
		return galleryImages;
	}
	
	/**
	 * Obtiene los datos de la quiniela
	 * @param forzarParseo cuando requerimos una information actualizada lo hacemos parsear de nuevo
	 */
	public static synchronized QuinielaData getQuinielaData(Context context, boolean forzarParseo){
		// Reuses the cached pool data unless forced; with no pool URL an empty QuinielaData is
		// cached so later calls skip the request.
		if (quiniela == null || forzarParseo){
			
			if (facadeInit != null && facadeInit.getURLQuiniela() != null){
					
					// SOAP envelope sent as the POST body; the @username and @password tokens are
					// replaced before sending.
					String sMessage = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Header><ServiceAuthHeaderGM xmlns=\"http://webservices.DotNetNuke.com/\"><Username>@username</Username><Password>@password</Password></ServiceAuthHeaderGM></soap:Header><soap:Body><DameQuiniela xmlns=\"http://webservices.DotNetNuke.com/\" /></soap:Body></soap:Envelope>";
			    	
			        sMessage = sMessage.replace("@username", "YOUR_SERVICE_USERNAME");
			        sMessage = sMessage.replace("@password", "YOUR_SERVICE_PASSWORD");
			        
					// The XML content type and the SOAPAction header select the remote operation
					// that the envelope names.
					List<BasicNameValuePair> cabeceras = new ArrayList<BasicNameValuePair>();
			    	cabeceras.add(new BasicNameValuePair("Content-Type", "text/xml; charset=utf-8"));
			    	cabeceras.add(new BasicNameValuePair("SOAPAction", "http://webservices.DotNetNuke.com/DameQuiniela"));

			    	HttpEntity respuesta =  HttpsManager.requestPost(context, facadeInit.getURLQuiniela(), cabeceras, sMessage);
					
			    	// Stays "" if reading the response fails, and the parser is then handed that
			    	// empty text.
			    	String rta = "";
			    	
					try {
						rta = EntityUtils.toString(respuesta);
						// The response holds escaped XML, so &lt; and &gt; are turned back into
						// angle brackets before parsing.
						rta = rta.replace("&lt;", "<").replace("&gt;", ">");

					} catch (ParseException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch(Exception e){
						e.printStackTrace();
					}
					
					QuinielaParser quinielaParser = new QuinielaParser(rta, true);
					// If parsing fails the field keeps its previous value, which may be null.
					try {
						quinielaParser.parse();
						quiniela = quinielaParser.getQuiniela(); 
					} catch (Exception e) {
						e.printStackTrace();
					}
			}else{
				quiniela = new QuinielaData();
			}
		}
		return quiniela;
	}

	//Projecting image Stadium
	public static Drawable getStadiumDrawable(String teamId){
		// Returns null when init data, the team id or the URL template is missing, or when the
		// download fails.
		Drawable d = null;
		if (facadeInit != null && teamId != null && teamId.length() > 0){
			String url = facadeInit.getURLTeamStadium();
			if (url != null){
				// The "%@" token in the stadium URL template is replaced with the team id.
				String pathImage = url.replace("%@", teamId);
				try {
					String pathDrawable = FilesDownloader.downloadFile(pathImage).getAbsolutePath();
					d = BitmapDrawable.createFromPath(pathDrawable);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return  d;
	}
	
	/**
	 * Looks up only the bundled logos; it returns null until the drawable map has been built by
	 * getImageView or getHasMapDrawableCache.
	 */
	public static Drawable getTeamLogo(Context context, Team team){
		Drawable drawable = null;
		
		if (team != null && context != null){
			if (hasMapDrawableCache != null){
				Integer img = hasMapDrawableCache.get( getNameImage(team.getImage()));
				if (img != null && img > 0){
					drawable = context.getResources().getDrawable(img);
				}
			}
		}
		
		return drawable;
	}
	
	/**
	 * Resolves the team by id from the first championship's team list, then from the second, and
	 * maps its image URL to a bundled logo.
	 */
	public static Drawable getTeamLogo(Context context, Long teamId){
		
		Drawable drawable = null;
		
		Team team = null;
		boolean enc = false;
		try {
			// getFacadeTeams may hit the network on the first lookup of a stage; its errors are
			// logged so the second list is still tried.
			FacadeTeams facadeTeams = getFacadeTeams(ConstantGeneric.CHAMPIONSHIP_BBVA_ID);
			if (facadeTeams != null && teamId != null){
				List<Team> lTeams = facadeTeams.getListTeam();
				for(int i = 0; i < lTeams.size() && !enc; i++){
					Team teamAux = lTeams.get(i);
					if (teamAux.getId().equals(teamId)){
						enc = true; 
						team = teamAux;
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		// Searched only when the first championship list did not contain the id.
		if (!enc){
			try {
				FacadeTeams facadeTeams = getFacadeTeams(ConstantGeneric.CHAMPIONSHIP_ADELANTE_ID);
				if (facadeTeams != null){
					List<Team> lTeams = facadeTeams.getListTeam();
					for(int i = 0; i < lTeams.size() && !enc; i++){
						Team teamAux = lTeams.get(i);
						if (teamAux.getId().equals(teamId)){
							enc = true; 
							team = teamAux;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Same lookup as the Team overload: null when the team was not found, the map is not built
		// or no bundled logo matches.
		if (enc && team != null && context != null){
			if (hasMapDrawableCache != null){
				Integer img = hasMapDrawableCache.get(getNameImage(team.getImage()));
				if (img != null && img > 0){
					drawable = context.getResources().getDrawable(img);
				}
			}
		}
		
		return drawable;
	}

	/**
	 * Obtiene el codigo del equipo favorito por su nombre
	 * @param context La context
	 * @param teamName El teamName
	 */
	public static String getFavTeamCodeByTeamName(Context context, String teamName){
		
		// Returns "" when the name is null or no entry matches; the name comparison is exact and
		// case-sensitive, and the first match wins.
		String ret = "";
		
		if (teamName != null){
			favTeams = getFavTeamsList(context);
			if (favTeams != null){
				boolean enc = false;
				int tam = favTeams.size();
				for (int i = 0; i < tam && !enc; i++) {
					FavTeamData fav = favTeams.get(i);
					if (fav.getFavTeamName().equals(teamName)){
						ret = fav.getFavTeamCode();
						enc = true;
					}
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Obtiene la lista de paises
	 */
	public static synchronized List<CountryData> getCountryList(Context context){
		// Parsed from the bundled web_country.csv asset with ";" separators and reloaded whenever
		// the cached list is empty.
		if (countries == null || countries.size() == 0 ){
			countries = new ArrayList<CountryData>();
			try {
				InputStream instream = context.getAssets().open("web_country.csv");
				CountryCSVParser parser = new CountryCSVParser(instream, ";");
				if (parser != null){
					countries = parser.getDatos();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Closes any shown progress dialog once parsing ends, whether it succeeded or not.
			AlertProgressBar.dismiss();
		}
		return countries;
	}
	
	public static List<FavTeamData> favTeams;
	
	/**
	 * Obtiene el current in equipos fav
	 */
	public static synchronized List<FavTeamData> getFavTeamsList(Context context){
		// Parses the same web_team.csv asset as getTeamList, but into FavTeamData records.
		if (favTeams == null || favTeams.size() == 0 ){
			favTeams = new ArrayList<FavTeamData>();
			try {
				InputStream instream = context.getAssets().open("web_team.csv");
				FavTeamsCSVParser parser = new FavTeamsCSVParser(instream, ";");
				if (parser != null){
					favTeams = parser.getDatos();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return favTeams;
	}

	public static List<TeamData> teams;

	public static Map<String, TeamDetails> teamDetailsMap;
	
	/**
	 * Obtiene el current in team_details
	 */
	public static synchronized TeamDetails getTeamDetails(String teamId){
		// Returns an empty TeamDetails instead of null for a null id, a failed load or an unknown
		// id.
		TeamDetails team = new TeamDetails();
		
		if (teamId != null){			
			// The remote CSV is loaded once; if loading fails the map stays null and the next call
			// retries.
			if (facadeInit != null && teamDetailsMap == null){
				try {
					TeamDetailsCSVParser parser;
					parser = new TeamDetailsCSVParser(new URL(facadeInit.getURLTeamDetails()), ";");
					teamDetailsMap = parser.getDatos(); 
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}										

			if (teamDetailsMap != null){
				if (teamDetailsMap.containsKey(teamId)){
					team = teamDetailsMap.get(teamId);
				}
			}
		}
		return team;
	}
	
	/**
	 * Obtiene el current in equipos de un campeonato
	 */
	public static synchronized List<Team> getTeamListByChampionshipName(Long championshipId){
		// Wraps getFacadeTeams and turns any failure or missing facade into an empty list.
		List<Team> teams = new ArrayList<Team>();
		try {

			FacadeTeams facadeTeamsBBVA = getFacadeTeams(championshipId);
			
			if (facadeTeamsBBVA != null)
				teams = facadeTeamsBBVA.getListTeam();								
		} catch (Exception e) {
			e.printStackTrace();
		}
		return teams;
	} 
	
	/**
	 * Obtiene el current in equipos
	 */
	public static synchronized List<TeamData> getTeamList(Context context){
		// Parsed from the bundled web_team.csv asset and reparsed whenever the cached list is
		// empty.
		if (teams == null || teams.size() == 0 ){
			teams = new ArrayList<TeamData>();
			try {
				InputStream instream = context.getAssets().open("web_team.csv");
				TeamCSVParser parser = new TeamCSVParser(instream, ";");
				if (parser != null){
					teams = parser.getDatos();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return teams;
	}
	
	public static List<NewsVideo> videos = null;
	public static List<VideoData3D> videos3D = null;
	
	/**
	 * Obtiene el current in videos
	 */
	public static synchronized List<NewsVideo> getVideos(){
		
		// Returns null before init data exists; an empty list triggers a new fetch on the next
		// call.
		if (facadeInit != null){
			if (videos == null || videos.size() == 0 ){
				
				VideosParser parser = new VideosParser(facadeInit.getURLVideos());
				// Left empty if parsing fails, so later calls retry.
				videos = new ArrayList<NewsVideo>();
				
				try {
					parser.parse();
					videos = parser.getListVideos();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return videos;
	}
	
	/**
	 * Obtiene el current in videos 3D
	 */
	public static synchronized List<VideoData3D> getVideos3D(){
		
		if (facadeInit != null){
			// Same retry-on-empty rule as getVideos; a null parser result becomes an empty list.
			if (videos3D == null || videos3D.size() == 0 ){
				
				Video3DParser parser  = new Video3DParser(facadeInit.getURLGoles3d());
				
				try {
					parser.parse();
					videos3D = parser.getListVideos();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if (videos3D == null)
					videos3D = new ArrayList<VideoData3D>();
			}
		}
		
		return videos3D;
	}
	
	/**
	 * Obtiene el FacadeNews
	 * @throws Exception 
	 */
	public static synchronized FacadeNews getFacadeNews() throws Exception{
		
		if(FilesDownloader.thereIsConnection()){
			// Makes sure the init facade is loaded and current before its URLs and refresh
			// interval are read.
			getFacadeInit();		
			String languageActual = getLanguagePhone();
			
			// Also rebuilt when the cached language differs from the current one, since the feed
			// URL depends on the language.
			if (facadeNews == null
					|| isFacadeOutDate(facadeInit.getTimerActualizacionStatic(), facadeNews.getLastCalled())
					|| !languageActual.equalsIgnoreCase(language)) {
				try {
					String urlNews;
					// "ES" selects the Spanish news URL; every other language uses the English
					// one.
					if (languageActual.equalsIgnoreCase("ES"))
						urlNews = facadeInit.getURLNoticias();
					else
						urlNews = facadeInit.getURLNoticiasEn();
					facadeNews = new FacadeNews(urlNews);
					facadeNews.parse();
				} catch (Exception e) {
					ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system,Toast.LENGTH_SHORT);
					e.printStackTrace();
					// Cleared on failure so the next call rebuilds instead of serving a broken
					// facade.
					facadeNews = null;
					throw e;
				}
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
		return facadeNews;
	}
	
	/**
	 * Obtiene FacadeRoundActual
	 * @throws Exception 
	 */
	public static synchronized FacadeRoundActual getFacadeRoundActual() throws Exception{
		if(FilesDownloader.thereIsConnection()){
			getFacadeInit();		
			// Refreshed on the same interval as the init facade and reused until it expires.
			if (facadeRoundActual == null || isFacadeOutDate(facadeInit.getTimerActualizacionStatic(), facadeRoundActual.getLastCalled())){
				
				try {
					facadeRoundActual = new FacadeRoundActual(facadeInit.getURLJornadaActual());
				} catch (Exception e) {
					ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system,Toast.LENGTH_SHORT);
					e.printStackTrace();
					facadeRoundActual = null;
					throw e;
				}
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return facadeRoundActual;
	}
	
	/**
	 * Obtiene FacadeMyTeam
	 * @throws Exception 
	 */
	public static synchronized FacadeMyTeam getFacadeMyTeam(String idTeam) throws Exception{
		
		// Built fresh on every call; it is null when there is no connection.
		FacadeMyTeam facadeMyTeams = null;
		
		if(FilesDownloader.thereIsConnection()){
			getFacadeInit();
			try {
				facadeMyTeams = new FacadeMyTeam(getFacadeInit().getURLMiEquipoPartidos(), idTeam);
			} catch (Exception e) {
				ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system,Toast.LENGTH_SHORT);
				e.printStackTrace();
				throw e;
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return facadeMyTeams;
	}
	
	/**
	 * Obtiene FacadeTeams
	 * @throws Exception 
	 */
	public static synchronized FacadeTeams getFacadeTeams(Long idStage) throws Exception{
		
		FacadeTeams facadeTeams = null;
		
		// Created lazily so the first call of any stage can store into it.
		if (facadeTeamsMap == null)
			facadeTeamsMap = new HashMap<Long, FacadeTeams>();
		
		// A stage fetched once is served from the map from then on; with no connection null is
		// returned and nothing is stored.
		if (!facadeTeamsMap.containsKey(idStage)){
		
			if(FilesDownloader.thereIsConnection()){
				getFacadeInit();
				try {
					facadeTeams = new FacadeTeams(getFacadeInit().getURLEquiposStageFK(), idStage);
					
					if (facadeTeams != null)
						facadeTeamsMap.put(idStage, facadeTeams);
					
				} catch (Exception e) {
					ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system,Toast.LENGTH_SHORT);
					e.printStackTrace();
					throw e;
				}
			}else{
				ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
			}
		}else{
			facadeTeams = facadeTeamsMap.get(idStage);
		}
			
		return facadeTeams;
	}
	
	
	/**
	 * Obtiene FacadeStanding
	 * @throws Exception 
	 */
	public static synchronized FacadeStanding getFacadeStandings(Long idStage) throws Exception{
		
		// Never cached: each call builds a new standings facade for the stage.
		FacadeStanding facadeStanding = null; 
		
		if(FilesDownloader.thereIsConnection()){
			getFacadeInit();
			try {
				facadeStanding = new FacadeStanding(getFacadeInit().getURLClasificacion(), idStage);
			} catch (Exception e) {
				ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system,Toast.LENGTH_SHORT);
				e.printStackTrace();
				throw e;
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return facadeStanding;
	}
	
	/**
	 * Obtiene el FacadeMatchesRound
	 * Usa el guardado si es el round actual y ya esta en cache; en otro caso lo pide a la API
	 * @throws Exception 
	 */
	public static synchronized FacadeMatchesRound getFacadeMatchesRoundCache(String round, String competition) throws Exception{
		
		FacadeMatchesRound facadeMatchesRound = null;
		
		if (mapFacadeMatches == null)
			mapFacadeMatches = new HashMap<String, FacadeMatchesRound>();
		
		// Returns null when the round or competition is null.
		if (round != null && competition != null){
			try{
				// Key format must match the one written in getFacadeMatchesRoundFromPetition.
				FacadeMatchesRound cached = mapFacadeMatches.get(competition + round);
				String roundActual = getRoundActual(competition).getNumber();

				// Only the current round is served from the cache; any other round, or a cache
				// miss, is fetched again.
				if (cached != null && roundActual.equals(round))
					facadeMatchesRound = cached;
				else
					facadeMatchesRound = getFacadeMatchesRoundFromPetition(round,competition);
				
			} catch(NullPointerException npe){
				// getRoundActual yields null when no current round matches the competition, which
				// is caught here and logged; null is returned.
				Log.e(tag,"Can't obtain the current round from competition "+competition);
			}
		}
		
		return facadeMatchesRound;
	}
	
	/**
	 * Obtiene FacadeMatchesRound
	 * Siempre va hacia el API para conseguirlo
	 * @throws Exception 
	 */
	public static synchronized FacadeMatchesRound getFacadeMatchesRoundFromPetition(String round, String competition) throws Exception{
		
		FacadeMatchesRound facadeMatchesRound = null;
		
		if (mapFacadeMatches == null)
			mapFacadeMatches = new HashMap<String, FacadeMatchesRound>();
		
		if(FilesDownloader.thereIsConnection()){
			try{
				// Defaults to the first league stage; the substring checks below override it, and
				// the first matching check wins.
				Long idStage = getFacadeInit().getBBVAStageFK();
				
				if(competition.contains("LIGA Adelante"))
					idStage = getFacadeInit().getAdelanteStageFK();
				else if(competition.contains("Champions"))
					idStage = getFacadeInit().getChampionsStageFK();
				else if(competition.contains("Copa del Rey"))
					idStage = getFacadeInit().getCopaReyStageFK();
				else if(competition.contains("Europa League"))
					idStage = getFacadeInit().getEuropaLeagueStageFK();
				
				// Knockout competitions turn the numeric round into a stage code such as "1x4" for
				// the request.
				String roundString = getRoundString(competition, round);
				
				facadeMatchesRound = new FacadeMatchesRound(getFacadeInit().getURLPartidos(), idStage, roundString, competition);
				
				// Stored under the raw round number, not the code, so cache lookups by number find
				// it.
				mapFacadeMatches.put(competition + round, facadeMatchesRound);
				
			}catch(Exception e){
				ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_problems_system,Toast.LENGTH_SHORT);
				e.printStackTrace();
				
				throw e;
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return facadeMatchesRound;
	}
	
	
	
	/**
	 * Pasa el nuevo round al string correspondiente al round
	 * esto solo es necesario para ciertas competiciones
	 * @param competition
	 * @param round
	 */
	public static synchronized String getRoundString(String competition, String round){
		
		// Falls back to the round as given for other competitions, non-numeric input, an
		// out-of-range number or a null competition.
		String ret = round;
		
		try {
			if (competition.contains("Champions")){
				Integer roundInt = Integer.parseInt(round);
				// Example: round "2" gives championsStates[1], "1x4"; round "5" is out of range
				// and leaves "5" unchanged.
				ret =  championsStates[roundInt-1];
			} else if (competition.contains("Copa del Rey")){
				Integer roundInt = Integer.parseInt(round);
				ret =  copaReyStates[roundInt-1];
			} else if (competition.contains("Europa League")){
				Integer roundInt = Integer.parseInt(round);
				ret =  europaStates[roundInt-1];
			} 
		} catch (Exception e) {
			//Quiere decir que no es un numero
		}

		return ret;
	}
	
	public static synchronized String getRoundStringTwitter(Context context, String competition, String round){
		
		// An unknown competition leaves the pattern empty, so the result is just "#".
		String roundStringTweet = "";
		
		// Names are compared exactly; the "%@" token in a pattern is replaced with the round, so
		// "LIGA Adelante" with round "7" gives "#LigaAdelanteJ7".
		if (competition.equals("LIGA BBVA"))
			roundStringTweet = "LigaBBVAJ%@";
		else if (competition.equals("LIGA Adelante"))
			roundStringTweet = "LigaAdelanteJ%@";
		else if (competition.equals("Copa del Rey"))
			roundStringTweet = "coparey";
		else if (competition.equals("Champions"))
			roundStringTweet = "champions";
		else if (competition.equals("Europa League"))
			roundStringTweet = "europaL";
		
		//Replace de muesca
		roundStringTweet = roundStringTweet.replace("%@", round);
		
		//Add the #
		roundStringTweet = "#" + roundStringTweet;

		return roundStringTweet;
		
	}
	
	/**
	 * Pasa el round string al round que se debe mostrar al usuario 
	 * esto solo es necesario para ciertas competiciones
	 * @param competition
	 * @param round
	 */
	public static synchronized String getRoundStringRepresentation(Context context, String competition, String round){
		
		// First maps a numeric round to its stage code, then replaces a known code with its
		// localized label; any other value is returned unchanged.
		String ret = getRoundString(competition, round);
		
		try {
			if (ret.equals(ROUND_DIECISEISAVOS))
				ret =  context.getString(R.string.dieciseisavos);
			else if (ret.equals(ROUND_OCTAVOS))
				ret =  context.getString(R.string.octavos);
			else if (ret.equals(ROUND_CUARTOS))
				ret =  context.getString(R.string.cuartos);
			else if (ret.equals(ROUND_SEMIFINALES))
				ret =  context.getString(R.string.semifinales);
			else if (ret.equals(ROUND_FINAL))
				ret =  context.getString(R.string.finales);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}
	
	/**
	 * Obtiene el numero del round original
	 * @param competition
	 * @param roundString
	 */
	public static synchronized int getRoundNumber(String competition, String roundString){
		
		// Stays -1 when nothing matches, so the final increment makes 0 the not-found result.
		int ret = -1;
		
		try {
			if (competition.contains("Champions")){
				// The loop stops at the first match; for example "1x4" is found at index 1 and the
				// method returns 2.
				for (int i = 0; i < championsStates.length && ret < 0; i++){
					String actual = championsStates[i];
					if (actual.equals(roundString))
						ret = i;
				}
			}else if (competition.contains("Copa del Rey")){
				for (int i = 0; i < copaReyStates.length && ret < 0; i++){
					String actual = copaReyStates[i];
					if (actual.equals(roundString))
						ret = i;
				}
			} else if (competition.contains("Europa League")){
				for (int i = 0; i < europaStates.length && ret < 0; i++){
					String actual = europaStates[i];
					if (actual.equals(roundString))
						ret = i;
				}
			} else {
				try{
					// League rounds are numeric; "5" becomes 4 here and 5 after the increment, and
					// non-numeric text leaves -1.
					ret = Integer.parseInt(roundString) - 1;
				} catch( Exception e){
					// Nothing, that is set as default
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		//Se Suma el valor pues las listas comienzan desde 0, y los roundPickers comienzan desde 1
		ret++;
		return ret;
	}

	/**
	 * Actualiza todos los FacadeMatchesRound actuales
	 * Mapeados en LfpData.mapFacadeMatches
	 * @throws Exception 
	 */
	public static synchronized void updateFacadeMatchesRoundsActual() throws Exception{
		
		// Refetches the current round of every competition from the API, replacing the cached
		// entries, and then re-points matchActual at the refreshed match object.
		FacadeRoundActual facadeRoundActual = LfpData.getFacadeRoundActual();
		
		List<Round> listRound = facadeRoundActual.getListRound();
		
		for (Round round: listRound){				
			LfpData.getFacadeMatchesRoundFromPetition(round.getNumber(), round.getNameCompetition()); 			
		}
		
		updateMatchActual();
	}
	
	/**
	 * actualiza el partido actual
	 */
	public static synchronized void updateMatchActual(){
		// matchActual is replaced only when a cached round holds a match with the same id,
		// compared ignoring case; otherwise it keeps the old object.
		boolean matchFound = false;
		
		if (matchActual != null) {
			
			     
			if (mapFacadeMatches != null && mapFacadeMatches.size() > 0){
				
				// Copies the map values into a list so they can be walked by index, stopping at
				// the first match.
				List<FacadeMatchesRound> list = new ArrayList<FacadeMatchesRound>(); 
				
				list.addAll(mapFacadeMatches.values());
				
				int tam = list.size();
				for (int i = 0; i < tam && !matchFound; i++){
					
					FacadeMatchesRound facadeMatch = list.get(i);
					if (facadeMatch != null){
						List<Match> listMatchs = facadeMatch.getListMatch();
						
						if (listMatchs != null){
							String idActual = matchActual.getId();
									
							int size = listMatchs.size();
			 				for (int j = 0; j < size && !matchFound; j++) {
			 					Match auxMatch = listMatchs.get(j);
			 					if (idActual.equalsIgnoreCase(auxMatch.getId())) {
			 						matchActual = auxMatch;
			 						matchFound = true;
			 					}
			 				} // for
						
						}					
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Obtiene FacadeComments
	 * @throws Exception 
	 */
	public static synchronized FacadeComments getFacadeComments(String idMatch) throws Exception{
		
		// Unlike the other network getters, a fetch or parse failure is rethrown without a toast.
		FacadeComments facadeComments = null;
		
		if(FilesDownloader.thereIsConnection()){
			getFacadeInit();
			try {
				String urlComments;
				// "ES" selects the Spanish commentary URL; any other language uses the English
				// one.
				if (getLanguagePhone().equalsIgnoreCase("ES"))
					urlComments = facadeInit.getURLComentariosPartido();
				else
					urlComments = facadeInit.getURLComentariosPartidoEn();
				
				facadeComments = new FacadeComments(urlComments, idMatch);
				facadeComments.parse();
			} catch (Exception e) {
				throw e;
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return facadeComments;
	}
	
	/**
	 * Obtiene HashMap de goles y comentarios
	 */
	public static synchronized Map<Integer, Gol3dData> getGoles3dMap(String idMatch){
		
		// Returns an empty map when offline, when init data or the URL is missing, or when parsing
		// fails; each call fetches again.
		Map<Integer, Gol3dData> golesMap = new HashMap<Integer, Gol3dData>();
		
		if(FilesDownloader.thereIsConnection()){
			if (facadeInit != null && idMatch != null){
				String urlGoles = facadeInit.getURLGolesComentarios();

				if (urlGoles != null){
					// The "%@" token in the goals URL template is replaced with the match id.
					urlGoles = urlGoles.replace("%@", idMatch);
					
					GolesComentariosParser golesComentariosParser = new GolesComentariosParser(urlGoles);
					try {
						golesComentariosParser.parse();
						golesMap = golesComentariosParser.getGolesMap();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return golesMap;
	}
	
	/**
	 * Obtiene lista de goles y comentarios
	 */
	public static synchronized List<Gol3dData> getGoles3dList(String idMatch){
		
		// Same fetch as getGoles3dMap, but it returns the parser's list form.
		List<Gol3dData> golesList = new ArrayList<Gol3dData>();
		
		if(FilesDownloader.thereIsConnection()){
			if (facadeInit != null && idMatch != null){
				String urlGoles = facadeInit.getURLGolesComentarios();
				
				if (urlGoles != null){
					urlGoles = urlGoles.replace("%@", idMatch);
					
					GolesComentariosParser golesComentariosParser = new GolesComentariosParser(urlGoles);
					try {
						golesComentariosParser.parse();
						golesList = golesComentariosParser.getGolesList();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}else{
			ToastAsinc.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.error_connection_problem, Toast.LENGTH_SHORT);
		}
			
		return golesList;
	}
	
	/**
	 * The match the user has open; updateMatchActual swaps it for the refreshed object with the
	 * same id.
	 */
	public static Match matchActual;
	
	/**
	 * Obtiene el round actual
	 * @throws Exception 
	 */
	public static Round getRoundActual(String nameCompetition) throws Exception{
		
		// Can throw when getFacadeRoundActual returns null while offline;
		// getFacadeMatchesRoundCache catches that NullPointerException.
		Round currentRound = null;
		FacadeRoundActual facadeRoundActual = getFacadeRoundActual();
		
		List<Round> listRound = facadeRoundActual.getListRound();
		
		for(Round round: listRound){
			// Matches by substring and keeps the last round that matches, or null when none does.
			if (round.getNameCompetition().contains(nameCompetition)){
				currentRound =  round;
			}
		}
		
		return currentRound;
	}
	
	/**
	 * Determina si es un partido que esta en juego o no para togglear graficos
	 */
	public static int getEstadoPartido(Match match){
		
		// Codes: 0 live, 1 not started, 2 finished, -1 for any other status; the live list is
		// checked first, so it wins on overlap.
		int estado = -1;
		
		String estadoPartido = match.getStatus(); 
		
		if (isEstadoInList(estadoPartido, ConstantGeneric.LIST_ESTADO_EN_VIVO))
			estado = 0;
		else if (isEstadoInList(estadoPartido, ConstantGeneric.LIST_ESTADO_FINALIZADO))
			estado = 2;
		else if (isEstadoInList(estadoPartido, ConstantGeneric.LIST_ESTADO_NO_COMENZADO))
			estado = 1;
		
		return estado;
	}

	/**
	 * Determina si el estado del partido esta en la lista del estado a evaluar
	 * @param estado
	 * @param listEstadoToEvaluate
	 */
	public static boolean isEstadoInList(String estado, String[] listEstadoToEvaluate){
		
		boolean isEstadoInList = false;
		
		// Compares ignoring case and scans the whole list even after a match.
		for(String estadoList : listEstadoToEvaluate){
			if (estado.equalsIgnoreCase(estadoList))
				isEstadoInList = true;				
		}
		
		return isEstadoInList;		
	}
	
	/**
	 * Determina si un facade esta vencido
	 * @param intervalInMiliSeconds tiempo maximo de expiracion del facade en milisegundos
	 * @param calendarLastCalled La ultima llamada al facade
	 * @return True si ha vencido/expirado 
	 */
	public static boolean isFacadeOutDate(Long intervalInMiliSeconds, Calendar calendarLastCalled) {
		
		boolean isFacadeOutDate = false;
		
		Calendar calendarNow = new GregorianCalendar();
		// Moves "now" back by the interval; for example, with a 60000 ms interval and a last call
		// 90 s ago, the shifted time is still after it, so the facade is expired.
		calendarNow.add(GregorianCalendar.MILLISECOND, intervalInMiliSeconds.intValue()*-1);
		
		if (calendarNow.after(calendarLastCalled))
			isFacadeOutDate = true;
		
		return isFacadeOutDate;
	}
	
	/**
	 * Return list comentarios solo goles
	 * @param listAllComments La lista de comentarios
	 */
	public static List<Comment> getListCommentsOnlyGoals(List<Comment> listAllComments){
		
		List<Comment> listCommentGoals = new ArrayList<Comment>();
		
		// Keeps only comments whose type equals "6", ignoring case; comments with no type are
		// skipped.
		for(Comment comment : listAllComments){
			if (comment.getCommentType() != null && comment.getCommentType().equalsIgnoreCase("6"))
				listCommentGoals.add(comment);
		}
		
		return listCommentGoals;
	}
	
	public static String currentDate;
	
	public static String getCountryPhone(){
		// Read once from the default locale; for example a Spain locale gives "ES".
		if (country == null){
			Locale locale = Locale.getDefault();
			country = locale.getCountry();
		}
		
		return country;
	}
	
	public static String getLanguagePhone(){
		if (language == null){
			Locale locale = Locale.getDefault();
			 
			// Any language other than Spanish is stored as "EN", so only two values are ever
			// produced.
			if (locale.getLanguage().equalsIgnoreCase("ES"))
				language = "ES";
			else
				language = "EN";
		}
		 
		return language;
	}
	
	
	
	public static List<GalleryData> galleryImages;
	
	/**
	 * Keys follow the folder_file form produced by getNameImage for team logo URLs.
	 */
	private static void initHashMapDrawableCache() {
		hasMapDrawableCache = new HashMap<String, Integer>();
		hasMapDrawableCache.put("Albacete_t1.png",R.drawable.albacete_t1);
		hasMapDrawableCache.put("Alcorcon_t1.png",R.drawable.alcorcon_t1);
		hasMapDrawableCache.put("Alcoyano_t1.png",R.drawable.alcoyano_t1);
		hasMapDrawableCache.put("Almeria_t1.png",R.drawable.almeria_t1);
		hasMapDrawableCache.put("Athletic_t1.png",R.drawable.athletic_t1);
		hasMapDrawableCache.put("Atletico_t1.png",R.drawable.atletico_t1);
		hasMapDrawableCache.put("BarcelonaB_t1.png",R.drawable.barcelona_b_t1);
		hasMapDrawableCache.put("Barcelona_t1.png",R.drawable.barcelona_t1);
		hasMapDrawableCache.put("Betis_t1.png",R.drawable.betis_t1);
		hasMapDrawableCache.put("Cartagena_t1.png",R.drawable.cartagena_t1);
		hasMapDrawableCache.put("Celta_t1.png",R.drawable.celta_t1);
		hasMapDrawableCache.put("Cordoba_t1.png",R.drawable.cordoba_t1);
		hasMapDrawableCache.put("Deportivo_t1.png",R.drawable.deportivo_t1);
		hasMapDrawableCache.put("Elche_t1.png",R.drawable.elche_t1);
		hasMapDrawableCache.put("Espanyol_t1.png",R.drawable.espanyol_t1);
		hasMapDrawableCache.put("Getafe_t1.png",R.drawable.getafe_t1);
		hasMapDrawableCache.put("Gimnastic_t1.png",R.drawable.gimnastic_t1);
		hasMapDrawableCache.put("Girona_t1.png",R.drawable.girona_t1);
		hasMapDrawableCache.put("Granada_t1.png",R.drawable.granada_t1);
		hasMapDrawableCache.put("Guadalajara_t1.png",R.drawable.guadalajara_t1);
		hasMapDrawableCache.put("Hercules_t1.png",R.drawable.hercules_t1);
		hasMapDrawableCache.put("Huesca_t1.png",R.drawable.huesca_t1);
		hasMapDrawableCache.put("LasPalmas_t1.png",R.drawable.las_palmas_t1);
		hasMapDrawableCache.put("Levante_t1.png",R.drawable.levante_t1);
		hasMapDrawableCache.put("Lugo_t1.png",R.drawable.lugo_t1);
		hasMapDrawableCache.put("Malaga_t1.png",R.drawable.malaga_t1);
		hasMapDrawableCache.put("Mallorca_t1.png",R.drawable.mallorca_t1);
		hasMapDrawableCache.put("Mirandes_t1.png",R.drawable.mirandes_t1);
		hasMapDrawableCache.put("Murcia_t1.png",R.drawable.murcia_t1);
		hasMapDrawableCache.put("Numancia_t1.png",R.drawable.numancia_t1);
		hasMapDrawableCache.put("Osasuna_t1.png",R.drawable.osasuna_t1);
		hasMapDrawableCache.put("Ponferradina_t1.png",R.drawable.ponferradina_t1);
		hasMapDrawableCache.put("Racing_t1.png",R.drawable.racing_t1);
		hasMapDrawableCache.put("Rayo_t1.png",R.drawable.rayo_t1);
		hasMapDrawableCache.put("RealMadrid_t1.png",R.drawable.real_madrid_t1);
		hasMapDrawableCache.put("RealSociedad_t1.png",R.drawable.real_sociedad_t1);
		hasMapDrawableCache.put("Recreativo_t1.png",R.drawable.recreativo_t1);
		hasMapDrawableCache.put("Sabadell_t1.png",R.drawable.sabadell_t1);
		hasMapDrawableCache.put("Salamanca_t1.png",R.drawable.salamanca_t1);
		hasMapDrawableCache.put("Sevilla_t1.png",R.drawable.sevilla_t1);
		hasMapDrawableCache.put("Sporting_t1.png",R.drawable.sporting_t1);
		hasMapDrawableCache.put("Tenerife_t1.png",R.drawable.tenerife_t1);
		hasMapDrawableCache.put("Valencia_t1.png",R.drawable.valencia_t1);
		hasMapDrawableCache.put("Valladolid_t1.png",R.drawable.valladolid_t1);
		hasMapDrawableCache.put("Villareal_t1.png",R.drawable.villareal_t1);
		hasMapDrawableCache.put("VillarrealB_t1.png",R.drawable.villarreal_b_t1);
		hasMapDrawableCache.put("Xerez_t1.png",R.drawable.xerez_t1);
		hasMapDrawableCache.put("Zaragoza_t1.png",R.drawable.zaragoza_t1);
	
	}
	
	/**
	 * Keys are comment type ids; "default" is the fallback icon for unmapped ids.
	 */
	private static void initHashMapDrawableComments() {
		hashMapIdComments = new HashMap<String, Integer>();
		hashMapIdComments.put("3",R.drawable.ic_ev_3);
		hashMapIdComments.put("4",R.drawable.ic_ev_4);
		hashMapIdComments.put("5",R.drawable.ic_ev_5);
		hashMapIdComments.put("6",R.drawable.ic_ev_6);
		hashMapIdComments.put("7",R.drawable.ic_ev_7);
		hashMapIdComments.put("8",R.drawable.ic_ev_8);
		hashMapIdComments.put("9",R.drawable.ic_ev_9);
		hashMapIdComments.put("10",R.drawable.ic_ev_10);
		hashMapIdComments.put("11",R.drawable.ic_ev_11);
		hashMapIdComments.put("12",R.drawable.ic_ev_12);
		hashMapIdComments.put("13",R.drawable.ic_ev_13);
		hashMapIdComments.put("14",R.drawable.ic_ev_14);
		hashMapIdComments.put("15",R.drawable.ic_ev_15);
		hashMapIdComments.put("16",R.drawable.ic_ev_16);
		hashMapIdComments.put("25",R.drawable.ic_ev_25);
		hashMapIdComments.put("default",R.drawable.ic_ev_normal);
	}
	
	/**
	 * Projects the image comment type
	 */
	public static Drawable getDrawableComment(Context context, String idComment){
		if (hashMapIdComments == null){
			initHashMapDrawableComments();
		}
		// A null or unmapped id falls back to the "default" icon, so a resource id is always
		// found.
		Integer img = hashMapIdComments.get(idComment);
		if (img == null)
			img = hashMapIdComments.get("default");

		return context.getResources().getDrawable(img);
	}
	
	/**
	 * Joins the last two path segments with "_", for example ".../Barcelona/t1.png" gives
	 * "Barcelona_t1.png"; with two or fewer segments only the last one is kept, and null or ""
	 * gives "".
	 */
	public static String getNameImage(String imageURL) {
		String nameImage = "";
		if (imageURL != null && imageURL.length() > 0){
			String[] temporTeamSplit = imageURL.split("/");
			if (temporTeamSplit.length > 2)
				nameImage = temporTeamSplit[temporTeamSplit.length - 2] + "_" + temporTeamSplit[temporTeamSplit.length - 1];
			else
				nameImage = temporTeamSplit[temporTeamSplit.length - 1];
		}
		return nameImage;
	}
	
	/**
	 * Obtiene la image del url
	 * Solo toma el name del string para buscar la image localmente, 
	 * sino la descarga en segundo plano
	 */
	public static void getImageView(String dstURL, ImageView holderImage, int width, int height) {
		getImageView( dstURL,  holderImage,  width,  height, false);
	}
	
	/**
	 * Obtiene la image del url
	 * Solo toma el name del string para buscar la image localmente, 
	 * sino la descarga en segundo plano
	 */
	public static void getImageView(String dstURL, ImageView holderImage, int width, int height, boolean debug) {
		
		// Builds the bundled logo map on first use, so later lookups never see a null map.
		if (hasMapDrawableCache == null){
			initHashMapDrawableCache();
		}
		String nameImage = getNameImage(dstURL);
		
		Integer img = hasMapDrawableCache.get(nameImage);
								
		// A bundled match is set at once on the calling thread; otherwise a background thread
		// downloads the image into the view.
		if (img != null && img > 0){
			holderImage.setImageDrawable(holderImage.getContext().getResources().getDrawable(img));
			
			if (debug)
				Log.d(tag,"Entra en la imagennnn. "+nameImage);
			
		} else{
			if (debug)
				Log.d(tag,"NOOOO Entra en la imagennnn. "+nameImage);
			new ThreadDownloadDrawableAndSetToImageViews( holderImage, dstURL, nameImage, width, height).start();
		}
	}
	
	public static void getImageView(String dstURL, ImageView holderImage, AlertProgressBar waitingProgressBar, int width, int height) {
		
		if (hasMapDrawableCache == null){
			initHashMapDrawableCache();
		}
		String nameImage = getNameImage(dstURL);
		
		Integer img = hasMapDrawableCache.get(nameImage);
								
		// On a bundled hit the progress dialog is closed here; on a miss it is passed to the
		// download thread.
		if (img != null && img > 0){
			holderImage.setImageDrawable(holderImage.getContext().getResources().getDrawable(img));
			AlertProgressBar.dismiss();
		} else{
			new ThreadDownloadDrawableAndSetToImageViews( holderImage, dstURL, nameImage, width, height, waitingProgressBar).start();
		}
	}

	/**
	 * Public accessor that builds the map on first use, so callers never receive null.
	 */
	public static HashMap<String, Integer> getHasMapDrawableCache() {
		if (hasMapDrawableCache == null)
			initHashMapDrawableCache();
		
		return hasMapDrawableCache;
	}
	
	/**
	 * Bitmap and drawable image maps, replaced with empty maps on each init reload.
	 */
	public static HashMap<String, Bitmap> hashMapBitmapImages;
	public static HashMap<String, Drawable> hashMapDrawableImages;
	
}
