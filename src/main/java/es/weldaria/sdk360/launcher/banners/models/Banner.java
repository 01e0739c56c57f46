/*
 * Banner data passed between fragments; its int type is turned into an ACTION_TYPE by position in
 * the enum.
 */
package es.weldaria.sdk360.launcher.banners.models;

import org.parceler.Parcel;

@Parcel
public class Banner {
    public enum ACTION_TYPE {
        NONE,
        WEB,
        APP,
        STICKERS_GALLERY_DETAIL
    }
    public String action, tag;
    public int type;
    public String picture;

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }

    public BannerData getData() {
        return new BannerData();
    }

    public ACTION_TYPE getActionType() {
        // The enum is indexed by position: 0 is NONE, 1 WEB, 2 APP, 3 STICKERS_GALLERY_DETAIL; a
        // type of 4 or more, or below 0, throws ArrayIndexOutOfBoundsException.
        return ACTION_TYPE.values()[getType()];
    }
}
