/*
 * Builds a list of Photo objects from an XML node. The id, title, ReplayPhotos flag, banner URL
 * and unavailable text come from named children, and each Photo child under the Photos child
 * becomes one element.
 */
package com.belravel.nba.mobile.media.photos.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

public class PhotoData extends ArrayList<Photo> {

    private static final long serialVersionUID = 94034295353973404L;

    private static final String NODE_ID = "Id";
    private static final String NODE_PHOTOS = "Photos";
	private static final String NODE_TITLE = "Title";
    private static final String NODE_PHOTO = "Photo";

	public String id;
	public String title;
    public boolean replay_photos;
    public String bannerUrl;
    public String unavailableText;

    public PhotoData(Node node) {
        id = node.getTextForChild(NODE_ID);
        title = node.getTextForChild(NODE_TITLE);
        replay_photos = node.getBooleanChildWithName("ReplayPhotos");
        bannerUrl = node.getTextForChild("BannerUrl");
        unavailableText = node.getTextForChild("Unavailable");

        Node photos = node.getChildWithName(NODE_PHOTOS);

        // Elements are added in document order, so list positions follow the order in the feed.
        for (Node photo : photos.getChildrenWithName(NODE_PHOTO)) {
            super.add(new Photo(photo));
        }
    }
}
