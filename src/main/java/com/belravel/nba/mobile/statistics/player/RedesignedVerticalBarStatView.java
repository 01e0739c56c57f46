/*
 * Draws BarGraphData as vertical bars inside a FrameLayout and rebuilds the whole subtree each
 * time setData is called. setData stores the data, type and two colors before calling populate, so
 * the colors are ready when bars are tinted. Each rebuild inflates a frame holding the value and
 * x-axis labels. It then adds one bar cell per point, with the bar height proportional to value
 * over max_value and the value label sitting on a spacer that fills the rest. Career graphs also
 * paint each bar as a rounded rectangle: the last point in primaryColor, the earlier ones in
 * secondaryColor.
 */
package com.belravel.nba.mobile.statistics.player;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

public class RedesignedVerticalBarStatView extends FrameLayout {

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
    /**
     * Color ints passed in through setData; only the career branch reads them.
     */
    private int primaryColor;
    private int secondaryColor;

    public RedesignedVerticalBarStatView(Context context)
    {
        this(context, null);
    }

    public RedesignedVerticalBarStatView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RedesignedVerticalBarStatView(Context context, AttributeSet attrs, int defStyle)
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
        // Without data, populate returns before clearing, so any previous bars stay on screen.
        if (data == null)
        {
            return;
        }
        // Old children are removed first, so repeated setData calls replace the graph rather than
        // stacking copies.
        super.removeAllViews();
        switch (type)
        {
            case PLAYER_SEASON:

                View view = inflate(context, R.layout.redesign_player_vertical_bar_stat_view, null);
                super.addView(view);

                format.formatTextView(view, R.id.primary_value, data.primary_label);
                // Inside this branch type is PLAYER_SEASON, so the x-axis label is always OPP.
                format.formatTextView(view, R.id.x_label, type == Type.PLAYER_SEASON ? "OPP" : data.x_axis_label);

                statsFrame = (LinearLayout) view.findViewById(R.id.stats_frame);
                for (BarGraphData.GraphPoint point : data.points)
                {
                    View barView = inflate(context, R.layout.redesign_vertical_bar_stat, null);
                    // The value is truncated to an int for display, so 8.9 shows as 8.
                    format.formatTextView(barView, R.id.primary_value, String.valueOf((int) point.value));
                    format.formatTextView(barView, R.id.x_label, point.label);

                    float maxBarHeight = getResources().getDimension(R.dimen.player_bar_graph_bar_height);
                    View primaryLabel = barView.findViewById(R.id.primary_value);
                    // The spacer above the bar gets the share of the full height that the value
                    // leaves unused: with maxBarHeight 120 px, max_value 30 and value 10, that is
                    // 20 × 120 / 30 = 80 px.
                    float val = (data.max_value - point.value) * maxBarHeight / data.max_value;
                    float thresh = UiUtils.pixelsFromDips(24,getContext());
                    float maxThresh = maxBarHeight - UiUtils.pixelsFromDips(5,getContext());
                    // The spacer is held between 24 dp and 5 dp short of the full height. A point
                    // equal to max_value, with spacer 0, still gets 24 dp, and a zero value is cut
                    // to the full height minus 5 dp.
                    val = Math.min(Math.max(val, thresh), maxThresh);

                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            (int)val);

                    p.gravity = Gravity.CENTER_HORIZONTAL;

                    primaryLabel.setLayoutParams(p);

                    View bar = barView.findViewById(R.id.bar);
                    // The bar height is proportional to the value: the same point gives 120 × 10 /
                    // 30 = 40 px, and max_value fills the whole height.
                    val = maxBarHeight * point.value / data.max_value;
                    float barWidth = getResources().getDimension(R.dimen.redesign_player_bar_graph_bar_width);
                    LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int)barWidth, (int)val);
                    barParams.gravity = Gravity.CENTER_HORIZONTAL;
                    bar.setLayoutParams(barParams);
                    statsFrame.addView(barView);
                }
                statsFrame = (LinearLayout) view.findViewById(R.id.stats_frame);
                break;

            case PLAYER_CAREER:

                view = inflate(context, R.layout.redesign_player_vertical_bar_stat_view, null);
                super.addView(view);

                format.formatTextView(view, R.id.primary_value, data.primary_label);
                // Inside this branch type is PLAYER_CAREER, so the label comes from
                // data.x_axis_label.
                format.formatTextView(view, R.id.x_label, type == Type.PLAYER_SEASON ? "OPP" : data.x_axis_label);

                statsFrame = (LinearLayout) view.findViewById(R.id.stats_frame);

                // An index loop is used so the last point can be picked out for its color.
                for (int i = 0; i < data.points.size(); i++)
                {
                    BarGraphData.GraphPoint point = data.points.get(i);
                    View barView = inflate(context, R.layout.redesign_vertical_bar_stat, null);
                    format.formatTextView(barView, R.id.primary_value, String.valueOf((int)point.value));
                    format.formatTextView(barView, R.id.x_label, point.label);

                    float maxBarHeight = getResources().getDimension(R.dimen.player_bar_graph_bar_height);
                    View primaryLabel = barView.findViewById(R.id.primary_value);
                    float val = (data.max_value - point.value) * maxBarHeight / data.max_value;
                    float thresh = UiUtils.pixelsFromDips(24,getContext());
                    float maxThresh = maxBarHeight - UiUtils.pixelsFromDips(5,getContext());
                    val = Math.min(Math.max(val, thresh), maxThresh);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            (int)val);
                    p.gravity = Gravity.CENTER_HORIZONTAL;
                    primaryLabel.setLayoutParams(p);

                    View bar = barView.findViewById(R.id.bar);
                    val = maxBarHeight * point.value / data.max_value;
                    float barWidth = getResources().getDimension(R.dimen.redesign_player_bar_graph_bar_width);
                    LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int)barWidth, (int)val);
                    barParams.gravity = Gravity.CENTER_HORIZONTAL;
                    bar.setLayoutParams(barParams);
                    // The final point, for example the third of three, gets primaryColor and every
                    // earlier bar gets secondaryColor. Each bar gets its own GradientDrawable with
                    // 7 dp rounded corners.
                    if(i == data.points.size() - 1)
                    {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setCornerRadius(UiUtils.dpToPixels(7));
                        gd.setColor(primaryColor);
                        bar.setBackground(gd);
                    }
                    else
                    {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setCornerRadius(UiUtils.dpToPixels(7));
                        gd.setColor(secondaryColor);
                        bar.setBackground(gd);
                    }
                    statsFrame.addView(barView);
                }
                statsFrame = (LinearLayout) view.findViewById(R.id.stats_frame);
                break;
            default:
            // Do nothing:
        }
        invalidate();
    }

    public void setData(BarGraphData data, Type type, int primaryColor, int secondaryColor)
    {
        this.data = data;
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        // The colors are stored before populate runs because the career bars read them during the
        // rebuild.
        populate();
    }
}
