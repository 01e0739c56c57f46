/*
 * Holds the library's log tag and a shared static Android Context.
 */
package com.gi.webservicelibrary;

import android.content.Context;

public class WebService {

	public static final String TAG = "WebService";

	public static Context context;

}
