/*
 * A screen where a registered user picks the teams to receive push alerts about, then saves that
 * choice. On resume, AsyncLoadCRMData starts the push manager, copies the ids of its stored tokens
 * into pushTeamIds, and then shows the first championship's teams; the championship buttons call
 * changeMatches to switch between team lists. pushTeamIds is shared state: it is rebuilt on each
 * load and passed to each AlertsAdapter, and the save button turns whatever ids it holds into
 * tokens before AsyncRegisterPush registers the device. Users who are not registered get the
 * register dialog instead of any of these actions.
 */
package es.zenvivex.gi.main;

import com.gi.pushlibrary.data.Token;
import com.gi.lfp.manager.NotificationManager;
import java.util.ArrayList;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.genericlibrary.system.exception.RegisterCRMException;
import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;
import com.gi.lfp.adapter.AlertsAdapter;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Team;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.pushlibrary.C2DMManager;
import com.gi.pushlibrary.data.NotificationData;

import java.util.List;
import java.util.Stack;

public class Alerts extends InterfazGraficaAHeredar {
	
	/**
	 * The time, in milliseconds, that AsyncRegisterPush waits for stored registration data.
	 */
	private static final long CONNECTION_TIMEOUT = 10000;
	public static final int MAX_PUSH_TEAMS=2;
	private Button btBBVA, btAdelante;
	private Stack<String> pushTeamIds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView topTitle=(TextView)findViewById(R.id.TextViewHeader);
		topTitle.setText(R.string.text_tab_alerts);

		LinearLayout linearBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		linearBack.setVisibility(View.VISIBLE);
		linearBack.setOnClickListener(new BackListener(this));

		LinearLayout linearDone = (LinearLayout) findViewById(R.id.linearLayoutDone);
		linearDone.setVisibility(View.VISIBLE);
		// The save button is wired here, but its listener does nothing until the first load has
		// created pushTeamIds.
		linearDone.setOnClickListener(new RegisterPushListener());
		((TextView)linearDone.findViewById(R.id.txtDone)).setText(R.string.save);
		
		LinearLayout linearLayoutContent=(LinearLayout) findViewById(R.id.LinearLayoutContent);
		inflateView(R.layout.header_teams, linearLayoutContent);
		
		btBBVA = (Button) findViewById(R.id.btBBVA);
		btBBVA.setOnClickListener(new OnClickListenerChangeTeamList(ConstantGeneric.CHAMPIONSHIP_BBVA_ID));
		btAdelante = (Button) findViewById(R.id.btAdelante);
		btAdelante.setOnClickListener(new OnClickListenerChangeTeamList(
				ConstantGeneric.CHAMPIONSHIP_ADELANTE_ID));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Loading starts only for registered users; others see the register dialog. Analytics
		// events and ads are reported in both cases.
		if (!MenuTab.isRegistered(this))
		{
			MenuTab.showRegisterDialog(this);
		}
		else
		{
			AsyncLoadCRMData asyncLoadCRMData = new AsyncLoadCRMData();
			asyncLoadCRMData.execute();	
		}
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Alertas", "Alerta");
		Nielsen.reportEvent("android_alerts");		
		configAds("android_lfp_otros");
	}
	
	/**
	 * Builds the push notification settings from the current activity. The main and receiver
	 * classes are given as strings, so they must be updated by hand if those classes are renamed.
	 */
	public static NotificationData createNotificationData() 
	{
		Activity mainActivity = getInterfazGraficaAHeredarActual();
		
		NotificationData notificationData = new NotificationData(mainActivity);
		
		notificationData.setTypeNotification(ConstantGeneric.TYPE_NOTIFICACION);
		notificationData.setTypeIntentNotification(ConstantGeneric.TYPE_INTENT_NOTIFICACION);
		
		notificationData.setIcon("icon_notification"); 
		notificationData.setMainClassQualifiedName("es.zenvivex.gi.main.Main"); 
		notificationData.setServiceClassQualifiedName("es.zenvivex.gi.main.C2DMReceiverLFP"); 
			
		notificationData.setTitle(mainActivity.getString(R.string.app_name));
		
		return notificationData;		
	}
	
	/**
	 * The handler is created lazily on the calling thread; the callers shown here run on the UI
	 * thread, so the posted work runs there too. An id that matches neither championship leaves
	 * both buttons unchanged but still loads that id's team list.
	 */
	public void changeMatches(Long championshipId) {
		if (handlerStatic == null) {
			handlerStatic = new Handler();
		}

		handlerStatic.post(new Runnable() {
			public void run() {
				if (championshipId
						.equals(ConstantGeneric.CHAMPIONSHIP_BBVA_ID)) {
					btBBVA.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_bbva_on));
					btAdelante.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_adelante_off));
				} else if (championshipId
						.equals(ConstantGeneric.CHAMPIONSHIP_ADELANTE_ID)) {
					btBBVA.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_bbva_off));
					btAdelante.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_adelante_on));
				}

				List<Team> teams = LfpData
						.getTeamListByChampionshipName(championshipId);

				ListView listTeams = (ListView) findViewById(R.id.listTeams);
				// The adapter is set in a second post on the list view; a null team list leaves
				// the current adapter in place.
				listTeams.post(new TeamsRunnable(teams));
			}
		});
	}

	private void showAlertDialog(int resourceText, boolean closeActivity) {
		showAlertDialog(getString(resourceText), closeActivity);
	}

	private void showAlertDialog(String text, boolean closeActivity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		DialogInterface.OnClickListener okListener = null;
		// When closeActivity is false the listener stays null, so OK only dismisses the dialog;
		// when it is true, OK also finishes the activity.
		if (closeActivity) {
			okListener = new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					Alerts.this.finish();
				}
			};
		}
		builder.setTitle(R.string.app_name).setMessage(text)
				.setPositiveButton(R.string.accept, okListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	public class AsyncLoadCRMData extends AsyncTask<Void, Void, Boolean>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// A new stack is made on each load, so ids from an earlier visit do not pile up.
			pushTeamIds = new Stack<String>();
			// The info dialog and the progress bar open together; onPostExecute dismisses the
			// progress bar.
			showAlertDialog(R.string.text_alerts_dialog, false);
			AlertProgressBar.show(Alerts.this, false);
		}

		@Override
		protected Boolean doInBackground(Void... params) 
		{
			Boolean showDialogErrorAlerts = false;
			
			NotificationData notificationData = createNotificationData();
			Context mainContext = getApplicationContext();
			// A missing secure id does not stop the load: tokens are still read, and the returned
			// true makes onPostExecute show an error dialog that closes the screen.
			try {
				C2DMManager.shareC2DMManager().init(mainContext, notificationData, "push.sender@example.com", 
						"YOUR_PUSH_SENDER_ID", "1", true);
			} catch (SecureIdNotFoundException e) {
				showDialogErrorAlerts = true;
			}
			
			List<Token> listTokens = C2DMManager.shareC2DMManager().getListTokens();						
			if (listTokens != null)
			{
				// The ids are copied while holding the list's own lock; a null list leaves
				// pushTeamIds empty.
				synchronized (listTokens) {
					for (Token token : listTokens) pushTeamIds.add(token.getId());
				}
			}
			
			return showDialogErrorAlerts;
		}
		
		@Override
		protected void onPostExecute(Boolean showDialogErrorAlerts)
		{
			super.onPostExecute(showDialogErrorAlerts);
			if (showDialogErrorAlerts)
			{
				showAlertDialog(R.string.text_push_cant_register_dialog, true);
			}
			// The first championship's list is shown even when the error dialog has opened.
			changeMatches(ConstantGeneric.CHAMPIONSHIP_BBVA_ID);
			AlertProgressBar.dismiss();
		}
	}

	public class AsyncRegisterPush extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) 
		{
			String response = null;
			Activity mainActivity = getInterfazGraficaAHeredarActual(); 
			Context mainContext = mainActivity.getApplicationContext();
			// If the device is already registered, only the CRM registration runs, and an
			// exception's message becomes the response shown to the user.
			if (C2DMManager.shareC2DMManager().isRegisterInC2DM(mainContext))
			{
				try {
					boolean registerInCRM = C2DMManager.shareC2DMManager().registerInGeneraCRM(mainContext);
					if (registerInCRM)
					{
						response = "register_success";
					}
					else
					{
						response = "register_failure";
					}
				} catch (RegisterCRMException e) {
					response = e.getMessage();
				}
			}
			else
			{
				// Otherwise the task requests registration and checks for stored data once a
				// second. Because thisTime is read before each sleep, the 10000 ms timeout allows
				// about eleven checks before giving up.
				C2DMManager.shareC2DMManager().registerInGoogleC2DM(mainContext);
				
				long startTime = System.currentTimeMillis();
				long thisTime = System.currentTimeMillis();
				boolean end = C2DMManager.shareC2DMManager().getC2dmData(mainContext).existsInPreferences();
				while (!end && ((thisTime - startTime) < CONNECTION_TIMEOUT)) {
					thisTime = System.currentTimeMillis();

					try 
					{
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					end = C2DMManager.shareC2DMManager().getC2dmData(mainContext).existsInPreferences();
				} 
				
				if(end)
				{
					response = "register_success";
				} 
				else
				{
					response = "register_failure";
				}
			}

			return response;
		}

		@Override
		protected void onPostExecute(String response)
		{
			super.onPostExecute(response);
			
			AlertProgressBar.dismiss();
			
			// Only the two fixed response codes are replaced by localized text; any other string,
			// such as an exception message, is shown as is.
			String showMessage = response;
			if(response.equalsIgnoreCase("register_success")) {
				showMessage = getString(R.string.text_push_register_dialog);
			} 
			else if(response.equalsIgnoreCase("register_failure")) {
				showMessage = getString(R.string.text_push_register_dialog_error);
			}
			
			showAlertDialog(showMessage, false);
		}
	}
	
	public class TeamsRunnable implements Runnable {
		private List<Team> teams;

		public TeamsRunnable(List<Team> teams) {
			super();
			this.teams = teams;
		}

		@Override
		public void run() {
			if (teams != null) {
				ListView listTeams = (ListView) findViewById(R.id.listTeams);
				listTeams.setAdapter(new AlertsAdapter(Alerts.this, 0, teams, pushTeamIds));
			}
		}
	}

	public class OnClickListenerChangeTeamList implements View.OnClickListener {
		private Long championshipId;

		public OnClickListenerChangeTeamList(Long championshipId) {
			super();
			this.championshipId = championshipId;
		}

		public void onClick(View v) {
			if (MenuTab.isRegistered(Alerts.this)) {
				changeMatches(championshipId);
			} else {
				MenuTab.showRegisterDialog(Alerts.this);
			}
		}
	}

	public class RegisterPushListener implements View.OnClickListener {

		public void onClick(View v) {
			if (MenuTab.isRegistered(Alerts.this)) {
				if (pushTeamIds != null) {
					AlertProgressBar.show(getInterfazGraficaAHeredarActual(), false);
					Context mainContext = v.getContext().getApplicationContext();
					// The sub-list covers the whole stack, so every selected id is mapped to a
					// token, in stack order from the bottom up.
					List<String> subList = pushTeamIds.subList(0, pushTeamIds.size());
					List<Token> tokens = new ArrayList<Token>();
					for (String id : subList) tokens.add(NotificationManager.INSTANCE.getTokenFromTeamId(id));
					// The tokens are handed to the push manager before the registration task
					// starts.
					C2DMManager.shareC2DMManager().setListTokens(mainContext, tokens);
					new AsyncRegisterPush().execute();
				}
			} else {
				MenuTab.showRegisterDialog(Alerts.this);
			}
		}
	}
}
