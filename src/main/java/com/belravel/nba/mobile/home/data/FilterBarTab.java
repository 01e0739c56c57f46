package com.belravel.nba.mobile.home.data;

import java.io.Serializable;

/**
 * One tab of a home filter bar: the kind of list it shows.
 */
public class FilterBarTab implements Serializable {
    public final HomeData.ListType listType;

    public FilterBarTab(HomeData.ListType listType) {
        this.listType = listType;
    }
}
