/*
 * Draws the ring in onDraw as two arcs in one stroked box: the full paint covers the percentage
 * and the empty paint covers the rest. Each setter changes the paints or the value, then calls
 * invalidate to redraw.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that is full for its percentage (0 to 100, from the top, clockwise) and empty for the rest. */
public class PercentArcView extends View {
    private final Paint full = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percentage;

    public PercentArcView(Context context) {
        this(context, null);
    }

    public PercentArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{full, empty}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(UiUtils.pixelsFromDips(6, context));
        }
        full.setColor(0xFF1F5FAF);
        empty.setColor(0xFFD0D0D0);
    }

    public void setPercentage(float percentage) {
        // The value is clamped, so 150 becomes 100 and -5 becomes 0, which keeps the sweep within
        // 0 to 360.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    public void setFullColor(int color) {
        full.setColor(color);
        invalidate();
    }

    public void setEmptyColor(int color) {
        empty.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        full.setStrokeWidth(width);
        empty.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box is inset by half the stroke because the stroke is centred on the arc path. A
        // 6-dip stroke at density 2 is 12 px, so the inset is 6 px per side and the ring is not
        // clipped at the edges.
        float inset = full.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // For example, 25 percent gives a sweep of 90: the full arc runs from -90 (the top) to 0,
        // and the empty arc covers the remaining 270.
        float sweep = 360f * percentage / 100f;
        canvas.drawArc(bounds, -90, sweep, false, full);
        canvas.drawArc(bounds, -90 + sweep, 360 - sweep, false, empty);
    }
}
