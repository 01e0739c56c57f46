/*
 * Draws a tab selection indicator for its TabLayout by resizing and painting the drawable held in
 * tabLayout.U behind its tab children. Horizontal bounds come from IndicatorHelper for a settled
 * tab, or from tabLayout.q0 while moving between two tabs; a ValueAnimator feeding an
 * IndicatorUpdateListener drives that movement. The position last placed is written to
 * tabLayout.d, which animateToTab and onLayout read to skip repeated work. Vertical bounds are
 * recomputed on every draw from tabLayout.j0, and onMeasure may give all tabs equal widths or set
 * tabLayout.h0 to 0 and measure again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_POSITION = 0;

    /**
     * A new animator is created for each smooth move; the non-smooth path of animateToTab reuses
     * this one, so it expects one to exist already.
     */
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        setWillNotDraw(false);
    }

    public final void updateIndicatorPosition(int position) {
        // Returns early only when tabLayout.v0 is nonzero and the indicator is not parked at the
        // -1/-1 left/right pair that interpolateIndicator sets; in every other case it snaps to
        // the tab.
        if (tabLayout.v0 != 0 &&
                (tabLayout.getTabSelectedIndicator().getBounds().left != -1 || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View tab = this.getChildAt(position);
        Drawable indicator = tabLayout.U;
        // Only the left and right edges come from the tab; top and bottom are kept, and draw
        // overwrites them anyway.
        RectF indicatorRect = IndicatorHelper.indicatorBounds(tabLayout, tab);
        indicator.setBounds(
                (int) indicatorRect.left,
                indicator.getBounds().top,
                (int) indicatorRect.right,
                indicator.getBounds().bottom
        );
        // Recording the position lets animateToTab return early when asked for the same tab again.
        tabLayout.d = position;
    }

    public final void setIndicatorHeight(int height) {
        Rect bounds = tabLayout.U.getBounds();
        // Top is reset to 0 so that the bounds' height equals the requested height, which is the
        // value draw reads before placing the indicator vertically.
        tabLayout.U.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void interpolateIndicator(View left, View right, float fraction) {
        // With no left view, or one not yet laid out, the edges are parked at -1/-1, which gives a
        // width of 0, so draw skips painting the indicator.
        if (left != null && left.getWidth() > 0) {
            tabLayout.q0.updateIndicator(tabLayout, left, right, fraction, tabLayout.U);
        } else {
            Drawable indicator = tabLayout.U;
            indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.U.getBounds().bottom);
        }
        // Schedules a redraw on the next animation frame so that the new bounds show up.
        postInvalidateOnAnimation();
    }

    public final void animateToTab(int newPosition, int duration, boolean smooth) {
        if (tabLayout.d == newPosition) {
            return;
        }
        View currentView = this.getChildAt(tabLayout.getSelectedTabPosition());
        View newView = this.getChildAt(newPosition);
        // getChildAt returns null for an index outside the children, so the indicator snaps back
        // to the selected tab without any animation.
        if (newView == null) {
            updateIndicatorPosition(tabLayout.getSelectedTabPosition());
            return;
        }
        // Stored before the animation starts, so repeated calls for the same target while it runs
        // return at the check above.
        tabLayout.d = newPosition;

        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, currentView, newView);
        if (smooth) {
            // Animates from 0 to 1 over the given duration with tabLayout.r0 as the interpolator;
            // each frame's value goes to the listener built from the current and target views.
            animator = new ValueAnimator();
            animator.setInterpolator(tabLayout.r0);
            animator.setDuration(duration);
            animator.setFloatValues(0, 1);
            animator.addUpdateListener(updateListener);
            animator.start();
        } else {
            // Swaps in the listener for the new target on the existing animator instead of
            // starting a new one; this runs only when smooth is false.
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(updateListener);
        }
    }


    @Override
    public final void draw(Canvas canvas) {
        int indicatorHeight = tabLayout.U.getBounds().height();
        // A negative height in the bounds falls back to the drawable's intrinsic height.
        if (indicatorHeight < 0) {
            indicatorHeight = tabLayout.U.getIntrinsicHeight();
        }

        int indicatorTop = 0;
        int indicatorBottom = 0;

        // Vertical placement of the indicator depends on tabLayout.j0
        switch (tabLayout.j0) {
            // Example for a view height of 48 and an indicator height of 4: mode 0 gives 44..48,
            // mode 1 gives (44/2)..(52/2) = 22..26, mode 2 gives 0..4, and mode 3 spans 0..48
            // whatever the indicator height; any other value leaves 0..0.
            case 0:
                indicatorTop = getHeight() - indicatorHeight;
                indicatorBottom = getHeight();
                break;
            case 1:
                indicatorTop = (getHeight() - indicatorHeight) / 2;
                indicatorBottom = (getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                indicatorTop = 0;
                indicatorBottom = indicatorHeight;
                break;
            case 3:
                indicatorTop = 0;
                indicatorBottom = getHeight();
                break;
        }
        // Zero width covers the parked -1/-1 state. Painting before super.draw places the
        // indicator underneath the tab children.
        if (tabLayout.U.getBounds().width() > 0) {
            Rect bounds = tabLayout.U.getBounds();
            tabLayout.U.setBounds(bounds.left, indicatorTop, bounds.right, indicatorBottom);
            tabLayout.U.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // While an animation runs, the layout pass retargets it without starting another one; the
        // duration of -1 is unused on that path.
        if (animator != null && animator.isRunning()) {
            animateToTab(tabLayout.getSelectedTabPosition(), -1, false);
        } else {
            int indicatorPosition = tabLayout.d;
            // -1 means no position has been placed yet, so the selected tab is adopted and
            // recorded.
            if (indicatorPosition == -1) {
                indicatorPosition = tabLayout.getSelectedTabPosition();
                tabLayout.d = indicatorPosition;
            }
            updateIndicatorPosition(indicatorPosition);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Tab widths are only adjusted when the parent fixes the width exactly.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            return;
        }
        // Continues only when tabLayout.h0 is 1 or tabLayout.k0 is 2.
        if (tabLayout.h0 != 1 && tabLayout.k0 != 2) {
            return;
        }
        int childCount = getChildCount();
        int largestTabWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // Only visible tabs set the widest width, but the total below multiplies by every
                // child, hidden ones included.
                largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
            }
        }
        if (largestTabWidth <= 0) {
            return;
        }
        // 16dp of margin is reserved on each side of the row.
        int contentWidthDp = (int) DimensionUtils.dpToPx(getContext(), 16);
        // Example: 4 tabs with the widest at 100px, a 360px row and 16dp = 32px: 400 > 360 - 64 =
        // 296, so the equal-width layout is dropped, tabLayout.h0 becomes 0, tabLayout.l(false)
        // runs and the row is measured again.
        if (largestTabWidth * childCount > getMeasuredWidth() - 2 * contentWidthDp) {
            tabLayout.h0 = 0;
            tabLayout.l(false);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            boolean remeasureRequired = false;
            // Otherwise every tab gets the widest width with no weight, and the row is measured
            // again only if some tab actually changed.
            for (int i = 0; i < childCount; i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                if (lp.width != largestTabWidth || lp.weight != 0) {
                    lp.width = largestTabWidth;
                    lp.weight = 0;
                    remeasureRequired = true;
                }
            }
            if (remeasureRequired) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

}
