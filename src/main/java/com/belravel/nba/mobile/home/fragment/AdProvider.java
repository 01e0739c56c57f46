package com.belravel.nba.mobile.home.fragment;

/** A screen that loads single ads and hands them to its pages. */
public interface AdProvider {
    void registerAdConsumer(AdConsumer consumer);

    void unregisterAdsConsumer(AdConsumer consumer);
}
