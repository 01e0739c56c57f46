/*
 * Builds one full-page ImageView per slideshow photo when a ViewPager asks for it, loading the
 * image with Picasso. The page view itself is the key object returned to the pager, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view. An ad page with a
 * click-through gets a tap handler that logs the ad click with the gallery's major and minor, then
 * resolves the link.
 */
package com.belravel.nba.mobile.media.photos.slideshow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.media.photos.PhotoThumbsActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The slideshow's pages: each photo fills its page. An ad page opens its click-through when
 * tapped and reports the tap.
 */
public class PhotoSlideshowAdapter extends PagerAdapter {
    private final Context context;
    /**
     * The ad link is resolved with this Activity, while page views are built with context.
     */
    private final Activity activity;
    private final List<SlideshowPhoto> photos;
    private final String major;
    private final String minor;
    public PhotoThumbsActivity.GalleryType type;

    public PhotoSlideshowAdapter(Context context, Activity activity, List<SlideshowPhoto> photos, String major, String minor) {
        this.context = context;
        this.activity = activity;
        this.photos = photos;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so no stale
        // page view stays after the list changes.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final SlideshowPhoto photo = photos.get(position);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The description is used for accessibility when present, and the title otherwise.
        image.setContentDescription(photo.description != null ? photo.description : photo.title);
        if (photo.imageUrl != null && !photo.imageUrl.isEmpty()) Picasso.get().load(photo.imageUrl).into(image);
        if (photo.isAd && photo.clickthroughUrl != null) {
            image.setOnClickListener(v -> {
                // index is the ad's place among the gallery's ads, sent as a string.
                AnalyticsManager.registerGalleryTileAdClickEvent(major, minor, photo.id, String.valueOf(photo.index));
                YCUrlResolver.get().resolveUrl(photo.clickthroughUrl, activity);
            });
        }
        // MATCH_PARENT in both dimensions makes the image fill the whole page.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
