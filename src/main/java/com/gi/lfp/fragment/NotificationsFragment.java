/*
 * Screen that edits one team's push-notification settings. onCreate reads the team id, name and
 * slug from the arguments. onActivityCreated shows the team's shield and name and loads a
 * preference set chosen by region, store and a saved acceptance flag. While resumed, every
 * preference change is handled in onSharedPreferenceChanged: it either asks for confirmation
 * through a dialog (the first time one opt-in key is switched) or tracks the change. The team's
 * subscription is then synced through pulseBack on the next back-stack change, on the back button
 * or on destroy.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.support.v4.preference.PreferenceFragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.NotificationManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.pushlibrary.data.Token;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.ILfpActionBarActivity;
import es.zenvivex.gi.main.R;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Timer;

public class NotificationsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = NotificationsFragment.class.getSimpleName();
	public static final String BUNDLE_EXTRA_TEAM_ID = "team_id";
	public static final String BUNDLE_EXTRA_TEAM_NAME = "team_name";
	public static final String BUNDLE_EXTRA_TEAM_SLUG = "team_slug";
	//sportium logic code
    public static final String SPORTIUM_FIRST_TIME = "sportium_first_time";
	private static final String SPORTIUM_ALERT_PREFERENCE_DONTSHOW = "sportium_cancelled";
	/**
	 * Read from the SPORTIUM_FIRST_TIME file; true selects the XML preference set that includes
	 * the opt-in entry.
	 */
	private static final String SPORTIUM_ALERT_ACEPTED="sportium_alert_acepted";
	//


	private CustomOnBackStackChangedListener backStackChangedListener;
	private String teamFkId, teamName, teamSlug;
	private Activity activity;
	private View fragmentView;
	private PreferenceFragment preferenceFragment;
	private Resources resources;
	private Timer timerOn, timerOff;
	private Bundle bundle;
	private Preference pref;
	/**
	 * Lets one change event skip the dialog after Cancel; it is reset to true on that skipped
	 * pass.
	 */
	private Boolean showDialog=true;
	/**
	 * Static, so it is shared across instances; it is assigned at the start of
	 * onSharedPreferenceChanged before the dialog buttons use it.
	 */
	private static SharedPreferences settings;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bundle = this.getArguments();
		if (bundle != null) {
			teamFkId = bundle.getString(BUNDLE_EXTRA_TEAM_ID);
			teamName = bundle.getString(BUNDLE_EXTRA_TEAM_NAME);
			teamSlug = bundle.getString(BUNDLE_EXTRA_TEAM_SLUG);
		}

		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View returnView = inflater.inflate(R.layout.notifications_fragment, null);
		return returnView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		activity = getActivity();
		View fragmentView = getView();
		preferenceFragment = this;

		// Without an activity or view nothing is shown, loaded or tracked, and no preference
		// screen exists for onResume and onPause.
		if (activity != null && fragmentView != null) {
			customizeActionBar();
			if (teamSlug != null) {
				String teamShield = null;
				try {
					// A failed lookup leaves teamShield null, so only the local logo drawable
					// stays visible.
					teamShield = DataManager.INSTANCE.getTeamShieldUrl(activity, teamSlug);
				} catch (Exception e) {
					e.printStackTrace();
				}
				SmartImageView shieldImageView = (SmartImageView) fragmentView.findViewById(R.id.notifications_team_image);
				// The local logo is set first as a placeholder; setImageUrl then replaces it when
				// a remote shield URL exists.
				shieldImageView.setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(activity, teamSlug));
				if (teamShield != null) {
					shieldImageView.setImageUrl(teamShield);
				}
			}
			if (teamName != null) {
				TextView teamNameTextView = (TextView) fragmentView.findViewById(R.id.notifications_team_name);
				teamNameTextView.setText(teamName);
			}
			if (teamFkId != null) {
				// Called before any addPreferencesFromResource, so whatever it sets up on this
				// fragment is in place when the XML preferences are inflated. With no team id, no
				// preferences are loaded at all.
				NotificationManager.INSTANCE.getPreferenceManagerForTeam(this, teamFkId);
				if (ContentManager.INSTANCE.inSpain(activity)|| ContentManager.INSTANCE.inColombiaMexicoPeruPanama(activity)) {
					// The region-specific sets are used only in Google-store builds; other builds
					// fall back to the generic set.
					if (BuildConfig.Store_2.equals(ContentManager.Store.Google)) {
						Boolean sportiumAlertAcepted = activity.getSharedPreferences(SPORTIUM_FIRST_TIME, Context.MODE_PRIVATE).getBoolean(SPORTIUM_ALERT_ACEPTED, false);
						Log.d("SPORTIUMDEFAULT", String.valueOf(sportiumAlertAcepted));
						if (sportiumAlertAcepted) {
							addPreferencesFromResource(R.xml.preference_type_alerts_sportium_spain);
						} else {
							addPreferencesFromResource(R.xml.preference_type_alerts_spain);
						}
					} else
						addPreferencesFromResource(R.xml.preference_type_alerts);

				}else
					addPreferencesFromResource(R.xml.preference_type_alerts);

			}

			// Cleared on each load so the flag only turns true from changes made in this visit,
			// either in the listener's else branch or by the dialog's Aceptar button.
			NotificationManager.INSTANCE.setSomePropertiesChange(false);
			TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.notificacionesEquipo, teamSlug);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		PreferenceScreen prefScreen = getPreferenceScreen();
		if(prefScreen != null) {
			// Registered here and removed in onPause, so changes are only handled while the screen
			// is in front. The null check covers a screen with no preferences loaded, which
			// happens when there is no team id.
			prefScreen.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}
		customizeActionBar();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Runs before the listener is removed, on every pause, not only when leaving the screen.
		NotificationManager.INSTANCE.registerInCRM(getActivity());
		PreferenceScreen prefScreen = getPreferenceScreen();
		if(prefScreen != null) {
			prefScreen.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		//sportium code
		settings = getActivity().getSharedPreferences(SPORTIUM_FIRST_TIME, Context.MODE_PRIVATE);
			 if(activity==null) activity = getActivity();
			 if(resources==null) resources = getResources();
				// Runs only for the opt-in key after the dialog has been answered (first-time flag
				// false). It rewrites the first-time flag as false and stores the team's flag at
				// its current value, which defaults to true.
				if(getResources().getString(R.string.key_sportium).equals(key)){
					if(!settings.getBoolean(SPORTIUM_FIRST_TIME,true)){
					Boolean somePreferenceSelected =  false;
					for (String name : settings.getAll().keySet()) {
						somePreferenceSelected = (somePreferenceSelected || settings.getBoolean(name,false));
					}
					pref=preferenceFragment.findPreference(getString(R.string.key_sportium));
					SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean(SPORTIUM_FIRST_TIME,false);
						editor.putBoolean(teamFkId,settings.getBoolean(teamFkId,true));
						editor.commit();	
					}
				}
			//sportium code
		if(activity==null) activity = getActivity();
		SharedPreferences settingsSportium = activity.getSharedPreferences(SPORTIUM_FIRST_TIME, Context.MODE_PRIVATE);
			Log.d("TEST", String.valueOf(CompetitionFragment.sportiumAlertAcepted));
			Boolean sportiumAlertAcepted = settingsSportium.getBoolean(SPORTIUM_ALERT_ACEPTED, false);
			// The dialog is considered only for the opt-in key while the first-time flag is still
			// true (its default) and acceptance is not stored. Every other key, and the opt-in key
			// once answered, goes to the else branch.
			if(getResources().getString(R.string.key_sportium).equals(key) && (settings.getBoolean(SPORTIUM_FIRST_TIME,true) && !sportiumAlertAcepted)){
				pref=preferenceFragment.findPreference(getString(R.string.key_sportium));
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				String msgAlertDialog=DataManager.INSTANCE.getConfig().getSportiumConfig().getSportiumPopUpText();
				try {
					// Reads the text's characters as ISO-8859-1 bytes and decodes those bytes as
					// UTF-8. This restores text whose UTF-8 bytes were read as Latin-1 characters.
					// If the encoding is missing, the text is kept unchanged.
					msgAlertDialog = new String(msgAlertDialog.getBytes("ISO-8859-1"), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				builder.setMessage(msgAlertDialog)    //sportium code
				.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {           //sportium code
					public void onClick(DialogInterface dialog, int id) {               //sportium code
						// Accepting marks the dialog as answered and enables the team's flag. It
						// also marks a change and attaches a back-stack listener once, so the
						// subscription is synced when the user leaves.
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean(SPORTIUM_FIRST_TIME,false);
						editor.putBoolean(teamFkId,true);
						editor.commit();
						NotificationManager.INSTANCE.setSomePropertiesChange(true);

						FragmentActivity fragmentActivity = getActivity();
						if (fragmentActivity != null) {
							if (backStackChangedListener == null) {
								backStackChangedListener = new CustomOnBackStackChangedListener(fragmentActivity);
								fragmentActivity.getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
							}
						}


					}
				})
				.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {         //sportium code
					public void onClick(DialogInterface dialog, int id) {           //sportium code
						// The item click below can fire this listener again for the same key. With
						// showDialog false, that pass skips the dialog and resets the flag.
						showDialog=false;
						Token token=NotificationManager.INSTANCE.getTokenFromTeamId(teamFkId);
						// Opens the team's own preference file, named by its token, so the opt-in
						// value can be forced to false there. That edit is committed last, after
						// the SPORTIUM_FIRST_TIME file is reset to unanswered with the team flag
						// false.
						SharedPreferences pref = getActivity().getSharedPreferences(token.getNameFilePreference(), Context.MODE_PRIVATE);
						SharedPreferences.Editor edit = pref.edit();
						edit.putBoolean(getResources().getString(R.string.key_sportium),false);
						preferenceFragment.getListView().performItemClick(preferenceFragment.getListView().getSelectedView(),11,0);				
						 
						SharedPreferences.Editor editCancel = settings.edit();
						editCancel.putBoolean(SPORTIUM_FIRST_TIME,true);
						editCancel.putBoolean(teamFkId,false);
						editCancel.commit();
						edit.commit();
						}
				});
				AlertDialog alertDialog = builder.create();
				// Not cancelable, so the dialog can only be dismissed through Aceptar or Cancelar.
				alertDialog.setCancelable(false);
				if(activity==null) activity = getActivity();
				SharedPreferences invadeAlert = activity.getSharedPreferences(SPORTIUM_ALERT_ACEPTED, Context.MODE_PRIVATE);
				invadeAlert.getBoolean(SPORTIUM_ALERT_ACEPTED,false);
			  // Also suppressed while the static acceptance flag on CompetitionFragment is true.
			  if(showDialog && !CompetitionFragment.sportiumAlertAcepted)
					alertDialog.show();           //sportium code
				else
					showDialog=true;



			} else {

					if(activity==null) activity = getActivity();
					NotificationManager.INSTANCE.setSomePropertiesChange(true);
					// Team preference file name, e.g. team id "7" gives "PreferneceTeam_7". The
					// key's new value is read from this file.
					String nameSharedPreferences = "PreferneceTeam_" + teamFkId;
					SharedPreferences prefs = activity.getSharedPreferences(nameSharedPreferences, Context.MODE_PRIVATE);
					String hashtag = "";
					Map<String, String> all = ContentManager.INSTANCE.getNotificationsName(activity);
					// The tracked label is the key's display name with "Activar" or "Desactivar"
					// appended, e.g. name "X" switched on gives "XActivar".
					if(prefs.getBoolean(key,false)){
						hashtag = all.get(key)+"Activar";
					}else{
						hashtag = all.get(key)+"Desactivar";
					}
					
					TrackingManager.INSTANCE.trackInteraccion(activity, TrackingManager.Interacciones.notificaciones, hashtag);
					
					FragmentActivity fragmentActivity = getActivity();
					if (fragmentActivity != null) {
						// Only one listener is attached at a time; it clears this field when it
						// fires, so a later change can attach a new one.
						if (backStackChangedListener == null) {
							backStackChangedListener = new CustomOnBackStackChangedListener(fragmentActivity);
							fragmentActivity.getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
						}
					}
			}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// May run before onActivityCreated has cached the activity.
		if(activity == null){activity = getActivity();}

		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);

		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		ActionBarManager.INSTANCE.showButtonBack(drawer, toggle, activity);
		ActionBarManager.INSTANCE.showText(activity.getResources().getString(R.string.notifications_actionbar_title), activity);
		ActionBarManager.INSTANCE.showFillButtton(2,
				menu);
	}

	/**
	 * Does nothing without a team id. Otherwise it subscribes the team's token if any property is
	 * still selected, or unsubscribes it, and then registers with the CRM in both cases.
	 */
	private void pulseBack(Context context) {
		if (teamFkId != null) {
			Token token = NotificationManager.INSTANCE.getTokenFromTeamId(teamFkId);

			if (NotificationManager.INSTANCE.hasAnyPropertySelectedForTeam(context, teamFkId)) {
				NotificationManager.INSTANCE.addTeam(token, context);
			} else {
				NotificationManager.INSTANCE.removeTeam(token, context);
			}

			NotificationManager.INSTANCE.registerInCRM(context);
		}
	}


	/**
	 * Pops the back stack before syncing. It uses the clicked view's context, so it does not
	 * depend on this fragment still being attached.
	 */
	public class OnClickListenerBackNotification implements View.OnClickListener {

		public ILfpActionBarActivity lfpActionBarActivity;

		public OnClickListenerBackNotification(ILfpActionBarActivity lfpActionBarActivity) {
			this.lfpActionBarActivity = lfpActionBarActivity;
		}

		@Override
		public void onClick(View v) {

			this.lfpActionBarActivity.getSupportFragmentManager().popBackStack();
			pulseBack(v.getContext());
		}
	}

	/**
	 * One-shot listener: on the first back-stack change it syncs, removes itself and clears the
	 * field. The context must be a FragmentActivity because of the cast, which holds at both
	 * places where it is created.
	 */
	private class CustomOnBackStackChangedListener implements FragmentManager.OnBackStackChangedListener {

		private Context context;        private CustomOnBackStackChangedListener(Context context) { this.context = context; }
		@Override public void onBackStackChanged() {
			pulseBack(context);
			((FragmentActivity) context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
			backStackChangedListener = null;
		}
	}

	public void customizeActionBar()
	{
		// Only caches the activity; no action-bar changes happen here.
		if(activity == null){activity = getActivity();}
	}

	@Override
	public void onDestroy() {
		// Syncs once more on destroy, so the subscription matches the saved preferences even when
		// no back-stack change fired.
		pulseBack(getContext());
		super.onDestroy();
	}

}
