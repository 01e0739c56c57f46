package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A player's page (the Player feed): the card, the team's logo, the season's stat sections and the
 * leader stats (each with its full and abbreviated name and value).
 */
public class PlayerData implements Serializable {
    /** One leader stat of the season. */
    public static class LeaderStat implements Serializable {
        public final String statName;
        public final String statAbbreviation;
        public final String statValueFull;
        public final String statValueShort;

        public LeaderStat(Node node) {
            statName = node.getAttributeWithName("Name");
            statAbbreviation = node.getAttributeWithName("Abbreviation");
            statValueFull = node.getAttributeWithName("Value");
            statValueShort = node.hasAttributeWithName("ShortValue") ? node.getAttributeWithName("ShortValue") : statValueFull;
        }
    }

    public final PlayerCard player_card;
    public final String teamLogoId;
    /** The player's team, and whether its team page can be opened. */
    public final String team_id;
    public final boolean teamPageAvailable;
    public final List<BoxScoreStatList> statsSections = new ArrayList<>();
    public final List<LeaderStat> leaderStats = new ArrayList<>();

    public PlayerData(Node node) {
        Node card = node.getChildWithName("PlayerCard");
        player_card = card == null ? null : new PlayerCard(card);
        teamLogoId = node.getTextForChild("TeamLogoId");
        team_id = node.getTextForChild("TeamId");
        teamPageAvailable = node.getBooleanChildWithName("TeamPageAvailable");
        for (Node stats : node.getChildrenWithName("Stats")) statsSections.add(new BoxScoreStatList(stats));
        Node leaders = node.getChildWithName("LeaderStats");
        if (leaders != null) for (Node stat : leaders.getChildrenWithName("Stat")) leaderStats.add(new LeaderStat(stat));
    }
}
