package com.belravel.nba.mobile.media.photos.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One photo of a gallery (its Id, Title, Description, ThumbUrl and ImageUrl), or a gallery tile ad
 * shown among the photos, which carries the ad's image, DoubleClick unit and click-through.
 */
public class Photo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String title;
    public String description;
    public String thumbUrl;
    public String imageUrl;
    public String adobeAnalyticsId;
    public boolean isAd;
    public String doubleclickId;
    public String clickthroughUrl;
    /** An ad's place among the gallery's ads. */
    public int index;

    public Photo(Node node) {
        id = node.getTextForChild("Id");
        title = node.getTextForChild("Title");
        description = node.getTextForChild("Description");
        thumbUrl = node.getTextForChild("ThumbUrl");
        imageUrl = node.getTextForChild("ImageUrl");
        adobeAnalyticsId = id;
    }

    /** A tile ad: its image, DoubleClick unit, click-through, ad id and place among the ads. */
    public Photo(String imageUrl, String doubleclickId, String clickthroughUrl, String id, int index) {
        this.thumbUrl = imageUrl;
        this.imageUrl = imageUrl;
        this.doubleclickId = doubleclickId;
        this.clickthroughUrl = clickthroughUrl;
        this.id = id;
        this.index = index;
        this.isAd = true;
    }

    public Photo(String imageUrl, String clickthroughUrl, String id, int index) {
        this(imageUrl, null, clickthroughUrl, id, index);
    }

    protected Photo(Photo photo) {
        id = photo.id;
        title = photo.title;
        description = photo.description;
        thumbUrl = photo.thumbUrl;
        imageUrl = photo.imageUrl;
        adobeAnalyticsId = photo.adobeAnalyticsId;
        isAd = photo.isAd;
        doubleclickId = photo.doubleclickId;
        clickthroughUrl = photo.clickthroughUrl;
        index = photo.index;
    }
}
