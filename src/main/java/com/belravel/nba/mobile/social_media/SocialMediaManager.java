/*
 * Builds the social media screen: a ViewPager of three network pages and three icon buttons. A
 * button switches pages, highlights its icon, stores the choice in preferences and posts a
 * screen-view event to two tracking buses. getView must run first, because it creates the pager,
 * adapter and buttons that the other methods use. Page changes pause the Facebook WebViews
 * whenever another page is shown and resume them when Facebook returns.
 */
package com.belravel.nba.mobile.social_media;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;

import es.zenvivex.gi.main.R;

public class SocialMediaManager {

    private String TAG = SocialMediaManager.class.getName();

    /**
     * Preference file and key for the last network chosen with the buttons. The stored value is
     * one of the three stats strings below, not a page index.
     */
    public static String SOCIAL_MEDIA_PREFERENCES_NAME = "lfp_social_media_prefs";
    public static String SOCIAL_MEDIA_PREFERENCES_PARAM_CURRENT = "lfp_social_media_param_current";
    private String facebookStats = "EnPortada_RedesSociales_Facebook";
    private String twitterStats = "EnPortada_RedesSociales_Twitter";
    private String instagramStats = "EnPortada_RedesSociales_Instagram";

    private MediaPagerAdapter mPagerAdapter;
    private ViewPager viewPager;

    private ImageView facebookButton;
    private ImageView twitterButton;
    private ImageView instagramButton;

    private ViewGroup socialSelector;

    private FragmentActivity activity;

    public SocialMediaManager(FragmentActivity activity){

        this.activity = activity;
    }

    private void saveCurrentInPrefs(){

        // Every branch overwrites this initial value, and any index other than Facebook's or
        // Twitter's stores the Instagram string.
        String whichNetwork = facebookStats;
        if(viewPager.getCurrentItem() == MediaPagerAdapter.SOCIAL_MEDIA.FACEBOOK.ordinal())
            whichNetwork = facebookStats;
        else
        if(viewPager.getCurrentItem() == MediaPagerAdapter.SOCIAL_MEDIA.TWITTER.ordinal())
            whichNetwork = twitterStats;
        else
            whichNetwork = instagramStats;

        //Save the current network in prefs.
        SharedPreferences prefs = activity.getSharedPreferences(SOCIAL_MEDIA_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, here the click handler, and its
        // boolean result is ignored.
        prefs.edit().putString(SOCIAL_MEDIA_PREFERENCES_PARAM_CURRENT, whichNetwork).commit();
    }

    public void changeFBWebViewsState(boolean pause){
        // viewPager is null until getView runs, and setViewPager creates the adapter at the same
        // time. The fragment stays null until the pager has created the Facebook page.
        if(viewPager != null && mPagerAdapter.getFacebookFragment() != null)
            mPagerAdapter.getFacebookFragment().changeWebViewsState(pause);
    }

    public View getView(){

        // Inflated without a parent, so the layout params on the root in the XML are not applied
        // until the caller adds the view to a container.
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.social_media, null);
        socialSelector = (ViewGroup) view.findViewById(R.id.social_selector);
        socialSelector.setVisibility(View.GONE);

        facebookButton = (ImageView) view.findViewById(R.id.facebook_icon);
        twitterButton = (ImageView) view.findViewById(R.id.twitter_icon);
        instagramButton = (ImageView) view.findViewById(R.id.instagram_icon);

        // The pager must exist before setInteractivity, because the click handlers call
        // buttonClicked, which reads viewPager.
        setViewPager(view);
        setInteractivity();

        return view;
    }

    private void setInteractivity() {
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button switches to its page, then reports a screen view for that network to
                // both buses.
                buttonClicked(MediaPagerAdapter.SOCIAL_MEDIA.FACEBOOK.ordinal());
                trackSocialMediaViewForAppCenter("Facebook");
                trackSocialMediaViewForFirebase("Facebook");
            }
        });

        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClicked(MediaPagerAdapter.SOCIAL_MEDIA.TWITTER.ordinal());
                trackSocialMediaViewForAppCenter("Twitter");
                trackSocialMediaViewForFirebase("Twitter");
            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClicked(MediaPagerAdapter.SOCIAL_MEDIA.INSTAGRAM.ordinal());
                trackSocialMediaViewForAppCenter("Instagram");
                trackSocialMediaViewForFirebase("Instagram");
            }
        });
    }

    private void buttonClicked(int to) {

        // setCurrentItem updates the current index at once, even while the smooth scroll animates,
        // so the checks below see the target page and exactly one icon is highlighted. Swipes go
        // only through the page-change listener, so they update neither the icons nor the
        // preferences.
        viewPager.setCurrentItem(to, true);

        Resources resources = activity.getResources();
        int fbSelected = viewPager.getCurrentItem()  == MediaPagerAdapter.SOCIAL_MEDIA.FACEBOOK.ordinal() ? R.drawable.facebook_selected_2x : R.drawable.facebook_deselected_2x;
        facebookButton.setImageDrawable(resources.getDrawable(fbSelected));

        int twSelected = viewPager.getCurrentItem()  == MediaPagerAdapter.SOCIAL_MEDIA.TWITTER.ordinal() ? R.drawable.twitter_selected_2x : R.drawable.twitter_deselected_2x;
        twitterButton.setImageDrawable(resources.getDrawable(twSelected));

        int igSelected = viewPager.getCurrentItem()  == MediaPagerAdapter.SOCIAL_MEDIA.INSTAGRAM.ordinal() ? R.drawable.instagram_selected_2x : R.drawable.instagram_deselected_2x;
        instagramButton.setImageDrawable(resources.getDrawable(igSelected));

        saveCurrentInPrefs();
    }

    private void setViewPager(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.social_media_viewpager);
        mPagerAdapter = new MediaPagerAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        // With three pages the limit is 2, so every page stays alive off screen. The Facebook
        // WebViews are therefore paused, not destroyed, while another page is shown.
        viewPager.setOffscreenPageLimit(mPagerAdapter.getCount()-1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resumes on the Facebook page and pauses on any other; through pauseTimers, the
                // pause also stops JavaScript timers in every WebView in the process.
                if (position == MediaPagerAdapter.SOCIAL_MEDIA.FACEBOOK.ordinal()) {
                    changeFBWebViewsState(false);
                } else {
                    changeFBWebViewsState(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void trackSocialMediaViewForAppCenter(String networkName){

        // Posts only after the tracking manager reports it is initialized; until then a click
        // sends nothing. The screen name is a fixed prefix plus the network, for example
        // NoticiasRedesSociales_Twitter, in section Noticias.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("NoticiasRedesSociales_" + networkName, "Noticias"));
        }
    }

    public void trackSocialMediaViewForFirebase(String networkName){

        // Follows the same pattern for the second bus, with the same event name.
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("NoticiasRedesSociales_" + networkName, "Noticias"));
        }
    }

}
