package com.gi.lfp.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Keeps each font of the assets once: Typeface.createFromAsset reads the file only on the first
 * request of a path. A font that can't be read gives null (the view keeps its font).
 */
public class Typefaces {

	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface get(Context context, String assetPath) {
		synchronized (cache) {
			if (!cache.containsKey(assetPath)) {
				try {
					cache.put(assetPath, Typeface.createFromAsset(context.getAssets(), assetPath));
				} catch (Exception e) {
					return null;
				}
			}
			return cache.get(assetPath);
		}
	}
}
