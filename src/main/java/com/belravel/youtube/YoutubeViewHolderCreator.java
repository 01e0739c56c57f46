/*
 * Builds YoutubeViewHolder instances for the single view type it was configured with. It inflates
 * the YouTube card layout and passes the API key, the two drawables and the RecyclerView to each
 * holder.
 */
package com.belravel.youtube;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.common.android.ui.recycler.ViewHolderCreator;
import com.belravel.youtubeplayer.R;

public class YoutubeViewHolderCreator implements ViewHolderCreator<MediaItem> {
    public static final String TAG = "YoutubeViewHolderCreator";

    private final int mViewType;

    private final String mApiId;

    private final Drawable mPlaceholderImage;

    private final Drawable mOverlayImage;


    /**
     * The API key, placeholder and overlay are shared by every holder this creator makes.
     */
    public YoutubeViewHolderCreator(int viewType, String apiId,
                                    Drawable placeholderImage, Drawable overlayImage) {
        this.mViewType = viewType;
        this.mApiId = apiId;
        this.mPlaceholderImage = placeholderImage;
        this.mOverlayImage = overlayImage;
    }

    @Override
    public Bindable<MediaItem> create(@NonNull ViewGroup parent, int viewType,
                                      RecyclerView mRecyclerView) {
        // Any other view type yields null, so a caller must check the result before using it.
        if (viewType == mViewType) {
            // Inflating with attachToRoot false uses the parent's layout params but leaves
            // attaching the card to the RecyclerView.
            View card = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.youtube_card, parent, false);
            return new YoutubeViewHolder(card, mApiId, mPlaceholderImage, this.mOverlayImage,
                    mRecyclerView);
        }
        return null;
    }

}
