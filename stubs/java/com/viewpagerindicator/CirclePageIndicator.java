/*
 * Stand-in for the view pager indicator library (com.viewpagerindicator), which no registry
 * serves: one dot a page, the current one in the fill colour.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws one dot a page, sized from the view's height and lined up from the left edge; unlike the
 * library's indicator, no dot slides while pages scroll.
 */
public class CirclePageIndicator extends View {

	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint page = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int current;

	public CirclePageIndicator(Context context) {
		super(context);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				current = position;
				invalidate();
				if (listener != null) listener.onPageSelected(position);
			}
		});
		invalidate();
	}

	public void setFillColor(int color) {
		fill.setColor(color);
	}

	public void setPageColor(int color) {
		page.setColor(color);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (viewPager == null || viewPager.getAdapter() == null) return;
		float r = getHeight() / 4f;
		for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
			canvas.drawCircle(r * 2 + i * r * 4, getHeight() / 2f, r, i == current ? fill : page);
		}
	}
}
