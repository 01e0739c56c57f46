/*
 * Holds a vendor details page's styling in public fields that whoever builds the bundle fills in
 * after construction. The getters only read those fields back, so each returns null until its
 * field is set. Colours are kept as strings. The three toggle colours and the background colour
 * have no getters and are read as fields.
 */
package unnamed;

import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperty;

/**
 * The vendor details page's texts, link and colours from the SDK's vendor data.
 */
public final class StyleBundle {
    public TextProperty title;
    public TextProperty description;
    public TextProperty secondaryDescription;
    public TextProperty consentToggleLabel;
    public TextProperty legitInterestToggleLabel;
    public LinkProperty link;
    public String backgroundColor;
    public String toggleActiveColor;
    public String toggleInactiveColor;
    public BackButtonProperty backButton;

    public String toggleTrackColor;

    /**
     * The kind argument is not stored, so every field starts null.
     */
    public StyleBundle(byte kind) {
    }

    public TextProperty getTitleTextProperty() {
        return title;
    }

    public TextProperty getDescriptionTextProperty() {
        return description;
    }

    /**
     * The subtitle getter returns secondaryDescription, and the toggle-title getters return the
     * two toggle labels.
     */
    public TextProperty getSubtitleTextProperty() {
        return secondaryDescription;
    }

    public TextProperty getConsentTitleTextProperty() {
        return consentToggleLabel;
    }

    public TextProperty getLegIntTitleTextProperty() {
        return legitInterestToggleLabel;
    }

    public LinkProperty getLinkProperty() {
        return link;
    }

    public BackButtonProperty getBackButtonProperty() {
        return backButton;
    }
}
