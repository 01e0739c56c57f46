/*
 * Counts screen visits in the "google_in_app_review" shared preferences and, once enough
 * qualifying visits have built up, asks the Play in-app review API for a review flow. app_launched
 * reads and updates the counter and flags, then calls launchInAppReview. That method requests a
 * ReviewInfo asynchronously, commits the editor it was handed inside the callback, and passes a
 * successful result to launchReviewFlow. showRateDialog is a separate custom rating dialog that
 * sends the user to email or the Play Store and writes flags, including "dontshowagain", to the
 * editor it receives. The tracking helpers post analytics events on named RxBus instances only
 * when the matching tracking manager reports it is initialized.
 */
package com.belravel.nba.mobile.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;

import es.zenvivex.gi.main.R;

/**
 * This is a simple class that can be called every time a screen is loaded. It
 * will increment the count. After a specific number of times, it will display
 * to ask the user to leave a rating in the Google Play Store.
 */
public class AppRaterPopUp {

	/**
	 * Length of the window, counted from the stored date_firstfavTeamLaunch, during which
	 * principal-screen visits keep requesting a review; 7*24*60*60*1000 = 604,800,000 ms, which
	 * still fits in an int.
	 */
	private static final int DAYS_UNTIL_PROMPT = 7;
	/**
	 * Number of counted visits needed before the first review request.
	 */
	private static final int APP_LAUNCHES_UNTIL_PROMPT = 5;

	private static final int LAUNCHES_UNTIL_PROMPT_TEAM = 4;
	private static final int LAUNCHES_UNTIL_PROMPT_GAME = 10;
	private static final int LAUNCHES_UNTIL_PROMPT_FAV_TEAM = 7;


	/**
	 * Only non-principal visits increment the counter, and it stops growing once
	 * applaunchcondition is set. For example, the fifth non-principal visit reaches count 5, sets
	 * applaunchcondition and requests a review. The next principal visit sets favteamfirstlaunch
	 * and requests again. Later principal visits request only inside the seven-day window.
	 */
	public static void app_launched(Activity mContext, boolean isPrincipalScreen){
		// Read preferences to see if the user has elected not to view the prompt again, and if not what the counter is
		SharedPreferences prefs = mContext.getSharedPreferences("google_in_app_review", Context.MODE_PRIVATE);
		// Returning here happens before any write, so the counter and flags freeze once the
		// dialog's submit button has stored this flag.
		if(prefs.getBoolean("dontshowagain", false)){
			return;
		}
		// Increment launch counter
		SharedPreferences.Editor editor = prefs.edit();
		// Stays 0 until the launchInAppReview callback has stored a timestamp.
		Long date_firstfavTeamLaunch = prefs.getLong("date_firstfavTeamLaunch", 0);

		long launch_count = 0;
		boolean appLaunchCondition = prefs.getBoolean("applaunchcondition", false);
		boolean favteamfirstlaunch = prefs.getBoolean("favteamfirstlaunch", false);

		// A principal-screen visit, or any visit after the first prompt, rewrites the stored count
		// unchanged.
		if (appLaunchCondition || isPrincipalScreen){
			launch_count = prefs.getLong("app_launch_count", 0);
		} else {
			launch_count = prefs.getLong("app_launch_count", 0) + 1;
		}
		editor.putLong("app_launch_count", launch_count);

		Log.d("APP_RATER", "app_launched() called at launch: launch count = [" + launch_count
				+ "], app launch condition: [" + appLaunchCondition + "], fav team launch: [" + favteamfirstlaunch + "]");

		if (launch_count >= APP_LAUNCHES_UNTIL_PROMPT) {
			if (!appLaunchCondition) {
				editor.putBoolean("applaunchcondition", true);
				launchInAppReview(mContext, editor, true);
			} else if (isPrincipalScreen) {
				if (!favteamfirstlaunch) {
					editor.putBoolean("favteamfirstlaunch", true);
					launchInAppReview(mContext, editor, true);
				} else {
					// If the date is still 0, the limit is 604,800,000 ms after the epoch, far
					// below the current time, so no request is made.
					if (System.currentTimeMillis() < date_firstfavTeamLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
						launchInAppReview(mContext, editor, true);
					}
				}
			}
		}

		// apply writes asynchronously. The callback in launchInAppReview commits this same editor
		// again later, adding the timestamp.
		editor.apply();

		Log.d("APP_RATER", "app_launched() called with: launch count = [" + launch_count
				+ "], app launch condition: [" + appLaunchCondition + "], fav team launch: [" + favteamfirstlaunch + "]");
	}

	/**
	 * The editor is shared with the caller, so everything the caller queued is committed again
	 * together with the timestamp when the request completes.
	 */
	public static void launchInAppReview(Activity mContext, SharedPreferences.Editor editor, boolean isFavTeamPopUp){

		ReviewManager manager = ReviewManagerFactory.create(mContext);
		Task<ReviewInfo> request = manager.requestReviewFlow();
		request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
			@Override
			public void onComplete(Task<ReviewInfo> task) {
				if (isFavTeamPopUp){
					// Every call in this file passes true, so each completed request restamps the
					// date and restarts the seven-day window checked in app_launched.
					editor.putLong("date_firstfavTeamLaunch", System.currentTimeMillis());
				}
				// Commits even when the request failed, so the date is stored whether or not a
				// flow is shown.
				editor.commit();
				if (task.isSuccessful()) {
					launchReviewFlow(task.getResult(), manager, mContext);
				}
			}
		});

	}

	/**
	 * The Task returned by launchReviewFlow is not observed, so completion or failure of the flow
	 * is not reported here.
	 */
	public static void launchReviewFlow(ReviewInfo reviewInfo, ReviewManager manager, Activity context){
		Log.d("FAKE_REVIEW", "launchReviewFlow() called with: reviewInfo = [" + reviewInfo.toString() + "]");
		manager.launchReviewFlow(context,reviewInfo);
	}

	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor){
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		LayoutInflater li  = LayoutInflater.from(mContext);
		final View v = li.inflate(R.layout.lfp_league_app_rating, null);
		final View submit_button = v.findViewById(R.id.submit_button);
		final View skip_button = v.findViewById(R.id.skip_button);
		final RatingBar rating_bar = v.findViewById(R.id.ratingBar);
		final TextView improve_title = v.findViewById(R.id.improve_title);
		final TextView message_title = v.findViewById(R.id.message_title);
		final EditText edit_message = v.findViewById(R.id.edit_message);

		trackScreenViewsForAppCenter("ValorarApp", "Valoraciones");
		trackScreenViewsForFirebase("ValorarApp", "Valoraciones");

		builder.setView(v);
		// With cancel disabled, the dialog closes only through the submit or skip handlers, and
		// each of them commits the editor first.
		builder.setCancelable(false);
		final AlertDialog dialog = builder.create();

		rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// Five stars shows only the submit button; any rating above 0 and below 5 also
				// shows the feedback title, message title and text field; 0 hides all four.
				if(ratingBar.getRating() == 5.0){
					submit_button.setVisibility(View.VISIBLE);
					improve_title.setVisibility(View.GONE);
					message_title.setVisibility(View.GONE);
					edit_message.setVisibility(View.GONE);
				}else if(ratingBar.getRating() > 0.0){
					trackScreenViewsForAppCenter("ValorarApp_Comentario", "Valoraciones");
					trackScreenViewsForFirebase("ValorarApp_Comentario", "Valoraciones");
					submit_button.setVisibility(View.VISIBLE);
					improve_title.setVisibility(View.VISIBLE);
					message_title.setVisibility(View.VISIBLE);
					edit_message.setVisibility(View.VISIBLE);
				}else {
					submit_button.setVisibility(View.GONE);
					improve_title.setVisibility(View.GONE);
					message_title.setVisibility(View.GONE);
					edit_message.setVisibility(View.GONE);
				}
			}
		});

		submit_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ratings below five open an email chooser with the typed message as body; five
				// stars opens the app's Play Store page by package name.
				if(rating_bar.getRating() < 5) {
					trackUserInteractionForAppCenter("ComentarValoracion", null);
					trackUserInteractionForFirebase("ComentarValoracion", null);


					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.setType("plain/text");
					emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
					emailIntent.putExtra(Intent.EXTRA_SUBJECT,mContext.getString(R.string.email_subject));
					emailIntent.putExtra(Intent.EXTRA_TEXT, edit_message.getText().toString());
					mContext.startActivity(Intent.createChooser(emailIntent, "Send email via"));
				}else{
					trackUserInteractionForAppCenter("ValorarAppstore", null);
					trackUserInteractionForFirebase("ValorarAppstore", null);
					mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mContext.getPackageName())));
				}
				// Math.round turns the float rating into a whole number for tracking, e.g. 3.5
				// becomes "4".
				String ratingValue = String.valueOf(Math.round(rating_bar.getRating()));
				trackUserInteractionForAppCenter("Valorar", ratingValue);
				trackUserInteractionForFirebase("Valorar", ratingValue);

				// Stops app_launched from prompting again, as long as the same preferences file
				// backs this editor.
				editor.putBoolean("dontshowagain", true);
				editor.commit();
				dialog.dismiss();
			}
		});

		skip_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cursor visibility of the message field decides which skip event is tracked,
				// checked before the rating.
				if(edit_message.isCursorVisible()) {
					trackUserInteractionForAppCenter("OmitirComentarValoracion", null);
					trackUserInteractionForFirebase("OmitirComentarValoracion", null);
				}else if(rating_bar.getRating() == 5.0) {
					trackUserInteractionForAppCenter("OmitirValorarAppstore", null);
					trackUserInteractionForFirebase("OmitirValorarAppstore", null);
				}else {
					trackUserInteractionForAppCenter("OmitirValorar", null);
					trackUserInteractionForFirebase("OmitirValorar", null);
				}
				// Skipping does not set dontshowagain; it resets the team and game counters and
				// stamps date_firstlaunch with the current time.
				editor.putLong("launch_count_team", 0);
				editor.putLong("launch_count_game", 0);
				editor.putLong("date_firstlaunch", System.currentTimeMillis());
				editor.commit();
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * When AppCenter tracking is not initialized, the event is dropped without being queued.
	 */
	public static void trackUserInteractionForAppCenter(String interactionTag, String value) {
		if (AppCenterTrackingManager.isIsInitialized()) {
			final RxBus appCenterBus = RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS");
			appCenterBus.post(new AppCenterInteractionEvent(interactionTag, value));
		}
	}

	/**
	 * Same gate as the AppCenter helper; Firebase events carry the fixed first argument "in-app"
	 * ahead of the tag and value.
	 */
	public static void trackUserInteractionForFirebase(String interactionTag, String value) {
		if (FirebaseTrackingManager.isIsInitialized()) {
			final RxBus firebaseBus = RxBus.getNamedInstance("FIREBASE_TRACKING_BUS");
			firebaseBus.post(new FirebaseUserInteractionEvent("in-app",interactionTag, value));
		}
	}

	/**
	 * Posts a screen view with its league name on the AppCenter bus, only after initialization.
	 */
	public static void trackScreenViewsForAppCenter(String screenName, String leagueName) {
		if (AppCenterTrackingManager.isIsInitialized()) {
			final RxBus appCenterBus = RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS");
			appCenterBus.post(new AppCenterScreenViewEvent(screenName, leagueName));
		}
	}

	/**
	 * Firebase counterpart of the screen-view helper, gated the same way on its own manager.
	 */
	public static void trackScreenViewsForFirebase(String screenName, String leagueName) {
		if (FirebaseTrackingManager.isIsInitialized()) {
			final RxBus firebaseBus = RxBus.getNamedInstance("FIREBASE_TRACKING_BUS");
			firebaseBus.post(new FirebaseScreenViewEvent(screenName, leagueName));
		}
	}

}
