/*
 * Turns screen and action names into Flurry analytics events through one shared instance. start
 * applies the location and logging flags and opens a Flurry session with the application context,
 * and end closes the session. Every report method funnels into the three-argument reportEvent,
 * which sends an event name with a single-entry parameter map. The KEY_ constants are used as
 * event names or parameter keys, and the VALUE_ constants as parameter values or as prefixes the
 * helpers append to.
 */
package com.gi.lfp.analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class ManagerAnalytics {
	//FLURRY KEYS AND VALUES:
	public static final String FLURRY_APP_ID = "YOUR_FLURRY_API_KEY";	
	
	//KEYS:
	public static final String KEY_EVENT_REGISTRO = "Registro";
	public static final String KEY_EVENT_LOGIN = "Login";
	public static final String KEY_EVENT_NOTICIAS = "Noticias";
	public static final String KEY_EVENT_NOTICIAS_DETALLE = "Noticia Detalle";	
	public static final String KEY_EVENT_GALERIA = "Galeria";
	public static final String KEY_EVENT_VIDEOS = "Videos";
	public static final String KEY_EVENT_COMPETICIONES = "Competiciones";
	public static final String KEY_EVENT_RESULTADOS = "Resultados";
	public static final String KEY_EVENT_CLASIFICACIONES = "Clasificaciones";
	public static final String KEY_EVENT_MATCH_DETAIL = "Detalle Partido";
	public static final String KEY_EVENT_ALERTAS = "Alertas";
	public static final String KEY_EVENT_EQUIPOS = "Equipos";
	public static final String KEY_EVENT_MI_EQUIPO = "Mi equipo";
	public static final String KEY_EVENT_MI_EQUIPO_ESTADIO = "Mi equipo Estadio";
	public static final String KEY_EVENT_MI_EQUIPO_CLASIFICACION = "Mi equipo Clasificacion";
	public static final String KEY_EVENT_MI_EQUIPO_PLANTILLA = "Mi equipo Plantilla";
	public static final String KEY_EVENT_MI_EQUIPO_PARTIDOS = "Mi equipo Partidos";
	public static final String KEY_EVENT_MI_EQUIPO_DETALLES = "Mi equipo Detalles";
	public static final String KEY_EVENT_MAS = "Mas";
	public static final String KEY_EVENT_QUINIELA = "Quiniela";
	public static final String KEY_EVENT_QUINIELA_CONSULTA = "Consultada";
	public static final String KEY_EVENT_QUINIELA_ESCRUTINIO = "Escrutinio";
	public static final String KEY_EVENT_MAS_FACEBOOK = "Facebook";
	public static final String KEY_EVENT_MAS_YOUTUBE = "Youtube";
	public static final String KEY_EVENT_MAS_TWITTER = "Twitter";
	public static final String KEY_EVENT_MAS_JUEGOS = "Juegos";
	public static final String KEY_EVENT_CONDICIONES_PRIVACIDAD = "Condiciones Privacidad";
	
	//VALUES:
	public static final String VALUE_EVENT_REGISTRO = "Nuevo Registro";
	public static final String VALUE_EVENT_REGISTRO_MENORES = "Nuevo Registro para menores";	
	public static final String VALUE_EVENT_LOGIN = "Entra en login";
	public static final String VALUE_EVENT_NOTICIAS = "Listado de noticias";
	public static final String VALUE_EVENT_NOTICIA_DETALLE = "Detalle noticia";	
	public static final String VALUE_EVENT_GALERIA = "Visualizada";
	public static final String VALUE_EVENT_VIDEOS = "Listado de goles 3D";
	public static final String VALUE_EVENT_COMPETICIONES = "Ver listado de competiciones";
	public static final String VALUE_EVENT_RESULTADOS = "Resultados de ";
	public static final String VALUE_EVENT_CLASIFICACIONES = "Clasificacion de ";
	public static final String VALUE_EVENT_MATCH_DETAIL = "";
	public static final String VALUE_EVENT_ALERTAS = "Alerta";
	public static final String VALUE_EVENT_EQUIPOS = "Entra en equipos";
	public static final String VALUE_EVENT_MI_EQUIPO = "";
	public static final String VALUE_EVENT_MAS = "Entra en Mas";
	public static final String VALUE_EVENT_MAS_NAVEGADOR = "Entra en ";
	public static final String VALUE_EVENT_CONDICIONES_PRIVACIDAD = "Entrada";
	public static final String VALUE_EVENT_QUINIELA_CONSULTADA = "Consultada";
	public static final String VALUE_EVENT_QUINIELA_ESCRUTINIO = "Escrutinio";
	
	//CONSTANTS:
	public static final Boolean REPORT_LOCATION = false; 
	public static final Boolean LOG_ENABLE = false; 
	
	//ANALYTICS MANAGER SINGLETON INSTANCE:
	private static ManagerAnalytics managerAnalytics;
	
	//METHODS:
	public static ManagerAnalytics sharedManagerAnalytics() {
		if (managerAnalytics == null) {
			managerAnalytics = new ManagerAnalytics();
		}
		return managerAnalytics;
	}
	
	/**
	 * Inicializa el servicio de Analytics
	 * @param context Contexto de la aplicacion/actividad
	 */
	public void start(Context context) {
		// Both flags are the false constants above, so location reporting and Flurry's own logging
		// stay off.
		FlurryAgent.setReportLocation(REPORT_LOCATION); 
		FlurryAgent.setLogEnabled(LOG_ENABLE);
		// The application context is passed instead of the caller's context, so a short-lived
		// activity is not the object handed to the session. A null context throws before the
		// session opens.
		FlurryAgent.onStartSession(context.getApplicationContext(), FLURRY_APP_ID); 
	}
	
	/**
	 * Finaliza el servicio de Analytics
	 * @param context Contexto de la aplicacion/actividad
	 */
	public void end(Context context) {
		// The caller's context is passed as given here, unlike start.
		FlurryAgent.onEndSession(context);		
	}
	
	/**
	 * Uses the key as both the event name and the parameter key. For example,
	 * reportEvent(KEY_EVENT_LOGIN, VALUE_EVENT_LOGIN) sends event "Login" with {"Login": "Entra en
	 * login"}.
	 */
	public void reportEvent(String keyParameterEvent, String valueParameterEvent) {
		String nameEvent = keyParameterEvent;
		reportEvent(nameEvent, keyParameterEvent, valueParameterEvent);	
	}
	
	public void reportEvent(String nameEvent, String keyParameterEvent, String valueParameterEvent) {
		// A fresh map is built on each call and holds exactly one entry, so each event carries one
		// parameter.
		Map<String, String> flurryParameters = new HashMap<String, String>();
		flurryParameters.put(keyParameterEvent, valueParameterEvent);
		FlurryAgent.onEvent(nameEvent, flurryParameters);
	}
	
	/**
	 * Groups results under the "Competiciones" event. For example, "LIGA BBVA" sends
	 * {"Resultados": "Resultados de LIGA BBVA"}. The name is concatenated as given, so null
	 * becomes the text "null".
	 */
	public void reportEventResultados(String competitionSelected) {
		String valueEvent = VALUE_EVENT_RESULTADOS + competitionSelected;
		reportEvent(KEY_EVENT_COMPETICIONES, KEY_EVENT_RESULTADOS, valueEvent);		
	}
	
	/**
	 * Same shape as reportEventResultados, but keyed "Clasificaciones" and using the
	 * "Clasificacion de " prefix.
	 */
	public void reportEventClasificaciones(String competitionSelected) {
		String valueEvent = VALUE_EVENT_CLASIFICACIONES + competitionSelected;
		reportEvent(KEY_EVENT_COMPETICIONES, KEY_EVENT_CLASIFICACIONES, valueEvent);		
	}
	
	/**
	 * Joins the team names with a hyphen, so "A" and "B" give "A-B", and reports the result under
	 * "Detalle Partido" as both event name and key.
	 */
	public void reportEventMatchDetail(String nameLocal, String nameVisit) {
		String valueEvent = nameLocal + "-" + nameVisit;
		reportEvent(KEY_EVENT_MATCH_DETAIL, valueEvent);		
	}
	
	/**
	 * The section itself becomes the parameter key, so "Twitter" sends event "Mas" with
	 * {"Twitter": "Entra en Twitter"}. A section outside the KEY_EVENT_MAS_ constants is still
	 * reported, under its own key.
	 */
	public void reportEventMoreSection(String section) {
		String valueEvent = VALUE_EVENT_MAS_NAVEGADOR + section;
		reportEvent(KEY_EVENT_MAS, section, valueEvent);		
	}

}
