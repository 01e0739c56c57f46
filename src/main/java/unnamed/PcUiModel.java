/*
 * Holds the colours, texts and control styles that the SDK list screen and its filter are drawn
 * with, as public fields. Other code fills and reads these fields directly, and the class has no
 * logic of its own.
 */
package unnamed;

import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;

/**
 * The SDK list's and its filter's styling and labels from the SDK's preference-centre data.
 */
public final class PcUiModel {
    /**
     * This is the only field that is final and created up front, so it is never null; every other
     * field stays null until something assigns it.
     */
    public final FontProperty ariaLabels = new FontProperty();
    public String backgroundColor;
    public String lineBreakColor;
    public String filterSdkListTitle;
    public String filterTitleLabel;
    public String sdkListText;
    public String interactionChoiceText;
    public String activeText;
    public String inactiveText;
    public String filterOnColor;
    public String filterColor;
    public String itemTitleColor;
    public String filterItemColor;
    public SearchBarProperty searchBar;
    public TextProperty headerTitle;
    public TextProperty allowAllConsentLabel;
    public TextProperty closeFilterLabel;
    public TextProperty itemTitle;
    public TextProperty filterItemTitle;
    public ButtonProperty applyFilterButton;
    public BackButtonProperty backButton;
}
