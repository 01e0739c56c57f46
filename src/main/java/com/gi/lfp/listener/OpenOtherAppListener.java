/*
 * Launches the app whose package is urlStore, or opens its store page when it is missing,
 * optionally logging a menu interaction tagged with tagManager first. The installed check is
 * cached after the first click and also stores the PackageManager used to build the launch intent.
 */
package com.gi.lfp.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.gi.lfp.manager.TrackingManager;

public class OpenOtherAppListener implements View.OnClickListener {

	private static final String URL_MARKET_BASE = "https://play.google.com/store/apps/details?id=";

	private Context context;
	private String urlStore;
	private PackageManager packageManager;
	private Boolean installed;
	private String tagManager;

	public OpenOtherAppListener(Context context, String urlStore) {
		this.context = context;
		this.urlStore = urlStore;
		this.installed = null;
	}

	public OpenOtherAppListener(Context context, String urlStore, String tagManager) {
		this(context, urlStore);
		this.tagManager = tagManager;
	}

	@Override
	public void onClick(View v) {
		if (tagManager != null) {
			TrackingManager.INSTANCE.trackInteraccion(context, TrackingManager.Interacciones.menu, tagManager);
		}

		if (isInstalled(context)) {
			//lanzamos la app.
			Intent launchIntent = packageManager.getLaunchIntentForPackage(urlStore);
			try {
				context.startActivity(launchIntent);
				// After handing off to the other app, this app's process is terminated with status
				// 1; if startActivity throws, the exit is skipped.
				System.exit(1);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			//abrimos el market.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_MARKET_BASE + urlStore));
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
