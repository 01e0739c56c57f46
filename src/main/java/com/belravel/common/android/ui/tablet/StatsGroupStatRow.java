package com.belravel.common.android.ui.tablet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.ui.UiUtils;

import java.util.List;

/**
 * One row of a stats table: its leading label (how it is made is the row's StatType) and one
 * cell a stat. A header row shows the stats' names in bold.
 */
public class StatsGroupStatRow extends LinearLayout {
    /** What a row leads with: the number and position with the name, or the name alone. */
    public enum StatType { NUMBER_POS, NAME }

    public StatsGroupStatRow(Context context, String label, List<String> values, boolean header) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(UiUtils.pixelsFromDips(40, context));
        addView(cell(context, label, header), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        for (String value : values) addView(cell(context, value, header), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private static TextView cell(Context context, String text, boolean header) {
        TextView cell = new TextView(context);
        cell.setText(text == null ? "" : text);
        cell.setSingleLine(true);
        if (header) cell.setTypeface(Typeface.DEFAULT_BOLD);
        return cell;
    }
}
