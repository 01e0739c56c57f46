/*
 * Static helpers read, write and remove single typed values, or read all entries, in a named
 * SharedPreferences file opened in private mode. Every call looks the file up again through the
 * given Context, so callers reach the same store only by passing the same file name, and this
 * class caches nothing. Getters fall back to the DEFAULT_VALUE fields when a key is absent, and
 * setters persist with commit before returning.
 */
package com.gi.twitterlibrary.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferencesGeneric {

	/**
	 * These defaults are read on every getter call, so reassigning one changes the fallback for
	 * all later reads; a missing key and a stored empty string, zero or false look the same to
	 * callers.
	 */
	public static String DEFAULT_VALUE_STRING="";
	public static long DEFAULT_VALUE_LONG=0;
	public static int DEFAULT_VALUE_INT = 0;
	public static boolean DEFAULT_VALUE_BOOLEAN = false;
	
    /**
     * Returns DEFAULT_VALUE_BOOLEAN when the key is absent; SharedPreferences throws
     * ClassCastException if the key holds a value of another type, and the same holds for the
     * other getters.
     */
    public static boolean getPreferenceBoolean(Context context, String nameFilePreference, String namePreference) {
		SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
		
		boolean value = settings.getBoolean(namePreference, DEFAULT_VALUE_BOOLEAN);
		
		return value;
	}
    
    
    public static void setPreferenceBoolean(Context context, String nameFilePreference, String namePreference, boolean value) {
	    SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putBoolean(namePreference, value);
	    // commit writes synchronously on the calling thread, so the value is stored when this
	    // returns; its success flag is ignored here and in the other setters.
	    editor.commit();
    }
    
    
    public static int getPreferenceInt(Context context, String nameFilePreference, String namePreference) {
		SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
		
		int value = settings.getInt(namePreference, DEFAULT_VALUE_INT);
		
		return value;
	}
    
    
    public static void setPreferenceInt(Context context, String nameFilePreference, String namePreference, int value) {
	    SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putInt(namePreference, value);
	    editor.commit();
    }
    
    
    public static void deletePreference(Context context, String nameFilePreference, String namePreference) {
	    SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    // Removing an absent key changes nothing; after removal the getters return the defaults
	    // for that key.
	    editor.remove(namePreference);
	    editor.commit();
    }
    
    
    public static String getPreferenceString(Context context, String nameFilePreference, String namePreference) {
		SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
		
		String value = settings.getString(namePreference, DEFAULT_VALUE_STRING);
		
		return value;
	}
    
    
    public static void setPreferenceString(Context context, String nameFilePreference, String namePreference, String value) {
	    SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString(namePreference, value);
	    editor.commit();
    }
    
    
    public static long getPreferenceLong(Context context, String nameFilePreference, String namePreference) {
		SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
		
		long value = settings.getLong(namePreference, DEFAULT_VALUE_LONG);
		
		return value;
	}
    
    
    public static void setPreferenceLong(Context context, String nameFilePreference, String namePreference, long value) {
	    SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putLong(namePreference, value);
	    editor.commit();
    }
    
    
    
    
    /**
     * The cast is unchecked because getAll is typed Map<String, ?>; values keep their stored boxed
     * types such as Boolean, Integer, Long or String, and a file with no entries yields an empty
     * map.
     */
    @SuppressWarnings("unchecked")
	public static Map<String, Object> getAllPreferences(Context context, String nameFilePreference) {
		SharedPreferences settings = context.getSharedPreferences(nameFilePreference, Context.MODE_PRIVATE);
		Map<String, Object> mapPreferences = (Map<String, Object>) settings.getAll();
			   
	    return mapPreferences;
	}
}
