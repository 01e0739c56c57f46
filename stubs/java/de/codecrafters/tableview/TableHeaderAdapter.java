/*
 * Stand-in for the SortableTableView library (de.codecrafters.tableview, no registry serves it):
 * the members the app calls. A table is a header row over a list of rows; each row and the header
 * hold one cell a column, laid out by the columns' weights.
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Gives a table its header: getHeaderView makes the header cell of a column. */
public abstract class TableHeaderAdapter {
    private final Context context;

    public TableHeaderAdapter(Context context) {
        this.context = context;
    }

    public abstract View getHeaderView(int columnIndex, ViewGroup parent);

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }
}
