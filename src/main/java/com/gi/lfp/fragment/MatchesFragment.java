/*
 * Shows the matches of one competition round in a list, inside a fragment that reads the
 * competition and round from its arguments. onCreateView picks one of two list layouts by Android
 * version. loadAdapter then binds the matching adapter to one shared matches list: plain rows that
 * carry their own date block, or rows grouped under sticky day headers. loadData fetches the round
 * on a background task that refills that list in place and notifies the adapter. A Timer started
 * in onResume and cancelled in onPause reloads the round periodically on the UI thread, and the
 * loading flag keeps fetches from overlapping; tapping a row may replace the screen with a match
 * detail fragment.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.RoundMatches;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TimeManager;
import com.gi.lfp.ui.TextViewTypeface;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MatchesFragment extends Fragment {

	public static final String BUNDLE_EXTRA_MATCHES_COMPETITION_ID = "matches_competition_id";
	public static final String BUNDLE_EXTRA_MATCHES_ROUND_NUMBER = "matches_round_number";
	public static final String BUNDLE_EXTRA_MATCHES_IS_CURRENT_ROUND = "matches_is_current_round";
	private static final String TAG = MatchesFragment.class.getSimpleName();

	/**
	 * Refresh period in milliseconds, used when the configuration gives no positive value;
	 * getRefreshMatchesTime returns it in that case, so the timer may otherwise run at a different
	 * rate.
	 */
	private static final long DEFAULT_REFRESH_MATCHES_TIME = 30000; // 30
																	// segundos
	private static final int TIMER_ID_MATCHES_FRAGMENT_REFRESH = 20140112;

	/**
	 * Last period computed by getRefreshMatchesTime, in milliseconds; it is rewritten on every
	 * onResume.
	 */
	private long refreshMatchesTime;
	/**
	 * Non-null only between onResume and onPause. A cancelled Timer cannot accept new tasks, so
	 * onResume builds a fresh one each time.
	 */
	private Timer timerMatches;

	/**
	 * Read from the arguments in onCreate and passed both to the round fetch and to the detail
	 * fragment's bundle; Bundle.getInt yields 0 when the key is missing.
	 */
	protected int competitionId;
	protected int roundNumber;
	private boolean isCurrentRound;

	private View fragmentView;

	/**
	 * Created once in onCreate and never reassigned. The adapter holds this same list and the load
	 * task clears and refills it, so replacing the reference would leave the adapter showing a
	 * stale list.
	 */
	protected List<Match> matches;
	/**
	 * Either a MatchesAdapter or a StickyMatchesAdapter, chosen in loadAdapter by the same version
	 * check that chose the layout. onPostExecute calls notifyDataSetChanged on it, so loadAdapter
	 * must run before any load finishes.
	 */
	protected AbstractMatchesAdapter adapter;
	/**
	 * Holds the status text of the last row that showStatus rendered with status id 1; each such
	 * row overwrites it.
	 */
	public String matchStatus;

	private TimeManager.OnTimeElapsedHandler onTimeElapsedHandler;
	

	/**
	 * Copied from MatchesFragmentPager's static field when the view is created and may be null, so
	 * each use checks it first.
	 */
	private View progressBar;


	/**
	 * Set in the task's onPreExecute and cleared in onPostExecute. While it is true, loadData
	 * starts nothing, so a timer tick during a fetch is dropped rather than queued.
	 */
	private boolean loading = false;


    /*CONSTANTES DE TRADUCCI\u00d3N*/
	private static final String WINNER = "Winner";
    private static final String LOSER = "Loser";
    private static final String WINNER_ES = "Ganador Semifinal";
    private static final String LOSER_ES = "Segundo Seminifinal";



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no arguments, competitionId and roundNumber keep their default of 0.
		Bundle bundle = getArguments();
		if (bundle != null) {
			this.competitionId = bundle
					.getInt(BUNDLE_EXTRA_MATCHES_COMPETITION_ID);
			this.roundNumber = bundle.getInt(BUNDLE_EXTRA_MATCHES_ROUND_NUMBER);
			this.isCurrentRound = true;
		}

		matches = new ArrayList<Match>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// This version check must agree with the ones in loadAdapter and
		// scrollToCurrentMatchPosition. Both layouts reuse the id matches_fragment_list, and those
		// methods cast it to StickyListHeadersListView or ListView according to the same test.
		if (ContentManager.INSTANCE.hasModernAndroidVersion()) {
			fragmentView = inflater.inflate(R.layout.matches_fragment_sticky_list,
					null);
		} else {
			fragmentView = inflater.inflate(R.layout.matches_fragment_list, null);
		}
		
		this.progressBar = MatchesFragmentPager.progressBar;
		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter is bound first because the load task notifies it on completion; this first
		// load may be served from cache.
		loadAdapter();
		loadData(false);
	}

	@Override
	public void onResume() {
		super.onResume();

		long timerRefresh = getRefreshMatchesTime();

		this.timerMatches = new Timer();
		TimerTask updateMatchesTask = new UpdateMatchesTask();
		// The first tick fires one period after resuming, not at once, because loadData(true)
		// below already fetches immediately. The task then repeats at a fixed rate until onPause
		// cancels the timer.
		this.timerMatches.scheduleAtFixedRate(updateMatchesTask, timerRefresh,
				timerRefresh);

		// Forces a fresh fetch on every resume. If the cached load started in onActivityCreated is
		// still running, the loading flag makes this call do nothing.
		loadData(true);
	}

	@Override
	public void onPause() {
		super.onPause();

		if (this.timerMatches != null) {
			this.timerMatches.cancel();
			// purge drops the cancelled task from the timer's queue. The field is then nulled, and
			// onResume creates a new Timer.
			this.timerMatches.purge();
		}
		this.timerMatches = null;
	}

	public void loadData(boolean ignoreCache) {
		// Defaults to scrolling to the current match once loading finishes.
		loadData(ignoreCache, true);
	}

	public void loadData(boolean ignoreCache, boolean defaultPosition) {
		Activity activity = getActivity();
		View view = getView();
		// Skips the fetch when one is already running, or when the fragment is not attached or has
		// no view. The task needs the activity as its context and the root view as its content
		// view.
		if (!this.loading && activity != null && view != null) {
			new LoadMatchesFragmentProgressAsyncTask(activity, (ViewGroup) view,
					ignoreCache, defaultPosition).execute();
		}
	}

	public void loadAdapter() {
		final Activity activity = getActivity();
		final View view = getView();
		// Needs the view from onCreateView, so a call made before the view exists does nothing.
		if (this.matches != null && activity != null && view != null) {
			if (ContentManager.INSTANCE.hasModernAndroidVersion()) {
				final  StickyListHeadersListView stickyList = (StickyListHeadersListView) view
						.findViewById(R.id.matches_fragment_list);
				stickyList.setDrawingListUnderStickyHeader(true);
				stickyList.setAreHeadersSticky(true);
				stickyList.setFastScrollEnabled(true);
				this.adapter = new StickyMatchesAdapter(activity, this.matches);
				stickyList.setAdapter((StickyMatchesAdapter) this.adapter);
				
				// Recomputes scrolling on every touch and returns false, so the list still handles
				// the event itself.
				stickyList.setOnTouchListener(new View.OnTouchListener() {
			        @Override
			        public boolean onTouch(View v, MotionEvent event) {
			        	stickyList.computeScroll();
			            return false;
			        }
			    });
				
			} else {
				ListView list = (ListView) view.findViewById(R.id.matches_fragment_list);
				this.adapter = new MatchesAdapter(activity, this.matches);
				list.setAdapter(this.adapter);
				
				// Returning false leaves every touch to the list's own handling.
				list.setOnTouchListener(new View.OnTouchListener() {
			        @Override
			        public boolean onTouch(View v, MotionEvent event) {
			            return false;
			        }
			    });
			}
			this.adapter.notifyDataSetChanged();
		}
	}

	public View.OnClickListener getMatchListener(Match item) {
		return new MatchListener(item);
	}
	
	public class MatchListener implements View.OnClickListener {

		protected Match match;

		public MatchListener(Match match) {
			this.match = match;
		}

		/**
		 * A match opens its detail only when two things hold: its detail flag, which defaults to
		 * "1" when null or empty, equals "1", and its league name is either null or differs from
		 * the league name tested below. A detail of "0", or a match of that league, leaves the tap
		 * with no effect.
		 */
		public void onClick(View view) {

			String detail = "";
			if ( match != null ){
				detail = match.getDetalle();
			}
			if ( detail  == null|| detail.equals(""))  detail = "1";
			
			
			
			if (match.getLeague_name() == null && detail.equals("1")) {
				openMatchDetail();
				Log.d("LFP","MatchLeagueName nulo");
				
			} else if (match.getLeague_name() != null &&
					!match.getLeague_name().equals("Primera Divisi\u00f3n Femenina")
					&& detail.equals("1")) {
				Log.d("LFP","MatchLeagueName "+ match.getLeague_name() + " "+ detail);
				openMatchDetail();
			}
		}

		private void openMatchDetail() {

			// Arguments are attached before the transaction, so the detail fragment can read them
			// when it is created.
			Bundle bundle = getBundle();

			Fragment detailFragment = getMatchDetailFragmentInstace();
			detailFragment.setArguments(bundle);

			FragmentTransaction ft = MatchesFragment.this.getActivity()
					.getSupportFragmentManager().beginTransaction();
			// The detail replaces whatever is in navigation_content and is added to the back
			// stack, so Back returns to this list.
			ft.replace(R.id.navigation_content, detailFragment);
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			ft.addToBackStack(null);
			ft.commit();
		}

		/**
		 * The detail fragment receives the keys match_competition_id, match_round_number and
		 * match_match_id; the match id comes from the tapped row's match.
		 */
		public Bundle getBundle() {
			Bundle bundle = new Bundle();
			bundle.putInt(
					"match_competition_id",
					MatchesFragment.this.competitionId);
			bundle.putInt("match_round_number",
					MatchesFragment.this.roundNumber);
			bundle.putString("match_match_id",
					match.getId_partido());
			return bundle;
		}

		public MatchDetailFragment getMatchDetailFragmentInstace() {

			return new MatchDetailFragment();
		}
	}

	public abstract class AbstractMatchesAdapter extends ArrayAdapter<Match> {

		private Animation blinkAnimation;

		public AbstractMatchesAdapter(Context context, List<Match> objects) {
			// The resource id -1 is never inflated, because getView is overridden and inflates the
			// layout from getRowLayoutResId itself.
			super(context, -1, objects);
			this.blinkAnimation = AnimationUtils.loadAnimation(getContext(),
					R.anim.blink);
			this.blinkAnimation.start();
		}
		
		protected abstract int getRowLayoutResId();
		protected abstract void initDateView(Match match, MatchHolder holder,
				int position);

		/**
		 * Rows are recycled: a holder is created once per inflated view and stored as its tag.
		 * Every field set here is therefore set on both branches of each check, or a reused row
		 * would keep values from the match it showed before.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView = convertView;
			if (convertView == null) {
				LayoutInflater inflater = getActivity().getLayoutInflater();
				rowView = inflater.inflate(getRowLayoutResId(),
						parent, false);
				rowView.setTag(new MatchHolder(rowView));
			}
			MatchHolder wrapper = (MatchHolder) rowView.getTag();

			Match item = this.getItem(position);
			String localTeam = item.getLocal_team();
			String awayTeam = item.getAway_team();
			String localScore = item.getLocal_score();
			String awayScore = item.getAway_score();
			String grupo = item.getGrupo();

			showStatus(wrapper, item);
			initDateView(item, wrapper, position);
			

			/*
			 * Visualizamos a los equipos apropiadamente si es espa\u00f1ol o ingles
			 */
			String idioma = getResources().getConfiguration().locale.getDisplayLanguage();
			// getDisplayLanguage names the language in the device's own locale, so this only
			// matches a Spanish-language device. There a team name such as "Winner SF1" becomes
			// "Ganador \n Semifinal SF1", shown on two lines.
			if (idioma.equals("espa\u00f1ol"))
			{
				localTeam = localTeam.replace("Winner", "Ganador \n Semifinal");
				localTeam = localTeam.replace("Loser", "Segundo \n Seminifinal");
				awayTeam = awayTeam.replace("Winner", "Ganador \n Semifinal");
				awayTeam = awayTeam.replace("Loser", "Segundo \n Seminifinal");
			}
			setTextViewValue(wrapper.getLocalName(), localTeam);
			setTextViewValue(wrapper.getAwayName(), awayTeam);
			setTextViewValue(wrapper.getLocalPoints(), localScore);
			setTextViewValue(wrapper.getAwayPoints(), awayScore);
			
			// Both URLs stay null when the lookup throws; only the bundled drawable is then shown.
			String shieldLocalUrl = null;
			String shieldAwayUrl = null;
			

			  try {
				  Activity activity = MatchesFragment.this.getActivity();
			      shieldLocalUrl = DataManager.INSTANCE.getTeamShieldUrl(activity, item.getLocal_team_slug());
				  shieldAwayUrl = DataManager.INSTANCE.getTeamShieldUrl(activity, item.getAway_team_slug());

			  } catch (Exception e) {
					e.printStackTrace();
			  }
			  
			// The bundled logo is set first on each bind. A recycled row then never shows the
			// previous team's shield, whether the remote image is still loading or no URL exists.
			wrapper.getLocalLogo().setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(getContext(), item.getLocal_team_slug()));
			if ( shieldLocalUrl != null ) wrapper.getLocalLogo().setImageUrl(shieldLocalUrl);
			
			wrapper.getAwayLogo().setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(getContext(), item.getAway_team_slug()));

			if ( shieldAwayUrl != null ) wrapper.getAwayLogo().setImageUrl(shieldAwayUrl);

			View videoText = rowView.findViewById(R.id.row_match_video_txt);
			
			/*
			 * Visualizamos el grupo del partido
			 */
			if (grupo != null && !grupo.isEmpty())
			{
				wrapper.getGroup().setText(grupo);
			}
			else
			{
				wrapper.getGroup().setText("");
			}
			
			
			/*
			 * Visualizamos el canal de Tv para el femenino
			 */
			if (competitionId == ContentManager.INSTANCE.COMPETITION_FEMENINO_1 && item.getTv() != null)
			{
				wrapper.getChannelFem().setText(item.getTv());
				wrapper.getChannelFem().setVisibility(View.VISIBLE);
			}
			else
			{
				wrapper.getChannelFem().setVisibility(View.GONE);
			}
			
			
			// Uses INVISIBLE rather than GONE, so the row keeps the same layout whether or not a
			// video code is present.
			if ((item.getCodigo_video() != null)
					&& (!item.getCodigo_video().equals(""))) {
				videoText.setVisibility(View.VISIBLE);
			} else {
				videoText.setVisibility(View.INVISIBLE);
			}


			// A new listener is attached on every bind, so a recycled row opens the match it now
			// shows.
			rowView.setOnClickListener(getMatchListener(item));
			return rowView;
		}

		/**
		 * Status id 1 puts the status text in the hour field, or shows the null-hour image when
		 * that text is "-". Any other id shows the text in the status field and hides both hour
		 * views. Whenever both arguments are non-null, the status and points text colours come
		 * from the same id.
		 */
		protected void showStatus(MatchHolder wrapper, Match item) {
			if (wrapper == null || item == null) {
			} else {
				int statusIdDrawable = DataManager.INSTANCE
						.getMatchStatusId(item);
				if (statusIdDrawable == 1) {
					matchStatus = ContentManager.INSTANCE.getMatchStatus(
							getContext(), item);

					if (matchStatus == "-") {
						wrapper.getImageHourNull().setVisibility(
								View.VISIBLE);
						wrapper.getHour().setVisibility(View.GONE);
					} else {
						wrapper.getHour().setText(matchStatus);
						wrapper.getHour().setVisibility(View.VISIBLE);
						wrapper.getImageHourNull().setVisibility(
								View.GONE);
					}

					wrapper.getLayoutStatus().setVisibility(View.VISIBLE);
					wrapper.getLayoutMatchResult()
							.setVisibility(View.VISIBLE);
					wrapper.getStatus().setVisibility(View.GONE);
				} else {

					wrapper.getStatus()
							.setText(
									ContentManager.INSTANCE
											.getMatchStatus(
													getContext(),
													item));
					wrapper.getHour().setVisibility(View.GONE);

					wrapper.getLayoutStatus()
							.setVisibility(View.VISIBLE);

					wrapper.getLayoutMatchResult()
							.setVisibility(View.VISIBLE);
					wrapper.getStatus().setVisibility(View.VISIBLE);

					wrapper.getImageHourNull().setVisibility(
							View.GONE);
					wrapper.getHour().setVisibility(View.GONE);
				}
				wrapper.getStatus()
						.setTextColor(
								ContentManager.INSTANCE
										.getMatchStatusTextColor(
												getContext(),
												statusIdDrawable));

				wrapper.getLocalPoints()
						.setTextColor(
								ContentManager.INSTANCE
										.getMatchPointsTextColor(
												getContext(),
												statusIdDrawable));
				wrapper.getAwayPoints()
						.setTextColor(
								ContentManager.INSTANCE
										.getMatchPointsTextColor(
												getContext(),
												statusIdDrawable));

			}
		}

		/**
		 * A null value becomes an empty string, so a recycled row's old text is cleared; a null
		 * view is ignored.
		 */
		protected void setTextViewValue(TextView textView, String value) {
			if (textView == null) {
			} else {

				if (value == null) {
					value = "";
				}
				textView.setText(value);
			}
		}

	}

	/**
	 * Used on older Android versions. Each row carries its own date block, shown only on the first
	 * match of each day.
	 */
	public class MatchesAdapter extends AbstractMatchesAdapter {

		public MatchesAdapter(Context context, List<Match> objects) {
			super(context, objects);
		}

		@Override
		protected int getRowLayoutResId() {
			return R.layout.row_match_detail_with_date;
		}

		/**
		 * The gmt string is parsed with the pattern "EEE',' dd MMM yyyy HH:mm:ss Z" and
		 * reformatted into weekday, day, month and year. With English as the phone language,
		 * weekday and month are upper-cased before capitalize, which leaves them fully upper-case,
		 * and dots are stripped from the month. Otherwise only the first letter of each word is
		 * raised, so "sábado" becomes "Sábado".
		 */
		protected void initDateView(Match item, MatchHolder wrapper,
				int position) {
			LinearLayout dateLayout = wrapper.getDate();
			if (DataManager.INSTANCE.getLanguagePhone().equals(
					DataManager.Language.en)) {
				setTextViewValue(
						wrapper.getDateDayWeek(),
						WordUtils
								.capitalize(StringUtils.upperCase(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"EEEE"))));
				setTextViewValue(
						wrapper.getDateDayMonth(),
						WordUtils
								.capitalize(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"dd")));
				setTextViewValue(
						wrapper.getDateMonth(),
						WordUtils
								.capitalize(StringUtils.replace(StringUtils.upperCase(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"MMM")),
												"."
												, "")));
				setTextViewValue(
						wrapper.getDateYear(),
						WordUtils
								.capitalize(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"yyyy")));
			} else {
				setTextViewValue(
						wrapper.getDateDayWeek(),
						WordUtils
								.capitalize(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"EEEE")));
				setTextViewValue(
						wrapper.getDateDayMonth(),
						WordUtils
								.capitalize(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"dd")));
				setTextViewValue(
						wrapper.getDateMonth(),
						WordUtils
								.capitalize(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"MMM")));
				setTextViewValue(
						wrapper.getDateYear(),
						WordUtils
								.capitalize(DataManager.INSTANCE
										.getFormattedDate(item.getGmt(),
												"EEE',' dd MMM yyyy HH:mm:ss Z",
												"yyyy")));
			}
			// The background and visibility are reset on every bind, because the block may come
			// from a recycled row.
			dateLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
					R.color.lfp_white));
			boolean mostrarFecha = mustShowDate(position);
			dateLayout.setVisibility((mostrarFecha) ? View.VISIBLE: View.GONE);
		}
		
		/**
		 * Position 0 always shows the date. Later rows compare their day string with the previous
		 * row's, so the list must be in date order for each day to get one block. If both strings
		 * are null the block stays hidden; if only one is null it is shown.
		 */
		private boolean mustShowDate(int position) {
			boolean result = false;
			
			if (position == 0) {
				result = true;
			} else {
				Match item = getItem(position);
				Match itemPrev = getItem(position - 1);
				String dateItem = null;
				String dateItemPrev = null;
				if (DataManager.INSTANCE.getLanguagePhone().equals(
						DataManager.Language.en)) {
					dateItem = DataManager.INSTANCE.getFormattedDate(
							item.getGmt(),
							"EEE',' dd MMM yyyy HH:mm:ss Z",
							"EEEE MM/dd/yyyy");
					dateItemPrev = DataManager.INSTANCE.getFormattedDate(
							itemPrev.getGmt(),
							"EEE',' dd MMM yyyy HH:mm:ss Z",
							"EEEE MM/dd/yyyy");
				} else {
					dateItem = DataManager.INSTANCE.getFormattedDate(
							item.getGmt(),
							"EEE',' dd MMM yyyy HH:mm:ss Z",
							"EEEE dd/MM/yyyy");
					dateItemPrev = DataManager.INSTANCE.getFormattedDate(
							itemPrev.getGmt(),
							"EEE',' dd MMM yyyy HH:mm:ss Z",
							"EEEE dd/MM/yyyy");
	
				}
				// Se muestra la fecha cuando cambia respecto al partido anterior
				result = dateItem == null ? dateItemPrev != null : !dateItem.equals(dateItemPrev);
			}

			return result;
		}
	}

	/**
	 * Used on newer Android versions. Same-day rows share a sticky header, so rows carry no date
	 * block and initDateView does nothing.
	 */
	public class StickyMatchesAdapter extends AbstractMatchesAdapter implements
			StickyListHeadersAdapter {

		/**
		 * Resolved once from the fragment's resources when the adapter is built.
		 */
		String textoSinFecha = MatchesFragment.this.getResources().getString(R.string.without_date);
		
		public StickyMatchesAdapter(Context context, List<Match> objects) {
			super(context, objects);
		}

		protected int getRowLayoutResId() {
			return R.layout.row_match_detail;
		}

		protected void initDateView(Match item, MatchHolder wrapper,
				int position) {

		}

		/**
		 * Formats the gmt to a day-only string and parses it back with the same day pattern,
		 * giving the epoch milliseconds of that day's start in the default time zone. Every match
		 * on one day thus gets the same id and shares one header. A null gmt, the "sin_fecha"
		 * marker or a parse failure gives 0, so all those matches share a single header.
		 */
		@Override
		public long getHeaderId(int position) {
			long result = 0;
			Match match = this.getItem(position);
			if (match != null) {
				if(match.getGmt() != null
						&& !match.getGmt().equals("sin_fecha"))
				{
					String dateStr = null;
					if (DataManager.INSTANCE.getLanguagePhone().equals(
							DataManager.Language.en)) {
						dateStr = DataManager.INSTANCE.getFormattedDate(
								match.getGmt(),
								"EEE',' dd MMM yyyy HH:mm:ss Z",
								"EEEE MM/dd/yyyy");
					} else {
						dateStr = DataManager.INSTANCE.getFormattedDate(
								match.getGmt(),
								"EEE',' dd MMM yyyy HH:mm:ss Z",
								"EEEE dd/MM/yyyy");
					}
	
					SimpleDateFormat sdf = new SimpleDateFormat(
							"EEEE dd/MM/yyyy");
					if (DataManager.INSTANCE.getLanguagePhone().equals(
							DataManager.Language.en)) {
						sdf = new SimpleDateFormat(
								"EEEE MM/dd/yyyy");
					}
	
					Date date = null;
					try {
						date = sdf.parse(dateStr);
						if (date != null) {
							result = date.getTime();
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
					
				}
				
			}
			return result;
		}

		/**
		 * Delegating to ArrayAdapter keeps a single row view type for the sticky list.
		 */
		@Override
		public int getItemViewType(int position) {
			return super.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return super.getViewTypeCount();
		}

		/**
		 * Header views are recycled like rows, with a MatchHeaderHolder as tag. The texts are
		 * filled only when the match's date is non-null. The "sin_fecha" marker shows the
		 * without_date string and blanks the other three fields; otherwise weekday and month are
		 * upper-cased, with dots stripped from the month.
		 */
		@Override
		public View getHeaderView(int position, View convertView,
				ViewGroup parent) {
			Match item = this.getItem(position);
			MatchHeaderHolder wrapper;
			if (convertView == null) {
				LayoutInflater inflater = MatchesFragment.this.getActivity()
						.getLayoutInflater();
				convertView = inflater.inflate(R.layout.row_match_header,
						parent, false);
				wrapper = new MatchHeaderHolder(convertView);
				convertView.setTag(wrapper);
			} else {
				wrapper = (MatchHeaderHolder) convertView.getTag();
			}

			if (wrapper != null) {
				if (item.getDate() != null) {
					if(item.getGmt().equals("sin_fecha"))
					{
						setTextViewValue(wrapper.getDateDayWeek(), textoSinFecha);
						setTextViewValue(wrapper.getDateDayMonth(),
								"");
						setTextViewValue(wrapper.getDateMonth(),
								"");
						setTextViewValue(wrapper.getDateYear(), "");
					}else if (DataManager.INSTANCE.getLanguagePhone().equals(
							DataManager.Language.en)) {
						setTextViewValue(
								wrapper.getDateDayWeek(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"EEEE")
												.toUpperCase()));
						setTextViewValue(
								wrapper.getDateDayMonth(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"dd")));
						setTextViewValue(
								wrapper.getDateMonth(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"MMM")
												.toUpperCase()
												.replace(
														".",
														"")));
						setTextViewValue(
								wrapper.getDateYear(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"yyyy")));
					} else {
						setTextViewValue(
								wrapper.getDateDayWeek(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"EEEE")
												.toUpperCase()));
						setTextViewValue(
								wrapper.getDateDayMonth(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"dd")));
						setTextViewValue(
								wrapper.getDateMonth(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"MMM")
												.toUpperCase()
												.replace(
														".",
														"")));
						setTextViewValue(
								wrapper.getDateYear(),
								WordUtils
										.capitalize(DataManager.INSTANCE
												.getFormattedDate(
														item.getGmt(),
														"EEE',' dd MMM yyyy HH:mm:ss Z",
														"yyyy")));
					}
				}
			}

			return convertView;
		}

	}

	/**
	 * Caches the four date text views of a header. Each getter finds its view on the first call
	 * and reuses it afterwards.
	 */
	public class MatchHeaderHolder {

		private View base;

		public MatchHeaderHolder(View base) {
			this.base = base;
		}

		private TextViewTypeface dateDayWeek;

		public TextViewTypeface getDateDayWeek() {
			if (dateDayWeek == null) {

				dateDayWeek = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_day_week);
			}
			return dateDayWeek;
		}

		private TextViewTypeface dateDayMonth;

		public TextViewTypeface getDateDayMonth() {
			if (dateDayMonth == null) {
				dateDayMonth = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_day_month);
			}
			return dateDayMonth;
		}

		private TextViewTypeface dateMonth;

		public TextViewTypeface getDateMonth() {
			if (dateMonth == null) {
				dateMonth = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_month);
			}
			return dateMonth;
		}

		private TextViewTypeface dateYear;

		public TextViewTypeface getDateYear() {
			if (dateYear == null) {
				dateYear = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_year);
			}
			return dateYear;
		}

	}

	/**
	 * Caches a row's child views the same way, so findViewById runs at most once per child per
	 * inflated row.
	 */
	public class MatchHolder {

		private View base;

		public MatchHolder(View base) {
			this.base = base;
		}

		private LinearLayout date;

		public LinearLayout getDate() {
			if (date == null) {
				date = (LinearLayout) base
						.findViewById(R.id.row_match_date);
			}
			return date;
		}

		private TextViewTypeface dateDayWeek;

		public TextViewTypeface getDateDayWeek() {
			if (dateDayWeek == null) {

				dateDayWeek = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_day_week);
			}
			return dateDayWeek;
		}

		private TextViewTypeface dateDayMonth;

		public TextViewTypeface getDateDayMonth() {
			if (dateDayMonth == null) {
				dateDayMonth = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_day_month);
			}
			return dateDayMonth;
		}

		private TextViewTypeface dateMonth;

		public TextViewTypeface getDateMonth() {
			if (dateMonth == null) {
				dateMonth = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_month);
			}
			return dateMonth;
		}

		private TextViewTypeface dateYear;

		public TextViewTypeface getDateYear() {
			if (dateYear == null) {
				dateYear = (TextViewTypeface) base
						.findViewById(R.id.row_match_date_year);
			}
			return dateYear;
		}

		private ImageView imageHourNull;

		public ImageView getImageHourNull() {
			if (imageHourNull == null) {
				imageHourNull = (ImageView) base
						.findViewById(R.id.row_match_hour_null);
			}
			return imageHourNull;
		}

		private LinearLayout layoutStatus;

		public LinearLayout getLayoutStatus() {
			if (layoutStatus == null) {
				layoutStatus = (LinearLayout) base
						.findViewById(R.id.row_match_detail_status_time_container);
			}
			return layoutStatus;
		}

		private TextViewTypeface hour;

		public TextViewTypeface getHour() {
			if (hour == null) {
				hour = (TextViewTypeface) base
						.findViewById(R.id.row_match_hour);
			}
			return hour;
		}

		private ViewGroup layoutMain;

		public ViewGroup getLayoutMain() {
			if (layoutMain == null) {
				layoutMain = (ViewGroup) base
						.findViewById(R.id.row_match_layout_main);
			}
			return layoutMain;
		}

		private SmartImageView localLogo;

		public SmartImageView getLocalLogo() {
			if (localLogo == null) {
				localLogo = (SmartImageView) base
						.findViewById(R.id.row_match_team_local_logo);
			}
			return localLogo;
		}

		private SmartImageView awayLogo;

		public SmartImageView getAwayLogo() {
			if (awayLogo == null) {
				awayLogo = (SmartImageView) base
						.findViewById(R.id.row_match_team_away_logo);
			}
			return awayLogo;
		}

		private TextView localName;

		public TextView getLocalName() {
			if (localName == null) {
				localName = (TextView) base
						.findViewById(R.id.row_match_team_local_name);
			}
			return localName;
		}

		private TextView localPoints;

		public TextView getLocalPoints() {
			if (localPoints == null) {
				localPoints = (TextView) base
						.findViewById(R.id.row_match_team_local_points);
			}
			return localPoints;
		}

		private TextView awayName;

		public TextView getAwayName() {
			if (awayName == null) {
				awayName = (TextView) base
						.findViewById(R.id.row_match_team_away_name);
			}
			return awayName;
		}

		private TextView awayPoints;

		public TextView getAwayPoints() {
			if (awayPoints == null) {
				awayPoints = (TextView) base
						.findViewById(R.id.row_match_team_away_points);
			}
			return awayPoints;
		}

		private TextView status;

		public TextView getStatus() {
			if (status == null) {
				status = (TextView) base.findViewById(R.id.row_match_status);
			}
			return status;
		}

		private LinearLayout layoutMatchResult;

		public LinearLayout getLayoutMatchResult() {
			if (layoutMatchResult == null) {
				layoutMatchResult = (LinearLayout) base
						.findViewById(R.id.row_match_result);
			}
			return layoutMatchResult;
		}
		
		private ImageView plusImage;
		
		private TextView group;
		
		private TextViewTypeface channelFem;

		public TextView getGroup() {
			if (group == null) {
				group = (TextViewTypeface) base.findViewById(R.id.row_match_group_txt);
			}
			return group;
		}

		public TextViewTypeface getChannelFem() {
			if (channelFem == null) {
				channelFem = (TextViewTypeface) base.findViewById(R.id.row_match_channel_fem_txt);
			}
			return channelFem;
		}
	}

	/**
	 * Runs on the Timer's own thread, so it posts the reload to the UI thread, where views and the
	 * load task must be handled. Passing false for defaultPosition keeps the user's scroll
	 * position during periodic refreshes.
	 */
	class UpdateMatchesTask extends TimerTask {
		@Override
		public void run() {
			MatchesFragment.this.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadData(true, false);
				}
			});
		}
	}

	
	/**
	 * getCurrentMatchPosition()
	 * 
	 * @param matchesList
	 * @return
	 */
	protected int getCurrentMatchPosition(List<Match> matchesList) {
		// Returns the index of the first match, in list order, whose estado_partido is not "7";
		// for statuses "7", "7", "1" it returns 2. A null or empty list, or one where every match
		// is "7", gives 0.
		int result = 0;
		if (matchesList != null && matchesList.size() > 0) {
			int size = matchesList.size();
			boolean finish = false;
			for (int i = 0; i < size && !finish; i++) {
				Match match = matchesList.get(i);
				if (! match.getEstado_partido().equals("7")) {
					result = i;
					finish = true;
				}
			}
		}
		return result;
	}
	

	/**
	 * Reads the configured period in seconds and converts it to milliseconds, so 45 gives 45000. A
	 * null or non-positive value keeps the 30000 default.
	 */
	private long getRefreshMatchesTime() {

		refreshMatchesTime = DEFAULT_REFRESH_MATCHES_TIME;

		Integer time = DataManager.INSTANCE
				.getConfig().getRefreshTimes().getRefreshMatchesTime();

		if (time != null && !time.equals("")) {
			try {
				int t = time.intValue();
				if (t > 0) refreshMatchesTime = t * 1000;
			} catch (Exception e) {
				refreshMatchesTime = DEFAULT_REFRESH_MATCHES_TIME;
			}
		}
		return refreshMatchesTime;
	}
	
	
	protected void scrollToCurrentMatchPosition() {

		final View fragmentView = getView();
		// The cast of matches_fragment_list follows the same version check as onCreateView;
		// exceptions from setSelection are printed and ignored.
		if ( fragmentView != null ){
			int scrollPosition = getCurrentMatchPosition(matches);
			if (!ContentManager.INSTANCE.hasModernAndroidVersion()) {
				ListView mListView = (ListView) fragmentView.findViewById(R.id.matches_fragment_list);
				try {
					mListView.setSelection(scrollPosition);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				final StickyListHeadersListView mListView = (StickyListHeadersListView) fragmentView
						.findViewById(R.id.matches_fragment_list);
				try {
					mListView.setSelection(scrollPosition);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * LoadMatchesFragmentProgressAsyncTask
	 * 
	 */

	private class LoadMatchesFragmentProgressAsyncTask extends ProgressAsyncTask<Void, Void, RoundMatches> {

		private ViewGroup contentView;
		private boolean defaultPosition;
		private boolean ignoreCache;

		public LoadMatchesFragmentProgressAsyncTask(Context context,
				ViewGroup contentView, boolean ignoreCache,
				boolean defaultPosition) {
			// contentView is kept separately because the root view passed to the parent
			// constructor is also the one this task loads into.
			super(context, contentView, true, true, false, true);
			this.ignoreCache = ignoreCache;
			this.defaultPosition = defaultPosition;
			this.contentView = contentView;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The flag is raised here, on the UI thread before the background work starts, so a
			// loadData call arriving meanwhile sees it.
			MatchesFragment.this.loading = true;
			if ( MatchesFragment.this.progressBar != null) MatchesFragment.this.progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected RoundMatches doInBackground(Void... params) {
			// Any exception from the fetch is printed and turns into a null result.
			RoundMatches result = null;
			try {
				result = DataManager.INSTANCE.getRoundMatches(
						MatchesFragment.this.competitionId,
						MatchesFragment.this.roundNumber, this.ignoreCache 
						);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(RoundMatches result) {
			super.onPostExecute(result);
	
			// A null result keeps the previous matches, but the flag is still cleared and the
			// progress bar hidden, so later loads can run. A non-null result refills the list in
			// place, because the adapter holds that list.
			if (result != null) {
				MatchesFragment.this.matches.clear();
				MatchesFragment.this.matches.addAll(result.getMatches()
						.getMatch());
			}
			MatchesFragment.this.loading = false;
			MatchesFragment.this.adapter.notifyDataSetChanged();
			// Only loads started with defaultPosition true scroll to the current match; the
			// timer's loads pass false.
			if (this.defaultPosition) scrollToCurrentMatchPosition();
			
			if ( MatchesFragment.this.progressBar != null) MatchesFragment.this.progressBar.setVisibility(View.GONE);
		}
	}

}
