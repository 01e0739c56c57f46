/*
 * Loads one team's image list in the background and hands it to the inherited ImagesFragmentPager
 * through loadAdapter. teamId comes from the "team_id" argument that TeamImageGalleryFragment adds
 * when it opens this pager.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.TeamImages;
import com.gi.lfp.manager.DataManager;

import java.util.ArrayList;

public class TeamImageFragmentPager extends ImagesFragmentPager {

	private static final String TAG = TeamImageFragmentPager.class.getSimpleName();
	
	private String teamId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = getArguments();
		
		if(bundle != null){
			// Without arguments, teamId stays null and that null is passed on to DataManager.
			this.teamId = bundle.getString("team_id");
		}
	}
	
	@Override
	public void loadData() {
		final Activity activity = getActivity();
		View view = getView();
		// Runs only when both activity and view exist; the view becomes the ProgressAsyncTask
		// content view.
		if(activity != null && view != null){
			LoadTeamImageFragmentPagerProgressAsyncTask loadTeamImageFragmentPagerAsyncTask = new LoadTeamImageFragmentPagerProgressAsyncTask(activity, (ViewGroup)view);
			
			loadTeamImageFragmentPagerAsyncTask.execute();
		}
		
	}
	
	private class LoadTeamImageFragmentPagerProgressAsyncTask extends ProgressAsyncTask<Void, Void, TeamImages> {

		public LoadTeamImageFragmentPagerProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView);
		}
		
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
			super.onPostExecute(result);
			
			// A null result loads nothing. If any step of the getXml().getImages().getImage()
			// chain throws, the inherited images field becomes an empty list before loadAdapter
			// runs.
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
	}
	
	@Override
	public Boolean isTeamImagesFragment(){
		return true;
	}

	@Override
	public Boolean isMatchImagesFragment() {
		return false;
	}
	
	/**
	 * Left empty, so paging through team images records no tracking events.
	 */
	@Override
    protected void trackEvents(int position) {

	}
}
