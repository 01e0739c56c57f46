/*
 * Renders each cell of a standings table, reading the cell's SortStat at index mOffset plus the
 * column index in the standing's first stat group. On top of the base adapter's cell it applies
 * alternating row colours, a bottom border for the divider row, client-team highlighting,
 * qualification colour with position-change arrows, and a favourite heart. LOGO cells are replaced
 * by a separately inflated logo view loaded with Picasso and returned early, which skips the heart
 * and the cell click listener. A click on a cell or a logo opens the team page only when the
 * standing marks one as available.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.statistics.StatsGroupTableAdapter;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

import java.util.List;

public class StandingsTableAdapter extends StatsGroupTableAdapter<Standing> {

    /**
     * -1 matches no row index, so no divider is drawn by default.
     */
    private int mDividerIndex = -1;
    public static boolean useStandingsDivison = false;
    /**
     * Read by StandingsStatsTable when it builds the primary adapter.
     */
    public static boolean usePrimaryTableTextColor = false;

    /**
     * Set only through the three-argument constructor.
     */
    private boolean isUsePrimaryHeaderTextColor = false;

    public StandingsTableAdapter(Context context, List<Standing> rows) {
        super(context, rows);
    }

    public StandingsTableAdapter(Context context, List<Standing> rows, boolean isUsePrimaryHeaderTextColor) {
        super(context, rows);
        this.isUsePrimaryHeaderTextColor = isUsePrimaryHeaderTextColor;
    }



    @Override
    public View getCellView(final int rowIndex, int columnIndex, final ViewGroup parent) {

        View view = super.getCellView(rowIndex, columnIndex, parent);
        TextView text = view.findViewById(R.id.text_frame);
        ImageView favoriteIndicator = view.findViewById(R.id.fav_highlight_logo);

        // The border goes on the parent, not on the cell, and is applied only through column 0 of
        // the divider row.
        if(columnIndex == 0 && rowIndex == mDividerIndex) {
            parent.setBackground(getResources().getDrawable(R.drawable.bottom_border));
        }
        Log.d("STANDINGS_ROW", "getCellView() called with: rowIndex = [" + rowIndex + "], columnIndex = [" + columnIndex + "]");

        // Even rows use row_background_1 and odd rows use row_background_2; for example, row 3
        // gets the second colour.
        if(rowIndex%2 == 0) {
            view.setBackgroundColor(getResources().getColor(R.color.row_background_1));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.row_background_2));
        }

        //Retrieve data
        final Standing standing = getRowData(rowIndex);
        // Column indices are relative to mOffset; with mOffset 2, column 0 reads stat index 2.
        final SortStat stat = standing.get(0).get(mOffset + columnIndex);

        if(isUsePrimaryHeaderTextColor) {
            text.setTextColor(getResources().getColor(R.color.primary_table_text_color));
        }

        // True only for column 0 when mOffset is above zero; for example, mOffset 2 and
        // columnIndex 0 gives 2 == 2. Because this runs after the primary colour is set, its
        // colour wins for that cell.
        if(mOffset+columnIndex == mOffset && mOffset > 0) {

            text.setTypeface(FontService.primaryBold());
            text.setTextColor(getResources().getColor(R.color.data_table_pts_text_color));

        }

        if (stat.type == SortStat.Type.QUALIFICATION_STATE) {
            View qualStatusView = view.findViewById(R.id.qualification_status);
            ImageView positionChangeImageUp = view.findViewById(R.id.position_change_image_up);
            ImageView positionChangeImageDown = view.findViewById(R.id.position_change_image_down);

            // R.color.transparent is passed as the fallback colour for the standing's
            // qualification colour.
            qualStatusView.setBackgroundColor(UiUtils.colorFromHex(qualStatusView.getContext(), standing.qualificationColor, R.color.transparent));
            qualStatusView.setVisibility(View.VISIBLE);

            // Only UP and DOWN show an arrow; every other position type hides both.
            switch (standing.positionType) {
                case UP:
                    positionChangeImageUp.setVisibility(View.VISIBLE);
                    positionChangeImageDown.setVisibility(View.GONE);
                    break;
                case DOWN:
                    positionChangeImageUp.setVisibility(View.GONE);
                    positionChangeImageDown.setVisibility(View.VISIBLE);
                    break;
                default:
                    positionChangeImageUp.setVisibility(View.GONE);
                    positionChangeImageDown.setVisibility(View.GONE);
            }
        }

        //Handle Logos
        if(stat.type == SortStat.Type.LOGO) {
            //Replace Logo
            LayoutInflater inflator = getLayoutInflater();
            // Inflated against parent without attaching it, so it can be returned in place of the
            // base cell.
            View logoView = inflator.inflate(R.layout.lfp_logo_cell_standing, parent, false);
            ImageView logo = logoView.findViewById(R.id.standings_cell_image);

            String logoUrl = LogoFactory.logoUrl(stat.value, LogoFactory.BackgroundType.DARK);
            //Handle logo click
            logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logo click does nothing unless teamPageAvailable is set; the team id is
                    // passed as LfpTeamActivity.EXTRA_ID.
                    if(standing.teamPageAvailable) {
                        @SuppressWarnings("rawtypes")
                        Class intentClass = LfpTeamActivity.class;
                        Intent intent = new Intent(v.getContext(), intentClass);
                        intent.putExtra(LfpTeamActivity.EXTRA_ID, standing.teamId);
                        v.getContext().startActivity(intent);
                    }
                }
            });
            //Replace logo
            if (!TextUtils.isEmpty(logoUrl)) {
                // With an empty URL the image is neither loaded nor made visible.
                Picasso.get().load(logoUrl).into(logo);
                logo.setVisibility(View.VISIBLE);
            }

            if(rowIndex%2 == 0) {
                logoView.setBackgroundColor(getResources().getColor(R.color.row_background_1));
            } else {
                logoView.setBackgroundColor(getResources().getColor(R.color.row_background_2));
            }

            // The client-team colour replaces the stripe colour set just above.
            if(standing.is_client_team) {
                logoView.setBackgroundColor(getResources().getColor(R.color.lfp_filter_background));
            }
            return logoView;
        } else {
        
          // Client-team cells get bold text and the highlight background on the text view itself.
          if(standing.is_client_team) {
              text.setTypeface(text.getTypeface(), Typeface.BOLD);
              text.setBackgroundColor(getResources().getColor(R.color.lfp_filter_background));
          }

          //Update hearts
          String favoriteTeamID = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(getContext());
          // Cells whose layout has no heart view skip this step.
          if(favoriteIndicator != null) {
              // The heart shows only in the primary column, only when that column is not 0, and
              // only for the stored favourite team, matched ignoring case.
              if (primary == columnIndex && primary != 0 && favoriteTeamID != null && favoriteTeamID.equalsIgnoreCase(standing.teamId)) {
                  favoriteIndicator.setVisibility(View.VISIBLE);
              } else {
                  favoriteIndicator.setVisibility(View.GONE);
              }
          }

        }
        // Logo cells returned earlier never get this listener; their click handler sits on the
        // logo image instead.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(standing.teamPageAvailable) {
                    @SuppressWarnings("rawtypes")
                    Class intentClass = LfpTeamActivity.class;
                    Intent intent = new Intent(v.getContext(), intentClass);
                    intent.putExtra(LfpTeamActivity.EXTRA_ID, standing.teamId);
                    v.getContext().startActivity(intent);
                }
            }
        });
        return view;
    }
    public void setDividerIndex(int dividerIndex) {
        this.mDividerIndex = dividerIndex;
    }
}
