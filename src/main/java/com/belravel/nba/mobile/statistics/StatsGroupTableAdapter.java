package com.belravel.nba.mobile.statistics;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroups;

import de.codecrafters.tableview.TableDataAdapter;

import es.zenvivex.gi.main.R;

import java.util.List;

/**
 * A stats table's rows: a row's cell of a column is the stat at offset + column of the row's
 * first stats group. The primary column is the one the table is sorted by.
 */
public class StatsGroupTableAdapter<T extends StatsGroups> extends TableDataAdapter<T> {
    protected int mOffset;
    protected int primary;
    private final SparseIntArray alignments = new SparseIntArray();

    public StatsGroupTableAdapter(Context context, List<T> rows) {
        super(context, rows);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
    }

    public void setAlignColumn(int column, int gravity) {
        alignments.put(column, gravity);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.stats_group_table_cell, parent, false);
        TextView text = view.findViewById(R.id.text_frame);
        SortStat stat = getRowData(rowIndex).get(0).get(mOffset + columnIndex);
        text.setText(stat.value);
        ((LinearLayout) view).setGravity(alignments.get(columnIndex, Gravity.CENTER));
        return view;
    }
}
