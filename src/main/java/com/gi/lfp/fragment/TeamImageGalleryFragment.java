/*
 * Shows a team's images in the inherited ImageGalleryFragment, with loadData fetching them through
 * a plain AsyncTask. Opening an image creates a TeamImageFragmentPager, and team_id is added to
 * its arguments so the pager loads the same team. teamId itself comes from the "team_id" argument.
 */
package com.gi.lfp.fragment;

import android.os.AsyncTask;
import android.os.Bundle;

import com.gi.lfp.data.TeamImages;
import com.gi.lfp.manager.DataManager;

import java.util.ArrayList;

public class TeamImageGalleryFragment extends ImageGalleryFragment {

	private static final String TAG = TeamImageGalleryFragment.class.getSimpleName();
	
	private String teamId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set after the superclass call here and in onResume and onPause, so chargeCustomBar is
		// false when each method returns.
		this.chargeCustomBar=false;
		
		Bundle bundle = getArguments();
		
		if(bundle != null){
			this.teamId = bundle.getString("team_id");
		}
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    chargeCustomBar=false;    
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    chargeCustomBar=false;
	}
	
	@Override
	public void loadData() {
		// Unlike TeamImageFragmentPager, this load shows no progress view.
		final AsyncTask<Void, Void, TeamImages> loadTeamImagesAsyncTask = new AsyncTask<Void, Void, TeamImages>() {
			@Override
			protected TeamImages doInBackground(Void... params) {
				TeamImages competitionImages = null;
				
				try {
					competitionImages = DataManager.INSTANCE.getTeamImages(teamId);
				} catch (Exception e) {
					e.printStackTrace();
				}			
			
				return competitionImages;
			}

			@Override
			protected void onPostExecute(TeamImages result) {
				// A null result leaves the gallery unchanged, and a failing response chain falls
				// back to an empty list.
				if(result != null){
					try {
						images = result.getXml().getImages().getImage();
					} catch (Exception e) {
						images = new ArrayList<>();
						e.printStackTrace();
					}
					
					loadAdapter(images);
				}
			}
		};			
		
		loadTeamImagesAsyncTask.execute();
	}
	
	@Override
	public String getMatchOrTeamId() {
		return this.teamId;
	}
	
	@Override
	public ImagesFragmentPager getImageFragmentPagerInstance() {
		return new TeamImageFragmentPager();
	}
	
	@Override
	public Bundle getImageFragmentPagerArguments(int position){
		Bundle bundle = super.getImageFragmentPagerArguments(position);
		// Adds team_id to the superclass bundle; TeamImageFragmentPager.onCreate reads this key.
		bundle.putString("team_id", teamId);
		
		return bundle;
	}
	
	@Override
	public Boolean isTeamImagesGalleryFragment() {
		return true;
	}
	
	@Override
	public Boolean isMatchImagesGalleryFragment() {
		return false;
	}

}
