/*
 * Opens another app from a click, after logging a menu interaction under nameStr: if the package
 * named by urlStore is on the device it views the scheme URI, otherwise it views the url page. The
 * package check runs once per listener and the result is reused on later clicks.
 */
package com.gi.lfp.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.gi.lfp.manager.TrackingManager;

public class LfpListener implements View.OnClickListener {

	private static final String URL_MARKET_BASE = "https://play.google.com/store/apps/details?id=";

	private Context context;
	private String urlStore;
	private String nameStr;
	private PackageManager packageManager;
	private Boolean installed;
	private String url;
	private String scheme;

	/**
	 * installed starts null so the first isInstalled call performs the lookup.
	 */
	public LfpListener(Context context, String urlStore, String url, String scheme, String name) {
		this.context = context;
		this.urlStore = urlStore;
		this.installed = null;
		this.url = url;
		this.scheme = scheme;
		this.nameStr = name;
	}

	@Override
	public void onClick(View v) {
		TrackingManager.INSTANCE.trackInteraccion(context, TrackingManager.Interacciones.menu, nameStr);
		if (isInstalled(context)) {
			//lanzamos la app con el scheme
			Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
			try {
				// A second lookup just before launching; if the package is gone now, the exception
				// skips startActivity and is only logged.
				context.getPackageManager().getPackageInfo(urlStore, 0);
				context.startActivity(launchIntent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			//abrimos el market.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(intent);
		}
	}

	public boolean isInstalled(Context context) {
		if (installed == null) {
			installed = false;
			try {
				packageManager = context.getPackageManager();
				packageManager.getPackageInfo(urlStore, 0);
				installed = true;
			} catch (PackageManager.NameNotFoundException e) {
				installed = false;
			}
		}
		return installed;
	}
}
