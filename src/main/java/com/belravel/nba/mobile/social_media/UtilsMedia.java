/*
 * Static helpers that save and read a timestamp or a string under a key the caller gives, in the
 * app's default shared preferences. With a null activity the setters do nothing and the getters
 * return their defaults.
 */
package com.belravel.nba.mobile.social_media;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UtilsMedia {

    public static void storeTime(Activity a, String param) {

        if (a == null)
            return;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext());
        SharedPreferences.Editor edit = prefs.edit();
        // Stored in whole seconds, so 12,345 ms becomes 12. apply writes to disk asynchronously,
        // but getTime sees the new value at once.
        edit.putLong(param, System.currentTimeMillis() / 1000);
        edit.apply();
    }

    public static Long getTime(Activity a, String param) {
        if (a == null)
            return (long) 0;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext());
        // Returns 0 both for a missing key and for a null activity, so callers cannot tell those
        // cases from a stored zero.
        return prefs.getLong(param, 0);
    }


    public static void storeString(Activity a, String param, String value) {
        if (a == null)
            return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(param, value);
        edit.apply();
    }

    public static String getString(Activity a, String param) {
        if (a == null)
            return "";

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext());
        // A missing key and a null activity both give an empty string.
        return prefs.getString(param, "");
    }
}
