/*
 * Holds a purpose detail page's colours, state texts, text properties and links as public mutable
 * fields.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty;

import unnamed.TextProperty;

/**
 * A purpose's detail page: its texts, links and colours.
 */
public final class PurposeDetailsTheme {
    public BackButtonProperty backButton = new BackButtonProperty((byte) 0);
    public String backgroundColor;
    public String toggleActiveColor;
    public String toggleInactiveColor;
    public String activeText;
    public String inactiveText;
    public String interactionChoiceText;
    public String subCategoryHeaderText;
    /**
     * Unlike backButton, these text properties and the three links below have no initializer. They
     * stay null until assigned and must be checked before use.
     */
    public TextProperty groupName;
    public TextProperty groupDetailName;
    public TextProperty description;
    public TextProperty alwaysActiveLabel;
    public TextProperty consentLabel;
    public TextProperty legitInterestLabel;
    public LinkProperty sdkListLink;
    public LinkProperty vendorListLink;
    public LinkProperty fullLegalLink;
}
