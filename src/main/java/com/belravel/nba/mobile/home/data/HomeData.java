package com.belravel.nba.mobile.home.data;

/**
 * The home screen's state: whether today is a game day and whether the user is at the venue,
 * which pick the headline view; and the kinds of lists its tabs show.
 */
public class HomeData {
    public enum ListType { MEDIA, TWITTER }

    public boolean isGameday;
    public boolean isInVenue;
}
