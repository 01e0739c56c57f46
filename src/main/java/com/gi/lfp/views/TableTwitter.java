/*
 * Builds a Twitter panel with two toggle buttons, one for an account name and one for a hashtag,
 * and loads up to 15 tweets for the selected one. A lazily created singleton holds the current
 * activity, both buttons and the selected button, so each createViewTwitter call replaces them.
 * createViewTwitterRound and createViewTwitterMatch only work out the hashtag before handing off
 * to createViewTwitter. Clicks set buttonSelected and start AsyncChargeListTweets, which queries
 * that button's text and fills the activity's listTweets view.
 */
package com.gi.lfp.views;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.wrapper.ViewWrapperTweet;
import com.gi.twitterlibrary.adapter.TwitterAdapter;
import com.gi.twitterlibrary.manager.TwitterManager;
import com.gi.twitterlibrary.wrapper.TwitterWrapperBase;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;


public class TableTwitter {

	private Activity activity;

	private Button buttonHastagNews;
	private Button buttonHastagOwner;
	private Button buttonSelected;

	private static final String USER_TWITTER_LFP = "@ExampleFeed";
	/**
	 * Placeholders that createViewTwitterMatch replaces with the home and away team names.
	 */
	private static final String KEY_TEAM1 = "%@1";
	private static final String KEY_TEAM2 = "%@2";
	private static final String DEFAULT_HASHTAG = "#" + KEY_TEAM1 + "_" + KEY_TEAM2;
	private static TableTwitter tableTwitter;

	/**
	 * Creates the shared instance on first call and returns that same one afterwards.
	 */
	public static TableTwitter shareTableTwitter() {
		if (tableTwitter == null) {
			tableTwitter = new TableTwitter();
		}

		return tableTwitter;
	}

	public void createViewTwitterRound(Activity activity, ViewGroup layoutContent, List<twitter4j.Status> listTweets,
			String competitionSelected, String round) {

		String hastagOwner = LfpData.getRoundStringTwitter(activity, competitionSelected, round);

		createViewTwitter(activity, layoutContent, listTweets, hastagOwner);
	}

	public void createViewTwitterMatch(Activity activity, ViewGroup layoutContent, List<twitter4j.Status> listTweets, Match match) {

		// A null match builds nothing and leaves layoutContent unchanged.
		if (match != null) {

			// Fallback template used when the init facade throws; otherwise the facade's own
			// template replaces it.
			String hastagOwner = "#" + KEY_TEAM1 + "_" + KEY_TEAM2;

			try {
				FacadeInit facade = LfpData.getFacadeInit();
				hastagOwner = facade.getTwitterHashtag();

			} catch (Exception e) {
				e.printStackTrace();

			}

			// Short names are preferred, with the full name when the short one is null. Example:
			// template "#%@1_%@2" with short names "AAA" and "BBB" gives "#AAA_BBB".
			if (match.getShortNameLocal() != null) {
				hastagOwner = hastagOwner.replace(KEY_TEAM1, match.getShortNameLocal());
			} else {
				hastagOwner = hastagOwner.replace(KEY_TEAM1, match.getNameLocal());
			}

			if (match.getShortNameVisit() != null) {
				hastagOwner = hastagOwner.replace(KEY_TEAM2, match.getShortNameVisit());
			} else {
				hastagOwner = hastagOwner.replace(KEY_TEAM2, match.getNameVisit());
			}
			createViewTwitter(activity, layoutContent, listTweets, hastagOwner);
		}
	}

	public void createViewTwitter(Activity activity, ViewGroup layoutContent, List<twitter4j.Status> listTweets, String hastagOwner) {
		this.activity = activity;

		InterfazGraficaAHeredar.inflateView(R.layout.twitter, layoutContent);

		// The constant account is kept when the init facade can't be read.
		String user = USER_TWITTER_LFP;

		try {
			user = LfpData.getFacadeInit().getTwitterUser();

		} catch (Exception e) {
			e.printStackTrace();
		}

		buttonHastagNews = (Button) layoutContent.findViewById(R.id.bt_hashtag_news);
		buttonHastagOwner = (Button) layoutContent.findViewById(R.id.bt_hashtag_owner);

		buttonHastagNews.setText(user);
		buttonHastagOwner.setText(hastagOwner);

		// set listeners to the buttons
		OnClickListenerChangeHasTag onClickListenerChangeHasTagNews = new OnClickListenerChangeHasTag(user);
		buttonHastagNews.setOnClickListener(onClickListenerChangeHasTagNews);
		buttonHastagOwner.setOnClickListener(new OnClickListenerChangeHasTag(hastagOwner));

		// Calling the listener directly selects the account button, sets both backgrounds and
		// starts the first load, as a tap would.
		onClickListenerChangeHasTagNews.onClick(buttonHastagNews);
		buttonSelected = buttonHastagNews;

		Button buttonUpdateTweets = (Button) layoutContent.findViewById(R.id.bt_update);
		buttonUpdateTweets.setOnClickListener(new OnClickListenerUpdateTweets());
		
		Button buttonWriteTweet = (Button) layoutContent.findViewById(R.id.bt_write_tweet);
		buttonWriteTweet.setOnClickListener(new OnClickListenerWriteTweet());

		// Charge the listView with the tweets
		new AsyncChargeListTweets().execute();
	}

	/**
	 * The tapped view's id picks which on/off background pair to apply; it then becomes
	 * buttonSelected, so the reload queries that button's text.
	 */
	private class OnClickListenerChangeHasTag implements OnClickListener {

		private String hastag;

		public OnClickListenerChangeHasTag(String hastag) {
			this.hastag = hastag;
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == buttonHastagNews.getId()) {
				buttonHastagNews.setBackgroundDrawable(v.getContext().getResources()
						.getDrawable(R.drawable.bt_twitter1_on));
				buttonHastagOwner.setBackgroundDrawable(v.getContext().getResources()
						.getDrawable(R.drawable.bt_twitter2_off));
			} else if(v.getId() == buttonHastagOwner.getId()){
				buttonHastagNews.setBackgroundDrawable(v.getContext().getResources()
						.getDrawable(R.drawable.bt_twitter1_off));
				buttonHastagOwner.setBackgroundDrawable(v.getContext().getResources()
						.getDrawable(R.drawable.bt_twitter2_on));
			}

			buttonSelected = (Button) v;

			// Charge the listView with the tweets
			new AsyncChargeListTweets().execute();

		}

	}

	private class OnClickListenerUpdateTweets implements OnClickListener {

		@Override
		public void onClick(View v) {
			new AsyncChargeListTweets().execute();
		}

	}
	
	private class OnClickListenerWriteTweet implements OnClickListener {

		@Override
		public void onClick(View v) {
			String textToAdd = "";
			// Only a selection starting with "#" is prefilled; an account selection opens an empty
			// tweet.
			if(buttonSelected.getText().toString().startsWith("#")){
				textToAdd = buttonSelected.getText().toString();
			}
			
			TwitterManager.getInstance().newTweet(v.getContext(), textToAdd);
		}

	}

	// Charge the listView with the tweets
	private class AsyncChargeListTweets extends AsyncTask<Void, Void, List<twitter4j.Status>> {

		@Override
		protected void onPreExecute() {
			AlertProgressBar.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());

			super.onPreExecute();
		}

		@Override
		protected List<twitter4j.Status> doInBackground(Void... params) {

			List<twitter4j.Status> listTweet = new ArrayList<twitter4j.Status>();

			// With no selected button or empty text the query is skipped, and the returned empty
			// list still replaces the adapter.
			if (buttonSelected != null && buttonSelected.getText().length() > 0) {
				String queryString = buttonSelected.getText().toString();

				// Runs on the background thread and asks TwitterManager for at most 15 tweets
				// matching the selected text.
				listTweet = TwitterManager.getInstance().getTweets(queryString, 15);
			}

			return listTweet;
		}

		@Override
		protected void onPostExecute(List<twitter4j.Status> lisTweets) {
			super.onPostExecute(lisTweets);

			// The list is found on the activity stored by createViewTwitter; the progress dialog
			// from onPreExecute is dismissed whether or not a list came back.
			if (lisTweets != null) {
				ListView listViewTweets = (ListView) activity.findViewById(R.id.listTweets);
				listViewTweets.setAdapter(new TweetAdapter(activity, 0, lisTweets, R.layout.row_twitter));
				listViewTweets.invalidate();
			}

			AlertProgressBar.dismiss();
		}

	}

	/**
	 * Gives TwitterAdapter a ViewWrapperTweet for each row inflated from the row layout.
	 */
	public class TweetAdapter extends TwitterAdapter {

		public TweetAdapter(Activity context, int textViewResourceId, List<twitter4j.Status> objects, int rowLayoutResId) {

			super(context, objects, rowLayoutResId);
		}

		@Override
		public TwitterWrapperBase getWrapperInstance(View base) {
			ViewWrapperTweet viewWrapperTweet = new ViewWrapperTweet(base);
			return viewWrapperTweet;
		}
	}

}
