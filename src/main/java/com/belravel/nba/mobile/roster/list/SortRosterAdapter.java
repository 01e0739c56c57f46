/*
 * Adapts a flat list of roster rows of four kinds (sort header, group label, player and coach)
 * into list views. Each row's type ordinal is its view type, so a recycled view is only handed
 * back for rows of the same kind. This is what lets the player and sort-header paths cast
 * convertView to their cell classes. Only coach and player rows are enabled for selection. Coach
 * headshots come from a map keyed by coach id, which the caller supplies after construction.
 */
package com.belravel.nba.mobile.roster.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.SortableStatGroupHeaderCell;
import com.belravel.common.android.ui.SortableStatGroupStatCell;

import es.zenvivex.gi.main.R;

import java.util.HashMap;

public class SortRosterAdapter extends ArrayListAdapter<SortRosterRow> {
    /**
     * ARGB colors: alpha 0x80 gives a roughly half-opaque black for a selected header, and alpha
     * 0xc0 gives a roughly three-quarters-opaque white for a selected stat cell.
     */
    private static final int SHADED_HEADER = 0x80000000;
    private static final int SHADED_STAT = 0xc0ffffff;
    private static final int BLANK = 0x00000000;

    private HashMap<String, Bitmap> headshots;
    private boolean rowsAreClickable;
    private SortableStatGroupHeaderCell.SortableStatsGroupHeaderCellListener listener;
    private boolean ascending;
    private int currentColumn = 0;

    public SortRosterAdapter(Context c, SortableStatGroupHeaderCell.SortableStatsGroupHeaderCellListener listener, boolean rowsAreClickable) {
        super(c);
        this.listener = listener;
        this.rowsAreClickable = rowsAreClickable;

        // These setters are static, so the selected colors apply to every cell of those two
        // classes, not only to this adapter's.
        SortableStatGroupHeaderCell.setSelectedColor(SHADED_HEADER);
        SortableStatGroupStatCell.setSelectedColor(SHADED_STAT);
    }

    public void setCurrentColumn(int currentColumn) {
        this.currentColumn = currentColumn;
    }

    public void setHeadshots(HashMap<String, Bitmap> headshots) {
        this.headshots = headshots;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int getViewTypeCount() {
        // Must count every Type constant, because getItemViewType returns the ordinal and that
        // value has to stay below this count.
        return SortRosterRow.Type.values().length;
    }

    @Override
    public int getItemViewType(SortRosterRow item) {
        return item.type.ordinal();
    }

    @Override
    public boolean isEnabled(SortRosterRow row) {
        switch (row.type) {
            case Coach:
            case Player:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected View getView(View convertView, SortRosterRow row, int position) {
        switch (row.type) {
            case Player:
                return getPlayerView(convertView, row);
            case Coach:
                return getCoachView(convertView, row);
            case SortHeader:
                return getSortHeaderView(convertView, row);
            case Group:
                return getGroupView(convertView, row);
            default:
        }

        // Any other type falls through and returns convertView unchanged.
        return convertView;
    }

    private View getGroupView(View convertView, SortRosterRow row) {

        if (convertView == null) {
            // Inflated with no parent. The text and the 12 dip size below are reapplied on every
            // bind because the view may be recycled.
            convertView = inflate.inflate(R.layout.list_item_header_simple, null);
        }

        ((TextView) convertView.findViewById(R.id.list_item_header_simple_header)).setText(row.group_header);

        ((TextView) convertView.findViewById(R.id.list_item_header_simple_header)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        convertView.setBackgroundResource(R.drawable.list_1line_blank);

        return convertView;
    }

    private View getPlayerView(View convertView, SortRosterRow row) {
        if (convertView == null) {
            convertView = new SortableStatGroupStatCell(context);
        }

        SortableStatGroupStatCell cell = (SortableStatGroupStatCell) convertView;

        // Rows get the state drawable only when clickable; otherwise they get the blank drawable,
        // so no pressed feedback shows.
        cell.row_view.setBackgroundResource(rowsAreClickable ? R.drawable.list_item_state : R.drawable.list_1line_blank);

        // Two leading spaces pad the name away from the number column.
        cell.name.setText("  " + row.player.name);

        cell.number.setText(row.player.number);
        cell.number.setVisibility(View.VISIBLE);

        cell.year.setText(row.player.year);

        return convertView;
    }

    private View getCoachView(View convertView, SortRosterRow row) {

        if (convertView == null) {
            convertView = inflate.inflate(R.layout.sort_roster_coach_list_item, null);
        }

        format.formatTextView(convertView, R.id.coach_list_item_name, row.coach.name);
        format.formatTextView(convertView, R.id.coach_list_item_title, row.coach.title);

        // The coach id is kept on the view as its tag, readable through getTag by whatever handles
        // the row.
        convertView.setTag(row.coach.id);

        Bitmap image = null;

        // Falls back to the missing-player drawable when no map is set or the map has no entry for
        // this id. Setting the placeholder every time keeps a recycled row from showing the
        // previous coach's image.
        if (headshots != null) {
            image = headshots.get(row.coach.id);
        }

        if (image != null) {
            format.formatImageView(convertView, R.id.coach_list_item_thumb, image);
        } else {
            format.formatImageView(convertView, R.id.coach_list_item_thumb, R.drawable.stats_player_missing);
        }

        return convertView;
    }

    private View getSortHeaderView(View convertView, SortRosterRow row) {
        if (convertView == null) {
            convertView = new SortableStatGroupHeaderCell(context);
        }

        SortableStatGroupHeaderCell cell = (SortableStatGroupHeaderCell) convertView;

        cell.header.setText("NAME");

        cell.pre_header.setText("#");
        cell.pre_header.setVisibility(View.VISIBLE);

        cell.listener = listener;
        // The listener and section are reassigned on every bind, since a recycled header may have
        // served another section.
        cell.object = row.section;

        return convertView;
    }
}
