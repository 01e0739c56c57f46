/*
 * Lists teams by section in a RecyclerView, with one footer row after the last team, and opens a
 * team screen on tap. Headers show the section name or its dark image, team rows alternate two
 * background colors by a running team index, and a check marks the stored favorite. Taps do
 * something only inside TeamsListActivity, which decides between the team-notification screen and
 * the team screen.
 */
package com.belravel.nba.mobile.teams.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.lfp.league.activities.LfpLeagueTeamNotificationActivity;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.data.Section;
import com.belravel.nba.mobile.data.Team;
import com.belravel.nba.mobile.data.TeamList;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.teams.TeamsListActivity;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class TeamsListAdapter extends RecyclerView.Adapter<TeamsListAdapter.ViewHolder>{

    private static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    private ArrayList<TeamListItem> teamListItems;

    private TeamList data;
    private Activity activity;

    public TeamsListAdapter(TeamList data,Activity activity){

        this.data = data;
        this.activity = activity;
        teamListItems = new ArrayList<>();
        // Counts teams across all sections without resetting per section, so colors keep
        // alternating across headers. Example: section A has three teams (0, 1, 2), so section B's
        // first team gets 3, which is odd and uses row_background_2.
        int pos = 0;
        for(Section section : data.sections){
            if(section.imageUrl.isEmpty()){
                teamListItems.add(new TeamListItem(section.name,TYPE_HEADER));
            }else {
                // Here the dark section image is used for image headers.
                teamListItems.add(new TeamListItem(section.imageUrlDark));
            }
            for(Team team : section.teams){
                teamListItems.add(new TeamListItem(team,pos));
                pos++;
            }
        }
        // Always appended last; it carries no data and binding draws nothing into it.
        teamListItems.add(new TeamListItem(TYPE_FOOTER));
    }

    /**
     * Only replaces the object that getItemCount checks for null; rows are not rebuilt.
     */
    public void setData(TeamList data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.teams_list_section_header, parent, false),viewType);
        } else if(viewType == TYPE_FOOTER){
            // Footer rows use their own layout and have no bound content.
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.lfp_team_footer, parent, false), viewType);
        }else {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.teams_list_item, parent, false),viewType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final int this_type = getItemViewType(position);
        if(this_type == TYPE_HEADER){
            if(teamListItems.get(position).sectionImageUrl.isEmpty()){
                holder.text.setText(teamListItems.get(position).sectionName);
                holder.sectionImage.setVisibility(View.GONE);
                holder.text.setVisibility(View.VISIBLE);
            }else {
                holder.text.setVisibility(View.GONE);
                holder.sectionImage.setVisibility(View.VISIBLE);
                Picasso.get().load(teamListItems.get(position).sectionImageUrl).into(holder.sectionImage);
            }
        }else if(this_type == TYPE_ITEM) {
            TeamListItem listItem = teamListItems.get(position);
            holder.text.setText(listItem.team.name);
            String url = LogoFactory.logoUrl(listItem.team.logoId, LogoFactory.BackgroundType.DARK);
            
            // Decodes the logo at no more than 40dp square; onlyScaleDown keeps smaller images
            // from being enlarged.
            Picasso.get().load(url).resize(UiUtils.dpToPixels(40),UiUtils.dpToPixels(40)).onlyScaleDown().placeholder(R.drawable.icon_teamlogo_default).into(holder.logo);
            String thisTeamId = listItem.team.id;
            final String thisTeamLogoId = listItem.team.logoId;
            final Team team = listItem.team;
            boolean isFav = false;
            // Read on every bind, so the check follows the currently stored favorite after a
            // redraw.
            String prefsFavoriteTeamId = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(activity);
            if(prefsFavoriteTeamId != null && prefsFavoriteTeamId.equalsIgnoreCase(thisTeamId)){
                holder.favCheck.setVisibility(View.VISIBLE);
                isFav = true;
            }else {
                holder.favCheck.setVisibility(View.GONE);
            }
            // Team rows always have pos from zero upward, so parity picks the stripe color.
            if(listItem.pos%2 == 0){
                holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.row_background_1));
            }else {
                holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.row_background_2));
            }
            // Captured at bind time, so the team screen receives the favorite state from the last
            // bind, not the state at the moment of the tap.
            final boolean finalIsFav = isFav;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With any other host, taps on team rows do nothing.
                    if(activity instanceof TeamsListActivity) {
                        if (((TeamsListActivity) activity).isTeamNotification()) {
                            Intent intent = new Intent(v.getContext(), LfpLeagueTeamNotificationActivity.class);
                            // The whole Team object is passed under this key, unlike the team
                            // screen, which gets separate fields.
                            intent.putExtra("Lfp League Team Notification Activity Team", team);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(v.getContext(), LfpTeamActivity.class);
                            intent.putExtra(LfpTeamActivity.EXTRA_ID, thisTeamId);
                            intent.putExtra(LfpTeamActivity.EXTRA_LOGO_ID, thisTeamLogoId);
                            intent.putExtra(LfpTeamActivity.EXTRA_IS_FAV, finalIsFav);
                            // Looks up the row by the position captured at bind time; it names the
                            // same team as team.name.
                            intent.putExtra(LfpTeamActivity.EXTRA_TEAM_NAME, teamListItems.get(position).team.name);
                            v.getContext().startActivity(intent);
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Types are fixed when the rows are built in the constructor.
        return teamListItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Reports zero while data is null, even though rows exist.
        return (data != null && teamListItems != null ? teamListItems.size() : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView sectionImage;

        ImageView logo;
        ImageView favCheck;

        /**
         * Only header and item holders look up extra views; footer holders just try to find a text
         * view.
         */
        public ViewHolder(View itemView,int type) {
            super(itemView);
            text = itemView.findViewById(R.id.text);

            // Set proper attributes (for section view)
            if(type == TYPE_HEADER){
                sectionImage = itemView.findViewById(R.id.section_image);
            }

            if(type == TYPE_ITEM){
                logo = itemView.findViewById(R.id.team_logo);
                favCheck = itemView.findViewById(R.id.fav_check);
            }
        }
    }

    /**
     * pos is -1 for every row that is not a team, so only team rows use it for striping.
     */
    private class TeamListItem{
        String sectionName;
        String sectionImageUrl;
        int type;
        int pos;

        // Header item constructor
        TeamListItem(String value){
            this.sectionImageUrl = value;
            this.type = TYPE_HEADER;
            this.pos = -1;
        }

        // Section name header constructor
        TeamListItem(String name,int type){
            this.sectionName = name;
            this.sectionImageUrl = "";
            this.type = type;
            this.pos = -1;
        }

        // Team object constructor
        Team team;
        TeamListItem(Team t,int pos){
            team = t;
            this.type = TYPE_ITEM;
            this.pos = pos;
        }

        // footer constructor
        TeamListItem(int type){
            this.type = type;
            this.pos = -1;
        }
    }


}
