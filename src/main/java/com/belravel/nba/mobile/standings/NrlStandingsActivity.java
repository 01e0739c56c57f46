/*
 * Builds an NRL ladder from the first competition in StandingsData, reusing the AFL standings
 * layout with its heading row hidden and a fixed screen title. After RxLoadingActivity delivers
 * the data, getColumns turns each team's first stat group into per-stat columns headed by the
 * competition's own first group. Each column is drawn as a stack of cells: a logo image, a
 * colour-coded win/loss string, or plain text. The client team's row is bolded, the first column
 * sits in a fixed frame with a divider after it, the other columns go into the scrolling frame,
 * and the spinner is then hidden.
 */
package com.belravel.nba.mobile.standings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.nba.mobile.standings.data.Competition;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rx.Observable;

public class NrlStandingsActivity extends RxLoadingActivity<StandingsData> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the AFL layout; the heading frame it contains is not used for this ladder.
        setContentView(R.layout.afl_standings_activity);

        RelativeLayout headings_frame = ((RelativeLayout) findViewById(R.id.standings_heading));
        // Hidden so only the columns built in onDataAvailable show.
        headings_frame.setVisibility(View.GONE);
        setTitle("Premiership Ladder");
    }

    @Override
    protected void onDataAvailable(StandingsData data) {
        // Only the first competition is drawn.
        Competition league = data.competitions.get(0);
        // Counts teams before the client team, then adds one for the header row, giving that
        // team's row in every column.
        int headshot_index = 0;

        for (Standing team : league.comp_teams) {
            if (!team.is_client_team)
                headshot_index++;
            else
                break;
        }
        // For example, a client team in first place gives 0 + 1 = 1, the first row under the
        // header; with no client team the value runs past the last row and no row is bolded.
        headshot_index++;

        ArrayList<ArrayList<SortStat>> columns = getColumns(league);

        //Prepare frames
        LinearLayout frame = (LinearLayout) findViewById(R.id.standings_frame);
        LinearLayout scroll_frame = (LinearLayout) findViewById(R.id.standings_scroll_frame);

        //Load column views and cells into layouts
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ArrayList<SortStat> column : columns) {
            // No parent at inflation; the column is attached below to the fixed or scrolling
            // frame.
            LinearLayout column_frame = (LinearLayout) inflater.inflate(R.layout.card_view_standings_column, null);

            // Row 0 is skipped here because the header cell is inflated separately and inserted on
            // top later.
            for (int row = 1; row < column.size(); row++) {
                final SortStat cell = column.get(row);
                LinearLayout cell_frame = (LinearLayout) inflater.inflate(R.layout.standings_cell, column_frame, false);
                TextView cell_text = ((TextView) cell_frame.findViewById(R.id.standings_cell_text));
                ImageView cell_image = ((ImageView) cell_frame.findViewById(R.id.standings_cell_image));

                //Team name --> Use image instead
                if (cell.type == SortStat.Type.LOGO) {
                    String logoUrl = LogoFactory.logoUrl(cell.value, LogoFactory.BackgroundType.FLAG);

                    // An empty logo URL leaves the text view showing and the image hidden.
                    if (!TextUtils.isEmpty(logoUrl)) {
                        Picasso.get()
                               .load(logoUrl)
                               .into(cell_image);

                        cell_image.setVisibility(View.VISIBLE);
                        cell_text.setVisibility(View.GONE);
                    }
                }
                // W/L Streak --> Display colors
                else if (cell.type == SortStat.Type.WL) {
                    // Wraps each W and L of the streak in its own colour tag; Html.fromHtml turns
                    // the tags into coloured spans.
                    String colored_wl = getWLColorsForText(cell.value);
                    cell_frame.setGravity(Gravity.CENTER_HORIZONTAL);
                    cell_text.setText(Html.fromHtml(colored_wl));

                }
                //Any other entry --> Just display as text
                else {
                    cell_frame.setGravity(Gravity.CENTER_HORIZONTAL);
                    cell_text.setText(cell.value);
                }

                //Bold user team in row
                if (row == headshot_index)
                    cell_text.setTypeface(null, Typeface.BOLD);

                //Add cell to column
                column_frame.addView(cell_frame);
            }

            //Get header and add column title
            SortStat first = column.get(0);
            LinearLayout header_frame = (LinearLayout) inflater.inflate(R.layout.standings_header_cell, column_frame, false);
            ((TextView) header_frame.findViewById(R.id.standings_header_cell_text)).setText(first.value);
            ((TextView) header_frame.findViewById(R.id.standings_header_cell_text)).setTextColor(getResources().getColor(R.color.primary_text));
            header_frame.setBackgroundColor(getResources().getColor(R.color.team_primary));
            header_frame.setGravity(Gravity.CENTER);

            //Add header to column
            column_frame.addView(header_frame, 0);


            //Place column in appropriate layout location
            if (columns.indexOf(column) == 0) {
                frame.addView(column_frame);
                frame.addView(inflater.inflate(R.layout.card_view_divider, frame, false));
            } else
                scroll_frame.addView(column_frame);

        }

        // Runs once every column is in place.
        postHideSpinner();

    }

    private String getWLColorsForText(String text) {
        return text
                .replace("W", "<font color=#69bf3e>W</font>")
                .replace("L", "<font color=#e4132c>L</font>");
    }

    @Override
    protected Class<StandingsData> getClazz() {
        return StandingsData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // Defers reading the loading path string until the observable is subscribed.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_STANDINGS);
            }
        });
    }

    /**
     * Returns an array containing all the stats columns.
     * First row is headers
     */
    private static ArrayList<ArrayList<SortStat>> getColumns(Competition league) {
        // Column i is header i from the competition's first group followed by entry i of each
        // team's first group; four teams and six stats give six columns of five entries.
        ArrayList<ArrayList<SortStat>> all_columns = new ArrayList<ArrayList<SortStat>>(league.get(0).size());

        // The count of the first group bounds the loop; size() above only presizes the outer list.
        for (int i = 0; i < ((StatsGroup) league.get(0)).count; i++) {
            ArrayList<SortStat> col = new ArrayList<SortStat>(league.comp_teams.size() + 1);
            col.add(league.get(0).get(i)); // header row
            for (int j = 0; j < league.comp_teams.size(); j++)
                col.add(league.comp_teams.get(j).get(0).get(i));
            all_columns.add(col);
        }
        return all_columns;
    }

    @Override
    public boolean getLockToPortrait() {
        return false;
    }

}
