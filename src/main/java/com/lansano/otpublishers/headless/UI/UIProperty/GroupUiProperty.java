/*
 * Holds the preference centre's colours, screen-reader labels and nested button, link, logo and
 * text properties as public mutable fields. Every nested object except menu starts as a fresh
 * empty instance, so callers can read it at once. The plain strings and menu stay null, and the
 * booleans false, until assigned. The three getters each return one field and do no lookup of
 * their own.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty;
import com.lansano.otpublishers.headless.Internal.Network.MenuProperty;
import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser;

import unnamed.TextProperty;

/**
 * The preference centre's styling and labels from the SDK's UI data.
 */
public final class GroupUiProperty {
    public String backgroundColor;
    public String toggleActiveColor;
    public String toggleInactiveColor;
    public String lineBreakColor;
    public String showLineBreak;
    public String consentText;
    public String sdkLevelOptOutShow;
    /**
     * useRtl, showOtLogo and showDividerBar are real booleans, while similar flags such as
     * showLineBreak, sdkLevelOptOutShow and showDsId are held as strings.
     */
    public boolean useRtl;
    public String regionAriaLabel;
    public String itemTitleColor;
    public boolean showOtLogo;
    public String clearButtonAnnouncement;
    public String alphabeticFilterAriaLabel;
    public String copyConfirmationAriaLabel;
    public String openNewViewAriaLabel;
    public String pcLinkScreenReaderAriaLabel;
    public String linkRoleLabel;
    public String showDsId;
    public boolean showDividerBar;
    public String filterClearText;
    public String iabVendorsLabel;
    public String googleVendorsLabel;
    public String qrCodeAriaLabel;
    public String headingAriaLabel;
    public String filterAriaLabel;
    public String selectedAriaLabel;
    public TextProperty headerTitle = new TextProperty();
    public TextProperty dsIdTitle = new TextProperty();
    public TextProperty timestampTitle = new TextProperty();
    public TextProperty manageServicesLabel = new TextProperty();
    public TextProperty alwaysActiveLabel = new TextProperty();
    public TextProperty summaryTitle = new TextProperty();
    public TextProperty summaryDescription = new TextProperty();
    public TextProperty dsIdDescription = new TextProperty();
    public TextProperty itemTitle = new TextProperty();
    public TextProperty dsIdLabel = new TextProperty();
    public TextProperty timestampLabel = new TextProperty();
    public TextProperty notYetConsentedLabel = new TextProperty();
    /**
     * These two link configurations and copyButton are final, so their contents can be set but the
     * objects cannot be swapped, unlike backButton below.
     */
    public final UIConfigParser vendorsListLink = new UIConfigParser();
    public final UIConfigParser sdkListLink = new UIConfigParser();
    public final BackButtonProperty copyButton = new BackButtonProperty((byte) 0);
    public BackButtonProperty backButton = new BackButtonProperty((byte) 0);
    public FontProperty logo = new FontProperty();
    public ButtonProperty acceptAllButton = new ButtonProperty();
    public ButtonProperty rejectAllButton = new ButtonProperty();
    public ButtonProperty savePreferencesButton = new ButtonProperty();
    public CloseButtonProperty closeButton = new CloseButtonProperty();
    public LinkProperty policyLink = new LinkProperty((byte) 6);

    public TextProperty getTitleProperty() {
        return headerTitle;
    }

    /**
     * Returns only the accept-all button. The reject-all and save-preferences buttons have no
     * getter and are read as fields.
     */
    public ButtonProperty getButtonProperty() {
        return acceptAllButton;
    }

    /** The screen reader's word for a link that opens in a new view. */
    public String getLinkContentDescription() {
        return openNewViewAriaLabel;
    }
    /**
     * Has no initializer, so it stays null until assigned and must be checked before use.
     */
    public MenuProperty menu;
}
