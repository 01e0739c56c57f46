/*
 * Decodes one generic bitmap per media type the first time it is asked for, and keeps it in a
 * static EnumMap for reuse.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belravel.common.android.model.MediaItem;

import java.util.EnumMap;
import java.util.Map;

import es.zenvivex.gi.main.R;

/**
 * The generic image of each media type, shown on a card until its own image loads. Decoded once
 * and kept.
 */
public class MediaIconFactory {
    private static final Map<MediaItem.Type, Bitmap> BITMAPS = new EnumMap<>(MediaItem.Type.class);

    /**
     * Synchronized, so two callers cannot both decode and store the same type at once. A null type
     * is treated as NEWS, which maps to the default thumbnail.
     */
    public static synchronized Bitmap getGenericBitmap(Context context, MediaItem.Type type) {
        if (type == null) type = MediaItem.Type.NEWS;
        Bitmap bitmap = BITMAPS.get(type);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableFor(type));
            BITMAPS.put(type, bitmap);
        }
        return bitmap;
    }

    /**
     * Only VIDEO, PHOTOS and MULTIPLE have their own icons; every other type shares
     * cardthumb_default.
     */
    private static int drawableFor(MediaItem.Type type) {
        switch (type) {
            case VIDEO: return R.drawable.media_icon_video;
            case PHOTOS: return R.drawable.media_icon_gallery;
            case MULTIPLE: return R.drawable.media_icon_multimedia;
            default: return R.drawable.cardthumb_default;
        }
    }
}
