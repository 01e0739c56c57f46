/*
 * Loads a team's roster for the team id in the intent, then flattens it into rows: for each
 * section, a group heading, a sort header and its players sorted by the current column. Tapping a
 * sort header column stores that column and rebuilds the rows from the data already loaded,
 * without loading again. Column 0 sorts by shirt number, and any other column sorts by name.
 */
package com.belravel.nba.mobile.roster;

import com.belravel.common.android.loading.ListLoadingActivity;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.SortableStatGroupHeaderCell;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.roster.data.SortRosterData;
import com.belravel.nba.mobile.roster.data.SortRosterSection;
import com.belravel.nba.mobile.roster.list.SortRosterAdapter;
import com.belravel.nba.mobile.roster.list.SortRosterRow;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import es.zenvivex.gi.main.R;

/**
 * A team's roster that sorts: each group's heading, a sort heading and its players, by number or
 * by name as the sort heading's column is tapped.
 */
public class SortRosterActivity extends ListLoadingActivity<SortRosterRow> implements SortableStatGroupHeaderCell.SortableStatsGroupHeaderCellListener {
    public static final String EXTRA_TEAM_ID = "sort roster activity extra team id";

    private SortRosterData data;
    /**
     * Starts at 1, so the first display is by name.
     */
    private int sortColumn = 1;

    @Override
    protected ArrayListAdapter<SortRosterRow> getAdapter() {
        return new SortRosterAdapter(this, this, true);
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_SORT_ROSTER;
    }

    @Override
    protected String getLoadingId() {
        String id = getIntent().getStringExtra(EXTRA_TEAM_ID);
        // A missing extra loads with an empty id rather than null.
        return id == null ? "" : id;
    }

    @Override
    protected void loadWithNode(Node node) {
        data = new SortRosterData(node);
    }

    @Override
    protected void populate() {
        ArrayList<SortRosterRow> rows = new ArrayList<>();
        // Numbers are strings, so they are ordered by length first and then as text, which gives
        // numeric order for digit strings: "9" comes before "10", where plain string order would
        // put "10" first. A null number or name becomes "" and sorts first.
        Comparator<StatisticsPlayer> order = sortColumn == 0
                ? Comparator.comparing((StatisticsPlayer p) -> p.number == null ? "" : p.number, Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()))
                : Comparator.comparing(p -> p.name == null ? "" : p.name);
        for (SortRosterSection section : data.sections) {
            rows.add(new SortRosterRow(SortRosterRow.Type.Group, section.heading, section, null, null));
            rows.add(new SortRosterRow(SortRosterRow.Type.SortHeader, null, section, null, null));
            // A copy is sorted, so the section's own list keeps its loaded order.
            ArrayList<StatisticsPlayer> players = new ArrayList<>(section.players);
            Collections.sort(players, order);
            for (StatisticsPlayer player : players) rows.add(new SortRosterRow(SortRosterRow.Type.Player, null, section, player, null));
        }
        ((SortRosterAdapter) listAdapter).setCurrentColumn(sortColumn);
        // All rows are replaced at once with the freshly built list.
        listAdapter.setItems(rows);
        super.populate();
    }

    @Override
    public void onSortColumnClicked(Object section, int column) {
        sortColumn = column;
        // data is null until loadWithNode has run, so a tap before then only records the column,
        // which the next populate applies.
        if (data != null) populate();
    }
}
