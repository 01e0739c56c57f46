package com.belravel.nba.mobile.cheerleaders.roster;

import com.belravel.nba.mobile.media.photos.data.Photo;
import com.belravel.nba.mobile.media.photos.slideshow.SlideshowPhoto;

/** A page of a cheerleader roster slideshow: the photo and the name it shows as the title. */
public class CheerleaderRosterPhoto extends SlideshowPhoto {
    private static final long serialVersionUID = 1L;

    public String name;

    public CheerleaderRosterPhoto(Photo photo, String name) {
        super(photo);
        this.name = name;
    }
}
