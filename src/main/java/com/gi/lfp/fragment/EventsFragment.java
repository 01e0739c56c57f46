/*
 * Shows a match's events as a two-sided timeline in which each row sits on the home or the away
 * side. onCreate reads the match and away-team ids from the arguments. onActivityCreated binds an
 * adapter over the shared events list and starts a first load. The async task fetches events
 * through DataManager, refills the list in reverse order and toggles the empty view, and the
 * loading flag blocks overlapping loads. Between onResume and onPause a TimeManager timer triggers
 * a reload that bypasses the cache each time it fires.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Evento;
import com.gi.lfp.data.MatchEvents;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TimeManager;
import com.gi.lfp.ui.TextViewTypeface;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventsFragment extends Fragment {

	/**
	 * Id under which the periodic refresh is registered with TimeManager; onPause unregisters with
	 * the same id and period, so the two calls must stay in step.
	 */
	public static final int TIMER_ID_MATCH_DETAIL_EVENTS_REFRESH = 20140402;

	private static final String TAG = EventsFragment.class.getSimpleName();

	/**
	 * Minute label format; a minute of "45" renders as "45'".
	 */
	protected static final String MINUTE_FORMAT = "%s'";

	protected String matchId;
	private int matchCompetition;
	private String idAwayTeam;
	/**
	 * The single list the adapter wraps; loads refill it in place rather than replacing it, so the
	 * adapter keeps seeing the same instance.
	 */
	private List<Evento> events;
	private EventsAdapter adapter;

	/**
	 * True from onPreExecute until onPostExecute ends; loadData starts no task meanwhile, so timer
	 * ticks during a slow fetch are dropped, not queued.
	 */
	private boolean loading = false;

	private TimeManager.OnTimeElapsedHandler onTimeElapsedHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			matchId = bundle.getString("match_match_id");
			matchCompetition = bundle.getInt("match_competion");
			idAwayTeam = bundle.getString("match_away_id");
			// A missing or empty match id falls back to "1"; without arguments matchId stays null.
			if (matchId == null || matchId.length() == 0) {
				matchId = "1";
			}
		}

		// Created before any view exists so that onActivityCreated can hand this same list to the
		// adapter.
		events = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.listview_events, null);
		
		// For competition 15 the powered-by header is hidden; the logo below is still set in
		// either case.
		if(matchCompetition==15){
			fragmentView.findViewById(R.id.row_poweredby_header).setVisibility(View.GONE);
		}
		int idResource = R.drawable.logo_patro_samsung;
		((ImageView) fragmentView.findViewById(R.id.row_poweredby_image)).setImageResource(idResource);
		
		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Activity activity = getActivity();
		View fragmentView = getView();
		// Both are needed: the adapter needs a context and the list lives in the view.
		if (activity != null && fragmentView != null) {
			adapter = new EventsAdapter(activity, events);

			ListView list = (ListView) fragmentView.findViewById(R.id.listviewEvents);
			list.setDivider(null);
			list.setAdapter(adapter);

			// The first load may be served from cache; only timer-driven reloads pass true.
			loadData(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new handler is built on every resume and registered under the fixed id, matched by the
		// unregister in onPause.
		onTimeElapsedHandler = new TimeManager.OnTimeElapsedHandler() {
			@Override
			public void onTimeElapsed(Long period) {
				super.onTimeElapsed(period);

				loadData(true);
			}
		};

		TimeManager.INSTANCE.registerEvent(TIMER_ID_MATCH_DETAIL_EVENTS_REFRESH, MatchDetailFragment.getRefreshDetailMatchTime(), onTimeElapsedHandler);
	}

	@Override
	public void onPause() {
		super.onPause();

		TimeManager.INSTANCE.unregisterEvent(TIMER_ID_MATCH_DETAIL_EVENTS_REFRESH, MatchDetailFragment.getRefreshDetailMatchTime());
	}

	/**
	 * Starts a fetch only when no task is running and the fragment has both a host and a view;
	 * otherwise the call does nothing.
	 */
	public void loadData(boolean ignoreCache) {
		Activity activity = getActivity();
		View fragmentView = getView();
		if (!loading && activity != null && fragmentView != null) {
			new LoadEventsProgressAsyncTask(activity, (ViewGroup) fragmentView, ignoreCache).execute();
		}
	}

	/**
	 * Adapter over the shared events list; rows are inflated by hand in getView, so the super
	 * constructor gets -1 instead of a layout resource.
	 */
	public class EventsAdapter extends ArrayAdapter<Evento> {

		private Context context;

		public EventsAdapter(Context context, List<Evento> objects) {
			super(context, -1, objects);

			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (context == null) {
				// Falls back to the adapter's own context if none was passed in.
				context = getContext();
			}

			EventWrapper wrapper;
			// Rows are recycled: a new row stores an EventWrapper as its tag, and a recycled row
			// reuses the wrapper from its tag.
			if (convertView == null) {
				LayoutInflater inflater = getActivity().getLayoutInflater();
				convertView = inflater.inflate(R.layout.row_event, parent, false);

				wrapper = new EventWrapper(convertView);
				convertView.setTag(wrapper);
			} else {
				wrapper = (EventWrapper) convertView.getTag();
			}

			// Obtenemos el elemento
			Evento item = getItem(position);

			// ¿El evento es del equipo local o visitante?
			String teamId = item.getId_equipo();
			String awayTeamId = null;
			try {
				awayTeamId = idAwayTeam;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An event counts as away only when both ids are present and equal; a missing team id
			// puts it on the home side.
			boolean flagAway = (teamId != null && awayTeamId != null && teamId.equals(awayTeamId)) ? true : false;

			// Sacar el tipo de evento y el número de la tarjeta
			int eventType = 0;
			// Defaults to 1, and a null card number becomes 0; if either parse throws, the type
			// stays 0 or parsed and the card number stays 1.
			int numTarjeta = 1;
			try {
				eventType = Integer.parseInt(item.getTipo());
				if (item.getNum_tarjeta() != null) {
					numTarjeta = Integer.parseInt(item.getNum_tarjeta());
				} else {
					numTarjeta = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Datos del evento
			String descEvent = ContentManager.INSTANCE.getEventText(context, item);
			String minuto = String.format(MINUTE_FORMAT, item.getMinuto());
			// ContentManager picks the icon from the type and the card number; a null result
			// leaves the image slot empty.
			Drawable event = ContentManager.INSTANCE.getEventDrawable(context, eventType, numTarjeta);

			// Each branch resets every view it touches, because a recycled row still carries the
			// other side's settings. On away rows the minute goes on the left in green and the
			// description on the right in dark gray, with the fonts swapped to match.
			if (flagAway) {
				// Ocultar la imagen local
				wrapper.getLocalImage().setVisibility(View.GONE);
				// Si event != null lo rellenamos, si no lo ocultamos
				if (event != null) {
					// Type 6 swaps in the away-side icon only when ContentManager returned one;
					// the home branch swaps before its null check, so type 6 always gets an icon
					// there.
					if (eventType == 6) {
						event = ContextCompat.getDrawable(context, R.drawable.ico_event_sale_visit);
					}
					wrapper.getAwayImage().setImageDrawable(event);
					wrapper.getAwayImage().setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE keeps the image's space in the row, unlike the GONE used for the
					// unused side.
					wrapper.getAwayImage().setVisibility(View.INVISIBLE);
				}
				// en el texto local rellenamos el minuto
				wrapper.getLocalText().setText(minuto);
				wrapper.getLocalText().setTextColor(ContextCompat.getColor(context, R.color.lfp_green_text));
				// y en el visitante, la descripción del evento
				wrapper.getAwayText().setText(descEvent);
				
				((TextViewTypeface)wrapper.getLocalText()).setTypeFace("helveticaneueltpromd.ttf");
				((TextViewTypeface)wrapper.getAwayText()).setTypeFace("helveticaneueltproth.ttf");
				
				wrapper.getAwayText().setTextColor(ContextCompat.getColor(context, R.color.lfp_gray_dark));
				notifyDataSetChanged();
			} else {
				// Ocultar la imagen visitante
				wrapper.getAwayImage().setVisibility(View.GONE);
				// Si event != null lo rellenamos, si no lo ocultamos
				if(eventType==6){
					event = ContextCompat.getDrawable(context, R.drawable.ico_event_sale_local);
				}
				if (event != null) {
					wrapper.getLocalImage().setImageDrawable(event);
					wrapper.getLocalImage().setVisibility(View.VISIBLE);
				} else {
					wrapper.getLocalImage().setVisibility(View.INVISIBLE);
				}
				// en el texto local rellenamos la descripción del evento
				wrapper.getLocalText().setTextColor(ContextCompat.getColor(context, R.color.lfp_gray_dark));
				wrapper.getLocalText().setText(descEvent);
				// y en el visitante, el minuto
				wrapper.getAwayText().setText(minuto);
				wrapper.getAwayText().setTextColor(ContextCompat.getColor(context, R.color.lfp_green_text));
				
				((TextViewTypeface)wrapper.getAwayText()).setTypeFace("helveticaneueltpromd.ttf");
				((TextViewTypeface)wrapper.getLocalText()).setTypeFace("helveticaneueltproth.ttf");
				
				
				notifyDataSetChanged();
			}

			// Ocultar la raya superior
			if (position == 0) {
				// The first row hides the upper connector and the last row hides the lower one, so
				// a single-row list hides both.
				wrapper.getImageUp().setVisibility(View.INVISIBLE);
			} else {
				wrapper.getImageUp().setVisibility(View.VISIBLE);
			}

			// Ocultar la raya inferior
			if (position >= getCount() - 1) {
				wrapper.getImageDown().setVisibility(View.INVISIBLE);
			} else {
				wrapper.getImageDown().setVisibility(View.VISIBLE);
			}

			return convertView;
		}

	}

	/**
	 * Lazily caches a row's child views: each getter calls findViewById on its first call and
	 * returns the stored view after that.
	 */
	public class EventWrapper {

		private View base;

		private TextView localText = null;
		private TextView awayText = null;
		private TextView textHuawei = null;
		private ImageView localImage = null;
		private ImageView awayImage = null;
		private View imageUp = null;
		private View imageDown = null;
		private LinearLayout headerHuawei = null;

		public EventWrapper(View base) {
			this.base = base;
		}

		public TextView getLocalText() {
			if (localText == null) {
				localText = (TextView) base.findViewById(R.id.row_event_local_text);
			}

			return localText;
		}

		public TextView getAwayText() {
			if (awayText == null) {
				awayText = (TextView) base.findViewById(R.id.row_event_away_text);
			}

			return awayText;
		}

		public ImageView getLocalImage() {
			if (localImage == null) {
				localImage = (ImageView) base.findViewById(R.id.row_event_local_image);
			}

			return localImage;
		}

		public ImageView getAwayImage() {
			if (awayImage == null) {
				awayImage = (ImageView) base.findViewById(R.id.row_event_away_image);
			}

			return awayImage;
		}

		public View getImageUp() {
			if (imageUp == null) {
				imageUp = base.findViewById(R.id.row_event_center_image_up);
			}

			return imageUp;
		}

		public View getImageDown() {
			if (imageDown == null) {
				imageDown = base.findViewById(R.id.row_event_center_image_down);
			}

			return imageDown;
		}

		public TextView getTextHuawei(){
			if(textHuawei == null){
				textHuawei = (TextView) base.findViewById(R.id.row_poweredby_text);
			}
			return textHuawei;
		}

	}

	/**
	 * Background fetch of the match events; the flags passed to ProgressAsyncTask configure its
	 * progress display over the content view.
	 */
	private class LoadEventsProgressAsyncTask extends ProgressAsyncTask<Void, Void, MatchEvents> {

		private boolean ignoreCache = false;

		public LoadEventsProgressAsyncTask(Context context, ViewGroup contentView, boolean ignoreCache) {
			super(context, contentView, true, true, false);

			this.ignoreCache = ignoreCache;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Set on the UI thread before the fetch starts, so any loadData call from here on sees
			// it.
			loading = true;
		}

		@Override
		protected MatchEvents doInBackground(Void... params) {
			// Any fetch failure is caught and yields null, which onPostExecute treats as no new
			// data.
			MatchEvents result = null;
			try {
				result = DataManager.INSTANCE.getMatchEvents(matchId, ignoreCache);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(MatchEvents result) {
			super.onPostExecute(result);

			try {
				if (result != null) {
					// The events sit several levels deep in the parsed result; a null at any level
					// throws, is caught below and leaves the previous list on screen.
					List<Evento> eventos = result.getXml().getMatch().getEventos().getEvento();
					
					events.clear();
					events.addAll(eventos);
					// Reversed after copying, so fetched minutes 10, 35, 80 are shown as 80, 35,
					// 10.
					Collections.reverse(events);
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Cleared after the try, so a failed parse never leaves later loads blocked.
			loading = false;
			
			View fragmentView = getView();
			if(fragmentView != null){
				// The empty view follows the list contents, so after a failed refresh an already
				// filled list stays visible and the empty view stays hidden.
				if(events == null || events.size() == 0){
					fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
					fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);
				}else{
					fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.GONE);
					fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.GONE);
				}
			}
		}

	}

	/**
	 * Orders events by minute, latest first: minutes 10 and 35 put 35 first. Unparsable minutes
	 * count as 0, and a null event sorts before a non-null one.
	 */
	public class EventComparator implements Comparator<Evento> {
		@Override
		public int compare(Evento item1, Evento item2) {
			int result = 0;

			if (item1 != null && item2 != null) {
				Integer minuto1 = Integer.valueOf(0);
				Integer minuto2 = Integer.valueOf(0);

				try {
					minuto1 = Integer.parseInt(item1.getMinuto());
				} catch (Exception e) {}

				try {
					minuto2 = Integer.parseInt(item2.getMinuto());
				} catch (Exception e) {}

				result = minuto2.compareTo(minuto1);
			} else if (item1 != null) {
				result = 1;
			} else if (item2 != null) {
				result = -1;
			}

			return result;
		}
	}

}
