package com.belravel.lfp.match_center.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterNavigationEvent;
import com.belravel.lfp.data.LFPTeamData;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LFPTeamsListDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for the null guard in onBindViewHolder; the rows themselves come from the flattened
     * players list.
     */
    private LFPTeamData lfpTeamData;
    private Context context;
    private final int SECTION_HEADING_TYPE = 1;
    private final int PLAYER_DETAILS = 2;

    /**
     * Match details for the tracking event, read with the key constants below. It may be null, in
     * which case no tracking event is posted.
     */
    private HashMap<String, String> boxScoreRequiredData;
    /**
     * Chooses whether the tracking event names the home team or the away team.
     */
    private boolean isAwayTeam;

    /**
     * Keys looked up in boxScoreRequiredData when building the tracking event.
     */
    private static final String ROUND_NAME = "ROUND_NAME";
    private static final String HOME_TEAM_NAME = "HOME_TEAM_NAME";
    private static final String AWAY_TEAM_NAME = "AWAY_TEAM_NAME";
    private static final String HOME_TEAM_TRI_CODE = "HOME_TEAM_TRI_CODE";
    private static final String AWAY_TEAM_TRI_CODE = "AWAY_TEAM_TRI_CODE";
    private static final String COMPETITION_NAME = "COMPETITION_NAME";
    private static final String ARG_ID = "ARG_GAME_ID";
    private static final String BOX_SCORE_REQUIRED_DATA = "BOX_SCORE_DATA";

    /**
     * Flat row list: one heading entry per section followed by that section's players, in the
     * section order of the data.
     */
    ArrayList<StatisticsPlayer> players;

    public LFPTeamsListDataAdapter(LFPTeamData lfpTeamData, Context context, HashMap<String,String> boxScoreRequiredData, boolean isAwayTeam) {
        this.lfpTeamData = lfpTeamData;
        this.context = context;
        this.boxScoreRequiredData = boxScoreRequiredData;
        this.isAwayTeam = isAwayTeam;

        // Starts empty even though team data is passed in, so the adapter shows nothing until
        // updateData fills the list.
        players = new ArrayList<StatisticsPlayer>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two codes returned by getItemViewType are inflated here.
        switch (viewType) {
            case SECTION_HEADING_TYPE:
                View songCard = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_teams_list_section_title, parent, false);

                return new LFPTeamsListSectionHeadingViewHolder(songCard);

            case PLAYER_DETAILS:
                View songCard_two = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_teams_list_player_row, parent, false);

                return new LFPTeamsListPlayerRowViewHolder(songCard_two);

        }

        return null;
    }

    @Override
    public int getItemViewType(final int position) {
        final StatisticsPlayer player = players.get(position);
        if(player.isHeader) {
            return SECTION_HEADING_TYPE;
        }else{
            return PLAYER_DETAILS;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (lfpTeamData != null) {
            final StatisticsPlayer player = players.get(position);

            switch (holder.getItemViewType()) {
                case SECTION_HEADING_TYPE:
                    if (holder instanceof LFPTeamsListSectionHeadingViewHolder) {
                        LFPTeamsListSectionHeadingViewHolder lineUpsSectionHeadingHolder = (LFPTeamsListSectionHeadingViewHolder) holder;

                        lineUpsSectionHeadingHolder.sectionTitle.setText(player.heading);
                    }
                    break;

                case PLAYER_DETAILS:
                    if (holder instanceof LFPTeamsListPlayerRowViewHolder) {

                        LFPTeamsListPlayerRowViewHolder playerDetailsViewHolder = (LFPTeamsListPlayerRowViewHolder) holder;


                            playerDetailsViewHolder.playerNumber.setText(player.number);

                            playerDetailsViewHolder.playerName.setText(player.name);

                            // The photo is loaded only for a non-empty URL, with the default
                            // player image shown while it downloads.
                            if(player.imageUrl.length() > 0) {
                                Picasso.get()
                                        .load(player.imageUrl)
                                        .placeholder(R.drawable.playerphoto_default)
                                        .into(playerDetailsViewHolder.playerImage);

                            }
                        
                            // Players without an id get no click handler. Clearing it in the else
                            // branch stops a recycled row from still opening the previously bound
                            // player.
                            if (player.id.length()>0) {

                                playerDetailsViewHolder.playerClickThru.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Both branches post the same event, differing only in the
                                        // team name: the home team name when isAwayTeam is false,
                                        // the away team name when it is true. The match label is
                                        // always the home tri-code, a dash and the away tri-code,
                                        // for example "ABC-XYZ".
                                        if (!isAwayTeam) {
                                            if (AppCenterTrackingManager.isIsInitialized()) {
                                                if (boxScoreRequiredData != null) {
                                                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterNavigationEvent("Button", "From_Match-Center_PreMatch_Squad", "GoTo_PlayerProfile", boxScoreRequiredData.get(COMPETITION_NAME), boxScoreRequiredData.get(ROUND_NAME), null, boxScoreRequiredData.get(HOME_TEAM_TRI_CODE) + "-" + boxScoreRequiredData.get(AWAY_TEAM_TRI_CODE), boxScoreRequiredData.get(HOME_TEAM_NAME), player.name));
                                                }
                                            }
                                        } else {
                                            if (AppCenterTrackingManager.isIsInitialized()) {
                                                if (boxScoreRequiredData != null) {
                                                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterNavigationEvent("Button", "From_Match-Center_PreMatch_Squad", "GoTo_PlayerProfile", boxScoreRequiredData.get(COMPETITION_NAME), boxScoreRequiredData.get(ROUND_NAME), null, boxScoreRequiredData.get(HOME_TEAM_TRI_CODE) + "-" + boxScoreRequiredData.get(AWAY_TEAM_TRI_CODE), boxScoreRequiredData.get(AWAY_TEAM_NAME), player.name));
                                                }
                                            }
                                        }

                                        String ycUrlForPlayer = "yc://feature/PLAYER?id=" + player.id;
                                        YCUrl ycUrl = new YCUrl(ycUrlForPlayer);
                                        if (ycUrl.isYCLink()) {
                                            Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + ycUrlForPlayer + "]");
                                            YCUrlResolver.get().resolveUrl(ycUrl, context);
                                        } else {
                                            Intent intent = new Intent(context, LFPPlayerActivity.class);
                                            intent.putExtra("extra player id", player.id);
                                            context.startActivity(intent);
                                        }

                                    }
                                });
                            } else {
                                playerDetailsViewHolder.playerClickThru.setOnClickListener(null);
                            }
                    }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (players.size() == 0) {
            return 0;
        } else {
            return players.size();
        }
    }


    /**
     * Clears the row list and rebuilds it from the new data; a null argument leaves the list
     * empty. It does not notify the RecyclerView, so the caller must signal the change afterwards.
     */
    public void updateData(LFPTeamData lfpTeamData) {
        this.lfpTeamData = lfpTeamData;
        players.clear();

        if(lfpTeamData != null) {
            for (StatisticsSection section : lfpTeamData.sections ) {
                // Heading entry built from the section heading, with 0 as its second argument. It
                // is bound through the SECTION_HEADING_TYPE path when its isHeader flag is set.
                players.add(new StatisticsPlayer(section.heading, 0));
                for(StatisticsPlayer player : section.players) {
                    players.add(player);
                }
            }
        }

    }


    /**
     * Holder for section heading rows, which show only the heading text.
     */
    class LFPTeamsListSectionHeadingViewHolder extends RecyclerView.ViewHolder {

        TextView sectionTitle;

        public LFPTeamsListSectionHeadingViewHolder(View itemView) {
            super(itemView);

            sectionTitle = (TextView) itemView.findViewById(R.id.lfp_teams_list_section_title);
        }

    }

    /**
     * Holder for player rows; playerClickThru is the area that receives the tap handler set during
     * binding.
     */
    class LFPTeamsListPlayerRowViewHolder extends RecyclerView.ViewHolder {

        ImageView playerImage;
        TextView playerNumber;
        TextView playerName;
        LinearLayout playerClickThru;

        public LFPTeamsListPlayerRowViewHolder(View itemView) {
            super(itemView);

            // Resolves the borderless selectable-background attribute from the theme of the
            // adapter's context and applies it to the row. If the attribute is not found,
            // getResourceId returns the fallback 0, and setBackgroundResource(0) leaves the row
            // with no background.
            int attrs[] = new int[] { com.facebook.R.attr.selectableItemBackgroundBorderless };
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            itemView.setBackgroundResource(backgroundResource);

            playerClickThru = itemView.findViewById(R.id.lfp_teams_list_player_clickthrough);
            playerImage =(ImageView) itemView.findViewById(R.id.lfp_teams_list_player_icon);
            playerNumber =(TextView) itemView.findViewById(R.id.lfp_teams_list_player_number);
            playerName =(TextView) itemView.findViewById(R.id.lfp_teams_list_player_name);
        }
    }
}
