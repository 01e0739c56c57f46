package com.belravel.nba.mobile.home.cards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belravel.common.android.analytics.AnalyticsManager;

/** An inline ad's row that reports its impression (the ad, the list, its position) each time it comes on screen. */
public class AnalyticsReportingInlineAdView extends LinearLayout {
    public String major;
    public String typeMinor;
    public String position;

    public AnalyticsReportingInlineAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (typeMinor != null) {
            AnalyticsManager.registerAction("InlineAdImpression", typeMinor, major, position);
        }
    }
}
