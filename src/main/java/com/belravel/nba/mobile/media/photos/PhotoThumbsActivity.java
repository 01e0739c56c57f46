package com.belravel.nba.mobile.media.photos;

/** The gallery thumbnails screen, shown as the redesigned grid; names the kinds of gallery. */
public class PhotoThumbsActivity extends RedesignPhotoThumbsActivity {

    public enum GalleryType {
        MEDIA, PLAYER, INSTAGRAM, CHEER_ROSTER, CHEER_GALLERY;

        /** The type named by the string; a media gallery when it names none. */
        public static GalleryType fromString(String name) {
            if (name != null) {
                for (GalleryType type : values()) {
                    if (type.name().equalsIgnoreCase(name)) return type;
                }
            }
            return MEDIA;
        }
    }
}
