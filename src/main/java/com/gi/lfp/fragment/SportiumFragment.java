/*
 * Shows a list of matches with their market values, grouped under sticky date headers, and reloads
 * it on a repeating timer while the fragment is resumed. onCreateView inflates the layout and
 * creates the shared match list. onActivityCreated builds the adapter around that list and starts
 * the first load. A background task replaces the list's contents, and the adapter is told to
 * redraw. Rows and headers are drawn by StickyMatchesAdapter, which picks the first market that
 * has all its values. Optionally, a header link opens an external app, or its store page when that
 * app is not installed.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Config;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.sportium.match;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TimeManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.TextViewTypeface;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SportiumFragment extends Fragment {

	//********************************************************
	//******************** Inner classes *********************
	//********************************************************

	public class MatchHolder {

		private View base;
		private TextView hour;
		private TextView localName;
		private TextView awayName;
		private TextView market_1_text;
		private TextView market_x_text;
		private TextView market_2_text;
		private TextView market_1_value;
		private TextView market_x_value;
		private TextView market_2_value;
		private TextView textTitle;

		private SmartImageView localLogo;
		private SmartImageView awayLogo;

		public MatchHolder(View base) {
			super();
			this.base = base;
		}

		public TextView getTextTitle(){
			if (textTitle == null){
				textTitle = ((TextView)base.findViewById(R.id.row_match_text_sportium));
			}
			return textTitle;
		}

		public TextView getMarket_1_text(){
			if (market_1_text == null){
				market_1_text = ((TextView)base.findViewById(R.id.row_match_market_1_text));
			}
			return market_1_text;
		}
		public TextView getMarket_x_text(){
			if (market_x_text == null){
				market_x_text = ((TextView)base.findViewById(R.id.row_match_market_x_text));
			}
			return market_x_text;
		}
		public TextView getMarket_2_text(){
			if (market_2_text == null){
				market_2_text = ((TextView)base.findViewById(R.id.row_match_market_2_text));
			}
			return market_2_text;
		}
		public TextView getMarket_1_value(){
			if (market_1_value == null){
				market_1_value = ((TextView)base.findViewById(R.id.row_match_market_1_value));
			}
			return market_1_value;
		}
		public TextView getMarket_x_value(){
			if (market_x_value == null){
				market_x_value = ((TextView)base.findViewById(R.id.row_match_market_x_value));
			}
			return market_x_value;
		}
		public TextView getMarket_2_value(){
			if (market_2_value == null){
				market_2_value = ((TextView)base.findViewById(R.id.row_match_market_2_value));
			}
			return market_2_value;
		}

		public SmartImageView getLocalLogo() {
			if (localLogo == null)
				localLogo = ((SmartImageView)base.findViewById(R.id.row_match_team_local_logo));
			return localLogo;
		}

		public SmartImageView getAwayLogo() {
			if (awayLogo == null)
				awayLogo = ((SmartImageView)base.findViewById(R.id.row_match_team_away_logo));
			return awayLogo;
		}

		public TextView getHour() {
			if (hour == null)
				hour = (TextView)base.findViewById(R.id.row_match_hour);

			return hour;
		}

		public TextView getLocalName() {
			if (localName == null)
				localName = ((TextView)base.findViewById(R.id.row_match_team_local_name));
			return localName;
		}

		public TextView getAwayName() {
			if (awayName == null)
				awayName = ((TextView)base.findViewById(R.id.row_match_team_away_name));
			return awayName;
		}
	}

	/**
	 * Opens the match's link with an ACTION_VIEW intent. Any failure, such as a null link or no
	 * app to handle the URI, is caught and only printed.
	 */
	public class MatchListener implements View.OnClickListener {

		private match m;

		public MatchListener (match m)
		{
			this.m = m;
		}

		@Override
		public void onClick(View v) {
			try {

				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(m.getLink()));

				startActivity(intent);

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Header view holder with the same lazy lookup and caching as MatchHolder, for the four date
	 * parts of a day header.
	 */
	public class MatchHeaderHolder {

		private View base;
		private TextViewTypeface dateDayWeek;
		private TextViewTypeface dateDayMonth;
		private TextViewTypeface dateMonth;
		private TextViewTypeface dateYear;

		public MatchHeaderHolder(View base) {
			super();
			this.base = base;
		}

		public TextViewTypeface getDateDayWeek() {
			if (dateDayWeek == null)
				dateDayWeek = ((TextViewTypeface) base.findViewById(R.id.row_match_date_day_week));
			return dateDayWeek;
		}

		public TextViewTypeface getDateDayMonth() {
			if (dateDayMonth == null)
				dateDayMonth = ((TextViewTypeface) base
						.findViewById(R.id.row_match_date_day_month));
			return dateDayMonth;
		}

		public TextViewTypeface getDateMonth() {
			if (dateMonth == null)
				dateMonth = ((TextViewTypeface) base
						.findViewById(R.id.row_match_date_month));
			return dateMonth;
		}

		public TextViewTypeface getDateYear() {
			if (dateYear == null)
				dateYear = ((TextViewTypeface) base.findViewById(R.id.row_match_date_year));
			return dateYear;
		}
	}

	//********************************************************
	//********************* Constants ************************
	//********************************************************

	private static final long DEFAULT_REFRESH_SPORTIUM_TIME = 30000;

	/**
	 * Key under which the refresh callback is registered in onResume and removed in onPause; both
	 * calls must use this same value.
	 */
	private static final int TIMER_ID_SPORTIUM_FRAGMENT_REFRESH = 20140917;

	//********************************************************
	//********************* Attributes ***********************
	//********************************************************

	private TimeManager.OnTimeElapsedHandler onTimeElapsedHandler;
	/**
	 * Static, so it is shared by every instance and overwritten by the latest newInstance call
	 * that passes arguments. A null value counts as "not home" in onCreateView and in the tracking
	 * branch, but it turns off the options menu.
	 */
	public static Boolean isHomeFragment;
	/**
	 * Created in loadAdapter; onPostExecute uses it being null to decide whether to show the empty
	 * state.
	 */
	protected AbstractMatchesAdapter adapter;
	private StickyListHeadersListView stickyList;
	private LayoutInflater inflater;
	private Activity activity;
	/**
	 * Set in onPreExecute and cleared in onPostExecute, so loadData calls made while a fetch is
	 * running are dropped.
	 */
	private boolean loading = false;
	private long refreshMatchesTime;
	private View fragmentView;

	/**
	 * One list instance, created in onCreateView and handed to the adapter. Fetch results are
	 * copied into it in place rather than replacing it, so the adapter keeps seeing the current
	 * data.
	 */
	private List<match> sportiumMatches;
	private Config config;


	//********************************************************
	//***************** Inherit functions ********************
	//********************************************************

	public static SportiumFragment newInstance(Bundle args) {
		// If args is null, no arguments are set and the static isHomeFragment keeps whatever value
		// it had before.
		SportiumFragment f = new SportiumFragment();

		if (args != null) {
			f.setArguments(args);

			isHomeFragment = f.getArguments().getBoolean("sportium_home_fragment");
		}

		return f;
	}	

	/**
	 * The fragment view is kept in a field because loadAdapter and the load task look up views
	 * through it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		if (activity == null)
			activity = getActivity();

		fragmentView = inflater.inflate(R.layout.matches_fragment_sportium, null);

		this.sportiumMatches = new ArrayList<>();

		TextViewTypeface sportiumHeaderText =  (TextViewTypeface)fragmentView.findViewById(R.id.textViewSportiumHeader);
		View sportiumHeaderLayout =  fragmentView.findViewById(R.id.viewSportiumHeader);

		config = DataManager.INSTANCE.getConfig();

		// The header link shows only when all three hold: the build's store is the Google one, the
		// link is enabled in config, and this is not the home variant. For example, with
		// isHomeFragment null and the link active on a Google build, the header is shown.
		if (BuildConfig.Store_2.equals(ContentManager.Store.Google) && config.getSportiumConfig().isSportiumLinkActive() && !Boolean.TRUE.equals(isHomeFragment)) {
			sportiumHeaderLayout.setVisibility(View.VISIBLE);

			sportiumHeaderText.setText(Html.fromHtml(this.getString(R.string.sportium_header)));

			// The click listener gets the configured store URL and package name, and decides at
			// click time whether to launch the app or open the URL.
			sportiumHeaderText.setOnClickListener(new QuinielaListener(activity, config.getSportiumConfig().getSportiumLinkUrl(), config.getSportiumConfig().getSportiumPackage()));
		} else {
			sportiumHeaderLayout.setVisibility(View.GONE);
			sportiumHeaderText.invalidate();
		}

		return fragmentView;
	}

	/**
	 * Runs after onCreateView, so fragmentView and the match list exist when the adapter is built
	 * here.
	 */
	@Override
	public void onActivityCreated(Bundle savedState) {
		super.onActivityCreated(savedState);

		if (activity == null)
			activity = getActivity();

		loadAdapter();

		loadData(false);

		// The menu is enabled only for an explicit false; true and null both leave it off.
		if (isHomeFragment != null && !isHomeFragment){
			setHasOptionsMenu(true);
		}

		if (Boolean.TRUE.equals(isHomeFragment)) {
			TrackingManager.INSTANCE.screenViewed(activity,TrackingManager.Screens.competicionesSportium);
		} else {
			TrackingManager.INSTANCE.screenViewed(activity,TrackingManager.Screens.pronosticos);
		}

	}

	/**
	 * A new elapsed-time handler is built on each resume. It reloads with ignoreCache set to true,
	 * while the direct reload at the end of this method passes false. The first load in
	 * onActivityCreated has usually already set the loading flag, so this second call is skipped
	 * until that fetch finishes.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (activity == null)
			activity = getActivity();

		// The handler is an anonymous subclass, so it calls the superclass method first and then
		// starts a reload on every period.
		onTimeElapsedHandler = new TimeManager.OnTimeElapsedHandler (){
			@Override
			public void onTimeElapsed(Long period) {
				super.onTimeElapsed(period);
				loadData(true, false);
			}
		};

		TimeManager.INSTANCE.registerEvent (TIMER_ID_SPORTIUM_FRAGMENT_REFRESH, getRefreshMatchesTime (), onTimeElapsedHandler);

		// Rows and headers are inflated through this field, so it must be set before the list lays
		// out its items.
		this.inflater = activity.getLayoutInflater();
		config = DataManager.INSTANCE.getConfig();
		loadData(false);
	}

	/**
	 * Stops timed reloads while the fragment is not visible. It passes the same id and a period
	 * recomputed from the config.
	 */
	@Override
	public void onPause() {
		super.onPause();
		TimeManager.INSTANCE.unregisterEvent (TIMER_ID_SPORTIUM_FRAGMENT_REFRESH, getRefreshMatchesTime ());
	}

	/**
	 * Inflates through the activity's menu inflater instead of the one passed in. It expects the
	 * activity layout to contain my_toolbar and drawer_layout, and on every call it builds a new
	 * drawer toggle that it attaches and syncs before the action bar is reset.
	 */
	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

		this.activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);

		// initialize customization Toolbar
		final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		DrawerLayout drawer = (DrawerLayout) activity
				.findViewById(R.id.drawer_layout);

		// initialize your Drawer Toggle
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity,
				drawer, toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar,
				activity);

		ActionBarManager.INSTANCE.showText(getResources().getString(R.string.sportium_actionbar_title), activity);

		menu.findItem(R.id.menu_item_fill_1).setVisible(true);

	}

	//********************************************************
	//****************** Utility functions *******************
	//********************************************************

	public void loadData(boolean ignoreCache) {
		loadData(ignoreCache, false);
	}

	/**
	 * Starts a fetch only when no fetch is running and both the activity and the fragment's view
	 * exist. Before onCreateView returns, or after the view is destroyed, getView() is null and
	 * the call does nothing.
	 */
	public void loadData(boolean ignoreCache, boolean defaultPosition) {
		if (activity == null)
			activity = this.getActivity();

		View fragmentView = this.getView();

		if (!loading && activity != null && fragmentView != null) {

			LoadSportiumDataFragmentProgressAsyncTask serverAction = new LoadSportiumDataFragmentProgressAsyncTask(
					activity, (ViewGroup) fragmentView, ignoreCache, defaultPosition);

			serverAction.execute();
		}
	}

	/**
	 * Needs the match list, the activity and fragmentView, all available after onCreateView. The
	 * adapter wraps sportiumMatches directly, and loads later fill that same list.
	 */
	public void loadAdapter() {
		if (activity == null)
			activity = this.getActivity();

		if (this.sportiumMatches != null && activity != null && fragmentView != null) {
			this.stickyList = ((StickyListHeadersListView) fragmentView.findViewById(R.id.matches_fragment_list));

			stickyList.setDrawingListUnderStickyHeader(true);
			stickyList.setAreHeadersSticky(true);
			stickyList.setFastScrollEnabled(true);

			this.adapter = new StickyMatchesAdapter(activity, this.sportiumMatches);

			stickyList.setAdapter((StickyMatchesAdapter) this.adapter);
			adapter.notifyDataSetChanged();

		}
	}


	/**
	 * The result is in milliseconds. If the config gives no value, the default of 30000 is used.
	 * Otherwise the configured value is treated as seconds, so a value of 60 gives 60000. The
	 * result is also stored in the refreshMatchesTime field.
	 */
	private long getRefreshMatchesTime () {

		// Default refresh time
		refreshMatchesTime = DEFAULT_REFRESH_SPORTIUM_TIME;

		// Get time from remote
		Integer time = DataManager.INSTANCE.getConfig().getRefreshTimes().getRefreshMatchesTime();

		if (time != null && !time.equals(""))
			try {
				refreshMatchesTime = time * 1000; // Milliseconds
			}
			catch (Exception e) { e.printStackTrace(); }

		return refreshMatchesTime;
	}

	//********************************************************
	//********************* Inner class **********************
	//********************************************************

	private class LoadSportiumDataFragmentProgressAsyncTask extends ProgressAsyncTask<Void, Void, List<match>> {

		private boolean ignoreCache = false;
		private boolean defaultPosition = false;


		public LoadSportiumDataFragmentProgressAsyncTask(Context context,
														 ViewGroup contentView, boolean ignoreCache, boolean defaultPosition) {
			// The four flags are passed straight to ProgressAsyncTask; this class does not use
			// them itself.
			super(context, contentView, true, true, true, true);

			this.ignoreCache = ignoreCache;
			this.defaultPosition = defaultPosition;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// onPreExecute runs on the calling thread inside execute(), so the flag is set before
			// loadData can be called again.
			loading = true;
			fragmentView.findViewById(R.id.progressBarLoading).setVisibility(View.VISIBLE);
		}

		/**
		 * Any exception while fetching is printed and turned into a null result.
		 */
		@Override
		protected List<match> doInBackground(Void... params) {
			try {
				return DataManager.INSTANCE.getSportiumMatches();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(List<match> result) {
			super.onPostExecute(result);

			fragmentView.findViewById(R.id.progressBarLoading).setVisibility(View.GONE);

			// A null result, from a failed fetch, leaves the previously shown matches in place. A
			// non-null empty result clears the list.
			if (result != null) {

				sportiumMatches.clear();
				sportiumMatches.addAll(result);

			}

			loading = false;

			// With an adapter present, the view redraws from the updated list. The no-data message
			// and icon are shown only when no adapter was built.
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			} else if (sportiumMatches.size() == 0 || adapter == null) {
				showEmpty(R.string.sportium_no_data);
				fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Adds market rendering on top of ArrayAdapter. Subclasses supply the row layout. The resource
	 * id passed to the superclass is -1 because getView inflates rows itself.
	 */
	public abstract class AbstractMatchesAdapter extends
			ArrayAdapter<match> {

		private Animation blinkAnimation;

		public AbstractMatchesAdapter(Context context,
									  List<match> objects) {
			super(context, -1, objects);
		}
		protected abstract int getRowLayoutResId();
		protected abstract void initDateView(Match item, MatchHolder wrapper,
											 int position);

		/**
		 * Reuses convertView and the holder in its tag when given one. Otherwise it inflates the
		 * subclass's row layout and attaches a new holder. Because rows are reused, every field
		 * set here has to be set on every call.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View row = convertView;
			MatchHolder wrapper;

			if (row == null) {
				row = inflater.inflate(getRowLayoutResId(), parent,
						false);

				wrapper = new MatchHolder(row);

				row.setTag(wrapper);
			} else {
				wrapper = (MatchHolder) row.getTag();
			}

			final match item = getItem(position);

			String localName = item.getLocal_team();
			String awayName = item.getAway_team();

			setTextViewValue(wrapper.getHour(), item.getHour());
			setTextViewValue(wrapper.getLocalName(), localName);
			setTextViewValue(wrapper.getAwayName(), awayName);

			this.setValuesApuestas(item, wrapper);

			String localLogoUrl = null;
			String awayLogoUrl = null;
			try {
				if (activity == null)
					activity = SportiumFragment.this.getActivity();

				localLogoUrl = DataManager.INSTANCE.getTeamShieldUrl(activity,item.getLocal_team_slug());
				awayLogoUrl = DataManager.INSTANCE.getTeamShieldUrl(activity,item.getAway_team_slug());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Team logos are drawables that ContentManager looks up by each team's slug.
			wrapper.getLocalLogo().setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(getContext(), item.getLocal_team_slug()));
			wrapper.getAwayLogo().setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(getContext(), item.getAway_team_slug()));

			// A new listener is attached on each bind, so a recycled row opens the link of the
			// match now at this position.
			row.setOnClickListener(new MatchListener (item));

			return row;
		}

		/**
		 * A null value is shown as an empty string, so a reused row never keeps old text. A null
		 * TextView is skipped.
		 */
		protected void setTextViewValue(TextView textView, String value) {
			if (textView != null) {
				String text = "";
				if (value != null)
					text = value;
				textView.setText(text);
			}
		}

		/**
		 * Shows the first market whose values are all present, checked in this order: main 1/X/2
		 * values, then markets 40, 46, 245, 375 and 380. For example, a match with no main values
		 * but all three market 40 values shows those three, followed by the euro sign. When no
		 * market is complete, all six market views are hidden.
		 */
		public void setValuesApuestas(match m, MatchHolder mh){
			if (config == null)
				config = DataManager.INSTANCE.getConfig();

			// All six views are made visible first, because a reused row may have hidden them in
			// the two-outcome branches or the no-market branch.
			mh.getMarket_1_text().setVisibility(View.VISIBLE);
			mh.getMarket_x_text().setVisibility(View.VISIBLE);
			mh.getMarket_2_text().setVisibility(View.VISIBLE);
			mh.getMarket_1_value().setVisibility(View.VISIBLE);
			mh.getMarket_x_value().setVisibility(View.VISIBLE);
			mh.getMarket_2_value().setVisibility(View.VISIBLE);

			if (m.getValor_1() != null && m.getValor_x() != null && m.getValor_2() != null) {
				mh.getMarket_1_text().setText("1: ");
				mh.getMarket_x_text().setText("X: ");
				mh.getMarket_2_text().setText("2: ");

				mh.getMarket_1_value().setText(m.getValor_1() + " €");
				mh.getMarket_x_value().setText(m.getValor_x() + " €");
				mh.getMarket_2_value().setText(m.getValor_2() + " €");

				// Only this branch hides and clears the title when its configured text is empty.
				// The later branches set the title only when their own text is non-empty.
				if (config.getSportiumConfig().getSportiumTextValue1x2() != null && !config.getSportiumConfig().getSportiumTextValue1x2().equals("")) {
					mh.getTextTitle().setVisibility(View.VISIBLE);
					mh.getTextTitle().setText(config.getSportiumConfig().getSportiumTextValue1x2());
				}else{
					mh.getTextTitle().setVisibility(View.GONE);
					mh.getTextTitle().setText("");
				}

			} else if (m.getMarket_40_1() != null && m.getMarket_40_x() != null && m.getMarket_40_2() != null){
				mh.getMarket_1_text().setText("1: ");
				mh.getMarket_x_text().setText("X: ");
				mh.getMarket_2_text().setText("2: ");

				mh.getMarket_1_value().setText(m.getMarket_40_1() + " €");
				mh.getMarket_x_value().setText(m.getMarket_40_x() + " €");
				mh.getMarket_2_value().setText(m.getMarket_40_2() + " €");

				if (config.getSportiumConfig().getSportiumText40() != null && !config.getSportiumConfig().getSportiumText40().equals("")) {
					mh.getTextTitle().setVisibility(View.VISIBLE);
					mh.getTextTitle().setText(config.getSportiumConfig().getSportiumText40());
				}

			} else if (m.getMarket_46_si() != null && m.getMarket_46_no() != null){
				// Two-outcome market: the middle label and value are hidden, and the Yes/No values
				// use the outer views.
				mh.getMarket_1_text().setText("Sí: ");
				mh.getMarket_x_text().setVisibility(View.GONE);
				mh.getMarket_2_text().setText("No: ");

				mh.getMarket_1_value().setText(m.getMarket_46_si() + " €");
				mh.getMarket_x_value().setVisibility(View.GONE);
				mh.getMarket_2_value().setText(m.getMarket_46_no() + " €");

				if (config.getSportiumConfig().getSportiumText46() != null && !config.getSportiumConfig().getSportiumText46().equals("")) {
					mh.getTextTitle().setVisibility(View.VISIBLE);
					mh.getTextTitle().setText(config.getSportiumConfig().getSportiumText46());
				}

			} else if (m.getMarket_245_par() != null && m.getMarket_245_impar() != null){
				mh.getMarket_1_text().setText("Par: ");
				mh.getMarket_x_text().setVisibility(View.GONE);
				mh.getMarket_2_text().setText("Impar: ");

				mh.getMarket_1_value().setText(m.getMarket_245_par() + " €");
				mh.getMarket_x_value().setVisibility(View.GONE);
				mh.getMarket_2_value().setText(m.getMarket_245_impar() + " €");

				if (config.getSportiumConfig().getSportiumText245() != null && !config.getSportiumConfig().getSportiumText245().equals("")) {
					mh.getTextTitle().setVisibility(View.VISIBLE);
					mh.getTextTitle().setText(config.getSportiumConfig().getSportiumText245());
				}

			} else if (m.getMarket_375_1() != null && m.getMarket_375_ninguno() != null && m.getMarket_375_2() != null){
				mh.getMarket_1_text().setText("1: ");
				mh.getMarket_x_text().setText("Ninguno: ");
				mh.getMarket_2_text().setText("2: ");

				mh.getMarket_1_value().setText(m.getMarket_375_1() + " €");
				mh.getMarket_x_value().setText(m.getMarket_375_ninguno() + " €");
				mh.getMarket_2_value().setText(m.getMarket_375_2() + " €");

				if (config.getSportiumConfig().getSportiumText375() != null && !config.getSportiumConfig().getSportiumText375().equals("")) {
					mh.getTextTitle().setVisibility(View.VISIBLE);
					mh.getTextTitle().setText(config.getSportiumConfig().getSportiumText375());
				}

			} else if (m.getMarket_380_1() != null && m.getMarket_380_ninguno() != null && m.getMarket_380_2() != null){
				mh.getMarket_1_text().setText("1: ");
				mh.getMarket_x_text().setText("Ninguno: ");
				mh.getMarket_2_text().setText("2: ");

				mh.getMarket_1_value().setText(m.getMarket_380_1() + " €");
				mh.getMarket_x_value().setText(m.getMarket_380_ninguno() + " €");
				mh.getMarket_2_value().setText(m.getMarket_380_2() + " €");

				if (config.getSportiumConfig().getSportiumText380() != null && !config.getSportiumConfig().getSportiumText380().equals("")) {
					mh.getTextTitle().setVisibility(View.VISIBLE);
					mh.getTextTitle().setText(config.getSportiumConfig().getSportiumText380());
				}

			} else {
				mh.getMarket_1_text().setVisibility(View.GONE);
				mh.getMarket_x_text().setVisibility(View.GONE);
				mh.getMarket_2_text().setVisibility(View.GONE);
				mh.getMarket_1_value().setVisibility(View.GONE);
				mh.getMarket_x_value().setVisibility(View.GONE);
				mh.getMarket_2_value().setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Supplies the row layout and the sticky header behaviour. Items share a header when
	 * getHeaderId gives them the same value.
	 */
	public class StickyMatchesAdapter extends AbstractMatchesAdapter implements
			StickyListHeadersAdapter {

		private Resources res;

		public StickyMatchesAdapter(Context context,
									List<match> objects) {
			super(context, objects);
		}

		@Override
		protected int getRowLayoutResId() {
			return R.layout.row_match_detail_sportium;
		}

		protected void initDateView(Match item, MatchHolder wrapper,
									int position) {
		}

		/**
		 * Formats the match's GMT string as a weekday and day/month/year string, then parses that
		 * back, giving the millisecond time of that day's start in the default time zone. Two
		 * matches on the same day at 18:00 and 21:00 both get that same value, so they share one
		 * header. An item that is null or cannot be parsed gets 0.
		 */
		@Override
		public long getHeaderId(int position) {

			match item = getItem(position);

			long result = 0;

			if (item != null) {

				String date = DataManager.INSTANCE.getFormattedDate(item.getGmt(),"EEE',' dd MMM yyyy HH:mm:ss Z", "EEEE dd/MM/yyyy");

				SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd/MM/yyyy");
				try {
					Date dateMatch = formatter.parse(date);

					if (dateMatch != null) {
						result = dateMatch.getTime();
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

			}
			return result;
		}

		/**
		 * Inflates or reuses a header view with a MatchHeaderHolder in its tag. When the item has
		 * a date, it fills the four header parts from the item's GMT string.
		 */
		@Override
		public View getHeaderView(int position, View convertView,
								  ViewGroup parent) {
			MatchHeaderHolder wrapper;

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_match_header_sportium,
						parent, false);

				wrapper = new MatchHeaderHolder(convertView);

				convertView.setTag(wrapper);
			} else {
				wrapper = (MatchHeaderHolder) convertView.getTag();
			}

			match item = getItem(position);

			// The check is on getDate(), but the header text is built from getGmt().
			if (wrapper != null && item.getDate() != null) {
				setTextViewValue(
						wrapper.getDateDayWeek(),
						WordUtils.capitalize(DataManager.INSTANCE
								.getFormattedDate(item.getGmt(),
										"EEE',' dd MMM yyyy HH:mm:ss Z", "EEEE").toUpperCase()));
				setTextViewValue(
						wrapper.getDateDayMonth(),
						WordUtils.capitalize(DataManager.INSTANCE
								.getFormattedDate(item.getGmt(),
										"EEE',' dd MMM yyyy HH:mm:ss Z", "dd")));
				// The month abbreviation is upper-cased and its dots are removed, so an
				// abbreviation ending in a period shows without it.
				setTextViewValue(
						wrapper.getDateMonth(),
						WordUtils.capitalize(DataManager.INSTANCE
								.getFormattedDate(item.getGmt(),
										"EEE',' dd MMM yyyy HH:mm:ss Z", "MMM").toUpperCase().replace(".", "")));
				setTextViewValue(
						wrapper.getDateYear(),
						WordUtils.capitalize(DataManager.INSTANCE
								.getFormattedDate(item.getGmt(),
										"EEE',' dd MMM yyyy HH:mm:ss Z", "yyyy")));


			}

			return convertView;
		}
	}

	/**
	 * Opens the configured external app if it is installed, and otherwise opens the store URL with
	 * ACTION_VIEW.
	 */
	public class QuinielaListener implements View.OnClickListener {


		private PackageManager packageManager;
		private Context context;
		private String urlStore;
		private Boolean installed;
		private String packageSportium;

		public QuinielaListener(Context context, String urlStore, String packageSportium) {
			this.context = context;
			this.urlStore = urlStore;
			this.installed = null;
			this.packageSportium = packageSportium;
		}

		@Override
		public void onClick(View v) {
			// isInstalled must run before the launch intent is built, because it is what assigns
			// packageManager.
			if (this.isInstalled(context)) {
				Intent intent = packageManager.getLaunchIntentForPackage(packageSportium);
				try {
					// If starting the activity throws, the exception is printed and the exit call
					// after it does not run.
					context.startActivity(intent);
					System.exit(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStore));
				context.startActivity(intent);
			}
		}

		/**
		 * Checks once and caches the answer in installed for this listener's lifetime.
		 * getPackageInfo throws NameNotFoundException for a missing package, which leaves the
		 * cached value false.
		 */
		public boolean isInstalled(Context context) {
			if (installed == null) {
				installed = false;
				try {
					packageManager = context.getPackageManager();
					packageManager.getPackageInfo(packageSportium, 0);
					installed = true;
				} catch (PackageManager.NameNotFoundException e) {
					// Package not present: stays not installed
				}
			}
			return installed;
		}
	}

}
