package com.gi.lfp.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.astuetz.PagerSlidingTabStrip;

/**
 * The app's tab strip, as its layouts name it.
 */
public class PagerSlidingTabStripLFP extends PagerSlidingTabStrip {

	public PagerSlidingTabStripLFP(Context context) {
		super(context);
	}

	public PagerSlidingTabStripLFP(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
