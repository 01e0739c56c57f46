package com.belravel.nba.mobile.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A filter of a feed (competitions, rounds): the query parameter its choice is sent as, the id
 * of the current choice, and its items: {@code <Filter Type="" QueryParam="" Current=""><Item/>...</Filter>}.
 */
public class Filter implements Serializable {
    /** How the filter shows: "Dropdown" or "Scroller". */
    public String type;
    public String queryParam;
    public String current;
    public final ArrayList<FilterItem> filterItems = new ArrayList<>();

    public Filter(Node node) {
        type = node.hasAttributeWithName("Type") ? node.getAttributeWithName("Type") : "";
        queryParam = node.getAttributeWithName("QueryParam");
        current = node.getAttributeWithName("Current");
        for (Node i : node.getChildrenWithName("Item")) filterItems.add(new FilterItem(i));
    }
}
