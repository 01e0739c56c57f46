/*
 * save writes the session's access token and its expiry time under fixed keys in the private
 * preferences file named by KEY. It returns the result of commit, which is true when the write
 * reached storage.
 */
package com.gi.lfp.facebook;

import android.content.Context;
import android.content.SharedPreferences.Editor;

import com.facebook.android.Facebook;

/**
 * Keeps the Facebook session's token and expiry in the app's preferences.
 */
public class SessionStore {

	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-session";

	public static boolean save(Facebook session, Context context) {
		Editor editor = context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit();
		editor.putString(TOKEN, session.getAccessToken());
		editor.putLong(EXPIRES, session.getAccessExpires());
		// commit writes synchronously, which is why its boolean result can be returned.
		return editor.commit();
	}
}
