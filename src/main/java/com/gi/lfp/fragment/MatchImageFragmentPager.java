/*
 * Image pager for one match. It takes the match id from the images_match_id argument, loads that
 * match's images from DataManager in a background task and hands them to the inherited
 * loadAdapter. trackEvents does nothing here, so no photo events are tracked.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.MatchImages;
import com.gi.lfp.manager.DataManager;

import java.util.ArrayList;

public class MatchImageFragmentPager extends ImagesFragmentPager {

	private static final String TAG = MatchImageFragmentPager.class.getSimpleName();

	/**
	 * Static, so every instance shares it. Each onCreate that has arguments overwrites it, with
	 * null if the key is absent, and the task reads whatever value is current when it runs.
	 */
	public static String matchId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recuperamos el matchId del bundle
		Bundle bundle = getArguments();
		if (bundle != null) {
			matchId = bundle.getString("images_match_id");
		}
	}

	@Override
	public void loadData() {
		Activity activity = getActivity();
		View fragmentView = getView();

		// With no activity or no view yet, the load is skipped.
		if (activity != null && fragmentView != null) {
			new LoadMatchImageFragmentPagerProgressAsyncTask(activity, (ViewGroup)fragmentView).execute();
		}
	}

	@Override
	protected void trackEvents(int posicionFoto) {
		return;

	}

	@Override
	public Boolean isMatchImagesFragment() {
		return true;
	}

	/*
	 * Task que devuelve las imagenes del partido
	 */
	private class LoadMatchImageFragmentPagerProgressAsyncTask extends
			ProgressAsyncTask<Void, Void, MatchImages> {

		public LoadMatchImageFragmentPagerProgressAsyncTask(Context context,
				ViewGroup contentView) {
			super(context, contentView);
		}

		@Override
		protected MatchImages doInBackground(Void... params) {
			MatchImages jornada = null;

			try {
				jornada = DataManager.INSTANCE.getMatchImages(matchId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return jornada;
		}

		@Override
		protected void onPostExecute(MatchImages result) {
			super.onPostExecute(result);
			if (result != null) {
				try {
					// If any level of the nested result is missing, the exception leaves images as
					// an empty list, so the pager still gets an adapter. A null result loads
					// nothing.
					images = result.getXml().getImages().getImage();
				} catch (Exception ex) {
					images = new ArrayList<>();
					ex.printStackTrace();
				}
				loadAdapter(images);
			}
		}
	}
}
