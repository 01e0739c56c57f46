/*
 * Static holder for a fixed temporary file path and a shared drawable map, which stays null until
 * assigned.
 */
package com.gi.twitterlibrary.data;

import android.graphics.drawable.Drawable;

import java.util.Map;

public class TwitterData {

    // Path temporal para guardar los archivos
    private final static String TEMP_PATH = "/sdcard/temp/";
    public static Map<String, Drawable> drawableCache;

    public static String getTempPath() {
        return TEMP_PATH;
    }
}
