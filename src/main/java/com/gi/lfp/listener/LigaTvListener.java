/*
 * Starts video playback for a match in the app whose package is urlStore, or opens that package's
 * store page when it is not installed. The constructor builds both extras from the Match up front,
 * and the installed check is cached after the first click.
 */
package com.gi.lfp.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.gi.lfp.data.Match;

public class LigaTvListener implements View.OnClickListener {

	private static final String URL_MARKET_BASE = "https://play.google.com/store/apps/details?id=";

	private Context context;
	private String urlStore;
	private PackageManager packageManager;
	private Boolean installed;
	private String valueExtra1;
	private String valueExtra2;

	public LigaTvListener(Context context, String urlStore, Match match) {
		this.context = context;
		this.urlStore = urlStore;
		this.installed = null;
		// Title extra, e.g. round 5 between A and B gives "Jornada 5 A - B".
		this.valueExtra1 = "Jornada " + match.getNumero_jornada() + " "
					+ match.getLocal_team() + " - " + match.getAway_team();

		this.valueExtra2 = match.getId_partido();
	}

	@Override
	public void onClick(View v) {

		if (isInstalled(context)) {
			//lanzamos la actividad de livetv
			Intent launchIntent = new Intent();
			// Implicit intent whose action and extra keys are all prefixed with the package name,
			// so only an activity whose intent filter declares that action can receive it; if none
			// resolves, startActivity throws and the click only logs it.
			launchIntent.setAction(urlStore + ".PLAY_VIDEO");
			launchIntent.putExtra(urlStore + ".VIDEO_TITLE", valueExtra1);
			launchIntent.putExtra(urlStore + ".MATCH_ID", valueExtra2);

			try {
				context.startActivity(launchIntent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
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
