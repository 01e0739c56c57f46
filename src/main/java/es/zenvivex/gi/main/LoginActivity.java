/*
 * Login screen: the login button checks credentials in a background task and, on success, stores
 * the user id and registers push alerts for the user's teams, otherwise it shows an error dialog.
 * The lost-password button opens a URL from the init facade, and the new-account button replaces
 * this screen with the registration screen. The facade field is filled when login is pressed and
 * read later by AsyncLogin, which is started only when it is non-null.
 */
package es.zenvivex.gi.main;

import com.gi.pushlibrary.data.Token;
import com.gi.lfp.manager.NotificationManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.genericlibrary.system.exception.RegisterCRMException;
import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.TeamData;
import com.gi.lfp.data.UserData;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.util.Login;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.CenterRadialShape;
import com.gi.pushlibrary.C2DMManager;
import com.gi.pushlibrary.data.NotificationData;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends Activity {

	/**
	 * Set in the login click handler and read by AsyncLogin for the login URL.
	 */
	public FacadeInit facade;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		findViewById(R.id.linearBody).setBackgroundDrawable(CenterRadialShape
				.getInstanceGenericBackground(this.getWindow()
						.getWindowManager().getDefaultDisplay().getWidth() / 2));

		LinearLayout layoutBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		layoutBack.setOnClickListener(new BackListener(this));
		
		TextView txtInstructions = (TextView) findViewById(R.id.txtInstructions);
		txtInstructions.setText(getString(R.string.instructions));

		Button btLogin = (Button) findViewById(R.id.btLogin);
		btLogin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// If the lookup throws, facade keeps its earlier value, null on first press,
					// and nothing happens.
					facade = LfpData.getFacadeInit();
				} catch (Exception e) {
					
				}
				
				if(facade != null) {
					// The progress dialog is dismissed in onPostExecute whichever way the login
					// ends.
					AlertProgressBar.show(LoginActivity.this, false);
					new AsyncLogin().execute();	
				}
					
			}
		});

		Button btLostPassword = (Button) findViewById(R.id.btLostPassword);
		btLostPassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					FacadeInit facade = LfpData.getFacadeInit();
					if (facade != null) {
						String url = facade.getURLLostPassword();
						if (url != null) {
							Intent intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse(url));
							startActivity(intent);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		
		Button btNewAccount = (Button) findViewById(R.id.btNewAccount);
		btNewAccount.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
				startActivity(intent);
				// Closed so that going back from registration does not return here.
				finish();
			}
		});
	}

	@Override
	  protected void onStart() {
	    super.onStart();
	    ManagerAnalytics.sharedManagerAnalytics().start(this);
	  }

	@Override
	protected void onResume() {
		super.onResume();
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Login", "Entra en login");	
		Nielsen.reportEvent("android_lfp_registro_ingresar");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ManagerAnalytics.sharedManagerAnalytics().end(this);
	}
	/**
	 * Tarea asincrona que realiza el Login.
	 */
	public class AsyncLogin extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			
			EditText editEmail = (EditText) findViewById(R.id.editEmail);
			EditText editPassword = (EditText) findViewById(R.id.editPassword);

			
			// Returns whether login succeeded; the stored user data is read afterwards in
			// onPostExecute.
			boolean result = Login.login(LoginActivity.this,
					facade.getURLLogin(), editEmail.getText().toString(),
					editPassword.getText().toString());

			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);

			// Three outcomes: success logs in; an error code shows the server's message; anything
			// else shows the connection-problem text.
			UserData user = Login.getUserData(LoginActivity.this);
			if (result) {
				logIn(user);
			} else if (user != null && user.getErrorCode() != null) {
				showMessageDialog("LFP", user.getErrorMessage());
			} else {
				showMessageDialog("LFP", getString(R.string.connection_problem));
				
			}
			AlertProgressBar.dismiss();

		}
	}

	public void logIn(UserData user) {
		SharedPreferences preferences = getSharedPreferences(
				"lfp_user", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Saved under the "lfp_user" preferences; commit writes synchronously before the screen
		// closes.
		editor.putString("userId", user.getUserId());
		editor.commit();

		// Push alerts are registered only on API level 8 and above.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			registerAlertsFavouriteTeams(user);
		}

		finish();
		CheckLogin.close();
	}
	private void registerAlertsFavouriteTeams(UserData userData) {
		Context context = getApplicationContext();
		//Recupero los idTeams de los equipos seguidos
		List<String> listIdFavouriteTeams = new ArrayList<String>();
		// Null or empty team ids are skipped, so the list holds zero, one or two ids.
		if(userData.getFavouriteTeam()!=null && !userData.getFavouriteTeam().equalsIgnoreCase("")){
			listIdFavouriteTeams.add(userData.getFavouriteTeam());
		}
		if(userData.getSecondTeam()!=null && !userData.getSecondTeam().equalsIgnoreCase("")){
			listIdFavouriteTeams.add(userData.getSecondTeam());
		}
		//Recupero la lista de equipos
		List<TeamData> listTeamsData = LfpData.getTeamList(context);
				
		/*Obtengo el equivalente a idTeam con idGenera que son los ids que tienen que
		 * aparecer en GeneraCRM*/
		List<String> listIdGeneraFavouriteTeams = new ArrayList<String>();
		// Stops early once every favourite id is mapped. Example: favourite and second team both
		// "5" give two ids but only one idGenera, so the loop runs through the whole team list.
		for(int i = 0; i < listTeamsData.size() && listIdGeneraFavouriteTeams.size() < listIdFavouriteTeams.size(); i++){
			TeamData teamData = listTeamsData.get(i);
			if(listIdFavouriteTeams.contains(teamData.getId())
					&& !listIdGeneraFavouriteTeams.contains(teamData.getIdGenera())){
				
				listIdGeneraFavouriteTeams.add(teamData.getIdGenera());
			}
		}
		//Se registra en el servidor de notificaciones push
		NotificationData notificationData = Alerts.createNotificationData();
		try {
			// If no secure id is found the error is printed and registration continues.
			C2DMManager.shareC2DMManager().init(context,
							notificationData, "push.sender@example.com",
							"YOUR_PUSH_SENDER_ID", "1", true);
		} catch (SecureIdNotFoundException e1) {
			e1.printStackTrace();
		}
		
		List<Token> tokens = new ArrayList<Token>();
		// One token for each mapped team id; with no favourite teams the token list is empty.
		for (String id : listIdGeneraFavouriteTeams) tokens.add(NotificationManager.INSTANCE.getTokenFromTeamId(id));
		C2DMManager.shareC2DMManager().setListTokens(context, tokens);
		C2DMManager.shareC2DMManager().getC2dmData(context).saveToPreferences(context);
		// Already registered with the push service: register with the CRM; otherwise start push
		// registration first.
		if (C2DMManager.shareC2DMManager().isRegisterInC2DM(context)) {
			try {
				C2DMManager.shareC2DMManager().registerInGeneraCRM(context);
			} catch (RegisterCRMException e) {
				e.printStackTrace();
			}
		} else {
			C2DMManager.shareC2DMManager().registerInGoogleC2DM(context);
		}
	}

	/**
	 * Muestra inforamcion en un modal.
	 * 
	 * @param title
	 *            titulo del modal
	 * @param message
	 *            mensaje que contiene el modal
	 */
	public void showMessageDialog(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable: only the Ok button closes it.
		builder.setTitle(title).setMessage(message).setCancelable(false)
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
