/*
 * Shows the gallery list full screen, one image at a time, with its title and a "position de
 * total" counter, starting at the intent extra "image_selected". The activity and the inner
 * adapter share the list from LfpData. The adapter downloads each picture in an AsyncTask, shrinks
 * it to the screen width by three quarters of that width, and caches the drawable by URL in the
 * static LfpData.hashMapDrawableImages. That cache is cleared in onStop, and onResume empties the
 * bitmap cache on a separate thread.
 */
package es.zenvivex.gi.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.FilesDownloader;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.GalleryData;
import com.gi.lfp.listener.BackListener;

import java.util.List;

public class GalleryBig extends InterfazGraficaAHeredar{

	private TextView title;
	private TextView cuenta;
	private android.widget.Gallery gallery;
	/**
	 * Zero-based position of the image shown first; the counter displays it plus one.
	 */
	private int imageIndex;
	/**
	 * Set to -1 when LfpData returns no list, which makes the range check below fail so no
	 * selection is made.
	 */
	private int imagesSize;
	List<GalleryData> images;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		((TextView) findViewById(R.id.TextViewHeader)).setText(R.string.text_more_gallery);

		LinearLayout layoutDone = (LinearLayout) findViewById(R.id.linearLayoutDone);
        layoutDone.setVisibility(View.VISIBLE);
        layoutDone.setOnClickListener(new BackListener(this));
        ((TextView) layoutDone.findViewById(R.id.txtDone)).setText(R.string.done);

		LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);
		linearLayoutContent.removeAllViews();

		InterfazGraficaAHeredar.inflateView(R.layout.gallery_big, linearLayoutContent);

		title = (TextView) findViewById(R.id.txtDetails);
		cuenta = (TextView) findViewById(R.id.txtCuenta);

		imageIndex = getIntent().getExtras().getInt("image_selected");
		
		
		// If loading throws, images and imagesSize keep null and 0, so the adapter reports no
		// items and nothing is selected.
		try {
			images = LfpData.getGalleryData(this, false);
			if (images!=null) imagesSize = images.size();
			else imagesSize= -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		gallery = (android.widget.Gallery) findViewById(R.id.galleryNews);
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setAnimationDuration(1000);

		// Selects the start item without animation only when the index lies inside the list; for
		// example, index 3 of 10 shows that item's title and the counter 4, the de string, 10.
		if (imageIndex >= 0 && imagesSize > imageIndex) {
			gallery.setSelection(imageIndex, false);
			title.setText(images.get(imageIndex).getTitle());
			cuenta.setText(imageIndex + 1 + " " + getString(R.string.de) + " "
					+ imagesSize);
		}

		gallery.setSpacing(50);

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (images!=null && images.size() >= position) {
					title.setText(images.get(position).getTitle());
					cuenta.setText(position + 1 + " " + getString(R.string.de)
							+ " " + imagesSize);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * onResume de la actividad
	 */
	@Override
	public void onResume() {
		super.onResume();

		// The bitmap cache is cleared off the UI thread, and the Nielsen report below does not
		// wait for it.
		if (LfpData.hashMapBitmapImages != null) { 
			new Thread() {
				public void run() {
					LfpData.clearHashImages();
				}
			}.start();
		}
		
		Nielsen.reportEvent("android_lfp_imagenes_detalle");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Once the drawables are dropped here, getView must load them again when the screen
		// returns.
		if (LfpData.hashMapDrawableImages!=null) LfpData.hashMapDrawableImages.clear();
        
	}

	public class ImageAdapter extends BaseAdapter {

		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		/**
		 * Gives zero when images is null, so the Gallery shows nothing.
		 */
		public int getCount() {
			int size = 0;
			if (images!=null){
				try {
					size = images.size();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}


			return size;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView imageView = null;

			// A new view is always created; convertView is not reused
			imageView = new ImageView(mContext);
			imageView.setId(position);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

			// The decode target is the screen width in pixels, and the height bound is three
			// quarters of it; for example, 1080 gives 810.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int width = metrics.widthPixels;

			imageView.setLayoutParams(new android.widget.Gallery.LayoutParams(
					android.widget.Gallery.LayoutParams.FILL_PARENT,
					android.widget.Gallery.LayoutParams.FILL_PARENT));

			GalleryData galleryImage = images.get(position);

			if (galleryImage != null) {

				String imageUrl = galleryImage.getPictureUrl();

				// A drawable already cached for the same URL is shown at once, without starting a
				// task.
				if ( LfpData.hashMapDrawableImages!= null && LfpData.hashMapDrawableImages.containsKey(imageUrl)){

					imageView.setImageDrawable(LfpData.hashMapDrawableImages.get(imageUrl));

				} else{

					// The download and decode run in the background; the image is cached and set on
					// the UI thread when they end.
					final ImageView imageViewToSet = imageView;
					new AsyncTask<Void, Void, Drawable>() {

						@Override
						protected Drawable doInBackground(Void... params) {
							Drawable imagen = null;

							try{

								String pathImage = FilesDownloader.downloadFile(imageUrl).getAbsolutePath();

								Bitmap bitmap = loadAndShrinkBitmapFromResource(pathImage, width, (width / 4) * 3);
								imagen = new BitmapDrawable(getResources(), bitmap);

							} catch (Exception e) {
								e.printStackTrace();
							}

							return imagen;
						}

						@Override
						protected void onPostExecute(Drawable imagen) {
							// Only successful loads are cached, so a failed one is tried again the
							// next time getView runs for that position; a null drawable leaves the
							// view empty.
							if (imagen != null) LfpData.hashMapDrawableImages.put(imageUrl, imagen);

							imageViewToSet.setImageDrawable(imagen);
						}
					}.execute();

				}
			}

			return imageView;
		}

		/**
		 * Decodes the file twice, first only its bounds, then the pixels with a sample size that
		 * brings the image down toward width by height.
		 */
		public Bitmap loadAndShrinkBitmapFromResource(String filepath, int width, int height) {

			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			bmpFactoryOptions.inJustDecodeBounds = true;

			Bitmap bitmap = BitmapFactory.decodeFile(filepath,
					bmpFactoryOptions);

			// Ratios are rounded up: a 2000x1500 file with a 1080x810 target gives 2 for both, so
			// inSampleSize becomes 2.
			int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight
					/ (float) height);
			int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth
					/ (float) width);

			// The larger ratio wins so both sides fit; when neither exceeds 1, the file decodes at
			// full size.
			if (heightRatio > 1 || widthRatio > 1) {
				if (heightRatio > widthRatio) {
					bmpFactoryOptions.inSampleSize = heightRatio;
				} else {
					bmpFactoryOptions.inSampleSize = widthRatio;
				}
			}

			// Reset so that the second decode returns a bitmap instead of only filling the out
			// fields.
			bmpFactoryOptions.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeFile(filepath,
					bmpFactoryOptions);

			return bitmap;
		}
	}

}
