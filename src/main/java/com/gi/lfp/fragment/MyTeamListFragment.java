/*
 * Lists teams and makes a tapped team the user's favourite. The row click passes the team to
 * setTeamFavourite, which stores it through ContentManager, opens TeamDetailsFragmentPager on the
 * back stack and refreshes the side menu. It then loads config if needed and, for qualifying store
 * builds, starts a background task. That task gives the team default notification properties when
 * it has none selected and registers the team's token with the CRM.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;
import com.gi.lfp.data.Team;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.NotificationManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.pushlibrary.data.Token;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.LFP;
import es.zenvivex.gi.main.R;

public class MyTeamListFragment extends TeamsListFragmentParent {
	
	private static final String TAG = MyTeamListFragment.class.getSimpleName();
	private Activity activity;
	/**
	 * Taken from config on each favourite change, and false when config cannot be loaded. It gates
	 * registration for one store target.
	 */
	private Boolean alertsBlackberry;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		if (activity == null) {
			activity = getActivity();
		}
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				// Rows in the list adapter are TeamItem wrappers around the Team.
				Team selectedTeam = ((TeamItem) getListAdapter().getItem(position)).getTeam();
				setTeamFavourite(selectedTeam);
			}
		});
		
		TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.miEquipo);
	}

	@Override
	protected int getActionBarTitleResId() {
		return R.string.myteam_actionbar_title;
	}
	
	public void setTeamFavourite(Team selectedTeam) {
		if (activity == null) {
			activity = getActivity();
		}
		
		int idTeam = selectedTeam.getId_team();
		// A non-positive team id or a detached fragment makes the whole tap a no-op.
		if (idTeam > 0 && activity != null) {
			ContentManager.INSTANCE.setMyFavouriteTeam(activity, idTeam, selectedTeam.getSlug(), selectedTeam.getTeam_name());

			Fragment newContent = new TeamDetailsFragmentPager();
			Bundle args = new Bundle();
			// The detail pager receives the id as a string, plus a flag marking it as the
			// favourite.
			args.putString("team_id", String.valueOf(idTeam));
			args.putBoolean("is_favourite", true);
			newContent.setArguments(args);
			
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.navigation_content, newContent);
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			ft.addToBackStack(null);
			ft.commit();

			//Show favourites team in side navigation menu
	        LFP.updateSlidingMenu(activity, false);

			// Config is loaded only when not already cached. A load failure is logged and leaves
			// config null.
			if(DataManager.INSTANCE.getConfig() == null){
				try {
					DataManager.INSTANCE.loadConfig(BuildConfig.Store_2);
				} catch (DataManagerException e) {
					e.printStackTrace();
				}
			}

			if(DataManager.INSTANCE.getConfig() != null){
				alertsBlackberry = DataManager.INSTANCE.getConfig().getBlackberry().isShowBlackBerryNotifications();
			}else{
				alertsBlackberry = false;
			}

			// Registration runs for two store targets unconditionally, and for the third only when
			// the config flag allows notifications.
			if (BuildConfig.Store_2 == ContentManager.Store.Google
					|| BuildConfig.Store_2 == ContentManager.Store.Samsung
					|| (BuildConfig.Store_2 == ContentManager.Store.BlackBerry && alertsBlackberry)) {

				new RegisterFavouriteTeamAsyncTask(getActivity(), selectedTeam.getTeamfk().toString()).execute();
			}
		}
	}

	public class RegisterFavouriteTeamAsyncTask extends AsyncTask<Void, Void, Void> {
	    
	    private Context context;
	    private String teamFK;
	
		private RegisterFavouriteTeamAsyncTask(Context context, String teamFK) {
	        this.context = context;
	        this.teamFK = teamFK;
	    }
	
	    @Override
	    protected Void doInBackground(Void... params) {
			try {
				if (context != null) {
					NotificationManager.INSTANCE.initCRM(context, BuildConfig.Store_2);

					// Defaults are written when the team has no saved preferences or none of its
					// properties is selected, so existing choices are kept.
					if (!NotificationManager.INSTANCE.existsPreferencesForTeam(context, teamFK)
							|| !NotificationManager.INSTANCE.hasAnyPropertySelectedForTeam(context, teamFK)) {
						NotificationManager.INSTANCE.setDefaultPropertiesForTeam(context, teamFK);
					}

					// The team's token is added before CRM registration, so the registration
					// includes the new favourite.
					Token mToken = NotificationManager.INSTANCE.getTokenFromTeamId(teamFK);
					NotificationManager.INSTANCE.addTeam(mToken, context);
					NotificationManager.INSTANCE.registerInCRM(context);
				}
			} catch (SecureIdNotFoundException e) {
				e.printStackTrace();
			}
		
			return null;
		}
	}
}
