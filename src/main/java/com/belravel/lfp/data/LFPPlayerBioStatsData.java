package com.belravel.lfp.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobile.statistics.player.data.RecentGameStats;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A player's bio and stats pages: the player's card, the social buttons, the media and the recent
 * games' stats tables.
 */
public class LFPPlayerBioStatsData implements Serializable {
    /** A social link of the player: its icon and where it leads. */
    public static class Button implements Serializable {
        public final String imageURL;
        public final String clickThroughURL;

        public Button(Node node) {
            imageURL = node.getTextForChild("ImageURL");
            clickThroughURL = node.getTextForChild("URL");
        }
    }

    public final String id;
    public final PlayerCard player_card;
    public final ArrayList<Button> socialButtonsList = new ArrayList<>();
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    public final ArrayList<RecentGameStats> recent_game_stats = new ArrayList<>();

    public LFPPlayerBioStatsData(Node node) {
        id = node.getAttributeWithName("Id");
        player_card = new PlayerCard(node.getChildWithName("PlayerCard"));
        for (Node button : node.getChildWithName("SocialButtons").getChildrenWithName("Button")) socialButtonsList.add(new Button(button));
        for (Node item : node.getChildWithName("Media").getChildrenWithName("Item")) mediaItems.add(new MediaItem(item));
        for (Node stats : node.getChildrenWithName("RecentGameStats")) recent_game_stats.add(new RecentGameStats(stats));
    }
}
