/*
 * Singleton that manages push registration. It holds device registration data (C2DMData, or
 * C2DMDataTokens with a token list), registers the device with Google C2DM and with a CRM server
 * over HTTPS, and saves the data to preferences after a successful CRM registration or a push
 * toggle. init has to run first to store the sender values and build or refresh the data. The
 * other methods build data from the context through initizalizeC2dmData when none is held. CRM
 * responses are JSON, reduced by validateResponse to a success value or the first error
 * description.
 */
package com.gi.pushlibrary;

import android.content.Context;
import android.os.Build;
import com.gi.pushlibrary.R;

import com.gi.lfp.util.LogUtility;
import com.gi.genericlibrary.net.HttpsManager;
import com.gi.genericlibrary.parser.csv.CsvColumn;
import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.parser.RegisterJSONParser;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;
import com.gi.genericlibrary.system.SystemInfo;
import com.gi.genericlibrary.system.exception.RegisterCRMException;
import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;
import com.gi.pushlibrary.c2dm.C2DMessaging;
import com.gi.pushlibrary.data.C2DMData;
import com.gi.pushlibrary.data.C2DMDataTokens;
import com.gi.lfp.data.JSONData;
import com.gi.pushlibrary.data.NotificationData;
import com.gi.pushlibrary.data.Token;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

public class C2DMManager {
	
	private static final String tag = C2DMManager.class.getSimpleName();
	
	public static final String REGISTER_SUCCESS = "register_success";
	public static final String REGISTER_FAILURE = "register_failure";
	
	private static C2DMManager c2DMManager = null;

	private C2DMData c2dmData;
	
	public static String senderID;
	public static String senderMail;
	
	private Boolean hasTokens;

	public static final String SECTION_TO_OPEN = "section";
	private static final String DEFAULT_REGISTRATION_ID = "";
	private static final String DEFAULT_TIME_ZONE_ID = "999"; 
																
	
	/**
	 * Creates the single instance on first call and returns that same instance afterwards.
	 */
	public static C2DMManager shareC2DMManager() {
		if (c2DMManager == null) {
			c2DMManager = new C2DMManager();
		}
		return c2DMManager;
	}

	/**
	 * New data is built only when none is stored in preferences; otherwise the stored data is kept
	 * and only its version id and notification settings are brought up to date. The sender values
	 * are static, so the latest init overwrites them for every caller.
	 */
	public void init(	final Context context, final NotificationData notificationData, final String senderEmail, 
						final String senderID, final String versionId, final Boolean hasToken
						) throws SecureIdNotFoundException {	
					
		this.hasTokens = hasToken; 
		C2DMManager.senderMail = senderEmail;
		C2DMManager.senderID = senderID;
		
		initizalizeC2dmData(context);

		if(c2dmData == null || !c2dmData.existsInPreferences()){
			try { 
				String uid = SystemInfo.getDeviceId(context);
				String timeZoneId = getTimeZoneId(context);
				String isoCode = SystemInfo.getLanguagePhone().toLowerCase();
				String firmware = getFirmware();
				String model = getModel();
				
				if(hasTokens){
					c2dmData = new C2DMDataTokens(	notificationData, uid, timeZoneId, isoCode, firmware, model, DEFAULT_REGISTRATION_ID, 
												versionId, senderEmail, senderID, new ArrayList<Token>(), true, hasToken);					
				}else{
					c2dmData = new C2DMData(	notificationData, uid, timeZoneId, isoCode, firmware, model, DEFAULT_REGISTRATION_ID, 
												versionId, senderEmail, senderID, true);
				}
			}
			catch(SecureIdNotFoundException nie) {
				LogUtility.e(tag, "Can't obtain UID\n" + nie.getStackTrace());
				throw nie;
			}
		}
		
		// The version is replaced only when both old and new ids are non-null and differ ignoring
		// case.
		if(c2dmData != null && c2dmData.getVersionId() != null && versionId != null && !versionId.equalsIgnoreCase(c2dmData.getVersionId())) {
			c2dmData.setVersionId(versionId);
		}
		
		// Differing notification settings go through update on the held NotificationData instead
		// of replacing that object.
		if(c2dmData != null && !c2dmData.getNotificationData().equals(notificationData)){
			c2dmData.getNotificationData().update(context, notificationData);
		}	
	} 

	public void registerInGoogleC2DM(Context context){
		C2DMessaging.register(context, c2dmData.getSenderID());
	}

	public void unregisterInGoogleC2DM(Context context){
		C2DMessaging.unregister(context);
	}
	
	public boolean registerInGeneraCRM(Context context) throws RegisterCRMException{
		return registerInGeneraCRM(context, null);		
	}
	
	/**
	 * With no registration id of length above zero, it returns false without any request.
	 * Otherwise it POSTs the data. A null entity or an unreadable body throws
	 * RegisterCRMException(REGISTER_FAILURE). A validated success saves the data and returns true,
	 * and any other message is thrown as the exception message.
	 */
	public boolean registerInGeneraCRM(Context context, String registrationId) throws RegisterCRMException{
		boolean result = false;
		if(c2dmData == null){
			initizalizeC2dmData(context);
		}
		
		if(registrationId != null)
			c2dmData.setRegistrationId(registrationId);
		if(c2dmData.getRegistrationId() != null && c2dmData.getRegistrationId().length()>0) {
			
			HttpEntity response = HttpsManager.requestPost(	context, c2dmData.buildRegisterRequestURL(context), c2dmData.buildRegisterRequestPOSTData(context));
			if (response == null) {
				throw new RegisterCRMException(REGISTER_FAILURE);
			}
			
			String resp = null;
			try {
				// Read errors are only logged; resp stays null and the check below turns that into
				// a REGISTER_FAILURE exception.
				resp = EntityUtils.toString(response);
			}
			catch(ParseException pe) {
				LogUtility.e(tag, "Can't parse the response\n" + pe.getStackTrace());
			}
			catch(IOException ioe) {
				LogUtility.e(tag, "Can't read the response\n" + ioe.getStackTrace());
			}
			catch(NullPointerException npe) {
				LogUtility.e(tag, "Response is null\n" + npe.getStackTrace());
			}
			
			if (resp == null) {
				throw new RegisterCRMException(REGISTER_FAILURE);
			}
			
			LogUtility.d("RESPONSE", "RESPONSE: " + resp);
						
			String responseMessage = C2DMManager.validateResponse(resp);
						
			if (responseMessage != null && responseMessage.equalsIgnoreCase(REGISTER_SUCCESS)) {
				result = true;
				c2dmData.saveToPreferences(context);
			} else {
				throw new RegisterCRMException(responseMessage);
			}
		}
				
		return result;
	}
	
	/**
	 * Returns the raw response body, or null when there is no response or it can't be read; unlike
	 * registration, nothing is validated or saved.
	 */
	public String unregisterInGeneraCRM(Context context) {
		String resp = null;

		if(c2dmData == null){
			initizalizeC2dmData(context);
		}

		HttpEntity response = HttpsManager.requestGet(context, c2dmData.buildUnregisterRequestURL());
		if (response != null) {
			try {
				resp = EntityUtils.toString(response);
			}catch(ParseException pe) {
				LogUtility.e(tag, "Can't parse the response\n" + pe.getStackTrace());
				
			}
			catch(IOException ioe) {
				LogUtility.e(tag, "Can't read the response\n" + ioe.getStackTrace());
				
			}
			catch(NullPointerException npe) {
				LogUtility.e(tag, "Response is null\n" + npe.getStackTrace());
				
			}
		}

		return resp;
	}
	
	public void checkingInGeneraCRM(Context context){
		if(c2dmData == null){
			initizalizeC2dmData(context);
		}

		// The check-in response is not read.
		HttpsManager.requestGet(context, c2dmData.buildCheckingRequestURL());
	}
	
	public Boolean isRegisterInC2DM(Context context){
		Boolean isRegisterInC2DM = false;
		if(c2dmData == null)
			initizalizeC2dmData(context);
		
		if(c2dmData != null && c2dmData.getRegistrationId() != null && !c2dmData.getRegistrationId().equals(PreferencesGeneric.DEFAULT_VALUE_STRING)
				&& c2dmData.getSenderID() != null && !c2dmData.getSenderID().equals(PreferencesGeneric.DEFAULT_VALUE_STRING)){
			isRegisterInC2DM = true;
		}
		
		return isRegisterInC2DM;
	}

	/**
	 * Returns null, not an empty list, when the held data is a plain C2DMData.
	 */
	public List<Token> getListTokens(){
		List<Token> listTokens = null;
		
		if(c2dmData instanceof C2DMDataTokens){
			listTokens = ((C2DMDataTokens)c2dmData).getListTokens();
		}
		
		return listTokens;
	}

	public void setListTokens(Context context, final List<Token> listTokens) {
		// Plain C2DMData ignores this, and the list is not saved to preferences here.
		if(c2dmData instanceof C2DMDataTokens){
			((C2DMDataTokens)c2dmData).setListTokens(listTokens);
		}
	}	
	
	/**
	 * Each toggle saves the whole record to preferences right away.
	 */
	public void enablePush(Context context){
		if(c2dmData == null)
			initizalizeC2dmData(context);
		c2dmData.setPushEnabled(true);
		c2dmData.saveToPreferences(context);
	}

	public void disablePush(Context context){
		if(c2dmData == null)
			initizalizeC2dmData(context);
		c2dmData.setPushEnabled(false);
		c2dmData.saveToPreferences(context);
	}

	/**
	 * Returns the first error description when the parser reports errors, and REGISTER_SUCCESS
	 * when there are success entries and no errors. It returns REGISTER_FAILURE for null, empty or
	 * unparseable input, or when both lists are empty. For example, one error "x" alongside
	 * successes yields "x".
	 */
	public static String validateResponse(final String response) {

		String result = REGISTER_FAILURE;
		
		try{
			if (response != null && response.length() > 0) {
				final RegisterJSONParser parser = new RegisterJSONParser(response);
				parser.parse(); 
				
				final List<JSONData> errors = parser.getErrorsList();
				final List<JSONData> success = parser.getSuccessList();
				
				if(errors != null && errors.size() > 0){
					result = errors.get(0).getDescription();					
				}else if(success != null && success.size() > 0){
					result = REGISTER_SUCCESS;
				}else{
					result = REGISTER_FAILURE;
				}
			}			
		}catch(Exception e){
				e.printStackTrace();
		}
		
		return result;
	}

	//PRIVATE METHODS	
		
	private void initizalizeC2dmData(Context context) {
		// Data is built from the context only here, always as C2DMDataTokens, when no data is held
		// or init has not yet set hasTokens.
		if(c2dmData == null || hasTokens == null)
		{		
			c2dmData = new C2DMDataTokens(context);
		}
	}

	private String getModel() {
		return Build.MANUFACTURER + ":" + Build.MODEL;
	}

	private String getFirmware() {
		return Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT;
	}
	
	/**
	 * Built on the first lookup and shared by all instances afterwards.
	 */
	private static Map<String,String> mapZones = null;

	private String getTimeZoneId(Context context){
		if (mapZones== null)
		{
			mapZones = new HashMap<String, String>();

			CsvReader parser;
			try {
				//RESOURCE -> Para el parseo del CSV con las zonas horarias.
				final InputStream is = context.getApplicationContext().getResources().openRawResource(R.raw.time_zones);
				parser = new CsvReader(is, ",");
				
				// Each CSV cell gets the next id in reading order, counting across rows from 1:
				// rows "A,B" and "C" map A to 1, B to 2 and C to 3. A repeated zone name keeps its
				// later id.
				Integer timeZoneIndex = 1;
				
				List<CsvRow> rows = parser.getListCsvRows();
				
				for (CsvRow row : rows) {
					List<CsvColumn> columns = row.getListColumns();
					for (CsvColumn column : columns) {
						mapZones.put(column.getValue(), timeZoneIndex.toString());
						timeZoneIndex = timeZoneIndex+1;
					}
				}
			} catch (IOException e) {
				// After a failure the map stays non-null, possibly partly filled, so it is not
				// read again and unmatched zones fall back to DEFAULT_TIME_ZONE_ID.
				e.printStackTrace();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		
		String timeZoneId;
		final String thisTimeZone   =  SystemInfo.getNameTimeZone();
		
		// A zone name missing from the resource gets DEFAULT_TIME_ZONE_ID.
		if (mapZones.containsKey(thisTimeZone))
			timeZoneId = mapZones.get(thisTimeZone);
		else 
			timeZoneId = DEFAULT_TIME_ZONE_ID;
		
		return timeZoneId;
	}

	public C2DMData getC2dmData(Context context) {
		if(c2dmData == null){
			initizalizeC2dmData(context);
		}

		return c2dmData;
	}
	
}
