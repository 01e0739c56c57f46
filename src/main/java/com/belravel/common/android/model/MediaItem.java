package com.belravel.common.android.model;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * One item of a media feed (news, video, audio, photo gallery, link) or an ad shown among them:
 * {@code <MediaItem Id="" Type="VIDEO" Subtype="" VideoType="YOUTUBE" VideoId="" GroupId=""
 * Live="" Exclusive="" Timestamp=""><Title/><SubTitle/><Description/><ThumbUrl/><ImageUrl/>
 * <FullImageUrl/><FeatureImageUrl/><URL/></MediaItem>}.
 */
public class MediaItem implements Serializable {
    public enum Type { NEWS, VIDEO, AUDIO, PHOTOS, MULTIPLE, WEB, AD }

    public enum Subtype { NONE, YCURL }

    public enum VideoType { NONE, YOUTUBE, FACEBOOK, STREAM }

    public String id;
    public Type type = Type.NEWS;
    public Subtype subtype = Subtype.NONE;
    public VideoType video_type = VideoType.NONE;
    public String video_id;
    public String groupId;
    public boolean live_event;
    public boolean exclusive;
    public String title;
    public String subTitle;
    public String description;
    public String thumbUrl;
    public String imageURL;
    public String fullImageUrl;
    public String featureImageUrl;
    /** Where a tap goes: a web or yc:// link. */
    public String url;
    /** When it was published; null when the feed gives no time. */
    public Date dateObject;
    /** The date as shown: medium style (English) and the Spanish "17 de mayo de 2020". */
    public String date_formatted;
    public String spain_date_formatted;
    /** The live event is on now. */
    public boolean live_now;
    /** A placeholder that shows no media. */
    public boolean typeNoMedia;
    /** Where and how it is shared; null when it can't be. */
    public Social social;
    public AdsData.Ad ad;
    private String resourceMajor;
    private String resourceMinor;

    public MediaItem(Node node) {
        id = node.getAttributeWithName("Id");
        type = parse(Type.class, node.getAttributeWithName("Type"), Type.NEWS);
        subtype = parse(Subtype.class, node.getAttributeWithName("Subtype"), Subtype.NONE);
        video_type = parse(VideoType.class, node.getAttributeWithName("VideoType"), VideoType.NONE);
        video_id = node.getAttributeWithName("VideoId");
        groupId = node.getAttributeWithName("GroupId");
        live_event = node.getBooleanAttributeWithName("Live");
        live_now = node.getBooleanAttributeWithName("LiveNow");
        exclusive = node.getBooleanAttributeWithName("Exclusive");
        title = node.getTextForChild("Title");
        subTitle = node.getTextForChild("SubTitle");
        description = node.getTextForChild("Description");
        thumbUrl = node.getTextForChild("ThumbUrl");
        imageURL = node.getTextForChild("ImageUrl");
        fullImageUrl = node.getTextForChild("FullImageUrl");
        featureImageUrl = node.getTextForChild("FeatureImageUrl");
        url = node.getTextForChild("URL");
        if (thumbUrl.isEmpty()) thumbUrl = imageURL;
        if (node.hasChildWithName("Social")) social = new Social(node.getChildWithName("Social"));
        try {
            String stamp = node.getAttributeWithName("Timestamp");
            dateObject = stamp.isEmpty() ? null : DateFormatter.parseIso8601(stamp);
        } catch (ParseException e) {
            dateObject = null;
        }
        if (dateObject != null) {
            date_formatted = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.US).format(dateObject);
            spain_date_formatted = new java.text.SimpleDateFormat("d 'de' MMMM 'de' yyyy", new Locale("es", "ES")).format(dateObject);
        }
    }

    /** An ad among the items; the flag says it shows as a media card. */
    public MediaItem(AdsData.Ad ad, boolean asMediaCard) {
        this.ad = ad;
        type = Type.AD;
        id = ad.id;
        title = ad.title;
        thumbUrl = imageURL = ad.image_url;
        url = ad.clickthrough_url;
    }

    private static <E extends Enum<E>> E parse(Class<E> type, String value, E fallback) {
        if (value == null) return fallback;
        try {
            return Enum.valueOf(type, value.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** How an item is shared: {@code <Social URL="" Text=""/>}. */
    public static class Social implements Serializable {
        public String url;
        public String text;

        Social(Node node) {
            url = node.getAttributeWithName("URL");
            text = node.getAttributeWithName("Text");
        }
    }

    public Social getSocial() {
        return social;
    }

    public String getId() {
        return id;
    }

    public String getResourceMajor() {
        return resourceMajor;
    }

    public void setResourceMajor(String resourceMajor) {
        this.resourceMajor = resourceMajor;
    }

    public String getResourceMinor() {
        return resourceMinor;
    }

    public void setResourceMinor(String resourceMinor) {
        this.resourceMinor = resourceMinor;
    }
}
