package com.belravel.nba.mobile.gamestats.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * The head-to-head graphs' frame, which shows a sponsor's watermark image behind them; once the
 * watermark ad's image is shown, its impression is logged under the page's analytics names.
 */
public class HeadToHeadLinearLayout extends LinearLayout implements Target {
    public String adId;
    public String resMajor;
    public String resMinor;

    public HeadToHeadLinearLayout(Context context) {
        super(context);
    }

    public HeadToHeadLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
        if (adId != null) AnalyticsManager.registerEvent(resMajor, resMinor, "WATERMARK_AD_IMPRESSION " + adId);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
