package com.belravel.nba.mobile.media.photos.slideshow;

import com.belravel.nba.mobile.media.photos.data.Photo;

import java.util.HashMap;

/** A photo as the slideshow shows it: with its page title, and an ad's custom targeting. */
public class SlideshowPhoto extends Photo {
    private static final long serialVersionUID = 1L;

    public String slideShowTitle;
    public HashMap<String, String> customParameters;

    public SlideshowPhoto(Photo photo) {
        super(photo);
    }

    public void setSlideShowTitle(String slideShowTitle) {
        this.slideShowTitle = slideShowTitle;
    }
}
