/*
 * Static lookups of the device's Android secure id, its default language code and its default time
 * zone id.
 */
package com.gi.genericlibrary.system;

import android.content.Context;
import android.provider.Settings;

import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device facts the push registration sends: its secure id, language and time zone.
 */
public class SystemInfo {

	public static String getDeviceId(Context context) throws SecureIdNotFoundException {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A missing or empty id is thrown as an error rather than returned.
		if (id == null || id.length() == 0) {
			throw new SecureIdNotFoundException("no secure id");
		}
		return id;
	}

	public static String getLanguagePhone() {
		// Returns the language code alone, such as "en", without a country part.
		return Locale.getDefault().getLanguage();
	}

	public static String getNameTimeZone() {
		// Returns a zone id such as "Europe/Madrid", not an offset.
		return TimeZone.getDefault().getID();
	}
}
