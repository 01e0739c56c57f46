/*
 * Grid of a match's images, fetched from DataManager by the match id in the images_match_id
 * argument. loadData shows or hides the sponsor rows according to the match_competion argument. It
 * then starts a background task whose result either fills the inherited adapter or switches the
 * screen to an empty-state message. The pager it supplies is a MatchImageFragmentPager.
 * getImageFragmentPagerArguments adds the match id under the same key, so that pager can read it
 * in its onCreate.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.MatchImages;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.ui.TextViewTypeface;

import es.zenvivex.gi.main.R;

public class MatchImageGalleryFragment extends ImageGalleryFragment {

	private static final String TAG = MatchImageGalleryFragment.class.getSimpleName();

	public static final String BUNDLE_EXTRA_IMAGES_MATCH_ID = "images_match_id";
	private String matchId;
	private Activity activity;
	private ImageView emptyViewIcon;
	private TextViewTypeface emptyView;
	private int matchCompetition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Recuperamos el matchId del bundle
		Bundle bundle = getArguments();
		if (bundle != null) {
			matchId = bundle.getString(BUNDLE_EXTRA_IMAGES_MATCH_ID);
		}
	}

	/**
	 * Carga la información del fragment
	 */
	@Override
	public void loadData() {
		// The activity is cached on the first call and reused afterwards.
		if (activity == null){
			activity = getActivity();
		}		
		View fragmentView = getView();

		if (activity != null && fragmentView != null) {
			ImageView poweredByImage;
			// Bundle.getInt returns 0 for a missing key, so only an explicit 15 hides the sponsor
			// header and row. Every other value shows them with a fixed drawable.
			matchCompetition = getArguments().getInt("match_competion");
			// La competición 15 no muestra el patrocinador
			if (matchCompetition == 15){
				fragmentView.findViewById(R.id.row_poweredby_header).setVisibility(View.GONE);
				fragmentView.findViewById(R.id.row_poweredby_layout).setVisibility(View.GONE);			
			} else {				
				poweredByImage = (ImageView) fragmentView.findViewById(R.id.row_poweredby_image);
				poweredByImage.setImageResource(R.drawable.stihl);
				fragmentView.findViewById(R.id.row_poweredby_header).setVisibility(View.VISIBLE);
				fragmentView.findViewById(R.id.row_poweredby_layout).setVisibility(View.VISIBLE);
			}
			new LoadMatchImageGalleryProgressAsyncTask(activity, (ViewGroup)fragmentView).execute();
		}
	}

	@Override
	public ImagesFragmentPager getImageFragmentPagerInstance() {
		return new MatchImageFragmentPager();
	}

	@Override
	public Bundle getImageFragmentPagerArguments(int selectedPosition) {
		// Adds the match id under images_match_id to the base bundle, and MatchImageFragmentPager
		// reads it back in onCreate.
		Bundle bundle = super.getImageFragmentPagerArguments(selectedPosition);
		bundle.putString(BUNDLE_EXTRA_IMAGES_MATCH_ID, matchId);		
		return bundle;
	}

	@Override
	public Boolean isMatchImagesGalleryFragment() {
		return true;
	}

	@Override
	public Boolean isTeamImagesGalleryFragment() {
		return false;
	}

	@Override
	public String getMatchOrTeamId() {
		return matchId;
	}

	public String getMatchId() {
		return matchId;
	}

	/*
	 * Task que devuelve las imagenes del partido
	 */
	private class LoadMatchImageGalleryProgressAsyncTask extends
			ProgressAsyncTask<Void, Void, MatchImages> {

		public LoadMatchImageGalleryProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView);
		}

		@Override
		protected MatchImages doInBackground(Void... params) {
			MatchImages jornada = null;

			try {
				// Any exception is caught, not only data errors, and turns into a null result.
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
					// There are three outcomes. A non-null list fills the adapter. A null list
					// changes nothing on screen. An exception while walking the nested result
					// shows the empty state, as a null result does below.
					images = result.getXml().getImages().getImage();
					
					if (images != null) {
						loadAdapter(images);
					}
				} catch (Exception ex) {			
					// getView is null if the fragment lost its view before the task finished, and
					// then the empty state is skipped.
					View fragmentView = getView();
					if (fragmentView == null) return;
					LinearLayout emptyLayout = (LinearLayout) fragmentView.findViewById(R.id.emptyViewContainer);
					GridView gridView = (GridView) fragmentView.findViewById(R.id.gridViewMultimedia);
					emptyViewIcon = (ImageView) fragmentView.findViewById(R.id.emptyViewIcon);
					TextView emptyText = (TextView) fragmentView.findViewById(R.id.textViewDefaultImages);

					emptyText.setText(R.string.no_images_available);
					// Hides the grid and shows the empty container, its icon and the
					// no_images_available text.
					gridView.setVisibility(View.GONE);
					emptyLayout.setVisibility(View.VISIBLE);
					emptyViewIcon.setVisibility(View.VISIBLE);
				}
			} else {
				View fragmentView = getView();
				if (fragmentView == null) return;
				LinearLayout emptyLayout = (LinearLayout) fragmentView.findViewById(R.id.emptyViewContainer);
				GridView gridView = (GridView) fragmentView.findViewById(R.id.gridViewMultimedia);
				emptyViewIcon = (ImageView) fragmentView.findViewById(R.id.emptyViewIcon);
				TextView emptyText = (TextView) fragmentView.findViewById(R.id.textViewDefaultImages);

				emptyText.setText(R.string.no_images_available);
				gridView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
				emptyViewIcon.setVisibility(View.VISIBLE);				
			}
		}
	}
}
