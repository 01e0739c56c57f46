/*
 * Shows one team's details as a four-tab pager with club, roster, matches and images tabs, and
 * picks the tab order by whether the team is the user's favourite. onCreate reads the team id and
 * flags from the arguments, and onActivityCreated starts LoadTeamDetailsProgressAsyncTask. The
 * pager is built by loadAdapter only after that task returns team info, because getAdapter yields
 * null while teamInfo is null. If no info comes back, the user sees a toast and the back stack is
 * popped. The first tab and every later tab change are reported to TrackingManager, using the same
 * position order that initFragments builds.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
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
import android.widget.Toast;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.util.LogUtility;
import com.gi.lfp.data.TeamInfo;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.Typefaces;

import es.zenvivex.gi.main.R;

import java.util.Timer;

public class TeamDetailsFragmentPager extends TabSelectorFragment {

	private static final String TAG = TeamDetailsFragmentPager.class.getSimpleName();
	
	/**
	 * The TEAM_ID value "team_id" is the same key that TeamImageGalleryFragment reads, and
	 * initFragments passes this fragment's own arguments on to every tab.
	 */
	public final static String BUNDLE_EXTRA_TEAM_ID = "team_id";
	public final static String BUNDLE_EXTRA_IS_FAVOURITE = "is_favourite";
	public final static String BUNDLE_EXTRA_RETURN_TO_DETAIL = "return_to_detail";
	public final static String BUNDLE_EXTRA_TEAM_FEM = "team_fem";
	
	/**
	 * Tab positions for a non-favourite team are club 0, roster 1, matches 2 and images 3. A
	 * favourite team moves matches to the front: matches 0, club 1, roster 2, images 3.
	 * trackTeamDetails hard-codes these same orders, so changing a value here needs the matching
	 * change there.
	 */
	private final static int SECTIONS_COUNT = 4;
	private final static int TAB_IMAGES = 3;
	private final static int TAB_IMAGES_FAV = 3;
	private final static int TAB_MATCHES = 2;
	private final static int TAB_MATCHES_FAV = 0;
	private final static int TAB_CLUB = 0;
	private final static int TAB_CLUB_FAV = 1;
	private final static int TAB_ROSTER = 1;
	private final static int TAB_ROSTER_FAV = 2;
	/**
	 * The women's-team constants hold the same values as the men's ones, so both isFem branches of
	 * initFragments build the same order.
	 */
	private final static int SECTIONS_COUNT_FEM = 4;
	private final static int TAB_IMAGES_FEM = 3;
	private final static int TAB_IMAGES_FEM_FAV = 3;
	private final static int TAB_MATCHES_FEM = 2;
	private final static int TAB_MATCHES_FEM_FAV = 0;
	private final static int TAB_CLUB_FEM = 0;
	private final static int TAB_CLUB_FEM_FAV = 1;
	private final static int TAB_ROSTER_FEM = 1;
	private final static int TAB_ROSTER_FEM_FAV = 2;
	
	/**
	 * Filled by initFragments and indexed by tab position; fragmentsNames holds the title for the
	 * same index, and the adapter reads both.
	 */
	private Fragment[] fragments;
	private String[] fragmentsNames;
	
	/**
	 * Null until the load task succeeds; getAdapter and trackTeamDetails both depend on it.
	 */
	private TeamInfo teamInfo;
	
	private boolean isFavourite;
	
	private String teamId;
	/**
	 * Page selected once the adapter is loaded; nothing in this class changes it from 0.
	 */
	private int startIndex = 0;
	private Timer timerOn;
	private Timer timerOff;
	private boolean returnToDetail;
	private View fragmentView;
	/**
	 * Kept from onCreateView for onCreateOptionsMenu, which uses it without a null check.
	 */
	private Activity activity;
	private boolean isFem;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Missing arguments leave teamId null and both flags false; isFem is not read here but in
		// initFragments.
		Bundle bundle = getArguments();
		
		if(bundle != null){
			this.teamId = bundle.getString(BUNDLE_EXTRA_TEAM_ID);
			this.isFavourite = bundle.getBoolean(BUNDLE_EXTRA_IS_FAVOURITE, false);
			this.returnToDetail = bundle.getBoolean(BUNDLE_EXTRA_RETURN_TO_DETAIL, false);
		}
		else{
			this.returnToDetail = false;
			this.isFavourite = false;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.fragmentView = inflater.inflate(R.layout.team_details_fragment_pager, null);
		activity = getActivity();
		
		return this.fragmentView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
				
		// With no activity, the typeface, back handler and load are all skipped, but the options
		// menu is still requested.
		final Activity activity = getActivity();
		if(activity != null){
			if(this.isFavourite == true){
			}
		
			// tabs is inherited from TabSelectorFragment.
			tabs.setTypeface(Typefaces.get(activity,"fonts/helveticaneueltprolt.ttf"), 0);
			// The back handler only records a tracking event and does no navigation itself.
			ActionBarManager.INSTANCE.setOnClickBackButtonHandler(new ActionBarManager.OnClickBackButtonHandler() {				
				@Override
				public void onClickBackButton() {
					TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, TrackingManager.EventEquipos.back);
				}
			});
			
			// loadData needs getView(), which is available here because onCreateView has already
			// run.
			loadData();
		}
		
		setHasOptionsMenu(true);
	}
	
	@Override
	protected androidx.viewpager.widget.PagerAdapter getAdapter() {
		LogUtility.d(TAG, "getAdapter");

		PagerAdapter adapter = null;
		
		final Activity activity = this.getActivity();
		
		// initFragments runs on every call, so each adapter gets newly created tab fragments.
		initFragments();
		// Returns null while teamInfo is still loading or the fragment is detached.
		if(this.teamInfo != null && activity != null){
			// Tab fragments go to this fragment's child manager, not to the activity's fragment
			// manager.
			adapter = new TabSelectorPagerAdapter(getChildFragmentManager());
		}
		
		return adapter;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Each menu creation inflates actionbar_main, attaches a new drawer toggle to the toolbar
		// and hands drawer, toggle and toolbar to ActionBarManager.
		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		DrawerLayout drawer = (DrawerLayout)this.activity.findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
	            activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();
		ActionBarManager.INSTANCE.resetActionBar(drawer,toggle,toolbar,activity);
		// Favourite teams get the team menu item, which opens MyTeamListFragment; other teams get
		// a back button through ActionBarManager instead.
		if(this.isFavourite){
			MenuItem itemTeam = menu.findItem(R.id.menu_item_team);
			itemTeam.setVisible(true);
			itemTeam.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {				
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					Bundle bundle = new Bundle();
					// String.valueOf turns a null teamId into the text "null".
					bundle.putString("team_id", String.valueOf(teamId));
				
					MyTeamListFragment teamListFragment = new MyTeamListFragment();
					teamListFragment.setArguments(bundle);
						
					FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
					FragmentTransaction ft = fragmentManager.beginTransaction();
					// The replace is added to the back stack, so back returns to this pager.
					ft.replace(R.id.navigation_content, teamListFragment);
					ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
					ft.addToBackStack(null);
					ft.commit();
					
					// Returning false leaves the click unconsumed, so the menu's normal item
					// handling still runs after this listener.
					return false;
				}
			});		
		}else{	
			ActionBarManager.INSTANCE.showButtonBack(drawer, toggle, activity);
			ActionBarManager.INSTANCE.showFillButtton(2, menu);
		}
	}
			
	/**
	 * Builds fragments and fragmentsNames for four positions, choosing the order by isFavourite
	 * and isFem. Every tab gets the same Bundle object, this fragment's own arguments, so each tab
	 * can read team_id. The matches case adds matches_team_id, the return flag and the fem flag to
	 * that same bundle. Arguments must be set, since getArguments() is dereferenced without a
	 * check.
	 */
	private void initFragments() {
		
		
		Bundle bundle = this.getArguments();
		
		// Read here rather than in onCreate, so it is read again each time the adapter is built.
		isFem = this.getArguments().getBoolean(TeamDetailsFragmentPager.BUNDLE_EXTRA_TEAM_FEM, false);
		
		if(this.isFavourite == false){
			if(isFem == true){
				fragments = new Fragment[SECTIONS_COUNT_FEM];
				fragmentsNames = new String[SECTIONS_COUNT_FEM];
				for(int i=0; i < SECTIONS_COUNT_FEM; i++){
					Fragment fragment = null;
					String tabName = "";
					
					switch (i) {	
					// Case labels in one switch must be distinct constants, so two tabs cannot
					// share a position value without a compile error.
					case TAB_MATCHES_FEM:
						fragment = new TeamMatchesFragment();
						tabName = getString(R.string.team_sections_matches);
						bundle.putString("matches_team_id", teamId);
						bundle.putBoolean(BUNDLE_EXTRA_RETURN_TO_DETAIL, this.returnToDetail);
						bundle.putBoolean(BUNDLE_EXTRA_TEAM_FEM, this.isFem);
						break;
					case TAB_CLUB_FEM:
						fragment = new TeamDetailsFragment();
						tabName = getString(R.string.team_sections_club);
						break;
					case TAB_ROSTER_FEM:
						fragment = new TeamRosterFragment();
						tabName = getString(R.string.team_sections_roster);
						break;
					case TAB_IMAGES_FEM:
						fragment = new TeamImageGalleryFragment();
						tabName = getString(R.string.team_sections_images);
						break;
				
					default:
						break;
					}
					
					// A position with no matching case would leave a null slot and an empty title;
					// with the current constants, every index from 0 to 3 matches.
					if(fragment != null){
						fragment.setArguments(bundle);
						fragments[i] = fragment;
						fragmentsNames[i] = tabName;
					}
				}
			}else{
				fragments = new Fragment[SECTIONS_COUNT];
				fragmentsNames = new String[SECTIONS_COUNT];
				for(int i=0; i < SECTIONS_COUNT; i++){
					Fragment fragment = null;
					String tabName = "";
					
					switch (i) {
					case TAB_CLUB:
						fragment = new TeamDetailsFragment();
						tabName = getString(R.string.team_sections_club);
						break;
					case TAB_ROSTER:
						fragment = new TeamRosterFragment();
						tabName = getString(R.string.team_sections_roster);
						break;
					case TAB_MATCHES:
						fragment = new TeamMatchesFragment();
						tabName = getString(R.string.team_sections_matches);
						bundle.putString("matches_team_id", teamId);
						bundle.putBoolean(BUNDLE_EXTRA_RETURN_TO_DETAIL, this.returnToDetail);
						bundle.putBoolean(BUNDLE_EXTRA_TEAM_FEM, this.isFem);
						break;
					case TAB_IMAGES:
						fragment = new TeamImageGalleryFragment();
						tabName = getString(R.string.team_sections_images);
						break;		
				
					default:
						break;
					}
					if(fragment != null){
						fragment.setArguments(bundle);
						fragments[i] = fragment;
						fragmentsNames[i] = tabName;
					}
				}
			}
		}
		else{
			if(isFem == true){
				fragments = new Fragment[SECTIONS_COUNT_FEM];
				fragmentsNames = new String[SECTIONS_COUNT_FEM];
				for(int i=0; i < SECTIONS_COUNT_FEM; i++){
					Fragment fragment = null;
					String tabName = "";
					
					switch (i) {	
					case TAB_MATCHES_FEM_FAV:
						fragment = new TeamMatchesFragment();
						tabName = getString(R.string.team_sections_matches);
						bundle.putString("matches_team_id", teamId);
						bundle.putBoolean(BUNDLE_EXTRA_RETURN_TO_DETAIL, this.returnToDetail);
						bundle.putBoolean(BUNDLE_EXTRA_TEAM_FEM, this.isFem);
						break;
					case TAB_CLUB_FEM_FAV:
						fragment = new TeamDetailsFragment();
						tabName = getString(R.string.team_sections_club);
						break;
					case TAB_ROSTER_FEM_FAV:
						fragment = new TeamRosterFragment();
						tabName = getString(R.string.team_sections_roster);
						break;
					case TAB_IMAGES_FEM_FAV:
						fragment = new TeamImageGalleryFragment();
						tabName = getString(R.string.team_sections_images);
						break;
				
					default:
						break;
					}
					
					if(fragment != null){
						fragment.setArguments(bundle);
						fragments[i] = fragment;
						fragmentsNames[i] = tabName;
					}
				}
			}else{
				fragments = new Fragment[SECTIONS_COUNT];
				fragmentsNames = new String[SECTIONS_COUNT];
				for(int i=0; i < SECTIONS_COUNT; i++){
					Fragment fragment = null;
					String tabName = "";
					
					switch (i) {
						case TAB_CLUB_FAV:
							fragment = new TeamDetailsFragment();
							tabName = getString(R.string.team_sections_club);
							break;
						case TAB_ROSTER_FAV:
							fragment = new TeamRosterFragment();
							tabName = getString(R.string.team_sections_roster);
							break;
						case TAB_MATCHES_FAV:
							fragment = new TeamMatchesFragment();
							tabName = getString(R.string.team_sections_matches);
							bundle.putString("matches_team_id", teamId);
							bundle.putBoolean(BUNDLE_EXTRA_RETURN_TO_DETAIL, this.returnToDetail);
							bundle.putBoolean(BUNDLE_EXTRA_TEAM_FEM, this.isFem);
							break;
						case TAB_IMAGES_FAV:
							fragment = new TeamImageGalleryFragment();
							tabName = getString(R.string.team_sections_images);
							break;		
					
						default:
							break;
					}
					if(fragment != null){
						fragment.setArguments(bundle);
						fragments[i] = fragment;
						fragmentsNames[i] = tabName;
					}
				}
			}
		}
	}
		
	/**
	 * Starts the detail load only when both activity and view exist; the view becomes the
	 * ProgressAsyncTask content view.
	 */
	public void loadData() {
		LogUtility.d(TAG, "LoadData");
		final Activity activity = getActivity();
		View view = getView();
		if(activity != null && view != null){
			LoadTeamDetailsProgressAsyncTask loadTeamDetailsProgressAsyncTask = new LoadTeamDetailsProgressAsyncTask(activity, (ViewGroup)view);		
			loadTeamDetailsProgressAsyncTask.execute();
		}
		
	}

	/**
	 * Called from the task's onPostExecute after teamInfo is set; the listener reports each tab
	 * the user selects.
	 */
	public void loadAdapter() {
		LogUtility.d(TAG, "LoadAdapter");
		initPager();
		if(tabs!=null)
		{
			tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
		    {
			    @Override
			    public void onPageScrollStateChanged(int state) {
		    	    	
			    }
		    	    
			    @Override
			    public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
			    }

			    @Override
			    public void onPageSelected(int position) {
		    	    	trackTeamDetails(position);
		    	    }
		    	    
			   });
		}
		
		final ViewPager pager = this.getViewPager();
		if(pager != null){
			pager.setCurrentItem(this.startIndex);				
		}	

		// Reports the first tab directly, which with startIndex 0 is the tab set just above.
		this.trackTeamDetails(0);
	}
	
	/**
	 * Maps a tab position to a screen and an event in the same orders as the TAB_ constants. For
	 * example, position 0 is matches for a favourite and club otherwise. Positions outside 0 to 3
	 * leave screen null, and nothing is sent. The team slug goes with the screen view, so teamInfo
	 * must already be loaded.
	 */
	private void trackTeamDetails(int position){
		TrackingManager.Screens screen = null;
		TrackingManager.ILfpEvent teamEvent = null;
		if(this.isFavourite)
		{
			switch (position) {
			case 0:
				screen = TrackingManager.Screens.equiposPartidos;
				teamEvent = TrackingManager.EventEquipos.patidos;
				break;
			case 1:
				screen = TrackingManager.Screens.equiposClub;
				teamEvent = TrackingManager.EventEquipos.club;
				break;
			case 2:
				screen = TrackingManager.Screens.equiposPlantilla;
				teamEvent = TrackingManager.EventEquipos.plantilla;
				break;
			case 3:
				screen = TrackingManager.Screens.equiposImagenes;
				teamEvent = TrackingManager.EventEquipos.imagenes;
				break;
			default:
				break;
			}	
		}else
		{	
			switch (position) {
			case 0:
				screen = TrackingManager.Screens.equiposClub;
				teamEvent = TrackingManager.EventEquipos.club;
				break;
			case 1:
				screen = TrackingManager.Screens.equiposPlantilla;
				teamEvent = TrackingManager.EventEquipos.plantilla;
				break;
			case 2:
				screen = TrackingManager.Screens.equiposPartidos;
				teamEvent = TrackingManager.EventEquipos.patidos;
				break;
			case 3:
				screen = TrackingManager.Screens.equiposImagenes;
				teamEvent = TrackingManager.EventEquipos.imagenes;
				break;
			default:
				break;
			}	
		}
		

		final Activity activity = getActivity();
    	if(screen != null && activity !=null)
    	{
    		TrackingManager.INSTANCE.screenViewed(activity, screen, this.teamInfo.getSlug());
    		TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, teamEvent);
    	}

	}
	
	/**
	 * Returns null before the view exists or when the layout has no pager view.
	 */
	private ViewPager getViewPager() {
		ViewPager result = null;
		View view = this.getView();
		
		if(view != null){
			result = (ViewPager)view.findViewById(R.id.pager);
		}
		
		return result;
	}
	
	/**
	 * Serves the arrays built by initFragments; saving and restoring fragment state is left to
	 * FragmentStatePagerAdapter.
	 */
	private class TabSelectorPagerAdapter extends FragmentStatePagerAdapter{

		public TabSelectorPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment result = null;
			
			// Out-of-range positions are swallowed and return null.
			try {
				result = fragments[position];
			} catch (Exception e) {
			}
			
			return result;
		}

		@Override
		public int getCount() {
			// Relies on initFragments having run, which getAdapter does before creating this
			// adapter.
			return TeamDetailsFragmentPager.this.fragments.length;
		}
		
		@Override
        public CharSequence getPageTitle(int position) {
			String name = "";
			
			// Out-of-range positions return an empty title.
			try {
				name = TeamDetailsFragmentPager.this.fragmentsNames[position];
			} catch (Exception e) {
			}
			
			
            return name;
        }
		
	}
	
	/**
	 * Fetches the team's info off the main thread while ProgressAsyncTask shows its progress over
	 * the content view.
	 */
	private class LoadTeamDetailsProgressAsyncTask extends ProgressAsyncTask<Void, Void, TeamInfo> {

		public LoadTeamDetailsProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView);
		}
		
		@Override
		protected TeamInfo doInBackground(Void... params) {
			try {
				// Writes the outer teamInfo field from the background thread; on an exception, the
				// field keeps its earlier value, which is null on the first load.
				TeamDetailsFragmentPager.this.teamInfo = DataManager.INSTANCE.getTeamInfo(TeamDetailsFragmentPager.this.teamId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return TeamDetailsFragmentPager.this.teamInfo;
		}

		@Override
		protected void onPostExecute(TeamInfo result) {
			super.onPostExecute(result);
			
			final Activity activity = getActivity();
			// With info, the team name goes to the action bar and the pager is built. Without info
			// but still attached, a toast is shown and popBackStack leaves the screen. When
			// detached, nothing happens.
			if(result != null && activity != null){						
				ActionBarManager.INSTANCE.showText(TeamDetailsFragmentPager.this.teamInfo.getTeam_name(),activity);
				loadAdapter();
			}
			else if(activity != null){
				Toast.makeText(activity, R.string.no_team_details, Toast.LENGTH_SHORT).show();
				FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();
				fm.popBackStack();
			}
		}
	}
	
}
