/*
 * Singleton enum that serves UI-facing helpers on top of DataManager: it builds the sorted list of
 * active competitions, remembers a current one and notifies a registered Handler when it changes.
 * It guesses the user's region from the default locale and the network operator's country code,
 * caching both in fields that the three region checks share. Team shields are loaded by resource
 * name and held in a map bounded by a small LRU queue, while the favourite team and font size are
 * persisted in a private SharedPreferences file. The rest maps match status ids, event and comment
 * types and tactic strings to text, colors, icons and layouts; status ids index parallel ten-entry
 * tables, so those tables must keep the same length and order.
 */
package com.gi.lfp.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.gi.lfp.data.Competition;
import com.gi.lfp.data.CompetitionConfig;
import com.gi.lfp.data.CompetitionFull;
import com.gi.lfp.data.Evento;
import com.gi.lfp.data.Match;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.ui.TextViewTypefaceResizable;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.R;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;

public enum ContentManager { 
	INSTANCE;
	
	/**
	 * Last result of inSpain(Context) and inColombiaMexicoPeruPanama(Activity), kept static so
	 * code without the instance can read it; false until one of those methods has run.
	 */
	public static boolean inSpain;
	public static boolean inColombiaMexicoPeruPanama;
	
	private static final String TAG = ContentManager.class.getSimpleName();
	/**
	 * Message.what used when posting a competition change to the registered handler.
	 */
	private static final int COMPETITION_CHANGED = 1; 
	/**
	 * Name of the private SharedPreferences file holding the favourite team and font size keys
	 * below.
	 */
	private static final String SHARED_PREFERENCES_NAME = "user_prefs";
	private static final String SHARED_KEY_FAV_TEAM_ID = "fav_team_id";
	private static final String SHARED_KEY_FAV_TEAM_SLUG = "fav_team_slug";
	private static final String SHARED_KEY_FAV_TEAM_NAME = "fav_team_name";
	private static final String SHARED_KEY_FAV_FONT_SIZE = "font_size";
	/**
	 * Public marker string for matches without a date; it is not read anywhere in this enum.
	 */
	public static final String SIN_FECHA = "sin_fecha";
	private static final String COLOMBIA_DISPLAY_COUNTRY = "Colombia";
	private static final int COLOMBIA_MCC = 732;
	private static final String MEXICO_DISPLAY_COUNTRY = "México";
	private static final int MEXICO_MCC = 334;
	private static final String PERU_DISPLAY_COUNTRY = "Perú";
	private static final int PERU_MCC = 716;
	private static final String PANAMA_DISPLAY_COUNTRY = "Panamá";
	private static final int PANAMA_MCC = 714;
	
	
	/**
	 * Competition ids as public mutable Integers on the singleton, so other code can read or
	 * reassign them at runtime.
	 */
	public  Integer COMPETITION_DIVISION_1 = 1;
	public  Integer COMPETITION_DIVISION_2 = 2;
	public  Integer COMPETITION_FEMENINO_1 = 15;
	public  Integer COMPETITION_COPAREY = 3;
	public  Integer COMPETITION_CHAMPIONS = 4;
	public  Integer COMPETITION_EUROPA = 5;
	public  Integer COMPETITION_TODAS = 6;
	
	
	private static final String SPAIN_DISPLAY_COUNTRY = "España";
	private static final int SPAIN_MCC = 214;
	
	/**
	 * Label resources indexed by match status id 0..9. getMatchStatus uses a label only for ids
	 * 2..9; ids 0 and 1 show the kick-off time instead.
	 */
	private static int[] MATCH_STATUS = new int[] {
		R.string.match_status_no_comenzado,
		R.string.match_status_pro,
		R.string.match_status_primera_parte,
		R.string.match_status_descanso,
		R.string.match_status_segunda_parte,
		R.string.match_status_prorroga,
		R.string.match_status_penaltis,
		R.string.match_status_finalizado,
		R.string.match_status_suspendido,
		R.string.match_status_aplazado
	};
	
	/**
	 * Every status maps to transparent, so getMatchStatusBackgroundColor returns the same color
	 * for all ids 0..9.
	 */
	private static final int[] MATCH_STATUS_BACKGROUND_COLOR = new int[] {
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
		android.R.color.transparent,
	};
	
	/**
	 * Row background per status id; only index 7, the finished status, gets the light gray, all
	 * others white.
	 */
	private static final int[] MATCH_ROW_BACKGROUND_COLOR = new int[] {
		R.color.lfp_white,
		R.color.lfp_white,
		R.color.lfp_white,
		R.color.lfp_white,
		R.color.lfp_white,
		R.color.lfp_white,
		R.color.lfp_white,
		R.color.lfp_gray_light,
		R.color.lfp_white,
		R.color.lfp_white,
	};
	
	/**
	 * Status text color per id: gray for 0..5 and red for 6..9 in match lists.
	 */
	private static final int[] MATCH_STATUS_TEXT_COLOR = new int[] {
		R.color.lfp_gray_text_360,
		R.color.lfp_gray_text_360,
		R.color.lfp_gray_text_360,
		R.color.lfp_gray_text_360,
		R.color.lfp_gray_text_360,
		R.color.lfp_gray_text_360,
		R.color.lfp_red,
		R.color.lfp_red,
		R.color.lfp_red,
		R.color.lfp_red,
	};
	
	/**
	 * Same split as MATCH_STATUS_TEXT_COLOR but with white instead of gray for 0..5, for the
	 * darker match detail header.
	 */
	private static final int[] MATCH_STATUS_TEXT_COLOR_MATCH_DETAIL = new int[] {
		R.color.lfp_color_white,
		R.color.lfp_color_white,
		R.color.lfp_color_white,
		R.color.lfp_color_white,
		R.color.lfp_color_white,
		R.color.lfp_color_white,
		R.color.lfp_red,
		R.color.lfp_red,
		R.color.lfp_red,
		R.color.lfp_red,
	};
	
	
	/**
	 * Score color per status id: green for 0..6, black from 7 on.
	 */
	private static final int[] MATCH_POINTS_TEXT_COLOR = new int[] {
		R.color.lfp_green_result,
		R.color.lfp_green_result,
		R.color.lfp_green_result,
		R.color.lfp_green_result,
		R.color.lfp_green_result,
		R.color.lfp_green_result,
		R.color.lfp_green_result,
		R.color.lfp_black,
		R.color.lfp_black,
		R.color.lfp_black,
	};

	/**
	 * Shield drawables keyed by team slug; shieldsQueue records the order of use so this map is
	 * trimmed along with it.
	 */
	private Map<String, Drawable> shieldsCache = new HashMap<>();
	/**
	 * LRU order of the slugs in shieldsCache, least recently used at the head. With a limit of 36,
	 * offerCustom evicts only once the queue already holds 37 entries, so the cache holds at most
	 * 37 shields.
	 */
	private SizedQueuek<String> shieldsQueue = new SizedQueuek<>(36);
	/**
	 * Selected competition; lazily filled by getCompetitions with the lowest-order active one.
	 * Several getters read this field directly and fail if it is still null.
	 */
	private CompetitionFull currentCompetition;
	private OnCompetitionChangedHandler onCompetitionChangedHandler;
	private Map<Integer, Integer> competitionIds;
	public static Competition competition;
	/**
	 * Mobile country code from the network operator, parsed once and shared by all region checks;
	 * 0 when it could not be read, null until first read.
	 */
	private Integer mcc = null;
	/**
	 * Default locale's display country, read once and shared with mcc by the region checks.
	 */
	private String country = null;
	private String currentRoundName;
	private CallbackMatch callbackMatch;
	/**
	 * Weak references so registered text views can be collected with their screens; cleared
	 * entries are skipped when sizes change.
	 */
	private List<WeakReference<TextViewTypefaceResizable>> resizableTextViews;
	private Store store;
	
	
	/**
	 * Distribution store variants; getStore returns the one fixed in BuildConfig.
	 */
	public enum Store{
		Google,
		Amazon,
		BlackBerry,
		Samsung
	}
	
	/**
	 * Loads rounds through DataManager (a load failure is only printed and the config is still
	 * read), wraps every active competition config with its competition and sorts by the config's
	 * order. As a side effect the first entry becomes the current competition if none is set; with
	 * no active competitions result.get(0) throws IndexOutOfBoundsException.
	 */
	public List<CompetitionFull> getCompetitions () {
		List<CompetitionFull> result = new ArrayList<>();
		try {
			DataManager.INSTANCE.loadCompetitionRounds();
		} catch (DataManagerException e) {
			e.printStackTrace();
		}
		for (CompetitionConfig cc : DataManager.INSTANCE.getConfig().getCompetitionsConfig()) {
			if (cc.getActive()) {
				CompetitionFull competitionFull = new CompetitionFull(DataManager.INSTANCE.getCompetitionById(cc.getId()), cc);
				result.add(competitionFull);	
			}
		}
		// Ascending by order, e.g. orders 3, 1, 2 come out as 1, 2, 3, so the lowest order becomes
		// the default current competition.
		Collections.sort(result, new Comparator<CompetitionFull>() {
			@Override
			public int compare(CompetitionFull cf1, CompetitionFull cf2) {
				return cf1.getOrder().compareTo(cf2.getOrder());
			}
		});
		
		if (currentCompetition == null) {
			currentCompetition = result.get(0);
		}
		return result;
	}
	
	/**
	 * Reports Spain when the locale's display country is the Spanish name or the operator MCC is
	 * 214, stores the answer in the static inSpain and returns it. Both country and mcc are cached
	 * on first call, so later locale or SIM changes are not seen during the process lifetime.
	 */
	public boolean inSpain(Context context) {
		if (null == country) {
			country = Locale.getDefault().getDisplayCountry();
		}
		if (null == mcc) {
			TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		    String networkOperator = tel.getNetworkOperator();
		    // Preset to 0 so a missing, short or non-numeric operator string leaves a value that
		    // matches no country code and is not looked up again.
		    mcc = 0;
		    if (networkOperator != null && networkOperator.length() >= 3) {
		            try {
		            	// The first three digits of the operator string are the MCC, e.g. "21407"
		            	// gives 214; the rest is parsed only to make a non-numeric string fall
		            	// into the catch.
		            	mcc = Integer.parseInt(networkOperator.substring(0,3));
		            	Integer.parseInt(networkOperator.substring(3));
		            } catch(Exception e){}

		    }
		}
		boolean inSpain;
		if (country == null || mcc == SPAIN_MCC || country.equals(SPAIN_DISPLAY_COUNTRY)) {
			inSpain = true;
		} else {
			inSpain = false;
		}
		ContentManager.inSpain = inSpain;
		return inSpain;
	}
	
	/**
	 * Generic region check against a config string of the form "Name_mcc", e.g. "México_334"
	 * compares the cached display country with "México" and the MCC with 334. A null or empty
	 * config falls back to Spain and 214. A non-empty config without an underscore, or with a
	 * non-numeric code, throws from the split or Integer.valueOf. Unlike inSpain it does not
	 * update any static field.
	 */
	public boolean inCountry(Activity activity, String countryConfig) {
		String pais = "España";
		int mccCode = 214;
		if(countryConfig != null && !countryConfig.equals("")){
			pais = countryConfig.split("_")[0];
			mccCode = Integer.valueOf(countryConfig.split("_")[1]);
		}
		
		if(null == country){
			country = Locale.getDefault().getDisplayCountry();
		}
		if (null == mcc) {
			TelephonyManager tel = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			String networkOperator = tel.getNetworkOperator();
			mcc = 0;
			if (networkOperator != null && networkOperator.length() >= 3) {
				try {
					mcc = Integer.parseInt(networkOperator.substring(0,3));
					Integer.parseInt(networkOperator.substring(3));
				} catch (Exception e) {}
			}
		}
		boolean inSpain;
		if (country == null || mcc == mccCode || country.equals(pais)) {
			inSpain = true;
		} else {
			inSpain = false;
		}
		return inSpain;
	}
	
	
	/**
	 * True when either the MCC or the locale's display country matches any of the four listed
	 * countries; the answer is also written to the static field of the same name.
	 */
	public boolean inColombiaMexicoPeruPanama(Activity activity) {
		if (null == country) {
			country = Locale.getDefault().getDisplayCountry();
		}
		if (null == mcc) {
			TelephonyManager tel = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		    String networkOperator = tel.getNetworkOperator();
		    mcc = 0;
		    if (networkOperator != null && networkOperator.length() >= 3) {
		            try {
		            	mcc = Integer.parseInt(networkOperator.substring(0,3));
		            	Integer.parseInt(networkOperator.substring(3));
		            } catch(Exception e){}

		    }
		}
		boolean inColombiaMexicoPeruPanama;
		if (country == null || mcc == COLOMBIA_MCC || country.equals(COLOMBIA_DISPLAY_COUNTRY) || mcc == MEXICO_MCC || country.equals(MEXICO_DISPLAY_COUNTRY) || mcc == PERU_MCC || country.equals(PERU_DISPLAY_COUNTRY) || mcc == PANAMA_MCC || country.equals(PANAMA_DISPLAY_COUNTRY)) {
			inColombiaMexicoPeruPanama = true;
		} else {
			inColombiaMexicoPeruPanama = false;
		}
		ContentManager.inColombiaMexicoPeruPanama = inColombiaMexicoPeruPanama;
		return inColombiaMexicoPeruPanama;
	}
	
	/**
	 * HONEYCOMB is API level 11, so this is true on any device at that level or above.
	 */
	public boolean hasModernAndroidVersion() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
	
	/**
	 * Reads currentCompetition directly, so getCurrentCompetition or getCompetitions must have set
	 * it first or this throws NullPointerException.
	 */
	public int getCompetitionRounds() {
		return getCompetitionRounds(currentCompetition);
	}
	
	public int getCompetitionRounds(Competition competition) {
		return competition.getRounds().size();
	}
	
	/**
	 * Same precondition as getCompetitionRounds(): currentCompetition must already be set.
	 */
	public int getCurrentRound() {
		return getCurrentRound(currentCompetition);
	}
	
	/**
	 * Number of the competition's active round; throws if the competition has no active round.
	 */
	public int getCurrentRound(Competition competition) {
		return competition.getActive_round().getRound_number();
	}
	
	/**
	 * Turns a slug into a drawable resource name by replacing hyphens and spaces with underscores,
	 * e.g. "team-a b" becomes "team_a_b". getIdentifier returns 0 when no such drawable exists,
	 * and a null, empty or unknown slug all end with the default shield.
	 */
	public int getTeamLogoDrawableResId(Context context, String teamSlug) {
		int drawableId = 0;
		if (null != teamSlug && teamSlug.length() > 0) {
			Resources res = context.getResources();
			drawableId = res.getIdentifier(teamSlug.replace("-", "_").replace(" ", "_"), "drawable", context.getPackageName());
		}
		if (drawableId == 0) {
			drawableId = R.drawable.escudo_defecto;
		}
		return drawableId;
	}
	
	/**
	 * Returns the cached shield on a hit and moves the slug to the tail of shieldsQueue, so the
	 * head stays the least recently used. On a miss it resolves the drawable through
	 * getTeamLogoDrawableResId, caches it and removes from the map whatever slug offerCustom
	 * evicts. A null slug is cached under the null key with the default shield.
	 */
	public Drawable getTeamLogoDrawable(Context context, String teamSlug) {
		Drawable result;
		
		if (null != teamSlug) {
			if (teamSlug.contains("-")) {
				teamSlug.replace("-", "_");
			}
		}

		Drawable reference = shieldsCache.get(teamSlug);
		
		if (null != reference) {
			result = reference;
			// remove returns false if the slug is not queued, in which case it is not re-added and
			// keeps no place in the LRU order.
			if (shieldsQueue.remove(teamSlug)) {
				shieldsQueue.offer(teamSlug);
			}
		} else {
			int drawableId = getTeamLogoDrawableResId(context, teamSlug);
			result = ContextCompat.getDrawable(context, drawableId);
			shieldsCache.put(teamSlug, result);
			String toRemove = shieldsQueue.offerCustom(teamSlug);
			if (null != toRemove) {
				shieldsCache.remove(toRemove);
			}
		}
		return result;
	}
	
	/**
	 * Returns the stored favourite team id, or -1 when none has been saved.
	 */
	public int getMyFavouriteTeamId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		int result = prefs.getInt(SHARED_KEY_FAV_TEAM_ID, -1);
		return result;
	}
	
	/**
	 * Builds the favourite team from preferences; only an id greater than 0 counts as set, so both
	 * the -1 default and a stored 0 yield null.
	 */
	public MyFavTeam getMyFavouriteTeam(Context context) {
		MyFavTeam result = new MyFavTeam();
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		result.id = prefs.getInt(SHARED_KEY_FAV_TEAM_ID, -1);
		if (result.id > 0) {
			result.slug = prefs.getString(SHARED_KEY_FAV_TEAM_SLUG, null);
			result.name = prefs.getString(SHARED_KEY_FAV_TEAM_NAME, "");
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * commit writes synchronously on the calling thread, so a following getMyFavouriteTeam sees
	 * the new values. Passing an id of 0 or less effectively clears the favourite for
	 * getMyFavouriteTeam.
	 */
	public void setMyFavouriteTeam(Context context, int teamId, String slug, String name) {
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(SHARED_KEY_FAV_TEAM_ID, teamId);
		editor.putString(SHARED_KEY_FAV_TEAM_SLUG, slug);
		editor.putString(SHARED_KEY_FAV_TEAM_NAME, name);
		editor.commit();
	}
	
	/**
	 * Registers a view for later size switches; the list is created on first use and the same view
	 * can be added more than once.
	 */
	public void addResizableTextView(TextViewTypefaceResizable textView) {
		if (null == resizableTextViews) {
			resizableTextViews = new ArrayList<WeakReference<TextViewTypefaceResizable>>();
		}
		resizableTextViews.add(new WeakReference<TextViewTypefaceResizable>(textView));	
	}
	
	/**
	 * Cycles the stored size def to first_size to second_size and back to def, persists it, then
	 * applies it to every registered view still alive. Views added after this call must read
	 * getCurrentTamFont themselves.
	 */
	public void switchTamFont(Context context) {
		TextViewTypefaceResizable.TamFont nextTamFont;
		TextViewTypefaceResizable.TamFont currectTamFont = getCurrentTamFont(context);
		switch (currectTamFont) {
		case def:
			nextTamFont = TextViewTypefaceResizable.TamFont.first_size;
			break;
		case first_size:
			nextTamFont = TextViewTypefaceResizable.TamFont.second_size;
			break;
		case second_size:
			nextTamFont = TextViewTypefaceResizable.TamFont.def;
			break;
		default:
			nextTamFont = TextViewTypefaceResizable.TamFont.def;
		}
		setCurrentTamFont(context, nextTamFont);
		if (null == resizableTextViews) {
			return;
		}
		for (WeakReference<TextViewTypefaceResizable> text : resizableTextViews) {
			if (null != text && null != text.get()) {
				text.get().changeSize(nextTamFont);
			}
		}
	}
	
	/**
	 * Returns the saved size; a missing key or a stored name that is not a TamFont constant
	 * (valueOf throws) both give def.
	 */
	public TextViewTypefaceResizable.TamFont getCurrentTamFont(Context context) {
		TextViewTypefaceResizable.TamFont result = TextViewTypefaceResizable.TamFont.def;
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		String tamFontName = prefs.getString(SHARED_KEY_FAV_FONT_SIZE, null);
		if (null != tamFontName) {
			try {
				result = TextViewTypefaceResizable.TamFont.valueOf(tamFontName);
			} catch (Exception e) {
				
			}
		}
		return result;
	}
	
	private void setCurrentTamFont(Context context, TextViewTypefaceResizable.TamFont tamFont) {
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SHARED_KEY_FAV_FONT_SIZE, tamFont.name());
		editor.commit();
	}
	
	/**
	 * Inner class filled only by getMyFavouriteTeam; its package-private fields are set there
	 * directly.
	 */
	public class MyFavTeam {
		int id;
		String slug;
		String name;
		
		public int getId() {
			return id;
		}
		public String getSlug() {
			return slug;
		}
		public String getName() {
			return name;
		}
	}
	
	/**
	 * LinkedList queue used as the LRU order for shieldsCache. offer always appends at the tail;
	 * offerCustom first polls from the head while size exceeds the limit and returns the last item
	 * it removed, or null. peek and poll return null on an empty queue while element and remove
	 * throw NoSuchElementException.
	 */
	private class SizedQueuek<T> extends LinkedList<T> implements Queue<T> {

		private int mSize;
		
		public SizedQueuek(int size) {
			mSize = size;
		}
		
		@Override
		public T element() {
			if (isEmpty()) {
				throw new NoSuchElementException();
			}
			return get(0);
		}

		@Override
		public boolean offer(T e) {
			addLast(e);
			return true;
		}

		/**
		 * Trace with limit 36: at 36 entries nothing is removed and the 37th is appended; at 37
		 * one head entry is polled and returned, then the new slug is appended, keeping 37.
		 */
		public T offerCustom(T e) {
			T result = null;
			while (size() > mSize) {
				result = poll();
			}
			offer(e);
			return result;
		}
		
		
		@Override
		public T peek() {
			T result = null;
			if (!isEmpty()) {
				result = getFirst();
			}
			return result;
		}

		@Override
		public T poll() {
			T result = null;
			try {
				result = remove();
			} catch (java.util.NoSuchElementException e) {}
			return result;
		}

		@Override
		public T remove() {
			return removeFirst();
		}
	}
	
	/**
	 * Returns the resource id of the color named "team_" plus the slug, not a resolved color
	 * value; 0 when context or slug is null or no such color exists.
	 */
	public int getTeamLineupColor(Context context, String teamSlug) {
		int result = 0;
		if (null != context && null != teamSlug) {
			Resources res = context.getResources();
			if (null != res) {
				int id = res.getIdentifier("team_" + teamSlug, "color", context.getPackageName());
				if (id != 0) {
					result = id;
				} else {
					result = 0;
				}
			}
		}
		return result;
	}
	
	/**
	 * Looks up the drawable named "camiseta_" plus the slug; null when context or slug is null or
	 * no such drawable exists.
	 */
	public Drawable getTeamLineupImage(Context context, String teamSlug) {
		Drawable result = null;
		if (null != context && null != teamSlug) {
			Resources res = context.getResources();
			if (null != res) {
				int id = res.getIdentifier("camiseta_" + teamSlug, "drawable", context.getPackageName());
				if (id != 0) {
					result = ContextCompat.getDrawable(context, id);
				} else {
					result = null;
				}
			}
		}
		return result;
	}
	
	/**
	 * Each constant ties a tactic string as it arrives in lineup data to the local and away layout
	 * resources that draw it.
	 */
	public static enum Lineup {
		lineup442("4-4-2", R.layout.view_lineup_442_local, R.layout.view_lineup_442_away), 
		lineup41212("4-1-2-1-2", R.layout.view_lineup_41212_local, R.layout.view_lineup_41212_away), 
		lineup433("4-3-3", R.layout.view_lineup_433_local, R.layout.view_lineup_433_away),
		lineup451("4-5-1", R.layout.view_lineup_451_local, R.layout.view_lineup_451_away),
		lineup4411("4-4-1-1", R.layout.view_lineup_4411_local, R.layout.view_lineup_4411_away),
		lineup4141("4-1-4-1", R.layout.view_lineup_4141_local, R.layout.view_lineup_4141_away),
		lineup4231("4-2-3-1", R.layout.view_lineup_4231_local, R.layout.view_lineup_4231_away),
		lineup4321("4-3-2-1", R.layout.view_lineup_4321_local, R.layout.view_lineup_4321_away),
		lineup532("5-3-2", R.layout.view_lineup_532_local, R.layout.view_lineup_532_away),
		lineup541("5-4-1", R.layout.view_lineup_541_local, R.layout.view_lineup_541_away),
		lineup352("3-5-2", R.layout.view_lineup_352_local, R.layout.view_lineup_352_away),
		lineup343("3-4-3", R.layout.view_lineup_343_local, R.layout.view_lineup_343_away),
		lineup4222("4-2-2-2", R.layout.view_lineup_4222_local, R.layout.view_lineup_4222_away),
		lineup3511("3-5-1-1", R.layout.view_lineup_3511_local, R.layout.view_lineup_3511_away),
		lineup3421("3-4-2-1", R.layout.view_lineup_3421_local, R.layout.view_lineup_3421_away),
		lineup3412("3-4-1-2", R.layout.view_lineup_3412_local, R.layout.view_lineup_3412_away),
		lineup3142("3-1-4-2", R.layout.view_lineup_3142_local, R.layout.view_lineup_3142_away),
		lineup343d("3-4-3-d", R.layout.view_lineup_343d_local, R.layout.view_lineup_343d_away),
		lineup4132("4-1-3-2", R.layout.view_lineup_4132_local, R.layout.view_lineup_4132_away),
		lineup4240("4-2-4-0", R.layout.view_lineup_4240_local, R.layout.view_lineup_4240_away),
		lineup4312("4-3-1-2", R.layout.view_lineup_4312_local, R.layout.view_lineup_4312_away),
		lineup31312("3-1-3-1-2", R.layout.view_lineup_31312_local, R.layout.view_lineup_31312_away);

		private String tactic;
		private int layoutLocal;
		private int layoutAway;
		
		Lineup(String tactic, int layoutLocal, int layoutAway) {
			this.tactic = tactic;
			this.layoutLocal = layoutLocal;
			this.layoutAway = layoutAway;
		}
	};
	
	/**
	 * Picks the layout whose tactic string equals the given one, away or local by isAway; e.g.
	 * "5-3-2" with isAway true gives view_lineup_532_away. Any unknown string falls back to the
	 * 4-4-2 layouts, while a null tactic returns 0.
	 */
	public int getLineupLayout(String tactic, boolean isAway) {
		int result = 0;
		if (null != tactic) {
			if (tactic.equals(Lineup.lineup442.tactic)) {
				if (isAway) {
					result = Lineup.lineup442.layoutAway;
				} else {
					result = Lineup.lineup442.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup41212.tactic)) {
				if (isAway) {
					result = Lineup.lineup41212.layoutAway;
				} else {
					result = Lineup.lineup41212.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup433.tactic)) {
				if (isAway) {
					result = Lineup.lineup433.layoutAway;
				} else {
					result = Lineup.lineup433.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup451.tactic)) {
				if (isAway) {
					result = Lineup.lineup451.layoutAway;
				} else {
					result = Lineup.lineup451.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4411.tactic)) {
				if (isAway) {
					result = Lineup.lineup4411.layoutAway;
				} else {
					result = Lineup.lineup4411.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4141.tactic)) {
				if (isAway) {
					result = Lineup.lineup4141.layoutAway;
				} else {
					result = Lineup.lineup4141.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4231.tactic)) {
				if (isAway) {
					result = Lineup.lineup4231.layoutAway;
				} else {
					result = Lineup.lineup4231.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4321.tactic)) {
				if (isAway) {
					result = Lineup.lineup4321.layoutAway;
				} else {
					result = Lineup.lineup4321.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup532.tactic)) {
				if (isAway) {
					result = Lineup.lineup532.layoutAway;
				} else {
					result = Lineup.lineup532.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup541.tactic)) {
				if (isAway) {
					result = Lineup.lineup541.layoutAway;
				} else {
					result = Lineup.lineup541.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup352.tactic)) {
				if (isAway) {
					result = Lineup.lineup352.layoutAway;
				} else {
					result = Lineup.lineup352.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup343.tactic)) {
				if (isAway) {
					result = Lineup.lineup343.layoutAway;
				} else {
					result = Lineup.lineup343.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup31312.tactic)) {
				if (isAway) {
					result = Lineup.lineup31312.layoutAway;
				} else {
					result = Lineup.lineup31312.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4222.tactic)) {
				if (isAway) {
					result = Lineup.lineup4222.layoutAway;
				} else {
					result = Lineup.lineup4222.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup3511.tactic)) {
				if (isAway) {
					result = Lineup.lineup3511.layoutAway;
				} else {
					result = Lineup.lineup3511.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup3421.tactic)) {
				if (isAway) {
					result = Lineup.lineup3421.layoutAway;
				} else {
					result = Lineup.lineup3421.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup3412.tactic)) {
				if (isAway) {
					result = Lineup.lineup3412.layoutAway;
				} else {
					result = Lineup.lineup3412.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup3142.tactic)) {
				if (isAway) {
					result = Lineup.lineup3142.layoutAway;
				} else {
					result = Lineup.lineup3142.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup343d.tactic)) {
				if (isAway) {
					result = Lineup.lineup343d.layoutAway;
				} else {
					result = Lineup.lineup343d.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4132.tactic)) {
				if (isAway) {
					result = Lineup.lineup4132.layoutAway;
				} else {
					result = Lineup.lineup4132.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4240.tactic)) {
				if (isAway) {
					result = Lineup.lineup4240.layoutAway;
				} else {
					result = Lineup.lineup4240.layoutLocal;
				}
			} else if (tactic.equals(Lineup.lineup4312.tactic)) {
				if (isAway) {
					result = Lineup.lineup4312.layoutAway;
				} else {
					result = Lineup.lineup4312.layoutLocal;
				}
			} else {
				if (isAway) {
					result = Lineup.lineup442.layoutAway;
				} else {
					result = Lineup.lineup442.layoutLocal;
				}
			}
		}
		return result;
	}
	
	/**
	 * Lazily selects a competition through getCompetitions, which needs at least one active
	 * competition in the config.
	 */
	public CompetitionFull getCurrentCompetition() {
		if (null == currentCompetition) {
			getCompetitions();
		}
		return currentCompetition;
	}
	
	/**
	 * Uses the field rather than getCurrentCompetition, so it throws NullPointerException if no
	 * competition has been selected yet.
	 */
	public int getCurrentCompetitionId() {
		return getCompetitionId(currentCompetition);
	}
	
	public int getCompetitionId(Competition competition) {
		return competition.getId();
	}
	
	/**
	 * Stores the selection and, when a handler is registered, posts COMPETITION_CHANGED with the
	 * competition as obj; delivery happens later on the handler's looper thread, not inside this
	 * call.
	 */
	public void setCurrentCompetition(CompetitionFull currentCompetition) {
		this.currentCompetition = currentCompetition;
		if (null != onCompetitionChangedHandler) {
			onCompetitionChangedHandler.sendMessage(onCompetitionChangedHandler.obtainMessage(COMPETITION_CHANGED, currentCompetition));
		}
	}
	
	public void setOnCompetitionChangedHandler(OnCompetitionChangedHandler onCompetitionChangedHandler) {
		this.onCompetitionChangedHandler = onCompetitionChangedHandler;
	}
	
	/**
	 * Subclasses override onCompetitionChanged; handleMessage casts msg.obj to Competition without
	 * checking msg.what, so only competition messages should be sent to it.
	 */
	public static class OnCompetitionChangedHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			Competition competition = (Competition) msg.obj;
			onCompetitionChanged(competition);
		}
		
		public void onCompetitionChanged(Competition competition) {
		}
	}
	
	
	/**
	 * For status ids 2..9 returns the localized label. For 0, 1 or any id outside the table it
	 * shows the kick-off time derived from the match's GMT string, in 12-hour form for English
	 * phones and 24-hour otherwise, or "-" when no time is available. A null context or match
	 * gives an empty string.
	 */
	public String getMatchStatus(Context context, Match match) {
		String result = "";
		if (null != context && null != match) {
			int statusId = DataManager.INSTANCE.getMatchStatusId(match);
			String hourData = match.getHour();
			if (statusId > 1 && statusId < MATCH_STATUS.length) {
				result = context.getString(MATCH_STATUS[statusId]);
			} else {
				String hour = null;
				
				// Presence of the hour field gates the output, but the time itself is parsed from
				// getGmt.
				if(hourData != null && hourData.length() > 0){
					if(DataManager.INSTANCE.getLanguagePhone().equals(DataManager.Language.en)){
						hour = DataManager.INSTANCE.getFormattedDate(match.getGmt(),"EEE',' dd MMM yyyy HH:mm:ss Z", "h:mm aa");
					}
					else{
						hour = DataManager.INSTANCE.getFormattedDate(match.getGmt(),"EEE',' dd MMM yyyy HH:mm:ss Z", "HH:mm");
					}
					
					// For the competition named "worldcup" the formatted time is parsed back and
					// moved back 7200*1000 ms, i.e. two hours, so "20:00" becomes "18:00" and
					// "8:00 PM" becomes "6:00 PM". If parsing fails the stack trace is printed and
					// the unshifted time is kept.
					if(getCurrentCompetition().getName().equals("worldcup")){
						
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
						if(DataManager.INSTANCE.getLanguagePhone().equals(DataManager.Language.en)){
							simpleDateFormat = new SimpleDateFormat("h:mm aa");
						}
						
						try {
							Date date = simpleDateFormat.parse(hour);
							date = new Date(date.getTime() - 7200*1000);
							hour = simpleDateFormat.format(date);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						
					}
				}
				
				if (null != hour && hour.length() > 0) {
					result = hour;
					
				} else {
					result = "-";
				}
			}
		}
		return result;
	}
	
	
	
	/**
	 * Live means status ids 2 through 6, the first and second half, break, extra time and
	 * penalties entries of MATCH_STATUS; null matches are not live.
	 */
	public boolean isMatchStatusLive(Match match) {
		boolean result = false;
		if (null != match) {
			int statusId = DataManager.INSTANCE.getMatchStatusId(match);
			if (statusId > 1 && statusId < 7) {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Only status id 7, the finished entry in MATCH_STATUS, counts; a null match returns false.
	 */
	public boolean isMatchFinished(Match match){
		boolean result = false;
		if (null != match) {
			if(DataManager.INSTANCE.getMatchStatusId(match) == 7){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	
	/**
	 * Resolves the row color for a status id; an id outside 0..9 throws
	 * ArrayIndexOutOfBoundsException, which is printed and the initial value returned. The four
	 * methods below follow the same pattern with their own tables.
	 */
	public int getMatchRowBackgroundColor(Context context, int statusId) {
		int result = R.color.lfp_green_result;
		try {
			result = ContextCompat.getColor(context, MATCH_ROW_BACKGROUND_COLOR[statusId]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int getMatchStatusBackgroundColor(Context context, int statusId) {
		int result = android.R.color.transparent;
		try {
			result = ContextCompat.getColor(context, MATCH_STATUS_BACKGROUND_COLOR[statusId]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int getMatchStatusTextColor(Context context, int statusId) {
		int result = R.color.lfp_black;
		try {
			result = ContextCompat.getColor(context, MATCH_STATUS_TEXT_COLOR[statusId]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int getMatchStatusTextColorMatchDetail(Context context, int statusId) {
		int result = R.color.lfp_black;
		try {
			result = ContextCompat.getColor(context, MATCH_STATUS_TEXT_COLOR_MATCH_DETAIL[statusId]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int getMatchPointsTextColor(Context context, int statusId) {
		int result = R.color.lfp_black;
		try {
			result = ContextCompat.getColor(context, MATCH_POINTS_TEXT_COLOR[statusId]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * For type "6" with both players present returns "in - out", e.g. "Player A - Player B";
	 * otherwise returns the single player field, which may be null. A null event returns null and
	 * context is not used.
	 */
	public String getEventText(Context context, Evento event) {
		String result = null;
		if (null != event) {
			String eventType = event.getTipo();
			String entra = event.getJugador_entra();
			String sale = event.getJugador_sale();
			if (null != eventType && eventType.equals("6") && null != entra && null != sale) {
				result = String.format("%s - %s", entra, sale);
			} else {
				result = event.getJugador();
			}
		}
		return result;
	}
	
	/**
	 * Maps event types to icons: 1 is a yellow card, or double yellow when numTarjeta is above 1,
	 * 2 red, 3 goal, 6 substitution, 7 injury. Any other type, or any null argument, returns null.
	 */
	public Drawable getEventDrawable(Context context, Integer commentType, Integer numTarjeta) {
		Drawable result = null;
		if (null != context && null != commentType && null != numTarjeta) {
			int resId;
			switch(commentType) {
			
					case 1: if (numTarjeta.intValue() > 1) {
						resId = R.drawable.icon_dobleamarilla;
					} else {
						resId = R.drawable.icon_amarilla;
					}
					break;
					case 2: resId = R.drawable.icon_roja;
					break;
					case 3: resId = R.drawable.icon_gol;
					break;
					case 6: resId = R.drawable.icon_cambio;
					break;
					case 7: resId = R.drawable.icon_lesion;
					break;
					default: resId = 0;
					break;
			
			}
			if (resId > 0) {
				result = ContextCompat.getDrawable(context, resId);
			}
		}
		return result;
	}

	/**
	 * Maps each localized preference key from resources to a fixed Spanish prefix ending in "_"; a
	 * new map is built on each call.
	 */
	public Map<String, String> getNotificationsName(Context context) {
		Map<String, String> map = new HashMap<>();
		Resources resources = context.getResources();
		map.put(resources.getString(R.string.key_goals), "Goles_");
		map.put(resources.getString(R.string.key_start_end_match), "Inicio_Fin_Partido_");
		map.put(resources.getString(R.string.key_round_shedules), "Horarios_");
		map.put(resources.getString(R.string.key_sportium), "Pronosticos_");
		map.put(resources.getString(R.string.key_sustitutions), "Sustituciones_");
		map.put(resources.getString(R.string.key_missed_penalties), "Penaltis_");
		map.put(resources.getString(R.string.key_expulsions), "Expulsiones_");
		map.put(resources.getString(R.string.key_noticias), "Noticias_");
		map.put(resources.getString(R.string.key_previa), "Previa_");
		return map;
	}

	/**
	 * Comment types use a numbering different from getEventDrawable, e.g. here 3 is red card and 6
	 * is goal. Types 7, 10, 25 and any unlisted value map to 0, so no icon is returned.
	 */
	public Drawable getCommentDrawable(Context context, Integer commentType) {
		Drawable result = null;
		if (null != context && null != commentType) {
			int resId;
			switch(commentType) {
			
					case 3: resId = R.drawable.icon_roja;
					break;
					case 4: resId = R.drawable.icon_amarilla;
					break;
					case 5: resId = R.drawable.icon_penalti;
					break;
					case 6: resId = R.drawable.icon_gol;
					break;
					case 7: resId = 0;
					break;
					case 8: resId = R.drawable.icon_inicio;
					break;
					case 9: resId = R.drawable.icon_final;
					break;
					case 10: resId = 0;
					break;
					case 11: resId = R.drawable.icon_info;
					break;
					case 12: resId = R.drawable.icon_corner;
					break;
					case 13: resId = R.drawable.icon_fuerajuego;
					break;
					case 14: resId = R.drawable.icon_lesion;
					break;
					case 15: resId = R.drawable.icon_descuento;
					break;
					case 16: resId = R.drawable.icon_cambio;
					break;
					case 25: resId = 0;
					break;
					case 170: resId = R.drawable.icono_fantasy;
					break;
					default: resId = 0;
					break;
			
			}
			if (resId > 0) {
				result = ContextCompat.getDrawable(context, resId);
			}
		}
		return result;
	}
	
	/**
	 * Recomputes the name from the current competition's active round on every call, so a value
	 * from setCurrentRoundName lasts only until the next call here; with no competition or no
	 * active round it returns "".
	 */
	public String getCurrentRoundName() {
		currentRoundName = "";
		if(null != currentCompetition && null != currentCompetition.getActive_round() ){
			currentRoundName = currentCompetition.getActive_round().getRound_name();
		}
		return currentRoundName;
	}
	
	public void setCurrentRoundName(String currentRoundName) {
		this.currentRoundName = currentRoundName;
	}

	/**
	 * Returns the store fixed in BuildConfig at build time; the field written by setStore is not
	 * read here.
	 */
	public Store getStore() {
		return BuildConfig.Store_2;
	}

	public void setStore(Store store) {
		this.store = store;
	}

	public CallbackMatch getCallbackMatch() {
		return callbackMatch;
	}

	public void setCallbackMatch(CallbackMatch callbackMatch) {
		this.callbackMatch = callbackMatch;
	}
	
	/**
	 * Builds a CallbackMatch directly; being an inner class it needs this enclosing instance,
	 * which is why it is created here.
	 */
	public void setCallbackMatch(int competitionId, int round, String matchId) {
		callbackMatch = new CallbackMatch(competitionId, round, matchId);
	}

	/**
	 * Holds the competition id, round number and match id as a group, stored on and returned from
	 * the singleton by the callback setters and getter above.
	 */
	public class CallbackMatch {
		private int competitionId;
		private int roundNumber;
		private String matchId;
		
		public CallbackMatch(int competitionId, int roundNumber, String matchId) {
			this.competitionId = competitionId;
			this.roundNumber = roundNumber;
			this.matchId = matchId;
		}

		public int getCompetitionId() {
			return competitionId;
		}

		public void setCompetitionId(int competitionId) {
			this.competitionId = competitionId;
		}

		public int getRoundNumber() {
			return roundNumber;
		}

		public void setRoundNumber(int roundNumber) {
			this.roundNumber = roundNumber;
		}

		public String getMatchId() {
			return matchId;
		}

		public void setMatchId(String matchId) {
			this.matchId = matchId;
		}
	}
}
