/*
 * Singleton enum that downloads JSON data files over HTTP, turns them into model objects with Gson
 * and keeps them in in-memory caches. Public get methods look in a lazily created HashMap first.
 * On a miss, or when ignoreCache is set, they call a load method. The load method prefixes
 * URL_BASE_DATA to a path template from the downloaded Config, swaps its %@ placeholder for an id,
 * number or language code, fetches the text through getBufferReaderJson and LfpRequest, and parses
 * it with getCustomGsonInstance. Config must be available before those load methods run; getConfig
 * loads it on demand. Many getters throw DataManagerException instead of returning null. Helpers
 * at the end pick image sizes from the heap limit and reformat date strings, sharing cached
 * SimpleDateFormat instances and a cached time offset.
 */
package com.gi.lfp.manager;

import android.app.Activity;

import com.gi.lfp.util.LogUtility;
import com.gi.lfp.data.Competition;
import com.gi.lfp.data.CompetitionFull;
import com.gi.lfp.data.CompetitionImages;
import com.gi.lfp.data.CompetitionNews;
import com.gi.lfp.data.CompetitionRounds;
import com.gi.lfp.data.CompetitionStandings;
import com.gi.lfp.data.CompetitionStats;
import com.gi.lfp.data.CompetitionTeams;
import com.gi.lfp.data.Config;
import com.gi.lfp.data.Image;
import com.gi.lfp.data.Item;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.MatchChannels;
import com.gi.lfp.data.MatchComment;
import com.gi.lfp.data.MatchEvents;
import com.gi.lfp.data.MatchImages;
import com.gi.lfp.data.MatchLineup;
import com.gi.lfp.data.MatchPreview;
import com.gi.lfp.data.MatchReport;
import com.gi.lfp.data.PlayerStats;
import com.gi.lfp.data.Round;
import com.gi.lfp.data.RoundMatches;
import com.gi.lfp.data.TeamImages;
import com.gi.lfp.data.TeamInfo;
import com.gi.lfp.data.TeamMatches;
import com.gi.lfp.data.TeamStats;
import com.gi.lfp.data.quinielas.ActualRound;
import com.gi.lfp.data.sort.ItemComparator;
import com.gi.lfp.data.sportium.match;
import com.gi.lfp.data.sportium.xml;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.parser.EmptySublistDeserializer;
import com.gi.lfp.parser.ItemExDeserializer;
import com.gi.webservicelibrary.exception.ManageErrorResponseException;
import com.gi.webservicelibrary.exception.ManageOkResponseException;
import com.gi.webservicelibrary.net.Request;
import com.gi.webservicelibrary.net.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.zenvivex.gi.main.BuildConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Single-constant enum used as a process-wide holder: every cache below lives on INSTANCE, and
 * calls through DataManager.INSTANCE or this reach the same object and the same fields.
 */
public enum DataManager {

	INSTANCE;
	
	private static final String TAG = DataManager.class.getSimpleName();
	/**
	 * Pattern for parsing news item dates; getFormattedDate parses with Locale.US, so English
	 * weekday and month abbreviations match whatever the device locale is.
	 */
	public static final String DATE_FORMAT_NEWS_ITEM = "EEE',' dd MMM yyyy HH:mm:ss Z";

	/**
	 * Output pattern for news dates when the phone language is es (day first); NEWS_DATE_FORMAT_EN
	 * below is the month-first variant used for en.
	 */
	public static final String NEWS_DATE_FORMAT = "dd-MM-yyyy";
	public static final String NEWS_DATE_FORMAT_EN = "MM/dd/yyyy";

	public static final String DATE_FORMAT_MATCH_ITEM = "dd-MM-yyyy";
	/**
	 * EEEE prints the full weekday name; getFormattedDate builds its output formatter with the
	 * default locale, so the name follows the device language.
	 */
	public static final String MATCHES_DATE_FORMAT = "EEEE dd/MM/yyyy";
	public static final String MATCHES_DATE_FORMAT_EN = "EEEE MM/dd/yyyy";

	public static final String MATCHES_HOUR_FORMAT = "HH:mm";
	/**
	 * Twelve-hour clock with an AM/PM marker, so an hour of 21:30 prints as 9:30 PM.
	 */
	public static final String MATCHES_HOUR_FORMAT_EN = "h:mm aa";
	
	/**
	 * Same pattern as DATE_FORMAT_NEWS_ITEM; loadMatchEventsTizen uses it to parse a match's gmt
	 * field.
	 */
	public static final String DATE_FORMAT_GMT_ITEM = "EEE',' dd MMM yyyy HH:mm:ss Z";

	/**
	 * Placeholder token inside the config path templates, replaced by String.replace, which swaps
	 * every occurrence, not just the first.
	 */
	private static final String CHARACTER_TO_REPLACE = "%@";

	/**
	 * Both timeouts are in milliseconds and reach the HTTP layer only through the LfpRequest
	 * overrides.
	 */
	private static final int READ_TIMEOUT = 5000;
	private static final int CONNECT_TIMEOUT = 5000;

	/**
	 * Default config location; loadConfig uses it for any store value other than the three with
	 * their own constants below.
	 */
	private static final String URL_CONFIG = "http://cdn.example/data/config_android_v17.json";

	private static final String URL_CONFIG_BLACKBERRY = "http://cdn.example/data/config_blackberry_v17.json";
	private static final String URL_CONFIG_SAMSUNG = "http://cdn.example/data/config_samsung_v17.json";
	private static final String URL_CONFIG_AMAZON = "http://cdn.example/data/config_amazon_v14.json";

	/**
	 * Prefix for every relative path read from Config and for the fixed quiniela path in
	 * getActualRound.
	 */
	private static final String URL_BASE_DATA = "http://cdn.example/data/";

	/**
	 * Gson date pattern; 'CEST' is a quoted literal, so only text shaped like
	 * yyyy-MM-ddCESTHH:mm:ss parses, and no zone is read from it, so the default time zone
	 * applies.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd'CEST'HH:mm:ss";
	private static final int MEMORY_HIGH = 96;
	private static final int MEMORY_NORMAL = 40;

	/**
	 * Output formatter reused by getFormattedDate; rebuilt only when the requested pattern differs
	 * from lastFormatterFormat.
	 */
	private SimpleDateFormat formatter;
	/**
	 * Input parser shared by both getFormattedDate overloads; rebuilt only when the pattern
	 * differs from lastParserFormat.
	 */
	private SimpleDateFormat parser;
	/**
	 * UTC zone, set lazily by the two-argument getFormattedDate and applied to the parser it
	 * builds.
	 */
	private TimeZone baseTimeZone;
	private String lastParserFormat;
	private String lastFormatterFormat;
	/**
	 * Device zone offset in milliseconds, computed on first use in getLocalDate and then kept; a
	 * zone at UTC+2 gives 7200000.
	 */
	private Integer timeOffset;

	/**
	 * Phone language resolved once by getLanguagePhone.
	 */
	private Language language;
	/**
	 * Heap class resolved once by getMemory and never recomputed afterwards.
	 */
	private HeapMemory memory = null;

	/**
	 * Downloaded configuration whose URL data supplies the path templates read by the load
	 * methods, getSportiumMatches and the image URL helpers.
	 */
	private Config config;

	/**
	 * News per language, written only by loadCompetitionNews after sorting its items.
	 */
	private HashMap<Language, CompetitionNews> mapCompetitionNews;

	/**
	 * Caches keyed by competition id; like every cache here, a key is only added with a non-null
	 * value, so containsKey implies a usable entry.
	 */
	private HashMap<Integer, CompetitionStandings> competitionStandings;
	private HashMap<Integer, CompetitionTeams> competitionsTeams;
	private HashMap<Integer, CompetitionStats> competitionsStats;
	/**
	 * Two levels, competition id then round number; getRoundMatches and getRoundMatchesTizen share
	 * it, so a round loaded by one is served by the other unless ignoreCache is set.
	 */
	private HashMap<Integer, HashMap<Integer, RoundMatches>> mapCompetitionsMatches;
	/**
	 * Team-keyed caches use the team id string that is also substituted into the URL template.
	 */
	private HashMap<String, TeamImages> teamsImages;
	private HashMap<String, TeamInfo> teamsInfo;
	private HashMap<String, TeamMatches> teamsMatches;
	/**
	 * Single object written by loadCompetitionRounds or loadCompetitionRoundsGear; both skip work
	 * once it is set, so whichever runs first supplies the data for all competition lookups.
	 */
	private CompetitionRounds competitionRounds;
	private CompetitionImages competitionImages;
	private HashMap<String, TeamStats> teamsStats;
	/**
	 * Outer key is the language, inner key the match id, because previews, reports and comments
	 * are fetched per language.
	 */
	private HashMap<Language, HashMap<String, MatchPreview>> matchPreviews;
	private HashMap<Language, HashMap<String, MatchReport>> matchReports;
	private HashMap<String, MatchImages> matchImages;
	private HashMap<String, MatchEvents> matchEvents;
	private HashMap<String, MatchChannels> matchChannels;
	private HashMap<String, MatchLineup> matchLineups;
	private HashMap<String, PlayerStats> playerStats;
	private HashMap<Language, HashMap<String, MatchComment>> matchComments;
	
	/**
	 * Keys read from each match entry of the map tree built in getSportiumMatches; each value is
	 * copied into the setter of the same name.
	 */
	private static final String AWAY_TEAM = "away_team";
	private static final String MARKET_46_SI = "market_46_si";
	private static final String MARKET_46_NO = "market_46_no";
	private static final String MARKET_245_IMPAR = "market_245_impar";
	private static final String MARKET_245_PAR = "market_245_par";
	private static final String LEAGUE_NAME = "league_name";
	private static final String ID_PARTIDO = "id_partido";
	private static final String NUMERO_JORNADA = "numero_jornada";
	private static final String DATE = "date";
	private static final String HOUR = "hour";
	private static final String GMT = "gmt";
	private static final String LOCAL_TEAM = "local_team";
	private static final String LOCAL_TEAM_SLUG = "local_team_slug";
	private static final String AWAY_TEAM_SLUG = "away_team_slug";
	private static final String VALOR_1 = "valor_1";
	private static final String VALOR_X = "valor_x";
	private static final String VALOR_2 = "valor_2";
	private static final String MARKET_40_1 = "market_40_1";
	private static final String MARKET_40_X = "market_40_x";
	private static final String MARKET_40_2 = "market_40_2";
	private static final String MARKET_375_1 = "market_375_1";
	private static final String MARKET_375_NINGUNO = "market_375_ninguno";
	private static final String MARKET_375_2 = "market_375_2";
	private static final String MARKET_380_1 = "market_380_1";
	private static final String MARKET_380_NINGUNO = "market_380_ninguno";
	private static final String MARKET_380_2 = "market_380_2";
	private static final String LINK = "link";
	
	// Mostrar config
	public Config getConfig() {
		
		// Loads the config only while the field is still null, so each call after a failed load
		// retries the download; a failure is printed, not thrown, and the caller then receives
		// null.
		if (config == null) {
			try {
				// The store comes from the build configuration, so loadConfig always receives the
				// same value.
				DataManager.INSTANCE.loadConfig(BuildConfig.Store_2);
			} catch (DataManagerException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
	/**
	 * Returns the field as it is without loading; it stays null until loadCompetitionRounds or
	 * getCompetitionRoundsGear has run.
	 */
	public CompetitionRounds getCompetitionRounds() throws DataManagerException {
		return competitionRounds;
	}
	
	/**
	 * Linear search of the loaded rounds for a competition id; returns null when the rounds are
	 * not loaded, the list is empty or no id matches.
	 */
	public Competition getCompetition(int competitionId) throws DataManagerException {
		Competition result = null;

		getCompetitionRounds();
		
		if (competitionRounds != null) {
			List<Competition> competitions = competitionRounds
					.getCompetitions();
			if (competitions != null && competitions.size() > 0) {

				boolean found = false;
				int size = competitions.size();
				// The found flag ends the loop at the first competition with the id, so a
				// duplicate id later in the list is never returned.
				for (int i = 0; !found && i < size; i++) {
					Competition c = competitions.get(i);
					if (c != null && c.getId() == competitionId) {
						result = c;
						found = true;
					}
				}

			}
		}

		return result;
	}
	
	//-------------------//
	// GEAR DATA METHODS //
	//-------------------//
	
	public Competition getCompetitionGear(int competitionId) throws DataManagerException {
		// Same search as getCompetition, except that the rounds are first loaded on demand through
		// getCompetitionRoundsGear, so this call can trigger a download and throw on failure.
		Competition result = null;

		getCompetitionRoundsGear();

		if (competitionRounds != null) {
			List<Competition> competitions = competitionRounds
					.getCompetitions();
			if (competitions != null && competitions.size() > 0) {

				boolean found = false;
				int size = competitions.size();
				for (int i = 0; !found && i < size; i++) {
					Competition c = competitions.get(i);
					if (c != null && c.getId() == competitionId) {
						result = c;
						found = true;
					}
				}

			}
		}

		return result;
	}
	
	public CompetitionRounds getCompetitionRoundsGear() throws DataManagerException {
		
		// Lazy load: once competitionRounds is set, no further request is made for the life of the
		// process.
		if (competitionRounds == null) {
			loadCompetitionRoundsGear();
		}

		return competitionRounds;
	}

	private void loadCompetitionRoundsGear() throws DataManagerException {
		
			if (competitionRounds == null)
			{
				// The actual-round path has no placeholder, so the URL is just the base prefix
				// plus the configured path.
				String urlJson = URL_BASE_DATA
						+ DataManager.INSTANCE.getConfig().getUrlsData().getURLActualRound();

				String source = getBufferReaderJson(urlJson);
				
				if (source != null) {
					try {
						Gson gson = getCustomGsonInstance();

						// Parsing straight into the field means a parse that yields null leaves
						// the field null and the next call downloads again.
						competitionRounds = gson.fromJson(source,
								CompetitionRounds.class);
					} catch (Exception e) {
						e.printStackTrace();
						throw new DataManagerException();
					}
				}
			}
		}
	
	/**
	 * Returns the rounds of one competition, or null when the competition is not found in the
	 * already loaded rounds.
	 */
	public List<Round> getCompetitionRoundList(int competitionId) throws DataManagerException {
		List<Round> result = null;

		Competition competition = getCompetition(competitionId);
		if (competition != null) {
			result = competition.getRounds();
		}

		return result;
	}
	
	/**
	 * Filters the news items of a language by their importancia value: with withImportancias true
	 * it keeps items whose value is in the list, with false those whose value is not. Items with a
	 * null value are dropped in both modes. For values "1", "3" and null with importancias "1" and
	 * "2", true gives the "1" item and false the "3" item. The result is a new list in the order
	 * already sorted by loadCompetitionNews, and it is never null.
	 */
	public List<Item> getItemNewsImportancia(Language language, boolean withImportancias, String... importancias) throws DataManagerException {
		List<Item> result = new ArrayList<Item>();
		
		// Loads the news on a cache miss; that load throws when the download or parse fails, so an
		// empty result means no item passed the filter, not that loading failed.
		CompetitionNews competitionNews = getCompetitionNews(language);
		if (competitionNews != null && competitionNews.getRss() != null
				&& competitionNews.getRss().getChannel() != null) {
			List<Item> listItems = competitionNews.getRss().getChannel().getItem();

			if (listItems != null) {
				for (Item item : listItems) {

					if (item.getImportancia() != null) {
						try {
							String importancia = item.getImportancia();

							if (withImportancias) {

								// With no importancias passed, this branch keeps nothing while the
								// opposite branch keeps every item that has a value.
								if (Arrays.asList(importancias).contains(importancia)) {
									result.add(item);
								}
							} else {
								if (!Arrays.asList(importancias).contains(importancia)) {
									result.add(item);
								}
							}
						} catch (NumberFormatException ex) {
							continue;
						}
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * Returns the cached news for a language or loads it; a null language returns null without
	 * throwing.
	 */
	public CompetitionNews getCompetitionNews(Language language) throws DataManagerException {
		CompetitionNews competitionNews = null;
		
		if(mapCompetitionNews == null)
		{
			// The map is created here because loadCompetitionNews writes into it and reads it
			// without creating it.
			mapCompetitionNews = new HashMap<Language, CompetitionNews>();
		}
		
		if(language != null)
		{
		
			if (mapCompetitionNews.get(language) != null)
			{
				competitionNews = mapCompetitionNews.get(language);
			}
			else
			{
				competitionNews = loadCompetitionNews(language);
			}
		}

		return competitionNews;
	}
	
	public CompetitionImages getCompetitionImages() throws DataManagerException {
		// Loaded once; after the first successful load the same object is returned on every call.
		if (competitionImages == null) {
			loadCompetitionImages();
		}

		return competitionImages;
	}
	
	/**
	 * Cached per competition id; on a miss the load throws when the download or parse fails, so
	 * only parsed results are stored.
	 */
	public CompetitionStandings getCompetitionStandings(int competitionId) throws DataManagerException {
		CompetitionStandings result = null;
		if (competitionStandings == null) {
			competitionStandings = new HashMap<Integer, CompetitionStandings>();
		}
		if (!competitionStandings.containsKey(competitionId)) {
			result = loadCompetitionStandings(competitionId);
			if (result != null) {
				competitionStandings.put(competitionId, result);
			}
		} else {
			result = competitionStandings.get(competitionId);
		}

		return result;
	}
	
	/**
	 * Same per-id caching as getCompetitionStandings, with teams loaded through
	 * loadCompetitionTeams.
	 */
	public CompetitionTeams getCompetitionTeams(int competitionId) throws DataManagerException {
		CompetitionTeams result = null;
		if (competitionsTeams == null) {
			competitionsTeams = new HashMap<Integer, CompetitionTeams>();
		}
		if (!competitionsTeams.containsKey(competitionId)) {
			result = loadCompetitionTeams(competitionId);
			if (result != null) {
				competitionsTeams.put(competitionId, result);
			}
		} else {
			result = competitionsTeams.get(competitionId);
		}

		return result;
	}
	
	/**
	 * Same per-id caching, using the team stats path template filled with the competition id.
	 */
	public CompetitionStats getCompetitionStats(int competitionId) throws DataManagerException {
		CompetitionStats result = null;
		if (competitionsStats == null) {
			competitionsStats = new HashMap<Integer, CompetitionStats>();
		}
		if (!competitionsStats.containsKey(competitionId)) {
			result = loadCompetitionStats(competitionId);
			if (result != null) {
				competitionsStats.put(competitionId, result);
			}
		} else {
			result = competitionsStats.get(competitionId);
		}

		return result;
	}
	
	
	/**
	 * Looks up a competition by id in the loaded rounds, returning null when no id matches. When
	 * the rounds are missing it first calls ContentManager.INSTANCE.getCompetitions(). The loop
	 * then reads competitionRounds directly, so it must be set once that call returns.
	 */
	public Competition getCompetitionById(int competitionIdParam){
		
		
		if (competitionRounds == null) {
			ContentManager.INSTANCE.getCompetitions();
		}
		
		for (Iterator<Competition> iterator = competitionRounds.getCompetitions().iterator(); iterator.hasNext();) {
			Competition competition = iterator.next();
			// equals compares the boxed id with the autoboxed parameter by value, so ids above the
			// Integer cache range still match.
			if(competition.getId().equals(competitionIdParam)){
				return competition;
			}
		}
		
		return null;
	}
	
	/**
	 * Builds a shield image URL for a team slug by filling the configured template. With a
	 * template of shields/%@.png and slug abc the result is shields/abc.png. It returns null when
	 * the slug or the chosen template is null.
	 */
	public String getTeamShieldUrl(Activity activity, String teamSlug) {
		String result = null;

		HeapMemory memory = getMemory(activity);
		String baseUrl;
		// Only high memory gets the full-size template; medium and low both use the medium one.
		if (memory == HeapMemory.high) {
			baseUrl = DataManager.INSTANCE.getConfig().getUrlsData()
					.getURLS3Shields();
		} else {
			baseUrl = DataManager.INSTANCE.getConfig().getUrlsData()
					.getURLS3ShieldsMedium();
		}

		if (teamSlug != null && baseUrl != null) {
			result = baseUrl.replace(CHARACTER_TO_REPLACE, teamSlug);
		}

		return result;
	}

	/**
	 * Classifies the device by its maximum heap size once and caches the class. The result is
	 * stored before the activity check, so a first call with a null activity fixes medium for
	 * every later call.
	 */
	public HeapMemory getMemory(Activity activity) {
		if (memory == null) {
			this.memory = HeapMemory.medium;

			if (activity != null) {
				// Maximum heap size in MB
				Long totalMemory = (Runtime.getRuntime().maxMemory() / 1048576L);
				
				// maxMemory is in bytes and the integer division truncates to whole megabytes, so
				// 100663295 bytes gives 95 and falls into medium while 100663296 gives 96 and is
				// high.
				LogUtility.d(TAG, "Device Memory: " + totalMemory);
				
				// The thresholds are inclusive: 96 MB and up is high, 40 to 95 is medium, below 40
				// is low.
				if (totalMemory >= 96) {
					memory = HeapMemory.high;
				} else if (totalMemory >= 40) {
					memory = HeapMemory.medium;
					
				}else{
					memory = HeapMemory.low;
				}
			}
		}
		
		return memory;
	}

	/**
	 * Get image with the best resolution for the current device memory class
	 * 
	 * @param image
	 *            Image object
	 * @return String image url for the best resolution
	 */
	public String getImageUrl(Activity activity, Image image) {
		String result = null;

		if (image != null) {
			HeapMemory memory = this.getMemory(activity);

			// Each memory class maps to exactly one stored size: high to 900x700, medium to
			// 467x281, low to 170x170.
			if (memory == HeapMemory.high) {
				result = image.getSize900x700();
			} else if(memory == HeapMemory.medium)
			{
				result = image.getSize467x281();
			} else {
				result = image.getSize170x170();
			}

		}

		return result;
	}
	
	/**
	 * Preview variant of getImageUrl: high and medium share the 467x281 size and only low drops to
	 * 170x170; a null image gives null.
	 */
	public String getImagePreviewUrl(Activity activity, Image image) {
		String result = null;

		if (image != null) {
			HeapMemory memory = this.getMemory(activity);

			if (memory == HeapMemory.high || memory == HeapMemory.medium) {
				result = image.getSize467x281();
			} else {
				result = image.getSize170x170();
			}

		}

		return result;
	}
	
	/**
	 * Fills the header template with the slug; returns null when the slug, the config or the
	 * template is null, and each getConfig call here retries loading while config is still null.
	 */
	public String getTeamHeaderUrl(String teamSlug) {
		String result = null;

		if (teamSlug != null
				&& DataManager.INSTANCE.getConfig() != null
				&& DataManager.INSTANCE.getConfig().getUrlsData()
						.getURLImageHeaderTeam() != null) {
			result = DataManager.INSTANCE.getConfig().getUrlsData()
					.getURLImageHeaderTeam()
					.replace(CHARACTER_TO_REPLACE, teamSlug);
		}

		return result;
	}
	
	/**
	 * Stadium counterpart of getTeamHeaderUrl with the same null rules.
	 */
	public String getTeamStadiumUrl(String teamSlug) {
		String result = null;

		if(teamSlug != null && DataManager.INSTANCE.getConfig() != null && 
		   DataManager.INSTANCE.getConfig().getUrlsData().getURLImageStadiumTeam() != null) {
			result = DataManager.INSTANCE.getConfig().getUrlsData().getURLImageStadiumTeam()
											.replace(CHARACTER_TO_REPLACE, teamSlug);
		}

		return result;
	}
	
	/**
	 * Cached lookup; a round already loaded is returned without a new download.
	 */
	public RoundMatches getRoundMatches(int competitionId, int roundNumber) throws DataManagerException {
		return getRoundMatches(competitionId, roundNumber, false);
	}
	
	/**
	 * Returns the matches of a round, downloading on a miss or when ignoreCache is true. A reload
	 * replaces the cached entry. The inner map is stored in the outer map only after a successful
	 * load, so a failed round does not leave an empty competition entry. The method never returns
	 * null.
	 */
	public RoundMatches getRoundMatches(int competitionId, int roundNumber, boolean ignoreCache) throws DataManagerException {
		RoundMatches result = null;

		if (this.mapCompetitionsMatches == null) {
			this.mapCompetitionsMatches = new HashMap<Integer, HashMap<Integer, RoundMatches>>();
		}

		HashMap<Integer, RoundMatches> competitionMatches;
		if (this.mapCompetitionsMatches.containsKey(competitionId)) {
			competitionMatches = this.mapCompetitionsMatches
					.get(competitionId);
		} else {
			competitionMatches = new HashMap<Integer, RoundMatches>();
		}

		if (competitionMatches.containsKey(roundNumber) && !ignoreCache) {
			result = competitionMatches.get(roundNumber);
		} else {
			// loadRoundMatches moves matches with status 8 or 9 to the end before the result
			// reaches the cache.
			result = this.loadRoundMatches(competitionId, roundNumber);
			if (result != null) {
				competitionMatches.put(roundNumber, result);
				this.mapCompetitionsMatches
						.put(competitionId, competitionMatches);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Same caching as getRoundMatches but loads through loadRoundMatchesGear; both write the same
	 * mapCompetitionsMatches entries.
	 */
	public RoundMatches getRoundMatchesTizen(int competitionId, int roundNumber, boolean ignoreCache) throws DataManagerException {
		RoundMatches result = null;

		if (this.mapCompetitionsMatches == null) {
			this.mapCompetitionsMatches = new HashMap<Integer, HashMap<Integer, RoundMatches>>();
		}

		HashMap<Integer, RoundMatches> competitionMatches;
		if (this.mapCompetitionsMatches.containsKey(competitionId)) {
			competitionMatches = this.mapCompetitionsMatches
					.get(competitionId);
		} else {
			competitionMatches = new HashMap<Integer, RoundMatches>();
		}

		if (competitionMatches.containsKey(roundNumber) && !ignoreCache) {
			result = competitionMatches.get(roundNumber);
		} else {
			result = this.loadRoundMatchesGear(competitionId, roundNumber);
			if (result != null) {
				competitionMatches.put(roundNumber, result);
				this.mapCompetitionsMatches
						.put(competitionId, competitionMatches);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	
	/**
	 * Delegates with ignoreCache false, so the cached round is searched when present.
	 */
	public Match getMatch(int competitionId, int roundNumber, String matchId) throws DataManagerException {
		return (DataManager.INSTANCE.getMatch(competitionId, roundNumber, matchId, false));
	}
	
	/**
	 * Finds a match in a round by comparing id_partido strings; ignoreCache re-downloads the whole
	 * round first, so the returned Match reflects the fresh file. A null matchId or an id not in
	 * the round throws DataManagerException.
	 */
	public Match getMatch(int competitionId, int roundNumber, String matchId, boolean ignoreCache) throws DataManagerException {
		Match result = null;
		
		if (matchId != null) {
			RoundMatches roundMatches = getRoundMatches(competitionId,
					roundNumber, ignoreCache);

			if (roundMatches != null) {
				List<Match> matches = roundMatches.getMatches().getMatch();

				if (matches != null && matches.size() > 0) {

					boolean found = false;
					int size = matches.size();
					for (int i = 0; !found && i < size; i++) {
						Match m = matches.get(i);
						String mId = m.getId_partido();

						if (mId != null && mId.equals(matchId)) {
							result = m;
							found = true;
						}
					}

				}
			}
		}
		if (result == null) {
			throw new DataManagerException();
		} 
		
		return result;
	}
	
	
	/**
	 * Same search as getMatch over the round returned by getRoundMatchesTizen.
	 */
	public Match getMatchTizen(int competitionId, int roundNumber, String matchId, boolean ignoreCache) throws DataManagerException {
		Match result = null;
		
		if (matchId != null) {
			RoundMatches roundMatches = getRoundMatchesTizen(competitionId,
					roundNumber, ignoreCache);

			if (roundMatches != null) {
				List<Match> matches = roundMatches.getMatches().getMatch();

				if (matches != null && matches.size() > 0) {

					boolean found = false;
					int size = matches.size();
					for (int i = 0; !found && i < size; i++) {
						Match m = matches.get(i);
						String mId = m.getId_partido();

						if (mId != null && mId.equals(matchId)) {
							result = m;
							found = true;
						}
					}

				}
			}
		}
		if (result == null) {
			throw new DataManagerException();
		} 
		
		return result;
	}
	
	/**
	 * Returns the match status as an int, or 0 when the match or its status is null; a non-numeric
	 * status such as an empty string throws NumberFormatException.
	 */
	public int getMatchStatusId(Match match) {
		int result = 0;

		if (match != null && match.getEstado_partido() != null) {

			result = Integer.valueOf(match.getEstado_partido());
		}

		return result;
	}
	
	/**
	 * Comments are cached per language and match id; ignoreCache forces a download that replaces
	 * the cached entry. A null language or matchId throws DataManagerException.
	 */
	public MatchComment getMatchComment(String matchId, Language language, boolean ignoreCache) throws DataManagerException {
		MatchComment result = null;
		
		if(matchComments == null){
			matchComments = new HashMap<DataManager.Language, HashMap<String,MatchComment>>();
		}
		
		if (language != null && matchId != null) {
			
			HashMap<String, MatchComment> matchCommentLanguage = null;
			
			if(!matchComments.containsKey(language)){
				matchCommentLanguage = new HashMap<String, MatchComment>();
			}else{
				matchCommentLanguage = matchComments.get(language);
			}
			
			if(matchCommentLanguage.containsKey(matchId) && !ignoreCache){
				result = matchCommentLanguage.get(matchId);
			}else{
				result = loadMatchComment(matchId, language);
								
				if (result != null) {
					matchCommentLanguage.put(matchId, result);
					matchComments.put(language, matchCommentLanguage);
				}
			}
		}
		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Reads only the cache and returns null on a miss without downloading. It reads matchComments
	 * without creating it, so getMatchComment must have run at least once before.
	 */
	public MatchComment getMatchCommentFromCache(String matchId, Language language) {
		MatchComment result = null;
		

		if (language != null && matchId != null) {
			
			HashMap<String, MatchComment> matchCommentLanguage = null;
			
			// A missing language yields a fresh empty map that is never stored, so the lookup
			// below simply misses.
			if(!matchComments.containsKey(language)){
				matchCommentLanguage = new HashMap<String, MatchComment>();
			}else{
				matchCommentLanguage = matchComments.get(language);
			}
			
			if(matchCommentLanguage.containsKey(matchId)){
				result = matchCommentLanguage.get(matchId);
			}
		}

		return result;
	}
	
	/**
	 * Previews are cached per language and match id with no refresh option; once loaded, the same
	 * preview is returned for the life of the process.
	 */
	public MatchPreview getMatchPreview(String matchId, Language language) throws DataManagerException {
		MatchPreview result = null;

		if (this.matchPreviews == null) {
			this.matchPreviews = new HashMap<Language, HashMap<String, MatchPreview>>();
		}

		if (language != null && matchId != null) {
			HashMap<String, MatchPreview> matchPreviewLanguage;
			if (!this.matchPreviews.containsKey(language)) {
				matchPreviewLanguage = new HashMap<String, MatchPreview>();
			} else {
				matchPreviewLanguage = this.matchPreviews.get(language);
			}

			if (!matchPreviewLanguage.containsKey(matchId)) {
				result = this.loadMatchPreview(matchId, language);

				if (result != null) {
					matchPreviewLanguage.put(matchId, result);
					this.matchPreviews.put(language, matchPreviewLanguage);
				}
			} else {
				result = matchPreviewLanguage.get(matchId);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Reports follow the same per-language caching as previews and are never refreshed once
	 * cached.
	 */
	public MatchReport getMatchReport(String matchId, Language language) throws DataManagerException {
		MatchReport result = null;

		if (this.matchReports == null) {
			this.matchReports = new HashMap<Language, HashMap<String, MatchReport>>();
		}

		if (language != null && matchId != null) {
			HashMap<String, MatchReport> matchReportLanguage;
			if (!this.matchReports.containsKey(language)) {
				matchReportLanguage = new HashMap<String, MatchReport>();
			} else {
				matchReportLanguage = this.matchReports.get(language);
			}

			if (!matchReportLanguage.containsKey(matchId)) {
				result = this.loadMatchReport(matchId, language);

				if (result != null) {
					matchReportLanguage.put(matchId, result);
					this.matchReports.put(language, matchReportLanguage);
				}
			} else {
				result = matchReportLanguage.get(matchId);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	/**
	 * Images are cached per match id with no refresh option.
	 */
	public MatchImages getMatchImages(String matchId) throws DataManagerException {
		MatchImages result = null;

		if (this.matchImages == null) {
			this.matchImages = new HashMap<String, MatchImages>();
		}

		if (matchId != null) {
			if (!this.matchImages.containsKey(matchId)) {
				result = this.loadMatchImages(matchId);

				if (result != null) {
					this.matchImages.put(matchId, result);
				}
			} else {
				result = this.matchImages.get(matchId);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Cached lookup; use the two-argument form with ignoreCache true to reload events.
	 */
	public MatchEvents getMatchEvents(String matchId) throws DataManagerException {
		return getMatchEvents(matchId, false);
	}
	
	/**
	 * Events can be refreshed: ignoreCache true downloads again and overwrites the cached entry.
	 */
	public MatchEvents getMatchEvents(String matchId, boolean ignoreCache) throws DataManagerException {
		MatchEvents result = null;

		if (this.matchEvents == null) {
			this.matchEvents = new HashMap<String, MatchEvents>();
		}

		if (matchId != null) {
			if (this.matchEvents.containsKey(matchId) && !ignoreCache) {
				result = this.matchEvents.get(matchId);
			} else {
				result = this.loadMatchEvents(matchId);

				if (result != null) {
					this.matchEvents.put(matchId, result);
				}
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	/**
	 * Channels are cached per match id and never refreshed.
	 */
	public MatchChannels getMatchChannels(String matchId)
			throws DataManagerException {
		MatchChannels result = null;

		if (this.matchChannels == null) {
			this.matchChannels = new HashMap<String, MatchChannels>();
		}

		if (matchId != null) {
			if (!this.matchChannels.containsKey(matchId)) {
				result = this.loadMatchChannels(matchId);

				if (result != null) {
					this.matchChannels.put(matchId, result);
				}
			} else {
				result = this.matchChannels.get(matchId);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	
	/**
	 * Lineups are cached per match id and reloaded when ignoreCache is true.
	 */
	public MatchLineup getMatchLineup(String matchId, boolean ignoreCache)
			throws DataManagerException {
		MatchLineup result = null;

		if (this.matchLineups == null) {
			this.matchLineups = new HashMap<String, MatchLineup>();
		}

		if (matchId != null) {
			if (this.matchLineups.containsKey(matchId) && !ignoreCache) {
				result = this.matchLineups.get(matchId);
			} else {
				result = this.loadMatchLineup(matchId);

				if (result != null) {
					this.matchLineups.put(matchId, result);
				}
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Team info is cached per team id and never refreshed.
	 */
	public TeamInfo getTeamInfo(String teamId) throws DataManagerException {
		TeamInfo result = null;

		if (this.teamsInfo == null) {
			this.teamsInfo = new HashMap<String, TeamInfo>();
		}

		if (teamId != null) {
			if (!this.teamsInfo.containsKey(teamId)) {
				result = this.loadTeamInfo(teamId);

				if (result != null) {
					this.teamsInfo.put(teamId, result);
				}
			} else {
				result = this.teamsInfo.get(teamId);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Team images are cached per team id and never refreshed.
	 */
	public TeamImages getTeamImages(String teamId)
			throws DataManagerException {
		TeamImages result = null;

		if (this.teamsImages == null) {
			this.teamsImages = new HashMap<String, TeamImages>();
		}

		if (teamId != null) {
			if (!this.teamsImages.containsKey(teamId)) {
				result = this.loadTeamImages(teamId);

				if (result != null) {
					this.teamsImages.put(teamId, result);
				}
			} else {
				result = this.teamsImages.get(teamId);
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	/**
	 * Cached lookup of a team's matches without refresh.
	 */
	public TeamMatches getTeamMatches(String teamId) throws DataManagerException {
		return getTeamMatches(teamId, false);
	}
	
	/**
	 * A team's matches are reloaded when ignoreCache is true; otherwise the cached list is used.
	 */
	public TeamMatches getTeamMatches(String teamId, boolean ignoreCache)
			throws DataManagerException {
		TeamMatches result = null;

		if (this.teamsMatches == null) {
			this.teamsMatches = new HashMap<String, TeamMatches>();
		}

		if (teamId != null) {
			if (this.teamsMatches.containsKey(teamId) && !ignoreCache) {
				result = this.teamsMatches.get(teamId);
			} else {
				result = this.loadTeamMatches(teamId);

				if (result != null) {
					this.teamsMatches.put(teamId, result);
				}
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	/**
	 * Team stats are cached per team id and reloaded when ignoreCache is true.
	 */
	public TeamStats getTeamStats(String teamId, boolean ignoreCache)
			throws DataManagerException {
		TeamStats result = null;

		if (this.teamsStats == null) {
			this.teamsStats = new HashMap<String, TeamStats>();
		}

		if (teamId != null) {
			if (this.teamsStats.containsKey(teamId) && !ignoreCache) {
				result = this.teamsStats.get(teamId);
			} else {
				result = this.loadTeamStats(teamId);

				if (result != null) {
					this.teamsStats.put(teamId, result);
				}
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Searches the team's match list, served from cache when present, for a match id; null ids or
	 * no match throw DataManagerException.
	 */
	public Match getTeamMatchById(String teamId, String matchId)
			throws DataManagerException  {
		Match result = null;

		if (teamId != null && matchId != null) {
			TeamMatches teamMatches = getTeamMatches(teamId);
			if (teamMatches != null) {
				List<Match> matches = teamMatches.getMatches();
				if (matches != null && matches.size() > 0) {

					boolean found = false;
					int size = matches.size();
					for (int i = 0; !found && i < size; i++) {
						Match match = matches.get(i);
						String currentMatchId = match.getId_partido();

						if (currentMatchId != null
								&& currentMatchId.equals(matchId)) {
							result = match;
							found = true;
						}
					}
				}
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}

	/**
	 * Player stats are cached under the team id, since the path template is filled with the team
	 * id.
	 */
	public PlayerStats getPlayerStats(String teamId, boolean ignoreCache)
			throws DataManagerException {
		PlayerStats result = null;

		if (this.playerStats == null) {
			this.playerStats = new HashMap<String, PlayerStats>();
		}

		if (teamId != null) {
			if (this.playerStats.containsKey(teamId) && !ignoreCache) {
				result = this.playerStats.get(teamId);
			} else {
				result = this.loadPlayerStats(teamId);

				if (result != null) {
					this.playerStats.put(teamId, result);
				}
			}
		}

		if (result == null) {
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Busca el CompetitionFull asociado al slug pasado como parámetro.
	 * 
	 * @param competitionSlug
	 *            Slug de la competición a buscar
	 * @return CompetitionFull o null si no lo encontró.
	 */
	public CompetitionFull getCompetitionBySlug(String competitionSlug) {
		CompetitionFull result = null;
		// Searches only while config is loaded; with config null it returns null even if
		// ContentManager has competitions.
		if (config != null && competitionSlug != null) {
			List<CompetitionFull> competitions = ContentManager.INSTANCE
					.getCompetitions();
			if (competitions != null) {
				boolean enc = false;
				for (int i = 0, length = competitions.size(); !enc
						&& i < length; i++) {
					CompetitionFull competition = competitions.get(i);
					if (competition != null
							&& competition.getSlug().equals(competitionSlug)) {
						result = competition;
						enc = true;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Busca el CompetitionFull asociado al id de competición pasado como
	 * parámetro.
	 * 
	 * @param competitionId
	 *            id de la competición a buscar
	 * @return CompetitionFull o null si no lo encontró.
	 */
	public CompetitionFull getCompetitionFullByCompetitionId(Integer competitionId) {
		// Linear search of ContentManager's competitions by boxed id with equals; returns null
		// when no id matches.
		for (Iterator<CompetitionFull> iterator = ContentManager.INSTANCE.getCompetitions()
				.iterator(); iterator.hasNext();) {
			CompetitionFull full = iterator.next();
			if(full.getId().equals(competitionId)){
				return full;
			}
		}

		return null;
	}
		
	private void loadCompetitionImages() throws DataManagerException {
		// Loaded once; the images path has no placeholder.
		if (competitionImages == null) 
		{
			String urlJson = URL_BASE_DATA
					+ DataManager.INSTANCE.getConfig().getUrlsData()
							.getURLImages();
			
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					// A TypeToken over a non-generic class yields the same Type as
					// CompetitionImages.class.
					Type type = new TypeToken<CompetitionImages>() {
					}.getType();

					competitionImages = gson.fromJson(source, type);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}

			}
		}
	}
	
	/**
	 * Downloads and parses the config once; later calls do nothing while config is set. The store
	 * picks which config file is fetched. A failed download or parse throws and leaves config
	 * null, so a later call tries again. The store argument must be non-null because equals is
	 * called on it.
	 */
	public void loadConfig(ContentManager.Store store) throws DataManagerException
	{		
		if (config == null)
		{	
			String urlJson = null;
			if(store.equals(ContentManager.Store.BlackBerry))
			{
				 urlJson = URL_CONFIG_BLACKBERRY;
			}
			else if(store.equals(ContentManager.Store.Amazon))
			{
				 urlJson = URL_CONFIG_AMAZON;
			}
			else if(store.equals(ContentManager.Store.Samsung))
			{	
				 urlJson = URL_CONFIG_SAMSUNG;
			}
			else 
			{
				// Only this default URL is trimmed here; getBufferReaderJson trims every URL again
				// before the request.
				urlJson = URL_CONFIG.trim();
			}
			
			String source = getBufferReaderJson(urlJson);
			
			if (source != null)
			{
				try
				{
					Gson gson = getCustomGsonInstance();
					
					Type type = new TypeToken<Config >(){}.getType();
						
					config = gson.fromJson(source, type);
				} 
				catch (Exception e)
				{
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
	}
	
	
	/**
	 * Resolves the phone language once from the default locale: a language of es in any case gives
	 * es, any other language gives en, and later locale changes are not picked up.
	 */
	public Language getLanguagePhone()
	{
		if (language == null) {
			Locale defLoc = Locale.getDefault();
			if (defLoc.getLanguage().equalsIgnoreCase(Language.es.toString())) {
				language = Language.es;
			} else {
				language = Language.en;
			}
		}

		return language;
	}
	
	
	/**
	 * Public lazy load of the competition rounds, using the same path as loadCompetitionRoundsGear
	 * and storing into the same field.
	 */
	public void loadCompetitionRounds() throws DataManagerException {
		if (competitionRounds == null)
		{
			String urlJson = URL_BASE_DATA
					+ DataManager.INSTANCE.getConfig().getUrlsData().getURLActualRound();

			String source = getBufferReaderJson(urlJson);
			
			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					competitionRounds = gson.fromJson(source,
							CompetitionRounds.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
	}
	
	/**
	 * Loads the news for one language and stores it in mapCompetitionNews, which must already
	 * exist. When the map already holds the language, nothing is loaded and the method throws, so
	 * callers use it only on a cache miss, as getCompetitionNews does.
	 */
	private CompetitionNews loadCompetitionNews(Language language) throws DataManagerException {
		CompetitionNews competitionNews = null;

		if(language != null && mapCompetitionNews.get(language) == null)
		{
			Config config = DataManager.INSTANCE.getConfig();
			
			if (config != null) 
			{
				// The language enum name fills the placeholder, so es and en each select their own
				// news file.
				String urljson = URL_BASE_DATA
						+ config.getUrlsData().getURLNews()
								.replace(CHARACTER_TO_REPLACE, language.toString());

				String source = getBufferReaderJson(urljson);

				if (source != null) 
				{
					try
					{
						Gson gson = getCustomGsonInstance();

						Type type = new TypeToken<CompetitionNews>()
						{
						}.getType();

						competitionNews = gson.fromJson(source, type);

						// Sorting happens before caching, so every reader of the cache sees items
						// in ItemComparator order; a null rss, channel or item list makes this
						// line throw, which the catch turns into DataManagerException.
						Collections.sort(competitionNews.getRss().getChannel()
								.getItem(), new ItemComparator());

						mapCompetitionNews.put(language, competitionNews);
					} 
					catch (Exception e)
					{
						e.printStackTrace();
						throw new DataManagerException();
					}
				}
			}
		}

		if(competitionNews == null)
		{
			throw new DataManagerException();
		} 
		
		return competitionNews;
	
	}
	
	/**
	 * Public loader for standings without caching; the competition id fills the placeholder, so a
	 * template x_%@.json with id 1 becomes x_1.json under the base prefix.
	 */
	public CompetitionStandings loadCompetitionStandings(int competitionId) throws DataManagerException {
		CompetitionStandings result = null;
		String tmpURLClassification = getConfig().getUrlsData().getURLClassification();

		String urlJson = URL_BASE_DATA
				+ tmpURLClassification
						.replace("%@", String.valueOf(competitionId));

		String source = getBufferReaderJson(urlJson);

		if (source != null) {

			try {
				Gson gson = getCustomGsonInstance();

				result = gson.fromJson(source, CompetitionStandings.class);
			} catch (Exception e) {
				e.printStackTrace();
				throw new DataManagerException();
			}
		} else {
			int nRequest = 0;
			
			if (nRequest == 0) {

				throw new DataManagerException();
			}
		}

		return result;
	}
	
	/**
	 * Loads the team list of a competition, filling the teams template with the competition id.
	 */
	private CompetitionTeams loadCompetitionTeams(int competitionId) throws DataManagerException {
		CompetitionTeams result = null;
		String tmpURLClassification = getConfig().getUrlsData().getURLTeams();

		String urlJson = URL_BASE_DATA
				+ tmpURLClassification
						.replace("%@", String.valueOf(competitionId));

		String source = getBufferReaderJson(urlJson);

		if (source != null) {

			try {
				Gson gson = getCustomGsonInstance();

				result = gson.fromJson(source, CompetitionTeams.class);
			} catch (Exception e) {
				e.printStackTrace();
				throw new DataManagerException();
			}
		} else {
			int nRequest = 0;
			
			
			if (nRequest == 0) {
				throw new DataManagerException();
			}
		}

		return result;
	}
	
	
	/**
	 * Loads competition-wide stats from the team stats template filled with the competition id;
	 * getTeamStats fills the same template with a team id instead.
	 */
	private CompetitionStats loadCompetitionStats(int competitionId) throws DataManagerException {
		CompetitionStats result = null;
		String tmpURLClassification = getConfig().getUrlsData().getURLTeamStats();

		String urlJson = URL_BASE_DATA
				+ tmpURLClassification
						.replace("%@", String.valueOf(competitionId));

		String source = getBufferReaderJson(urlJson);

		if (source != null) {

			try {
				Gson gson = getCustomGsonInstance();

				result = gson.fromJson(source, CompetitionStats.class);
			} catch (Exception e) {
				e.printStackTrace();
				throw new DataManagerException();
			}
		} else {
			int nRequest = 0;
			
			if (nRequest == 0) {
				throw new DataManagerException();
			}
		}

		return result;
	}
	
	/**
	 * Downloads a round and reorders its matches so that those with status 8 or 9 come last.
	 */
	private RoundMatches loadRoundMatches(int competitionId, int roundNumber) throws DataManagerException {
		RoundMatches result = null;
		String tmpURLMatchs = getConfig().getUrlsData().getURLMatchs();

		// The two placeholders are told apart by the character after them: %@_ takes the
		// competition id and %@. the round number, so x_%@_%@.json with 1 and 5 becomes
		// x_1_5.json.
		String urlJson = URL_BASE_DATA
				+ tmpURLMatchs.replace("%@_", String.valueOf(competitionId)+"_").replace("%@.", String.valueOf(roundNumber)+".");

		String source = getBufferReaderJson(urlJson);
		

		if (source != null) {
			try {
				Gson gson = getCustomGsonInstance();

				result = gson.fromJson(source, RoundMatches.class);
			} catch (Exception e) {
				e.printStackTrace();
				throw new DataManagerException();
			}
		} else {
			int nRequest = 0;
			
			if (nRequest == 0) {
				throw new DataManagerException();
			}
		}

		if (result != null)	{
			// Matches with status 8 or 9 are flagged as undated and moved to the end of the list
			List<Match> matchesGuardados = new ArrayList<Match>();
			int i = 0;
			// The size is read on every pass because matches are removed from the list inside the
			// loop.
			while (i < result.getMatches().getMatch().size()) 
			{
				// The status is compared as text, so values must be exactly "8" or "9", with no
				// padding.
				if(result.getMatches().getMatch().get(i).getEstado_partido().equals("8") ||
				   result.getMatches().getMatch().get(i).getEstado_partido().equals("9"))
				{
					// The gmt field is overwritten with a marker string, so later date parsing of
					// these matches fails and the date formatting methods return null for them.
					result.getMatches().getMatch().get(i).setGmt("sin_fecha");
					matchesGuardados.add(result.getMatches().getMatch().get(i));
					// After a removal the next match shifts into index i, so i is not advanced;
					// for statuses 1, 8, 2, 9 the final order is 1, 2, 8, 9 and both groups keep
					// their relative order.
					result.getMatches().getMatch().remove(i);
				}
				else
				{
					i++;
				}
			}
			
			result.getMatches().getMatch().addAll(matchesGuardados);
			matchesGuardados.clear();
			
		}
		
		
		return result;
	}
	
	
	/**
	 * Same download, placeholder filling and reordering as loadRoundMatches; it feeds
	 * getRoundMatchesTizen.
	 */
	private RoundMatches loadRoundMatchesGear(int competitionId, int roundNumber) throws DataManagerException {
		RoundMatches result = null;
		String tmpURLMatchs = getConfig().getUrlsData().getURLMatchs();

		String urlJson = URL_BASE_DATA
				+ tmpURLMatchs.replace("%@_", String.valueOf(competitionId)+"_").replace("%@.", String.valueOf(roundNumber)+".");

		String source = getBufferReaderJson(urlJson);

		if (source != null) {
			try {
				Gson gson = getCustomGsonInstance();

				result = gson.fromJson(source, RoundMatches.class);
			} catch (Exception e) {
				e.printStackTrace();
				throw new DataManagerException();
			}
		} else {
			int nRequest = 0;
			
			if (nRequest == 0) {
				throw new DataManagerException();
			}
		}

		if (result != null)	{
			// Matches with status 8 or 9 are flagged as undated and moved to the end of the list
			List<Match> matchesGuardados = new ArrayList<Match>();
			int i = 0;
			while (i < result.getMatches().getMatch().size()) 
			{
				if(result.getMatches().getMatch().get(i).getEstado_partido().equals("8") ||
				   result.getMatches().getMatch().get(i).getEstado_partido().equals("9"))
				{
					result.getMatches().getMatch().get(i).setGmt("sin_fecha");
					matchesGuardados.add(result.getMatches().getMatch().get(i));
					result.getMatches().getMatch().remove(i);
				}
				else
				{
					i++;
				}
			}
			
			result.getMatches().getMatch().addAll(matchesGuardados);
			matchesGuardados.clear();
			
		}
		
		
		return result;
	}

	private MatchComment loadMatchComment(String matchId, Language language) throws DataManagerException {
		MatchComment result = null;

		if (matchId != null && language != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLCommentsMatchDetail()
					.replace("%@_", matchId+"_").replace("%@.",language.name()+".");
					
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchComment.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
		if(result == null){
			throw new DataManagerException();
		}

		return result;
	}
	
	
	/**
	 * Same two-placeholder scheme as loadMatchComment, using the preview template.
	 */
	private MatchPreview loadMatchPreview(String matchId, Language language) throws DataManagerException {
		MatchPreview result = null;

		if (matchId != null && language != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLPreviewMatchDetail()
					.replace("%@_", matchId+"_").replace("%@.",language.name()+".");
					
			String source = getBufferReaderJson(urlJson);
			
			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchPreview.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
		
		if(result == null){
			throw new DataManagerException();
		}

		return result;
}
	
	
	/**
	 * Same two-placeholder scheme as loadMatchComment, using the report template.
	 */
	private MatchReport loadMatchReport(String matchId, Language language) throws DataManagerException {
		MatchReport result = null;

		if (matchId != null && language != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLReportMatchDetail()
					.replace("%@_", matchId+"_").replace("%@.",language.name()+".");
					
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchReport.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
		
		if(result == null){
			throw new DataManagerException();
		}

		return result;
}
	
	
	/**
	 * Single placeholder: every %@ in the images template is replaced by the match id.
	 */
	private MatchImages loadMatchImages(String matchId) throws DataManagerException {
		MatchImages result = null;

		if (matchId != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLImagesMatchDetail()
					.replace("%@", matchId);
					
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchImages.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}

		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
}
	
	
	/**
	 * Public loader with no caching; getMatchEvents wraps it with the events cache.
	 */
	public MatchEvents loadMatchEvents(String matchId) throws DataManagerException {
		MatchEvents result = null;

		if (matchId != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLEventsMatchDetail()
					.replace("%@", matchId);

			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchEvents.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}

		if (result == null) 
		{
			throw new DataManagerException();
		}
			

		return result;
	}
	
	
	/**
	 * Public loader with no caching; getMatchChannels wraps it with the channels cache.
	 */
	public MatchChannels loadMatchChannels(String matchId) throws DataManagerException {
		MatchChannels result = null;

		if (matchId != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLChannelsMatchDetail()
					.replace("%@", matchId);
					
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchChannels.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
		
		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
	}
	
	/**
	 * Devuelve el JSON de eventos del partido. Si no se puede descargar, devuelve
	 * el propio partido serializado o un texto de aviso.
	 */
	public String loadMatchEventsTizen(Integer competitionId, Integer roundId, String matchId) {
		// Returns text rather than objects and does not declare DataManagerException; a null
		// matchId returns null.
		String result = null;

		if (matchId != null) {
			 String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLEventsMatchDetail()
					.replace("%@", matchId);

			String source = null;
			
			try {

				// On success the raw downloaded text is returned unchanged, without parsing.
				source = getBufferReaderJson(urlJson);

			} catch (Exception e) {
				e.printStackTrace();
				{
					int nRequest = 0;
					if (nRequest == 0) {
						Match tmpMatch = null;
						Gson gson = null;
						try {
							// Fallback: ignoreCache true re-downloads the round and replaces its
							// cached entry before the match is looked up.
							tmpMatch = DataManager.INSTANCE.getMatchTizen(competitionId, roundId, matchId, true);

							// Hour and date are rebuilt from gmt; when gmt does not parse, as with
							// the marker set for status 8 or 9 matches, getFormattedDate returns
							// null and both fields become null.
							tmpMatch.setHour(DataManager.INSTANCE
									.getFormattedDate(tmpMatch.getGmt(),
											DataManager.DATE_FORMAT_GMT_ITEM,
											DataManager.MATCHES_HOUR_FORMAT));
							tmpMatch.setDate(DataManager.INSTANCE
									.getFormattedDate(tmpMatch.getGmt(),
											DataManager.DATE_FORMAT_GMT_ITEM,
											DataManager.DATE_FORMAT_MATCH_ITEM));
							
							
							// serializeNulls keeps null fields in the output as explicit nulls
							// instead of omitting them.
							GsonBuilder gsonBuilder = new GsonBuilder();
							gsonBuilder.serializeNulls();
							gson = gsonBuilder.create();
						} catch (Exception es) {
							es.printStackTrace();

							// Any failure in the fallback returns this fixed text instead of
							// throwing, so callers must check for it rather than parse it as JSON.
							return "No hay datos disponibles";
						}

						result = gson.toJson(tmpMatch, Match.class);

						if (result != null) {
							return result;
						}
					}
				}
			}

			if (source == null) {
				source = "No hay datos disponibles";
			}

			result = source;
		}

		return result;
	}
	
	
	
	/**
	 * Loads a lineup by filling every %@ in the lineups template with the match id.
	 */
	private MatchLineup loadMatchLineup(String matchId) throws DataManagerException {
		MatchLineup result = null;

		if (matchId != null) {
			String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLLineupsMatchDetail()
					.replace("%@", matchId);
			
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, MatchLineup.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}

		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
	}
	
	
	/**
	 * Loads team details by filling the team detail template with the team id.
	 */
	private TeamInfo loadTeamInfo(String teamId) throws DataManagerException {
		TeamInfo result = null;

		if (teamId != null) {
			String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLTeamDetail()
					.replace("%@", teamId);
					
			String source = getBufferReaderJson(urlJson);
			
			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, TeamInfo.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
		
		if(result == null){
			throw new DataManagerException();
		}

		return result;
	}


	/**
	 * Loads team images by filling the team images template with the team id.
	 */
	private TeamImages loadTeamImages(String teamId) throws DataManagerException {
		TeamImages result = null;

		if (teamId != null) {
			String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLTeamImages()
					.replace("%@", teamId);
			
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, TeamImages.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}

		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
	}

	/**
	 * Loads a team's matches by filling the team matches template with the team id.
	 */
	private TeamMatches loadTeamMatches(String teamId) throws DataManagerException {
		TeamMatches result = null;

		if (teamId != null) 
		{

			String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLTeamMatchs()
					.replace("%@", teamId);

			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, TeamMatches.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}

		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
	}

	
	
	/**
	 * Loads one team's stats by filling the team stats template with the team id.
	 */
	private TeamStats loadTeamStats(String teamId) throws DataManagerException {
		TeamStats result = null;

		if (teamId != null)
		{
			String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLTeamStats()
					.replace("%@", teamId);
					
			String source = getBufferReaderJson(urlJson);

			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, TeamStats.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}
		
		if(result == null){
			throw new DataManagerException();
		}

		return result;
	}
	
	/**
	 * Loads player stats for a team by filling the player stats template with the team id.
	 */
	private PlayerStats loadPlayerStats(String teamId) throws DataManagerException {
		PlayerStats result = null;

		if (teamId != null) {
			String urlJson = URL_BASE_DATA + getConfig()
					.getUrlsData().getURLPlayerStats()
					.replace("%@", teamId);
					
			String source = getBufferReaderJson(urlJson);
			
			if (source != null) {
				try {
					Gson gson = getCustomGsonInstance();

					result = gson.fromJson(source, PlayerStats.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new DataManagerException();
				}
			}
		}

		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
	}
	
	
	/**
	 * Loads the current quiniela round from a fixed path that does not use config. A failed
	 * download is only printed and returns null, while a parse failure throws.
	 */
	public ActualRound getActualRound() throws DataManagerException
	{
		ActualRound actualRound = null;

		String url = URL_BASE_DATA + "quiniela/actual_round.json";

		String source = null;
		try
		{
			source = getBufferReaderJson(url);
		} catch (DataManagerException e)
		{
			e.printStackTrace();
		}

		if (source != null)
		{
			try
			{
				Gson gson = getCustomGsonInstance();

				Type type = new TypeToken<ActualRound>()
				{
				}.getType();

				actualRound = gson.fromJson(source,
						type);
			} catch (Exception e)
			{
				e.printStackTrace();
				throw new DataManagerException();
			} 
			
		}
		return actualRound;
		
	}
	
	/**
	 * Builds match objects from the downloaded data by walking a generic map tree instead of
	 * binding to classes. It reads the config field directly rather than through getConfig, so
	 * config must already be loaded. A failed download returns null.
	 */
	public List<match> getSportiumMatches() throws DataManagerException
	{
		new xml();
		
		String url = URL_BASE_DATA + config.getUrlsData().getURLSportiumMatches();

		List<match>  Listamatches = null;
		
		String source = null;
		try
		{
			source = getBufferReaderJson(url);
		} catch (DataManagerException e)
		{
			e.printStackTrace();
		}

		if (source != null)
		{
			try
			{
				GsonBuilder gsonBuilder = new GsonBuilder();
		        gsonBuilder.serializeNulls();
				Gson gson = gsonBuilder.create();

				new TypeToken<xml>()
				{
				}.getType();
				
				
				// Expects a tree shaped as xml then matches then a match array of objects; a
				// missing level or a single object in place of the array fails a cast and ends in
				// DataManagerException.
				Map json = (Map) gson.fromJson(source, Object.class);
				Map test = (Map)json.get("xml");
				
				Map test2 = (Map)test.get("matches");
				
				Listamatches = new ArrayList<match>();

				match tempmatch = null;
				
				List<Map> jsonList = (List<Map>)test2.get("match");
				
				for (Map entry : jsonList )
				{
					tempmatch = new match();
					
					// Each value is cast to String, so a JSON number, which Gson turns into a
					// Double in an Object parse, fails the cast; a missing key only passes null to
					// the setter.
					tempmatch.setLeague_name((String)entry.get(LEAGUE_NAME));
					tempmatch.setId_partido((String)entry.get(ID_PARTIDO));
					tempmatch.setNumero_jornada((String)entry.get(NUMERO_JORNADA));
					tempmatch.setDate((String)entry.get(DATE));
					tempmatch.setHour((String)entry.get(HOUR));
					tempmatch.setGmt((String)entry.get(GMT));
					
					tempmatch.setLocal_team((String)entry.get(LOCAL_TEAM));
					tempmatch.setLocal_team_slug((String)entry.get(LOCAL_TEAM_SLUG));
					
					tempmatch.setAway_team((String)entry.get(AWAY_TEAM));
					tempmatch.setAway_team_slug((String)entry.get(AWAY_TEAM_SLUG));
					
					tempmatch.setValor_1((String)entry.get(VALOR_1));
					tempmatch.setValor_x((String)entry.get(VALOR_X));
					tempmatch.setValor_2((String)entry.get(VALOR_2));
					
					tempmatch.setMarket_40_1((String)entry.get(MARKET_40_1));
					tempmatch.setMarket_40_x((String)entry.get(MARKET_40_X));
					tempmatch.setMarket_40_2((String)entry.get(MARKET_40_2));
					
					tempmatch.setMarket_46_si((String)entry.get(MARKET_46_SI));
					tempmatch.setMarket_46_no((String)entry.get(MARKET_46_NO));
					
					tempmatch.setMarket_245_par((String)entry.get(MARKET_245_PAR));
					tempmatch.setMarket_245_impar((String)entry.get(MARKET_245_IMPAR));
					
					tempmatch.setMarket_375_1((String)entry.get(MARKET_375_1));
					tempmatch.setMarket_375_ninguno((String)entry.get(MARKET_375_NINGUNO));
					tempmatch.setMarket_375_2((String)entry.get(MARKET_375_2));
					
					tempmatch.setMarket_380_1((String)entry.get(MARKET_380_1));
					tempmatch.setMarket_380_ninguno((String)entry.get(MARKET_380_NINGUNO));
					tempmatch.setMarket_380_2((String)entry.get(MARKET_380_2));
					
					tempmatch.setLink((String)entry.get(LINK));
					
					Listamatches.add(tempmatch);
				}
				
			} catch (Exception e)
			{
				e.printStackTrace();
				throw new DataManagerException();
			}
		}
		
		
		return Listamatches;
	}
	
	/**
	 * Devuelve la instancia de Gson parametrizada.
	 * 
	 * @return GSON.
	 */
	private Gson getCustomGsonInstance() {
		

		// A new Gson is built on every call, so the deserializers hold no state between parses.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat(DATE_FORMAT);

		// Hierarchy registration routes every List field, whatever its concrete type, through
		// EmptySublistDeserializer.
		gsonBuilder.registerTypeHierarchyAdapter(List.class,
				new EmptySublistDeserializer());

		gsonBuilder.registerTypeAdapter(Item.class,
				new ItemExDeserializer()).create();
		gsonBuilder.serializeNulls();		
		Gson gson = gsonBuilder.create();
		
		return gson;
	}
	
	
	/**
	 * Devuelve un string con el contenido JSON de la url.
	 * 
	 * @param jsonUrl
	 *            URL donde se encuentra el json.
	 * 
	 * @return String JSON.
	 * @throws DataManagerException Errores durante el procesado.
	 */
	private String getBufferReaderJson(String jsonUrl) throws DataManagerException {
		// Fetches a URL as text and never returns null. Any exception from building or running the
		// request is printed and wrapped. A request that ends without manageOkResponse storing
		// data leaves the response null, which also throws. For this reason the source != null
		// checks in the callers always pass.
		String result  = null;
		
		try {

			// The URL is trimmed first, so stray whitespace in a config template does not reach
			// the request.
			LfpRequest request = new LfpRequest(jsonUrl.trim());

			request.runBasicGetRequest();

			result = request.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
			throw new DataManagerException();
		} 
		
		
		if(result == null){
			throw new DataManagerException();
		}
		
		return result;
	}
	
	
	/**
	 * Para imprimir el contenido del inputStream por pantalla
	 * 
	 * @param input
	 *            Input Stream
	 */
	private void printInputStream(InputStream input) {
		if (input != null) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					input));
			String line = null;

			String contentUrl = "";

			try {
				while (reader.ready()) {
					line = reader.readLine();
					line = line.replace("\\r", "");
					contentUrl += line;

					System.out.println("CONTENIDO JSON: " + contentUrl);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	//-------------------//
	// FORMATTED        //
	//-------------------//
	
	/**
	 * Obtiene una fecha de tipo String formateada en función del idioma del teléfono.
	 * 
	 * @param dateString
	 *            Fecha a formatear.
	 * @return String
	 */
	public String getNewsFormattedDate(String dateString) {
		// Chooses month-first output for en and day-first output for es; returns null when the
		// input does not match DATE_FORMAT_NEWS_ITEM.
		if(DataManager.INSTANCE.getLanguagePhone().equals(Language.en)){
			return this.getFormattedDate(dateString, DATE_FORMAT_NEWS_ITEM, DataManager.NEWS_DATE_FORMAT_EN);
		}else{
			return this.getFormattedDate(dateString, DATE_FORMAT_NEWS_ITEM, DataManager.NEWS_DATE_FORMAT);			
		}
	}
	
	
	/**
	 * Obtiene una fecha de tipo String formateada con un formato específico.
	 * 
	 * @param dateString
	 *            Fecha a formatear.
	 * @param originalFormat
	 *            Formato actual de la fecha.
	 * @param desiredFormat
	 *            Formato deseado.
	 * @return String
	 */
	public String getFormattedDate(String dateString, String originalFormat,
			String desiredFormat) {

		// Parses with one pattern and prints with another. It returns null for a null input or a
		// parse failure, which is printed. The parser uses Locale.US while the formatter uses the
		// default locale. The parser is shared with the two-argument overload, so a parser built
		// there with the same pattern keeps its UTC zone here.
		String result = null;
		if (dateString != null) {
			try {

				
				// The parser is rebuilt only when the pattern changes, so alternating patterns on
				// each call rebuild it every time.
				if (parser == null
						|| lastParserFormat == null
						|| !lastParserFormat
								.equals(originalFormat)) {
					lastParserFormat = originalFormat;

					// A parser built here has no zone set, so it reads times in the device default
					// zone.
					parser = new SimpleDateFormat(lastParserFormat, Locale.US);
				}

				Date date = parser.parse(dateString);

				if (formatter == null
						|| lastFormatterFormat == null
						|| !lastFormatterFormat
								.equals(desiredFormat)) {
					lastFormatterFormat = desiredFormat;

					formatter = new SimpleDateFormat(
							lastFormatterFormat);
				}

				if (date != null) {
					result = formatter.format(date);
				}

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

/**
 * Parses the text as UTC and then shifts the instant by the device offset through getLocalDate; a
 * parse failure is printed and gives null.
 */
public Date getFormattedDate(String dateString, String originalFormat) {
	
	Date result = null;
	
	if (baseTimeZone == null) {
		baseTimeZone = TimeZone.getTimeZone("UTC");
	}
	
 if (parser == null || lastParserFormat == null
			|| !lastParserFormat.equals(originalFormat)) {
		lastParserFormat = originalFormat;
		// UTC is set only when the parser is built here; a parser with the same pattern built
		// earlier by the three-argument overload keeps the default zone.
		parser = new SimpleDateFormat(lastParserFormat, Locale.US);
		parser.setTimeZone(baseTimeZone);
	}
	
	try {
		result = parser.parse(dateString);

		// The returned Date carries the UTC reading plus the offset, so noon UTC in a UTC+2 zone
		// becomes an instant two hours later.
		result = getLocalDate(result);
	} catch (ParseException e) {
		e.printStackTrace();
	}
	
	
	return result;
}

/**
 * Adds the cached device offset to a date's millis; a null date gives null. The offset is captured
 * once at the first call, so it keeps that moment's daylight-saving state.
 */
public Date getLocalDate(Date originalDate) {
	Date result = null;

	if (originalDate != null) {
		if (timeOffset == null) {
			timeOffset = TimeZone.getDefault()
					.getOffset(new Date(System.currentTimeMillis())
							.getTime());
		}

		result = new Date(originalDate.getTime() + timeOffset);
	}

	return result;
}
	
	
	//----------------//
	// ENUM DEFINITION//
	//----------------//
	
	public enum HeapMemory {
		/**
		 * Memory classes chosen in getMemory; they decide which stored image size or shield
		 * template is used.
		 */
		low, 
		medium, 
		high
	}
	
	public enum Language {
		/**
		 * Constant names double as language codes: getLanguagePhone compares es.toString() with
		 * the locale language, and the load methods put name() or toString() into URLs.
		 */
		es,
		en
	}
	
	/**
	 * Request subclass that keeps the body of a successful response for getBufferReaderJson to
	 * read after runBasicGetRequest returns.
	 */
	private class LfpRequest extends Request {

		private String response;

		/**
		 * A malformed URL makes construction throw MalformedURLException, which
		 * getBufferReaderJson wraps in DataManagerException.
		 */
		public LfpRequest(String urlString) throws MalformedURLException {
			super(urlString);

			response = null;
		}
		

		/**
		 * Socket and connection timeouts are both 5000 ms, so one slow file can block a caller for
		 * several seconds.
		 */
		@Override
		public int getTimeOutSocket() {
			return READ_TIMEOUT;
		}

		@Override
		public int getTimeOutConnection() {
			return CONNECT_TIMEOUT;
		}

		@Override
		protected void manageOkResponse(Response httpRespons)
				throws ManageOkResponseException {
            // Only this handler sets response, so a null response after the request means no
            // successful response was handled.
            response = httpRespons.data;
		}

		/**
		 * The error handler stores nothing, leaving response null, which getBufferReaderJson turns
		 * into DataManagerException.
		 */
		@Override
		protected void manageErrorResponse(Response httpResponse)
				throws ManageErrorResponseException {
		}
		
		public String getResponse() {
			return response;
		}
	}

}
