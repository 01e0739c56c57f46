/*
 * Draws a centred row of dots on its own canvas. Each setter stores the count, the selection or
 * the selected colour and then invalidates, so the next onDraw repaints from those fields.
 */
package com.belravel.nba.mobile.home.cards.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A pager's dots: one per page, the selected page's dot in the selected colour. */
public class PageControl extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numberOfDots;
    /**
     * Index of the highlighted dot; a value outside 0 to numberOfDots - 1 leaves every dot in the
     * plain colour.
     */
    private int selected;

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.DKGRAY);
    }

    public void setSelectedPaint(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setNumberOfDots(int numberOfDots) {
        this.numberOfDots = numberOfDots;
        invalidate();
    }

    /** Selects the dot of a page. */
    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (numberOfDots == 0) return;
        // Dot size follows the view's height: the radius is a quarter of it and centres are a full
        // height apart. A 200 by 20 view with three dots gets radius 5, step 20 and start (200 -
        // 40) / 2 = 80, with centres at 80, 100 and 120.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (numberOfDots - 1)) / 2f;
        for (int i = 0; i < numberOfDots; i++) {
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, i == selected ? selectedPaint : paint);
        }
    }
}
