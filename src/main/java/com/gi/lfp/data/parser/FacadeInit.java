/*
 * Downloads a remote JSON configuration once, at construction, and keeps its values as fields that
 * the rest of the app reads through getters and may overwrite through setters. The constructor
 * calls loadDataStatic, which fetches the document and copies each known key into the matching
 * field. When a SplashDialog object is present, it also builds a DialogSplash through
 * readDialogSplash. Interval values arrive in seconds and are stored that way, but their getters
 * return milliseconds. lastCalled records when the load finished, so callers can judge how old the
 * configuration is.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.DialogSplash;
import com.gi.lfp.util.UrlPlus;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class FacadeInit {
	/**
	 * Refresh interval in seconds, exactly as read from the configuration; getTimerActualizacion
	 * scales it to milliseconds on every read.
	 */
	private Long timerActualizacion;

	private String URLJornadaActual;
	private String URLPartidos;
	private String URLClasificacion;
	private String URLComentariosPartido;
	private String URLComentariosPartidoEn;
	private String URLNoticias;
	private String URLNoticiasEn;
	private String URLEquiposStageFK;
	private String URLMiEquipoPartidos;
	private String URLMiEquipoResultadoPartidos;
	private String URLImagenes;
	private String URLVideos;
	private String URLYoutube;
	private String URLFacebook;
	private String URLTwitter;
	private String URLLogin;
	private String URLRegister;
	private String URLLostPassword;
	private String URLTeamDetails;
	private String URLTeamLogo;
	private String URLTeamStadium;
	private String URLTeamStandings;
	private String URLTeamRoster;
	private String URLTeamRosterFoto;
	private String URLGoles3d;
	private String URLGolesComentarios;
	private String URLYahooWeather;
	private String URLQuiniela;
	private String URLAppMarket;
	private String URLGallery;
	private String LFPLogo;

	private String timeService;
	/**
	 * Not filled from the configuration; it only holds what setCurrentDate stores.
	 */
	private String currentDate;
	private Long AdelanteMaxJornadas;
	private Long BBVAMaxJornadas;
	private Long BBVAStageFK;
	private Long AdelanteStageFK;
	
	/**
	 * Each competition's stage id and round count are read as Long and stay null when their keys
	 * are absent; their getters return them unchanged.
	 */
	private Long CopaReyStageFK;
	private Long CopaReyMaxJornadas;
	private Long ChampionsStageFK;
	private Long ChampionsMaxJornadas;
	private Long EuropaLeagueStageFK;
	private Long EuropaLeagueMaxJornadas;
	
	/**
	 * Seconds as read from the key PartidosMostrarFecha; the getter returns it multiplied by 1000.
	 */
	private Long PartidosMostrarFecha;
	/**
	 * Set to the moment construction finished, after the configuration load, not when fields are
	 * later changed through setters.
	 */
	private Calendar lastCalled;
	private String URLJuegos;
	
	/**
	 * Stays null unless the configuration has a SplashDialog key.
	 */
	private DialogSplash dialogSplash;
	/**
	 * May stay null when the key is absent; its getter then reports 0 instead of failing.
	 */
	private Long timerActualizacionStatic;
	
	private String URLEEOLSorteos;
	private String URLEEOLWeb;
	private String URLEEOLInfo;
	
	private String twitterUser, twitterHashtag;
	/**
	 * Defaults to false, which is also what it keeps when ShowAds is missing or not a boolean.
	 */
	private boolean showAds;

	/**
	 * Any exception from the download or from a cast in loadDataStatic propagates out of the
	 * constructor, so no instance is obtained from a load that threw; lastCalled is set only after
	 * loadDataStatic returns normally.
	 */
	public FacadeInit (String country) throws Exception{
		loadDataStatic (country);
		lastCalled = new GregorianCalendar();
	}
	
	/**
	 * Fetches the configuration and maps keys to fields one by one. A null document leaves every
	 * field at its default (objects null, showAds false), so the getters that multiply by 1000
	 * need a load that actually returned data.
	 */
	private void loadDataStatic (String country) throws Exception{		
		String URLBuildDataInit = "https://config.example/app/config_3.5.json";
		// The result is cast straight to JSONObject, so the top level of the downloaded document
		// must be a JSON object.
		JSONObject objectDataInit = (JSONObject)UrlPlus.readUrlInJson(URLBuildDataInit, false);
		if (objectDataInit != null){
			// json-simple parses whole numbers as Long, so numeric keys are cast to Long; a
			// missing key yields null, while a value of another type, such as a decimal, throws
			// ClassCastException out of the constructor.
			timerActualizacion = (Long)objectDataInit.get("timerActualizacion");
			timerActualizacionStatic = (Long)objectDataInit.get("timerActualizacionStatic");
			// String keys follow the same rule: absent means null, and a non-string value throws
			// ClassCastException.
			URLJornadaActual = (String)objectDataInit.get("URLJornadaActual");
			URLPartidos = (String)objectDataInit.get("URLPartidos");
			URLClasificacion = (String)objectDataInit.get("URLClasificacion");
			URLComentariosPartido = (String)objectDataInit.get("URLComentariosPartido");
			URLComentariosPartidoEn = (String)objectDataInit.get("URLComentariosPartidoEn");
			URLNoticias = (String)objectDataInit.get("URLNoticias");
			URLNoticiasEn = (String)objectDataInit.get("URLNoticiasEn");
			URLEquiposStageFK = (String)objectDataInit.get("URLEquiposStageFK");
			URLMiEquipoPartidos = (String)objectDataInit.get("URLMiEquipoPartidos");
			URLMiEquipoResultadoPartidos = (String)objectDataInit.get("URLMiEquipoResultadoPartidos");
			URLImagenes = (String)objectDataInit.get("URLImagenes");
			URLVideos = (String)objectDataInit.get("URLVideos");
			URLYoutube = (String)objectDataInit.get("URLYoutube");
			URLFacebook = (String)objectDataInit.get("URLFacebook");
			URLTwitter = (String)objectDataInit.get("URLTwitter");
			URLLogin = (String)objectDataInit.get("URLLogin");
			URLRegister = (String)objectDataInit.get("URLRegister");
			URLLostPassword = (String)objectDataInit.get("URLLostPassword");
			URLTeamDetails = (String)objectDataInit.get("URLTeamDetails");
			URLTeamLogo = (String)objectDataInit.get("URLTeamLogo");
			URLTeamStadium = (String)objectDataInit.get("URLTeamStadium");
			URLTeamStandings = (String)objectDataInit.get("URLTeamStandings");
			URLTeamRoster = (String)objectDataInit.get("URLTeamRoster");
			URLTeamRosterFoto = (String)objectDataInit.get("URLTeamRosterFoto");
			URLGoles3d = (String)objectDataInit.get("URLGoles3d");
			URLGolesComentarios = (String)objectDataInit.get("URLGolesComentarios");
			URLYahooWeather = (String)objectDataInit.get("URLYahooWeather");
			URLQuiniela = (String)objectDataInit.get("URLQuiniela");
			URLAppMarket = (String)objectDataInit.get("URLAppMarket");
			URLGallery = (String)objectDataInit.get("URLGallery");
			LFPLogo = (String)objectDataInit.get("LFPLogo");			
			// Key lookups are case-sensitive, and these keys start with a capital letter unlike
			// their fields (TimeService, TwitterUser, TwitterHashTag), so the key spelling must
			// match the server's exactly.
			timeService = (String)objectDataInit.get("TimeService");
			AdelanteMaxJornadas = (Long)objectDataInit.get("AdelanteMaxJornadas");
			BBVAMaxJornadas = (Long)objectDataInit.get("BBVAMaxJornadas");
			BBVAStageFK = (Long)objectDataInit.get("BBVAStageFK");
			AdelanteStageFK = (Long)objectDataInit.get("AdelanteStageFK");
			PartidosMostrarFecha = (Long)objectDataInit.get("PartidosMostrarFecha");
			
			ChampionsStageFK = (Long)objectDataInit.get("ChampionsStageFK");
			ChampionsMaxJornadas = (Long)objectDataInit.get("ChampionsMaxJornadas");
			
			CopaReyStageFK = (Long)objectDataInit.get("CopaReyStageFK");
			CopaReyMaxJornadas = (Long)objectDataInit.get("CopaReyMaxJornadas");
		
			EuropaLeagueStageFK = (Long)objectDataInit.get("EuropaLeagueStageFK");
			EuropaLeagueMaxJornadas = (Long)objectDataInit.get("EuropaLeagueMaxJornadas");
			
			URLJuegos = (String)objectDataInit.get("URLJuegos");	
			
			twitterUser = (String)objectDataInit.get("TwitterUser");
			twitterHashtag = (String)objectDataInit.get("TwitterHashTag");
			
			// Unboxing into the primitive throws NullPointerException when ShowAds is absent and
			// ClassCastException when it is not a boolean; both are caught here and turn ads off,
			// unlike the other keys, whose type errors abort the load.
			try {
				showAds = (Boolean) objectDataInit.get("ShowAds");
			}
			catch (Exception ex){
				showAds = false;
			}
			
			// Optional entries are read only when their key exists; otherwise dialogSplash and the
			// three URLEEOL fields keep null.
			if (objectDataInit.containsKey("SplashDialog"))
				dialogSplash = readDialogSplash ((JSONObject)objectDataInit.get("SplashDialog"));
			
			if (objectDataInit.containsKey("URLEEOLSorteos"))
				URLEEOLSorteos = (String)objectDataInit.get("URLEEOLSorteos");
			if (objectDataInit.containsKey("URLEEOLWeb"))
				URLEEOLWeb= (String)objectDataInit.get("URLEEOLWeb");
			if (objectDataInit.containsKey("URLEEOLInfo"))
				URLEEOLInfo = (String)objectDataInit.get("URLEEOLInfo");
		}
	}
	
	/**
	 * Builds a DialogSplash from the SplashDialog object. Every key is optional, and an absent key
	 * leaves that DialogSplash property at whatever DialogSplash holds by default. The localized
	 * texts come from the first detailsDialog entry whose language matches the phone's language.
	 */
	@SuppressWarnings("unchecked")
	private DialogSplash readDialogSplash(JSONObject splashDialog) {
		DialogSplash dialogSplash = new DialogSplash();
		
		//read data
		if (splashDialog.containsKey("dialogEnable"))
			dialogSplash.setEnable((Boolean)splashDialog.get("dialogEnable"));
		if (splashDialog.containsKey("dialogBloquing"))
			dialogSplash.setBlocking((Boolean)splashDialog.get("dialogBloquing"));
		if (splashDialog.containsKey("urlLink"))
			dialogSplash.setUrl((String)splashDialog.get("urlLink"));
		// versionCode arrives as a Long and is narrowed with intValue, which keeps only the low 32
		// bits for values outside the int range.
		if (splashDialog.containsKey("versionCode"))
			dialogSplash.setVersionCode(((Long)splashDialog.get("versionCode")).intValue());
		
		//Parser Details: texts for the phone's language
		if (splashDialog.containsKey("detailsDialog")){
			// Each element of detailsDialog is expected to be an object with a language code and
			// optional message and button texts.
			JSONArray jsonArrayDetailDialog = (JSONArray)splashDialog.get("detailsDialog");
			String languagePhone = LfpData.getLanguagePhone();
			// The raw JSONArray iterator is treated as an iterator of JSONObject; an element of
			// another type fails with ClassCastException at next().
			Iterator<JSONObject> iterator = jsonArrayDetailDialog.iterator();
			while (iterator.hasNext()) {
				JSONObject detailDialog = iterator.next();
				// Entries without a language are skipped. Matching ignores case: with a phone
				// language of es and entries EN then ES, the first is skipped and the second
				// supplies the texts.
				if (detailDialog.containsKey("language") &&
					(((String)detailDialog.get("language")).equalsIgnoreCase(languagePhone))){
					if (detailDialog.containsKey("message"))
						dialogSplash.setMessage((String)detailDialog.get("message"));
					if (detailDialog.containsKey("button_ok"))
						dialogSplash.setButton_ok((String)detailDialog.get("button_ok"));
					if (detailDialog.containsKey("button_cancel"))
						dialogSplash.setButton_cancel((String)detailDialog.get("button_cancel"));
					// Stops at the first matching entry, so later entries for the same language
					// are ignored; if none matches, the message and button texts are never set.
					break;
				}
			}
		}
		
		return dialogSplash;
	}
	
	/**
	 * Converts the stored seconds to milliseconds, e.g. 30 becomes 30000. The field must be
	 * non-null: a missing timerActualizacion key makes the unboxing throw NullPointerException.
	 */
	public Long getTimerActualizacion() {
		return (timerActualizacion*1000);
	}
	/**
	 * Takes seconds, not milliseconds, because the getter multiplies by 1000 on read.
	 */
	public void setTimerActualizacion(Long timerActualizacion) {
		this.timerActualizacion = timerActualizacion;
	}
	/**
	 * Null-tolerant counterpart of getTimerActualizacion: a missing value yields 0, otherwise
	 * seconds times 1000, e.g. 3600 becomes 3600000.
	 */
	public Long getTimerActualizacionStatic() {
		Long timerActualizacionStaticAux = 0L;
		if (timerActualizacionStatic != null) timerActualizacionStaticAux = (timerActualizacionStatic*1000);
		return  timerActualizacionStaticAux;
	}
	/**
	 * Expects seconds, like setTimerActualizacion.
	 */
	public void setTimerActualizacionStatic(Long timerActualizacionStatic) {
		this.timerActualizacionStatic = timerActualizacionStatic;
	}
	public String getURLJornadaActual() {
		return URLJornadaActual;
	}
	public void setURLJornadaActual(String uRLJornadaActual) {
		URLJornadaActual = uRLJornadaActual;
	}
	public String getURLPartidos() {
		return URLPartidos;
	}
	public void setURLPartidos(String uRLPartidos) {
		URLPartidos = uRLPartidos;
	}
	public String getURLClasificacion() {
		return URLClasificacion;
	}
	public void setURLClasificacion(String uRLClasificacion) {
		URLClasificacion = uRLClasificacion;
	}
	public String getURLComentariosPartido() {
		return URLComentariosPartido;
	}
	public void setURLComentariosPartido(String uRLComentariosPartido) {
		URLComentariosPartido = uRLComentariosPartido;
	}
	public String getURLComentariosPartidoEn() {
		return URLComentariosPartidoEn;
	}
	public void setURLComentariosPartidoEn(String uRLComentariosPartidoEn) {
		URLComentariosPartidoEn = uRLComentariosPartidoEn;
	}
	public String getURLNoticias() {
		return URLNoticias;
	}
	public void setURLNoticias(String uRLNoticias) {
		URLNoticias = uRLNoticias;
	}
	public String getURLNoticiasEn() {
		return URLNoticiasEn;
	}
	public void setURLNoticiasEn(String uRLNoticiasEn) {
		URLNoticiasEn = uRLNoticiasEn;
	}
	public String getURLEquiposStageFK() {
		return URLEquiposStageFK;
	}
	public void setURLEquiposStageFK(String uRLEquiposStageFK) {
		URLEquiposStageFK = uRLEquiposStageFK;
	}
	public String getURLMiEquipoPartidos() {
		return URLMiEquipoPartidos;
	}
	public void setURLMiEquipoPartidos(String uRLMiEquipoPartidos) {
		URLMiEquipoPartidos = uRLMiEquipoPartidos;
	}
	public String getURLMiEquipoResultadoPartidos() {
		return URLMiEquipoResultadoPartidos;
	}
	public void setURLMiEquipoResultadoPartidos(String uRLMiEquipoResultadoPartidos) {
		URLMiEquipoResultadoPartidos = uRLMiEquipoResultadoPartidos;
	}
	public String getURLImagenes() {
		return URLImagenes;
	}
	public void setURLImagenes(String uRLImagenes) {
		URLImagenes = uRLImagenes;
	}
	public String getURLVideos() {
		return URLVideos;
	}
	public void setURLVideos(String uRLVideos) {
		URLVideos = uRLVideos;
	}
	public String getURLYoutube() {
		return URLYoutube;
	}
	public void setURLYoutube(String uRLYoutube) {
		URLYoutube = uRLYoutube;
	}
	public String getURLFacebook() {
		return URLFacebook;
	}
	public void setURLFacebook(String uRLFacebook) {
		URLFacebook = uRLFacebook;
	}
	public String getURLTwitter() {
		return URLTwitter;
	}
	public void setURLTwitter(String uRLTwtter) {
		URLTwitter = uRLTwtter;
	}
	public String getURLLogin() {
		return URLLogin;
	}
	public void setURLLogin(String uRLLogin) {
		URLLogin = uRLLogin;
	}
	public String getURLRegister() {
		return URLRegister;
	}
	public void setURLRegister(String uRLRegister) {
		URLRegister = uRLRegister;
	}
	public String getURLLostPassword() {
		return URLLostPassword;
	}
	public void setURLLostPassword(String uRLLostPassword) {
		URLLostPassword = uRLLostPassword;
	}
	public String getURLTeamDetails() {
		return URLTeamDetails;
	}
	public void setURLTeamDetails(String uRLTeamDetails) {
		URLTeamDetails = uRLTeamDetails;
	}
	public String getURLTeamLogo() {
		return URLTeamLogo;
	}
	public void setURLTeamLogo(String uRLTeamLogo) {
		URLTeamLogo = uRLTeamLogo;
	}
	public String getURLTeamStadium() {
		return URLTeamStadium;
	}
	public void setURLTeamStadium(String uRLTeamStadium) {
		URLTeamStadium = uRLTeamStadium;
	}
	public String getURLTeamStandings() {
		return URLTeamStandings;
	}
	public void setURLTeamStandings(String uRLTeamStandings) {
		URLTeamStandings = uRLTeamStandings;
	}
	public String getURLTeamRoster() {
		return URLTeamRoster;
	}
	public void setURLTeamRoster(String uRLTeamRoster) {
		URLTeamRoster = uRLTeamRoster;
	}
	public String getURLTeamRosterFoto() {
		return URLTeamRosterFoto;
	}
	public void setURLTeamRosterFoto(String uRLTeamRosterFoto) {
		URLTeamRosterFoto = uRLTeamRosterFoto;
	}
	public String getURLGoles3d() {
		return URLGoles3d;
	}
	public void setURLGoles3d(String uRLGoles3d) {
		URLGoles3d = uRLGoles3d;
	}
	public String getURLGolesComentarios() {
		return URLGolesComentarios;
	}
	public void setURLGolesComentarios(String uRLGolesComentarios) {
		URLGolesComentarios = uRLGolesComentarios;
	}
	public String getURLYahooWeather() {
		return URLYahooWeather;
	}
	public void setURLYahooWeather(String uRLYahooWeather) {
		URLYahooWeather = uRLYahooWeather;
	}
	public String getURLQuiniela() {
		return URLQuiniela;
	}
	public void setURLQuiniela(String uRLQuiniela) {
		URLQuiniela = uRLQuiniela;
	}
	public String getURLAppMarket() {
		return URLAppMarket;
	}
	public void setURLAppMarket(String uRLAppMarket) {
		URLAppMarket = uRLAppMarket;
	}
	public String getURLGallery() {
		return URLGallery;
	}
	public void setURLGallery(String uRLGallery) {
		URLGallery = uRLGallery;
	}
	public String getLFPLogo() {
		return LFPLogo;
	}
	public void setLFPLogo(String lFPLogo) {
		LFPLogo = lFPLogo;
	}
	public String getTimeService() {
		return timeService;
	}

	public void setTimeService(String timeService) {
		this.timeService = timeService;
	}

	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public Long getAdelanteMaxJornadas() {
		return AdelanteMaxJornadas;
	}

	public void setAdelanteMaxJornadas(Long adelanteMaxJornadas) {
		AdelanteMaxJornadas = adelanteMaxJornadas;
	}

	public Long getBBVAMaxJornadas() {
		return BBVAMaxJornadas;
	}

	public void setBBVAMaxJornadas(Long bBVAMaxJornadas) {
		BBVAMaxJornadas = bBVAMaxJornadas;
	}

	public Long getBBVAStageFK() {
		return BBVAStageFK;
	}

	public void setBBVAStageFK(Long bBVAStageFK) {
		BBVAStageFK = bBVAStageFK;
	}

	public Long getAdelanteStageFK() {
		return AdelanteStageFK;
	}

	public void setAdelanteStageFK(Long adelanteStageFK) {
		AdelanteStageFK = adelanteStageFK;
	}

	/**
	 * Same seconds-to-milliseconds scaling as getTimerActualizacion, with the same need for a
	 * non-null value; 7200 gives 7200000.
	 */
	public Long getPartidosMostrarFecha() {
		return (PartidosMostrarFecha*1000);
	}

	/**
	 * Expects seconds; a value already in milliseconds would be scaled a second time.
	 */
	public void setPartidosMostrarFecha(Long partidosMostrarFecha) {
		PartidosMostrarFecha = partidosMostrarFecha;
	}

	/**
	 * Returns the stored Calendar itself, so changes a caller makes to it alter this object's
	 * timestamp.
	 */
	public Calendar getLastCalled() {
		return lastCalled;
	}

	public void setLastCalled(Calendar lastCalled) {
		this.lastCalled = lastCalled;
	}

	public Long getCopaReyStageFK() {
		return CopaReyStageFK;
	}

	public void setCopaReyStageFK(Long copaReyStageFK) {
		CopaReyStageFK = copaReyStageFK;
	}

	public Long getCopaReyMaxJornadas() {
		return CopaReyMaxJornadas;
	}

	public void setCopaReyMaxJornadas(Long copaReyMaxJornadas) {
		CopaReyMaxJornadas = copaReyMaxJornadas;
	}

	public Long getChampionsStageFK() {
		return ChampionsStageFK;
	}

	public void setChampionsStageFK(Long championsStageFK) {
		ChampionsStageFK = championsStageFK;
	}

	public Long getChampionsMaxJornadas() {
		return ChampionsMaxJornadas;
	}

	public void setChampionsMaxJornadas(Long championsMaxJornadas) {
		ChampionsMaxJornadas = championsMaxJornadas;
	}

	public Long getEuropaLeagueStageFK() {
		return EuropaLeagueStageFK;
	}

	public void setEuropaLeagueStageFK(Long europaLeagueStageFK) {
		EuropaLeagueStageFK = europaLeagueStageFK;
	}

	public Long getEuropaLeagueMaxJornadas() {
		return EuropaLeagueMaxJornadas;
	}

	public void setEuropaLeagueMaxJornadas(Long europaLeagueMaxJornadas) {
		EuropaLeagueMaxJornadas = europaLeagueMaxJornadas;
	}

	public String getURLJuegos() {
		return URLJuegos;
	}

	public void setURLJuegos(String uRLJuegos) {
		URLJuegos = uRLJuegos;
	}

	/**
	 * Null when the configuration had no SplashDialog key, so callers must check before use; there
	 * is no setter, so it is only assigned during construction.
	 */
	public DialogSplash getDialogSplash() {
		return dialogSplash;
	}

	public String getURLEEOLSorteos() {
		return URLEEOLSorteos;
	}

	public void setURLEEOLSorteos(String uRLEEOLSorteos) {
		URLEEOLSorteos = uRLEEOLSorteos;
	}

	public String getURLEEOLWeb() {
		return URLEEOLWeb;
	}

	public void setURLEEOLWeb(String uRLEEOLWeb) {
		URLEEOLWeb = uRLEEOLWeb;
	}

	public String getURLEEOLInfo() {
		return URLEEOLInfo;
	}

	public void setURLEEOLInfo(String uRLEEOLInfo) {
		URLEEOLInfo = uRLEEOLInfo;
	}

	public String getTwitterUser() {
		return twitterUser;
	}

	public void setTwitterUser(String twitterUser) {
		this.twitterUser = twitterUser;
	}

	public String getTwitterHashtag() {
		return twitterHashtag;
	}

	public void setTwitterHashtag(String twitterHashtag) {
		this.twitterHashtag = twitterHashtag;
	}
	
	/**
	 * Reports false both when the configuration disabled ads and when ShowAds could not be read as
	 * a boolean.
	 */
	public boolean isShowAds() {
		return showAds;
	}

	public void setShowAds(boolean showAds) {
		this. showAds = showAds;
	}
}
