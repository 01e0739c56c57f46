/*
 * Shows the detail screen for one match: a header with scores, status, TV info, team logos and
 * weather, above a tabbed pager whose tabs depend on the match state and the competition. A
 * background task fetches the match (and warms the match comments) through DataManager. It stores
 * the result in the shared match field, redraws the header with showMatchData and, when asked,
 * rebuilds the pager with loadAdapter. While the fragment is resumed, a TimeManager event reloads
 * only the header on each refresh period. The tabsOrder array from getTabList is shared by the
 * pager builder, the analytics tracker and the Twitter-hashtag click handler, so all three agree
 * on which tab sits at each position. After every load the remote rate-app dialog is checked and
 * shown at most once per remote version.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.androidutilitiesretro.gui.AlertDialogFragmentManager;
import com.gi.lfp.ads.DfpAdsManager;
import com.gi.lfp.data.Config;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.MatchComment;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.listener.LigaTvListener;
import com.gi.lfp.listener.LigaTvResumenListener;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TimeManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.Typefaces;
import com.gi.lfp.ui.listener.ShareClickListener;
import com.gi.remoteconfig.parser.RateAppDialogParser;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.InterstitialFlagManager;
import es.zenvivex.gi.main.LFP;
import es.zenvivex.gi.main.R;

import org.apache.commons.lang.WordUtils;

public class MatchDetailFragment extends TabSelectorFragment {
	private static final String TAG = MatchDetailFragment.class.getSimpleName();

	/**
	 * Id under which this fragment's periodic header reload is registered in TimeManager; onResume
	 * and onPause must pass the same id so the unregister matches the register.
	 */
	private static final int TIMER_ID_MATCH_DETAIL_REFRESH = 20140113;
	/**
	 * Fallback refresh period in milliseconds, used by getRefreshDetailMatchTime when the config
	 * gives no value.
	 */
	private static final long DEFAULT_REFRESH_MATCHE_DETAIL_TIME = 30 * 1000; // 30 seconds.
	/**
	 * Static cache of the last computed refresh period; it is overwritten on every
	 * getRefreshDetailMatchTime call, so read it through that method.
	 */
	private static long refreshDetailMatchTime;

	public static final String BUNDLE_EXTRA_MATCH_COMPETITION_ID = "match_competition_id";
	public static final String BUNDLE_EXTRA_MATCH_ROUND_NUMBER = "match_round_number";
	public static final String BUNDLE_EXTRA_MATCH_ID = "match_match_id";

	public static final String BUNDLE_EXTRA_MATCH_AWAY_ID = "match_away_id";
	public static final String BUNDLE_EXTRA_MATCH_COMPETION = "match_competion";
	public static final String BUNDLE_EXTRA_MATCH_AWAY_NAME = "match_away_name";
	public static final String BUNDLE_EXTRA_MATCH_AWAY_SLUG = "match_away_slug";
	public static final String BUNDLE_EXTRA_MATCH_LOCAL_NAME = "match_local_name";
	public static final String BUNDLE_EXTRA_MATCH_LOCAL_SLUG = "match_local_slug";



	/**
	 * Share text templates filled by MatchShareClickListener; the final and live ones take home
	 * team, home score, away score and away team in that order, and the live one adds the status
	 * text last.
	 */
	private static final String SHARE_MATCH_FINAL = "Final: %s %s - %s %s";
	private static final String SHARE_MATCH_LIVE = "%s %s - %s %s / %s";
	private static final String SHARE_MATCH_NOCOMENZADO = "%s %s / %s - %s";
	private static final String EMPTY_HASHTAG = "#_";

	/**
	 * Status ids as returned by DataManager.getMatchStatusId and parsed from getEstado_partido;
	 * the share listener treats 2 up to 6 as the live range between these two.
	 */
	private static final int STATUS_FINALIZADO = 7;
	private static final int STATUS_NO_COMENZADO = 1;

	// Array de tabs order.
	int[] tabsOrder;

	// Sections.
	static final int TAB_PREVIEW = 0;
	/**
	 * These TAB_ values are tab ids, not pager positions; the position of a tab is its index in
	 * tabsOrder, which getTabIndex looks up.
	 */
	static final int TAB_ALINEACION = 1;
	static final int TAB_COMMENTS = 2;
	static final int TAB_EVENTS = 3;
	static final int TAB_GOALS = 4;
	static final int TAB_REPORT = 5;
	static final int TAB_TWITTER = 6;
	static final int TAB_IMAGES = 7;
	static final int TAB_OPERADORES = 8;
	/**
	 * True while a LoadMatchDetailProgressAsyncTask is running; set in onPreExecute and cleared in
	 * onPostExecute, and loadData starts no new task while it is set, so timer ticks and refresh
	 * taps don't stack loads.
	 */
	private boolean loading = false;

	/**
	 * Last match loaded; written by the background task and read by the header, tab and share
	 * code, and stays null until the first load succeeds.
	 */
	private Match match;
	private Activity activity;
	private Context context;

	protected int competitionId;
	protected int roundNumber;
	protected String matchId;

	/**
	 * Fallback pattern for the header hashtag, two short names joined by an underscore;
	 * doInBackground replaces it with the configured Twitter format when that is non-empty.
	 */
	private String hashtagFormat = "#%s_%s";
	private String hashtag;

	/**
	 * Parallel arrays indexed by pager position: fragments[i] is the page and fragmentsNames[i]
	 * its title, both rebuilt by initFragments from the current tab list.
	 */
	private Fragment[] fragments;
	private String[] fragmentsNames;

	/**
	 * Handler for the periodic reload; a new one is made on every onResume.
	 */
	private TimeManager.OnTimeElapsedHandler onTimeElapsedHandler;

	// Confirm HideTwitter for teams and radios.
	private boolean hideTwitter;
	/**
	 * Competition id used to pick tab sets and passed to child fragments; it starts from
	 * ContentManager's current competition and getTabList overwrites it with competitionId.
	 */
	int competition;

	/**
	 * Lets the summary-video blink animation run only once per fragment instance: set true in
	 * onCreate, cleared after the first animation in showMatchData.
	 */
	private Boolean enableAnimation = false;


	// DFP Variables
	private boolean dfpEnterMatchDetail = false;
	/**
	 * Ad flags read from the config in onActivityCreated: the entry and exit interstitials each
	 * need their own flag plus dfpInterstitialEnabled and InterstitialFlagManager.canshowAds.
	 */
	private boolean dfpExitMatchDetail = false;
	private boolean dfpInterstitialEnabled = false;


	// variables to rate dialog.
	private Integer rateAppDialogVersion;
	/**
	 * Rate-dialog state loaded from preferences in onCreate: the last remote version the user
	 * answered (-1 when missing) and the flag, which defaults to true when missing and which
	 * showRateApp requires to be false.
	 */
	private boolean fuckingFlag;
	public static boolean lastMastDetailFragment = false;

	/**
	 * Reads the match keys from the arguments, then loads the rate-dialog preferences;
	 * onActivityCreated may later replace the keys with a pending callback match.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get extras from arguments.
		Bundle arguments = getArguments();
		if (arguments != null) {
			competitionId = arguments.getInt(BUNDLE_EXTRA_MATCH_COMPETITION_ID);
			roundNumber = arguments.getInt(BUNDLE_EXTRA_MATCH_ROUND_NUMBER);
			matchId = arguments.getString(BUNDLE_EXTRA_MATCH_ID);
		}
		activity = getActivity();
		if (activity != null) {
			SharedPreferences sharedPref = activity.getSharedPreferences("rate_app_prefs_name_joder", Context.MODE_PRIVATE);
			rateAppDialogVersion = sharedPref.getInt("version", -1);
			fuckingFlag = sharedPref.getBoolean("flag", true);
		}
		// Starts from the app-wide current competition; getTabList later replaces it with this
		// fragment's competitionId.
		competition = ContentManager.INSTANCE.getCurrentCompetitionId();
		hideTwitter = false;
		// Reset here so the summary-video blink in showMatchData plays once for each new fragment
		// instance.
		enableAnimation = true;

		// For creating the menu.
		setHasOptionsMenu(true);
	}

	/**
	 * The layout is inflated without attaching it to the container, and the fragment returns it as
	 * its root view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.match_fragment, null);
	}

	/**
	 * Runs once the host activity exists: it sets up the toolbar, may request the entry
	 * interstitial, hooks tab-change tracking and starts the first full load, which also builds
	 * the pager.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		activity = getActivity();
		context = getContext();

		View fragmentView = getView();
		if (activity != null) {
			// Custom action bar.
			customizeActionBar();
			// Dfp Properties.
			Config config = DataManager.INSTANCE.getConfig();
			dfpInterstitialEnabled = config.getDfpConfig().isAndroidAdsLibDfpBanner();
			dfpEnterMatchDetail = config.getAdsConfig().isAndroidMatchDetailInterstitial();
			dfpExitMatchDetail = config.getAdsConfig().isAndroidMatchDetailInterstitialExit();
			// The entry interstitial is requested only when the global ad gate and both config
			// flags allow it, and the gate is told an ad was shown right after the request.
			if (InterstitialFlagManager.canshowAds && dfpEnterMatchDetail && dfpInterstitialEnabled) {
				DfpAdsManager.dfpAdsManager().requestInterstitialAd(activity, LFP.adUnitDfpInterstitial, true);
				InterstitialFlagManager.AdInterstitialShowed();
			}
			// Set the style to the default style tab. EXTernalize variable.
			tabs.setTypeface(Typefaces.get(activity, "fonts/MuseoSans_300.otf"), 0);

			registerAnalyticsEvents();
			// Each page selection is reported to analytics by its position; trackMatchDetail maps
			// that position back to a tab id through tabsOrder.
			tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
					trackMatchDetail(position);
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

				@Override
				public void onPageScrollStateChanged(int state) {}
			});

			// Get pending extras from the content manager.
			ContentManager.CallbackMatch callbackMatch = ContentManager.INSTANCE.getCallbackMatch();
			// A pending match handed over through ContentManager takes priority over the
			// arguments; it is cleared right away so it is used only once. Both branches then do a
			// full load that ignores the cache and rebuilds the pager.
			if (callbackMatch != null) {
				competitionId = callbackMatch.getCompetitionId();
				roundNumber = callbackMatch.getRoundNumber();
				matchId = callbackMatch.getMatchId();
				ContentManager.INSTANCE.setCallbackMatch(null);
				loadData(true, true);
			} else {
				loadData(true, true);
			}
		}
	}


	/**
	 * Starts the periodic reload for as long as the fragment is resumed; each tick calls
	 * loadData(true, false), which refreshes only the header and leaves the pager as it is.
	 */
	@Override
	public void onResume() {
		super.onResume();
		onTimeElapsedHandler = new TimeManager.OnTimeElapsedHandler() {
			@Override
			public void onTimeElapsed(Long period) {
				super.onTimeElapsed(period);
				loadData(true, false);
			}
		};
		// The period comes from getRefreshDetailMatchTime, for example a configured value of 45
		// gives 45000 ms, and without one it is 30000 ms.
		TimeManager.INSTANCE.registerEvent(TIMER_ID_MATCH_DETAIL_REFRESH, getRefreshDetailMatchTime(), onTimeElapsedHandler);
		if (activity == null) {
			activity = getActivity();
		}
		customizeActionBar();
		if (hashtag != null && hashtag != "") {
		}
	}

	/**
	 * Stops the periodic reload with the same id and a freshly computed period, and raises the
	 * static marker that a match detail fragment was last shown.
	 */
	@Override
	public void onPause() {
		super.onPause();
		TimeManager.INSTANCE.unregisterEvent(TIMER_ID_MATCH_DETAIL_REFRESH, getRefreshDetailMatchTime());
		// Save last instance of MatchDetailFragment.
		lastMastDetailFragment = true;
	}

	/**
	 * Call androidDfp when detach fragment.
	 */
	@Override
	public void onDetach() {
		// Interstitial exit MatchDetail.
		if (dfpInterstitialEnabled && dfpExitMatchDetail && InterstitialFlagManager.canshowAds) {
			// Mirrors the entry interstitial on detach, using the exit flag from the config;
			// activity is the field captured earlier, because the fragment is leaving its host at
			// this point.
			DfpAdsManager.dfpAdsManager().requestInterstitialAd(activity, LFP.adUnitDfpInterstitial, true);
			InterstitialFlagManager.AdInterstitialShowed();
		}
		super.onDetach();
	}

	/**
	 * Shows the refresh and share items in the action bar.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflates the shared action bar menu and turns on only the share and refresh items; both
		// listeners return false, so the click is not marked as consumed.
		if (activity == null) {
			activity = getActivity();
		}
		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);

		// Getting the menus items from the menu resource:.

		MenuItem refreshItem = menu.findItem(R.id.menu_item_refresh);
		MenuItem shareItem = menu.findItem(R.id.menu_item_share);

		shareItem.setVisible(true);
		refreshItem.setVisible(true);

		// Setting up the actionbar show their click events:
		shareItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// A new share listener is built on every tap, so the text always comes from the
				// current match.
				MatchShareClickListener listener = new MatchShareClickListener(activity);
				listener.onClick(item.getActionView());
				return false;
			}
		});

		refreshItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The refresh item reloads the header only, the same as a timer tick, without
				// rebuilding the tabs.
				loadData(true, false);
				return false;
			}
		});
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Called by TabSelectorFragment to fill the pager; it returns null until a match is loaded,
	 * because the tab set depends on the match status. Otherwise it rebuilds the child fragments
	 * and wraps them in an adapter on the child fragment manager.
	 */
	@Override
	protected PagerAdapter getAdapter() {
		PagerAdapter adapter = null;
		if (match != null) {
			initFragments(initArguments());
			adapter = new TabSelectorPagerAdapter(getChildFragmentManager());
		}
		return (adapter);
	}

	/**
	 * Forces the TimeManager events registered under these two ids with the current refresh
	 * period; neither is this fragment's own id.
	 */
	public void forceRefreshMatchDetail() {
		TimeManager.INSTANCE.forceEvent(20140111, getRefreshDetailMatchTime());
		TimeManager.INSTANCE.forceEvent(20140402, getRefreshDetailMatchTime());
	}

	/**
	 * Rebuilds the drawer toggle against the activity's toolbar and drawer layout, then turns the
	 * toolbar into back-button mode with the match detail background. It runs on creation and on
	 * every resume.
	 */
	public void customizeActionBar() {
		Toolbar myToolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout); // Drawer object Assigned to the view
		final ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout,
				myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(mDrawerToggle);
		mDrawerToggle.syncState();

		ActionBarManager.INSTANCE.resetActionBar(drawerLayout, mDrawerToggle, myToolbar, activity);
		ActionBarManager.INSTANCE.showButtonBack(drawerLayout, mDrawerToggle, activity);
		ActionBarManager.INSTANCE.setBgDrawable(myToolbar, R.drawable.background_actionbar);
	}

	/**
	 * Builds the base argument bundle with the match keys that every tab receives, and publishes
	 * the round number to MatchesFragmentPager's static round field as a side effect.
	 */
	public Bundle initArguments() {
		Bundle arguments = new Bundle();
		if (arguments != null) {
			arguments.putInt(BUNDLE_EXTRA_MATCH_COMPETITION_ID, competitionId);
			arguments.putInt(BUNDLE_EXTRA_MATCH_ROUND_NUMBER, roundNumber);
			arguments.putString(BUNDLE_EXTRA_MATCH_ID, matchId);
		}
		MatchesFragmentPager.round = roundNumber;
		return (arguments);
	}

	/**
	 * Fetches the match for the current competition, round and id through DataManager; ignoreCache
	 * is passed straight through.
	 */
	public Match getMatch(boolean ignoreCache) throws DataManagerException {
		return (DataManager.INSTANCE.getMatch(competitionId, roundNumber, matchId, ignoreCache));
	}

	/**
	 * Convenience form of loadData that bypasses the cache and rebuilds the pager.
	 */
	public void loadData() {
		loadData(true, true);
	}

	/**
	 * Starts a load only when the fragment is attached, has a view and no load is running. With
	 * updatePager the progress indicator covers the whole fragment and the tabs are rebuilt
	 * afterwards; without it the progress covers only the header container and only the header is
	 * redrawn.
	 */
	public void loadData(boolean ignoreCache, boolean updatePager) {
		Activity activity = getActivity();
		View fragmentView = getView();
		// Load data only if not currently loading.
		if (activity != null && fragmentView != null && !loading) {
			// Load match data.
			if (updatePager) {
				new LoadMatchDetailProgressAsyncTask(activity, (ViewGroup) fragmentView, ignoreCache, updatePager).execute();
			} else {
				ViewGroup layoutHeader = (ViewGroup) fragmentView.findViewById(R.id.match_detail_header_container);
				new LoadMatchDetailProgressAsyncTask(activity, layoutHeader, ignoreCache, updatePager).execute();
			}
		}
	}

	/**
	 * Rebuilds the pager while trying to keep the selected tab. If the old position is still
	 * inside the new count it is restored; position 0 instead goes through goToInitialPosition.
	 * For example, from position 3 a new list of 6 tabs restores 3, while a new list of 3 tabs
	 * leaves the position to the rebuilt pager.
	 */
	public void loadAdapter() {
		int currentItem = 0;
		if (pager != null) {
			currentItem = pager.getCurrentItem();
		}
		initPager();
		if (pager != null && pager.getAdapter() != null && currentItem < pager.getAdapter().getCount()) {
			if (currentItem <= 0) {
				goToInitialPosition();
			} else {
				pager.setCurrentItem(currentItem);
			}
		}
	}

	/**
	 * Redraws the header from a loaded match: scores, status, TV channel, hashtag, LaLigaTV and
	 * video entry points, team logos and weather. Missing activity or context are fetched again
	 * because a timer tick can arrive after a configuration change.
	 */
	public void showMatchData(Match match) {
		if (activity == null) {
			activity = getActivity();
		}
		if (context == null) {
			context = getContext();
		}

		View fragmentView = getView();


		if (match != null && activity != null && fragmentView != null) {
			SmartImageView homeImage = (SmartImageView) fragmentView.findViewById(R.id.header_match_team_local_logo);
			SmartImageView awayImage = (SmartImageView) fragmentView.findViewById(R.id.header_match_team_away_logo);
			TextView home = (TextView) fragmentView.findViewById(R.id.header_match_local_points);
			TextView away = (TextView) fragmentView.findViewById(R.id.header_match_away_points);
			TextView tv = (TextView) fragmentView.findViewById(R.id.header_match_tv);



			// Setting the goals.
			home.setText(match.getLocal_score());
			away.setText(match.getAway_score());

			// Getting the status id.
			int statusId = DataManager.INSTANCE.getMatchStatusId(match);

			// Scores are white when the match is finished or not started and green for any other
			// status id, which marks a live match.
			if (statusId == STATUS_FINALIZADO || statusId == STATUS_NO_COMENZADO) {
				home.setTextColor(ContextCompat.getColor(context, R.color.lfp_color_white));
				away.setTextColor(ContextCompat.getColor(context, R.color.lfp_color_white));
			} else {
				home.setTextColor(ContextCompat.getColor(context, R.color.lfp_green_result));
				away.setTextColor(ContextCompat.getColor(context, R.color.lfp_green_result));
			}

			// Showing the status.
			showStatus(fragmentView, match);

			// The TV channel is hidden only for finished matches; for any other status it is
			// shown.
			if (statusId == STATUS_FINALIZADO) {
				tv.setVisibility(View.GONE);
			} else {
				tv.setText(match.getTv());
				tv.setVisibility(View.VISIBLE);
			}

			// Confirm if need to hide Twitter.
			hideTwitter = (match.getLocal_team_shortname() != null && match.getLocal_team_shortname().matches("1A|2B|1C|2D|1B|1D|2A|2C|1E|1G|1F|1H|Winner 1E/2F|Winner 1B/2A|Winner 1A/2B|Winner 1F/2E|Winner QF 1|Winner QF 3|Loser SF 1|Winner SF 1"))
					|| (match.getAway_team_shortname() != null && match.getAway_team_shortname().matches("1A|2B|1C|2D|1B|1D|2A|2C|1E|1G|1F|1H|Winner 1E/2F|Winner 1B/2A|Winner 1A/2B|Winner 1F/2E|Winner QF 1|Winner QF 3|Loser SF 1|Winner SF 1"));

			// When either short name exactly matches one of the listed entries (String.matches
			// needs the whole name to match, so "1A" counts and "1AB" does not), hideTwitter
			// becomes true and this whole block is skipped. That leaves the hashtag, LaLigaTV,
			// video, logos, team links and weather as they were.
			if (!hideTwitter) {

				// Competition 15 gets no hashtag. Otherwise the server hashtag is used unless it
				// is null, empty or "#_"; failing that, the format is filled with the two short
				// names, for example "ABC" and "XYZ" give "#ABC_XYZ". Nothing is shown if either
				// name contains the text "null".
				if (competition != 15) {
					// Load hashtag actionbar.
					if (match.getHashtag() != null && !match.getHashtag().equals("") && !match.getHashtag().equals(EMPTY_HASHTAG)) {
						// Load automatic hashtag.
						ActionBarManager.INSTANCE.showHashtag(match.getHashtag(),
								activity, new GoToTwitterListener(TwitterFragment.HASHTAG_TAB_INDEX));
					} else if (hashtagFormat != null && match.getLocal_team_shortname() != null && match.getAway_team_shortname() != null && !match.getLocal_team_shortname().contains("null") && !match.getAway_team_shortname().contains("null")) {
						// Load custom hashtag for all league teams.
						hashtag = String.format(hashtagFormat, match.getLocal_team_shortname(), match.getAway_team_shortname());

						// The hashtag is kept in a field as well, and its click listener jumps to
						// the Twitter tab at the hashtag sub-tab.
						ActionBarManager.INSTANCE.showHashtag(hashtag, activity, new GoToTwitterListener(TwitterFragment.HASHTAG_TAB_INDEX));
					}
				}



				// The LaLigaTV entry shows only for a live match or when partido_activo is "1",
				// and only with a non-empty laligatv value. A missing partido_activo is written
				// back into the match as "0" first, so the Integer parse does not see null.
				View ligaTvContainer = fragmentView.findViewById(R.id.header_match_ligatv_container);
				if (ligaTvContainer != null) {
					if (match.getPartido_activo() == null) {
						match.setPartido_activo("0");
					}
					// Integer.valueOf("1") unboxes to 1 here, so an active flag opens the entry
					// even when the status does not read as live.
					if (ContentManager.INSTANCE.isMatchStatusLive(match) || Integer.valueOf(match.getPartido_activo()) == 1) {
						if (match.getLaligatv() != null && !match.getLaligatv().equals("")) {
							View redDotView = fragmentView.findViewById(R.id.header_match_ligatv_red_dot);
							if (redDotView != null) {
								Animation animation = AnimationUtils.loadAnimation(activity, R.anim.blink);
								animation.start();
								redDotView.startAnimation(animation);
							}
							// TODO: EXTernalize the url to the parameters.
							String liga_tv_accesUrl = DataManager.INSTANCE.getConfig().getUrlsData().getUrlStoreLaLigaTV();
							ligaTvContainer.setOnClickListener(new LigaTvListener(activity, liga_tv_accesUrl, match));
							ligaTvContainer.setVisibility(View.VISIBLE);
						} else {
							ligaTvContainer.setVisibility(View.GONE);
						}
					} else {
						ligaTvContainer.setVisibility(View.GONE);
					}
				}



				View videoImg = fragmentView.findViewById(R.id.header_match_video_img);

				// The summary-video entry is handled only when the 360 SDK is off; when it is on,
				// the video image keeps whatever visibility the layout gives it.
				if (!DataManager.INSTANCE.getConfig().getSdk360Config().isSdk360Active()) {

					if (match.getCodigo_video() != null && !match.getCodigo_video().equals("")) {
						videoImg.setVisibility(View.VISIBLE);
						String liga_tv_accesUrl = DataManager.INSTANCE.getConfig().getUrlsData().getUrlStoreLaLigaTV();
						videoImg.setOnClickListener(new LigaTvResumenListener(activity, liga_tv_accesUrl, match));

						// A match with a summary video hides the LaLigaTV container again, so the
						// video wins even if the branch above had just shown the container.
						View ligaTvContainer2 = fragmentView.findViewById(R.id.header_match_ligatv_container);
						ligaTvContainer2.setVisibility(View.GONE);

						// Animation for the match summary video.
						View resumen_play = fragmentView.findViewById(R.id.header_match_video_img);
						// Guarded by enableAnimation so later header refreshes don't restart the
						// blink.
						if (resumen_play != null && enableAnimation) {
							Animation animazioneAlphaRepeat = AnimationUtils.loadAnimation(activity, R.anim.blink_resumen);
							animazioneAlphaRepeat.start();
							resumen_play.startAnimation(animazioneAlphaRepeat);
							enableAnimation = false;
						}

					} else {
						videoImg.setVisibility(View.GONE);
					}

				}



				// Loading the local logo.
				String homeImageUrl = null;
				String awayImageUrl = null;
				// If the first shield lookup throws, the second is never tried and both URLs stay
				// null, so both logos keep their local drawables.
				try {
					homeImageUrl = DataManager.INSTANCE.getTeamShieldUrl(activity, match.getLocal_team_slug());
					awayImageUrl = DataManager.INSTANCE.getTeamShieldUrl(activity, match.getAway_team_slug());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The bundled logo is set first as a placeholder, and the remote shield URL, when
				// known, then loads over it.
				homeImage.setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(activity, match.getLocal_team_slug()));
				if (homeImageUrl != null) {
					homeImage.setImageUrl(homeImageUrl);
				}
				awayImage.setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(activity, match.getAway_team_slug()));
				if (awayImageUrl != null) {
					awayImage.setImageUrl(awayImageUrl);
				}

				// Tapping a shield opens that team's detail pager; OpenTeamDetailsListener does
				// nothing for a null team id.
				homeImage.setOnClickListener(new OpenTeamDetailsListener(match.getId_local_team()));
				awayImage.setOnClickListener(new OpenTeamDetailsListener(match.getId_away_team()));

				// Loading the weather.
				showWeather(fragmentView, match);
			}
		}
	}

	/**
	 * Picks the weather icon from the numeric weather code by ranges, with the sun icon as
	 * fallback. Any exception, such as a null context, makes the icon invisible instead of stale.
	 */
	private void showWeather(View fragmentView, Match match) {
		if (fragmentView != null && match != null) {
			ImageView weather = (ImageView) fragmentView.findViewById(R.id.header_match_weather);
			if (context == null) {
				context = getContext();
			}
			// TODO.EXTernalize this method into ContentManager
			try {
				Drawable drawable;
				int idWeather = match.getWeather();
				// Ranges are checked in order, so 511 skips the 500 to 510 rain branch and lands
				// on snow, and 520 to 599 go to strong rain; 800 and any unmatched code give the
				// sun icon.
				if ((idWeather >= 200 && idWeather < 300)) {
					// Storm.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_tormenta);
				} else if ((idWeather >= 300 && idWeather < 400) || (idWeather >= 520 && idWeather < 600)) {
					// Strong rain & randoms.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_lluvia_fuerte);
				} else if ((idWeather >= 500 && idWeather < 511)) {
					// Rain.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_lluvia);
				} else if ((idWeather == 511) || (idWeather >= 600 && idWeather < 700)) {
					// Snow.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_nieve);
				} else if ((idWeather >= 700 && idWeather < 800)) {
					// Fog.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_nublado);
				} else if (idWeather == 800) {
					// No clouds.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_sol);
				} else if (idWeather == 801) {
					// Few clouds.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_sol_nube);
				} else if ((idWeather >= 802 && idWeather < 900)) {
					// Clouded.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_nublado);
				} else {
					// Sunny as default.
					drawable = ContextCompat.getDrawable(context, R.drawable.icono_sol);
				}
				weather.setImageDrawable(drawable);
				weather.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				weather.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Method for showing the different status in the view. based on the match status and the date.
	 *
	 * @param fragmentView
	 * @param match
	 */
	private void showStatus(View fragmentView, Match match) {
		// Both views get the same status text from ContentManager. Before kick-off that text goes
		// in the date view and the status badge is hidden; for every other status the badge, with
		// its status-specific colours, is shown and the date is hidden.
		Activity activity = getActivity();
		if (activity != null && fragmentView != null) {
			TextView status = (TextView) fragmentView.findViewById(R.id.header_match_status);
			TextView date = (TextView) fragmentView.findViewById(R.id.header_match_date);

			if (status != null && match != null) {
				int statusId = DataManager.INSTANCE.getMatchStatusId(match);

				// Colocar el color depende del status
				status.setText(ContentManager.INSTANCE.getMatchStatus(activity, match));
				status.setBackgroundColor(ContentManager.INSTANCE.getMatchStatusBackgroundColor(activity, statusId));
				status.setTextColor(ContentManager.INSTANCE.getMatchStatusTextColorMatchDetail(activity, statusId));

				if (statusId == STATUS_NO_COMENZADO) {
					date.setText(ContentManager.INSTANCE.getMatchStatus(activity, match));
					date.setVisibility(View.VISIBLE);
					status.setVisibility(View.GONE);
				} else {
					date.setVisibility(View.GONE);
					status.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Return time to refresh matches detail.
	 */
	public static long getRefreshDetailMatchTime() {
		// The configured value is in seconds and is turned into milliseconds, so 20 gives 20000;
		// without it the 30-second default applies. The static field is overwritten on every call.
		Integer refresh = null;

		// Set default time in ms.
		refreshDetailMatchTime = DEFAULT_REFRESH_MATCHE_DETAIL_TIME;
		refresh = DataManager.INSTANCE.getConfig().getRefreshTimes().getRefreshDetailMatchTime();
		if (refresh != null && !refresh.equals("")) {
			try {
				refreshDetailMatchTime = refresh * 1000;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return refreshDetailMatchTime;
	}

	/**
	 * Selects pager position 0, which is the first entry of tabsOrder for the current state, for
	 * example the comments tab for a live match outside competitions 1, 2 and 15. It also reports
	 * that tab to analytics, but only when the raw status parses to a positive number.
	 */
	public void goToInitialPosition() {
		try {
			// Delete if not needed
			MatchComment matchComment = DataManager.INSTANCE.getMatchCommentFromCache(matchId, DataManager.INSTANCE.getLanguagePhone());
			matchComment.getComments();
		} catch (Exception e) {
			// Ignore.
		}

		// The raw status string is used here rather than getMatchStatusId, and a null match or a
		// non-numeric status leaves it at 0, so nothing is selected.
		int status = 0;
		try {
			status = Integer.parseInt(match.getEstado_partido());
		} catch (Exception e) {
			// Ignore.
		}

		if (status > 0 && pager != null) {

			int tabIndex = TAB_PREVIEW;
			pager.setCurrentItem(tabIndex);
			trackMatchDetail(tabIndex);
		}
	}

	/**
	 * Turns a tab id into its pager position by a linear search of a freshly computed tab list,
	 * returning 0 when the id is absent. With tabs {COMMENTS, EVENTS, ALINEACION, TWITTER, IMAGES,
	 * PREVIEW}, TAB_TWITTER gives 3. The call also resets tabsOrder and competition as side
	 * effects of getTabList.
	 */
	public int getTabIndex(int tabId) {
		int result = TAB_PREVIEW;
		int[] tabs = getTabList(match);
		boolean found = false;
		for (int i = 0, length = tabs.length; i < length && !found; i++) {
			found = tabId == tabs[i];
			if (found) {
				result = i;
			}
		}
		return result;
	}


	/**
	 * Get tabList order by status.
	 *
	 * @param match
	 * @return tabsOrder
	 */
	public int[] getTabList(Match match) {
		// Replaces the shared tabsOrder and copies competitionId into competition, so tracking and
		// the Twitter listener follow the last list computed here. It also writes "0" into a
		// missing partido_activo on the match itself.
		tabsOrder = null;
		if (match != null && match.getEstado_partido() != null) {
			int status = DataManager.INSTANCE.getMatchStatusId(match);
			if (Integer.valueOf(competitionId) != null) {
				competition = Integer.valueOf(competitionId);
			}
			if (match.getPartido_activo() == null) {
				match.setPartido_activo("0");
			}
			int partido_activo = Integer.valueOf(match.getPartido_activo());

			// The not-started list applies only while partido_activo is not 1. A status-1 match
			// flagged active falls through, fails the next test and gets the live list.
			if (status == STATUS_NO_COMENZADO && !(partido_activo == 1)) {

				// Generic Order if not is Radio nor Trends.
				if (!(competition == 2 || competition == 1 || competition == 15)) {
					tabsOrder = new int[] { TAB_ALINEACION, TAB_PREVIEW, TAB_TWITTER };
				} else {
					// Order if is Radio.
					if (competition == 15) {
						tabsOrder = new int[] { TAB_ALINEACION };
					} else {
						tabsOrder = new int[] { TAB_OPERADORES, TAB_ALINEACION, TAB_PREVIEW, TAB_TWITTER };
					}
				}

			} else {
				// Not active and status below 2 or at least 7 (finished) gives the post-match
				// list; anything else, meaning statuses 2 to 6 or an active flag, gets the live
				// list.
				if (!(partido_activo == 1) && (status < 2 || status >= STATUS_FINALIZADO)) {

					if (!(competition == 2 || competition == 1 || competition == 15)) {
						tabsOrder = new int[] { TAB_EVENTS, TAB_IMAGES, TAB_ALINEACION, TAB_COMMENTS, TAB_TWITTER, TAB_PREVIEW };
					} else {
						// Order if is Radio.
						if (competition == 15) {
							tabsOrder = new int[] { TAB_EVENTS, TAB_IMAGES, TAB_ALINEACION };
						} else {
							tabsOrder = new int[] { TAB_EVENTS, TAB_IMAGES, TAB_ALINEACION, TAB_COMMENTS, TAB_TWITTER, TAB_OPERADORES, TAB_PREVIEW };
						}
					}
				} else {
					if (!(competition == 2 || competition == 1 || competition == 15)) {
						tabsOrder = new int[] { TAB_COMMENTS, TAB_EVENTS, TAB_ALINEACION, TAB_TWITTER, TAB_IMAGES, TAB_PREVIEW };
					} else {
						// Order if is Radio.
						if (competition == 15) {
							tabsOrder = new int[] { TAB_EVENTS, TAB_ALINEACION, TAB_IMAGES };
						} else {
							tabsOrder = new int[] { TAB_COMMENTS, TAB_EVENTS, TAB_ALINEACION, TAB_OPERADORES, TAB_TWITTER, TAB_IMAGES, TAB_PREVIEW };
						}
					}
				}
			}
		} else {
			// Without a match or status the list is one entry holding 0, which is TAB_PREVIEW, so
			// the pager gets a single preview tab.
			tabsOrder = new int[1];
		}
		return tabsOrder;
	}


	/**
	 * Builds one child fragment and title for each tab id in pager order, adding extra keys per
	 * tab. The same Bundle instance is passed to every setArguments call and keeps receiving keys
	 * as the loop goes on, so keys added for one tab also sit in the bundle the others were given.
	 */
	private void initFragments(Bundle arguments) {
		Fragment fragment;
		String fragmentName;
		int[] tabs = getTabList(match);
		int sectionsCount = tabs.length;
		fragments = new Fragment[sectionsCount];
		fragmentsNames = new String[sectionsCount];
		for (int i = 0; i < sectionsCount; i++) {
			int tabId = tabs[i];
			switch (tabId) {
				case TAB_PREVIEW:
					fragment = new PreviewFragment();
					fragmentName = getString(R.string.match_sections_previa);
					break;
				case TAB_ALINEACION:
					// The config chooses between the list-style and the default line-up fragment;
					// both get the same match keys.
					if (DataManager.INSTANCE.getConfig().isShowListLineUp()) {
						// List-style line-up.
						fragment = new AlineacionListFragment();
					} else {
						fragment = new AlineacionFragment();
					}
					fragmentName = getString(R.string.match_sections_alineacion);
					arguments.putString(BUNDLE_EXTRA_MATCH_ID, matchId);
					arguments.putInt(BUNDLE_EXTRA_MATCH_COMPETION, competition);
					arguments.putString(BUNDLE_EXTRA_MATCH_LOCAL_NAME, match.getLocal_team());
					arguments.putString(BUNDLE_EXTRA_MATCH_AWAY_NAME, match.getAway_team());
					arguments.putString(BUNDLE_EXTRA_MATCH_AWAY_SLUG, match.getAway_team_slug());
					arguments.putString(BUNDLE_EXTRA_MATCH_LOCAL_SLUG, match.getLocal_team_slug());
					break;
				case TAB_EVENTS:
					fragment = new EventsFragment();
					fragmentName = getString(R.string.match_sections_ficha);
					arguments.putString(BUNDLE_EXTRA_MATCH_AWAY_ID, match.getId_away_team());
					arguments.putInt(BUNDLE_EXTRA_MATCH_COMPETION, competition);
					break;
				case TAB_COMMENTS:
					fragment = new CommentsFragment();
					fragmentName = getString(R.string.match_sections_comentarios);
					break;
				case TAB_TWITTER:
					fragment = new TwitterFragment();
					fragmentName = getString(R.string.match_sections_twitter);
					arguments.putString("twitter_hashtag", match.getHashtag());
					break;
				case TAB_IMAGES:
					fragment = new MatchImageGalleryFragment();
					fragmentName = getString(R.string.match_sections_imagenes);
					arguments.putString("images_match_id", matchId);
					arguments.putInt(BUNDLE_EXTRA_MATCH_COMPETION, competition);
					break;
				case TAB_OPERADORES:
					fragment = new MatchOperadoresFragment();
					fragmentName = getString(R.string.match_sections_operadores);
					break;
				default:
					fragment = null;
					fragmentName = "";
			}

			// The fragment is stored at the same index as its tab id in tabsOrder, which is what
			// position lookups elsewhere rely on.
			fragment.setArguments(arguments);
			fragments[i] = fragment;
			fragmentsNames[i] = fragmentName;
		}
	}

	//---------------------------------------------------------------------------------------------
	// Analytics.
	//---------------------------------------------------------------------------------------------

	private void registerAnalyticsEvents() {
	}

	/**
	 * Maps a pager position to a screen and event through tabsOrder. Positions outside the current
	 * list are ignored, and nothing is sent while the activity is detached.
	 */
	private void trackMatchDetail(int position) {
		TrackingManager.Screens screen = null;
		TrackingManager.ILfpEvent lfpEvent = null;
		if (tabsOrder != null && tabsOrder.length > 0 && position < tabsOrder.length) {

			switch (tabsOrder[position]) {
				case TAB_PREVIEW:
					screen = TrackingManager.Screens.partidoPrevia;
					lfpEvent = TrackingManager.EventPartidos.previa;
					break;
				case TAB_ALINEACION:
					screen = TrackingManager.Screens.partidoAlineacion;
					lfpEvent = TrackingManager.EventPartidos.alineacion;
					break;
				case TAB_COMMENTS:
					screen = TrackingManager.Screens.partidoComentarios;
					lfpEvent = TrackingManager.EventPartidos.comentario;
					break;
				case TAB_EVENTS:
					screen = TrackingManager.Screens.partidoEventos;
					lfpEvent = TrackingManager.EventPartidos.ficha;
					break;
				case TAB_TWITTER:
					screen = TrackingManager.Screens.partidoTwitter;
					lfpEvent = TrackingManager.EventPartidos.twitter;
					break;
				case TAB_IMAGES:
					screen = TrackingManager.Screens.partidoImagenes;
					lfpEvent = TrackingManager.EventPartidos.imagenes;
					break;
				// The operators tab sets a screen but no event, so trackEvent receives a null
				// event for it.
				case TAB_OPERADORES:
					screen = TrackingManager.Screens.partidoTelevisiones;
					break;
			}
			if (screen != null) {
				String local = match.getLocal_team_shortname();
				String away = match.getAway_team_shortname();
				Activity activity = getActivity();
				if (activity != null) {
					TrackingManager.INSTANCE.screenViewed(activity, screen, local, away);
					TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, lfpEvent);
				}
			}
		}
	}

	//- GoToTwitterListener ---------------------------------------------------
	/**
	 * OnClickListener that opens the Twitter tab at the given start tab index.
	 */
	public class GoToTwitterListener implements View.OnClickListener {

		/**
		 * Sub-tab index handed to the TwitterFragment once the pager reaches it.
		 */
		public int startTabIndex;

		public GoToTwitterListener(int startTabIndex) {
			this.startTabIndex = startTabIndex;
		}

		/**
		 * Finds the position of TAB_TWITTER in tabsOrder and scrolls there, then tells that page
		 * which sub-tab to open. With no Twitter tab the index stays 0: the pager moves to the
		 * first tab and the cast fails inside the try, so no sub-tab is set.
		 */
		@Override
		public void onClick(View v) {
			int twitterTabIndex = 0;
			boolean found = false;
			for (int i = 0, length = tabsOrder.length; i < length && !found; i++) {
				if (tabsOrder[i] == TAB_TWITTER) {
					found = true;
					twitterTabIndex = i;
				}
			}
			pager.setCurrentItem(twitterTabIndex, true);
			try {
				((TwitterFragment) fragments[twitterTabIndex]).setStartTabIndex(startTabIndex);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//- OpenTeamDetailsListener -----------------------------------------------
	/**
	 * Class for open open the teamDetailFravment when select shield.
	 */
	public class OpenTeamDetailsListener implements View.OnClickListener {

		/**
		 * Id of the team whose details open on click; a null id makes the click do nothing.
		 */
		private String teamId;

		public OpenTeamDetailsListener(String teamId) {
			this.teamId = teamId;
		}

		@Override
		public void onClick(View v) {
			Activity activity = getActivity();
			if (activity != null && teamId != null) {
				Fragment fragment = new TeamDetailsFragmentPager();
				// Load details fragment.
				Bundle args = new Bundle();
				args.putString("team_id", String.valueOf(teamId));
				args.putBoolean("is_favourite", false);
				args.putBoolean("return_to_detail", true);
				args.putInt(BUNDLE_EXTRA_MATCH_COMPETION, competition);
				fragment.setArguments(args);

				// Replaces the main navigation content with the team pager and puts it on the back
				// stack under "teams", so Back returns to this match.
				FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
				ft.replace(R.id.navigation_content, fragment);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				ft.addToBackStack("teams");
				ft.commit();
			}
		}
	}

	//- MatchShareClickListener -----------------------------------------------------
	/**
	 * OnClickListenerr for select match to share.
	 */
	public class MatchShareClickListener extends ShareClickListener {

		/**
		 * The base listener starts with empty texts; onClick fills dialogTitle, subject and text
		 * just before handing off to the base onClick.
		 */
		public MatchShareClickListener(Activity activity) {
			super(activity, "", "", "");
		}

		/**
		 * Builds the share text from the raw status. 1 uses the date-and-status template, 2 to 6
		 * use the live template with the scores, and any other positive value uses the final
		 * template. A status of 0, or one that does not parse, shares nothing.
		 */
		@Override
		public void onClick(View v) {
			if (match != null) {
				Resources res = activity.getResources();
				Activity activity = MatchDetailFragment.this.getActivity();
				if (activity != null) {
					TrackingManager.INSTANCE.trackInteraccion(activity, TrackingManager.Interacciones.partidoCompartir);
					dialogTitle = res.getString(R.string.match_share_dialog_title);
					subject = "";
					int status = 0;
					try {
						status = Integer.parseInt(match.getEstado_partido());
					} catch (Exception e) {
						// Ignore.
					}
					if (status > 0) {
						if (status == STATUS_NO_COMENZADO) {
							String date = "";
							// English phones get month before day in the formatted date; the input
							// date is read as dd-MM-yyyy, and WordUtils.capitalize upper-cases the
							// first letter of each word, such as the weekday.
							if (DataManager.INSTANCE.getLanguagePhone().equals(DataManager.Language.en)) {
								date = WordUtils.capitalize(DataManager.INSTANCE.getFormattedDate(match.getDate(), "dd-MM-yyyy", "EEEE MM/dd/yyyy"));
							} else {
								date = WordUtils.capitalize(DataManager.INSTANCE.getFormattedDate(match.getDate(), "dd-MM-yyyy", "EEEE dd/MM/yyyy"));
							}
							String matchStatus = ContentManager.INSTANCE.getMatchStatus(activity, match);
							text = String.format(SHARE_MATCH_NOCOMENZADO, date, matchStatus, match.getLocal_team(), match.getAway_team());
						} else {
							// Example: home 2, away 1, status 4 gives "<home> 2 - 1 <away> /
							// <status text>".
							if (status >= 2 && status < STATUS_FINALIZADO) {
								String matchStatus = ContentManager.INSTANCE.getMatchStatus(activity, match);
								text = String.format(SHARE_MATCH_LIVE, match.getLocal_team(), match.getLocal_score(), match.getAway_score(), match.getAway_team(), matchStatus);
							} else {
								text = String.format(SHARE_MATCH_FINAL, match.getLocal_team(), match.getLocal_score(), match.getAway_score(), match.getAway_team());
							}
						}
						super.onClick(v);
					}
				}
			}
		}
	}

	/**
	 * Serves the arrays built by initFragments; positions out of range give a null item or an
	 * empty title instead of throwing. The count must match the arrays, so getAdapter rebuilds
	 * them before making a new adapter.
	 */
	private class TabSelectorPagerAdapter extends FragmentStatePagerAdapter {

		public TabSelectorPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment result = null;
			try {
				result = fragments[position];
			} catch (Exception e) {
				// Ignore.
			}
			return result;
		}

		@Override
		public int getCount() {
			return fragments.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			CharSequence result = "";
			try {
				result = fragmentsNames[position];
			} catch (Exception e) {
				// Ignore.
			}
			return result;
		}
	}

	//- LoadMatchDetailProgressAsyncTask --------------------------------------
	private class LoadMatchDetailProgressAsyncTask extends ProgressAsyncTask<Void, Void, Match> {

		/**
		 * ignoreCache goes to the DataManager calls; updatePager decides whether the pager is
		 * rebuilt after the header.
		 */
		private boolean ignoreCache;
		private boolean updatePager;

		/**
		 * The content view passed in is the area the progress indicator covers: the whole fragment
		 * or only the header container, as chosen in loadData.
		 */
		public LoadMatchDetailProgressAsyncTask(Context context, ViewGroup contentView, boolean ignoreCache, boolean updatePager) {
			super(context, contentView, true, true, false);
			this.ignoreCache = ignoreCache;
			this.updatePager = updatePager;
		}

		/**
		 * Raises the loading guard that loadData checks before starting another task.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = true;
		}

		/**
		 * Refreshes the hashtag format from the config, loads the match and then loads the match
		 * comments without using them, each step wrapped on its own. A failed match fetch leaves
		 * the match field as it was, so the previous match, or null, is returned.
		 */
		@Override
		protected Match doInBackground(Void... params) {
			try {
				String auxFormat = DataManager.INSTANCE.getConfig().getTwitterFormats().getTwitterHashTagFormat();
				if (auxFormat != null && !auxFormat.equals("")) {
					hashtagFormat = auxFormat;
				}
				match = getMatch(ignoreCache);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				DataManager.INSTANCE.getMatchComment(matchId, DataManager.INSTANCE.getLanguagePhone(), ignoreCache);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The shared field is returned rather than a local, so after a failed fetch an earlier
			// match is redrawn.
			return (match);
		}

		/**
		 * The header is redrawn only for a non-null result, and the pager is rebuilt only when
		 * asked. The loading guard is cleared in every case, then the remote rate-app dialog is
		 * considered on each completed load.
		 */
		@Override
		protected void onPostExecute(Match result) {
			super.onPostExecute(result);
			if (result != null) {
				showMatchData(result);
				if (updatePager) {
					loadAdapter();
				}
			}
			loading = false;

			if (RateAppDialogParser.shareLockDialogParser() != null && RateAppDialogParser.shareLockDialogParser().getRateAppDialog() != null) {
				showRateApp(RateAppDialogParser.shareLockDialogParser().getRateAppDialog());
			}
		}
	}



	// ---------------------------------------------------------------------------------------------
	// Methods for Dialog RateApp.
	// ---------------------------------------------------------------------------------------------

	private void showRateApp(final com.gi.remoteconfig.data.RateAppDialog rateAppDialog) {
		// Get Activity from Fragment.
		final FragmentActivity activity = getActivity();
		// The dialog needs the stored flag to be false, a remote version strictly greater than the
		// stored one, the dialog enabled and a market URL. Example: stored 3 with remote 3 does
		// not show, remote 4 does.
		if (activity != null) {
			// Show dialog only once per new remote version.
			if (!fuckingFlag && rateAppDialog.getVersion() != null && rateAppDialog.getVersion() > rateAppDialogVersion) {
				if (rateAppDialog != null && rateAppDialog.getDialogEnable() && rateAppDialog.getMarketUrl() != null) {
					// The flag is set and committed to preferences before the dialog opens, so it
					// stays blocked even if the user leaves without answering.
					fuckingFlag = true;
					SharedPreferences sharedPref = activity.getSharedPreferences("rate_app_prefs_name_joder", Context.MODE_PRIVATE);
					final SharedPreferences.Editor editor = sharedPref.edit();
					editor.putBoolean("flag", fuckingFlag);
					editor.commit();
					// Yes saves the version and opens the market URL, No only saves the version,
					// and the neutral button just closes the dialog, leaving the version unsaved.
					showAlertDialogFragment(
							20140314, null,
							activity.getResources().getString(R.string.rate_dialog_title),
							activity.getResources().getString(R.string.rate_dialog_message),
							R.string.rate_dialog_button_yes,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									saveRatePreferences(activity, rateAppDialog);
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateAppDialog.getMarketUrl()));
									activity.startActivity(intent);
									dialog.dismiss();
								}
							},
							R.string.rate_dialog_button_no,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									saveRatePreferences(activity, rateAppDialog);
									dialog.dismiss();
								}

							},
							R.string.rate_dialog_button_neutral,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}
					);
				}
			}
		}
	}

	/**
	 * Shows a non-cancelable alert dialog under the fixed tag "FRAGMENT_TAG". Any dialog already
	 * under that tag is removed in its own committed transaction first, then the new one is shown
	 * through a fresh transaction added to the back stack.
	 */
	private void showAlertDialogFragment(final Integer id, final Integer icon, final String title, final String message,
			final Integer ok, final DialogInterface.OnClickListener positiveOnClickListener,
			final Integer cancel, final DialogInterface.OnClickListener negativeOnClickListener,
			final Integer neutral, final DialogInterface.OnClickListener neutralOnClickListener) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			// Create and show the first dialog.

			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			// Remove the previous dialog fragment (if it exists).
			Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG");
			if (prev != null) {
				ft.remove(prev);
				ft.commit();
				ft = activity.getSupportFragmentManager().beginTransaction();
			}
			// Add the transaction to the backstack.
			ft.addToBackStack(null);
			// Create and show the dialog.
			AlertDialogFragmentManager dialogFragment = AlertDialogFragmentManager.newInstance(activity, id, icon, title, message, ok, positiveOnClickListener, cancel, negativeOnClickListener, neutral, neutralOnClickListener);
			// Non-cancelable, so the user has to press one of the dialog's buttons to close it.
			dialogFragment.setCancelable(false);
			// Show dialog.
			dialogFragment.show(ft, "FRAGMENT_TAG");
		}
	}

	/**
	 * Utilities to save variable in SharedPreferences.
	 */

	private void saveRatePreferences(Activity activity, com.gi.remoteconfig.data.RateAppDialog rateAppDialog) {
		// Records the remote version the user answered, so only a strictly higher version can
		// bring the dialog back.
		SharedPreferences sharedPref = activity.getSharedPreferences("rate_app_prefs_name_joder", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("version", rateAppDialog.getVersion());
		editor.commit();
	}
}
