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

    public StyleBundle(byte kind) {
    }
}
