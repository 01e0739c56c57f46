/*
 * Builds a standings table on StatsTable by supplying StandingsTableAdapter instances for the
 * primary and data columns. The divider row index stored here is copied into each adapter when it
 * is created, so setDividerIndex must be called before the adapters are made. On tablets,
 * populateData writes each standing's team into its first stat before the base class fills the
 * table.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.statistics.StatsGroupTableAdapter;
import com.belravel.nba.mobile.statistics.StatsTable;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A stats table for Standings data
 */
public class StandingsStatsTable extends StatsTable<Standing>
{
    /**
     * -1 matches no row index, so no divider border is drawn until a real index is set.
     */
    protected int dividerIndex = -1;
    public StandingsStatsTable(Context context, ViewGroup rowFrame) {
        super(context, rowFrame);
        setStatsHeaderCell(R.layout.standings_header);
    }

    @Override
    public StatsGroupTableAdapter<Standing> createPrimaryTableAdapter(Context context, List<Standing> data) {
        StandingsTableAdapter list;

        // A static flag on the adapter decides whether the primary columns get the primary text
        // colour; the data table never gets it.
        if(StandingsTableAdapter.usePrimaryTableTextColor)
        {
            list = new StandingsTableAdapter(getContext(), data, true);
        } else {
            list = new StandingsTableAdapter(getContext(), data);
        }
        // Column 0 of the primary table is aligned left/start.
        list.setAlignColumn(0, Gravity.LEFT | Gravity.START);
        list.setDividerIndex(dividerIndex);
        return list;
    }

    @Override
    public StatsGroupTableAdapter<Standing> createDataTableAdapter(Context context, List<Standing> data) {
        StandingsTableAdapter list = new StandingsTableAdapter(getContext(), data);
        list.setDividerIndex(dividerIndex);
        return list;
    }

    public void setDividerIndex(int dividerIndex) {
        this.dividerIndex = dividerIndex;
    }

    @Override
    public void populateData(StatsGroup statsGroup, ArrayList<Standing> scores)
    {
        Iterator<Standing> iter;
        if(Config.isTABLET)
        {
            iter = (scores).iterator();
            while (iter.hasNext())
            {
                // The cast assumes the first stat of the first group is a SortStat. It is
                // overwritten in place, so the standings passed in are changed.
                Standing score = iter.next();
                ((SortStat) score.get(0).get(0)).value = score.team;	// set team into "TEAM" column
            }
        }

        super.populateData(statsGroup, scores);
    }
}
