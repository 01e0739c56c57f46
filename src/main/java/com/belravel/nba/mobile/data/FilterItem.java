package com.belravel.nba.mobile.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One choice of a filter: {@code <Item Id="" Name="" ImageUrlDark=""/>}. */
public class FilterItem implements Serializable {
    public String id;
    public String name;
    /** The item's logo on dark backgrounds; "" when it has none. */
    public String imageUrlDark;

    public FilterItem(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        imageUrlDark = node.hasAttributeWithName("ImageUrlDark") ? node.getAttributeWithName("ImageUrlDark") : "";
    }
}
