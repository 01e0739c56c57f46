package com.belravel.nba.mobile.gamestats.player.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A section's stats table: a header row of the stats' names, then a row a player with the
 * player's first stats group. A player's row carries its {@link StatRow} as its tag and goes to
 * the row click listener.
 */
public class StatsGroupView extends LinearLayout {
    /** What a player's row stands for: the player's id and card. */
    public static class StatRow {
        public final String tag;
        private final CardData cardData;

        StatRow(String tag, CardData cardData) {
            this.tag = tag;
            this.cardData = cardData;
        }

        public CardData getCardData() {
            return cardData;
        }
    }

    private View.OnClickListener rowClickListener;

    public StatsGroupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setRowClickListener(View.OnClickListener listener) {
        rowClickListener = listener;
    }

    public void setData(StatsGroupStatRow.StatType type, StatsGroup header, List<StatisticsPlayer> players, boolean showHeader, boolean clickable) {
        removeAllViews();
        if (showHeader) addView(new StatsGroupStatRow(getContext(), type == StatsGroupStatRow.StatType.NUMBER_POS ? "#  NAME" : "NAME", values(header), true));
        for (StatisticsPlayer player : players) {
            String label = type == StatsGroupStatRow.StatType.NUMBER_POS
                    ? join(player.number, player.name, player.position) : player.name;
            StatsGroupStatRow row = new StatsGroupStatRow(getContext(), label, player.isEmpty() ? new ArrayList<>() : values(player.get(0)), false);
            row.setTag(new StatRow(player.id, player.getCardData()));
            if (clickable) row.setOnClickListener(rowClickListener);
            addView(row);
        }
    }

    private static List<String> values(StatsGroup group) {
        List<String> values = new ArrayList<>();
        for (SortStat stat : group) values.add(stat.value);
        return values;
    }

    private static String join(String... parts) {
        List<String> present = new ArrayList<>();
        for (String p : parts) if (!TextUtils.isEmpty(p)) present.add(p);
        return TextUtils.join("  ", present);
    }
}
