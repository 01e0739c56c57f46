/*
 * Holds one Instagram post for display, with its media sizes, counts, link, and creation time in
 * seconds. The constructor turns a type string into VIDEO or IMAGE, and the created time is
 * formatted on demand as a local date and time.
 */
package com.belravel.nba.mobile.social_media.Instagram;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class InstagramCell {

    private String id;
    private String imageUrl;
    private String text;
    private int imageWidth;
    private int imageHeight;
    private int likes;
    private int comments;
    private String link;
    /**
     * Seconds since the epoch; changeDateFormat multiplies it by 1000 before formatting.
     */
    private long createdTime;
    private INSTAGRAM_POST_TYPE type;
    private String videoUrl;

    public enum INSTAGRAM_POST_TYPE {
        VIDEO, IMAGE
    }

    public InstagramCell(String id, String imageUrl, String text,
                         int imageWidth, int imageHeight, int likes, int comments,
                         long createdTime, String typeString, String videoUrl, String link) {

        this.id = id;
        this.imageUrl = imageUrl;
        this.text = text;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.likes = likes;
        this.comments = comments;
        this.createdTime = createdTime;
        // Matching ignores case, so "VIDEO" also gives VIDEO, and any other string becomes IMAGE;
        // a null typeString throws NullPointerException.
        this.type = typeString.equalsIgnoreCase("video") ? INSTAGRAM_POST_TYPE.VIDEO : INSTAGRAM_POST_TYPE.IMAGE;
        this.videoUrl = videoUrl;
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getLikes() {
        return likes;
    }

    public int getComments() {
        return comments;
    }

    public String getLink() {
        return link;
    }

    public String getFormattedCreatedTime() {
        return changeDateFormat(createdTime);
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm" in the device's default time zone, so the same post can show
     * different times on different devices.
     */
    public String changeDateFormat(Long createdTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            Calendar calendar = Calendar.getInstance();
            // Seconds become milliseconds here; 1600000000 s becomes 1600000000000 ms.
            calendar.setTimeInMillis(createdTime * 1000L);

            return sdf.format(calendar.getTime());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // On failure the raw seconds value is shown as text instead of a date.
            return createdTime + "";
        }
    }

    public INSTAGRAM_POST_TYPE getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
