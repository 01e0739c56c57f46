/*
 * Stand-in for the SortableTableView library (de.codecrafters.tableview, no registry serves it):
 * the members the app calls. A table is a header row over a list of rows; each row and the header
 * hold one cell a column, laid out by the columns' weights.
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

public class TableView<T> extends LinearLayout {
    private final SparseIntArray weights = new SparseIntArray();
    private final FrameLayout headerFrame;
    private final ListView rows;
    private int columnCount;
    private TableHeaderAdapter headerAdapter;
    private final TableHeaderAdapter emptyHeader;
    private TableDataAdapter<T> dataAdapter;

    public TableView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(VERTICAL);
        headerFrame = new FrameLayout(context);
        rows = new ListView(context);
        // StatsTable sizes a table to its rows' heights alone: the rows have no divider between them.
        rows.setDividerHeight(0);
        addView(headerFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        emptyHeader = new TableHeaderAdapter(context) {
            @Override
            public android.view.View getHeaderView(int columnIndex, android.view.ViewGroup parent) {
                return new android.widget.TextView(getContext());
            }
        };
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        refresh();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnWeight(int column, int weight) {
        weights.put(column, weight);
        refresh();
    }

    /** A column's weight: 1 unless set. */
    public int getColumnWeight(int column) {
        return weights.get(column, 1);
    }

    public void setHeaderAdapter(TableHeaderAdapter adapter) {
        headerAdapter = adapter;
        refresh();
    }

    /** The header's adapter; until one is set, one of empty text cells, a line high as a header of text (StatsTable counts it in a table's height). */
    public TableHeaderAdapter getHeaderAdapter() {
        return headerAdapter != null ? headerAdapter : emptyHeader;
    }

    public void setDataAdapter(TableDataAdapter<T> adapter) {
        dataAdapter = adapter;
        adapter.table = this;
        rows.setAdapter(adapter);
    }

    public TableDataAdapter<T> getDataAdapter() {
        return dataAdapter;
    }

    public void setHeaderBackgroundColor(int color) {
        headerFrame.setBackgroundColor(color);
    }

    /** A row of cells, one a column, each as wide as its weight gives it and as high as its layout says. */
    LinearLayout row(CellFactory cells) {
        LinearLayout row = new LinearLayout(getContext());
        for (int column = 0; column < columnCount; column++) {
            android.view.View cell = cells.cell(column, row);
            int height = cell.getLayoutParams() != null ? cell.getLayoutParams().height : LayoutParams.WRAP_CONTENT;
            row.addView(cell, new LayoutParams(0, height, getColumnWeight(column)));
        }
        return row;
    }

    interface CellFactory {
        android.view.View cell(int column, android.view.ViewGroup parent);
    }

    private void refresh() {
        headerFrame.removeAllViews();
        if (headerAdapter != null && columnCount > 0) headerFrame.addView(row(headerAdapter::getHeaderView));
        if (dataAdapter != null) dataAdapter.notifyDataSetChanged();
    }
}
