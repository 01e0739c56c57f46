package com.belravel.lfp.league.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class LFPLeagueRankingsDataAdapter extends RecyclerView.Adapter<LFPLeagueRankingsDataAdapter.LFPLeagueRankingsViewHolder>{


    /**
     * View type used for the first row only. It is also stored in each row, so getItemViewType can
     * return it without recomputing it.
     */
    public static final int TYPE_TOP_LEADER = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Holds the values a row displays, read once from a StatisticsPlayer in the adapter's
     * constructor, so binding never goes back to the source player.
     */
    private class LfpLeagueLeaderPlayer {

        String name;
        String id;
        String imageUrl;
        String teamLogoId;
        String stat;
        int type;
        String teamId;
        String teamTriCode;
        boolean isTeamPageAvailable;

        public LfpLeagueLeaderPlayer(StatisticsPlayer player, int type) {
            name = player.name;
            id = player.id;
            imageUrl = player.imageUrl;
            teamLogoId = player.teamLogoId;
            teamTriCode = player.teamTricode;
            // The shown stat is the value of the first cell of the player's first entry.
            SortStat sortedTable = player.get(0).get(0);
            stat = sortedTable.value;
            teamId = player.teamId;
            isTeamPageAvailable = player.isTeamPageAvailable;
            this.type = type;
        }
    }


    private Context context;
    private ArrayList<LfpLeagueLeaderPlayer> playerRows;
    /**
     * Background colour of the leader card's container, supplied by the caller. Normal rows use
     * the fixed alternating row colours instead.
     */
    private int color;

    /**
     * The type depends only on the index: index 0 becomes the leader card and every later player
     * becomes a normal row. The list order is therefore the displayed rank. An empty list gives an
     * adapter with no rows.
     */
    public LFPLeagueRankingsDataAdapter(Context context, ArrayList<StatisticsPlayer> playersStatsList, int color){
        this.context = context;
        this.color = color;
        playerRows = new ArrayList<>();
        for (int i = 0; i< playersStatsList.size(); i++){
            if (i == 0){
                playerRows.add(new LfpLeagueLeaderPlayer(playersStatsList.get(i),TYPE_TOP_LEADER));
            }else {
                playerRows.add(new LfpLeagueLeaderPlayer(playersStatsList.get(i),TYPE_NORMAL));
            }
        }

    }

    @NonNull
    @Override
    public LFPLeagueRankingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the leader layout carries player_stat_container, so the view type is passed on and
        // the holder looks that view up only for the leader.
        if (viewType == TYPE_TOP_LEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_league_top_leader_stat, parent, false);
            return new LFPLeagueRankingsViewHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_league_leader_stat, parent, false);
            return new LFPLeagueRankingsViewHolder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LFPLeagueRankingsViewHolder holder, int position) {
        final int viewType = getItemViewType(position);

        final LfpLeagueLeaderPlayer player = playerRows.get(position);
        holder.playerName.setText(player.name);
        holder.stat.setText(player.stat);
        // The rank comes from the adapter position, so position 0 shows "1" and position 4 shows
        // "5".
        holder.pos.setText(String.valueOf(position + 1));
        // The leader photo is loaded as is and other photos are cropped to a circle. With no URL,
        // the default LFP photo is loaded in the same shape, so a recycled holder never keeps the
        // previous player's photo.
        if (!TextUtils.isEmpty(player.imageUrl)){
            if (viewType==TYPE_TOP_LEADER){
                Picasso.get().load(player.imageUrl).into(holder.playerImage);
            } else {
                Picasso.get().load(player.imageUrl)
                        .transform(new ImageTransforms.CircleTransform())
                        .into(holder.playerImage);
            }
        }else {
            if (viewType==TYPE_TOP_LEADER){
                Picasso.get().load(R.drawable.playerphoto_default_lfp).into(holder.playerImage);
            } else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp)
                        .transform(new ImageTransforms.CircleTransform())
                        .into(holder.playerImage);
            }
        }
        // The logo is loaded in its dark-background form. With no logo id, any pending request is
        // cancelled and the image is cleared, so a reused holder cannot show or later receive the
        // previous row's logo.
        if (!TextUtils.isEmpty(player.teamLogoId)) {
            String teamLogoUrl = LogoFactory.logoUrl(player.teamLogoId, LogoFactory.BackgroundType.DARK);
            Picasso.get().load(teamLogoUrl).into(holder.teamIcon);
        } else {
            Picasso.get().cancelRequest(holder.teamIcon);
            holder.teamIcon.setImageDrawable(null);
        }

        // styling
        if (viewType==TYPE_TOP_LEADER){
            holder.topPlayercontainer.setBackgroundColor(color);
        } else {
            // Parity uses the adapter position, which counts the leader as 0. So position 1, the
            // first normal row, gets row_background_1 and position 2 gets row_background_2.
            if (position % 2 == 0){
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.row_background_2));
            }else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.row_background_1));
            }
        }
        // Listeners are set or cleared on every bind because holders are reused. Without the else
        // branch, a row with no id would keep the click target of an earlier player.
        if (!TextUtils.isEmpty(player.id)) {
            holder.playerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String deepLink = "yc://feature/PLAYER?id=" + player.id;
                    String url;
                    YCUrl ycUrl;
                    url = deepLink;
                    ycUrl = new YCUrl(url);
                    if (ycUrl.isYCLink()) {
                        Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + deepLink + "]");
                        YCUrlResolver.get().resolveUrl(ycUrl, holder.playerImage.getContext());
                    } else {
                        Intent intent = new Intent(holder.playerImage.getContext(), LFPPlayerActivity.class);
                        intent.putExtra("extra player id", player.id);
                        holder.playerImage.getContext().startActivity(intent);
                    }


                }
            });

            // The name repeats the photo's navigation, so both open the same player.
            holder.playerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String deepLink = "yc://feature/PLAYER?id=" + player.id;
                    String url;
                    YCUrl ycUrl;
                    url = deepLink;
                    ycUrl = new YCUrl(url);
                    if (ycUrl.isYCLink()) {
                        Log.d("PLAYER_YC_FEATURE", "onClick() called with: view = [" + deepLink + "]");
                        YCUrlResolver.get().resolveUrl(ycUrl, holder.playerImage.getContext());
                    } else {
                        Intent intent = new Intent(holder.playerImage.getContext(), LFPPlayerActivity.class);
                        intent.putExtra("extra player id", player.id);
                        holder.playerImage.getContext().startActivity(intent);
                    }
                }
            });
        }else {
            holder.playerImage.setOnClickListener(null);
            holder.playerName.setOnClickListener(null);
        }
        // A team tap needs both the availability flag and a non-empty team id; otherwise any
        // earlier listener is removed.
        if (player.isTeamPageAvailable && !TextUtils.isEmpty(player.teamId)) {
            holder.teamIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(holder.teamIcon.getContext(), LfpTeamActivity.class);
                    intent.putExtra(LfpTeamActivity.EXTRA_ID, player.teamId);
                    holder.teamIcon.getContext().startActivity(intent);
                }
            });
        }else {
            holder.teamIcon.setOnClickListener(null);
        }
    }

    /**
     * get view type per each item in recycle view adapter
     * @param position the adapter position that represent the item
     * @return the view type
     */
    @Override
    public int getItemViewType(int position) {
        return playerRows.get(position).type;
    }


    @Override
    public int getItemCount() {
        // playerRows is always created in the constructor, so this is the number of players passed
        // in.
        return playerRows == null ? 0 : playerRows.size();
    }

    /**
     * topPlayercontainer stays null for normal rows, so it may only be used when the type is
     * TYPE_TOP_LEADER, as onBindViewHolder does.
     */
    class LFPLeagueRankingsViewHolder extends RecyclerView.ViewHolder{
        TextView pos;
        TextView playerName;
        ImageView teamIcon;
        TextView stat;
        ImageView playerImage;
        View topPlayercontainer;

        public LFPLeagueRankingsViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            pos = itemView.findViewById(R.id.player_stat_pos);
            playerName = itemView.findViewById(R.id.player_name);
            teamIcon = itemView.findViewById(R.id.team_logo);
            stat = itemView.findViewById(R.id.player_stat);
            playerImage = itemView.findViewById(R.id.player_headshot);
            if (viewType == TYPE_TOP_LEADER) {
                topPlayercontainer = itemView.findViewById(R.id.player_stat_container);
            }

        }
    }
}
