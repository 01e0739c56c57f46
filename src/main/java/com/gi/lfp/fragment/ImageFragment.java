/*
 * Shows one gallery image with its caption, both taken from the fragment arguments. With no URL
 * the default drawable is shown; otherwise the URL is handed to LfpSmartImageView together with
 * that drawable. The pager helpers look up the activity's pager by id to count its pages, and move
 * to a page only when the position lies inside that count.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.gi.lfp.ui.LfpSmartImageView;

import es.zenvivex.gi.main.R;

public class ImageFragment extends Fragment {

	private static final String TAG = ImageFragment.class.getSimpleName();

	public static final String BUNDLE_EXTRA_IMAGE_URL = "image_url";
	public static final String BUNDLE_EXTRA_IMAGE_FOOTER = "image_footer";
	public static final String BUNDLE_EXTRA_IMAGE_POSITION = "image_position";

	private int imagePosition;
	private String imageUrl;
	private String imageFooter;

	private boolean fullscreen;
	private Animation upHide;
	private Animation upShow;
	private Animation downHide;
	private Animation downShow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// Missing keys leave the caption and URL null and the position 0.
			imageFooter =  bundle.getString(BUNDLE_EXTRA_IMAGE_FOOTER);
			imageUrl = bundle.getString(BUNDLE_EXTRA_IMAGE_URL);
			imagePosition = bundle.getInt(BUNDLE_EXTRA_IMAGE_POSITION);
		}

		// Loaded from getActivity(), so the fragment must already be attached; setFillAfter keeps
		// each animation's end state once it finishes.
		upHide = AnimationUtils.loadAnimation(getActivity(), R.anim.up_hide);
		upHide.setFillAfter(true);

		upShow = AnimationUtils.loadAnimation(getActivity(), R.anim.up_show);
		upShow.setFillAfter(true);

		downHide = AnimationUtils.loadAnimation(getActivity(), R.anim.down_hide);
		downHide.setFillAfter(true);

		downShow = AnimationUtils.loadAnimation(getActivity(), R.anim.down_show);
		downShow.setFillAfter(true);

		fullscreen = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LfpSmartImageView image;
		TextView footer;

		View fragmentView = inflater.inflate(R.layout.fragment_image, null);

		image = (LfpSmartImageView) fragmentView.findViewById(R.id.fragment_image_image);
		footer = (TextView) fragmentView.findViewById(R.id.fragment_image_footer);

		// Imagen
		if (imageUrl != null) {
			// The default drawable is passed along with the URL.
			image.setImageUrl(imageUrl, R.drawable.image_defecto);
		} else {
			image.setImageResource(R.drawable.image_defecto);
		}

		// Footer
		footer.setText(imageFooter);

		return fragmentView;
	}

	/**
	 * Returns 0 when detached, when no pager view is found, or when reading its adapter's count
	 * throws, for example when no adapter is set.
	 */
	private int getPagerCount() {
		int result = 0;

		Activity activity = getActivity();
		if (activity != null) {
			ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
			if (pager != null) {
				try {
					result = pager.getAdapter().getCount();
				} catch (Exception e) {}
			}
		}

		return result;
	}

	private class GoToImageListener implements View.OnClickListener {

		private int position;

		public GoToImageListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			ViewPager pager = (ViewPager) getActivity().findViewById(R.id.pager);
			int count = getPagerCount();

			// Out-of-range positions are ignored: with 5 pages, position 5 is skipped while 4
			// scrolls smoothly to the last page, and a count of 0 rejects every position.
			if (position >= 0 && position < count) {
				pager.setCurrentItem(position, true);
			}
		}
	}

}
