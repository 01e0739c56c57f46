package com.belravel.nba.mobile.home.fragment;

/** A screen that loads inline ads and hands them to its pages. */
public interface InlineAdsProvider {
    void registerInlineAdsConsumer(InlineAdConsumer consumer);

    void unregisterInlineAdsConsumer(InlineAdConsumer consumer);
}
