/*
 * Stand-in for the sliding layer library (com.slidinglayer), which no registry serves: a layer
 * that opens and closes by showing or hiding itself.
 */
package com.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {

	public SlidingLayer(Context context) {
		super(context);
	}

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isOpened() {
		return getVisibility() == VISIBLE;
	}

	public void openLayer(boolean smoothAnim) {
		setVisibility(VISIBLE);
	}

	public void closeLayer(boolean smoothAnim) {
		setVisibility(GONE);
	}
}
