package com.belravel.common.android.ads;

import java.io.Serializable;

/**
 * The ad server's answer for a screen: inline ads (shown every {@code frequency} rows from
 * {@code starting_index}), single ads and game sponsors. Ads are a service that this build does
 * not rebuild: {@link AdService} never has any, so these stay empty.
 */
public class AdsData implements Serializable {
    public InlineAds inlineAds;
    /** Ads placed among a photo slideshow's pages. */
    public InlineAds slideshowAds;
    public Config config = new Config();

    public boolean isEmpty() {
        return inlineAds == null || inlineAds.isEmpty();
    }

    /** One ad: its image or DoubleClick unit, and where a tap goes. */
    public static class Ad implements Serializable {
        public String id;
        public String title;
        public String image_url;
        public String doubleclick_id;
        public String clickthrough_url;
        public String analytics_name;
        /** A gallery tile ad's layout, e.g. "2x2", its first row and its images. */
        public String configuration;
        public int start_row;
        public String[] images = new String[0];

        public boolean isBlank() {
            return (image_url == null || image_url.isEmpty()) && (doubleclick_id == null || doubleclick_id.isEmpty());
        }
    }

    /** Ads placed among a list's rows. */
    public static class InlineAds implements Serializable {
        public Ad[] ads = new Ad[0];
        public int starting_index;
        public int frequency;

        public boolean isEmpty() {
            return ads == null || ads.length == 0 || frequency <= 0;
        }
    }

    /** The ad server's settings for the screen: the DoubleClick custom targeting. */
    public static class Config implements Serializable {
        public Dfp dfp = new Dfp();
    }

    public static class Dfp implements Serializable {
        public java.util.HashMap<String, String> custom_parameters = new java.util.HashMap<>();
    }

    /** The sponsor of a game: its logo and id. */
    public static class GameSponsor implements Serializable {
        public String id;
        public String image_url;
        public String clickthrough_url;
    }
}
