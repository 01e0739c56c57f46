/*
 * Flattens the roster's sections into one list of players and keeps the ticked ones as a set of
 * player ids, apart from the rows. A row's tick reads from that set when the row is bound and
 * writes back to it when changed. The selection therefore survives row recycling and updateData.
 * getSelectedPlayers joins the set back to the current players. Ids in the set whose players are
 * not in the list are kept but not returned.
 */
package com.belravel.lfp.onboarding.personalizations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nba.mobile.roster.data.SortRosterData;
import com.belravel.nba.mobile.roster.data.SortRosterSection;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import es.zenvivex.gi.main.R;

/**
 * The favourite team's squad as a list to pick favourite players from: one row a player (name and
 * position) with its tick; the players whose ids are given start ticked.
 */
public class OnboardingFavoritePlayerListAdapter extends RecyclerView.Adapter<OnboardingFavoritePlayerListAdapter.PlayerHolder> {
    private final Context context;
    private final List<StatisticsPlayer> players = new ArrayList<>();
    private final Set<String> selectedIds = new HashSet<>();

    public OnboardingFavoritePlayerListAdapter(SortRosterData roster, Context context, List<String> favoritePlayerIds) {
        this.context = context;
        if (favoritePlayerIds != null) selectedIds.addAll(favoritePlayerIds);
        updateData(roster);
    }

    /**
     * Clears and refills the flat list in section order. The selection set is left alone, and a
     * null roster gives an empty list.
     */
    public void updateData(SortRosterData roster) {
        players.clear();
        if (roster != null) for (SortRosterSection section : roster.sections) players.addAll(section.players);
    }

    /** The ticked players, in the list's order. */
    public List<StatisticsPlayer> getSelectedPlayers() {
        List<StatisticsPlayer> selected = new ArrayList<>();
        for (StatisticsPlayer player : players) if (selectedIds.contains(player.id)) selected.add(player);
        return selected;
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerHolder(LayoutInflater.from(context).inflate(R.layout.lfp_onboarding_fav_player_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlayerHolder holder, int position) {
        final StatisticsPlayer player = players.get(position);
        holder.name.setText(player.name);
        holder.position.setText(player.position);
        // The old listener is removed first. Otherwise setChecked would fire the listener left
        // from the row's previous player and add or remove that player's id.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selectedIds.contains(player.id));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) selectedIds.add(player.id);
            else selectedIds.remove(player.id);
        });
        // A tap anywhere on the row toggles the tick. The toggle goes through the listener above,
        // which updates the set.
        holder.itemView.setOnClickListener(v -> holder.check.toggle());
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    static class PlayerHolder extends RecyclerView.ViewHolder {
        final TextView name, position;
        final CheckBox check;

        PlayerHolder(View view) {
            super(view);
            name = view.findViewById(R.id.lfp_fav_player_name);
            position = view.findViewById(R.id.lfp_fav_player_position);
            check = view.findViewById(R.id.lfp_fav_player_check);
        }
    }
}
