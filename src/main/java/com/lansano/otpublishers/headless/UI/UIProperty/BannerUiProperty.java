/*
 * A mutable holder for the consent banner's look, filled by whatever builds the banner. Each
 * button, link, logo and text block starts as an empty object, so readers can reach its fields
 * before anything is assigned, while the plain strings below stay null until set.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty;

import unnamed.TextProperty;

/**
 * The consent banner's styling, texts and buttons from the SDK's banner data.
 */
public final class BannerUiProperty {
    public ButtonProperty acceptAllButton = new ButtonProperty();
    public ButtonProperty rejectAllButton = new ButtonProperty();
    public ButtonProperty showPreferencesButton = new ButtonProperty();
    public ButtonProperty vendorListButton = new ButtonProperty();
    public CloseButtonProperty closeButton = new CloseButtonProperty();
    /**
     * Both links are built with kind 6, the same value UIPropertyParser.parseLinkProperty passes
     * for the links it parses.
     */
    public LinkProperty vendorListLink = new LinkProperty((byte) 6);
    public LinkProperty policyLink = new LinkProperty((byte) 6);
    public FontProperty logo = new FontProperty();
    public TextProperty title = new TextProperty();
    public TextProperty description = new TextProperty();
    public TextProperty dpdTitle = new TextProperty();
    public TextProperty dpdDescription = new TextProperty();
    public TextProperty additionalDescription = new TextProperty();
    /**
     * These strings have no default and stay null until assigned, unlike the objects above.
     */
    public String backgroundColor;
    public String layoutHeight;
    public String bannerLinkScreenReaderAriaLabel;
    public String openNewViewAriaLabel;
    public String bannerLandingDescription;
    public String linkRoleLabel;
    public String layout;
    public String additionalDescriptionPlacement;
}
