package com.belravel.nba.mobile.home.cards.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belravel.common.android.analytics.AnalyticsManager;

/**
 * An image (e.g. a match's sponsor logo) that reports its impression each time it comes on
 * screen; a game sponsor's image reports as such.
 */
public class AnalyticsReportingImageView extends AppCompatImageView {
    public boolean isGameSponsorImage;
    public String major;
    public String typeMinor;

    public AnalyticsReportingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (typeMinor != null) {
            AnalyticsManager.registerAction(isGameSponsorImage ? "GameSponsorImpression" : "ImageImpression", typeMinor, major, null);
        }
    }
}
