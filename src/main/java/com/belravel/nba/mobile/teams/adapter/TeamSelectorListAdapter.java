/*
 * Flattens a TeamList into one RecyclerView list of section headers and team rows so the user can
 * pick a favorite team. Each section adds a header row followed by its teams. A team row is drawn
 * as selected when its id matches selectedTeamId or, while nothing has been tapped, the favorite
 * stored through TeamFavoriteSingleton. A tap records selectedTeamId, redraws every row and
 * reports the choice either to the OnFavTeamSelectedListener (onboarding with a listener) or to
 * the hosting TeamsSelectorListActivity.
 */
package com.belravel.nba.mobile.teams.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.lfp.onboarding.listener.OnFavTeamSelectedListener;
import com.belravel.nba.mobile.data.Section;
import com.belravel.nba.mobile.data.Team;
import com.belravel.nba.mobile.data.TeamList;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.teams.TeamsSelectorListActivity;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class TeamSelectorListAdapter extends RecyclerView.Adapter<TeamSelectorListAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Rows are built only in the constructor; setData does not rebuild them.
     */
    private ArrayList<TeamListItem> teamListItems;

    private TeamList data;
    private boolean isOnborading;
    private Activity activity;

    /**
     * An empty string means nothing has been tapped in this adapter, so the stored favorite
     * decides which row is ticked; tapping the stored favorite resets it to empty.
     */
    private String selectedTeamId = "";

    /**
     * May be null; the three-argument constructor passes null, which sends taps to the activity.
     */
    private OnFavTeamSelectedListener mListener;

    /**
     * Without a listener, a tap is handled by the selector activity, in onboarding mode too.
     */
    public TeamSelectorListAdapter(TeamList data, Activity activity, boolean isonboarding) {
        this(data,activity,isonboarding,null);
    }

    /**
     * The header type is chosen by section.imageUrl, but the image shown is section.imageUrlMono.
     * Example: section A with an empty imageUrl and two teams, then section B with an image and
     * one team, gives five rows: text header A, team, team, image header B, team.
     */
    public TeamSelectorListAdapter(TeamList data, Activity activity, boolean isonboarding, OnFavTeamSelectedListener listener) {
        this.data = data;
        this.isOnborading = isonboarding;
        this.activity = activity;
        mListener = listener;
        teamListItems = new ArrayList<>();
        for(Section section : data.sections){
            if(section.imageUrl.isEmpty()){
                teamListItems.add(new TeamListItem(section.name,TYPE_HEADER));
            }else {
                teamListItems.add(new TeamListItem(section.imageUrlMono));
            }
            for(Team team : section.teams){
                teamListItems.add(new TeamListItem(team));
            }
        }
    }

    /**
     * Only replaces the object that getItemCount checks for null; the rows stay as built.
     */
    public void setData(TeamList data) {
        this.data = data;
    }

    @Override
    public TeamSelectorListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets the team item layout.
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.teams_selector_list_section_header, parent, false), viewType);
        } else {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.teams_selector_list_item, parent, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(TeamSelectorListAdapter.ViewHolder holder, final int position) {

        final int this_type = getItemViewType(position);
        if (this_type == TYPE_HEADER) {
            // Header rows built from a section name have an empty image URL, so they show text;
            // image headers hide the text instead.
            if (teamListItems.get(position).sectionImageUrl.isEmpty()) {
                holder.text.setText(teamListItems.get(position).sectionName);
                holder.sectionImage.setVisibility(View.GONE);
                holder.text.setVisibility(View.VISIBLE);
            } else {
                holder.text.setVisibility(View.GONE);
                holder.sectionImage.setVisibility(View.VISIBLE);
                Picasso.get().load(teamListItems.get(position).sectionImageUrl).into(holder.sectionImage);
            }
        } else if (this_type == TYPE_ITEM) {
            holder.text.setText(teamListItems.get(position).team.name);
            String url = LogoFactory.logoUrl(teamListItems.get(position).team.logoId, LogoFactory.BackgroundType.DARK);
            String thisTeamId = teamListItems.get(position).team.id;
            final String thisTeamName = teamListItems.get(position).team.name;
            final String trazo = teamListItems.get(position).team.triCode;
            final String formatId = teamListItems.get(position).team.logoId;
            // Read on every bind, so a favorite changed elsewhere appears after the next redraw.
            String prefsFavoriteTeamId = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(holder.itemView.getContext());
            // Fills the selected row's circle and is passed on with the tap.
            final int color = LogoFactory.leagueBackgroundColorIntForId(thisTeamId);
            // A tapped selection takes precedence; the stored favorite is only used while
            // selectedTeamId is empty. Example: favorite "X", user taps "Y": Y gets the tick and X
            // falls through to the plain branch.
            if(thisTeamId.equalsIgnoreCase(selectedTeamId)) {
                holder.tick.setVisibility(View.VISIBLE);
                holder.logo.setVisibility(View.GONE);
                Picasso.get().load(url).fit().placeholder(R.drawable.ic_shield_placeholder_white).into(holder.selectedLogo);
                holder.selectedLogo.setVisibility(View.VISIBLE);
                ViewCompat.setBackgroundTintList(holder.favTeamContainer,ColorStateList.valueOf(Color.WHITE));
                // The cast requires lfp_circle to inflate as a GradientDrawable; otherwise a
                // ClassCastException is thrown.
                GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(activity, R.drawable.lfp_circle);
                background.setStroke(2, Color.WHITE);
                background.setColor(color);
                holder.circle.setImageDrawable(background);
            }else if(selectedTeamId.isEmpty() && prefsFavoriteTeamId != null && prefsFavoriteTeamId.equalsIgnoreCase(thisTeamId)) {
                holder.tick.setVisibility(View.VISIBLE);
                holder.logo.setVisibility(View.GONE);
                Picasso.get().load(url).fit().placeholder(R.drawable.ic_shield_placeholder_white).into(holder.selectedLogo);
                holder.selectedLogo.setVisibility(View.VISIBLE);
                ViewCompat.setBackgroundTintList(holder.favTeamContainer, ColorStateList.valueOf(Color.WHITE));
                GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(activity, R.drawable.lfp_circle);
                background.setStroke(2, Color.WHITE);
                background.setColor(color);
                holder.circle.setImageDrawable(background);
            }else{
                // Plain row: unselected logo, no tick, and the list's normal logo background tint.
                holder.selectedLogo.setVisibility(View.GONE);
                holder.logo.setVisibility(View.VISIBLE);
                Picasso.get().load(url).fit().placeholder(R.drawable.ic_shield_placeholder_white).into(holder.logo);
                holder.tick.setVisibility(View.GONE);
                ViewCompat.setBackgroundTintList(holder.favTeamContainer, ColorStateList.valueOf(activity.getResources().getColor(R.color.teams_list_logo_bg)));
            }
            // Copies taken at bind time, so the click handler compares against the favorite as it
            // was when this row was last bound.
            final String finalThisTeamId = thisTeamId;
            final String finalPrefsFavoriteTeamId = prefsFavoriteTeamId;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before branching so the redraw below ticks this row.
                    selectedTeamId = finalThisTeamId;

                    // The listener is used only when onboarding and a listener exists; every other
                    // case goes to the activity.
                    if (!isOnborading || mListener == null) {
                        // Hosts that are not both types get no redraw and no callback; only
                        // selectedTeamId changes.
                        if (activity instanceof YinzMenuActivity && activity instanceof TeamsSelectorListActivity) {
                            // Tapping the team that is already the stored favorite clears the
                            // selection and asks the activity to reset it.
                            if(finalPrefsFavoriteTeamId != null && selectedTeamId.equalsIgnoreCase(finalPrefsFavoriteTeamId)){
                                selectedTeamId = "";
                                // Redraws all rows so the tick leaves the previously selected one.
                                notifyDataSetChanged();
                                ((TeamsSelectorListActivity) activity).resetFavTeam();
                            }else {
                                notifyDataSetChanged();
                                ((TeamsSelectorListActivity) activity).setBackGroundColor(color);
                                ((TeamsSelectorListActivity) activity).setFavTeamSelected(finalThisTeamId, trazo, thisTeamName, formatId);
                                ((TeamsSelectorListActivity) activity).onFavTeamSelect();
                            }
                        }
                    } else {
                        notifyDataSetChanged();
                        mListener.onTeamSelected(color,finalThisTeamId, trazo, thisTeamName, formatId);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is fixed per row when the row list is built.
        return teamListItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while data is null, even though the rows were built.
        return (data != null && teamListItems != null ? teamListItems.size() : 0);
    }

    /**
     * Inner, not static, because it reads the adapter's activity to resolve theme attributes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView sectionImage;

        ImageView logo;
        ImageView selectedLogo;
        View favTeamContainer;
        View tick;
        ImageView circle;


        public ViewHolder(View itemView, int type) {
            super(itemView);
            text = itemView.findViewById(R.id.text);

            // Set proper attributes (for item view)
            int[] attrs = {R.attr.selectableItemBackground};
            // Gives every row the theme's selectable background as touch feedback; 0 is the
            // fallback when the attribute is missing.
            TypedArray styled = activity.obtainStyledAttributes(attrs);
            itemView.setBackgroundResource(styled.getResourceId(0, 0));

            // Set proper attributes (for section view)
            if (type == TYPE_HEADER) {
                // Views for the other row type stay null; binding only touches the fields of the
                // matching type.
                sectionImage = itemView.findViewById(R.id.section_image);
            }

            if (type == TYPE_ITEM) {
                logo = itemView.findViewById(R.id.team_logo);
                selectedLogo = itemView.findViewById(R.id.selected_team_logo);
                favTeamContainer = itemView.findViewById(R.id.team_container);
                tick = itemView.findViewById(R.id.fav_team_check);
                circle = itemView.findViewById(R.id.hollow_circle);
            }

            // Set visibility
            text.setVisibility(View.GONE);
        }
    }

    /**
     * One row of the flattened list: a text header, an image header or a team.
     */
    private class TeamListItem {
        String sectionName;
        String sectionImageUrl;
        int type;

        // Header item constructor
        TeamListItem(String value){
            // sectionName stays null, so binding relies on a non-empty URL to show the image.
            this.sectionImageUrl = value;
            this.type = TYPE_HEADER;
        }

        // Section name header constructor
        TeamListItem(String name, int type){
            this.sectionName = name;
            this.sectionImageUrl = "";
            this.type = type;
        }

        // Team object constructor
        Team team;
        /**
         * Section fields stay null; only team is read when binding.
         */
        TeamListItem(Team t){
            team = t;
            this.type = TYPE_ITEM;
        }
    }


}
