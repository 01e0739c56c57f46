/*
 * Thin wrapper over android.util.Log with one switch per level; each method logs only when its
 * level's flag is true. There are three overload shapes: tag and message; tag, message and
 * throwable; and a class name plus a tag joined into the message.
 */
package com.gi.lfp.util;

import android.util.Log;

public class LogUtility {

	/**
	 * These are compile-time constants, so setting one to false lets the compiler drop the guarded
	 * calls for that level.
	 */
	public static final boolean SHOW_VERBOSE = true;
	public static final boolean SHOW_DEBUG = true;
	public static final boolean SHOW_ERROR = true;
	public static final boolean SHOW_INFO = true;
	public static final boolean SHOW_WARN = true;
	

	public static void i(String tag, String str){
		if(LogUtility.SHOW_INFO)
			Log.i(tag, str);
	}
	
	public static void v(String tag, String str){
		if(LogUtility.SHOW_VERBOSE)
			Log.v(tag, str);
	}
	
	public static void d(String tag, String str){
		if(LogUtility.SHOW_DEBUG)
			Log.d(tag, str);
	}
	
	public static void e(String tag, String str){
		if(LogUtility.SHOW_ERROR)
			Log.e(tag, str);
	}
	
	public static void w(String tag, String str){
		if(LogUtility.SHOW_WARN)
			Log.w(tag, str);
	}
	
	public static void i(String tag, String str, Throwable tr){
		if(LogUtility.SHOW_INFO)
			Log.i(tag, str, tr);
	}
	
	public static void v(String tag, String str, Throwable tr){
		if(LogUtility.SHOW_VERBOSE)
			Log.v(tag, str, tr);
	}
	
	public static void d(String tag, String str, Throwable tr){
		if(LogUtility.SHOW_DEBUG)
			Log.d(tag, str, tr);
	}
	
	public static void e(String tag, String str, Throwable tr){
		if(LogUtility.SHOW_ERROR)
			Log.e(tag, str, tr);
	}
	
	public static void w(String tag, String str, Throwable tr){
		if(LogUtility.SHOW_WARN)
			Log.w(tag, str, tr);
	}
	/**
	 * Logs under cls with the tag and text joined by a hyphen; for example, i("Login", "parse",
	 * "ok") writes parse-ok under the tag Login.
	 */
	public static void i(String cls, String tag, String str){
		if(LogUtility.SHOW_INFO)
			Log.i(cls, tag+"-"+str);
	}
	
	public static void v(String cls, String tag, String str){
		if(LogUtility.SHOW_VERBOSE)
			Log.v(cls, tag+"-"+str);
	}
	
	public static void d(String cls, String tag, String str){
		if(LogUtility.SHOW_DEBUG)
			Log.d(cls, tag+"-"+str);
	}
	
	public static void e(String cls, String tag, String str){
		if(LogUtility.SHOW_ERROR)
			Log.e(cls, tag+"-"+str);
	}
	
	public static void w(String cls, String tag, String str){
		if(LogUtility.SHOW_WARN)
			Log.w(cls, tag+"-"+str);
	}
}
