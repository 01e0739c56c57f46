/*
 * Draws a row of vertical bars from BarGraphData; setData stores the data and type and rebuilds
 * the views at once. Each rebuild clears the children and inflates a frame with the value label,
 * axis label, title and an optional average. It then adds one bar cell per point, with the bar
 * sized in proportion to max_value and the value label's spacer filling the rest within clamped
 * bounds. Both Type values draw alike except for the x-axis label.
 */
package com.belravel.nba.mobile.statistics.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.nba.mobile.statistics.player.data.BarGraphData;

import es.zenvivex.gi.main.R;

public class VerticalBarStatView extends FrameLayout {

    public enum Type
    {
        PLAYER_SEASON,
        PLAYER_CAREER,
    }
    private Context context;
    private BarGraphData data;
    private Type type;

    private HorizontalScrollView scrollView;
    private LinearLayout statsFrame;
    private ViewFormatter format;

    public VerticalBarStatView(Context context)
    {
        this(context, null);
    }

    public VerticalBarStatView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public VerticalBarStatView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        this.context = context;
        format = new ViewFormatter();
    }

    private void populate()
    {
        // Nothing is drawn until data is set, and a null data leaves any previous bars in place.
        if (data == null)
        {
            return;
        }
        super.removeAllViews();

        switch (type)
        {
            case PLAYER_SEASON:
            case PLAYER_CAREER:

                View view = inflate(context, R.layout.player_vertical_bar_stat_view, null);
                super.addView(view);

                format.formatTextView(view, R.id.primary_value, data.primary_label);
                // Season graphs always label the x axis OPP, while career graphs use
                // data.x_axis_label.
                format.formatTextView(view, R.id.x_label, type == Type.PLAYER_SEASON ? "OPP" : data.x_axis_label);
                format.formatTextView(view, butterknife.R.id.title, data.title + data.description);
                // The average line joins its parts, so average "12.5", label "PTS" and axis label
                // "GM" give "12.5 PTS/GM"; the line is hidden when primary_average is empty.
                format.formatTextView(view, R.id.average, data.primary_average + " " + data.primary_label + "/" + data.x_axis_label).setVisibility(data.primary_average.length() > 0 ? View.VISIBLE : View.GONE);

                statsFrame = (LinearLayout) view.findViewById(R.id.stats_frame);


                for (BarGraphData.GraphPoint point : data.points)
                {
                    View barView = inflate(context, R.layout.vertical_bar_stat, null);
                    // The value is truncated rather than rounded, so 12.7 shows as 12.
                    format.formatTextView(barView, R.id.primary_value, String.valueOf((int)point.value));
                    format.formatTextView(barView, R.id.x_label, point.label);

                    float maxBarHeight = getResources().getDimension(R.dimen.player_bar_graph_bar_height);
                    View primaryLabel = barView.findViewById(R.id.primary_value);
                    // The label spacer takes the unused part of the full bar height: with
                    // maxBarHeight 100 px, max_value 20 and value 5, that is 15 × 100 / 20 = 75
                    // px.
                    float val = (data.max_value - point.value) * maxBarHeight / data.max_value;
                    float thresh = UiUtils.pixelsFromDips(24,getContext());
                    float maxThresh = maxBarHeight - UiUtils.pixelsFromDips(5,getContext());
                    // The spacer is clamped between 24 dp and 5 dp short of the full height, so a
                    // value equal to max_value, which would give 0, is raised to 24 dp.
                    val = Math.min(Math.max(val, thresh), maxThresh);

                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            (int)val);

                    p.gravity = Gravity.CENTER_HORIZONTAL;

                    primaryLabel.setLayoutParams(p);

                    View bar = barView.findViewById(R.id.bar);
                    // The bar height scales linearly: the same point gives 100 × 5 / 20 = 25 px,
                    // and max_value fills the whole height.
                    val = maxBarHeight * point.value / data.max_value;
                    float barWidth = getResources().getDimension(R.dimen.player_bar_graph_bar_width);
                    LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int)barWidth, (int)val);
                    barParams.gravity = Gravity.CENTER_HORIZONTAL;
                    bar.setLayoutParams(barParams);
                    statsFrame.addView(barView);
                }
                statsFrame = (LinearLayout) view.findViewById(R.id.stats_frame);
                break;
            default:
            // Do nothing:
        }

        invalidate();
    }

    public void setData(BarGraphData data, Type type)
    {
        this.data = data;
        this.type = type;

        populate();
    }
}
