package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.astuetz.PagerSlidingTabStrip;

/** The pager's tab strip in the league's style. */
public class PagerSlidingTabStripLFPStyle extends PagerSlidingTabStrip {
    public PagerSlidingTabStripLFPStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
