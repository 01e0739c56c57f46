package com.belravel.common.android.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The heading row of a stats list's section; a tap on it tells the listener which section. */
public class StatGroupHeaderCell extends LinearLayout {
    /** Told when a section's heading is tapped, e.g. to sort or open the section. */
    public interface StatsGroupHeaderCellListener {
        void onHeaderClicked(Object object);
    }

    public final TextView header;
    public StatsGroupHeaderCellListener listener;
    public Object object;

    public StatGroupHeaderCell(Context context) {
        super(context);
        header = new TextView(context);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null) listener.onHeaderClicked(object);
        });
    }
}
