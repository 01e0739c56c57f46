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
import android.widget.ArrayAdapter;

import java.util.List;

/** Gives a table its rows: getCellView makes the cell of a row and column. */
public abstract class TableDataAdapter<T> extends ArrayAdapter<T> {
    TableView<T> table;

    public TableDataAdapter(Context context, List<T> data) {
        super(context, 0, data);
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parent);

    public T getRowData(int rowIndex) {
        return getItem(rowIndex);
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return table.row((column, row) -> getCellView(position, column, row));
    }
}
