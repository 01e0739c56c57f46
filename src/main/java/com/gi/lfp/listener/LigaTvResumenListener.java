/*
 * Plays a match summary video through a fixed external package. It logs the interaction, builds an
 * explicit video intent, wraps it as an extra inside an explicit advert intent that also carries
 * the match and team ids, and starts the advert activity. On every click it probes whether that
 * package is present and enabled by resolving a marker activity; if not, the store page for
 * urlStore opens instead.
 */
package com.gi.lfp.listener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.gi.lfp.data.Match;
import com.gi.lfp.manager.TrackingManager;

public class LigaTvResumenListener implements View.OnClickListener {

	private static final String URL_MARKET_BASE = "https://play.google.com/store/apps/details?id=";

	private Context context;
	private String urlStore;
	private PackageManager packageManager;
	private Boolean installed;
	private Match match;

	public LigaTvResumenListener(Context context, String urlStore, Match match) {
		this.context = context;
		this.urlStore = urlStore;
		this.installed = null;
		this.match = match;
	}

	@Override
	public void onClick(View v) {

		TrackingManager.INSTANCE.trackInteraccion(context, TrackingManager.Interacciones.partidoResumen);

		final Intent videoIntent = new Intent();
		videoIntent.setComponent(new ComponentName("es.zenvivex.laligatv", "es.zenvivex.laligatv.ShowYoutubeVideoActivity"));
		videoIntent.putExtra("es.zenvivex.laligatv.VIDEO_ID", match.getCodigo_video());
		videoIntent.putExtra("es.zenvivex.laligatv.IS_CALLED_FROM_OUTSIDE", "true");
		// Title with full team names and score, e.g. "A - B (2-1)".
		videoIntent.putExtra("es.zenvivex.laligatv.VIDEO_TITLE", match.getLocal_team_fullname() + " - "
				+ match.getAway_team_fullname() + " (" + match.getLocal_score()
				+ "-" + match.getAway_score() + ")");
		videoIntent.setFlags(videoIntent.getFlags());

		final Intent intent = new Intent();
		intent.setComponent(new ComponentName("es.zenvivex.laligatv", "es.zenvivex.laligatv.ShowAdvertActivity"));
		// The video intent travels inside this one as a Parcelable extra under the key "intent";
		// only the advert activity is started here.
		intent.putExtra("intent", videoIntent);
		intent.putExtra("es.zenvivex.laligatv.MATCH_ID", match.getId_partido());
		intent.putExtra("es.zenvivex.laligatv.LOCAL_ID", match.getId_local_team());
		intent.putExtra("es.zenvivex.laligatv.VISITANTE_ID", match.getId_away_team());
		// NO_HISTORY keeps the advert activity out of the back stack once the user leaves it.
		intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);

		final Intent checkIntent = new Intent();
		checkIntent.setComponent(new ComponentName("es.zenvivex.laligatv", "es.zenvivex.laligatv.DummyActivityV1"));
		// Resolving an explicit component returns an empty list when the package or that activity
		// is missing or disabled, which sends the click to the store instead.
		boolean isPluginInstalledAndEnabled = (!context.getPackageManager().queryIntentActivities(checkIntent, PackageManager.GET_INTENT_FILTERS).isEmpty());

		if (isPluginInstalledAndEnabled) {
			context.startActivity(intent);
		} else {
			//abrimos el Market
			Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_MARKET_BASE + urlStore));
			context.startActivity(intent2);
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
