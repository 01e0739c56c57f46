/*
 * Turns StatisticsRow items into list cells. Player rows become stat cells showing name and
 * number. Player-header rows become header cells wired to the listener. Team rows and any other
 * type get no view of their own. The view type is the row type's enum ordinal, only player rows
 * are enabled, and rowsAreClickable decides whether player cells use the pressed-state background.
 */
package com.belravel.nba.mobile.statistics.list;

import android.content.Context;
import android.view.View;

import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.StatGroupHeaderCell;
import com.belravel.common.android.ui.StatGroupStatCell;

import es.zenvivex.gi.main.R;

public class StatisticsAdapter extends ArrayListAdapter<StatisticsRow> {

    private StatGroupHeaderCell.StatsGroupHeaderCellListener listener;
    private boolean rowsAreClickable;

    //************************************************************************************
    // INITIALIZATION
    // **********************************************************************************/

    public StatisticsAdapter(Context context, StatGroupHeaderCell.StatsGroupHeaderCellListener listener, boolean rowsAreClickable)
    {
        super(context);
        this.listener = listener;
        this.rowsAreClickable = rowsAreClickable;
    }

    public int getViewTypeCount()
    {
        // This must cover every ordinal getItemViewType can return, and sizing it from the enum
        // keeps the two in step when a Type is added.
        return StatisticsRow.Type.values().length;
    }

    public int getItemViewType(StatisticsRow row)
    {
        return row.type.ordinal();
    }

    /**
     * Only player rows react to taps; header and team rows are disabled.
     */
    public boolean isEnabled(StatisticsRow row)
    {
        switch (row.type)
        {
            case Player:
                return true;
            default:
                return false;
        }
    }


    //************************************************************************************
    // VIEW CONSTRUCTION
    // **********************************************************************************/

    protected View getView(View convertView, StatisticsRow row, int position)
    {
        switch (row.type)
        {
            case Player:
                return getPlayerView(convertView, row);
            case PlayerHeader:
                return getPlayerHeaderView(convertView, row);
            case Team:
                return getTeamView(convertView, row);
            default:
                // Team rows and any other type get convertView back unchanged, which is null when
                // no recycled view was passed.
                return convertView;
        }
    }

    private View getPlayerView(View convertView, StatisticsRow row)
    {
        if(convertView == null)
        {
            convertView = new StatGroupStatCell(context);
        }
        // The cast assumes a recycled view was built for a player row, which the separate view
        // type per row type is meant to ensure.
        StatGroupStatCell cell = (StatGroupStatCell) convertView;
        cell.row_view.setBackgroundResource(rowsAreClickable ? R.drawable.list_item_state : R.drawable.list_item_blank);

        cell.name.setText(row.player.name);
        // Padding and visibility are set on every bind because a reused cell keeps whatever state
        // it had before.
        cell.name.setPadding(5,0,0,0);
        cell.number.setText(row.player.number);
        cell.number.setVisibility(View.VISIBLE);
        return convertView;

    }

    private View getPlayerHeaderView(View convertView, StatisticsRow row)
    {
        if (convertView == null)
        {
            convertView = new StatGroupHeaderCell(context);
        }
        StatGroupHeaderCell cell = (StatGroupHeaderCell) convertView;
        cell.header.setText(row.section.heading);
        // The listener and section are reassigned on each bind, so a recycled header reports taps
        // for the section it now shows.
        cell.listener = listener;
        cell.object = row.section;
        return convertView;
    }

    private View getTeamView(View convertView, StatisticsRow row)
    {
        return convertView;
    }
}
