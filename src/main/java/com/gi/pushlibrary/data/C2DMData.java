/*
 * The record is built either from arguments or from the private preferences file, and
 * saveToPreferences writes it back. It is also turned into the register POST fields and into the
 * unregister and checking URLs. Subclasses extend it by overriding saveToPreferences and
 * buildRegisterRequestPOSTData and by reading PREFERENCES.
 */
package com.gi.pushlibrary.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * What the push server knows of this device: its ids, locale and model, the push registration id
 * and the app version. It is kept in the push library's preferences and sent to the server
 * (register, unregister, checking).
 */
public class C2DMData {

	/** The push server. */
	public static final String CRM_URL = "http://push.example/crm/";

	/**
	 * This field is protected so that C2DMDataTokens can keep its tokens in the same file.
	 */
	protected static final String PREFERENCES = "c2dm_data";

	protected NotificationData notificationData;
	protected String uid;
	protected String timeZoneId;
	protected String isoCode;
	protected String firmware;
	protected String model;
	protected String registrationId;
	protected String versionId;
	protected String senderEmail;
	protected String senderID;
	protected boolean pushEnabled;
	/**
	 * It is set only by the Context constructor and by saveToPreferences, so an instance built
	 * from arguments reports false until it is saved.
	 */
	private boolean inPreferences;

	public C2DMData(NotificationData notificationData, String uid, String timeZoneId, String isoCode, String firmware, String model,
			String registrationId, String versionId, String senderEmail, String senderID, boolean pushEnabled) {
		this.notificationData = notificationData;
		this.uid = uid;
		this.timeZoneId = timeZoneId;
		this.isoCode = isoCode;
		this.firmware = firmware;
		this.model = model;
		this.registrationId = registrationId;
		this.versionId = versionId;
		this.senderEmail = senderEmail;
		this.senderID = senderID;
		this.pushEnabled = pushEnabled;
	}

	/** The data saved in the preferences, if any (existsInPreferences tells). */
	public C2DMData(Context context) {
		SharedPreferences p = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// Existence depends only on the uid key, so a file that holds other keys but no uid counts
		// as absent.
		inPreferences = p.contains("uid");
		uid = p.getString("uid", null);
		timeZoneId = p.getString("timeZoneId", null);
		isoCode = p.getString("isoCode", null);
		firmware = p.getString("firmware", null);
		model = p.getString("model", null);
		registrationId = p.getString("registrationId", null);
		versionId = p.getString("versionId", null);
		senderEmail = p.getString("senderEmail", null);
		senderID = p.getString("senderID", null);
		// Push counts as enabled when nothing is stored.
		pushEnabled = p.getBoolean("pushEnabled", true);
		// Notification settings are not read from this file, and NotificationData's constructor
		// reads nothing, so this instance keeps its defaults.
		notificationData = new NotificationData(context);
	}

	public boolean existsInPreferences() {
		return inPreferences;
	}

	public void saveToPreferences(Context context) {
		// notificationData is not written here. commit writes synchronously, and a null string
		// passed to putString removes its key.
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString("uid", uid)
				.putString("timeZoneId", timeZoneId)
				.putString("isoCode", isoCode)
				.putString("firmware", firmware)
				.putString("model", model)
				.putString("registrationId", registrationId)
				.putString("versionId", versionId)
				.putString("senderEmail", senderEmail)
				.putString("senderID", senderID)
				.putBoolean("pushEnabled", pushEnabled)
				.commit();
		inPreferences = true;
	}

	public String buildRegisterRequestURL(Context context) {
		return CRM_URL + "register";
	}

	/**
	 * Builds the fields in a fixed order, with push_enabled sent as "1" or "0". It returns a new
	 * mutable list that subclasses append to.
	 */
	public List<BasicNameValuePair> buildRegisterRequestPOSTData(Context context) {
		List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
		data.add(new BasicNameValuePair("uid", uid));
		data.add(new BasicNameValuePair("registration_id", registrationId));
		data.add(new BasicNameValuePair("time_zone", timeZoneId));
		data.add(new BasicNameValuePair("iso_code", isoCode));
		data.add(new BasicNameValuePair("firmware", firmware));
		data.add(new BasicNameValuePair("model", model));
		data.add(new BasicNameValuePair("version", versionId));
		data.add(new BasicNameValuePair("push_enabled", pushEnabled ? "1" : "0"));
		return data;
	}

	public String buildUnregisterRequestURL() {
		// Uri.encode escapes the uid for use as a query value; for example, "a b" becomes "a%20b".
		return CRM_URL + "unregister?uid=" + Uri.encode(uid);
	}

	public String buildCheckingRequestURL() {
		// The two values are encoded separately and joined with '&', so an '&' inside the version
		// cannot split the query.
		return CRM_URL + "checking?uid=" + Uri.encode(uid) + "&version=" + Uri.encode(versionId);
	}

	public NotificationData getNotificationData() {
		return notificationData;
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	public String getSenderID() {
		return senderID;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public void setPushEnabled(boolean pushEnabled) {
		this.pushEnabled = pushEnabled;
	}
}
