/*
 * Requests Google DFP banner and interstitial ads through one lazily created shared instance. A
 * banner view is placed into the caller's container only after it loads, and the surrounding
 * layout is shown on success or hidden on failure. An interstitial is kept in a field so it can be
 * shown later through showInterstitial, or it shows itself as soon as it loads when the caller
 * asks for that.
 */
package com.gi.lfp.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class DfpAdsManager {

    public static String DFP_BANNER_TEST = "YOUR_DFP_BANNER_AD_UNIT_ID";
    public static String DFP_INTERSTITIAL_TEST = "YOUR_DFP_INTERSTITIAL_AD_UNIT_ID";
    protected static DfpAdsManager dfpAdsManager;

    public static boolean interstitialCached = false;

    PublisherInterstitialAd mPublisherInterstitialAd;

    /**
     * Creates the instance on the first call and resets interstitialCached only at that moment;
     * later calls return the same object.
     */
    public static DfpAdsManager dfpAdsManager() {
        if (dfpAdsManager == null) {
            dfpAdsManager = new DfpAdsManager();
            interstitialCached = false;
        }
        return dfpAdsManager;
    }

    public void requestBannerAd(final Activity activity, String AdUnit, final LinearLayout bannerContainer, final RelativeLayout containerAds) {
        final PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(AdSize.BANNER);
        // With a null ad unit nothing is requested and no listener is set, so the containers are
        // left as they were.
        if (AdUnit != null) {
            adView.setAdUnitId(AdUnit);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("DFP", "dfp banner loaded");
                    if (bannerContainer != null) {
                        try {
                            // Clearing the container first means that after a successful load it
                            // holds only this banner.
                            bannerContainer.removeAllViews();
                            if (containerAds != null) {
                                containerAds.setVisibility(View.VISIBLE);
                            }
                            bannerContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.d("DFP", "dfp banner failed to load");
                    // On failure, the whole ad area is hidden; bannerContainer itself is not
                    // changed.
                    if (containerAds != null)
                        containerAds.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Each call replaces the stored interstitial, so showInterstitial always acts on the most
     * recent request.
     */
    public void requestInterstitialAd(Activity activity, String AdUnit, final boolean launchWhenReady) {
        if (AdUnit != null) {
            // Unlike the banner request, this request registers a test device with the builder.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            mPublisherInterstitialAd = new PublisherInterstitialAd(activity);
            mPublisherInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.d("DFP", "dfp Interstitial failed to load");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("DFP", "dfp Interstitial loaded");
                    // showInterstitial reads the field, not this ad. If a newer request has
                    // replaced the field before this callback fires, the newer, unloaded ad is
                    // checked and nothing is shown.
                    if (launchWhenReady)
                        showInterstitial();
                }

            });
            mPublisherInterstitialAd.setAdUnitId(AdUnit);
            mPublisherInterstitialAd.loadAd(adRequest);

        }
    }

    public void showInterstitial() {
        // Calls made before loading finishes, after a failed load, or before any request simply do
        // nothing.
        if (mPublisherInterstitialAd != null && mPublisherInterstitialAd.isLoaded()) {
            mPublisherInterstitialAd.show();

        }
    }
}
