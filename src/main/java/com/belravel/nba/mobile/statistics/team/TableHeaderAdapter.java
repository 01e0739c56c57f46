/*
 * Builds header cells for a de.codecrafters table view. The table asks getHeaderView for each
 * column, which inflates the given layout, fills its text_frame view and content description from
 * the item at that index, and applies a gravity. Gravities are set per column through
 * setAlignColumn and default to centred.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

/**
 * A stats table's header: a cell a column, from the given layout, showing the column's name (its
 * description read out to accessibility services).
 */
public class TableHeaderAdapter extends de.codecrafters.tableview.TableHeaderAdapter {
    private final int layout;
    private final TableHeaderItem[] items;
    /**
     * Keyed by column index; a column never set falls back to Gravity.CENTER in getHeaderView.
     */
    private final SparseIntArray alignments = new SparseIntArray();

    public TableHeaderAdapter(Context context, int layout, TableHeaderItem[] items) {
        super(context);
        this.layout = layout;
        this.items = items;
    }

    /**
     * A later call for the same column replaces the earlier gravity; the change shows once a
     * header cell is next made.
     */
    public void setAlignColumn(int column, int gravity) {
        alignments.put(column, gravity);
    }

    @Override
    public View getHeaderView(int columnIndex, ViewGroup parent) {
        View view = getLayoutInflater().inflate(layout, parent, false);
        TextView text = view.findViewById(R.id.text_frame);
        // Columns past the end of items still get a cell, keeping the layout's own text and no
        // description. For example, with 5 items, column 5 is not filled.
        if (columnIndex < items.length) {
            text.setText(items[columnIndex].value);
            view.setContentDescription(items[columnIndex].description);
        }
        // The gravity applies only when the layout's root is a LinearLayout; any other root keeps
        // its own alignment.
        if (view instanceof LinearLayout) ((LinearLayout) view).setGravity(alignments.get(columnIndex, Gravity.CENTER));
        return view;
    }

    /** A column's name and what it means. */
    public static class TableHeaderItem {
        public final String value;
        public final String description;

        public TableHeaderItem(String value, String description) {
            this.value = value;
            this.description = description;
        }
    }
}
