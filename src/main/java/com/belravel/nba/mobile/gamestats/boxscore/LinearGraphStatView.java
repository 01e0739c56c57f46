/*
 * Draws one stat compared between two teams. Three text columns sit over a bar that onDraw paints
 * in the bottom padding, split at the home share that setValue computes from the stat's numeric
 * values. setColors and setValue repaint at once, while enableRoundedCorners shows from the next
 * draw.
 */
package com.belravel.nba.mobile.gamestats.boxscore;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * A stat compared between the teams: the home value, the stat's name and the away value over a
 * bar split in the teams' colours by their share of the total.
 */
public class LinearGraphStatView extends LinearLayout {
    /** The stat's layout: the box score's, or the league's with the name over the bar. */
    public enum Type { BOX_SCORE, BOX_SCORE_LFP }

    private final TextView home;
    private final TextView name;
    private final TextView away;
    private final Paint homePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint awayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float homeShare = 0.5f;
    private boolean rounded;

    public LinearGraphStatView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP);
        // Reserves 12dp below the texts as bar space; onDraw places the bar inside this padding.
        int barSpace = UiUtils.pixelsFromDips(12, context);
        setPadding(0, 0, 0, barSpace);
        home = new TextView(context);
        name = new TextView(context);
        name.setGravity(Gravity.CENTER_HORIZONTAL);
        away = new TextView(context);
        away.setGravity(Gravity.END);
        // Weights of 1:2:1 give the stat's name half the width and each value a quarter.
        addView(home, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(away, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        homePaint.setColor(0xFF1F5FAF);
        awayPaint.setColor(0xFFAF3F1F);
    }

    public void setColors(int homeColor, int awayColor) {
        homePaint.setColor(homeColor);
        awayPaint.setColor(awayColor);
        invalidate();
    }

    public void enableRoundedCorners() {
        rounded = true;
    }

    public void setValue(BoxScoreStat stat, Type type) {
        home.setText(stat.home);
        away.setText(stat.away);
        // The league layout prefers statName and falls back to name when the feed has none.
        name.setText(type == Type.BOX_SCORE_LFP && stat.statName != null ? stat.statName : stat.name);
        float h = number(stat.homeValue);
        float a = number(stat.awayValue);
        // For example, home 3 and away 1 give 0.75; when both are 0 or unreadable, the bar splits
        // evenly at 0.5.
        homeShare = h + a > 0 ? h / (h + a) : 0.5f;
        invalidate();
    }

    /** The home team's share of the bar, 0 to 1. */
    public float getHomeShare() {
        return homeShare;
    }

    /**
     * Strips a percent sign, so "45%" reads as 45; null, or text that is not a number, counts as
     * 0.
     */
    private static float number(String value) {
        try {
            return value == null ? 0 : Float.parseFloat(value.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With 12dp of bottom padding, the bar starts 8dp above the view's bottom edge and is 4dp
        // tall, leaving 4dp below it.
        float top = getHeight() - getPaddingBottom() / 1.5f;
        float bottom = top + getPaddingBottom() / 3f;
        float split = getWidth() * homeShare;
        // A radius of half the bar's height makes the ends fully round.
        float radius = rounded ? (bottom - top) / 2 : 0;
        bar.set(0, top, split, bottom);
        canvas.drawRoundRect(bar, radius, radius, homePaint);
        bar.set(split, top, getWidth(), bottom);
        canvas.drawRoundRect(bar, radius, radius, awayPaint);
    }
}
