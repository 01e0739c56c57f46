/*
 * Holds the vendor list's colours, titles, filter texts, buttons, search bar and header settings
 * as public mutable fields. The nested objects all start as empty instances, so they can be read
 * before anything fills them, while the colour and title strings stay null until assigned.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser;

import unnamed.SearchBarProperty;
import unnamed.TextProperty;

/**
 * The vendor list's styling, labels and filter settings from the SDK's UI data.
 */
public final class VendorListTheme {
    public String backgroundColor;
    public String lineBreakColor;
    public String toggleActiveColor;
    public String toggleInactiveColor;
    public String filterTitleLabel;
    public String filterOnColor;
    public String filterColor;
    public String itemTitleColor;
    public String filterItemColor;
    public String vendorNameColor;
    public String pageHeaderTitle;
    public String iabVendorsTitle;
    public String googleVendorsTitle;
    public String generalVendorsTitle;
    public String filterVendorListTitle;
    public TextProperty allowAllConsentLabel = new TextProperty();
    public TextProperty closeFilterLabel = new TextProperty();
    public TextProperty itemTitle = new TextProperty();
    public TextProperty filterItemTitle = new TextProperty();
    public ButtonProperty savePreferencesButton = new ButtonProperty();
    public ButtonProperty applyFilterButton = new ButtonProperty();
    public BackButtonProperty backButton = new BackButtonProperty((byte) 0);
    public UIConfigParser pageHeader = new UIConfigParser();
    public SearchBarProperty searchBar = new SearchBarProperty();
    /**
     * Final, so its fields can change but the object itself cannot be replaced.
     */
    public final FontProperty filterIcon = new FontProperty();

    /**
     * The kind argument is ignored, so every instance starts the same.
     */
    public VendorListTheme(byte kind) {
    }
}
