/*
 * Loads the standings feed once per fragment instance on a background thread and draws its tables
 * on the main thread. onStart either redraws the cached data or starts the fetch; the data and
 * loading fields together keep a second request from starting. The host wires up the three segment
 * buttons through the set*Button methods. Each click records the grouping, moves the selection to
 * the clicked button and calls show, which rebuilds every table from the data.
 */
package com.belravel.nba.mobile.standings;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.fragment.support.SupportLoadingFragment;
import com.belravel.common.android.loading.RxLoader;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.nba.mobile.standings.data.Conference;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.standings.data.Playoff;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.standings.data.StandingsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The standings feed as tables, by division, conference or playoff seeding: the title bar's three
 * segment buttons switch between them. The host hears when the load begins and ends.
 */
public class StandingsFragment extends Fragment {
    enum Grouping { DIVISIONS, CONFERENCES, PLAYOFFS }

    /**
     * Three slots indexed by Grouping ordinal; a slot stays null until its button is set.
     */
    private final List<View> buttons = new ArrayList<>(Collections.nCopies(3, (View) null));
    private Grouping grouping = Grouping.DIVISIONS;
    private StandingsData data;
    private LinearLayout tables;
    private Subscription loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.standings_fragment, container, false);
        tables = view.findViewById(R.id.standings_tables);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data kept from an earlier start is redrawn at once, because the view may have been
        // created anew.
        if (data != null) show();
        // A non-null loading means a fetch is still running; in either case no new request is
        // needed.
        if (data != null || loading != null) return;
        final String url = RxLoader.feedUrl(getActivity(), null, getString(R.string.LOADING_PATH_STANDINGS), null, null);
        listener(true);
        // The fetch runs on the io scheduler and its result comes back on the main thread, where
        // views may be touched. Both outcomes clear loading and report the end of the load. After
        // an error data stays null, so the next onStart tries again.
        loading = Observable.fromCallable(() -> RxLoader.fetch(url, Collections.<String, String>emptyMap(), StandingsData.class))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading = null;
                    data = result;
                    listener(false);
                    show();
                }, e -> {
                    loading = null;
                    listener(false);
                });
    }

    @Override
    public void onDestroyView() {
        // A fetch still running when the view goes away is cancelled, and the host is told that
        // loading ended, so each begin call still gets a matching end.
        if (loading != null) {
            loading.unsubscribe();
            loading = null;
            listener(false);
        }
        super.onDestroyView();
    }

    public void setDivisionButton(View button) {
        setButton(Grouping.DIVISIONS, button);
    }

    public void setConferenceButton(View button) {
        setButton(Grouping.CONFERENCES, button);
    }

    public void setPlayoffsButton(View button) {
        setButton(Grouping.PLAYOFFS, button);
    }

    private void setButton(final Grouping which, View button) {
        buttons.set(which.ordinal(), button);
        // A button set after the grouping has changed still shows the correct selection state.
        button.setSelected(which == grouping);
        button.setOnClickListener(v -> {
            grouping = which;
            // Only the clicked view ends up selected; slots that were never set are skipped.
            for (View b : buttons) if (b != null) b.setSelected(b == v);
            show();
        });
    }

    private void listener(boolean begin) {
        // Hosts that do not implement LoadListener, and a detached fragment with a null activity,
        // get no callbacks.
        if (getActivity() instanceof SupportLoadingFragment.LoadListener) {
            SupportLoadingFragment.LoadListener listener = (SupportLoadingFragment.LoadListener) getActivity();
            if (begin) listener.onLoadBegin(); else listener.onLoadComplete();
        }
    }

    private void show() {
        // show is called from clicks and from onStart, so it does nothing before the feed has
        // arrived or the view exists.
        if (data == null || tables == null) return;
        tables.removeAllViews();
        // Any grouping other than CONFERENCES or PLAYOFFS falls through to divisions, the initial
        // choice.
        switch (grouping) {
            case CONFERENCES:
                for (Conference c : data.conferences) addTable(c.name, c, c.conf_teams);
                break;
            case PLAYOFFS:
                for (Playoff p : data.playoffs) addTable(p.name, p, p.playoff_teams);
                break;
            default:
                for (Division d : data.divisions) addTable(d.name, d, d.teams);
                break;
        }
    }

    /** A table: its name, the header row of its stats, then a row per team. */
    private void addTable(String name, StatsGroups header, List<Standing> teams) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        TextView title = (TextView) inflater.inflate(R.layout.standings_table_title, tables, false);
        title.setText(name);
        tables.addView(title);
        // Only the first StatsGroup is drawn, both for the header and for each team; an empty one
        // is skipped, so a team with no stats gets no row.
        if (!header.isEmpty()) tables.addView(row(inflater, header.get(0)));
        for (Standing team : teams) {
            if (!team.isEmpty()) tables.addView(row(inflater, team.get(0)));
        }
    }

    private View row(LayoutInflater inflater, StatsGroup stats) {
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.standings_table_row, tables, false);
        // Adds one text cell per stat, in the group's iteration order.
        for (SortStat stat : stats) {
            TextView cell = (TextView) inflater.inflate(R.layout.standings_table_cell, row, false);
            cell.setText(stat.value);
            row.addView(cell);
        }
        return row;
    }
}
