/*
 * Feeds a RecyclerView of photo thumbnails from a PhotoData list and loads each one with Picasso.
 * Each bitmap is scaled to the cell's current width, keeping its shape. Every item view sends taps
 * to the single listener passed to the constructor. updateData replaces the whole list, and major
 * and minor are copied onto ad cells along with the photo's id and index.
 */
package com.belravel.nba.mobile.media.photos.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.media.photos.data.Photo;
import com.belravel.nba.mobile.media.photos.data.PhotoData;
import com.belravel.nba.mobile.media.photos.view.SquareImageView;

import es.zenvivex.gi.main.R;

public class PhotoThumbsAdapter extends RecyclerView.Adapter<PhotoThumbsAdapter.ViewHolder> {

	private View.OnClickListener listener;
	/**
	 * Starts as a PhotoData built from a new Node, so data refers to an object before updateData
	 * is first called.
	 */
	private PhotoData data = new PhotoData(new Node());
	private String major;
	private String minor;

	//========================================================================================
	// Constructor & Overrides
	//========================================================================================
	public PhotoThumbsAdapter(View.OnClickListener listener, String major, String minor) {
		this.listener = listener;
		this.major = major;
		this.minor = minor;
	}

    @Override

	public PhotoThumbsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.photo_thumb_layout, parent, false);

	    return new ViewHolder(view);
	}

	// Replaces the content of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		Photo photo = data.get(position);

		if (holder.thumbView != null) {
			if (!TextUtils.isEmpty(photo.thumbUrl)) {
				Transformation transformation = new Transformation() {
					@Override
					public Bitmap transform(Bitmap source) {
						// Keeps the source's height-to-width ratio at the view's width: a 400x300
						// source in a 200-pixel-wide view gives ratio 0.75 and height 150.
						int width = holder.thumbView.getWidth();
						double aspectRatio = (double) source.getHeight()
								/ (double) source.getWidth();
						int height = (int) (width * aspectRatio);
						// A very wide, flat source can round down to 0, for example ratio 0.001 at
						// width 200, so it falls back to a square.
						if (height == 0) {
							height = width;
						}
						try {
							Bitmap result = Bitmap.createScaledBitmap(source, width,
									height, false);
							// Picasso's Transformation contract needs the input recycled when a
							// different bitmap is returned, and createScaledBitmap may return the
							// same object.
							if (result != source) {
								source.recycle();
							}
							return result;
						} catch (Exception e) {
							// If scaling throws, for example on a width of 0 before layout, the
							// unscaled source is used.
							return source;
						}
					}

					@Override
					public String key() {
						return "transformation desiredWidth";
					}
				};

				Picasso.get().load(photo.thumbUrl).transform(transformation).into(holder.thumbView);

				// Ad thumbnails get their analytics keys before they start listening for scrolls,
				// while other photos get only an accessibility description when one is present.
				if (photo.isAd) {
					holder.thumbView.major = major;
					holder.thumbView.minor = minor;
					holder.thumbView.minorType = photo.id;
					holder.thumbView.index = photo.index;
					holder.thumbView.startListeningForScrolls();
				} else if (! TextUtils.isEmpty(photo.description)) {
					holder.thumbView.setContentDescription(photo.description);
				}
			} else {
				// Cancelling and clearing keeps a recycled holder from showing, or later
				// receiving, the image of the item it was last bound to.
				Picasso.get().cancelRequest(holder.thumbView);
				holder.thumbView.setImageDrawable(null);
			}
		}
	}
	//===================================================================================
	// Data Management
	//===================================================================================
	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Only the reference is swapped, and no change notification is sent from here.
	 */
	public void updateData(PhotoData data) {
		this.data = data;
	}

	//===================================================================================
	// ViewHolder
	//===================================================================================
	class ViewHolder extends RecyclerView.ViewHolder {
        SquareImageView thumbView;
		public ViewHolder(View itemView) {
			super(itemView);
			thumbView = itemView.findViewById(R.id.photo_thumb_image_view);
			itemView.setOnClickListener(listener);
		}
	}
}
