/*
 * Shows a media screen whose ViewPager holds a news page and, when the social-tab extra is true, a
 * second social media page, configured from intent extras read in onCreate. On every resume it
 * fetches inline ads off the main thread, caches the last non-empty result and hands it to every
 * registered InlineAdConsumer; consumers that register later get the cached ads at once. Pager
 * fragments are tracked in registeredFragments as they are instantiated and destroyed, so page
 * selection can look them up to log screen views, while checkForFirstView logs the first page
 * created.
 */
package com.belravel.lfp.media;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.lfp.league.fragments.LaLigaLeagueNewsFragment;
import com.belravel.lfp.league.fragments.SocialMediaFragment;
import com.belravel.nba.mobile.home.fragment.InlineAdConsumer;
import com.belravel.nba.mobile.home.fragment.InlineAdsProvider;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the InlineAdsProvider for its fragments, owning both the consumer list and the cached
 * ads shared by onResume and the register/unregister methods.
 */
public class LaLigaLeagueMediaActivity extends YinzMenuActivity implements InlineAdsProvider {


    public static final String EXTRA_MEDIA_TYPE = "Media Activity extra media type";
    public static final String EXTRA_MEDIA_FEED_URL = "Media Activity extra feed url";
    public static final String EXTRA_SCREEN_TITLE = "Media Activity screen title";
    public static final String EXTRA_INCLUDE_LIVE = "Media Activity extra include live media seg button";
    public static final String EXTRA_MEDIA_BLOGS = "Extra boolean Media blogs";
    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Extra analytics major res";
    public static final String EXTRA_MEDIA_PATH = "Media Activity extra path";
    public static final String EXTRA_MEDIA_PATH_RES_ID = "Media Activity extra path string res id";
    public static final String EXTRA_SPONSOR_IMAGE_URL = "Media Activity extra sponsor image url";
    public static final String EXTRA_PARAM_STRING = "Media Activity param string";
    public static final String EXTRA_IS_LIVE = "Media Activity extra is live";
    public static final String EXTRA_IS_SOCIAL_TAB = "Media Activity extra social tab enable";

    /**
     * Gives 1 or 2 pages, driven by isSocialTabEnable, which must be set before this adapter is
     * built.
     */
    protected FragmentStatePagerAdapter adapter;


    private TabLayout tabLayout;
    private ViewPager pager;
    private ArrayList<InlineAdConsumer> inlineAdConsumers = new ArrayList<>();

    private AdsData.InlineAds mInlineAds; // this is a reference to the inline ads we loaded. Fragments will
    // attach to this activity to be able to display inline ads
    private String analyticsMajorResource = "";
    private String title = "";
    private String path = "";
    /**
     * Keyed by pager position and shared by every LeagueMediaPagerAdapter instance, since the
     * adapter reads and writes the activity's field rather than its own.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    /**
     * Cleared after the first fragment is tracked, so only one page creation ever logs through
     * checkForFirstView.
     */
    public boolean isFirstViewed = true;
    public boolean isSocialTabEnable = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Extras are read before super.onCreate so the fields hold their values if the superclass
        // calls overridden hooks such as populateTitlebar during creation.
        Intent input = getIntent();
        if (input.hasExtra(EXTRA_SCREEN_TITLE))
        {
            title = input.getStringExtra(EXTRA_SCREEN_TITLE);
        }


        if (input.hasExtra(EXTRA_ANALYTICS_MAJOR_RES))
        {
            analyticsMajorResource = input.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        }

        if (input.hasExtra(EXTRA_MEDIA_PATH))
        {
            path = input.getStringExtra(EXTRA_MEDIA_PATH);
        }
        else
        {
            // Without a path extra the news page falls back to the path stored in the string
            // resource.
            path = getResources().getString(R.string.LOADING_PATH_MEDIA_LONG);
        }


        isSocialTabEnable = input.getBooleanExtra(EXTRA_IS_SOCIAL_TAB, false);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.lfp_league_media_activity);
        tabLayout = (TabLayout) findViewById(R.id.tab_segmented_tabs);

        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new LeagueMediaPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // With the social tab off there is only one page, so the tab strip would show a single tab
        // and is hidden.
        if(!isSocialTabEnable) {
            tabLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        pager.invalidate();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A fresh adapter is enough for the lookup because getRegisteredFragment reads the
                // activity-wide registeredFragments map, not per-adapter state.
                LaLigaLeagueMediaActivity.LeagueMediaPagerAdapter activity = getFragmentPagerAdapter();
                YinzSupportFragment page = (YinzSupportFragment) activity.getRegisteredFragment(position);
                // The page may be absent from the map when it has not been instantiated yet or has
                // been destroyed, so the null check skips tracking in that case.
                if (page != null) {
                    page.trackScreenViewForAppCenter(null);
                    page.trackScreenViewForFirebase(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    private LeagueMediaPagerAdapter getFragmentPagerAdapter()
    {
        return new LeagueMediaPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void populateTitlebar()
    {
        super.populateTitlebar();
        // The titlebar is hidden exactly when the tab strip is shown, so only one header is
        // visible at a time.
        if(isSocialTabEnable) {
            titlebar.setVisibility(View.GONE);
        }
        else {
            titlebar.setVisibility(View.VISIBLE);
        }
        // A whitespace-only title passes this check but trims to an empty title, the same result
        // as the else branch.
        if (title.length() > 0)
        {
            setTitle(title.trim());
        }
        else
        {
            setTitle("");
        }
    }




    @Override
    protected void onResume()
    {
        super.onResume();

            // This subscribes again on every resume. The callback runs on the main thread, where
            // consumers' setAdData updates their views.
            AdService.getInlineAdsObservable(getAnalyticsMajorString(), getAnalyticsMinorString())
                    .subscribeOn(Schedulers.io()) // our main remote call is on io
                    .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this))) // process results on the main thread
                    .subscribe(new Action1<AdsData.InlineAds>() {
                        @Override
                        public void call(AdsData.InlineAds adsOrNull) {
                            DLog.v("INLINES", "In fragment onInlineAdsReceived");
                            // Null and empty results return early, so a failed or empty fetch
                            // keeps the ads cached by an earlier resume instead of clearing them.
                            if (adsOrNull == null) {
                                return;
                            }
                            if (adsOrNull.isEmpty()) {
                                return;
                            }

                            mInlineAds = adsOrNull;

                            // activity stores this and we notify all of the activity's register consumers
                            ArrayList<InlineAdConsumer> consumers;
                            // The list is copied under the lock and consumers are notified outside
                            // it, so a consumer that registers or unregisters from inside
                            // setAdData does not change the list while it is being iterated.
                            synchronized (LaLigaLeagueMediaActivity.this.inlineAdConsumers) {
                                consumers = new ArrayList<>(LaLigaLeagueMediaActivity.this.inlineAdConsumers);
                            }
                            for (InlineAdConsumer consumer : consumers) {
                                DLog.v("INLINES", "settings ads on  " + consumer);
                                consumer.setAdData(mInlineAds);

                            }

                        }
                    });

        }

    @Override
    public void registerInlineAdsConsumer(InlineAdConsumer consumer)
    {
        DLog.v("INLINES", "registering " + consumer);
        synchronized (inlineAdConsumers)
        {
        // Duplicates are ignored, so a consumer registered twice still receives ads once per
        // delivery.
        if (!inlineAdConsumers.contains(consumer))
        {
            DLog.v("INLINES", "adding " + consumer);
            inlineAdConsumers.add(consumer);
            // Late registrants get the cached ads right away; until the first non-empty fetch they
            // get nothing here and wait for the onResume callback.
            if ( mInlineAds != null) {
                DLog.v("INLINES", "setting ads on  " + consumer);
                consumer.setAdData(mInlineAds);
            }
            else {
                DLog.v("INLINES", "no ads to set on  " + consumer);
            }
        }
        }
    }

    @Override
    public void unregisterInlineAdsConsumer(InlineAdConsumer consumer)
    {
        DLog.v("INLINES", "unegistering " + consumer);
        synchronized (inlineAdConsumers)
        {
        // Removing a consumer that was never registered is a no-op.
        if (inlineAdConsumers.contains(consumer))
        {
            inlineAdConsumers.remove(consumer);
        }
        }
    }

    @Override
    public String getAnalyticsMajorString()
    {
        // An absent or empty extra falls back to the default media analytics string from
        // resources.
        return TextUtils.isEmpty(analyticsMajorResource) ? getResources().getString(R.string.analytics_res_major_media)
                : analyticsMajorResource;
    }

    public class LeagueMediaPagerAdapter extends FragmentStatePagerAdapter
    {


        public LeagueMediaPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            Fragment f;
            // Position 1 exists only when getCount returns 2; every other position, in practice 0,
            // builds the news page for the current path.
            if (position == 1) {
                f = new SocialMediaFragment();
                checkForFirstView((YinzSupportFragment) f);
            }
            else {
                f = LaLigaLeagueNewsFragment.newInstance(path);
                checkForFirstView((YinzSupportFragment) f);
            }
            return f;
        }


        @Override
        public int getCount()
        {
            // For example, with the social tab on, positions 0 and 1 map to news and social; with
            // it off, only position 0 exists.
            return isSocialTabEnable ? 2 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
                case 1:
                    return getResources().getString(R.string.media_tab_social_media);
                // The default branch covers position 0, matching getItem's choice of the news
                // fragment.
                default:
                    return getResources().getString(R.string.media_tab_news);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Recording the fragment here, not in getItem, also captures fragments the superclass
            // restores from saved state without calling getItem.
            registeredFragments.put(position, fragment);
            return fragment;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Pages dropped outside the pager's offscreen range leave the map, so lookups for them
            // return null until they are instantiated again.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }
        /**
         * Returns null for positions that are not currently instantiated.
         */
        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }

    public void checkForFirstView(YinzSupportFragment fragment) {
        // Whichever fragment getItem builds first, normally the initially shown page, logs its
        // screen view here; later pages are logged by onPageSelected.
        if(isFirstViewed) {
            fragment.trackScreenViewForAppCenter(null);
            fragment.trackScreenViewForFirebase(null);
            isFirstViewed = false;
        }
    }
}
