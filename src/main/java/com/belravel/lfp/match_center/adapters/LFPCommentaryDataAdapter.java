/*
 * Shows a match's play-by-play commentary in a RecyclerView, taking each entry from an
 * LFPPlaybyPlayData by position. getItemViewType maps each entry's type to one of four view types,
 * and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then fills the
 * holder: start-of-period rows get a title, and end-of-period rows get the score, both team logos
 * and an optional time. Every other row, goals included, shares the MyViewHolder binding. Team
 * logos are loaded with Picasso from URLs built by LogoFactory, and tapping a logo opens
 * LfpTeamActivity for that team when its page is available. The data field is read by counting,
 * binding and click handlers alike, so replacing it through updateData affects all of them.
 */
package com.belravel.lfp.match_center.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.lfp.data.LFPPlayItemData;
import com.belravel.lfp.data.LFPPlaybyPlayData;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

/**
 * RV Adapter for commentary feed
 */

public class LFPCommentaryDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of all rows, and it may be null: getItemCount then reports zero and binding does
     * nothing. Its homeTeam and awayTeam supply the logos and team ids for every row that shows a
     * team.
     */
    private LFPPlaybyPlayData data;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. Any entry type without its own code falls to DEFAULT_TYPE.
     */
    private final int DEFAULT_TYPE = 1;
    private final int START_PERIOD_TYPE = 2;
    private final int END_PERIOD_TYPE = 3;
    private final int GOAL_TYPE = 4;

    /**
     * Used in binding only to resolve the alternating row background colours.
     */
    private Context context;

    public LFPCommentaryDataAdapter(LFPPlaybyPlayData data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Goal rows and default rows both get a MyViewHolder, only with different layouts, so one
        // bind branch serves both.
        switch (itemType){
            case GOAL_TYPE:
                View songCard_goal = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_commentary_goal_item,parent,false);

                return new MyViewHolder(songCard_goal);
            case START_PERIOD_TYPE:
                View songCard_start = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_commentary_item_start_period,parent,false);

                return new StartPeriodViewHolder(songCard_start);
            case END_PERIOD_TYPE:
                View songCard_end = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_commentary_item_end_period,parent,false);

                return new EndPeriodViewHolder(songCard_end);

            default:
                View songCard = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_commentary_item,parent,false);

                return new MyViewHolder(songCard);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the entry without a null check on data. This relies on RecyclerView asking only
        // when getItemCount is above zero, which it never is for null data.
        LFPPlayItemData item = this.data.get(position);
        switch (item.type){
            case START_PERIOD:
                return START_PERIOD_TYPE;
            case END_PERIOD:
                return END_PERIOD_TYPE;
            case GOAL:
                return GOAL_TYPE;
            default:
                return DEFAULT_TYPE;

        }
    }

    /**
     * Swaps the source without notifying the RecyclerView, so the caller must signal the change
     * afterwards for the rows to redraw. Click handlers already bound read the new data when
     * tapped.
     */
    public void updateData(LFPPlaybyPlayData data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (this.data != null) {

            LFPPlayItemData item = this.data.get(position);
            // Branches on the holder's view type rather than the entry's type. GOAL_TYPE has no
            // case here, so goal rows are bound by the default branch.
            switch (holder.getItemViewType()) {
                case START_PERIOD_TYPE:;
                    if (holder instanceof StartPeriodViewHolder) {
                        StartPeriodViewHolder startPeriodViewHolder = (StartPeriodViewHolder) holder;
                        startPeriodViewHolder.title.setText(item.text);
                    }
                    break;
                case END_PERIOD_TYPE:
                    if (holder instanceof EndPeriodViewHolder) {
                        EndPeriodViewHolder endPeriodViewHolder = (EndPeriodViewHolder) holder;
                        endPeriodViewHolder.homeScore.setText(item.homeScore);
                        endPeriodViewHolder.awayScore.setText(item.awayScore);
                        // Picasso shows the default team logo until the download finishes; the URL
                        // uses LogoFactory's light-background variant.
                        Picasso.get()
                                .load(LogoFactory.logoUrl(this.data.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                                .placeholder(R.drawable.icon_teamlogo_default)
                                .into(endPeriodViewHolder.homeLogo);
                        // The handler reads the data field when tapped, not when bound, so it
                        // checks the team-page flag and id of whatever data the adapter holds at
                        // that moment.
                        endPeriodViewHolder.homeLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.homeTeam.teamPageAvailable) {
                                    Intent intent = new Intent(endPeriodViewHolder.homeLogo.getContext(), LfpTeamActivity.class);
                                    intent.putExtra(LfpTeamActivity.EXTRA_ID, data.homeTeam.id);
                                    endPeriodViewHolder.homeLogo.getContext().startActivity(intent);
                                }

                            }
                        });
                        Picasso.get()
                                .load(LogoFactory.logoUrl(this.data.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                                .placeholder(R.drawable.icon_teamlogo_default)
                                .into(endPeriodViewHolder.awayLogo);
                        endPeriodViewHolder.awayLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.awayTeam.teamPageAvailable) {
                                    Intent intent = new Intent(endPeriodViewHolder.homeLogo.getContext(), LfpTeamActivity.class);
                                    intent.putExtra(LfpTeamActivity.EXTRA_ID, data.awayTeam.id);
                                    endPeriodViewHolder.homeLogo.getContext().startActivity(intent);
                                }
                            }
                        });
                        endPeriodViewHolder.title.setText(item.title);
                        // TextUtils.isEmpty treats null and empty alike, so the time line is
                        // hidden in either case and shown otherwise. Visibility is set both ways
                        // because holders are recycled and may carry the other state.
                        if (!TextUtils.isEmpty(item.time)) {
                            endPeriodViewHolder.time_text.setVisibility(View.VISIBLE);
                            endPeriodViewHolder.time_text.setText(item.time);
                        } else {
                            endPeriodViewHolder.time_text.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    if (holder instanceof MyViewHolder) {
                        MyViewHolder myViewHolder = (MyViewHolder) holder;
                        myViewHolder.time.setText(item.time);
                        myViewHolder.time_detail.setText(item.timeDetail);


                        // With a title, the title line is shown above the text; without one it is
                        // hidden and only the text remains. Both branches set visibility because a
                        // recycled holder may still be in the other state.
                        if (item.title.length() > 0) {
                            myViewHolder.text_title.setVisibility(View.VISIBLE);
                            myViewHolder.text_title.setText(item.title);
                            myViewHolder.text.setText(item.text);
                        } else {
                            String text = item.text;
                            myViewHolder.text.setText(text);
                            myViewHolder.text_title.setVisibility(View.GONE);
                        }



                        // The event icon is a drawable resource chosen from the entry type and
                        // loaded through Picasso by resource id rather than by URL.
                        int res_id = LFPPlayItemData.getDrawableIdFromType(item.type);
                        Picasso.get()
                                .load(res_id)
                                .into(myViewHolder.event_icon);

                        // Goal rows keep their layout's own background. Other rows alternate by
                        // adapter position: position 0 gets row_background_2, position 1 gets
                        // row_background_1, position 2 gets row_background_2 again, and so on.
                        if (holder.getItemViewType() != GOAL_TYPE) {
                            if (position % 2 == 0) {
                                myViewHolder.main_container.setBackgroundColor(ContextCompat.getColor(context, R.color.row_background_2));
                            } else {
                                myViewHolder.main_container.setBackgroundColor(ContextCompat.getColor(context, R.color.row_background_1));
                            }
                        }

                        // Team-specific entries show the home or away logo according to isHome and
                        // make it a link to that team's page. General commentary shows a blank
                        // icon instead.
                        if (!item.generalCommentaryText) {

                            if (item.isHome) {
                                Picasso.get()
                                        .load(LogoFactory.logoUrl(this.data.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                                        .into(myViewHolder.team_icon);

                                myViewHolder.team_icon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (data.homeTeam.teamPageAvailable) {
                                            Intent intent = new Intent(myViewHolder.team_icon.getContext(), LfpTeamActivity.class);
                                            intent.putExtra(LfpTeamActivity.EXTRA_ID, data.homeTeam.id);
                                            myViewHolder.team_icon.getContext().startActivity(intent);
                                        }
                                    }
                                });

                            } else {
                                Picasso.get()
                                        .load(LogoFactory.logoUrl(this.data.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT))
                                        .into(myViewHolder.team_icon);
                                myViewHolder.team_icon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (data.awayTeam.teamPageAvailable) {
                                            Intent intent = new Intent(myViewHolder.team_icon.getContext(), LfpTeamActivity.class);
                                            intent.putExtra(LfpTeamActivity.EXTRA_ID, data.awayTeam.id);
                                            myViewHolder.team_icon.getContext().startActivity(intent);
                                        }
                                    }
                                });
                            }
                        } else {
                            // Clearing both the icon and the listener stops a recycled holder from
                            // still showing, or linking to, the team of the row it last displayed.
                            Picasso.get()
                                    .load(R.drawable.nav_icon_blank)
                                    .into(myViewHolder.team_icon);
                            myViewHolder.team_icon.setOnClickListener(null);
                        }
                    }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null source counts as an empty list, so RecyclerView never calls getItemViewType or
        // onBindViewHolder against it.
        if(this.data == null){
            return 0;
        }
        return this.data.size();
    }



    /**
     * Holder for default and goal rows. The views are looked up once here, so binding does no view
     * searches.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        LinearLayout minutes_container;
        LinearLayout main_container;
        TextView time;
        TextView time_detail;
        TextView text;
        TextView text_title;
        ImageView event_icon;
        ImageView team_icon;

        MyViewHolder(View view){
            super(view);
            this.minutes_container = view.findViewById(R.id.lfp_commentary_minutes_container);
            this.main_container = view.findViewById(R.id.lfp_main_commentary_container);
            this.time = view.findViewById(R.id.lfp_commentary_time);
            this.time_detail = view.findViewById(R.id.lfp_commentary_time_detail);
            this.text = view.findViewById(R.id.lfp_commentary_event_text);
            this.text_title = view.findViewById(R.id.lfp_commentary_event_text_title);
            this.event_icon = view.findViewById(R.id.lfp_commentary_event_icon);
            this.team_icon = view.findViewById(R.id.lfp_commentary_team_icon);
        }
    }

    /**
     * Holder for start-of-period rows, which show only a title.
     */
    class StartPeriodViewHolder extends RecyclerView.ViewHolder{

        LinearLayout main_container;
        TextView title;

        public StartPeriodViewHolder(View view) {
            super(view);
            main_container = view.findViewById(R.id.lfp_main_commentary_container);
            title = (TextView) view.findViewById(R.id.lfp_commentary_startperiod_title_text);
        }
    }

    /**
     * Holder for end-of-period rows: a title, both scores, both team logos and an optional time.
     */
    class EndPeriodViewHolder extends RecyclerView.ViewHolder{

        LinearLayout main_container;
        TextView title;
        TextView awayScore;
        TextView homeScore;
        TextView time_text;
        ImageView awayLogo;
        ImageView homeLogo;

        EndPeriodViewHolder(View view) {
            super(view);
            this.main_container = view.findViewById(R.id.lfp_main_commentary_container);
            this.homeScore  = (TextView) view.findViewById(R.id.lfp_commentary_endperiod_home_score);
            this.awayScore = (TextView) view.findViewById(R.id.lfp_commentary_endperiod_away_score);
            this.time_text = (TextView) view.findViewById(R.id.lfp_commentary_endperiod_time);
            this.homeLogo = (ImageView) view.findViewById(R.id.lfp_commentary_endperiod_home_icon);
            this.awayLogo = (ImageView) view.findViewById(R.id.lfp_commentary_endperiod_away_icon);
            this.title = (TextView) view.findViewById(R.id.lfp_commentary_endperiod_title_text);
        }
    }

}
