/*
 * An Android sign-up screen that gathers form input, checks part of it locally, and posts it to a
 * registration service. Taps on the country, birth date and team fields open picker activities for
 * a result. onActivityResult writes each picked value into its field, and an under-age date opens
 * a tutor screen whose data is kept in registerData. Tapping register loads the facade, runs
 * validate() on the UI thread, and starts AsyncRegister. AsyncRegister copies the fields into
 * registerData, builds the request pairs with getParameters, and calls Register.register. It then
 * reports the outcome in a dialog, or finishes the screen on success.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.CountryData;
import com.gi.lfp.data.FavTeamData;
import com.gi.lfp.data.JSONData;
import com.gi.lfp.data.RegisterData;
import com.gi.lfp.data.TutorData;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.util.Register;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.CenterRadialShape;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class RegisterActivity extends Activity
{
	/**
	 * Age limit checked when a birth date comes back from the picker. validationErrors checks
	 * against registerData.getAdultAge() instead of this constant.
	 */
	public static final int MIN_AGE = 14;
	
	/**
	 * Request parameter names. getParameters pairs each one with the matching RegisterData value.
	 */
	private static final String 	PARAM_PAIS = "Pais";
	private static final String 	PARAM_BIRTH_DATE = "FechaNacimiento";
	private static final String 	PARAM_CP = "CodigoPostal";
	private static final String 	PARAM_EMAIL = "Email";
	private static final String 	PARAM_USERNAME = "NickName";
	private static final String 	PARAM_PASSWORD = "Password";
	private static final String 	PARAM_GENDER = "Sexo";
	private static final String 	PARAM_CONDITIONS = "AceptaCondicionesGenerales";
	private static final String 	PARAM_COMUNICACIONES = "EnvioComunicaciones";
	private static final String 	PARAM_COMUNICACIONES_TERCEROS = "EnvioComunicacionesTerceros";
	private static final String 	PARAM_FAVTEAM1 = "EquipoFavorito1";
	private static final String 	PARAM_FAVTEAM2 = "EquipoFavorito2";
	private static final String 	PARAM_TUTOR_NAME = "NombreTutor";
	private static final String 	PARAM_TUTOR_FIRST_SURNAME = "PrimerApellidoTutor";
	private static final String 	PARAM_TUTOR_SECOND_SURNAME = "SegundoApellidoTutor";
	private static final String 	PARAM_TUTOR_EMAIL = "EmailTutor";
	private static final String 	PARAM_TUTOR_DOCTYPE = "TipoDocumentoTutor";
	private static final String 	PARAM_TUTOR_DOCUMENT = "DocumentoTutor";
	
	/**
	 * Fetched again on every register tap, and AsyncRegister reads the register URL from it. While
	 * it is null, a register tap does nothing and shows no message.
	 */
	private FacadeInit facade;
	/**
	 * Created in onCreate. It gets tutor data from request 5 while the form is open, and the rest
	 * of the form just before sending.
	 */
	private RegisterData registerData;
	
	/**
	 * Set from the country picker and used only to fill editPais. The country code sent to the
	 * server is looked up again from the shown name by getCountryCode.
	 */
	private CountryData country;
	/**
	 * Both teams are kept only for display. The codes sent are resolved from the shown names
	 * through LfpData.getFavTeamCodeByTeamName.
	 */
	private FavTeamData favTeam1;
	private FavTeamData favTeam2;
	
	/**
	 * Counts picker taps since the last result. Only the tap that brings it to 1 starts an
	 * activity, so further taps before a result arrives open nothing. onActivityResult resets it
	 * to 0.
	 */
	private int activityLaunched;
	
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		
		// Both body backgrounds are radial shapes sized from half the display width.
		findViewById(R.id.linearBody2).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(getWindow().getWindowManager().getDefaultDisplay().getWidth()/2));
		findViewById(R.id.linearBody).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(getWindow().getWindowManager().getDefaultDisplay().getWidth()/2));
		
		// Starts at zero so the first picker tap opens its activity.
		activityLaunched = 0;
		
		registerData = new RegisterData();
		
		// The whole conditions text is underlined so it reads as a link, and tapping it opens the
		// privacy conditions screen.
		SpannableString content = new SpannableString(getText(R.string.conditions_link));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		TextView txtConditions = (TextView)findViewById(R.id.txtConditions);
		txtConditions.setText(content);
		txtConditions.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				Intent intent = new Intent(RegisterActivity.this, PrivacyConditionsActivity.class);
				startActivity(intent);
			}
		});
		
		LinearLayout layoutBack = (LinearLayout)findViewById(R.id.linearLayoutBack);
		layoutBack.setOnClickListener(new BackListener(this));
		
		EditText editPais = (EditText)findViewById(R.id.editPais);
		editPais.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				synchronized(this)
				{
					// Request codes 1 to 4 used by these handlers select the matching branch in
					// onActivityResult.
					activityLaunched++;
					
					if (activityLaunched == 1)
					{
						Intent intent = new Intent(RegisterActivity.this, CountryListActivity.class);
						startActivityForResult(intent, 1);
					}
				}
		    }
		});
		EditText editBirthdate = (EditText)findViewById(R.id.editBirthdate);
		editBirthdate.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				synchronized(this)
				{
					activityLaunched++;
					
					if (activityLaunched == 1)
					{
						Intent intent = new Intent(RegisterActivity.this, DatePickActivity.class);
						startActivityForResult(intent, 2);
					}
				}
		    }
		});
		EditText editFav1 = (EditText)findViewById(R.id.editFav1);
		editFav1.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				synchronized(this)
				{
					activityLaunched++;
				
					if (activityLaunched == 1)
					{
						Intent intent = new Intent(RegisterActivity.this, FavTeamsListActivity.class);
						// The same team list serves both slots. The favteam_num extra and request
						// code 3 or 4 tell the two picks apart.
						intent.putExtra("favteam_num", 1);
						startActivityForResult(intent, 3);
					}
				}
		    }
		});
		EditText editFav2 = (EditText)findViewById(R.id.editFav2);
		editFav2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				synchronized(this)
				{
					activityLaunched++;
				
					if (activityLaunched == 1)
					{
						Intent intent = new Intent(RegisterActivity.this, FavTeamsListActivity.class);
						intent.putExtra("favteam_num", 2);
						startActivityForResult(intent, 4);
					}
				}
		    }
		});
		Button btRegister = (Button)findViewById(R.id.btRegister);
		btRegister.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				synchronized(this)
				{
					// If loading the facade throws, the exception is printed and facade keeps its
					// previous value. On a first tap that value is null, so nothing further
					// happens.
					try
					{
						facade = LfpData.getFacadeInit();
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
					if (facade != null)
					{
						if (validate())
						{
							// The progress bar shown here is dismissed at the end of
							// AsyncRegister.onPostExecute on every outcome.
							AlertProgressBar.show(RegisterActivity.this, false);
							
							new AsyncRegister().execute();
						}
					}
				}
		    }
		});
	}
	
	protected void onResume() 
	{
		super.onResume();
		
		// Reported on every resume, including returns from the picker screens.
		Nielsen.reportEvent("android_lfp_registro_registrarse");
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Analytics start here is paired with end in onStop.
		ManagerAnalytics.sharedManagerAnalytics().start(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		
		ManagerAnalytics.sharedManagerAnalytics().end(this);
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	    super.onActivityResult(requestCode, resultCode, data);
	      
	    // Each branch matches on the request code or the result code, and the branches are tried
	    // in order 1 to 5. For example, request 2 returning result code 1 is handled as a country
	    // result. A null data intent skips every branch.
	    if ((requestCode == 1 || resultCode == 1) && data != null) 
	    {
	    	Bundle b = data.getBundleExtra("country");
	    	if (b != null)
	    	{
	    		country = new CountryData(b.getString("code"), b.getString("name"));
	    		EditText editPais = (EditText)findViewById(R.id.editPais);
	    		editPais.setText(country.getCountryName());
			}
	    }
	    else if ((requestCode == 2 || resultCode == 2) && data != null) 
	    {
	    	Bundle b = data.getBundleExtra("date");
	    	if (b != null)
	    	{
	    		String date = b.getString("date");
	    		EditText editBirthdate = (EditText)findViewById(R.id.editBirthdate);
	    		editBirthdate.setText(date);
	    		
	    		// Under MIN_AGE opens the tutor screen with request 5. Any tutor already stored is
	    		// passed along, so picking a new date does not lose earlier entries.
	    		if (!RegisterData.isAdult(date, MIN_AGE))
	    		{
		    		Intent intent = new Intent(this, RegisterUnder18Activity.class);
		    		if (registerData != null && registerData.getTutorData() != null)
		    		{
		    			TutorData tutor = registerData.getTutorData();
		    			
		    			Bundle bundleTutor = new Bundle();
		    			bundleTutor.putString("tutor_name", tutor.getName());
		    			bundleTutor.putString("tutor_first_surname", tutor.getFirstSurname());
		    			bundleTutor.putString("tutor_second_surname", tutor.getSecondSurname());
		    			bundleTutor.putString("tutor_email", tutor.getEmail());
		    			bundleTutor.putString("tutor_doctype", tutor.getDocumentType());
		    			bundleTutor.putString("tutor_document", tutor.getDocument());
		    			
		    			intent.putExtra("tutor", bundleTutor);
		    		}
		    		startActivityForResult(intent, 5);
	    		}
	    	}
	    }
	    else if ((requestCode == 3 || resultCode == 3) && data != null) 
	    {
	    	Bundle b = data.getBundleExtra("favTeam");
	    	if (b != null)
	    	{
	    		favTeam1 = new FavTeamData(b.getString("code"), b.getString("genera_code"), b.getString("name"));
	    		EditText editFav1 = (EditText)findViewById(R.id.editFav1);
	    		editFav1.setText(favTeam1.getFavTeamName());
			}
	    }
	    else if ((requestCode == 4 || resultCode == 4) && data != null) 
	    {
	    	Bundle b = data.getBundleExtra("favTeam");
	    	if (b != null)
	    	{
	    		favTeam2 = new FavTeamData(b.getString("code"), b.getString("genera_code"), b.getString("name"));
	    		EditText editFav2 = (EditText)findViewById(R.id.editFav2);
	    		editFav2.setText(favTeam2.getFavTeamName());
			}
	    }
	    else if ((requestCode == 5 || resultCode == 5) && data != null) 
	    {
	    	Bundle b = data.getBundleExtra("tutor");
	    	if (b != null)
	    	{
	    		// The bundle keys read here match those written when the tutor screen is opened,
	    		// so the data survives a round trip.
	    		TutorData tutor = new TutorData();
	    		tutor.setName(b.getString("tutor_name"));
	    		tutor.setFirstSurname(b.getString("tutor_first_surname"));
	    		tutor.setSecondSurname(b.getString("tutor_second_surname"));
	    		tutor.setEmail(b.getString("tutor_email"));
	    		tutor.setDocumentType(b.getString("tutor_doctype"));
	    		tutor.setDocument(b.getString("tutor_document"));
	    		
	    		if (registerData == null)
	    			registerData = new RegisterData();
	    		registerData.setTutorData(tutor);
			}
	    }
	       
	    // Runs for every result, including cancelled ones with null data, so the pickers can be
	    // opened again.
	    activityLaunched = 0;
	}
	
	/**
	 * Only two quick UI checks run before sending: the conditions checkbox, then the password and
	 * its repeat. It stops at the first failure and shows only that message. Other fields are left
	 * to registerData.validate() and the server.
	 */
	private boolean validate()
	{
		boolean result = true;
		
		String dialogTitle = "LFP";
		String dialogText = "";
		
		if (result)
		{
			CheckBox chkConditions = (CheckBox)findViewById(R.id.chkConditions);
			// A checkbox view that cannot be found counts as unchecked.
			if (chkConditions == null || !chkConditions.isChecked())
			{
				result = false;
				dialogText = getString(R.string.register_conditions);
			}
		}
		if (result)
		{
			EditText editPassword = (EditText)findViewById(R.id.editPassword);
			EditText editRePassword = (EditText)findViewById(R.id.editRepeatPassword);
			
			// If either password view cannot be found, the password check is skipped and result
			// stays true.
			if (editPassword != null && editRePassword != null)
			{
				String pass = editPassword.getText().toString();
				String repass = editRePassword.getText().toString();
				
				if (pass == null || pass.equals(""))
				{
					result = false;
					dialogText = getString(R.string.register_password_cannot_be_null);
				}
				else
				{
					if (pass != null)
					{
						if (repass == null || !pass.equals(repass))
						{
							result = false;
							dialogText = getString(R.string.register_password_dont_match);
						}
					}
				}
			}
		}
		if (!result)
		{
			showMessageDialog(this, dialogTitle, dialogText);
		}
		
		return result;
	}
	
	/**
	 * Called from AsyncRegister.doInBackground. Nothing is copied unless every view in the check
	 * below is found. Empty text fields are skipped, so registerData keeps any value it already
	 * held for them.
	 */
	private void populateRegisterData()
	{
		if (registerData == null)
			registerData = new RegisterData();
		
		EditText editPais = (EditText)findViewById(R.id.editPais);
		EditText editBirthdate = (EditText)findViewById(R.id.editBirthdate);
		EditText editCP = (EditText)findViewById(R.id.editCP);
		EditText editEmail = (EditText)findViewById(R.id.editEmail);
		EditText editPassword = (EditText)findViewById(R.id.editPassword);
		EditText editRePassword = (EditText)findViewById(R.id.editRepeatPassword);
		EditText editUsername = (EditText)findViewById(R.id.editUsername);
		EditText editFav1 = (EditText)findViewById(R.id.editFav1);
		EditText editFav2 = (EditText)findViewById(R.id.editFav2);
		RadioGroup rgroupGender = (RadioGroup)findViewById(R.id.rgroupGender);
		
		CheckBox chkConditions = (CheckBox)findViewById(R.id.chkConditions);
		CheckBox chkComunicaciones = (CheckBox)findViewById(R.id.chkEmail1);
		CheckBox chkComunicacionesTerceros = (CheckBox)findViewById(R.id.chkEmail2);
		
		if (editPais != null && editBirthdate != null && editCP != null &&
			editEmail != null && editPassword != null  && editRePassword != null &&
			editUsername != null && rgroupGender != null &&	chkComunicaciones != null && 
			chkComunicacionesTerceros != null && editFav1 != null && editFav2 != null) 
		{
			registerData.setPassword(editPassword.getText().toString());
			registerData.setRePassword(editRePassword.getText().toString());
			
			if (editPais.getText() != null && editPais.getText().length() > 0)
			{
				// The code is looked up by the shown country name. An unmatched name is stored as
				// "-1".
				registerData.setCountry(getCountryCode(editPais.getText().toString()));
			}
			if (editBirthdate.getText() != null && editBirthdate.getText().length() > 0)
			{
				registerData.setBirthdate(editBirthdate.getText().toString());
			}
			if (editCP.getText() != null && editCP.getText().length() > 0)
			{
				registerData.setCp(editCP.getText().toString());
			}
			if (editEmail.getText() != null && editEmail.getText().length() > 0)
			{
				registerData.setEmail(editEmail.getText().toString());
			}
			if (editUsername.getText() != null && editUsername.getText().length() > 0)
			{
				registerData.setUsername(editUsername.getText().toString());
			}
			// Female is sent as "M" and male as "H". With neither checked the earlier value stays,
			// and validationErrors reports it when it was never set.
			if (rgroupGender.getCheckedRadioButtonId() == R.id.radioFemale)
	    	{
				registerData.setGender("M");
			}
			else if (rgroupGender.getCheckedRadioButtonId() == R.id.radioMale)
			{
				registerData.setGender("H");
			}
			// The checkboxes are copied every time, unlike the text fields, which are skipped when
			// empty.
			registerData.setConditions(chkConditions.isChecked());
			registerData.setComunications(chkComunicaciones.isChecked());
			registerData.setComunicationsOthers(chkComunicacionesTerceros.isChecked());
			
			if (editFav1.getText() != null && editFav1.getText().length() > 0)
			{
				// Team codes come from the displayed team names, not from the favTeam1 and
				// favTeam2 fields.
				registerData.setFavTeam1(LfpData.getFavTeamCodeByTeamName(this, editFav1.getText().toString()));
			}
			if (editFav2.getText() != null && editFav2.getText().length() > 0)
			{
				registerData.setFavTeam2(LfpData.getFavTeamCodeByTeamName(this, editFav2.getText().toString()));
			}
		}
	}
	
	/**
	 * The request is built and sent in the background, and the outcome is shown on the UI thread.
	 * The facade must be set before execute, because doInBackground reads the register URL from
	 * it.
	 */
	public class AsyncRegister extends AsyncTask<Void, Void, Boolean> 
	{
		 @Override
		protected Boolean doInBackground(Void... params) 
		{
			populateRegisterData();
			
			List<BasicNameValuePair> parameters = getParameters();
			boolean res = false;
			// getParameters returns an empty list when registerData.validate() fails. In that case
			// no request is made and the result is false.
			if (parameters != null && parameters.size() > 0)
			{
				res = Register.register(RegisterActivity.this, facade.getURLRegister(), parameters);
			}
			
			return res;
		}
		
		@Override
		protected void onPostExecute(Boolean result) 
		{
			super.onPostExecute(result);
			
			// Both lists are read from Register's most recent call.
			List<JSONData> errors = Register.getLastErrorsList();
			List<JSONData> success = Register.getLastSuccessList();
			
			if (!result)
			{
				// The first server error description is preferred. Otherwise the first local
				// validation error is shown, or "Register error" when validationErrors returns
				// null or an empty list.
				List<String> descs = Register.getDescriptionList(RegisterActivity.this, errors);
				if (descs != null && descs.size() > 0)
				{
					String error = descs.get(0);
					showMessageDialog(RegisterActivity.this, "LFP", error);
				}
				else
				{
					List<String> validationErrors = validationErrors(RegisterActivity.this.getBaseContext());
					
					String errorMessage = null;
					if (validationErrors != null && validationErrors.size() > 0)
						errorMessage = validationErrors.get(0);
					else errorMessage = "Register error";
					
					if (errorMessage != null)
						showMessageDialog(RegisterActivity.this, "LFP", errorMessage);
				}
			}
			else
			{
				// A true result finishes the screen only if the success list yields at least one
				// description. Otherwise a "Register Error" dialog is shown.
				List<String> descs = Register.getDescriptionList(RegisterActivity.this, success);
				if (descs != null && descs.size() > 0)
				{
					RegisterActivity.this.finish();
					
					// The toast uses CheckLogin.context because this activity has just been
					// finished.
					Toast.makeText(CheckLogin.context, getString(R.string.check_inbox), Toast.LENGTH_SHORT).show();
					
					ManagerAnalytics.sharedManagerAnalytics().reportEvent("Registro", "Nuevo Registro");
				}
				else
				{
					showMessageDialog(RegisterActivity.this, "LFP", "Register Error");
				}
			}
			
			AlertProgressBar.dismiss();
		}
	}
	
	/**
	 * Must run after populateRegisterData. Returns an empty list unless registerData.validate()
	 * passes. The password pair is left out when the password and its repeat differ, and the six
	 * tutor pairs are added only when tutor data is present.
	 */
	protected List<BasicNameValuePair> getParameters() 
	{
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		
		if (registerData.validate())
		{
			params.add(new BasicNameValuePair(PARAM_PAIS, registerData.getCountry()));
			params.add(new BasicNameValuePair(PARAM_BIRTH_DATE, registerData.getBirthdate()));
			params.add(new BasicNameValuePair(PARAM_CP, registerData.getCp()));
			params.add(new BasicNameValuePair(PARAM_EMAIL, registerData.getEmail()));
			params.add(new BasicNameValuePair(PARAM_USERNAME, registerData.getUsername()));
			if (registerData.getPassword().equals(registerData.getRePassword()))
			{
				params.add(new BasicNameValuePair(PARAM_PASSWORD, registerData.getPassword()));
			}
			params.add(new BasicNameValuePair(PARAM_GENDER, registerData.getGender()));
			params.add(new BasicNameValuePair(PARAM_CONDITIONS, registerData.getConditionsStr()));
			params.add(new BasicNameValuePair(PARAM_COMUNICACIONES, registerData.getComunicationsStr()));
			params.add(new BasicNameValuePair(PARAM_COMUNICACIONES_TERCEROS, registerData.getComunicationOthersStr()));
			params.add(new BasicNameValuePair(PARAM_FAVTEAM1, registerData.getFavTeam1()));
			params.add(new BasicNameValuePair(PARAM_FAVTEAM2, registerData.getFavTeam2()));
			
			TutorData tutor = registerData.getTutorData();
			if (tutor != null)
			{
				params.add(new BasicNameValuePair(PARAM_TUTOR_NAME, tutor.getName()));
				params.add(new BasicNameValuePair(PARAM_TUTOR_FIRST_SURNAME, tutor.getFirstSurname()));
				params.add(new BasicNameValuePair(PARAM_TUTOR_SECOND_SURNAME, tutor.getSecondSurname()));
				params.add(new BasicNameValuePair(PARAM_TUTOR_EMAIL, tutor.getEmail()));
				params.add(new BasicNameValuePair(PARAM_TUTOR_DOCTYPE, tutor.getDocumentType()));
				params.add(new BasicNameValuePair(PARAM_TUTOR_DOCUMENT, tutor.getDocument()));
			}
		}
		return params;
	}
	
	/**
	 * Linear scan for an exact, case-sensitive name match, where the first match wins. A name
	 * absent from LfpData.getCountryList yields "-1".
	 */
	private String getCountryCode(String countryName)
	{
		String countryCode = "-1";
		List<CountryData> countries = LfpData.getCountryList(this);
		for (CountryData country : countries)
		{
			if (country.getCountryName().equals(countryName))
			{
				countryCode = country.getCountryCode();
				break;
			}
		}
		return countryCode;
	}
	
	/**
	 * Static so it can be called with any context. The dialog cannot be cancelled, so only its Ok
	 * button closes it.
	 */
	public static void showMessageDialog(Context context, String title, String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title)
			   .setMessage(message)
			   .setCancelable(false)
			   .setNeutralButton("Ok", new DialogInterface.OnClickListener() 
			   		{
			   		   public void onClick(DialogInterface dialog, int id) 
			   		   {
			   			   dialog.dismiss();
			   		   }
			   		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Explains a failed registerData.validate() as messages in a fixed order, and onPostExecute
	 * shows only the first. It returns null when validation passes, or just the code_2 message
	 * when registerData is null. Example: conditions unchecked and email empty gives [code_3,
	 * code_4], so the code_3 text is shown.
	 */
	public List<String> validationErrors(Context context) 
	{
		List<String> errors = new ArrayList<String>();
		
		if (registerData == null)
		{
			errors.add(context.getString(R.string.code_2));
		}
		else if (!registerData.validate())
		{
			if (!registerData.isConditions())
			{
				errors.add(context.getString(R.string.code_3));
			}
			if (!RegisterData.isInitialized(registerData.getCountry()))
			{
				errors.add(context.getString(R.string.code_13));
			}
			if (!RegisterData.isInitialized(registerData.getCp()))
			{
				errors.add(context.getString(R.string.code_17));
			}
			if (!RegisterData.isInitialized(registerData.getEmail()))
			{
				errors.add(context.getString(R.string.code_4));
			}
			if (!RegisterData.isInitialized(registerData.getPassword()))
			{
				errors.add(context.getString(R.string.code_9));
			}
			else if (!RegisterData.isInitialized(registerData.getRePassword()))
			{
				errors.add(context.getString(R.string.register_password_dont_match));
			}
			if (!RegisterData.isInitialized(registerData.getUsername()))
			{
				errors.add(context.getString(R.string.code_6));
			}
			if (!RegisterData.isInitialized(registerData.getBirthdate()))
			{
				errors.add(context.getString(R.string.code_8));
			}
			else if (!RegisterData.isAdult(registerData.getBirthdate(), registerData.getAdultAge()))
			{
				TutorData tutorData = registerData.getTutorData();
				if (tutorData != null)
				{
					if (!RegisterData.isInitialized(tutorData.getName()))
					{
						errors.add(context.getString(R.string.code_23));
					}
					if (!RegisterData.isInitialized(tutorData.getFirstSurname()))
					{
						errors.add(context.getString(R.string.code_24));
					}
					if (!RegisterData.isInitialized(tutorData.getSecondSurname()))
					{
						// The code_2 string is also used for a null registerData and for a missing
						// gender.
						errors.add(context.getString(R.string.code_2));
					}
					if (!RegisterData.isInitialized(tutorData.getDocumentType()))
					{
						errors.add(context.getString(R.string.code_19));
					}
					if (!RegisterData.isInitialized(tutorData.getDocument()))
					{
						errors.add(context.getString(R.string.code_20));
					}
				}
				else
				{
					errors.add(context.getString(R.string.code_23));
				}
			}
			if (!RegisterData.isInitialized(registerData.getFavTeam1()))
			{
				errors.add(context.getString(R.string.code_15));
			}
			if (!RegisterData.isInitialized(registerData.getFavTeam2()))
			{
				errors.add(context.getString(R.string.code_16));
			}
			if (!RegisterData.isInitialized(registerData.getGender()))
			{
				errors.add(context.getString(R.string.code_2));
			} 
		}
		else
		{
			errors = null; 
		}
		return errors;
	}
}
