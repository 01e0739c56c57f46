package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** The filters a stats feed offers (a Filters node's Filter children), e.g. by category. */
public class FilterData implements Serializable {
    /** One filter: which query parameter it sets and the values it offers. */
    public static class Filter extends com.belravel.nba.mobile.data.Filter {
        /** The value the feed has selected. */
        public final String currentSelectionId;

        public Filter(Node node) {
            super(node);
            currentSelectionId = current;
        }

        /** Where the value with this id is among the filter's values; 0 when it is none of them. */
        public int positionOfItem(String id) {
            for (int i = 0; i < filterItems.size(); i++) {
                if (filterItems.get(i).id != null && filterItems.get(i).id.equals(id)) return i;
            }
            return 0;
        }
    }

    public final ArrayList<Filter> filters = new ArrayList<>();

    public FilterData(Node node) {
        for (Node filter : node.getChildrenWithName("Filter")) filters.add(new Filter(filter));
    }
}
