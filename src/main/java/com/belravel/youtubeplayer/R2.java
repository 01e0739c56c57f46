/*
 * Copies R.id values into constant fields of a nested id class. ButterKnife annotations in this
 * module refer to ids through these constants, because annotation arguments must be constant
 * expressions.
 */
package com.belravel.youtubeplayer;

/**
 * The YouTube card module's ids as constants, for its ButterKnife annotations.
 */
public final class R2 {
    /**
     * Each field holds the R.id value of the same name.
     */
    public static final class id {
        public static final int media_card_title = R.id.media_card_title;
        public static final int media_card = R.id.media_card;
        public static final int video_container = R.id.video_container;
        public static final int media_card_type_overlay = R.id.media_card_type_overlay;
        public static final int media_card_date = R.id.media_card_date;
        public static final int card_view_media_share_button = R.id.card_view_media_share_button;
    }
}
