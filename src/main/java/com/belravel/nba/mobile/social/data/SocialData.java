package com.belravel.nba.mobile.social.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * The league's Twitter timelines: {@code <Social><TwitterCollection Type="COLLECTION" Id="" Default="true"/>
 * <TwitterCollection Type="SEARCH" Query=""/></Social>}.
 */
public class SocialData {
    public final List<TwitterCollection> twitterCollections = new ArrayList<>();

    public SocialData(Node node) {
        for (Node n : node.getChildrenWithName("TwitterCollection")) twitterCollections.add(new TwitterCollection(n));
    }

    /** The collection marked Default, else the first; null when there is none. */
    public TwitterCollection getDefaultCollection() {
        for (TwitterCollection c : twitterCollections) if (c.isDefault) return c;
        return twitterCollections.isEmpty() ? null : twitterCollections.get(0);
    }

    /** A curated collection (by id) or a search (by query). */
    public static class TwitterCollection {
        public enum Type { COLLECTION, SEARCH }

        public final Type type;
        public final Long id;
        public final String query;
        public final boolean isDefault;

        TwitterCollection(Node node) {
            type = "SEARCH".equalsIgnoreCase(node.getAttributeWithName("Type")) ? Type.SEARCH : Type.COLLECTION;
            String idText = node.getAttributeWithName("Id");
            id = idText == null || idText.isEmpty() ? null : Long.valueOf(idText);
            query = node.getAttributeWithName("Query");
            isDefault = node.getBooleanAttributeWithName("Default");
        }
    }
}
