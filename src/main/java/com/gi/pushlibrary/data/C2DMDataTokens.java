/*
 * Tokens are read from and written to a "tokens" preference as id=file pairs joined by ';'. When
 * hasTokens is set, their ids go out comma-joined in the register request.
 */
package com.gi.pushlibrary.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Push data that also names what the device follows (a token a team); the tokens go to the
 * server with the registration and are kept with the rest.
 */
public class C2DMDataTokens extends C2DMData {

	private List<Token> listTokens;
	private boolean hasTokens;

	public C2DMDataTokens(NotificationData notificationData, String uid, String timeZoneId, String isoCode, String firmware, String model,
			String registrationId, String versionId, String senderEmail, String senderID, List<Token> listTokens, boolean pushEnabled,
			Boolean hasTokens) {
		super(notificationData, uid, timeZoneId, isoCode, firmware, model, registrationId, versionId, senderEmail, senderID, pushEnabled);
		this.listTokens = listTokens;
		// A null Boolean counts as false.
		this.hasTokens = Boolean.TRUE.equals(hasTokens);
	}

	public C2DMDataTokens(Context context) {
		super(context);
		listTokens = new ArrayList<Token>();
		SharedPreferences p = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// An absent key gives "", which splits into one empty entry that the check below skips.
		// For example, "12=a;7=b" gives the tokens (12, a) and (7, b).
		for (String entry : p.getString("tokens", "").split(";")) {
			int i = entry.indexOf('=');
			// i > 0 skips entries that have no '=' or an empty id. Only the first '=' splits the
			// entry, so a file name may contain '='.
			if (i > 0) listTokens.add(new Token(entry.substring(0, i), entry.substring(i + 1)));
		}
		// Tokens loaded from preferences are always sent with the registration.
		hasTokens = true;
	}

	@Override
	public void saveToPreferences(Context context) {
		super.saveToPreferences(context);
		// An id that contains ';' or '=', or a file name that contains ';', would not parse back
		// into the same token.
		StringBuilder tokens = new StringBuilder();
		for (Token token : listTokens) {
			if (tokens.length() > 0) tokens.append(';');
			tokens.append(token.getId()).append('=').append(token.getNameFilePreference());
		}
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("tokens", tokens.toString()).commit();
	}

	@Override
	public List<BasicNameValuePair> buildRegisterRequestPOSTData(Context context) {
		List<BasicNameValuePair> data = super.buildRegisterRequestPOSTData(context);
		if (hasTokens) {
			StringBuilder ids = new StringBuilder();
			for (Token token : listTokens) {
				if (ids.length() > 0) ids.append(',');
				ids.append(token.getId());
			}
			// With an empty list the field is still sent, as an empty string.
			data.add(new BasicNameValuePair("tokens", ids.toString()));
		}
		return data;
	}

	public List<Token> getListTokens() {
		return listTokens;
	}

	public void setListTokens(List<Token> listTokens) {
		this.listTokens = listTokens;
	}
}
