/*
 * Builds the row in code as a horizontal line at least 44 dips tall. It holds a fixed 40-dip
 * number column, hidden at first, and a name column that takes the remaining width by weight.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A player's row of a stats list: the player's number and name. */
public class StatGroupStatCell extends LinearLayout {
    public final LinearLayout row_view;
    public final TextView number;
    public final TextView name;

    public StatGroupStatCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // row_view is the cell itself, not a separate layout.
        row_view = this;
        number = new TextView(context);
        number.setVisibility(GONE);
        addView(number, new LayoutParams(UiUtils.pixelsFromDips(40, context), LayoutParams.WRAP_CONTENT));
        name = new TextView(context);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setMinimumHeight(UiUtils.pixelsFromDips(44, context));
    }
}
