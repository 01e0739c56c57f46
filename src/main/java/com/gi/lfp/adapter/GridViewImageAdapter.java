/*
 * Fills a grid with square gallery thumbnails sized to a quarter of the screen width. Bitmaps come
 * from the shared LfpData cache when a usable one exists, otherwise a download thread is started
 * for the cell. Each cell can open the gallery at its position when the adapter was built with
 * click handling enabled.
 */
package com.gi.lfp.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.data.GalleryData;
import com.gi.lfp.listener.ShowImageInGalleryListener;

import java.util.List;

public class GridViewImageAdapter extends BaseAdapter {

	private Activity mContext;
	private List<GalleryData> images;
	private boolean hasClickListener;

	public GridViewImageAdapter(Activity c, List<GalleryData> images, boolean hasClickListener) {

		mContext = c;
		this.images = images;
		this.hasClickListener = hasClickListener;
	}

	public int getCount() {

		// A null image list counts as zero cells, so getView is not asked for any position.
		int result = 0;
		if (images != null) {
			result = images.size();
		}

		return result;
	}

	public Object getItem(int position) {

		// There are no item objects or ids to hand out; callers identify cells by position only.
		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView imageView;
		if (convertView == null) {

			DisplayMetrics outMetrics = new DisplayMetrics();
			mContext.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			// Ten pixels are set aside and the rest is split across four columns. A
			// 1080-pixel-wide screen gives (1080 - 20) / 4 = 265, so each cell is 265 by 265 px.
			float x = (outMetrics.widthPixels - 20) / 4.0f;

			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new AbsListView.LayoutParams((int) x, (int) x));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}

			if (images != null) {
				GalleryData imageData = images.get(position);
				String imageUrl = imageData.getThumbUrl();

				// Unlike the video list, the cache key here is the full thumbnail URL.
				if (LfpData.hashMapBitmapImages != null && LfpData.hashMapBitmapImages.containsKey(imageUrl) && !LfpData.hashMapBitmapImages.get(imageUrl).isRecycled()) {
					imageView.setImageBitmap(LfpData.hashMapBitmapImages.get(imageUrl));
				} else {
					// Blanks a recycled cell so it does not show an old image until the download
					// arrives.
					imageView.setImageDrawable(null);
					ThreadDownloadDrawableAndSetToImageViews objThreadDownloadDrawables = new ThreadDownloadDrawableAndSetToImageViews(imageView,
									imageUrl, ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
					objThreadDownloadDrawables.start();
				}

				imageView.setOnClickListener(null);
				// Setting a listener, even a null one, turns clickability on; this turns it back
				// off so cells without a listener are not clickable.
				imageView.setClickable(false);
				if (hasClickListener) {
					if (imageUrl != null) {
						// The listener receives the grid position, not the URL, so positions must
						// match the order of the images list.
						imageView.setOnClickListener(new ShowImageInGalleryListener(mContext, position));
					}
				}
			}

		return imageView;
	}
}
