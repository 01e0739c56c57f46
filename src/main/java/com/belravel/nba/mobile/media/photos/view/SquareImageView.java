/*
 * Thumbnail view whose height always follows its width. For a gallery tile ad,
 * startListeningForScrolls adds a scroll listener to the view tree. On the first scroll change
 * while any part of the view is visible, the listener sends one impression with the view's major,
 * minor, minorType and index, then removes itself.
 */
package com.belravel.nba.mobile.media.photos.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import com.belravel.common.android.analytics.AnalyticsManager;

/**
 * A thumbnail as tall as it is wide. A gallery tile ad's thumbnail reports its impression once,
 * the first time it is on screen after {@link #startListeningForScrolls}.
 */
public class SquareImageView extends AppCompatImageView {
    public String major;
    public String minor;
    public String minorType;
    public int index;
    /**
     * Keeps a second impression from being sent by the same listener.
     */
    private boolean reported;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the measured height follow the width,
        // so a cell 120px wide measures 120px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * major, minor, minorType and index must be set before the first scroll change, since the
     * listener reads them only when it fires.
     */
    public void startListeningForScrolls() {
        reported = false;
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // getLocalVisibleRect is true when any part of the view is visible. The check runs
                // only on scroll changes, so a tile that is already visible reports at the next
                // scroll.
                if (!reported && getLocalVisibleRect(new Rect())) {
                    reported = true;
                    AnalyticsManager.registerSlideshowAdImpressionEvent(major, minor, minorType, String.valueOf(index));
                    getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });
    }
}
