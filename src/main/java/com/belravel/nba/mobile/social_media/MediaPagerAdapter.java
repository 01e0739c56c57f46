/*
 * Supplies the three social pages to a ViewPager in SOCIAL_MEDIA order, so a page position equals
 * the enum ordinal. It also keeps the Facebook fragment it last created so callers can reach that
 * fragment to pause or resume its WebViews.
 */
package com.belravel.nba.mobile.social_media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belravel.nba.mobile.social_media.Facebook.FacebookFragment;
import com.belravel.nba.mobile.social_media.Instagram.InstagramFragment;
import com.belravel.nba.mobile.social_media.Twitter.TwitterFragment;

public class MediaPagerAdapter extends FragmentStatePagerAdapter {

    private int NUM_PAGES = SOCIAL_MEDIA.values().length;

    private FacebookFragment facebookFragment;

    public enum SOCIAL_MEDIA {
        TWITTER,
        FACEBOOK,
        INSTAGRAM
    }

    public MediaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than the first two ordinals maps to Instagram.
        if(position == SOCIAL_MEDIA.TWITTER.ordinal()) {
            return TwitterFragment.newInstance();
        } else if(position == SOCIAL_MEDIA.FACEBOOK.ordinal()) {
            // Replaced each time the pager asks for this page again, and null until the first
            // request.
            facebookFragment = FacebookFragment.newInstance();
            return facebookFragment;
        }else
            return InstagramFragment.newInstance();
    }

    public FacebookFragment getFacebookFragment() {
        return facebookFragment;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }
}
