package com.belravel.common.android.ui;

import android.content.Context;
import android.widget.TextView;

/** A player's row of a sortable roster: number, name and year; the sorted column is shaded. */
public class SortableStatGroupStatCell extends StatGroupStatCell {
    private static int selectedColor;

    public final TextView year;

    public SortableStatGroupStatCell(Context context) {
        super(context);
        year = new TextView(context);
        addView(year, new LayoutParams(UiUtils.pixelsFromDips(56, context), LayoutParams.WRAP_CONTENT));
    }

    /** The shade of the sorted column, the same for every roster. */
    public static void setSelectedColor(int color) {
        selectedColor = color;
    }

    public static int getSelectedColor() {
        return selectedColor;
    }
}
