/*
 * Hosts a tabbed screen whose content area is filled with child fragments. onCreateView builds the
 * child-fragment cache and keeps the view and activity, so it must run before onActivityCreated.
 * onActivityCreated then shows a ClassificationFragment, wires the tab listeners and registers the
 * tracking handlers on ActionBarManager. Each tab click takes one cached child per class, or
 * creates it on first use, and passes it to switchContent. switchContent replaces the content and
 * calls setSection to recolour the tabs. The static isSplash flag is shared by every instance:
 * newInstance sets it, and the first onActivityCreated clears it after asking DataManager for
 * config.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gi.lfp.data.CompetitionFull;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.manager.TrackingManager.EventCategory;
import com.gi.lfp.manager.TrackingManager.EventCompetition;
import com.gi.lfp.manager.TrackingManager.ILfpEvent;
import com.slidinglayer.SlidingLayer;

import es.zenvivex.gi.main.LFP;
import es.zenvivex.gi.main.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class CompetitionFragmentClassificationStats extends Fragment {

	private static final String TAG = CompetitionFragmentClassificationStats.class.getSimpleName();
	private static final String NAME_PREFERENCE = "PreferneceTeam_";
	private static final String NAME_PREFERENCE_TOKENS = "tokens";
	private static final String NAME_PREFERENCE_QUEUE_TOKENS = "queue_tokens";
	public static final String SHARED_PREFERENCES_NAME = "notifications";
	public static final String SPORTIUM_ALERT = "sportium_Alert";
	public static final String SPORTIUM_HOME_FRAGMENT = "sportium_home_fragment";
	private static final String SPORTIUM_ALERT_ACEPTED = "sportium_alert_acepted";
	private static final String SPORTIUM_ALERT_PREFERENCE_DONTSHOW = "sportium_cancelled";
	public static boolean alertSportiumShowedOnSession = false;
	public static boolean sportiumAlertAcepted = false;
	
	
	// ID competiciones
	public static final int COMPETITION_BBVA = 1;
	public static final int COMPETITION_ADELANTE = 2;

	/**
	 * Static, so it is shared across instances. newInstance overwrites it from the arguments, and
	 * onActivityCreated sets it to false after one config fetch.
	 */
	public static boolean isSplash = true;
	public static String FROM_LIGA_STATS="fromLaligaStats";
	
	private boolean registered;
	
	private View fragmentView;
	private Fragment mContent;

	private Timer timerOff;
	private Timer timerOn;
	private boolean showAlertSportium;
	private boolean dontShowAlertFragment;
	
	private Activity activity;
	private CompetitionFull competition;
	
	private SlidingLayer competitionSelector; // Selector de competiciones
	private ImageButton competitionSelectorButton;
	private CompSections curSection;
	private CompSections[] sections;
	
	private int currentCompetitionId = COMPETITION_BBVA;
	
	
	/**
	 * Cache keyed by fragment class, so returning to a tab reuses the same child instance. It is
	 * rebuilt in every onCreateView, so cached children do not survive a view recreation.
	 */
	private Map<Class<? extends Fragment>, Fragment> fragments;
	
	/**
	 * Each constant pairs a label string with the id of its tab TextView. Declaration order is the
	 * order of values(), and onActivityCreated highlights values()[0], which is matches.
	 */
	private enum CompSections {
		matches(R.string.competitions_section_matches, R.id.competition_text_matches), 
		classification(R.string.competitions_section_classification, R.id.competition_text_classification), 
		calendar(R.string.competitions_section_calendar, R.id.competition_text_calendar), 
		sportium(R.string.competitions_section_sportium, R.id.competition_text_sportium);
		
		private int name;
		private int tabResId;

		private CompSections(int name, int tabResId) {
			this.name = name;
			this.tabResId = tabResId;
		}
	}
	
	
	/** Constructor por defecto. */
	public CompetitionFragmentClassificationStats() {	
	
	}
	
	/**
	 * Parameters become the fragment's arguments, and their "isSplash" boolean is copied into the
	 * static flag; a missing key reads as false. With null parameters the flag keeps whatever
	 * value it already had.
	 */
	public static CompetitionFragmentClassificationStats newInstance(Bundle parameters) {
		CompetitionFragmentClassificationStats f = new CompetitionFragmentClassificationStats();
		
		if(parameters != null){			
			f.setArguments(parameters);
			isSplash = f.getArguments().getBoolean("isSplash");
		}
		return f;
	}
	  

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// A fresh map here means onActivityCreated always creates a new ClassificationFragment
		// after the view is recreated.
		fragments = new HashMap<Class<? extends Fragment>, Fragment>();
		// Infla el layout para este fragmento.
		fragmentView = inflater.inflate(R.layout.competition_fragment_classification_stats, null);
		activity = getActivity();
		
		return fragmentView;		
	}
	
	 /**
	  * Uses the activity field set in onCreateView. It looks up the toolbar and drawer in the
	  * activity layout, links them through a drawer toggle, then lets ActionBarManager adjust the
	  * back button and menu.
	  */
	 @Override  
	 public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	         // Inflate the menu; this adds items to the action bar if it is present.
		 	activity.getMenuInflater().inflate(R.menu.actionbar_main,menu);
		    Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		    DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		    drawer.addDrawerListener(toggle);
		    toggle.syncState();
		    ActionBarManager.INSTANCE.showButtonBack(drawer, toggle, activity);
		    ActionBarManager.INSTANCE.showFillButtton(1, menu);
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		// The title is set again on every resume. Any exception, such as a host that is not an LFP
		// activity, is printed and swallowed.
		try {
		    
			View rootView = this.activity.getWindow().getDecorView().getRootView();
			
			LFP activity = (LFP) getActivity();
			ActionBarManager.INSTANCE.showText(getResources().getString(R.string.competitions_section_classification), this.activity);
		} 
		catch (Exception e) { e.printStackTrace(); }
		
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();		
		// Sets the static SlidingMenuLfp.isFirsTime flag back to true whenever this fragment is
		// destroyed.
		SlidingMenuLfp.isFirsTime = true;
	}
	

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		
		Activity activity = getActivity();
		LFP activity2 = (LFP) getActivity();
		Log.d(TAG, "onActivityCreated");
		
		if (activity != null) {
			
			// Only the first creation after newInstance marked a splash fetches config; later
			// creations skip it until isSplash is set again.
			if(isSplash){				
				isSplash = false;
				DataManager dataManager = DataManager.INSTANCE;
				SharedPreferences settings = activity.getPreferences(Context.MODE_PRIVATE);				
				dataManager.getConfig();
			}
			
			try{
			    
			    View rootView = activity.getWindow().getDecorView().getRootView();
			    
				ActionBarManager.INSTANCE.showText(getResources().getString(R.string.competitions_section_classification), activity);
				LFP.updateSlidingMenu(activity, true);
				
			}
			catch(Exception e) {	e.printStackTrace(); }
			
			// The initial child is a ClassificationFragment whose arguments carry FROM_LIGA_STATS
			// = true; the classification tab builds it the same way.
			if (!fragments.containsKey(ClassificationFragment.class)) {
				
				mContent = new ClassificationFragment();
				Bundle bundle = new Bundle();
				bundle.putBoolean(FROM_LIGA_STATS, true);
				mContent.setArguments(bundle);
				
				fragments.put(ClassificationFragment.class, mContent);
			}
			else mContent = fragments.get(ClassificationFragment.class);
				
			// This commit has no animation and leaves curSection null, so the first tab click
			// always passes the check in the listener and replaces the content, even on the
			// classification tab.
			getChildFragmentManager()
			.beginTransaction()
			.replace(R.id.competition_content, mContent).commit();
			
			// Only the sportium tab's visibility changes; applyTabListeners still gives it a
			// listener like the other tabs.
			fragmentView.findViewById(R.id.competition_text_sportium).setVisibility(View.GONE);
			
			applyTabListeners();
			// setSection only recolours the tabs; a failure there is printed so analytics
			// registration still runs.
			try{
				setSection(CompSections.values()[0]);
			}catch(Exception e){
				e.printStackTrace();
			}
			
			registerAnalyticsEvents();
			
		}
	}
	
	/**
	 * Loops over every section, finds its tab TextView and attaches a listener. The listener
	 * captures the loop index as a final position. It does nothing unless both getView() and
	 * getActivity() are non-null.
	 */
	private void applyTabListeners() {

		sections = CompSections.values();
		
		Activity activity = getActivity();
		View fragmentView = getView();

		if(fragmentView != null && activity != null){
			for (int i = 0; i < sections.length; i++) {

				final int position = i;
				TextView matches = (TextView) fragmentView.findViewById(sections[i].tabResId);
				matches.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Fragment result = null;
						CompSections aux = sections[position];
						
						// Tapping an already-selected tab does nothing. For example, tapping
						// calendar twice creates and shows CalendarFragment once, and the second
						// tap finds curSection == calendar and returns.
						if (curSection != aux) {
							curSection = aux;
							
							// Every case follows the same pattern: reuse or create the cached
							// child, then send a tracking event named after the section.
							switch (curSection) {
							case matches:			
								if (!fragments.containsKey(MatchesFragmentPager.class)) {
									result = new MatchesFragmentPager();
									fragments.put(MatchesFragmentPager.class, result);
								}
								else result = fragments.get(MatchesFragmentPager.class);
								
								TrackingManager.INSTANCE.trackEvent(
										activity,
										EventCategory.interaccion,
										EventCompetition.partidos);
								
								break;
								
							case classification:						
								if (!fragments.containsKey(ClassificationFragment.class)) {
									result = new ClassificationFragment();
									
									Bundle bundle = new Bundle();
									bundle.putBoolean(FROM_LIGA_STATS, true);
									result.setArguments(bundle);
									
									fragments.put(ClassificationFragment.class, result);
								}
								else result = fragments.get(ClassificationFragment.class);
								
								TrackingManager.INSTANCE.trackEvent(
										activity,
										EventCategory.interaccion,
										EventCompetition.clasificacion);
								
								break;
								
							case calendar:
								if (!fragments.containsKey(CalendarFragment.class)) {
									result = new CalendarFragment();
									fragments.put(CalendarFragment.class, result);
								}
								else result = fragments.get(CalendarFragment.class);
								
								TrackingManager.INSTANCE.trackEvent(
										activity,
										EventCategory.interaccion,
										EventCompetition.calendario);
								
								break;
								
							case sportium:
								// The sportium child is built through its factory with
								// SPORTIUM_HOME_FRAGMENT = true, not with its constructor.
								if (!fragments.containsKey(SportiumFragment.class)) {
									Bundle b = new Bundle();
									b.putBoolean(SPORTIUM_HOME_FRAGMENT, true);
									result = SportiumFragment.newInstance(b);
									fragments.put(SportiumFragment.class, result);
								}
								else result = fragments.get(SportiumFragment.class);
								
								TrackingManager.INSTANCE.trackEvent(
										activity,
										EventCategory.interaccion,
										EventCompetition.sportium);
								
								break;
							}
							// Swicht
							switchContent(result, android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out, curSection);
							// Runs after the replace transaction is only scheduled. It fires on
							// every switch to matches, including switches that reuse the cached
							// pager.
							if((result instanceof MatchesFragmentPager)){
								((MatchesFragmentPager)result).loadData();
							}
						}
					}
				});
			}
		}
					
	}
		
	/**
	 * Zero animation ids skip custom animations, and the matches tab is always highlighted,
	 * whatever fragment is passed.
	 */
	public void switchContent(Fragment fragment) {
	
		switchContent(fragment, 0, 0, 0, 0, CompSections.matches);
	}
	
	public void switchContent(Fragment fragment, int animationEnter, int animationExit, int animationPopEnter, int animationPopExit, CompSections type) {
		
		// A null fragment leaves the content, mContent and the tab highlight unchanged.
		if (fragment != null) {			
			setSection(type);
			mContent = fragment;
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			// All four ids must be positive; one zero disables every custom animation for this
			// transaction.
			if (animationEnter > 0 && animationExit > 0 && animationPopEnter > 0 && animationPopExit > 0)
				ft.setCustomAnimations(animationEnter, animationExit, animationPopEnter, animationPopExit);
			ft.replace(R.id.competition_content, fragment).commit();
		}
	}

	
	/**
	 * Tabs are matched by tabResId. The chosen tab gets lfp_gray text and a visible "selector"
	 * view; the others get lfp_white and a hidden selector. A null section or a missing view does
	 * nothing.
	 */
	private void setSection(CompSections section) {
		
		View fragmentView = getView();
		
		if (section != null && fragmentView != null) {
			CompSections[] sections = CompSections.values();
			int curSectionTabResId = section.tabResId;
			Resources res = getResources();
			int normal = res.getColor(R.color.lfp_white);
			int selected = res.getColor(R.color.lfp_gray);
			
			for (CompSections s : sections) {
				TextView view = (TextView) fragmentView.findViewById(s.tabResId);				
				if(s.tabResId != curSectionTabResId){
					view.setTextColor(normal);	
					// The selector lookup may return null, so each branch checks before changing
					// visibility.
					View selector = view.findViewById(R.id.selector);
					if (selector != null) selector.setVisibility(View.GONE);
				}else{
					view.setTextColor(selected);				
					View selector = view.findViewById(R.id.selector);
					if (selector != null) selector.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
	/**
	 * Replaces the three ActionBarManager handlers with ones that only send tracking events
	 * through the activity captured here. Nothing happens when the fragment is detached.
	 */
	private void registerAnalyticsEvents() {
		
		Activity activity = getActivity();
		
		if (activity != null) {
			ActionBarManager
					.INSTANCE
					.setOnClickMenuButtonHandler(
							new ActionBarManager.OnClickMenuButtonHandler() {
								@Override
								public void onClickMenuButton() {
									TrackingManager.INSTANCE.trackEvent(
											activity,
											EventCategory.interaccion,
											EventCompetition.menu);
								}
							});
			ActionBarManager
			.INSTANCE
			.setOnClickCompetitionSelectorHandler(
					new ActionBarManager.OnClickCompetitionSelectorHandler() {
						@Override
						public void onClickCompetitionSelector() {
							TrackingManager.INSTANCE.trackEvent(
									activity,
									EventCategory.interaccion,
									EventCompetition.selector);
						}
					});
			ActionBarManager
			.INSTANCE
			.setOnCompetitionChangedHandler(
					new ActionBarManager.OnCompetitionChangedHandler() {
						@Override
						public void onCompetitionChanged(final CompetitionFull competition) {
							TrackingManager.INSTANCE.trackEvent(
									activity,
									EventCategory.interaccion,
									new ILfpEvent() {
												@Override
												public String getLabel() {
													return competition.getSlug();
												}
												@Override
												public String getAction() {
													return "Competiciones";
												}
											});
						}
					});
		}
	}
}
