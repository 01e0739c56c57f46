/*
 * Keeps the app's push-notification state in one enum singleton: per-team SharedPreferences files
 * named from a prefix plus the team id, and an in-memory queue of Token objects for the followed
 * teams. initCRM starts the push library off the UI thread and, when it finishes, fills the queue
 * from the library's token list or, if the library has none, from JSON saved in the tokens
 * preferences file. addTeam, addTeamSportiumFirstTime and removeTeam edit that queue and rewrite
 * the JSON and the Selected flag. registerInCRM hands the queue back to the library before
 * registering. initQueueToken reads the context field that initCRM sets, so initCRM is expected to
 * run first.
 */
package com.gi.lfp.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v4.preference.PreferenceFragment;
import android.util.Log;

import com.gi.genericlibrary.system.exception.RegisterCRMException;
import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;
import com.gi.pushlibrary.C2DMManager;
import com.gi.pushlibrary.data.NotificationData;
import com.gi.pushlibrary.data.Token;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public enum NotificationManager {
	INSTANCE;

	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	public static final String VERSION_ID = "133";
	public static final String PUSH_SERVICE_CLASS_NAME = "es.zenvivex.gi.main.C2DMReceiverLFP";
	public static final String PUSH_ACTIVITY_CLASS_NAME = "com.gi.lfp.ci.SplashGoogle";
	public static final String PUSH_NOTIFICATION_ICON = "ic_launcher";
	public static final String EMAIL_OF_SENDER = "push-sender@mail.example";
	/**
	 * Upper bound, in milliseconds, on how long registerInCRM polls for stored C2DM data after
	 * asking Google C2DM to register.
	 */
	private static final long TIMEOUT_WAIT_REGISTER_CRM = 15000;
	
	public static final NotificationData.TypeNotification TYPE_NOTIFICATION = NotificationData.TypeNotification.Notification;
	public static final NotificationData.TypeIntentNotification TYPE_INTENT_NOTIFICATION = NotificationData.TypeIntentNotification.Start_class;
	
	/**
	 * Prefix of each team's preferences file name; getNameFilePreference appends the team id, so
	 * team 12 uses the file PreferneceTeam_12.
	 */
	private static final String NAME_PREFERENCE = "PreferneceTeam_";
	/**
	 * File that holds the saved queue as JSON under queue_tokens, plus the Selected flag: true
	 * after any add, false once removeTeam empties the queue.
	 */
	private static final String NAME_PREFERENCE_TOKENS = "tokens";
	private static final String NAME_PREFERENCE_QUEUE_TOKENS = "queue_tokens";
	private static final String SELECTED_TOKENS = "Selected";
	
	public static final String SPORTIUM_FIRST_TIME = "sportium_first_time";
	private static final String SPORTIUM_ALERT_ACEPTED = "sportium_alert_acepted";
	/**
	 * Only stored and read through isSomePropertiesChange and setSomePropertiesChange; nothing in
	 * this class acts on it.
	 */
	private boolean somePropertiesChange;

	/**
	 * Followed teams, oldest first. It stays null until initQueueToken runs; addTeam builds it
	 * when null, while removeTeam and isTeamSelected do nothing or return false.
	 */
	private Queue<Token> queueToken;

	/**
	 * Captured by initCRM and used later by initQueueToken, which has no context parameter of its
	 * own.
	 */
	private Context context;


	// Methods -----------------------------------------------------------------------------------
	public PreferenceManager getPreferenceManagerForTeam(
			PreferenceFragment preferenceFragment, String teamFK) {
		
		// Points the fragment's PreferenceManager at the team's own file, so preference screens
		// built from it read and write that team's keys; a null teamFK returns the manager
		// unchanged.
		PreferenceManager result = preferenceFragment.getPreferenceManager();
		if (teamFK != null) {
			result.setSharedPreferencesName(getNameFilePreference(teamFK));
			result.setSharedPreferencesMode(Context.MODE_PRIVATE);
		}

		return result;
	}

	public boolean existsPreferencesForTeam(Context context, String teamFK) {
		boolean result = false;

		if (context != null && teamFK != null) {
			SharedPreferences sharedPreferences = context.getSharedPreferences(
							getNameFilePreference(teamFK),
							Context.MODE_PRIVATE);
			Map<String, ?> mapKeysValues = sharedPreferences.getAll();
			// A file with at least one key counts as existing. After setDefaultPropertiesForTeam
			// it holds nine false values, so this returns true even though nothing is enabled.
			if (mapKeysValues != null && mapKeysValues.size() > 0) {
				result = true;
			}
		}

		return result;
	}

	public boolean hasAnyPropertySelectedForTeam(Context context, String teamFK) {
		boolean result = false;
		if (context != null && teamFK != null) {
			// Builds a Token that names the team file and asks whether any Boolean in that file is
			// true.
			result = hasAnyPropertySelected(context,
					getTokenFromTeamId(teamFK));
		}
		return result;
	}

	public void setDefaultPropertiesForTeam(Context context, String teamFK) {
		// Access to preferences file - SharedPreferences
		SharedPreferences sharedPref = context.getSharedPreferences(
				getNameFilePreference(teamFK), Context.MODE_PRIVATE);
		// Editor for access to write
		SharedPreferences.Editor editor = sharedPref.edit();
		// All preferences OFF by default
		editor.putBoolean(context.getString(R.string.key_goals), false);
		editor.putBoolean(context.getString(R.string.key_start_end_match), false);
		editor.putBoolean(context.getString(R.string.key_round_shedules), false);
		editor.putBoolean(context.getString(R.string.key_sustitutions), false);
		editor.putBoolean(context.getString(R.string.key_missed_penalties), false);
		editor.putBoolean(context.getString(R.string.key_expulsions), false);
		editor.putBoolean(context.getString(R.string.key_noticias), false);
		editor.putBoolean(context.getString(R.string.key_previa), false);
		editor.putBoolean(context.getString(R.string.key_sportium), false);
		
		// commit writes synchronously, so a following existsPreferencesForTeam call already sees
		// the nine keys.
		editor.commit();
	}

	public void initCRM(final Context context, final ContentManager.Store store) 
			throws SecureIdNotFoundException{
		
		// Stored for initQueueToken, which runs later in onPostExecute and reads this field.
		this.context = context;

		/*
		 * Inicializacion del CRM en segundo plano, fuera del hilo de UI
		 */
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Library initialisation runs on the AsyncTask worker thread. A missing secure
					// id is only printed, and onPostExecute still rebuilds the queue.
					C2DMManager.shareC2DMManager().init(context,
							getNotificationData(context, store),
							EMAIL_OF_SENDER, SENDER_ID, VERSION_ID, true);
				} catch (SecureIdNotFoundException e) {
					e.printStackTrace();
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// onPostExecute runs on the UI thread after init has returned, so the library's
				// token list can be read here.
				initQueueToken();
			}
		}.execute();
	}

	public String registerInCRM(final Context context) {
		new AsyncTask<Object, Void, String>() {

			@Override
			protected String doInBackground(Object... params) {
				// Pushes the current queue into the library first, so registration uses the teams
				// selected now; if the queue is not built yet, the library keeps its own list.
				if(queueToken != null){
					C2DMManager.shareC2DMManager().setListTokens(context,
							(List<Token>) queueToken);
				}
				String result = null;
				// When C2DM registration already exists, only the CRM registration is attempted.
				// Its outcome becomes register_success, register_failure or the exception message.
				if (C2DMManager.shareC2DMManager().isRegisterInC2DM(context)) {
					try {
						boolean response = C2DMManager.shareC2DMManager().registerInGeneraCRM(context);
						if (response) {
							result = "register_success";
						} else {
							result = "register_failure";
						}
					} catch (RegisterCRMException e) {
						result = e.getMessage();
					}
				} else {
					// Google C2DM
					C2DMManager.shareC2DMManager().registerInGoogleC2DM(context);
					// Espero a enterarme de que existe un token
					boolean canFinished = false;
					boolean existsInPreferences = false;
					long startTime = System.currentTimeMillis();
					long thisTime = System.currentTimeMillis();
					existsInPreferences = C2DMManager.shareC2DMManager()
							.getC2dmData(context).existsInPreferences();
					// Polls once a second until the C2DM data is stored or the timeout passes.
					// canFinished is set before the sleep, so when nothing arrives the loop ends
					// on the poll after the one that sees 15000 ms elapsed, about 16 seconds in.
					while (!existsInPreferences && !canFinished) {
						thisTime = System.currentTimeMillis();
						canFinished = (thisTime - startTime >= TIMEOUT_WAIT_REGISTER_CRM);
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						existsInPreferences = C2DMManager.shareC2DMManager()
								.getC2dmData(context).existsInPreferences();
					}
					if (existsInPreferences) {
						result = "register_success";
					} else {
						result = "register_failure";
					}
				}

				return result;
			}
		}.execute();

		// Returns null at once; the outcome string exists only inside the background task.
		return null;

	}
	
	public Token getTokenFromTeamId(String teamFK) {
		Token result = null;
		if (teamFK != null) {
			// Pairs the team id with its file name, for example id 12 and file PreferneceTeam_12.
			result = new Token(teamFK, getNameFilePreference(teamFK));
		}
		
		return result;
	}

	public void addTeam(Token token, Context context) {
		boolean exist = false;
		boolean hasSportiumTeam = false;
		boolean hasNewsTeam = false;
		if (token != null) {
			SharedPreferences mPrefs = context.getSharedPreferences(
					NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = mPrefs.edit();
			Gson gson = new Gson();
			// initQueueToken reads the context field, not this argument, so it relies on initCRM
			// having stored one.
			if(queueToken == null) {
				initQueueToken();
			}
			// One pass over the queue records whether the new id is already queued and whether id
			// 333333 or 444444 is held. A new 333333 token is not flagged here, while a new 444444
			// is flagged just below.
			if(queueToken != null && queueToken.size() > 0) {
				for(Token tkn : queueToken) {
					if (token.getId().equals(tkn.getId())) {
						exist = true;
					}
					if (tkn.getId().equals("333333")) {
						hasSportiumTeam = true;
					}
					if (tkn.getId().equals("444444")) {
						hasNewsTeam = true;
					}
				}
			}
			if(!exist) {
				if (token.getId().equals("444444")) {
					hasNewsTeam = true;
				}
				queueToken.offer(token);
			}
			List<Token> aux = new ArrayList<Token>();
			// With either special id present, ordinary teams are handled apart. For example, queue
			// A, B, 333333 plus new C drains to A, B, C and is trimmed to the newest two, B and C.
			// Then 333333 is appended, giving B, C, 333333.
			if (hasSportiumTeam || hasNewsTeam) {
				int limitQueueSize = 2;
				aux = new ArrayList<Token>();
				while (queueToken.size() != 0) {
					Token t = queueToken.poll();
					if (!(t.getId().equals("333333") || t.getId().equals("444444"))) {
						aux.add(t);
					}
				}
				queueToken.clear();
				queueToken.addAll(aux);
				if (queueToken.size() > limitQueueSize) {
					while (queueToken.size() > limitQueueSize) {
						queueToken.poll();
					}
				}
				if (hasSportiumTeam) {
					// Special tokens are rebuilt with the usual file-name pattern and appended
					// after the ordinary teams, 333333 before 444444.
					Token tSportium = new Token("333333", NAME_PREFERENCE + "333333");
					queueToken.offer(tSportium);
				}
				if (hasNewsTeam) {
					Token tNews = new Token("444444", NAME_PREFERENCE + "444444");
					queueToken.offer(tNews);
				}
			} else {
				// Without special ids the queue is a two-slot FIFO: A, B plus C becomes A, B, C,
				// and poll drops the oldest, leaving B, C.
				int limitQueueSize = 2;
				if(queueToken.size() > limitQueueSize){
					while(queueToken.size() > limitQueueSize){
						Token removedToken = queueToken.poll();
					}
				}
				
			}
			try {
				// Written with the raw Queue type, so reading the JSON back yields LinkedTreeMap
				// entries, not Token objects. Any failure while writing is only printed.
				String json = gson.toJson(queueToken, Queue.class);
				prefsEditor.putString(NAME_PREFERENCE_QUEUE_TOKENS, json);
				// Selected tells isTeamSelected that a saved queue exists and may be reloaded.
				prefsEditor.putBoolean(SELECTED_TOKENS, true);
				prefsEditor.commit();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void addTeamSportiumFirstTime(Token token, Context context) {
		boolean exist = false;
		if (token != null) {
			SharedPreferences mPrefs = context.getSharedPreferences(
					NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = mPrefs.edit();
			Gson gson = new Gson();
			if(queueToken == null) {
				initQueueToken();
			}
			// Unlike addTeam, special ids get no handling and up to three tokens are kept, oldest
			// dropped first: A, B, C plus D keeps B, C, D.
			for(Token tkn : queueToken) {
				if (token.getId().equals(tkn.getId())) {
					exist = true;
				}
			}
			if(!exist) {
				queueToken.offer(token);
			}
			int limitQueueSize = 3;
			if(queueToken.size() > limitQueueSize){
				while(queueToken.size() > limitQueueSize){
					Token removedToken = queueToken.poll();
				}
			}
			try {
				String json = gson.toJson(queueToken, Queue.class);
				prefsEditor.putString(NAME_PREFERENCE_QUEUE_TOKENS, json);
				prefsEditor.putBoolean(SELECTED_TOKENS, true);
				prefsEditor.commit();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void removeTeam(Token token, Context context) {
		if (queueToken != null) {
			SharedPreferences mPrefs = context.getSharedPreferences(
					NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = mPrefs.edit();
			Gson gson = new Gson();
			Queue<Token> aux = new LinkedList<Token>();
			aux.addAll(queueToken);
			// Iterates a copy so that removing from queueToken does not disturb the loop. Only the
			// first token with a matching id is removed, and token must be non-null because its id
			// is read.
			for (Token tokenSaved : aux) {
				if (token.getId().equals(tokenSaved.getId())) {
					queueToken.remove(tokenSaved);
					break;
				}
			}
			String json = gson.toJson(queueToken, Queue.class);
			prefsEditor.putString(NAME_PREFERENCE_QUEUE_TOKENS, json);
			// Clearing Selected once the queue is empty stops isTeamSelected from trying to reload
			// the saved queue.
			if (queueToken.size() == 0) {
				prefsEditor.putBoolean(SELECTED_TOKENS, false);
			}
			prefsEditor.commit();
		}
	}
	
	public boolean isTeamSelected(String teamId, Context context, ContentManager.Store store) {
		boolean result = false;
		SharedPreferences mPrefs = context.getSharedPreferences(
				NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
		if (queueToken != null) {
			// An empty queue with Selected still true is refilled from the saved JSON. Each
			// LinkedTreeMap is rebuilt into a Token from its id and nameFilePreference keys. Gson
			// returns null for a missing (empty) string, so the loop then throws; that exception,
			// or a bad entry, stops the reload and is only printed.
			if(queueToken.size() == 0 && mPrefs.getBoolean(SELECTED_TOKENS, false)) {
				Gson gs = new Gson();
				String jsonQueue = mPrefs.getString(NAME_PREFERENCE_QUEUE_TOKENS,"");
				Queue<Token> q = gs.fromJson(jsonQueue, Queue.class);
				try {
					for(Object o: q){
						LinkedTreeMap mt = (LinkedTreeMap)o;
						Token token = new Token(mt.get("id").toString(), mt.get("nameFilePreference").toString());
						queueToken.add(token);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Log.d("TOKEN", "isTeamSelected con queue llena");
			// Membership is by exact id string equality.
			for (Token token : queueToken) {
				if (token.getId().equals(teamId)) {
					result = true;
					break;
				}
			}

		}
		return result;
	}
	
	// Private ---------------------------------------------
	private void initQueueToken() {
		SharedPreferences mPrefs = context.getSharedPreferences(
				NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
		// A fresh list replaces any earlier queue each time this runs.
		queueToken = new LinkedList<Token>();
		List<Token> tokens = C2DMManager.shareC2DMManager().getListTokens();
		Log.d("TOKEN", "la lista es - " + tokens);
		if (tokens != null) {
			Log.d("TOKEN", "Recuperados - " + tokens.toString());
			synchronized (tokens) {
				queueToken.addAll(tokens);
				// If the library holds no tokens, the saved JSON is the source. Each restored
				// token is also passed to addTeam, which finds it already queued, so it only
				// re-applies the size rules and rewrites the JSON. The rebuilt queue is then
				// handed to the library.
				if (queueToken.size() == 0 && context != null) {
					Gson gs = new Gson();
					String jsonQueue = mPrefs.getString(NAME_PREFERENCE_QUEUE_TOKENS, "");
					Queue<Token> q = gs.fromJson(jsonQueue, Queue.class);
					try {
						for (Object o : q) {
							LinkedTreeMap mt = (LinkedTreeMap) o;
							Token token = new Token(mt.get("id").toString(), mt.get("nameFilePreference").toString());
							queueToken.add(token);
							INSTANCE.addTeam(token, context);
						}
						C2DMManager.shareC2DMManager().setListTokens(context,
								(List<Token>) queueToken);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				Log.d("TOKEN", "a\u00f1adido - " + tokens.toString());
			}
		} else {
			// With no library list, the queue comes only from the saved JSON and is then given to
			// the library; missing or bad JSON leaves it empty.
			if (context != null) {
				queueToken = new LinkedList<Token>();
				Gson gs = new Gson();
				String jsonQueue = mPrefs.getString(NAME_PREFERENCE_QUEUE_TOKENS,"");
				Queue<Token> q = gs.fromJson(jsonQueue, Queue.class);
				try {
					for (Object o : q) {
						LinkedTreeMap mt = (LinkedTreeMap) o;
						Token token = new Token(mt.get("id").toString(), mt.get("nameFilePreference").toString());
						queueToken.add(token);
					}
					C2DMManager.shareC2DMManager().setListTokens(context,
							(List<Token>) queueToken);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	// Auxiliary methods
	private String getNameFilePreference(String teamFK){
		// A null teamFK gives a null name.
		String result = null;
		if(teamFK != null){
			result = NAME_PREFERENCE + teamFK;
		}
		
		return result;
	}
	
	private boolean hasAnyPropertySelected(Context context, Token token) {
		boolean result = false;
		SharedPreferences prefs = context.getSharedPreferences(token.getNameFilePreference(), Context.MODE_PRIVATE);
		HashMap<String, Object> mapPreferences = (HashMap<String, Object>) prefs.getAll();
		Iterator<Map.Entry<String, Object>> iterator = mapPreferences.entrySet().iterator();
		// Returns true as soon as one Boolean value in the team file is true. Other value types
		// are ignored, and an empty or all-false file gives false.
		while(iterator.hasNext()){
			Map.Entry<String, Object> entry = iterator.next();
			Object value = entry.getValue();
			if(value instanceof Boolean){
	            if ((Boolean)value == true){ 
	            	result = true;
					break;
				}
			}
		}
		return result;
	}
	
	private NotificationData getNotificationData(Context context, ContentManager.Store store){
		// Tells the library how to show a push: fixed notification and intent types, icon,
		// activity and receiver class names, with the app name as title.
		NotificationData notificationData = new NotificationData(context);
		notificationData.setTypeNotification(TYPE_NOTIFICATION);
		notificationData.setTypeIntentNotification(TYPE_INTENT_NOTIFICATION);
		notificationData.setIcon(PUSH_NOTIFICATION_ICON);
		notificationData.setMainClassQualifiedName(PUSH_ACTIVITY_CLASS_NAME);
		notificationData.setServiceClassQualifiedName(PUSH_SERVICE_CLASS_NAME);
		notificationData.setTitle(context.getString(R.string.app_name));
		// Only the BlackBerry store changes the store setting; any other store, or null, keeps the
		// NotificationData default.
		if (store != null && store == ContentManager.Store.BlackBerry) {
			notificationData.setStore(NotificationData.TypeNotificationStore.blackberry);	
		}
		
		return notificationData;
	}

	public boolean isSomePropertiesChange() {
		return somePropertiesChange;
	}

	public void setSomePropertiesChange(boolean somePropertiesChange) {
		this.somePropertiesChange = somePropertiesChange;
	}
	
}
