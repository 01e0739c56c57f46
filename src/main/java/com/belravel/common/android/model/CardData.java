package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** What a card of an item does when tapped: the link it opens (a CardData node's ClickthroughURL). */
public class CardData implements Serializable {
    /** An item that shows as a card. */
    public interface CardDataProvider {
        CardData getCardData();
    }

    private final String clickthroughURL;

    public CardData(Node node) {
        clickthroughURL = node.getTextForChild("ClickthroughURL");
    }

    public String getClickthroughURL() {
        return clickthroughURL;
    }
}
