package com.belravel.common.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The title bar over every screen and its support action bar: a centred title, or a view that the
 * screen puts in its place (the action bar's custom view, until a screen sets its own), and an
 * optional icon button on the right.
 */
public class Titlebar extends Toolbar {
    /** A side of the title bar's segmented buttons. */
    public enum Position { LEFT, RIGHT }

    private final TextView centerTitle;
    private final FrameLayout centerContainer;
    /** The title's place: the title and the view that may replace it. */
    private final FrameLayout center;
    private final ImageButton rightButton;

    public Titlebar(Context context) {
        this(context, null);
    }

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(34, 34, 60));
        int height = UiUtils.pixelsFromDips(56, context);
        setMinimumHeight(height);
        centerTitle = new TextView(context);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTitle.setSingleLine(true);
        center = new FrameLayout(context);
        center.addView(centerTitle, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        centerContainer = new FrameLayout(context);
        centerContainer.setVisibility(GONE);
        center.addView(centerContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rightButton = new ImageButton(context);
        rightButton.setBackgroundColor(Color.TRANSPARENT);
        rightButton.setVisibility(GONE);
        addView(rightButton, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The centred title and its replacement view, which the screen's action bar shows as its custom view. */
    public View getCenter() {
        return center;
    }

    /** The view that the screen put in the title's place, if any. */
    private View screenView;

    /**
     * A view that a screen adds to the bar (the match's scoreboard, say) takes the title's place,
     * and the one it added before, as the scoreboard is built again on each refresh.
     */
    @Override
    public void addView(View child) {
        if (child != center) {
            if (screenView != null) removeView(screenView);
            screenView = child;
            center.setVisibility(GONE);
        }
        super.addView(child);
    }

    public void setCenterTitle(CharSequence title) {
        centerTitle.setText(title);
        centerTitle.setVisibility(VISIBLE);
        centerContainer.setVisibility(GONE);
    }

    public void setTitleColor(int color) {
        centerTitle.setTextColor(color);
    }

    public CharSequence getCenterTitle() {
        return centerTitle.getText();
    }

    public void setCenterView(View view) {
        centerContainer.removeAllViews();
        if (view != null) centerContainer.addView(view);
        centerContainer.setVisibility(view == null ? GONE : VISIBLE);
        centerTitle.setVisibility(view == null ? VISIBLE : GONE);
    }

    public void setRightIconButton(int drawableRes, OnClickListener listener) {
        rightButton.setImageResource(drawableRes);
        rightButton.setOnClickListener(listener);
        rightButton.setVisibility(VISIBLE);
    }

    /**
     * Shows the right-hand button; the resource version says which set of bundled icons the
     * drawable comes from (one set here). Returns the title bar, where the button is
     * view_button_titlebar_icon.
     */
    public View setRightIconButton(int drawableRes, OnClickListener listener, int resourceVersion) {
        setRightIconButton(drawableRes, listener);
        rightButton.setId(es.zenvivex.gi.main.R.id.view_button_titlebar_icon);
        return this;
    }
}
