package com.belravel.nba.mobile.home.cards;

import android.content.Context;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.events.VenueEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One card of a cards feed: {@code <Card CardType="List" ContentType="Media" Hidden="false">
 * <Title/><ImageUrl/><Link/><Parameters Path="" SourceID=""/><Item .../>...</Card>} (its media
 * items as a media group has them), or an ad placed among the cards.
 */
public class Card {
    public enum CardType { Unknown, Single, List, Carousel, Grid, Ad }

    public enum ContentType { Unknown, Media, Scores, Standings, Countdown, Link, TopCategory, SSOForm, SSOProfile, Ad, Event }

    /** Where the card's content comes from: a feed path, or the key of a source of the response. */
    public static class Parameters {
        public String path = "";
        public String sourceID = "";

        public String getPath() {
            return path;
        }
    }

    public CardType cardType = CardType.Unknown;
    public ContentType contentType = ContentType.Unknown;
    public final Parameters parameters = new Parameters();
    public String title;
    public String imageUrl;
    /** A web or yc:// link that a tap on the card opens. */
    public String link;
    public final List<MediaItem> mediaItems = new ArrayList<>();
    public boolean hideCard;
    public AdsData.Ad ad;
    /** An event card announces an event (its Event child), which the cards list keeps for the calendar. */
    public boolean isEvent;
    public VenueEvent event;

    public Card(Node node) {
        cardType = parse(CardType.class, node.getAttributeWithName("CardType"), CardType.Unknown);
        contentType = parse(ContentType.class, node.getAttributeWithName("ContentType"), ContentType.Unknown);
        hideCard = node.getBooleanAttributeWithName("Hidden");
        title = node.getTextForChild("Title");
        imageUrl = node.getTextForChild("ImageUrl");
        link = node.getTextForChild("Link");
        Node params = node.getChildWithName("Parameters");
        if (params.hasAttributeWithName("Path")) parameters.path = params.getAttributeWithName("Path");
        if (params.hasAttributeWithName("SourceID")) parameters.sourceID = params.getAttributeWithName("SourceID");
        for (Node item : node.getChildrenWithName("Item")) {
            mediaItems.add(new MediaItem(item));
        }
        isEvent = contentType == ContentType.Event;
        if (isEvent) event = new VenueEvent(node.getChildWithName("Event"));
    }

    public Card(Node node, Context context) {
        this(node);
    }

    /** An ad among the cards; the flag says it shows as a card of its own. */
    public Card(AdsData.Ad ad, boolean asCard) {
        this.ad = ad;
        cardType = CardType.Ad;
        contentType = ContentType.Ad;
        title = ad.title;
        imageUrl = ad.image_url;
        link = ad.clickthrough_url;
    }

    public Parameters getParameters() {
        return parameters;
    }

    private static <E extends Enum<E>> E parse(Class<E> type, String value, E fallback) {
        if (value == null) return fallback;
        for (E e : type.getEnumConstants()) {
            if (e.name().toLowerCase(Locale.ROOT).equals(value.trim().toLowerCase(Locale.ROOT))) return e;
        }
        return fallback;
    }
}
