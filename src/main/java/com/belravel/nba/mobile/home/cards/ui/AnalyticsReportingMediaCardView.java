package com.belravel.nba.mobile.home.cards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belravel.common.android.analytics.AnalyticsManager;

/**
 * A media card that reports its impression (the item's id, where it is shown) each time it comes
 * on screen.
 */
public class AnalyticsReportingMediaCardView extends LinearLayout {
    public String major;
    public String minor;
    public String typeMinor;

    public AnalyticsReportingMediaCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (typeMinor != null) {
            AnalyticsManager.registerAction("MediaImpression", typeMinor, major, minor);
        }
    }
}
