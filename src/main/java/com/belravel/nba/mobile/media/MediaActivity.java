/*
 * Records a click event for a media item and then opens it. An item whose subtype is YCURL goes to
 * the URL resolver and nothing after that runs. For any other item, its type picks the target
 * screen, and the intent carries the url, or the id and title in the case of a gallery.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.photos.RedesignPhotoThumbsActivity;
import com.belravel.nba.mobile.social_media.Instagram.RRSSPlayerActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

/**
 * Plays a media item where it belongs: a link item goes through the URL resolver, a video to the
 * video player, a gallery to its thumbnails, and an article or web item to the web screen.
 */
public class MediaActivity {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private MediaActivity() {
    }

    public static void playMediaItem(Context context, MediaItem item, String mediaType) {
        // Same as the four-argument form with a null league.
        playMediaItem(context, item, mediaType, null);
    }

    public static void playMediaItem(Context context, MediaItem item, String mediaType, String league) {
        // Analytics runs before any branch, so every call counts a click, including items that the
        // resolver handles.
        AnalyticsManager.registerMediaItemClickEvent(item.getResourceMajor(), item.getResourceMinor(), item.id, mediaType);
        if (item.subtype == MediaItem.Subtype.YCURL) {
            YCUrlResolver.get().resolveUrl(item.url, context);
            return;
        }
        Intent intent;
        switch (item.type) {
            case VIDEO:
            // AUDIO falls through to VIDEO's player screen.
            case AUDIO:
                intent = new Intent(context, RRSSPlayerActivity.class).putExtra(RRSSPlayerActivity.EXTRA_URL, item.url);
                break;
            case PHOTOS:
                intent = new Intent(context, RedesignPhotoThumbsActivity.class)
                        .putExtra("Photo thumbs activity extra gallery id", item.id)
                        .putExtra("Photo thumbs activity extra name", item.title)
                        .putExtra("Photo thumbs activity extra gallery type", "MEDIA");
                break;
            // Every other type, NEWS for example, opens the web screen with the item's url and
            // title.
            default:
                intent = new Intent(context, WebActivity.class)
                        .putExtra(WebActivity.EXTRA_URL, item.url)
                        .putExtra(WebActivity.EXTRA_TITLE, item.title);
                break;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
