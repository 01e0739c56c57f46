/*
 * Holds the app's shared constants: configuration values, ad tags, JSON and XML key names,
 * preference and Bundle keys, index positions into rows of match and standings data, and
 * match-state strings grouped into three lists. Every field is static and final, so callers read
 * them through the class without creating an instance. Two helpers sit at the end.
 * getHeadersStanding builds localized column headers whose positions line up with the
 * TAG_CLASIFICACION_* indices. getTagByCountryAndLanguage prefixes a key with a country code or a
 * Spanish/non-Spanish marker taken from the default locale.
 */
package com.gi.lfp.constant;

import android.content.Context;

import com.gi.pushlibrary.data.NotificationData;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConstantGeneric {
	///////////// CONFIGURACION ///////////
	public static final String FLURRY_APP_ID = "YOUR_FLURRY_APP_ID";
	public static final String URL_INIT = "http://config.example/app/config_3.5.json";
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public final static String SENDER_ID = "YOUR_GCM_SENDER_ID";
	public static final String EMAIL_OF_SENDER = "sender@mail.example";

	/**
	 * This is a CharSequence literal with a comma as the decimal separator, not a number.
	 * Double.parseDouble would throw on it, so code that needs the amount for arithmetic must
	 * convert the comma first.
	 */
	public static final CharSequence BILLING_PRICE = "2,99";  // Precio del producto
	
		
	///////////// COMMON //////////////////
	public static final String PATH_FOR_LFP = "/sdcard/.lfp/tmp/";
	
	//// Identificadores ADS
	public static final String  ADS_TAG_PARTIDO_BBVA 			= "android_lfp_bbva";
	/**
	 * The partido, jornada and clasificacion ad tags for BBVA all hold the same string, and so do
	 * the three Adelante ones. They are still separate constants, so changing one value leaves the
	 * others pointing at the old tag.
	 */
	public static final String  ADS_TAG_PARTIDO_ADELANTE 		= "android_lfp_adelante";
	public static final String  ADS_TAG_JORNADA_BBVA			= "android_lfp_bbva";
	public static final String  ADS_TAG_JORNADA_ADELANTE 		= "android_lfp_adelante";
	public static final String  ADS_TAG_CLASIFICACION_BBVA		= "android_lfp_bbva";
	public static final String  ADS_TAG_CLASIFICACION_ADELANTE	= "android_lfp_adelante";
	/**
	 * The quiniela, equipos, alertas, imagenes and videos tags all share the same string, so those
	 * screens use one common ad tag.
	 */
	public static final String  ADS_TAG_QUINIELA				= "android_lfp_otros";
	public static final String  ADS_TAG_MIEQUIPO				= "android_lfp_miequipo";
	public static final String  ADS_TAG_NOTICIAS				= "android_lfp_noticias";
	public static final String  ADS_TAG_JORNADA_COPAREY			= "android_lfp_coparey";
	public static final String  ADS_TAG_JORNADA_CHAMPIONS 		= "android_lfp_champions";
	public static final String  ADS_TAG_JORNADA_EUROPALEAGUE	= "android_lfp_europaleague";
	public static final String  ADS_TAG_EQUIPOS					= "android_lfp_otros";
	public static final String  ADS_TAG_ALERTAS					= "android_lfp_otros";
	public static final String  ADS_TAG_IMAGENES				= "android_lfp_otros";
	public static final String  ADS_TAG_VIDEOS					= "android_lfp_otros";
	//// FIN Identificadores adS
		
	public static final String TAG = "LFP";
	
	public static final int TIME_OUT_CONNECTION = 4500;
	public static final String NAME_FILE_PREFERENCE = "preference_team";
	public static final String PATH_FONT = "fonts/HelveticaNeue.ttf";	
	public static final String PATH_FONT_BOLD = "fonts/HelveticaNeue-Bold.ttf";
	/**
	 * Header name and value for the quiniela SOAP request. The SOAPAction value is the service
	 * namespace followed by the operation name DameQuiniela, which is also the element in the
	 * envelope body below.
	 */
	public static final String QUINIELA_HEADER_SOAPACTION = "SOAPAction";
	public static final String QUINIELA_HEADER_SOAPACTION_VALUE = "http://webservices.DotNetNuke.com/DameQuiniela";
	public static final String QUINIELA_HEADER_CONTENT_TYPE = "Content-Type";
	/**
	 * SOAP 1.1 requests are sent as text/xml; the charset here must agree with the encoding
	 * declared in the envelope's XML prolog, which is also utf-8.
	 */
	public static final String QUINIELA_HEADER_CONTENT_TYPE_VALUE = "text/xml; charset=utf-8";
	public static final String QUINIELA_POST_DATA = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Header><ServiceAuthHeaderGM xmlns=\"http://webservices.DotNetNuke.com/\"><Username>@username</Username><Password>@password</Password></ServiceAuthHeaderGM></soap:Header><soap:Body><DameQuiniela xmlns=\"http://webservices.DotNetNuke.com/\" /></soap:Body></soap:Envelope>";	
	
	/**
	 * These two prefixes are used by getTagByCountryAndLanguage only when the locale's country is
	 * not in SUFFIX_COUNTRIES_PROVIDED. HH is chosen when the language is Spanish and NH
	 * otherwise.
	 */
	public final static String SUFFIX_LANGUAGE_HISPANA = "HH";
	public final static String SUFFIX_LANGUAGE_NO_HISPANA = "NH";
	public final static String LANGUAGE_SPANISH = "ES";
	public final static String LANGUAGE_ENGLISH = "EN";
	/**
	 * Entries must be upper-case two-letter codes, because getTagByCountryAndLanguage upper-cases
	 * Locale.getCountry() before comparing with equals. A lower-case entry would never match.
	 * Order does not matter, since the search only asks whether a match exists.
	 */
	public final static String SUFFIX_COUNTRIES_PROVIDED[] = { "ES", "US", "MX", "VE", "MA", "CO"};   // OBTENEMOS LA CONFIGURACION DIFERENCIADAS POR PAIS, ESTE ARRAY INDICA CUALES.
	/**
	 * Both this constant and KEY_PARAMETER hold "%@", the placeholder also found in URL_TEAM_LOGO
	 * and the BBVA and Adelante hashtags. It is not a java.util.Formatter specifier, so
	 * String.format throws on it and it has to be substituted with String.replace. For example,
	 * replacing it with 123 in URL_TEAM_LOGO gives ".../shield-123.png".
	 */
	public final static String STRING_TO_REPLACE = "%@";
	
	public final static String VERSION_ID = "1";
	public final static String KEY_PARAMETER = "%@";
	
	/* PUSH */
	public static final String PUSH_SERVICE_CLASS_NAME = "es.zenvivex.gi.main.C2DMReceiverLFP";
	/**
	 * The push receiver and activity are named as plain strings. The compiler does not check them,
	 * so renaming or moving those classes requires updating these values by hand.
	 */
	public static final String PUSH_ACTIVITY_CLASS_NAME = "es.zenvivex.gi.main.Main";
	public static final String PUSH_NOTIFICATION_ICON = "icon_notification";
	public static final NotificationData.TypeNotification TYPE_NOTIFICACION = NotificationData.TypeNotification.Notification;
	public static final NotificationData.TypeIntentNotification TYPE_INTENT_NOTIFICACION = NotificationData.TypeIntentNotification.Start_class;
	
	
	public final static String SECTION_JUEGOS 									= "Juegos";
	/**
	 * This value contains a non-ASCII character. The source must be compiled with the encoding it
	 * was saved in, or the resulting string, and any key match based on it, changes.
	 */
	public final static String SECTION_INFORMACION_EXCLUSIVA_FUTBOL_ESPANOL		= "InformacionExclusivaFutbolEspañol";
	public final static String SECTION_WEB_ESTO_ES_OTRA_LIGA 					= "WebEstoEsOtraLiga";
	public final static String SECTION_TWITTER 									= "Twitter";
	public final static String SECTION_YOUTUBE 									= "Youtube";
	public final static String SECTION_FACEBOOK 								= "Facebook";
	public final static String SECTION_SORTEOS_Y_PROMOCIONES 					= "SorteosYPromociones";
	
	///////////// FIN COMMON //////////////////
	
	///////////// DATABASES ///////////////////
	public final static String DATABASE_NAME = "teams.db";
	
	///////////// EXTRAS //////////////////////
	public static final String EXTRA_TEAM = "team";
	public static final String EXTRA_IMAGE_SELECTED = "image_selected";
	public static final String EXTRA_TEAM_LOGO = "team_logo";
	public static final String EXTRA_FAV_TEAM_NUM = "favteam_num";
	
	///////////// PREFERENCES /////////////////
	public static final String SHARED_PREFERENCES = "lfp_preferences";
	/**
	 * MODE_PRIVATE makes the preferences file readable only by this app, or by apps sharing its
	 * user ID.
	 */
	public static final int SHARED_PREFERENCES_MODE = Context.MODE_PRIVATE;
	public static final String PREFERENCE_ID_TEAM = "id_team";
	public static final String PREFERENCE_IMAGE_TEAM = "image_team";
	public static final String PREFERENCE_NAME_TEAM = "name_team";
	public static final String MARKET_SYNC = "lfp_market_sync";
	public static final String SUSCRIPTION_ID = "lfp_suscription";
	public static final String PREFERENCE_LFP_USER = "lfp_user";
	public static final String PREFERENCE_USER_ID = "userId";
	
	///////////// FIN PREFERENCES /////////////
	
	///////////// URLS ////////////////////////
	public static final String URL_TEAM_LOGO  = "http://logos.example/data/shield/shield-%@.png";	
	
	//Tags del Json//
	public static final String TAG_URL_NOTICIAS = "URLNoticias";
	/**
	 * The TAG_URL_* values are keys looked up in JSON, and they are case-sensitive, so each must
	 * match the key exactly as spelled, e.g. "URLEquiposStageFK".
	 */
	public static final String TAG_URL_EQUIPOS_STAGE_FK = "URLEquiposStageFK";
	public static final String TAG_URL_TEAM_DETAILS = "URLTeamDetails";
	public static final String TAG_URL_COMENTARIOS_PARTIDO = "URLComentariosPartido";
	public static final String TAG_URL_EQUIPO_PARTIDOS = "URLMiEquipoPartidos";
	public static final String TAG_URL_EQUIPO_RESULTADO_PARTIDOS = "URLMiEquipoResultadoPartidos";
	public static final String TAG_URL_PARTIDOS = "URLPartidos";
	public static final String TAG_URL_JUEGOS = "URLJuegos";
	public static final String TAG_URL_IMAGENES = "URLImagenes";
	public static final String TAG_URL_VIDEOS = "URLVideos";
	public static final String TAG_URL_GOLES3D = "URLGoles3d";
	public static final String TAG_URL_GOLES_COMENTARIOS = "URLGolesComentarios";
	public static final String TAG_URL_TWITTER = "URLTwitter";
	public static final String TAG_URL_YOUTUBE = "URLYoutube";
	public static final String TAG_URL_FACEBOOK = "URLFacebook";
	public static final String TAG_URL_TEAM_LOGO = "URLTeamLogo";
	public static final String TAG_URL_JORNADA_ACTUAL = "URLJornadaActual";
	public static final String TAG_URL_LOGIN = "URLLogin";
	public static final String TAG_URL_REGISTER = "URLRegister";
	public static final String TAG_URL_TEAM_ROSTER = "URLTeamRoster";
	public static final String TAG_URL_TEAM_ROSTER_FOTO = "URLTeamRosterFoto";
	public static final String TAG_URL_TEAM_STANDINGS = "URLTeamStandings";
	public static final String TAG_URL_TEAM_STADIUM = "URLTeamStadium";
	public static final String TAG_URL_LOST_PASSWORD = "URLLostPassword";
	public static final String TAG_URL_YAHOO_WEATHER = "URLYahooWeather";
	/**
	 * English variants of the news and match-comment keys. They sit alongside TAG_URL_NOTICIAS and
	 * TAG_URL_COMENTARIOS_PARTIDO under distinct key names.
	 */
	public static final String TAG_URL_NOTICIAS_EN = "URLNoticiasEn";
	public static final String TAG_URL_COMENTARIOS_PARTIDO_EN = "URLComentariosPartidoEn";
	public static final String TAG_URL_CLASIFICACION = "URLClasificacion";
	public static final String TAG_URL_QUINIELA = "URLQuiniela";
	public static final String TAG_URL_GALLERY = "URLGallery";
	public static final String TAG_TWITTER_USER = "TwitterUser";
	public static final String TAG_TWITTER_HASHTAG = "TwitterHashTag";
	/**
	 * The MaxJornadas and StageFK keys come in pairs, one pair each for BBVA, Adelante, CopaRey,
	 * Champions and EuropaLeague. A new competition needs both keys.
	 */
	public static final String TAG_JORNADAS_BBVA = "BBVAMaxJornadas";
	public static final String TAG_JORNADAS_ADELANTE = "AdelanteMaxJornadas"; 
	public static final String TAG_JORNADAS_COPAREY = "CopaReyMaxJornadas"; 
	public static final String TAG_STAGE_FK_BBVA = "BBVAStageFK";
	public static final String TAG_STAGE_FK_ADELANTE = "AdelanteStageFK";
	public static final String TAG_STAGE_FK_COPAREY = "CopaReyStageFK";
	public static final String TAG_JORNADAS_CHAMPIONS = "ChampionsMaxJornadas";
	public static final String TAG_STAGE_FK_CHAMPIONS = "ChampionsStageFK";
	public static final String TAG_JORNADAS_EUROPA_LEAGUE = "EuropaLeagueMaxJornadas";
	public static final String TAG_STAGE_FK_EUROPA_LEAGUE = "EuropaLeagueStageFK";
	public static final String TAG_TIMER_ACTUALIZACION = "timerActualizacion";
	public static final String TAG_TIMER_ACTUALIZACION_STATIC = "timerActualizacionStatic";
	public static final String TAG_TIME_SERVICE = "TimeService";
	public static final String TAG_PARTIDOS_MOSTRAR_FECHA = "PartidosMostrarFecha";
	
	public static final String TAG_EEOL_INFO = "URLEEOLInfo"; 
	public static final String TAG_EEOL_WEB = "URLEEOLWeb"; 
	public static final String TAG_EEOL_SORTEOS = "URLEEOLSorteos"; 
	
	public static final String TAG_APP_MARKET = "URLAppMarket";
	public static final String TAG_SHOW_ADS = "ShowAds";
	public static final String TAG_DIALOG_SPLASH = "SplashDialog";
	/**
	 * The constant name is spelled DEATILS, while its value is "detailsDialog". Code refers to it
	 * by the constant name as written.
	 */
	public static final String TAG_DIALOG_DEATILS = "detailsDialog";
	public static final String TAG_DIALOG_BLOQUING = "dialogBloquing";
	
	public static final String TAG_LFP_LOGO = "LFPLogo";	
	
	
	//////////// TAGS VIDEO 3D ////////////////
	public final static String TAG_VIDEO3D_ENTRY 		= "gol3D";
	public final static String TAG_VIDEO3D_URL 			= "urlVideo";
	public final static String TAG_VIDEO3D_RESULTADO 	= "resultado";
	public final static String TAG_VIDEO3D_FECHA 		= "fecha";
	public final static String TAG_VIDEO3D_THUMBNAIL 	= "urlThumbnail";
	public final static String TAG_VIDEO3D_PARTIDO 		= "partido";	
	public final static String TAG_VIDEO3D_MINUTO 		= "minuto";	
	/**
	 * TAG_VIDEO3D_GOLEADOR holds "goleadorShort", and the full "goleador" key is held by
	 * TAG_VIDEO3D_GOLEADOR_LONG. Picking the constant by name alone reads the short field.
	 */
	public final static String TAG_VIDEO3D_GOLEADOR 	= "goleadorShort";	
	public final static String TAG_VIDEO3D_GOLEADOR_LONG = "goleador";
	////////////////////////////////////////////
	
	//Dialog//
	public final static String TAG_DIALOG_LANGUAGE    = "language";
	/**
	 * "message" is also the value of TAG_ERROR_MESSAGE, so the two constants are interchangeable
	 * when reading a JSON object.
	 */
	public final static String TAG_DIALOG_MESSAGE     = "message";	
	public final static String TAG_DIALOG_BUTTON_OK   = "button_ok";
	public final static String TAG_DIALOG_BUTTON_CANCEL = "button_cancel";
	public final static String TAG_DIALOG_URL         = "urlLink";
	public final static String TAG_DIALOG_ENABLE      = "dialogEnable";
	/**
	 * Like the other dialog keys, this is only a key name. The version code it labels is a value
	 * in the JSON, not held here.
	 */
	public final static String TAG_DIALOG_VERSION_CODE = "versionCode";
	
	//Tags JSON//
	public static final String TAG_ERRORS = "errors";
	
	// Tag del error//
	public static final String TAG_ERROR = "error";
	// Tag del mensaje de error una vez obtenido el Error//
	public static final String TAG_ERROR_MESSAGE = "message";
	// Tag del código de error una vez obtenido el Error//
	public static final String TAG_ERROR_CODE = "code";

	//Tags LOGIN//
	public static final String TAG_SUCCESS = "success";	
	/**
	 * Login keys use snake_case, unlike the PascalCase keys of the URL and news sections. Each
	 * must keep the exact case of the response.
	 */
	public static final String TAG_USER_ID = "user_id";
	public static final String TAG_FACEBOOK_ID = "facebook_id";
	public static final String TAG_USERNAME = "username";
	public static final String TAG_FIRST_NAME = "first_name";
	public static final String TAG_LAST_NAME = "last_name";
	public static final String TAG_SEX = "sex";
	public static final String TAG_BIRTH_DATE = "birth_date";
	public static final String TAG_ZIPCODE = "zip_code";
	public static final String TAG_CITY = "city";
	public static final String TAG_PROVINCE = "province";
	public static final String TAG_ADDRESS = "address";
	public static final String TAG_STREET_TYPE = "street_type";
	public static final String TAG_DOORWAY = "doorway";
	public static final String TAG_STAIRCASE = "staircase";
	public static final String TAG_FAVOURITE_TEAM = "favourite_team";
	public static final String TAG_SECOND_TEAM = "second_team";
	
	// FIN Tags JSON//
	
	//Tiempo//
	public static final String TAG_WEATHER_ENTRY = "item";
	/**
	 * TAG_WEATHER_ENTRY and TAG_COMENTARIO share the value "item", and TAG_WEATHER_CODE equals
	 * TAG_CODE and TAG_ERROR_CODE ("code"). These keys only differ by the document they are read
	 * from.
	 */
	public static final String TAG_WEATHER_CONDITION = "condition";
	public static final String TAG_WEATHER_FORECAST = "forecast";
	public static final String TAG_WEATHER_CODE = "code";
	public static final String TAG_WEATHER_DATE = "date";
	
	/**
	 * Held as a String rather than an int, so it must be compared with equals against the string
	 * value. An int 6 would not match it.
	 */
	public static final String COMMENT_GOAL = "6";
	
	/**
	 * Competition buttons take the contiguous values 0 to 4, so they can index a five-element
	 * array directly. A new button needs the next value, 5, to keep that range intact.
	 */
	public final static int BUTTON_BBVA       		= 0;
	public final static int BUTTON_ADELANTE       	= 1;
	public final static int BUTTON_CHAMPIONS       	= 2;
	public final static int BUTTON_COPAREY			= 3;
	public final static int BUTTON_EUROPA			= 4;
	
	/**
	 * Each button group restarts at 0, so BUTTON_VIDEO, BUTTON_MATCHES and BUTTON_BBVA are all
	 * equal. A value must only be compared with constants of its own group.
	 */
	public final static int BUTTON_VIDEO       		= 0;
	public final static int BUTTON_VIDEO3D       	= 1;
	
	public final static int BUTTON_MATCHES       	= 0;
	public final static int BUTTON_TABLE       		= 1;
	public static final int BUTTON_TWITTER       	= 2;
	
	// Textos constatntes del servicio videoTeam
	public final static String TAG_VIDEO_ENTRY = "entry";
	public final static String TAG_VIDEO_TITLE = "title";
	public final static String TAG_VIDEO_PUBLISHED = "published";
	public final static String TAG_VIDEO_CONTENT = "content";
	public final static String TAG_VIDEO_LINK = "link";
	public final static String TAG_VIDEO_LINK_REL = "rel";
	public final static String TAG_VIDEO_LINK_REL_ALTERNATE = "alternate";
	public final static String TAG_VIDEO_LINK_HREF = "href";
	
	
	public final static String TAG_VIDEO_THUMBNAIL = "thumbnail";
	public final static String TAG_VIDEO_THUMBNAIL_URL = "url";
	public final static String TAG_VIDEO_THUNBNAIL_HEIGHT = "height";
	/**
	 * The height is stored as the string "90", so it matches a height attribute read as text, not
	 * a parsed int.
	 */
	public final static String TAG_VIDEO_THUNBNAIL_HEIGHT_VALUE = "90";
	
	public static final String TAG_PINGOLES = "pingoles";
	
	
	///////////// COMMENT /////////////////////
	public final static int TAG_MI_EQUIPO_LOCAL_VISITANTE 	= 0;
	/**
	 * TAG_MI_EQUIPO_* are positions 0 to 10 in one row of match data. Reading
	 * TAG_MI_EQUIPO_SHORT_NAME requires a row of at least 11 entries, or the lookup goes out of
	 * range.
	 */
	public final static int TAG_MI_EQUIPO_DATE 		  		= 1;
	public final static int TAG_MI_EQUIPO_STATUS      		= 2;
	public final static int TAG_MI_EQUIPO_ID_MATCH 	  		= 3;
	public final static int TAG_MI_EQUIPO_ID_TEAM     		= 4;
	public final static int TAG_MI_EQUIPO_CHAMPIONSHIP_ID  	= 5;
	public final static int TAG_MI_EQUIPO_RESULT_TEAM 		= 6;
	public final static int TAG_MI_EQUIPO_NAME_TEAM   		= 7;
	public final static int TAG_MI_EQUIPO_IMAGE_TEAM  		= 8;
	public final static int TAG_MI_EQUIPO_TV          		= 9;
	public final static int TAG_MI_EQUIPO_SHORT_NAME  		= 10;
		
	/**
	 * Indexacion de datos para Calendario
	 */
	public final static int TAG_PARTIDOS_LOCAL_VISITANTE 	= 0;
	/**
	 * These indices mirror TAG_MI_EQUIPO_* one for one: both put the status at 2, the competition
	 * or championship id at 5 and the short name at 10. The two layouts have to change together.
	 */
	public final static int TAG_PARTIDOS_DATE 		  		= 1;
	public final static int TAG_PARTIDOS_STATUS      		= 2;
	public final static int TAG_PARTIDOS_ID 	  			= 3;
	public final static int TAG_PARTIDOS_TEAM_ID     		= 4;
	public final static int TAG_PARTIDOS_COMPETITION_ID		= 5;
	public final static int TAG_PARTIDOS_RESULT_TEAM 		= 6;
	public final static int TAG_PARTIDOS_NAME_TEAM   		= 7;
	public final static int TAG_PARTIDOS_IMAGE_TEAM  		= 8;
	public final static int TAG_PARTIDOS_TV_CHANNEL  		= 9;
	public final static int TAG_PARTIDOS_SHORT_NAME  		= 10;
	
	public final static int TAG_JORNADA_NAME_COMPETITION 	= 0;
	/**
	 * A jornada row holds the competition name at 0 and the number at 1.
	 */
	public final static int TAG_JORNADA_NUMBER 		  		= 1;
	
	/**
	 * Indexacion de datos para Clasificacion
	 */
	public final static int TAG_CLASIFICACION_NAME_TEAM		     = 1;
	/**
	 * Standings indices run from 1 (team name) to 8 (points), leaving 0 without a constant. They
	 * line up with the list built by getHeadersStanding, where index 0 is the position header. So
	 * header i labels column i; for example, header 8 labels TAG_CLASIFICACION_POINTS.
	 */
	public final static int TAG_CLASIFICACION_MATCH_PLAYED	     = 2;
	public final static int TAG_CLASIFICACION_MATCH_WON 		 = 3;
	public final static int TAG_CLASIFICACION_MATCH_TIED 		 = 4;
	public final static int TAG_CLASIFICACION_MATCH_LOST    	 = 5;
	public final static int TAG_CLASIFICACION_GOALS_SCORED 		 = 6;
	public final static int TAG_CLASIFICACION_GOALS_AGAINST   	 = 7;
	public final static int TAG_CLASIFICACION_POINTS    		 = 8;
	
	/**
	 * Indexacion de datos para Equipos
	 */
	public final static int TAG_EQUIPOS_ID		     = 0;
	/**
	 * Team rows hold id, name and image at 0, 1 and 2.
	 */
	public final static int TAG_EQUIPOS_NAME		 = 1;
	public final static int TAG_EQUIPOS_IMAGE 		 = 2;
	
	///////////// FIN COMMENT /////////////////
	
	///////////// Tags MAIL ///////////////////
	public final static String TAG_DESCRIPTION     		= "description";
	public final static String TAG_EMAIL           		= "email";
	public final static String TAG_NUMBER          		= "number";
	public final static String TAG_POSITION        		= "position";
	public final static String TAG_POINTS          		= "points";

	/**
	 * Result codes are 1 to 5 and then 7, with no constant of value 6. Each code is distinct, so a
	 * result can be matched with a single switch.
	 */
	public final static int RESULT_COUNTRY_OK         = 1;
	public final static int RESULT_DATE_OK            = 2;
	public final static int RESULT_FAVTEAM1_OK        = 3;
	public final static int RESULT_FAVTEAM2_OK        = 4;	
	public final static int RESULT_TUTOR_OK           = 5;
	public final static int RESULT_TUTOR_CANCEL       = 7;
	
	//Bundles
	public static final String BUNDLE_COUNTRY      		 = "country";
	public static final String BUNDLE_COUNTRY_NAME       = "name";
	public static final String BUNDLE_COUNTRY_CODE       = "code";
	public static final String BUNDLE_DATE               = "date";
	
	public static final String BUNDLE_FAVTEAM            = "favTeam";	
	/**
	 * BUNDLE_COUNTRY_NAME and BUNDLE_FAVTEAM_NAME are both "name", and both CODE keys are "code".
	 * Putting a country and a favourite team into the same Bundle would make the second put
	 * overwrite the first.
	 */
	public static final String BUNDLE_FAVTEAM_NAME       = "name";
	public static final String BUNDLE_FAVTEAM_CODE       = "code";
	public static final String BUNDLE_FAVTEAM_GENERA_CODE = "genera_code";
	public static final String BUNDLE_TUTOR              = "tutor";	
	public static final String BUNDLE_TUTOR_NAME         = "tutor_name";
	public static final String BUNDLE_TUTOR_FIRST_SURNAME = "tutor_first_surname";
	public static final String BUNDLE_TUTOR_SECOND_SURNAME = "tutor_second_surname";
	public static final String BUNDLE_TUTOR_DOCUMENT     = "tutor_document";
	public static final String BUNDLE_TUTOR_DOCTYPE      = "tutor_doctype";
	public static final String BUNDLE_TUTOR_EMAIL        = "tutor_email";
	
	///////////// FIN Tags MAIL ///////////////////
	
	///////////// Tags EQUIPOS ///////////////////
	//Noticias
	public static final String TAG_NOTICIA                           = "noticia";
	/**
	 * News keys are PascalCase and the id key is all capitals, "ID". An exact-case match is
	 * needed.
	 */
	public static final String TAG_NOTICIA_ID                        = "ID";
	public static final String TAG_NOTICIA_TITULO                    = "Titulo";
	public static final String TAG_NOTICIA_FECHA_PUBLICACION         = "FechaPublicacion";
	public static final String TAG_NOTICIA_ENTRADILLA                = "Entradilla";
	public static final String TAG_NOTICIA_CUERPO                    = "Cuerpo";
	public static final String TAG_NOTICIA_IMAGE_SOURCE_MINIATURA    = "ImageSourceMiniatura";
	public static final String TAG_NOTICIA_IMAGE_SOURCE_DETALLE      = "ImageSourceDetalle";
	
	//Comentarios
	public final static String TAG_COMENTARIO            		= "item";
	public final static String TAG_COMENTARIO_MINUTE     		= "minute";
	public final static String TAG_COMENTARIO_TEXT       		= "text";	
	public final static String TAG_COMENTARIO_COMMENT_TYPE   	= "comment_typeFK";
	
	///////////// FIN Tags EQUIPOS ///////////////////
	
	public static final String TAG_COUNTRY = "country";
	
	///////////// TAGS COMMON /////////////////////////
	public static final String TAG_CODE = "code";
	
	public static final String ESTADO_UNKNOWN_EN = "unknown";
	public static final String ESTADO_UNKNOWN_ES = "Desconocido";
	
	public static final String ESTADO_NOTSTARTED_EN = "notstarted";
	public static final String ESTADO_NOTSTARTED_ES = "No Comenzado";
	/**
	 * The English not-started state has two spellings, "notstarted" and "not started", and
	 * in-progress likewise. Both spellings are placed in the state lists below, so either one is
	 * classified.
	 */
	public static final String ESTADO_NOT_STARTED_EN = "not started";
	
	public static final String ESTADO_INPROGRESS_EN = "inprogress";
	public static final String ESTADO_INPROGRESS_ES = "En juego";
	public static final String ESTADO_IN_PROGRESS_EN = "in progress";
	
	public static final String ESTADO_INTERRUPTED_EN = "interrupted";
	public static final String ESTADO_INTERRUPTED_ES = "Interrumpido";
	
	public static final String ESTADO_FINISHED_EN = "finished";
	public static final String ESTADO_FINISHED_ES = "Finalizado";	
	
	public static final String ESTADO_1T_EN = "1H";
	/**
	 * The 1T, DESC, 2T and FIN codes are short Spanish forms. Their English counterparts are 1H,
	 * HT, 2H and FT, and each pair is listed together in the state groups.
	 */
	public static final String ESTADO_1T_ES = "1T";
	
	public static final String ESTADO_DESC_EN = "HT";
	public static final String ESTADO_DESC_ES = "DESC";
	
	public static final String ESTADO_2T_EN = "2H";
	public static final String ESTADO_2T_ES = "2T";
	
	public static final String ESTADO_FIN_EN = "FT";
	public static final String ESTADO_FIN_ES = "FIN";
	
	public static final String ESTADO_CANCEL_EN = "cancelled";
	public static final String ESTADO_CANCEL_ES = "Cancelado";

	
	
	/**
	 * Numeric states for the three groups, plus -1 for a status found in none of them.
	 */
	public final static int ESTADO_EN_VIVO      = 0;
	public final static int ESTADO_NO_COMENZADO = 1;
	public final static int ESTADO_FINALIZADO   = 2;
	public final static int ESTADO_DESCONOCIDO  = -1;
	
	/**
	 * Live states include interrupted, both halves and half-time, in English and Spanish. There is
	 * one Spanish in-progress string against two English ones.
	 */
	public static final String LIST_ESTADO_EN_VIVO[] = { ESTADO_INPROGRESS_EN, ESTADO_IN_PROGRESS_EN, ESTADO_INTERRUPTED_EN,
														 ESTADO_1T_EN, ESTADO_DESC_EN, ESTADO_2T_EN,
														 ESTADO_INPROGRESS_ES, ESTADO_INTERRUPTED_ES,
														 ESTADO_1T_ES, ESTADO_DESC_ES, ESTADO_2T_ES
														};
	
	/**
	 * The unknown strings are grouped with the not-started ones, so a status reading "unknown" or
	 * "Desconocido" lands in this list rather than standing apart.
	 */
	public static final String LIST_ESTADO_NO_COMENZADO[] = { ESTADO_NOTSTARTED_EN, ESTADO_NOT_STARTED_EN, ESTADO_NOTSTARTED_ES, 
															  ESTADO_UNKNOWN_EN, ESTADO_UNKNOWN_ES
															};
	
	/**
	 * Cancelled matches are grouped with finished ones, in both languages.
	 */
	public static final String LIST_ESTADO_FINALIZADO[] = { ESTADO_FIN_EN, ESTADO_FIN_ES, ESTADO_FINISHED_EN, 
														    ESTADO_FINISHED_ES, ESTADO_CANCEL_EN, ESTADO_CANCEL_ES 
														  };
	
	public static final String TIEMPO_ACTUAL = "1";
	public static final String TIEMPO_PR1 = "2";
	public static final String TIEMPO_PR2 = "3";
	public static final String TIEMPO_PR3 = "4";
	
	public static final String IS_LOCAL = "1";
	/**
	 * Local and visitor are told apart by the strings "1" and "2", compared with equals.
	 */
	public static final String IS_VISIT = "2";
	
	/**
	 * These are boxed Long objects. The Long cache only covers -128 to 127, so two separately
	 * boxed 18379 values may differ under ==, and equals must be used.
	 */
	public static final Long CHAMPIONSHIP_BBVA_ID = 18379L;
	public static final Long CHAMPIONSHIP_ADELANTE_ID = 18380L;
	
	// Competiciones asociadas a las jornadas que se utilizan para la barra de botones
	public final static String COMPETITION_BBVA				= "LIGA BBVA";
	public final static String COMPETITION_ADELANTE			= "LIGA Adelante";
	public final static String COMPETITION_CHAMPIONS 		= "Champions";
	public final static String COMPETITION_EUROPA_LEAGUE 	= "Europa League";
	public final static String COMPETITION_COPAREY 			= "Copa del Rey";
	
	public final static String CHAMPIONSHIP_BBVA				= "LIGA BBVA";
	/**
	 * COMPETITION_BBVA and CHAMPIONSHIP_BBVA hold the same string. COMPETITION_ADELANTE and
	 * CHAMPIONSHIP_ADELANTE differ in case ("LIGA Adelante" versus "LIGA ADELANTE"), so equals
	 * between them returns false and only equalsIgnoreCase would match.
	 */
	public final static String CHAMPIONSHIP_ADELANTE			= "LIGA ADELANTE";
	
	/**
	 * Only the BBVA and Adelante hashtags carry the %@ placeholder. Replacing it with 12 gives
	 * "LigaBBVAJ12". A replace on the other three leaves them unchanged.
	 */
	public final static String HASHTAG_BBVA 			= "LigaBBVAJ%@";
	public final static String HASHTAG_ADELANTE 		= "LigaAdelanteJ%@";
	public final static String HASHTAG_CHAMPIONS 		= "champions";
	public final static String HASHTAG_EUROPA_LEAGUE 	= "europaL";
	public final static String HASHTAG_COPAREY 			= "coparey";

	
	/**
	 * Builds a new list on every call, reading nine strings from the app's resources in a fixed
	 * order 0 to 8. The context must be non-null and able to reach resources. Each caller gets its
	 * own list, and the order must stay in step with the TAG_CLASIFICACION_* indices.
	 */
	public static List<String> getHeadersStanding(Context context) {
		List<String> hs = new ArrayList<String>();
		
		hs.add(context.getResources().getString(R.string.standing_pos));					// 0		
		hs.add(context.getResources().getString(R.string.standing_team));					// 1
		hs.add(context.getResources().getString(R.string.standing_match_played));			// 2    j
		hs.add(context.getResources().getString(R.string.standing_match_won));				// 3    g
		hs.add(context.getResources().getString(R.string.standing_match_tied));				// 4	e
		hs.add(context.getResources().getString(R.string.standing_match_lost));				// 5	p
		hs.add(context.getResources().getString(R.string.standing_goals_scored));           // 6    a
		hs.add(context.getResources().getString(R.string.standing_goals_against));          // 7    e
		hs.add(context.getResources().getString(R.string.standing_points));					// 8	pt
		
		return hs;
	}
	
	/**
	 * Reads the default locale on each call, so the result follows the locale in effect at that
	 * moment. A country in SUFFIX_COUNTRIES_PROVIDED gives "<country>_<tag>". Otherwise a Spanish
	 * language gives the HH prefix, and any other language gives NH. A null tag is concatenated as
	 * the text "null".
	 */
	public static String getTagByCountryAndLanguage(String tag)
	{
		Locale defLocale = Locale.getDefault();
		
		// Both parts are upper-cased so they can be compared with the upper-case entries of
		// SUFFIX_COUNTRIES_PROVIDED and with LANGUAGE_SPANISH.
		String country = defLocale.getCountry().toUpperCase();
		String language = defLocale.getLanguage().toUpperCase();
		
		boolean country_supported = false;
		
		// The !country_supported condition stops the loop at the first match. Duplicate entries in
		// the array do no harm.
		for (int i = 0; i < SUFFIX_COUNTRIES_PROVIDED.length && !country_supported; i++)
		{
			String suffixCountryProvided = SUFFIX_COUNTRIES_PROVIDED[i];
			if (country.equals(suffixCountryProvided))
			{
				country_supported = true;
			}			
		}
		
		String result_tag = "";
		
		// For locale es_MX, the country MX is supported, so the tag URLNoticias becomes
		// "MX_URLNoticias". The language is not checked in this branch.
		if (country_supported)
		{
			// Si es un país soportado por la aplicación
			result_tag = country + "_" + tag;
		}else
		{
			// Si NO es un país soportado por la aplicación
		    if (language.equals(LANGUAGE_SPANISH))
		    {
		    	// For locale es_AR, AR is not in the list and the language is ES, so URLNoticias
		    	// becomes "HH_URLNoticias".
		    	result_tag = SUFFIX_LANGUAGE_HISPANA + "_" + tag;
		    }else
		    {
		    	// For locale en_GB, GB is not in the list and the language is EN, so URLNoticias
		    	// becomes "NH_URLNoticias". Any non-Spanish language ends here, including
		    	// LANGUAGE_ENGLISH.
		    	result_tag = SUFFIX_LANGUAGE_NO_HISPANA + "_" + tag;
		    }	
		}		
		return result_tag;
	}

}
