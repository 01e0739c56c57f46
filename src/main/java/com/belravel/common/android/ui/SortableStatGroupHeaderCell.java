package com.belravel.common.android.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The heading row of a sortable roster: "#" and the name column. A tap on a column tells the
 * listener which section to sort by which column (0 the number, 1 the name).
 */
public class SortableStatGroupHeaderCell extends LinearLayout {
    public interface SortableStatsGroupHeaderCellListener {
        void onSortColumnClicked(Object object, int column);
    }

    private static int selectedColor;

    public final TextView pre_header;
    public final TextView header;
    public SortableStatsGroupHeaderCellListener listener;
    public Object object;

    public SortableStatGroupHeaderCell(Context context) {
        super(context);
        pre_header = new TextView(context);
        pre_header.setVisibility(GONE);
        addView(pre_header, new LayoutParams(UiUtils.pixelsFromDips(40, context), LayoutParams.WRAP_CONTENT));
        header = new TextView(context);
        addView(header, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        pre_header.setOnClickListener(v -> sort(0));
        header.setOnClickListener(v -> sort(1));
    }

    private void sort(int column) {
        if (listener != null) listener.onSortColumnClicked(object, column);
        pre_header.setBackgroundColor(column == 0 ? selectedColor : 0);
        header.setBackgroundColor(column == 1 ? selectedColor : 0);
    }

    /** The shade of the sorted column's heading, the same for every roster. */
    public static void setSelectedColor(int color) {
        selectedColor = color;
    }
}
