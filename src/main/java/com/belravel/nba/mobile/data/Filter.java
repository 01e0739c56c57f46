package com.belravel.nba.mobile.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A filter of a feed (competitions, rounds): the query parameter its choice is sent as, the id
 * of the current choice, and its items: {@code <Filter Type="" QueryParam="" Current=""><Item/>...</Filter>}.
 */
public class Filter implements Serializable, android.os.Parcelable {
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

    @SuppressWarnings("unchecked")
    private Filter(android.os.Parcel in) {
        type = in.readString();
        queryParam = in.readString();
        current = in.readString();
        filterItems.addAll((ArrayList<FilterItem>) in.readSerializable());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(type);
        out.writeString(queryParam);
        out.writeString(current);
        out.writeSerializable(filterItems);
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(android.os.Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
