/*
 * Stand-in for Google Tag Manager, which no registry serves here: one data layer a process that
 * keeps what is pushed and sends nothing.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

public class TagManager {

	private static TagManager instance;

	private final DataLayer dataLayer = new DataLayer();

	public static synchronized TagManager getInstance(Context context) {
		if (instance == null) instance = new TagManager();
		return instance;
	}

	public DataLayer getDataLayer() {
		return dataLayer;
	}
}
