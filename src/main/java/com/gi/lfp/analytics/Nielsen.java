/*
 * Sends page-view hits by appending a section key to a fixed base URL and requesting the result on
 * a new background thread. Each public static method either takes the section key directly or maps
 * a competition name or More-section name to one of the NIELSEN_ constants, compared
 * case-insensitively. When no name matches, the URL stays equal to the base, and that equality
 * check is what suppresses the request. ThreadCallNielsen opens the URL and discards the response,
 * so callers never learn whether a hit succeeded.
 */
package com.gi.lfp.analytics;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class Nielsen {
	//CONSTANTS:
	//URL BASE DE MEDICION, SE LE CONCATENA LA SECCION:
	private static final String URL_NIELSEN = "http://secure-uk.imrworldwide.com/cgi-bin/m?ci=YOUR_NIELSEN_CLIENT_ID&cg=0&cc=1&ts=noscript&si=http://www.league.example/app/android/?contenido=";	
	/**
	 * Connect timeout in milliseconds, so a connection attempt gives up after 4.5 seconds. It does
	 * not bound the time spent waiting for the response once connected.
	 */
	private static final int TIME_OUT_CONNECTION = 4500;
	
	//NIELSEN KEYS:
	public static final String NIELSEN_ALERTS = "android_alerts";
	public static final String NIELSEN_MORE = "android_mas";
	public static final String NIELSEN_FACEBOOK = "android_facebook";
	public static final String NIELSEN_TWITTER = "android_twitter";
	public static final String NIELSEN_YOUTUBE = "android_youtube";
	public static final String NIELSEN_GAMES = "android_juegos";
	/**
	 * Competition keys exist per competition and screen. Only BBVA and Adelante have a
	 * _CLASIFICACION variant, which is why reportEventClasificaciones handles just those two.
	 */
	public static final String NIELSEN_COMPETICION_BBVA_CLASIFICACION = "android_lfp_competicion_bbva_clasificacion";
	public static final String NIELSEN_COMPETICION_BBVA_DETALLE_PARTIDO = "android_lfp_competicion_bbva_detalle_partido";
	public static final String NIELSEN_COMPETICION_BBVA_DETALLE_PARTIDO_GOLES = "android_lfp_competicion_bbva_detalle_partido_goles";
	public static final String NIELSEN_COMPETICION_BBVA_DETALLE_PARTIDO_TWITTER = "android_lfp_competicion_bbva_detalle_partido_twitter";
	public static final String NIELSEN_COMPETICION_BBVA_JORNADA = "android_lfp_competicion_bbva_jornada";
	public static final String NIELSEN_COMPETICION_BBVA_TWITTER = "android_lfp_competicion_bbva_twitter";
	public static final String NIELSEN_COMPETICION_ADELANTE_CLASIFICACION = "android_lfp_competicion_adelante_clasificacion";
	public static final String NIELSEN_COMPETICION_ADELANTE_DETALLE_PARTIDO = "android_lfp_competicion_adelante_detalle_partido";
	public static final String NIELSEN_COMPETICION_ADELANTE_DETALLE_PARTIDO_GOLES = "android_lfp_competicion_adelante_detalle_partido_goles";
	public static final String NIELSEN_COMPETICION_ADELANTE_DETALLE_PARTIDO_TWITTER = "android_lfp_competicion_adelante_detalle_partido_twitter";
	public static final String NIELSEN_COMPETICION_ADELANTE_JORNADA = "android_lfp_competicion_adelante_jornada";
	public static final String NIELSEN_COMPETICION_ADELANTE_TWITTER = "android_lfp_competicion_adelante_twitter";
	public static final String NIELSEN_COMPETICION_CHAMPIONS_DETALLE_PARTIDO = "android_lfp_competicion_champions_detalle_partido";
	public static final String NIELSEN_COMPETICION_CHAMPIONS_DETALLE_PARTIDO_GOLES = "android_lfp_competicion_champions_detalle_partido_goles";
	public static final String NIELSEN_COMPETICION_CHAMPIONS_DETALLE_PARTIDO_TWITTER = "android_lfp_competicion_champions_detalle_partido_twitter";
	public static final String NIELSEN_COMPETICION_CHAMPIONS_JORNADA = "android_lfp_competicion_champions_jornada";
	public static final String NIELSEN_COMPETICION_CHAMPIONS_TWITTER = "android_lfp_competicion_champions_twitter";
	public static final String NIELSEN_COMPETICION_EUROPALEAGUE_DETALLE_PARTIDO = "android_lfp_competicion_europaleague_detalle_partido";
	public static final String NIELSEN_COMPETICION_EUROPALEAGUE_DETALLE_PARTIDO_GOLES = "android_lfp_competicion_europaleague_detalle_partido_goles";
	public static final String NIELSEN_COMPETICION_EUROPALEAGUE_DETALLE_PARTIDO_TWITTER = "android_lfp_competicion_europaleague_detalle_partido_twitter";
	public static final String NIELSEN_COMPETICION_EUROPALEAGUE_JORNADA = "android_lfp_competicion_europaleague_jornada";
	public static final String NIELSEN_COMPETICION_EUROPALEAGUE_TWITTER = "android_lfp_competicion_europaleague_twitter";
	public static final String NIELSEN_COMPETICION_COPAREY_DETALLE_PARTIDO = "android_lfp_competicion_coparey_detalle_partido";
	public static final String NIELSEN_COMPETICION_COPAREY_DETALLE_PARTIDO_GOLES = "android_lfp_competicion_coparey_detalle_partido_goles";
	public static final String NIELSEN_COMPETICION_COPAREY_DETALLE_PARTIDO_TWITTER = "android_lfp_competicion_coparey_detalle_partido_twitter";
	public static final String NIELSEN_COMPETICION_COPAREY_JORNADA = "android_lfp_competicion_coparey_jornada";
	public static final String NIELSEN_COMPETICION_COPAREY_TWITTER = "android_lfp_competicion_coparey_twitter";
	public static final String NIELSEN_GALERIA = "android_lfp_imagenes_galeria";
	public static final String NIELSEN_GALERIA_DETALLE = "android_lfp_imagenes_detalle";
	public static final String NIELSEN_MI_EQUIPO = "android_lfp_miequipo_home";
	public static final String NIELSEN_MI_EQUIPO_DETALLES = "android_lfp_miequipo_detalles";
	public static final String NIELSEN_MI_EQUIPO_ESTADIO = "android_lfp_miequipo_estadio";
	public static final String NIELSEN_MI_EQUIPO_ESTADISTICA_CLASIFICACION = "android_lfp_miequipo_estadistica_clasificacion";
	public static final String NIELSEN_MI_EQUIPO_ESTADISTICA_COMPARADOR = "android_lfp_miequipo_estadistica_comparador";
	public static final String NIELSEN_MI_EQUIPO_PLANTILLA = "android_lfp_miequipo_plantilla";
	public static final String NIELSEN_MI_EQUIPO_PROXIMOS_PARTIDOS = "android_lfp_miequipo_proximos_partidos";
	public static final String NIELSEN_MI_EQUIPO_SELECCION_ADELANTE = "android_lfp_miequipo_selección_adelante";
	public static final String NIELSEN_MI_EQUIPO_SELECCION_BBVA= "android_lfp_miequipo_selección_bbva";
	public static final String NIELSEN_NOTICIAS = "android_lfp_noticias";
	public static final String NIELSEN_NOTICIAS_DETALLE = "android_lfp_noticias_detalle";
	public static final String NIELSEN_QUINIELA = "android_lfp_quiniela";
	public static final String NIELSEN_REGISTRO = "android_lfp_registro";
	public static final String NIELSEN_REGISTRO_INGRESAR = "android_lfp_registro_ingresar";
	public static final String NIELSEN_REGISTRO_REGISTRARSE = "android_lfp_registro_registrarse";
	public static final String NIELSEN_VIDEOS_GOLES3D = "android_lfp_videos_goles3d";
	public static final String NIELSEN_VIDEOS_YOUTUBE = "android_lfp_videos_youtube";
	public static final String NIELSEN_ESTO_ES_OTRA_LIGA = "android_lfp_esto_es_otra_liga";
	public static final String NIELSEN_TEAMS = "android_equipos";
	
	/**
	 * Appends the given key with no mapping step, so a key outside the constants is still
	 * requested. A null section sends nothing.
	 */
	public static void reportEvent(String nameSection) {
		if (nameSection != null) {			
			String url = URL_NIELSEN + nameSection;			
			if (!nameSection.equalsIgnoreCase(URL_NIELSEN)) {				
				new ThreadCallNielsen(url).start();
			}
		}
	}
	
	/**
	 * Maps the displayed competition name to its _JORNADA key. For example, "liga bbva" matches
	 * "LIGA BBVA" ignoring case and requests the base plus "android_lfp_competicion_bbva_jornada".
	 * "Supercopa" matches nothing, so the URL stays the base and the check below skips the
	 * request.
	 */
	public static void reportEventResultados(String competitionSelected) {
		if (competitionSelected != null) {
			String url = URL_NIELSEN;	
			if (competitionSelected.equalsIgnoreCase("LIGA BBVA")) {
				url = url + NIELSEN_COMPETICION_BBVA_JORNADA;
			} else if (competitionSelected.equalsIgnoreCase("LIGA Adelante")) {
				url = url + NIELSEN_COMPETICION_ADELANTE_JORNADA;
			} else if (competitionSelected.equalsIgnoreCase("Champions")) {
				url = url + NIELSEN_COMPETICION_CHAMPIONS_JORNADA;
			} else if (competitionSelected.equalsIgnoreCase("Europa League")) {
				url = url + NIELSEN_COMPETICION_EUROPALEAGUE_JORNADA;
			} else if (competitionSelected.equalsIgnoreCase("Copa del Rey")) {
				url = url + NIELSEN_COMPETICION_COPAREY_JORNADA;
			}
			// Equality with the base is the no-match signal; without this check, an unknown
			// competition would send a hit for the bare base URL.
			if (!url.equalsIgnoreCase(URL_NIELSEN)) {		
				new ThreadCallNielsen(url).start();
			}
		}
	}
	
	/**
	 * Only the two league names map here, so "Champions", "Europa League" and "Copa del Rey" send
	 * nothing for standings.
	 */
	public static void reportEventClasificaciones(String competitionSelected) {
		if (competitionSelected != null) {
			String url = URL_NIELSEN;	
			if (competitionSelected.equalsIgnoreCase("LIGA BBVA")) {
				url = url + NIELSEN_COMPETICION_BBVA_CLASIFICACION;
			} else if (competitionSelected.equalsIgnoreCase("LIGA Adelante")) {
				url = url + NIELSEN_COMPETICION_ADELANTE_CLASIFICACION;
			}
			if (!url.equalsIgnoreCase(URL_NIELSEN)) {		
				new ThreadCallNielsen(url).start();
			}
		}
	}
	
	/**
	 * Same five-way mapping as reportEventResultados, choosing each competition's _TWITTER key
	 * instead.
	 */
	public static void reportEventCompetitionTwitter(String competitionSelected) {
		if (competitionSelected != null) {
			String url = URL_NIELSEN;	
			if (competitionSelected.equalsIgnoreCase("LIGA BBVA")) {
				url = url + NIELSEN_COMPETICION_BBVA_TWITTER;
			} else if (competitionSelected.equalsIgnoreCase("LIGA Adelante")) {
				url = url + NIELSEN_COMPETICION_ADELANTE_TWITTER;
			} else if (competitionSelected.equalsIgnoreCase("Champions")) {
				url = url + NIELSEN_COMPETICION_CHAMPIONS_TWITTER;
			} else if (competitionSelected.equalsIgnoreCase("Europa League")) {
				url = url + NIELSEN_COMPETICION_EUROPALEAGUE_TWITTER;
			} else if (competitionSelected.equalsIgnoreCase("Copa del Rey")) {
				url = url + NIELSEN_COMPETICION_COPAREY_TWITTER;
			}
			if (!url.equalsIgnoreCase(URL_NIELSEN)) {		
				new ThreadCallNielsen(url).start();
			}
		}
	}

	/**
	 * Same mapping, choosing the _DETALLE_PARTIDO key. This method takes the competition name,
	 * whereas ManagerAnalytics.reportEventMatchDetail takes the two team names.
	 */
	public static void reportEventMatchDetail(String competitionSelected) {
		if (competitionSelected != null) {
			String url = URL_NIELSEN;	
			if (competitionSelected.equalsIgnoreCase("LIGA BBVA")) {
				url = url + NIELSEN_COMPETICION_BBVA_DETALLE_PARTIDO;
			} else if (competitionSelected.equalsIgnoreCase("LIGA Adelante")) {
				url = url + NIELSEN_COMPETICION_ADELANTE_DETALLE_PARTIDO;
			} else if (competitionSelected.equalsIgnoreCase("Champions")) {
				url = url + NIELSEN_COMPETICION_CHAMPIONS_DETALLE_PARTIDO;
			} else if (competitionSelected.equalsIgnoreCase("Europa League")) {
				url = url + NIELSEN_COMPETICION_EUROPALEAGUE_DETALLE_PARTIDO;
			} else if (competitionSelected.equalsIgnoreCase("Copa del Rey")) {
				url = url + NIELSEN_COMPETICION_COPAREY_DETALLE_PARTIDO;
			}
			if (!url.equalsIgnoreCase(URL_NIELSEN)) {		
				new ThreadCallNielsen(url).start();
			}
		}
	}
	
	/**
	 * Same mapping, choosing the _DETALLE_PARTIDO_GOLES key. For example, "Champions" requests the
	 * base plus "android_lfp_competicion_champions_detalle_partido_goles".
	 */
	public static void reportEventMatchDetailGoals(String competitionSelected) {
		if (competitionSelected != null) {
			String url = URL_NIELSEN;	
			if (competitionSelected.equalsIgnoreCase("LIGA BBVA")) {
				url = url + NIELSEN_COMPETICION_BBVA_DETALLE_PARTIDO_GOLES;
			} else if (competitionSelected.equalsIgnoreCase("LIGA Adelante")) {
				url = url + NIELSEN_COMPETICION_ADELANTE_DETALLE_PARTIDO_GOLES;
			} else if (competitionSelected.equalsIgnoreCase("Champions")) {
				url = url + NIELSEN_COMPETICION_CHAMPIONS_DETALLE_PARTIDO_GOLES;
			} else if (competitionSelected.equalsIgnoreCase("Europa League")) {
				url = url + NIELSEN_COMPETICION_EUROPALEAGUE_DETALLE_PARTIDO_GOLES;
			} else if (competitionSelected.equalsIgnoreCase("Copa del Rey")) {
				url = url + NIELSEN_COMPETICION_COPAREY_DETALLE_PARTIDO_GOLES;
			}
			if (!url.equalsIgnoreCase(URL_NIELSEN)) {		
				new ThreadCallNielsen(url).start();
			}
		}
	}
	
	
	/**
	 * Compares against the ManagerAnalytics KEY_EVENT_MAS_ constants, so the same section string
	 * can go to both reporters; for example, "twitter" maps to NIELSEN_TWITTER. Any other section
	 * sends nothing here, while ManagerAnalytics.reportEventMoreSection still reports it.
	 */
	public static void reportEventMoreSection(String section) {
		if (section != null) {
			String url = URL_NIELSEN;	
			if (section.equalsIgnoreCase(ManagerAnalytics.KEY_EVENT_MAS_FACEBOOK)) {
				url = url + NIELSEN_FACEBOOK;
			} else if (section.equalsIgnoreCase(ManagerAnalytics.KEY_EVENT_MAS_YOUTUBE)) {
				url = url + NIELSEN_YOUTUBE;
			} else if (section.equalsIgnoreCase(ManagerAnalytics.KEY_EVENT_MAS_TWITTER)) {
				url = url + NIELSEN_TWITTER;
			} else if (section.equalsIgnoreCase(ManagerAnalytics.KEY_EVENT_MAS_JUEGOS)) {
				url = url + NIELSEN_GAMES;
			}
			if (!url.equalsIgnoreCase(URL_NIELSEN)) {		
				new ThreadCallNielsen(url).start();
			}
		}
	}
	
	
	//********* THREADS *********
	private static class ThreadCallNielsen extends Thread {
		/**
		 * Complete URL, base plus section key, fixed when the thread is built.
		 */
		private String url;
		
		public ThreadCallNielsen(String url) {
			this.url = url;
		}
		
		/**
		 * Runs on its own thread, which keeps the network call off the caller's thread; Android
		 * does not allow network access on the main thread. Each report creates and starts a new
		 * thread, and nothing limits how many run at once.
		 */
		@Override
		public void run() {
			try {	
				// A malformed URL throws here and is caught below, like any I/O failure.
				URL urlBuild = new URL(url);				
			    URLConnection urlConnection = urlBuild.openConnection();
			    urlConnection.setConnectTimeout(TIME_OUT_CONNECTION);
			    //getContentEncoding ABRE LA CONEXION:
			    @SuppressWarnings("unused")
				String contentEncoding = urlConnection.getContentEncoding();	  
			    // Obtaining the stream waits for the server's reply. The body is closed without
			    // being read, so only the request itself has an effect.
			    InputStream inputStream = urlConnection.getInputStream();   
			    inputStream.close();
			} catch (Exception e) {
				// Any failure, such as a timeout or an unreachable host, is only printed. The
				// thread then ends, the hit is lost and nothing retries it.
				e.printStackTrace();			
			}
		}
	}
}
