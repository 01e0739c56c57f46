/*
 * Turns a TeamAchievements object into a flat list of rows for a RecyclerView: a heading with the
 * title when there is at least one achievement, one row per achievement, and a footer that is
 * always added. updateData rebuilds that list and notifies the adapter, getItemViewType reads each
 * row's flags to pick the heading, footer or trophy layout, and onBindViewHolder fills headings
 * and trophy rows. Trophy rows alternate between two background colours by position.
 */
package com.belravel.lfp.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.statistics.team.data.TeamAchievements;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class LfpTeamAchievementsAdapter extends RecyclerView.Adapter {
    /**
     * Set by the constructors: false with the two-argument one, true with the one that takes a
     * colour.
     */
    private boolean isFav = false;
    private Context context;
    private int color;

    /**
     * Row type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private final int SECTION_HEADING_TYPE = 1;
    private final int ROW = 2;
    private final int SECTION_FOOTER_TYPE = 3;

    private ArrayList<AchievementRow> rows;

    /**
     * rows must exist before updateData runs, because updateData clears it first.
     */
    public LfpTeamAchievementsAdapter(TeamAchievements achievements, Context context) {
        this.context = context;
        isFav = false;

        rows = new ArrayList<>();
        updateData(achievements);
    }

    public LfpTeamAchievementsAdapter(TeamAchievements achievements, Context context, int color) {
        this.context = context;
        isFav = true;
        this.color = color;

        rows = new ArrayList<>();
        updateData(achievements);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == SECTION_HEADING_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_roster_section_title, parent, false);
            viewHolder = new SectionHeadingViewHolder(view);
        } else if (viewType == SECTION_FOOTER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_footer, parent, false);
            viewHolder = new SectionFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_achievement_row, parent, false);
            viewHolder = new RowViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final RecyclerView.ViewHolder holder, int position) {
        if (rows != null) {
            final AchievementRow row = rows.get(position);

            // The type is taken from the holder rather than recomputed; it matches getItemViewType
            // for this position.
            int type = holder.getItemViewType();

            switch (type) {
                case SECTION_HEADING_TYPE:
                    if (holder instanceof SectionHeadingViewHolder) {
                        ((SectionHeadingViewHolder) holder).sectionTitle.setText(row.heading);
                    }
                    break;
                case SECTION_FOOTER_TYPE:
                    // A footer needs no data; with no break here, control falls into the ROW case,
                    // whose instanceof check skips footer holders.
                    if (holder instanceof SectionFooterViewHolder) {
                    }
                case ROW:
                    if (holder instanceof RowViewHolder) {

                        ((RowViewHolder) holder).trophyNumber.setText(row.number);
                        ((RowViewHolder) holder).trophyName.setText(row.competitionName);

                        // An empty icon URL skips the load; iconUrl must be non-null for trophy
                        // rows.
                        if (row.iconUrl.length() > 0) {
                            Picasso.get().load(row.iconUrl).into(((RowViewHolder) holder).trophyIcon);
                        }

                        ((RowViewHolder) holder).trophyIcon.setColorFilter(context.getResources().getColor(R.color.team_secondary));

                        // Odd positions get row_background_1 and even ones row_background_2; with
                        // the heading at 0, the first trophy at 1 gets row_background_1.
                        if (position%2 == 1) {
                            ((RowViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.row_background_1));
                        } else {
                            ((RowViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.row_background_2));
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The heading flag is checked first, but each constructor sets at most one flag, so the
        // order never decides the type.
        if (rows.get(position).isHeader) {
            return SECTION_HEADING_TYPE;
        }

        if (rows.get(position).isFooter) {
            return SECTION_FOOTER_TYPE;
        }

        return ROW;
    }

    /**
     * achievements and its list must be non-null. Example: a title with two achievements gives
     * four rows (heading, two trophies, footer), while no achievements gives only the footer.
     */
    public void updateData(TeamAchievements achievements) {
        rows.clear();

        if (!achievements.achievements.isEmpty()) {
            rows.add(new AchievementRow(achievements.title));
        }

        for (TeamAchievements.Achievement achievement: achievements.achievements) {
            rows.add(new AchievementRow(achievement));
        }

        rows.add(new AchievementRow());

        notifyDataSetChanged();
    }

    class SectionHeadingViewHolder extends RecyclerView.ViewHolder {
        TextView sectionTitle;
        View divider;

        SectionHeadingViewHolder(View view) {
            super(view);

            sectionTitle = (TextView) view.findViewById(R.id.lfp_teams_list_section_title);
        }
    }

    class SectionFooterViewHolder extends RecyclerView.ViewHolder {
        View footer;

        SectionFooterViewHolder(View view) {
            super(view);

            footer = view.findViewById(R.id.lfp_team_footer);
        }
    }

    class RowViewHolder extends RecyclerView.ViewHolder
    {
        ImageView trophyIcon;
        TextView trophyNumber;
        TextView trophyName;

        RowViewHolder(View view)
        {
            super(view);
            trophyIcon = (ImageView) view.findViewById(R.id.trophy_icon);
            trophyNumber = (TextView) view.findViewById(R.id.trophy_number);
            trophyName = (TextView) view.findViewById(R.id.trophy_name);
        }
    }

    /**
     * Each constructor makes one kind of row: an achievement fills the trophy fields, a string
     * makes a heading, and no argument makes a footer.
     */
    class AchievementRow {
        boolean isHeader = false;
        boolean isFooter = false;

        String heading;

        String number;
        String iconUrl;
        String competitionName;

        public AchievementRow(TeamAchievements.Achievement achievement) {
            this.number = achievement.number;
            this.iconUrl = achievement.imageURL;
            this.competitionName = achievement.name;
        }

        public AchievementRow(String sectionTitle) {
            this.isHeader = true;
            this.heading = sectionTitle;
        }

        public AchievementRow() {
            this.isFooter = true;
        }

    }
}
