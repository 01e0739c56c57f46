/*
 * Manages push notification opt-in, FCM token registration, global and per-team tag subscriptions,
 * and the display of incoming pushes, all through static state. init must run first: it loads the
 * notification config, builds the global tag list and interceptors, restores registration and tag
 * state from a private SharedPreferences file, and creates the notification channel. Opting in
 * fetches an FCM token, stores it, derives a device id and, when
 * Config.shouldSubmitPushDataToYCBackend is set, posts the token and comma-joined enabled tags on
 * an AsyncTask. Incoming messages are dropped without a token, filtered by interceptors, then
 * shown as text or big-picture notifications.
 */
package com.belravel.nba.mobile.c2dm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.localytics.android.Localytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.Bus;
import com.belravel.common.android.bus.events.PushNotificationRegistrationEvent;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.data.Team;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.personalization.data.FavoritePlayer;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Every member is static, so there is one process-wide copy of this state; methods that touch
 * context, manager, tag_data or teamTagMap need init to have run.
 */
public class BetterC2DMManager  {
	/**
	 * Indicates whether this app has opted in to push notifications.
	 */
	public static boolean HAS_OPTED_IN = false;	

	/**
	 * Restored from PREF_HAS_ACKED in init; nothing in this class writes it.
	 */
	public static boolean HAS_ACKED;

	/**
	 * DefaultPushInterceptor compares this extra with Config.APP_ID and suppresses the push unless
	 * the two match.
	 */
	public static final String COLLAPSE_KEY = "collapse_key";
	/**
	 * A sound extra equal to this, after lower-casing, selects the system default sound instead of
	 * a bundled raw resource.
	 */
	public static final String VALUE_DEFAULT = "default";
	/**
	 * Intent extra holding an image URL; prepareMessage sends image URLs down the big-picture
	 * notification path.
	 */
	public static final String VALUE_ATTACHMENT = "ycAttachmentUrl";

	/**
	 * Tag ids for the synthetic tags built by getTestTag and getAlternativeTestTag; getAllTags
	 * leaves test tags out of the uploaded list.
	 */
	public static final String TEST_TAG_ID = "YC_TEST_4";
	public static final String ALTERNATIVE_TEST_TAG_ID = "YC_TEST_5";

	/**
	 * Fieldname of a notification ID.
	 * 
	 */
	public static final String PUSH_ID = "push_id";	
	
	/**
	 * Fieldname of a Geofence ID.
	 * 
	 */
	public static final String FIELD_GEOFENCE_ID = "ycGeofenceId";

	/**
	 * Fieldname of a game ID.
	 * 
	 */
	public static final String FIELD_GAME_ID = "id";
	
	/**
	 * Fieldname of a notification message.
	 * 
	 */
	public static final String FIELD_MESSAGE = "message";
	
	/**
	 * Fieldname of the title of a notification.
	 * 
	 */
	public static final String FIELD_TITLE = "title";
	
	/**
	 * Fieldname of a notification sound.
	 * 
	 */
	public static final String FIELD_SOUND = "sound";
	
	/**
	 * Fieldname for the push tag.
	 * 
	 */
	public static final String FIELD_TAG = "ycTags";

	/**
	 * Passed unchanged to the popup activity as its action extra.
	 */
	public static final String FIELD_ACTION = "action";

    /**
     * prepareMessage drops any push whose value here is GEO-1.
     */
    public static final String FIELD_TYPE = "ycType";
	
	public static final String FIELD_YC_SOUND = "ycSound";
	public static final String FIELD_YC_ALERT = "ycAlert";
	
	/**
	 * Values written into Localytics profile attribute sets by the single-tag updateSetting.
	 */
	private static final String TOP_LEVEL_TAG_ENABLED = "Enabled";
	private static final String TOP_LEVEL_TAG_DISABLED = "Disabled";
	
	/**
	 * The two-character sequence backslash plus n as it appears literally in message text, not a
	 * newline character; getLines splits on it and skips two characters past each match.
	 */
	public static final String NOTIFICATION_LINE_SEPARATOR = "\\n";
	
    /**
     * REGISTRATION_SUCCESS comes from submitSync, UNREGISTRATION_SUCCESS from
     * onRegistrationComplete(false), the two general errors from onRegistrationError or
     * submitSync, and REGISTRATION_ERROR_DEVICE_ID from notifyUserBadId.
     */
    public enum C2DMCode {
    	REGISTRATION_SUCCESS,
    	UNREGISTRATION_SUCCESS,
    	REGISTRATION_ERROR_GENERAL,
    	UNREGISTRATION_ERROR_GENERAL,	
    	REGISTRATION_ERROR_DEVICE_ID,
    }
    
    /**
     * The notification ID.  
     * 
     */
	public static int msg_id = 100;	
	/**
	 * Set by init to the fixed app_push drawable; icon holds the config's Icon text and is passed
	 * to the ResourceCache lookup in displayMessage.
	 */
	public static int icon_id;
	public static String icon;
	/**
	 * Read from the config's TickerText element in init.
	 */
	private static String ticker_text;
	/**
	 * Prefix for the popup intent action; msg_id is appended so each notification gets a distinct
	 * PendingIntent.
	 */
	public static final String MESSAGE_INTENT_ACTION_STRING = "com.belravel.nfl.cowboys_";
	/**
	 * Used when init creates the channel and by every builder, so both must use this same id.
	 */
	public static final String NOTIFICATION_CHANNEL_ID = "YC NOTIFICATION_CHANNEL";
	
	/**
	 * Global (non-team) tags from notifications_config, plus the geofenced tag when enabled and
	 * any integration tags; null until init.
	 */
	private static NotificationTags tag_data;
	/**
	 * Dynamic tags sent in place of GEOFENCED_PUSH_TAG, persisted as the comma-joined
	 * PREF_GEOFENCED_PUSH_TAGS value.
	 */
	private static Set<String> geofence_tags;
	
	/**
	 * Per-team tag lists keyed by TriCode or Id from getTeamTagMap, or by whatever id callers pass
	 * to the getTeamTagData variants; all of them share this map, so the first to create an entry
	 * decides whether its tag ids carry a team prefix.
	 */
	private static HashMap<String, NotificationTags> teamTagMap;
	
	// protect against multiple threads submitting data to the push server simultaneously
	private static boolean submitting = false;
	
	/**
	 * Read by getAllTags, together with favoritePlayers, only when Config.isNBADLeagueApp() is
	 * true.
	 */
	public static boolean playerPushEnabled;
	/**
	 * Not created here; it must be assigned before addFavoritePlayer, removeFavoritePlayer, or
	 * getAllTags with player push on, or those throw NullPointerException.
	 */
	public static ArrayList<FavoritePlayer> favoritePlayers;

	/**
	 * Must be set before init for event_push_tags to exist without a stored PREF_EVENT_PUSH_TAGS
	 * value; getAllTags sends event tags only while it is true.
	 */
	public static boolean EVENT_NOTIFICATION_ENABLED = false;
	/**
	 * Null unless init creates it; addEventTag and removeEventTag do nothing while it is null.
	 */
	public static Set<String> event_push_tags;
	
	// pref keys
	public static final String PREF_HAS_OPTED_IN = "Pref Has Opted In";
	public static final String PREF_HAS_ACKED = "Pref Has Acked";
	
	/**
	 * Holds the FCM token; markUserAsUnregistered removes it.
	 */
	public static final String PREF_REGISTRATION_KEY = "Pref Registration Key";
	/**
	 * Holds the UUID string produced by getDeviceId.
	 */
	public static final String PREF_REGISTRATION_DEVICE_ID = "Pref Registration Device Id";
	/**
	 * Also the geofenced tag's pref_string, so that tag's on/off state is stored under this key.
	 */
	public static final String PREF_GEOFENCED_PUSH = "Pref Geofenced Push Enabled";
	/**
	 * Comma-joined geofence tags; init trims each token when reading them back.
	 */
	public static final String PREF_GEOFENCED_PUSH_TAGS = "Pref Geofenced Push Tags";
	/**
	 * Comma-joined event tags, rewritten on every add or remove.
	 */
	public static final String PREF_EVENT_PUSH_TAGS = "Pref Event Push Tags";

	/**
	 * Set by init and used throughout; calls that need it before init fail with
	 * NullPointerException.
	 */
	private static Context context;
	/**
	 * Current FCM token, kept in step with PREF_REGISTRATION_KEY; isRegistered and
	 * handleIncomingMessage treat null or empty as not registered.
	 */
	public static String REGISTRATION_KEY = null;
	/**
	 * UUID string from getDeviceId; submitToPushServer will not upload while it is empty.
	 */
	public static String REGISTRATION_DEVICE_ID = null;
	
	/**
	 * Only one listener is held; register, unregister and each update method replace it, and
	 * clearState drops it.
	 */
	private static RegistrationListener listener;
	
	/**
	 * Cached by getPreferences on its first call.
	 */
	private static SharedPreferences prefs;
	public static final String PREFERENCES_FILE_NAME = "C2DM Preferences File Name";
	
	private static final String TAG = "BetterC2DMManager";

	/**
	 * Strong reference to the pending Picasso load, since Picasso keeps targets only weakly; both
	 * callbacks clear it and a new attachment push replaces it.
	 */
	private static Target target;

	/**
	 * Checked in order by isPushIntercepted; registration skips interceptors whose name is already
	 * present.
	 */
	private static ArrayList<PushInterceptor> pushInterceptors = new ArrayList<>();
	/**
	 * Obtained in init; the display methods throw IllegalStateException while it is null.
	 */
	private static NotificationManager manager;
	public static final String GEOFENCED_PUSH_TAG = "GEOFENCED_PUSH";

	private static final String INTEGRATION_IGNORE_NODE = "IntegrationIgnoreExtras";
	private static final String INTEGRATION_IGNORE_ITEM_NODE = "Item";
	private static final String INTEGRATION_IGNORE_EXTRA_VALUE_NODE = "Value";
	private static final String INTEGRATION_IGNORE_EXTRA_ATTR_NAME = "ExtraName";
	private static final String INTEGRATION_IGNORE_EXTRA_ATTR_INTEGRATION = "Integration";
	/**
	 * Compared with Config.APP_ID in init to set isRUNZL, which selects the team config in
	 * getTeamTagMap and the tag-id prefix in the two-argument getTeamTagData.
	 */
	private static final String RU_NZL_APP_ID = "RU_NZL";
	private static boolean isRUNZL = false;

	
	public static void init(Context ctx) {

		//Getting in-code APP_ID so features can be enabled/disabled per app
		DLog.v(Config.APP_ID);
		// isRUNZL is only ever set to true here, so once an RU_NZL build runs init it stays true
		// for the process.
		if(Config.APP_ID.equals(RU_NZL_APP_ID)) {
			isRUNZL = true;
			DLog.v("PushSettings", "APP_ID " + Config.APP_ID+" value now is "+isRUNZL);
		}
		context = ctx;

		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// This raw XML supplies the icon, ticker text, global tag list and interceptor settings
		// read below.
		Node config = NodeFactory.nodeFromRawXmlResource(context, R.raw.notifications_config);

		icon = config.getTextForChild("Icon");
		icon_id = R.drawable.app_push;
		ticker_text = config.getTextForChild("TickerText");
		
		tag_data = new NotificationTags(config);
		
		// Recreated on each init and refilled from prefs below, so the stored list replaces any
		// earlier in-memory set.
		geofence_tags = new HashSet<String>();

		// Without this flag the set stays null unless a stored PREF_EVENT_PUSH_TAGS value creates
		// it below.
		if (EVENT_NOTIFICATION_ENABLED){
			event_push_tags = new HashSet<String>();
		}

		// registerPushInterceptor ignores an interceptor whose name is already registered, so
		// calling init again adds no duplicates.
		if (config.getBooleanChildWithName("AddDefaultInterceptor")) {
			registerPushInterceptor(new DefaultPushInterceptor());
		}
		if (config.hasChildWithName(INTEGRATION_IGNORE_NODE)) {
			registerPushInterceptor(new NotificationConfigInterceptor(config.getChildWithName(INTEGRATION_IGNORE_NODE)));
		}

		// Added before the prefs loop so its enabled state is restored from PREF_GEOFENCED_PUSH
		// like any configured tag.
		if (Config.GEOFENCED_APP_EVENTS_ENABLED) {
			tag_data.add(getGeofencedTag());
		}
		
		SharedPreferences prefs = getPreferences(ctx);
		REGISTRATION_KEY = prefs.getString(PREF_REGISTRATION_KEY, null);
		REGISTRATION_DEVICE_ID = prefs.getString(PREF_REGISTRATION_DEVICE_ID, null);
		// A restored registration is announced on both buses only when both the token and the
		// device id were stored.
		if (REGISTRATION_KEY != null && REGISTRATION_DEVICE_ID!= null) {
			Bus.getBus(true).post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
			RxBus.getInstance().post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
		}	
		HAS_ACKED = prefs.getBoolean(PREF_HAS_ACKED, false);
		HAS_OPTED_IN = prefs.getBoolean(PREF_HAS_OPTED_IN, false);

		// get our prefs set
		for (NotificationTag tag : tag_data)
		{
			// A tag with no stored value falls back to its hidden flag, not enabled_by_default, so
			// hidden tags start enabled and visible ones start disabled until the user sets them.
			tag.enabled = prefs.getBoolean(tag.pref_string, tag.hidden);
		}

		teamTagMap = getTeamTagMap(context);

		// Tokens are trimmed, e.g. a stored "a, b" gives the set {a, b}.
		if (prefs.contains(PREF_GEOFENCED_PUSH_TAGS)) {
			String tags = prefs.getString(PREF_GEOFENCED_PUSH_TAGS, "");
			StringTokenizer st = new StringTokenizer(tags, ",");
			while (st.hasMoreTokens()) {
				String tag = st.nextToken().trim();	
				geofence_tags.add(tag);				
			}
		}

		// Tokens are used as stored, without trimming, and the set is created whenever a value is
		// stored, even with EVENT_NOTIFICATION_ENABLED false.
		if (prefs.contains(PREF_EVENT_PUSH_TAGS)) {
			String tags = prefs.getString(PREF_EVENT_PUSH_TAGS, "");
			StringTokenizer st = new StringTokenizer(tags, ",");
			event_push_tags = new HashSet<>();
			while (st.hasMoreTokens()) {
				String tag = st.nextToken();
				event_push_tags.add(tag);
			}
		}

		teamTagMap = getTeamTagMap(context);

        // Create notification channel if we are running Android O.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {

            // The user-visible name of the channel.
            CharSequence name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.notification_channel_description);

			// IMPORTANCE_HIGH lets these notifications show as heads-up alerts on Android O and
			// later.
			NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "App notifications", NotificationManager.IMPORTANCE_HIGH);
			mChannel.setDescription(description);
			manager.createNotificationChannel(mChannel);
        }
	}
	
	//Generating map with all supported teams and if yes calling helper method to put all applicable tags in each of those teams.
	private static HashMap<String, NotificationTags> getTeamTagMap(Context ctx) {
		// Builds every team's tag list from prefs: a team is included only when a CSV of enabled
		// tag ids is stored under its Id, or under its OldHubId, which is migrated first.
		HashMap<String, NotificationTags> map = new HashMap<String, NotificationTags>();
		
		SharedPreferences prefs = getPreferences(ctx);
		DLog.v("PushSettings", "Came in getTeamTagMap");
		/*
		 * Loading the teams configuration and then getting all the teams by name
		 */
		Node teamsNode;
		// RU_NZL builds, La Liga apps and all others each read a different teams config.
		if(isRUNZL){
			teamsNode = ConfigLoader.retrieveConfig("teams_for_pushsettings");
		}else if(Config.isLaLigaLeagueApp){
			teamsNode = ConfigLoader.retrieveConfig(ctx.getResources().getString(R.string.league_teams_config_name));	
		}else{
			teamsNode= ConfigLoader.retrieveConfig("teams_d");

		}
		ArrayList<Node> teams = teamsNode.getChildrenWithName("Team");
		for(Node team : teams){
			DLog.v("PushSettings", "teamnode object for "+team.getAttributeWithName("Id"));
			if (prefs.contains(team.getAttributeWithName("Id"))) {
				DLog.v("PushSettings", "Found tags for: "+team.getAttributeWithName("Name"));
				
				String csv_tags = prefs.getString(team.getAttributeWithName("Id"), "");
				DLog.v("PushSettings", "Subscribed Tag list:"+csv_tags);
				// Tag ids here come straight from team_notifications_config with no team prefix; a
				// stored CSV "A,C" enables A and C and disables every other tag in the config.
				List<String> enabledTags = Arrays.asList(csv_tags.split(","));
				
				// Each team gets its own parsed NotificationTags, so enabling a tag for one team
				// does not affect another.
				NotificationTags tag_data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(ctx, R.raw.team_notifications_config));
				
				String teamKey;
				// La Liga apps key the map by Id, others by TriCode; callers of getTeamTagData
				// must use the same key to reach these entries.
				if(Config.isLaLigaLeagueApp)
				{
					teamKey=team.getAttributeWithName("Id");
				}
				else
				{
					teamKey=team.getAttributeWithName("TriCode");
				}
				
				for (NotificationTag tag : tag_data) {
					tag.enabled = enabledTags.contains(tag.tag_id);
					DLog.v("BELRAVEL C2DM Manager", "Tag " + tag.tag_id + " enabled? " + tag.enabled);
				}
				map.put(teamKey, tag_data);
			} else if (prefs.contains(team.getAttributeWithName("OldHubId"))) {
				DLog.v("PushSettings", "Found tags for: " + team.getAttributeWithName("Name"));
				DLog.v("Migrate", "Found tags for: " + team.getAttributeWithName("Name"));

				String csv_tags = prefs.getString(team.getAttributeWithName("OldHubId"), "");
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString(team.getAttributeWithName("Id"), csv_tags);
				editor.apply();
				DLog.v("PushSettings", "Subscribed Tag list:" + csv_tags);
				DLog.v("Migrate", "Subscribed Tag list:" + csv_tags);

				List<String> enabledTags = Arrays.asList(csv_tags.split(","));

				NotificationTags tag_data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(ctx, R.raw.team_notifications_config));

				String teamKey;
				if(Config.isLaLigaLeagueApp)
				{
					teamKey=team.getAttributeWithName("Id");
				}
				else
				{
					teamKey=team.getAttributeWithName("TriCode");
				}

				for (NotificationTag tag : tag_data) {
					tag.enabled = enabledTags.contains(tag.tag_id);
					// Adds the team key to the Localytics attribute set of every tag in the
					// config, whether that tag is enabled or not.
					Localytics.addProfileAttributesToSet(tag.tag_id, new String[]{teamKey}, Localytics.ProfileScope.APPLICATION);
					DLog.v("BELRAVEL C2DM Manager", "Tag " + tag.tag_id + " enabled? " + tag.enabled);
					DLog.v("Migrate", "Tag " + tag.tag_id + " enabled? " + tag.enabled);
				}
				map.put(teamKey, tag_data);
			}
		}
		
		return map;
	}
	
	public static HashMap<String, Team> getReisteredTeamList(Context ctx){
		// Always uses the league teams config and maps Id to Team for each team with a tag CSV
		// stored under its Id; an OldHubId entry counts only after getTeamTagMap has copied it.
		HashMap<String, Team> reisteredTeams = new HashMap<String, Team>();
		
		SharedPreferences prefs = getPreferences(ctx);
		/*
		 * Loading the league teams configuration and then getting all the teams by name
		 */
		Node teamsNode= ConfigLoader.retrieveConfig(ctx.getResources().getString(R.string.league_teams_config_name));
		ArrayList<Node> teams = teamsNode.getChildrenWithName("Team");
		for(Node team : teams){
			DLog.v("PushSettings", "teamnode object for "+team.getAttributeWithName("Id"));
			if (prefs.contains(team.getAttributeWithName("Id"))) {
				DLog.v("PushSettings", "Found tags for: "+team.getAttributeWithName("Name"));
				reisteredTeams.put(team.getAttributeWithName("Id"), new Team(team));
			}
		}
		return reisteredTeams;
	}
	
	public static SharedPreferences getPreferences(Context ctx){
		// The first file obtained is cached; later calls ignore ctx and return that instance.
		if(prefs == null){
			prefs = ctx.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
		}
		return prefs;
	}
	
	public static void onRegistrationComplete(boolean successful) {
		
		// Re-reads the token that register stored just before calling here.
		REGISTRATION_KEY = getPreferences(context).getString(PREF_REGISTRATION_KEY, null);
		// unregister passes false after the Firebase installation is deleted, so the else branch
		// handles opt-out rather than a failed registration.
		if (successful) {

			// The device id is derived once and kept in memory; when it cannot be derived,
			// getDeviceId has already sent REGISTRATION_ERROR_DEVICE_ID.
			if (REGISTRATION_DEVICE_ID == null) {
				REGISTRATION_DEVICE_ID = getDeviceId();
				if (REGISTRATION_DEVICE_ID == null) {
					// notified by getDeviceId
					return;	
				}
			}
			
			// The upload runs on an AsyncTask, so the listener's success or error arrives later
			// from submitSync, while the bus events below go out at once.
			submitToPushServer(true);
			Bus.getBus(true).post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
			RxBus.getInstance().post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
			AnalyticsManager.registerAction("PUSH_OPT_IN", "", "", "");
		} else {
			// The listener hears UNREGISTRATION_SUCCESS before the server opt-out has been sent.
			if (listener != null) {
				listener.onRegistrationSuccess(C2DMCode.UNREGISTRATION_SUCCESS);
			}
			// isRegistration false makes the task run registerOptOut on its background thread.
			TokenUploadAsyncTask asyncTask = new TokenUploadAsyncTask(context, false);
			asyncTask.execute(false);
			AnalyticsManager.registerAction("PUSH_OPT_OUT", "", "", "");
		}
	}


	// Reports the opt-out to the push server and forgets the local registration key.
	private static void registerOptOut() {
		// Unless Config.shouldSubmitPushDataToYCBackend is set, nothing happens here, not even
		// clearing the stored token.
		if(Config.shouldSubmitPushDataToYCBackend){
			String device_id = REGISTRATION_DEVICE_ID;
			String app_id = context.getString(R.string.app_id);		
			String version = context.getString(R.string.app_push_server_version);
			
			// Holds the FCM token, which goes into the token field below.
			String tags = REGISTRATION_KEY;	
			
			DLog.v("BELRAVEL C2DM Manager", "calling setTags()" );
			
			JSONObject json = new JSONObject();

			// org.json's put removes the key when the value is null, so a missing device id or
			// token leaves that field out of the payload.
			try {
				json.put("id", device_id);
			} catch (JSONException unused) {
			}
			
			try {
				json.put("platform", "ANDROID");
			} catch (JSONException unused) {
				
			}
			
			try {
				json.put("app_id", app_id);
			} catch (JSONException unused) {
				
			}
			
			try {
				json.put("version", version);
			} catch (JSONException unused) {
				
			}
			
			//setting the token
			try {
				DLog.v("BELRAVEL C2DM Manager", "token being added: " + tags);
				json.put("token", tags);
			} catch (JSONException unused) {
				DLog.v("Caught exception putting token: " + unused.getMessage());
			}
			
			
			try {
				if(context != null){
					json.put("install_id", AnalyticsManager.getUserId(context));
				}
			} catch (JSONException e1) {
				DLog.v("Caught exception adding install_id" + e1.getMessage());
			}

            try {
				json.put("vendor_id", AnalyticsManager.getAnalyticsId());
			} catch (JSONException e1) {
				DLog.v("Caught exception adding vendor_id" + e1.getMessage());
			}

			try {
				json.put("YID", AnalyticsManager.yinzId);
			} catch (JSONException e1) {
				DLog.v("Caught exception adding YID " + e1.getMessage());
			}
			
			DLog.v("BELRAVEL C2DM Manager", "JSON object: " + json.toString());
			
			// The response is not read; markUserAsUnregistered runs whatever the server returned.
			Connection c = ConnectionFactory.getConnection(
					context.getResources().getString(R.string.push_server_url) +
							context.getResources().getString(R.string.PUSH_PATH_OPTOUT),
					ConnectionFactory.RequestMethod.POST, json.toString().getBytes(), null, null, true, false, false);	// try a post
			markUserAsUnregistered();
		}
	}
	
	private static void markUserAsUnregistered(){
		// Afterwards isRegistered is false and handleIncomingMessage drops pushes until a new
		// token is stored.
		if(context != null){
			SharedPreferences prefs = getPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(PREF_REGISTRATION_KEY);
			editor.apply();
		}
		REGISTRATION_KEY = null;
	}
	
	public static void onRegistrationError() {
		// optIn stores the requested state before register or unregister, so a failure while
		// opting in resets it to false and a failure while opting out resets it to true, restoring
		// the earlier state.
		if (HAS_OPTED_IN) {
			setOptIn(false);
			if (listener != null) {
				listener.onRegistrationError(C2DMCode.REGISTRATION_ERROR_GENERAL);
			}
		} else {
			setOptIn(true);
			if (listener != null) {
				listener.onRegistrationError(C2DMCode.UNREGISTRATION_ERROR_GENERAL);
			}
		}
	}



	public static boolean isRegistered() {
		// Both the opt-in flag and a non-empty token are needed; either alone counts as
		// unregistered.
		return HAS_OPTED_IN && !TextUtils.isEmpty(REGISTRATION_KEY);
	}
	
	public static void handleIncomingMessage(Context context, Intent intent) {
		
		DLog.v("Received message: tag: " + intent.getStringExtra(FIELD_TAG));
		// A null or empty token means the device is not registered, so nothing is shown.
		if (REGISTRATION_KEY != null && REGISTRATION_KEY.length() != 0) {
			// not a registration message
			if (!isPushIntercepted(intent)) {
				prepareMessage(context, intent);
			}
		} else {
			DLog.v("Received message, but registration key is null, so do not display message.");
		}
	}
	
	
	public static void optIn(boolean optIn, RegistrationListener l) {
		// Persisted first so onRegistrationError can read the requested state if registration
		// fails.
		setOptIn(optIn);
		
		if (optIn) {
			DLog.v("BELRAVEL C2DM Manager", "Registering with google push server");
			// register and unregister use the static context, so init must have run.
			register(context, l);
		} else {
			DLog.v("BELRAVEL C2DM Manager", "UNregistering with google push server");
			unregister(context, l);
		}
	}
	
	public static NotificationTags getTagData() {
		// Returns the live list, not a copy; changing its tags changes what getAllTags uploads.
		return tag_data;
	}
	
	//Making a copy of all tags for each team and saving in a tagMap
	public static NotificationTags getTeamTagData(String teamId) {
		DLog.v("PushSettings", "Inside getTeamTagData");
		// A cached entry is returned unchanged, even one created with unprefixed ids by
		// getTeamTagMap or getTeamTagDataNoPrepend.
		NotificationTags tag_data = teamTagMap.get(teamId);
		if(tag_data == null) {
			tag_data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));
			for (NotificationTag tag : tag_data) {
                // The id becomes the upper-cased team id, an underscore and the config id, e.g.
                // team "abc" and tag "SCORE" give "ABC_SCORE".
                if(!isRUNZL) {
					tag.tag_id = teamId.toUpperCase(Locale.ENGLISH) + "_" + tag.tag_id;
				}else{
					tag.tag_id = teamId.toUpperCase(Locale.ENGLISH) + "_" + tag.tag_id;
				}
				DLog.v("PushSettings", "Inside getTeamTagData, made tag_id as "+tag.tag_id);
			}
			teamTagMap.put(teamId, tag_data);
			}
		return tag_data;
	}
    //Same as getTeamTagData, but the tag ids are not prefixed with the team id
	public static NotificationTags getTeamTagDataNoPrepend(String teamId) {
		DLog.v("PushSettings", "Inside getTeamTagData");
		DLog.v("Migrate", "Inside getTeamTagData, team id ["+teamId+"]");
		// A missing entry is built with unprefixed ids and the config's default state, then cached
		// for later calls.
		NotificationTags tag_data = teamTagMap.get(teamId);
		if (tag_data == null) {
			tag_data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));
			teamTagMap.put(teamId, tag_data);
		}
		return tag_data;
	}


	public static NotificationTags getTeamTagData(String teamId, String alternateTeamId) {
		DLog.v("PushSettings", "Inside getTeamTagData");
		NotificationTags tag_data = teamTagMap.get(teamId);
		if(tag_data == null) {
			tag_data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));
			for (NotificationTag tag : tag_data) {
				// Outside RU_NZL the prefix is the upper-cased teamId; in RU_NZL it is
				// alternateTeamId as given, e.g. "nzl" and tag "X" give "nzl_X".
				if(!isRUNZL) {
					tag.tag_id = teamId.toUpperCase(Locale.ENGLISH) + "_" + tag.tag_id;
				}else{
					tag.tag_id = alternateTeamId + "_" + tag.tag_id;
				}
				DLog.v("PushSettings", "Inside getTeamTagData, made tag_id as "+tag.tag_id);
			}
			// The same object is stored under both ids, so a change made through either key is
			// visible through the other.
			teamTagMap.put(teamId, tag_data);
			teamTagMap.put(alternateTeamId, tag_data);
		}
		return tag_data;
	}
	
	public static NotificationTag getTag(String tag_id) {
		// Null when no global tag has this id; requires init.
		return tag_data.getTag(tag_id);
	}
	
	
	/**
	 * Here is where we maintain the list of geofence tags the device subscribes to
	 */
	public static boolean addMultipleGeofenceTags(Context ctx, List<String> tags) {
		// geofencedPushEnabled may run init, and it needs registration plus the geofenced tag
		// enabled.
		if (!geofencedPushEnabled(ctx)) {
			return false;
		}
		
		// Set.addAll reports whether anything was new, and prefs are rewritten only then; adding
		// {a} to {a, b} changes nothing and returns false.
		boolean retval = geofence_tags.addAll(tags);					
		if (retval) {
			SharedPreferences prefs = getPreferences(ctx);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			
			prefsEditor.putString(PREF_GEOFENCED_PUSH_TAGS, TextUtils.join(",", geofence_tags));
			prefsEditor.apply();		
			GeofenceManager.addEvent(ctx, "Will send added geofence tags to server: " + TextUtils.join(",", geofence_tags));
		}
		return retval;		
	}
	
	public static boolean removeMultipleGeofenceTags(Context ctx, List<String> tags) {
		if (!geofencedPushEnabled(ctx)) {
			return false;
		}
		
		// Returns false when none of the tags were present, and prefs are left untouched in that
		// case.
		boolean retval = geofence_tags.removeAll(tags);
		if (retval) {
			SharedPreferences prefs = getPreferences(ctx);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			
			prefsEditor.putString(PREF_GEOFENCED_PUSH_TAGS, TextUtils.join(",", geofence_tags));
			prefsEditor.apply();
			GeofenceManager.addEvent(ctx, "Will send removed geofence tags to server: " + TextUtils.join(",", geofence_tags));
		}
		return retval;
	}
	
	public static Set<String> getGeofenceTags() {
		// A copy, so callers cannot change the stored set through it.
		return new HashSet<String>(geofence_tags);
	}

	/**
	 * Here is where we maintain the list of event tags the device subscribes to
	 */
	public static synchronized void addEventTag(String tag) {
		// Synchronized on the class together with removeEventTag so the set and its stored CSV
		// change together; a null set or an existing tag means no write and no upload.
		if (event_push_tags != null && !event_push_tags.contains(tag)) {
			event_push_tags.add(tag);
			SharedPreferences prefs = getPreferences(context);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putString(PREF_EVENT_PUSH_TAGS, TextUtils.join(",", event_push_tags));
			prefsEditor.apply();
			submitToPushServer(false);
		}
	}

	public static synchronized void removeEventTag(String tag) {
		// Only a tag already in the set causes a write and an upload.
		if (event_push_tags != null && event_push_tags.contains(tag)) {
			event_push_tags.remove(tag);
			SharedPreferences prefs = getPreferences(context);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putString(PREF_EVENT_PUSH_TAGS, TextUtils.join(",", event_push_tags));
			prefsEditor.apply();
			submitToPushServer(false);
		}
	}

	public static void updateSetting(String tag_id, boolean enabled, RegistrationListener l) {
		// tag_id must exist in the global tags; an unknown id leaves tag null and the next line
		// throws.
		NotificationTag tag = tag_data.getTag(tag_id);
		tag.enabled = enabled;
		listener = l;
		
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// Saved under the tag's pref_string, the key init reads back on the next start.
		prefsEditor.putBoolean(tag.pref_string, enabled);
		prefsEditor.apply();

		// Audience Builder tags need updating when changing notification settings
		if(enabled) {
			Localytics.addProfileAttributesToSet(tag_id, new String[] {TOP_LEVEL_TAG_ENABLED} , Localytics.ProfileScope.APPLICATION);
		}
		else {
			Localytics.removeProfileAttributesFromSet(tag_id, new String[] {TOP_LEVEL_TAG_DISABLED} , Localytics.ProfileScope.APPLICATION);
		}

		submitToPushServer(false);
		// Without backend submission no asynchronous result will arrive, so success is reported at
		// once; otherwise submitSync reports it.
		if(!Config.shouldSubmitPushDataToYCBackend && listener != null){
			listener.onSettingsUpdateSuccess();
		}
	}

	public static void updateTeamSetting(String idAsOnServer, String teamId, String tag_id, boolean enabled, RegistrationListener l) {
		DLog.v("BELRAVEL C2DM Manager","updateSetting for id : " + teamId +" tag: " + tag_id+" enable: " + enabled);
		DLog.v("Migrate","updateSetting for id : " + teamId +" tag: " + tag_id+" enable: " + enabled);

		// Looks the tag up by unprefixed id in the teamId entry, creating that entry from config
		// defaults if absent.
		NotificationTag tag = getTeamTagDataNoPrepend(teamId).getTag(tag_id);
		tag.enabled = enabled;
		listener = l;
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// idAsOnServer must already have a teamTagMap entry, or getTagStringForTeam throws; when
		// it equals teamId the CSV includes the change just made.
		String enabledTagString = getTagStringForTeam(idAsOnServer);	// all enabled tags for the team, uploaded as a whole list
		if (!TextUtils.isEmpty(enabledTagString)) {
			DLog.v("BELRAVEL C2DM Manager", "Tags for " + idAsOnServer+": "+enabledTagString);
			DLog.v("Migrate", "Tags for " + idAsOnServer+": "+enabledTagString);
			// Stored under teamId, the key getTeamTagMap reads as a team Id on the next init.
			prefsEditor.putString(teamId, enabledTagString);
			prefsEditor.apply();
			// Audience Builder tags need updating when changing notification settings
			if(enabled) {
				Localytics.addProfileAttributesToSet(tag_id, new String[] {teamId} , Localytics.ProfileScope.APPLICATION);
			} else {
				Localytics.removeProfileAttributesFromSet(tag_id, new String[] {teamId} , Localytics.ProfileScope.APPLICATION);
			}
			submitToPushServer(false);
		} else {
			// no tags enabled for this team anymore. 
			teamTagMap.remove(teamId);
			// Removing the stored CSV as well as the map entry means getTeamTagMap skips this team
			// on the next init.
			prefsEditor.remove(teamId);
			prefsEditor.apply();

			// Make sure we delete lingering localytics setting for the removed team/tags
			NotificationTags tag_data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));
			for (NotificationTag tag_obj : tag_data) {
				Localytics.removeProfileAttributesFromSet(tag_obj.tag_id, new String[] {teamId} , Localytics.ProfileScope.APPLICATION);
			}
		}

		if(!Config.shouldSubmitPushDataToYCBackend && listener != null){
			listener.onSettingsUpdateSuccess();
		}
	}
	
	
	public static void updateFavoriteTeamSetting(String id) {

		// A null or empty id only logs an error.
		if(TextUtils.isEmpty(id)){
			Log.e(TAG, "Could not update favorite team default push categories");
		}else{	// only attempt if the team ID is valid

			List<String> enabledTagIds = new ArrayList<String>(); 

			// Creates the team entry with unprefixed ids if needed, then switches on each tag
			// marked enabled_by_default.
			NotificationTags tags = getTeamTagDataNoPrepend(id);
			for (NotificationTag tag : tags) {
				if(tag.enabled_by_default){
					enabledTagIds.add(tag.tag_id);
					tag.enabled = true;
				}
            }

			// The stored CSV lists only the default tags, replacing any earlier selection for this
			// team, while tags already enabled in memory stay enabled; no upload is made here.
			String enabledTagsString = TextUtils.join(",", enabledTagIds);
			getPreferences(context).edit().putString(id, enabledTagsString).apply();
			for (String tagId: enabledTagIds){
				Localytics.addProfileAttributesToSet(tagId, new String[] {id} , Localytics.ProfileScope.APPLICATION);
			}
		

		}
	}
	
	public static void addFavoritePlayer(FavoritePlayer player, RegistrationListener l){
		// The listener is replaced even when no upload follows.
		favoritePlayers.add(player);
		listener = l;
		// Player tags reach the server only while the user is opted in.
		if(HAS_OPTED_IN) {
			submitToPushServer(false);
		}
	}
	
	public static void removeFavoritePlayer(FavoritePlayer player, RegistrationListener l){
		// Removal uses FavoritePlayer.equals to find the entry.
		favoritePlayers.remove(player);
		listener = l;
		if(HAS_OPTED_IN) {
			submitToPushServer(false);
		}
	}
	
	/**
	 * Re-uploads the current tags, e.g. after favoritePlayers or playerPushEnabled were changed
	 * directly.
	 */
	public static void addRemovePlayerPush() {
		if(HAS_OPTED_IN) {
			submitToPushServer(false);
		}
	}
	
	private static String getTagStringForTeam(String team_id) {
		
		List<String> enabledTagIds = new ArrayList<String>();
		// team_id must have an entry; enabled ids are joined in list order, e.g. A on, B off, C on
		// gives "A,C", and none gives "".
		NotificationTags tags = teamTagMap.get(team_id);
		for (NotificationTag tag : tags) {
			if (tag.enabled) {
				enabledTagIds.add(tag.tag_id);
			}
		}
		return TextUtils.join(",", enabledTagIds);
	}
	
	
	public static void updateSetting(String tag_names[], boolean enabled_settings[], RegistrationListener l) {
		
		listener = l;
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		
		// tag_names and enabled_settings are parallel arrays; each name must be a global tag, and
		// enabled_settings needs at least as many entries.
		for (int i = 0; i < tag_names.length; ++i) {
			NotificationTag tag = tag_data.getTag(tag_names[i]);
			tag.enabled = enabled_settings[i];
			prefsEditor.putBoolean(tag.pref_string, enabled_settings[i]);
		}
		// One apply for the whole batch, then a single upload; Localytics attributes are not
		// updated on this path.
		prefsEditor.apply();
		
		submitToPushServer(false);
	}
	
	public static void updateTeamSetting(String team_id, String tag_names[], boolean enabled_settings[], RegistrationListener l) {
		listener = l;
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// team_id both finds the tags and keys the stored CSV, so the two stay aligned.
		NotificationTags team_tags = getTeamTagDataNoPrepend(team_id);
		
		for (int i = 0; i < tag_names.length; ++i) {
			NotificationTag tag = team_tags.getTag(tag_names[i]);
			tag.enabled = enabled_settings[i];
		}
		// An all-off batch stores an empty string instead of removing the key, so getTeamTagMap
		// still loads the team, with no tag enabled.
		prefsEditor.putString(team_id, getTagStringForTeam(team_id));
		// commit writes synchronously, so the CSV is on disk before the upload starts.
		prefsEditor.commit();
		
		submitToPushServer(false);
	}
	
	private static void register(Context context, RegistrationListener l) {
		DLog.v("BELRAVEL C2DM Manager","Initilaizing intent for google push service");
		listener = l;
		try {
	        // getToken completes asynchronously; the listener gets the final result only after
	        // submitSync finishes.
	        FirebaseMessaging.getInstance().getToken()
					.addOnCompleteListener(new OnCompleteListener<String>() {
						@Override
						public void onComplete(Task<String> task) {
							// A failed task reverts the opt-in through onRegistrationError.
							if (!task.isSuccessful()) {
								DLog.v("PUSH", ""+task.getException().toString());
								onRegistrationError();
								return;
							}

							// Get new FCM registration token
							String token = task.getResult();

							DLog.v("PUSH", "FCM Registration Token: "+token);
							SharedPreferences prefs = getPreferences(BetterC2DMManager.context);
							SharedPreferences.Editor prefsEditor = prefs.edit();
							// The token is persisted before onRegistrationComplete, which reads it
							// back from prefs.
							prefsEditor.putString(PREF_REGISTRATION_KEY, token);
							prefsEditor.apply();

							REGISTRATION_KEY = token;
							onRegistrationComplete(true);
						}
					});
		} catch (Exception e) {
			DLog.v("PUSH", e.toString());
			onRegistrationError();
		}
	}

	
	private static void unregister(Context context, RegistrationListener l) {
		listener = l;
		
		// Global tags are switched off in memory only; their stored prefs keep their values, so
		// init restores them on the next start.
		for (NotificationTag tag: tag_data) {
			tag.enabled = false;
		}

		// The Firebase installation is deleted first; only on success does
		// onRegistrationComplete(false) start the server opt-out.
		FirebaseInstallations.getInstance().delete()
				.addOnCompleteListener(new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						if (!task.isSuccessful()) {
							// Could not be deleted
							DLog.v("PUSH", "Unregistration error");
							onRegistrationError();

						} else {
							// FIDs have been cleared
							onRegistrationComplete(false);
						}
					}
				});
	}
	
	public static String getDeviceId() {
		String device_id;
		
		device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		UUID uuid = null;
		
		try {
			// this ANDROID_ID value is not usable as a device id
			if ("9774d56d682e549c".equals(device_id)) {
				notifyUserBadId();
				return null;
			}
			// nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the same
			// UUID string.
			uuid = UUID.nameUUIDFromBytes(device_id.getBytes("utf8"));
			if (uuid == null) {
				return null;
			}
		} catch (UnsupportedEncodingException uee) {
			notifyUserBadId();
			return null;
		}
		
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// commit writes synchronously, so init finds the id even if the process ends right after.
		prefsEditor.putString(PREF_REGISTRATION_DEVICE_ID, uuid.toString()).commit();
		return uuid.toString();
	}

    private static void setOptIn(boolean optIn) {
		// Memory and prefs are updated together so the next init restores the same choice.
		HAS_OPTED_IN = optIn;
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putBoolean(PREF_HAS_OPTED_IN, optIn);
		prefsEditor.apply();		
	}
	
	private static void notifyUserBadId() {

		// With no listener the bad-id error is only visible through the null return of
		// getDeviceId.
		if (listener != null) {
			listener.onRegistrationError(C2DMCode.REGISTRATION_ERROR_DEVICE_ID);
		}
	}
	
	private static void submitToPushServer(boolean registration_complete) {
		if(Config.shouldSubmitPushDataToYCBackend) {
			// A call made while an upload is pending is dropped, not queued; submitSync clears the
			// flag when its response arrives.
			if (submitting) {
				DLog.v("BELRAVEL C2DM Manager", "Found to be Submitting and returning");
				return;
			}
			
			// Without a device id nothing is uploaded and the flag stays clear.
			if (TextUtils.isEmpty(REGISTRATION_DEVICE_ID)) {
				DLog.v("BELRAVEL C2DM Manager", "Found device ID to be null or empty so returning.");
				return;
			}
			
			// Set before execute, so a second call on this thread sees it immediately.
			submitting = true;

			TokenUploadAsyncTask asyncTask = new TokenUploadAsyncTask(context, true);
			asyncTask.execute(registration_complete);
		}
	}
	
	public static void clearState() {
		// Dropping the listener means a pending upload's result is not delivered to it.
		listener = null;
	}
	
	public static boolean submitSync(Context context, boolean isRegistrationSubmit) {
		// Reads the static registration state directly, so it uploads whatever is current when the
		// task runs.
		String device_id = REGISTRATION_DEVICE_ID;
		String app_id = context.getString(R.string.app_id);		
		String version = context.getString(R.string.app_push_server_version);
		
		String token = REGISTRATION_KEY;	
		
		DLog.v("BELRAVEL C2DM Manager", "calling setTags()" );
		// The comma-joined output of getAllTags becomes the tags field.
		String tags = setTags();
		
		JSONObject json = new JSONObject();

		try {
			json.put("id", device_id);
		} catch (JSONException unused) {
			DLog.e("C2DM -- error adding id field", unused);
		}
		
		try {
			json.put("platform", "ANDROID");
		} catch (JSONException unused) {
			
		}
		
		try {
			json.put("app_id", app_id);
		} catch (JSONException unused) {
			
		}
		
		try {
			json.put("version", version);
		} catch (JSONException unused) {
			
		}
		
		//setting the token
		try {
			DLog.v("BELRAVEL C2DM Manager", "token being added: " + token);
			json.put("token", token);
		} catch (JSONException unused) {
			DLog.v("Caught exception putting token: " + unused.getMessage());
		}
		
		try {
			json.put("tags", tags);
		} catch (JSONException unused) {
			
		}	
		
		try {
			json.put("install_id", AnalyticsManager.getUserId(context));
		} catch (JSONException e1) {
			DLog.v("Caught exception adding install_id" + e1.getMessage());
		}
		
		try {
				json.put("vendor_id", AnalyticsManager.getAnalyticsId());
		} catch (JSONException e1) {
			DLog.v("Caught exception adding vendor_id" + e1.getMessage());
		}

		try {
			json.put("YID", AnalyticsManager.yinzId);
		} catch (JSONException e1) {
			DLog.v("Caught exception adding YID " + e1.getMessage());
		}
		
		DLog.v("BELRAVEL C2DM Manager", "JSON object: " + json.toString());
		
		// The payload is posted to the OPTIN path and then to the REGISTER path; only the REGISTER
		// response decides the outcome below.
		Connection optin_connection = ConnectionFactory.getConnection(
				context.getResources().getString(R.string.push_server_url) +
						context.getResources().getString(R.string.PUSH_PATH_OPTIN),
						ConnectionFactory.RequestMethod.POST, json.toString().getBytes(), null, null, true, false, false);	// try a post
		Connection c = ConnectionFactory.getConnection(
							context.getResources().getString(R.string.push_server_url) +
							context.getResources().getString(R.string.PUSH_PATH_REGISTER),
							ConnectionFactory.RequestMethod.POST, json.toString().getBytes(), null, null, false);	// try a post
		
		
		
		DLog.v("BELRAVEL C2DM Manager", "Sent to server, returned code: [ " + c.code + " ]" );
		
		// Cleared before the listener callbacks, so a callback can start another upload.
		submitting = false;	
		// Only 200 counts as success; when reached through TokenUploadAsyncTask, these callbacks
		// run on its background thread.
		if (c.code == 200) {
			if (isRegistrationSubmit) {
				DLog.v("BELRAVEL C2DM Manager", "Successful GCM registration");
                if (listener != null) {
					listener.onRegistrationSuccess(C2DMCode.REGISTRATION_SUCCESS);
                }
                GeofenceManager.addEvent(context, "Push registration succeeded");
			} else {
				if (listener != null){
					listener.onSettingsUpdateSuccess();
				}
				GeofenceManager.addEvent(context, "Push settings setData succeeded");
			}				
			return true;
		} else {
			int code = c.code;
			
			DLog.v("BELRAVEL C2DM Manager", "Error submitting to server: code: [ " + code + " ]" );
			GeofenceManager.addEvent(context, "Push settings setData failed with code "+code+", message: " + (c.errorResponseHasData() ? c.data.toString() : " none"));
			if (isRegistrationSubmit) {
				// A failed registration upload reverts the opt-in, while a failed settings upload
				// leaves state unchanged.
				setOptIn(false);
				if (listener != null) {
					listener.onRegistrationError(C2DMCode.REGISTRATION_ERROR_GENERAL);
				}
			} else {
				if (listener!= null) {
					listener.onSettingsUpdateError();
				}
			}
			
			return false;
		}
	}
	
	private static NotificationTag getTestTag() {
		// isTest keeps this tag out of getAllTags even while it is enabled.
		NotificationTag tag = new NotificationTag();
		tag.pref_string = "Pref Test";
		tag.description = "Test";
		tag.tag_id = TEST_TAG_ID;
		tag.enabled_by_default = true;
		tag.exclusive_id = "";
		tag.hidden = false;
		tag.isTest = true;
		return tag;
	}

	private static NotificationTag getAlternativeTestTag() {
		// Same shape as getTestTag, with its own pref key and ALTERNATIVE_TEST_TAG_ID.
		NotificationTag tag = new NotificationTag();
		tag.pref_string = "Pref Alternative Test";
		tag.description = "Alternative Test";
		tag.tag_id = ALTERNATIVE_TEST_TAG_ID;
		tag.enabled_by_default = true;
		tag.exclusive_id = "";
		tag.hidden = false;
		tag.isTest = true;
		return tag;
	}

	private static NotificationTag getGeofencedTag() {
		// pref_string is PREF_GEOFENCED_PUSH, and with hidden false init leaves the tag disabled
		// until that pref is stored as true.
		NotificationTag tag = new NotificationTag();
		tag.pref_string = PREF_GEOFENCED_PUSH;
		tag.description = context.getString(R.string.geopush_notification_category_name);
		
		tag.tag_id = GEOFENCED_PUSH_TAG;
		tag.enabled_by_default = true;
		tag.exclusive_id = "";
		tag.hidden = false;
		return tag;
	}
	
	public static boolean geofencedPushEnabled(Context ctx) {
		// Runs init with ctx if it has not run yet.
		if(tag_data == null){
			init(ctx);
		}
		
		if(isRegistered()){
			NotificationTag tag = tag_data.getTag(GEOFENCED_PUSH_TAG);
			return tag != null && tag.enabled;	// short circuit
		}
		return false;
	}

	/**
	 * Returns a collection of all currently enabled tags.
	 */
	public static Set<String> getAllTags() {
		// LinkedHashSet drops duplicates and keeps insertion order: global tags first, then team,
		// player and event tags.
		Set<String> allTags = new LinkedHashSet<String>();

		for (NotificationTag tag : tag_data) {
			if (tag.enabled && !tag.isTest) {
				// The geofenced tag is never sent under its own id; it stands for the current
				// geofence tags, e.g. enabled A plus geofence {g1} gives A, g1.
				if (GEOFENCED_PUSH_TAG.equals(tag.tag_id)) {
					if(geofence_tags != null){
						allTags.addAll(geofence_tags);
					}
				} else {
					allTags.add(tag.tag_id);
				}
			}
		}

		// Team tags are added only in this app mode, each enabled tag id exactly as stored in its
		// entry.
		if(Config.isNBADLeagueApp()) {
			//All Team's tags on cloud
			Iterator<NotificationTags> collectionIterator = teamTagMap.values().iterator();
			while(collectionIterator.hasNext()) {
				NotificationTags tags = collectionIterator.next();
				for (NotificationTag tag : tags) {
					if(tag.enabled) {
						allTags.add(tag.tag_id);
					}
				}
			}
			

			if(playerPushEnabled){
				for(FavoritePlayer player: favoritePlayers){
					// e.g. externalId 123 gives "P_123".
					allTags.add("P_"+player.externalId);
				}
			}	
		}

		// Event tags are sent only while the flag is on, even if the set holds stored tags.
		if(EVENT_NOTIFICATION_ENABLED){
			if(event_push_tags != null && event_push_tags.size() > 0){
				allTags.addAll(event_push_tags);
			}
		}
		return allTags;		
	}
	
	private static String setTags() {
        Set<String> allTags = BetterC2DMManager.getAllTags();
        // e.g. tags {A, g1} give "A,g1".
        String tagList = TextUtils.join(",", allTags);

        DLog.v("BELRAVEL C2DM Manager", "Set tags to be: "+tagList);

		return tagList;
	}

	private static class TokenUploadAsyncTask extends AsyncTask<Boolean, Void, Void> {

		/**
		 * Held weakly so a pending task does not keep the context alive; if it has been collected,
		 * the task does nothing.
		 */
		WeakReference<Context> ctx;
        boolean isRegistration;

        TokenUploadAsyncTask(Context ctx, boolean isRegistration) {
            this.ctx = new WeakReference<Context>(ctx);
            this.isRegistration = isRegistration;
        }

        @Override
		protected Void doInBackground(Boolean... params) {

	        // params[0] is registration_complete, which submitSync receives as
	        // isRegistrationSubmit.
	        if (params.length > 0 && this.ctx != null && this.ctx.get() != null) {
	            boolean b = params[0];

	            if (isRegistration) {
		        	BetterC2DMManager.submitSync(this.ctx.get(), b);
		        } else {
		        	// registerOptOut ignores the task's context and uses the static one.
		        	BetterC2DMManager.registerOptOut();
		        }
            }

	        return null;
		}
        
	}
	
	private static void prepareMessage(Context context, Intent intent) {
		
		String msg = intent.getStringExtra(FIELD_MESSAGE);
		// A missing message becomes empty text so the line splitting below can run on it.
		if (msg == null) {
			msg = "";
		}
		
		String title = intent.getStringExtra(FIELD_TITLE);
		// A missing title falls back to app_name, read through the static context.
		if (title == null) {
			title = BetterC2DMManager.context.getString(R.string.app_name);
		}
		
		String id =  intent.getStringExtra(FIELD_GAME_ID);
		String sound = intent.getStringExtra(FIELD_SOUND);
		String tag = intent.getStringExtra(FIELD_TAG);
		String action = intent.getStringExtra(FIELD_ACTION);

		String match_id = intent.getStringExtra(PUSH_ID);
		String ycAttachmentUrl = intent.getStringExtra(VALUE_ATTACHMENT);

        String ycType = intent.getStringExtra(FIELD_TYPE);

        /**
         * Pushes with type GEO-1 are no longer supported.
         */
        if(!TextUtils.isEmpty(ycType)) {
            // GEO-1 pushes return before any notification or analytics step.
            if("GEO-1".equals(ycType)) {
                DLog.v("BELRAVEL C2DM Manager", "suppressing push with ID: " + match_id + " because old the geofence push type GEO-1 is no longer supported");
                return;
            }
        }

        // Only a valid URL whose extension maps to an image MIME type, e.g. one ending in .jpg
        // giving image/jpeg, takes the big-picture path, and that return skips the analytics steps
        // below.
        if(!TextUtils.isEmpty(ycAttachmentUrl) && URLUtil.isValidUrl(ycAttachmentUrl)) {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(ycAttachmentUrl);
            if(!TextUtils.isEmpty(fileExtension)) {
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                if(mimeType != null && mimeType.contains("image")) {
                    displayMessage(context, false, msg, title, id, sound, tag, action, match_id, ycAttachmentUrl);
                    return;
                }
            }
        }
		displayMessage(context, msg, title, id, sound, tag, action, match_id);

		// A session is started if needed so the receive event can be recorded.
		if(!AnalyticsManager.hasCurrentSession() && context != null) {
			AnalyticsManager.startSession(context, true);
		}

		if(AnalyticsManager.hasCurrentSession()) {
			AnalyticsManager.registerPushReceiveEvent(null, null, match_id, Config.APP_ID);
		}
	}

    private static void displayMessage(Context context, boolean fromGeofence, String msg, String title, String id, String sound, String tag, String action, String match_id, String ycAttachmentUrl) {

        DLog.v("Message info: message: " + msg + " gameId: " + id + " sound: " + sound + " tag: " + tag + " action: " + action);
        ResourceCache.retrieveDrawableResourceId(context, icon);
        long when = System.currentTimeMillis();

        // A color of 0 is not applied to the builder below.
        int pushNotificationColor = ContextCompat.getColor(BetterC2DMManager.context, R.color.team_primary);

        DLog.v("Message to be tokenized: " + msg);
        DLog.v("Index of new line" + msg.indexOf(NOTIFICATION_LINE_SEPARATOR));
        DLog.v("Index of carriage return" + msg.indexOf("\\r"));

        // getLines returns at least one element; the first line becomes the collapsed text, or
        // push_app_name when that line is empty.
        String[] popUpMessage = NotificationUtils.getLines(msg);

        String contentText = "";
        if (popUpMessage.length > 0) {
            contentText = popUpMessage[0].length() > 0 ? popUpMessage[0] : context.getResources().getString(R.string.push_app_name);
        }

        Intent popupIntent = new Intent(BetterC2DMManager.context, StatusNotificationDialogActivity.class);

        popupIntent.putExtra("notification dialog extra message", msg);
        popupIntent.putExtra("notification dialog extra action", action);
        popupIntent.putExtra("notification dialog extra push id", match_id);
        popupIntent.putExtra("notification dialog extra push tag", tag);
        if(fromGeofence) {
            popupIntent.putExtra("notification dialog extra from geofence", true);
        }
        // Appending msg_id gives each intent a unique action, so with request code 0 and
        // FLAG_UPDATE_CURRENT one notification's PendingIntent does not overwrite another's
        // extras.
        popupIntent.setAction(MESSAGE_INTENT_ACTION_STRING + msg_id);

        PendingIntent pendingPopupIntent = PendingIntent.getActivity(BetterC2DMManager.context, 0, popupIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BetterC2DMManager.context, NOTIFICATION_CHANNEL_ID);

		int defaults = 0;

        if(sound != null && sound.length() > 0) {
            // The dot index is taken before lower-casing; "chimes.mp3" gives the raw resource name
            // "chimes".
            int i = sound.lastIndexOf(".");
            sound = sound.toLowerCase(Locale.US);

            int sound_id = 0;
            if(i != -1) {
                sound_id = ResourceCache.retrieveRawResourceId(BetterC2DMManager.context, sound.substring(0, i));
            }
            // "default", a name without a dot, or a name with no raw resource uses the system
            // sound; otherwise the bundled resource is set by URI.
            if(sound.equals(VALUE_DEFAULT) || i == -1 || sound_id <= 0) {
                defaults |= Notification.DEFAULT_SOUND;
            } else {
                String s = "android.resource://" + BetterC2DMManager.context.getPackageName() + "/" + sound_id;
                DLog.v("Retrieve custom push sound: " + s);
                builder.setSound(Uri.parse(s));
            }
        } else {
			defaults |= Notification.DEFAULT_SOUND;
        }

        builder.setContentTitle(title);
        builder.setContentText(contentText);
        builder.setContentIntent(pendingPopupIntent);
        builder.setSmallIcon(R.drawable.app_push);
        if(pushNotificationColor != 0) {
            builder.setColor(pushNotificationColor);
        }

		defaults |= Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;

        builder.setDefaults(defaults);
        builder.setAutoCancel(true);
        builder.setNumber(0);

        String secondaryNotificationText = contentText;

        if(manager != null) {

			// Final copies let the anonymous Target reach the builder and text after this method
			// returns.
			final NotificationCompat.Builder finalBuilder = builder;
			final String summaryText = secondaryNotificationText;

			target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    finalBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(summaryText));
                    // Posted only when the image load ends, with a fresh id; a failed load falls
                    // back to a big-text notification with the first line.
                    manager.notify(msg_id++, finalBuilder.build());
                    target = null;
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    finalBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(summaryText));
                    manager.notify(msg_id++, finalBuilder.build());
                    target = null;
				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {

				}
			};

			// Picasso loads asynchronously, so this method returns before anything is posted.
			Picasso.get().load(ycAttachmentUrl).into(target);
		} else {
			throw new IllegalStateException("Must init() BetterC2DMManager");
        }
    }
	
	public static void displayMessage(Context context, String msg, String title, String id, String sound, String tag, String action, String match_id) {
		// Plain text path for pushes not from a geofence.
		BetterC2DMManager.displayMessage(context, false, msg, title, id, sound, tag, action, match_id);
	}

	public static void displayMessage(Context context, boolean fromGeofence, String msg, String title, String id, String sound, String tag, String action, String match_id) {
		DLog.v("Message info: message: " + msg + " gameId: " + id + " sound: " + sound + " tag: " + tag + " action: " + action);
		
		ResourceCache.retrieveDrawableResourceId(context, icon);
		long when = System.currentTimeMillis();

		int pushNotificationColor = BetterC2DMManager.context.getResources().getColor(R.color.team_primary);
		
		DLog.v("Message to be tokenized: " + msg);
		DLog.v("Index of new line" + msg.indexOf(NOTIFICATION_LINE_SEPARATOR));
		DLog.v("Index of carriage return" + msg.indexOf("\\r"));
	
		String[] popUpMessage = NotificationUtils.getLines(msg);
		
		// contentText is the first line, or push_app_name when that line is empty, e.g. a message
		// "Kickoff" followed by a literal backslash-n and "Home leads" shows "Kickoff".
		String contentText = 
				   popUpMessage.length > 0 ?
					     (popUpMessage[0].length() > 0 ? popUpMessage[0] 
							: context.getResources().getString(R.string.push_app_name))
					 : "";
		
		String contentInfo = popUpMessage.length > 1 ?
							 NotificationUtils.getStringForMessage(popUpMessage, ' ')
				           : ""; 

		Intent popupIntent = new Intent(BetterC2DMManager.context, StatusNotificationDialogActivity.class);

		popupIntent.putExtra("notification dialog extra message", msg);
		popupIntent.putExtra("notification dialog extra action", action);
		popupIntent.putExtra("notification dialog extra push id", match_id);
		popupIntent.putExtra("notification dialog extra push tag", tag);
		if(fromGeofence) {
			popupIntent.putExtra("notification dialog extra from geofence", true);
		}
		popupIntent.setAction(MESSAGE_INTENT_ACTION_STRING+msg_id);
	
		PendingIntent pendingPopupIntent = PendingIntent.getActivity(BetterC2DMManager.context, 0, popupIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(BetterC2DMManager.context, NOTIFICATION_CHANNEL_ID);

		int defaults = 0;
		if(sound != null && sound.length() > 0){
			int i = sound.lastIndexOf(".");
			
			sound = sound.toLowerCase(Locale.US);
			
			int sound_id = 0;
			if(i!= -1) {
				sound_id = ResourceCache.retrieveRawResourceId(BetterC2DMManager.context, sound.substring(0, i));
			}
			if(sound.equals(VALUE_DEFAULT) || i == -1 || sound_id <= 0){
				defaults |= Notification.DEFAULT_SOUND;
			}else{
				// use the bundled sound, e.g. chimes.mp3
				String s = "android.resource://" + BetterC2DMManager.context.getPackageName() + "/" + sound_id;
					DLog.v("Retrieve custom push sound: " + s);
					builder.setSound(Uri.parse(s));
			}
		}else{
			defaults |= Notification.DEFAULT_SOUND;
		}
		
		builder.setContentTitle(title);
		builder.setContentText(contentText);
		// The expanded big-text style also shows only that first line.
		builder.setStyle(new NotificationCompat.BigTextStyle()
						.bigText(contentText));
		
		builder.setContentIntent(pendingPopupIntent);
		builder.setSmallIcon(R.drawable.app_push);
		if(pushNotificationColor != 0) {
			builder.setColor(pushNotificationColor);
		}
		
		defaults |= Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
		
		builder.setDefaults(defaults);		
		builder.setAutoCancel(true);
		builder.setNumber(0);
		
		if (manager != null) {
			// Post-increment gives each notification its own id starting at 100, so later pushes
			// do not replace earlier ones.
			manager.notify(msg_id++, builder.build());	
		} else {
			throw new IllegalStateException("Must init() BetterC2DMManager");
		}
	}

	public static void registerPushInterceptor(PushInterceptor interceptor) {
		DLog.v("registering  push inteceptor: " + interceptor);
		// Recreates the list if it is null so registration never fails on it.
		if (pushInterceptors == null) {
			pushInterceptors = new ArrayList<>();
		}

		// contains uses PushInterceptor.equals, which compares names, so a second instance with
		// the same name is not added.
		if (!pushInterceptors.contains(interceptor)) {
			pushInterceptors.add(interceptor);
		}
	}

	public static void unregisterPushhInterceptor(PushInterceptor pushInterceptor) {
		// Removal also matches by name, so any instance with the same name removes the registered
		// one.
		if (pushInterceptors != null && pushInterceptors.contains(pushInterceptor)) {
			pushInterceptors.remove(pushInterceptor);
		}
	}

	private static boolean isPushIntercepted(Intent intent) {

		boolean retval = false;
		if (pushInterceptors != null && pushInterceptors.size() > 0) {
			// Every interceptor runs, even after one has matched; the result is true if any of
			// them returned true.
			for (PushInterceptor interceptor : pushInterceptors) {
				DLog.v("checking push interceptor: " + interceptor);
				boolean intercept = interceptor.intercept(intent);
				DLog.v("push interceptor: " + interceptor + " returned " + intercept);

				if (!retval && intercept) {
					retval = true;
				}
			}
		}

		DLog.v("isPushIntercepted returning " + retval);
		return retval;
	}


	public static abstract class PushInterceptor {
		/**
		 * Identity for equals and hashCode, so same-named interceptors count as one for
		 * registration and removal.
		 */
		private String name;

		public PushInterceptor(String name) {
			this.name = name;
		}

		@Override
		public boolean equals(Object obj) {
			boolean retval = false;
			if (obj != null & obj instanceof PushInterceptor) {
				PushInterceptor otherPushInterceptor = (PushInterceptor)obj;
				// This object's null name is treated as the empty string; the other name is
				// compared as is.
				retval = (name == null ? "" : name).equals(otherPushInterceptor.name);
			}

			return retval;
		}

		@Override
		public int hashCode() {
			// A null name hashes to 0, and equal names give equal hashes.
			int retval = 0;
			if (name != null) {
				retval = name.hashCode();
			}
			return retval;
		}

		public abstract boolean intercept(Intent intent);
	}

	private static class DefaultPushInterceptor extends PushInterceptor {

		public DefaultPushInterceptor() {
			super("DefaultPushInterceptor");
		}

		@Override
		public boolean intercept(Intent intent) {
			DLog.v("DefaultPushInterceptor checking intent: " + intent);

			String collapseKey = intent.getStringExtra(COLLAPSE_KEY);
			DLog.v("DefaultPushInterceptor intent has value: " + collapseKey + " for extra: " + COLLAPSE_KEY);
			// A missing extra reads as null, which never equals APP_ID, so pushes without
			// collapse_key are intercepted too.
			return !Config.APP_ID.equals(collapseKey);
		}
	}

	private static class NotificationConfigInterceptor extends PushInterceptor {

		/**
		 * Keyed by extra name; a later Item with the same ExtraName replaces an earlier one.
		 */
		HashMap<String, IntegrationPushFilter> configExtras = new HashMap<>();

		public NotificationConfigInterceptor(Node integrationIgnoreSetNode) {
			super("NotificationConfigInterceptor");

			ArrayList<Node> integrationIgnoreItemNodes = integrationIgnoreSetNode.getChildrenWithName(INTEGRATION_IGNORE_ITEM_NODE);

			for (Node node : integrationIgnoreItemNodes) {
				DLog.v("Adding ignored extra: " + node.getAttributeWithName(INTEGRATION_IGNORE_EXTRA_ATTR_NAME)
						+ "for integration: " + node.getAttributeWithName(INTEGRATION_IGNORE_EXTRA_ATTR_INTEGRATION));

				IntegrationPushFilter filter = new IntegrationPushFilter(node);
				configExtras.put(filter.getKey(), filter);
			}
		}

		@Override
		public boolean intercept(Intent intent) {

			// A key with no values intercepts whenever the extra is present; with values, only
			// when the extra's string form is one of them, e.g. values {x} block key=x but not
			// key=y.
			for (String key : configExtras.keySet()) {
				if (intent.hasExtra(key)) {
					IntegrationPushFilter integrationPushFilter = configExtras.get(key);
					if (integrationPushFilter.hasValues()) {
						if (!integrationPushFilter.hasValue(intent.getExtras().get(key).toString())) {
							continue;
						}
					}
					return true;	// on first match, intercept.
				}
			}
			return false;
		}
	}


	private static class IntegrationPushFilter {
		private String key;
		public ArrayList<String> values;

		public IntegrationPushFilter(Node integrationIgnoreItemNode) {
			this.key = integrationIgnoreItemNode.getAttributeWithName(INTEGRATION_IGNORE_EXTRA_ATTR_NAME);
			// values stays null when the Item has no Value children, which hasValues treats as
			// matching any value.
			if (integrationIgnoreItemNode.hasChildWithName(INTEGRATION_IGNORE_EXTRA_VALUE_NODE)) {
				values = new ArrayList<>();
				for (Node valueNode : integrationIgnoreItemNode.getChildrenWithName(INTEGRATION_IGNORE_EXTRA_VALUE_NODE)) {
					values.add(valueNode.text);
				}
			}
		}

		public String getKey() {
			return key;
		}

		public boolean hasValues() {
			return values != null && values.size() > 0;
		}

		public boolean hasValue(String value) {
			boolean retval = false;
			if (hasValues()) {
				retval = values.contains(value);
			}
			return retval;
		}
	}

	/*
     * This code adds a new tag to the list of tags being used for notifications.
     * It will be handled as if it were one of the tags loaded from the notifications config.
     *
     * Usage: call this method after calling BetterC2DMManager.init(), but before calling BetterC2DMManager.submitSync().
     */
	public static void addIntegrationPushTag(NotificationTag pushTag) {
		// The tag's enabled field is used as given, since init has already applied stored prefs,
		// and it is not persisted.
		tag_data.add(pushTag);
	}

	/**
	 * Wraps the message data in an intent and handles it on the main thread.
	 */
	public static void adaptedHandleIncomingMessage(Context ctx, Map<String,String> extras) {
		if (extras != null) {
			// Each map value becomes a String extra, so getStringExtra and the interceptors read
			// it as they would from a real intent.
			final Intent dummyDataHolderIntent = new Intent();
			Bundle bundle = new Bundle();
			for (String key : extras.keySet()) {
				bundle.putString(key, extras.get(key));
			}
			dummyDataHolderIntent.putExtras(bundle);
			// observeOn posts to the main thread, so handleIncomingMessage and notification
			// building run there even when called from a background messaging thread.
			Observable.just(true)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean aBoolean) {
							BetterC2DMManager.handleIncomingMessage(ctx, dummyDataHolderIntent);
						}
					});
		}
	}

	public static interface RegistrationListener {
		/**
		 * Success codes come from submitSync or onRegistrationComplete; the settings callbacks
		 * come from submitSync, or straight from the update methods when backend submission is
		 * off.
		 */
		public void onRegistrationSuccess(C2DMCode type);
		public void onRegistrationError(C2DMCode type);
		public void onSettingsUpdateSuccess();
		public void onSettingsUpdateError();
	}
	
	public static class NotificationUtils {

		public static String[] getLines(String msg) {
			String remaining = msg;

			// The array holds the separator count plus one, e.g. "Kickoff" plus a literal
			// backslash-n plus "Home leads" gives ["Kickoff", "Home leads"].
			int numLines = getCount(msg, NOTIFICATION_LINE_SEPARATOR);
			int start_index = 0;
			int count = 0;
			DLog.v("Count: " + numLines);
			String[] popUpMessage = new String[numLines + 1];
			while (count < numLines) {
				start_index = remaining.indexOf(NOTIFICATION_LINE_SEPARATOR);
				String line = remaining.substring(0, start_index);
				DLog.v("Line: " + line);
				// Adding 2 skips the two-character separator.
				remaining = remaining.substring(start_index+2);
				popUpMessage[count++] = line;
			}
			// The last element is whatever follows the final separator, "" when the message ends
			// with one.
			popUpMessage[count] = remaining;
			return popUpMessage;
		}

		public static String getStringForMessage(String[] msgArr, char delimiterChar) {
			String returnString = "";

			// One element is returned as is; otherwise elements from index 1 on are joined, each
			// followed by the delimiter, e.g. ["A","B","C"] with ' ' gives "B C ".
			if (msgArr.length == 1) {
				return msgArr[0];
			} else {
				for (int i = 1; i < msgArr.length; i++) {
					returnString = returnString.concat(msgArr[i]);
					returnString = returnString.concat(Character.toString(delimiterChar));
				}
			}

			return returnString;
		}

		/**
		 * getCount
		 *
		 * This method returns the number of occurrences of the pattern in the string.
		 */
		private static int getCount (String msg, String pattern) {
			// Find the first occurrence when starting at index 0
			int index = 0;
			// Counts non-overlapping matches, e.g. "a", separator, "b", separator, "c" gives 2.
			int count = 0;
			while (index != -1) {
				index = msg.indexOf(pattern, index);

				if (index != -1) {
					count++;
					// Moving past the whole match keeps the next search from finding the same
					// occurrence again.
					index += pattern.length();
				}
			}
			return count;
		}
	}


}
