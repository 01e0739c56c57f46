/*
 * Bundles the preference centre's flags, labels and GroupUiProperty into one object for its
 * screens. The constructor fixes the flags, texts and property holder as final fields. headerText,
 * purposeDetailsTheme and groupDescription stay mutable and null until something assigns them
 * after construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.PurposeDetailsTheme;

/**
 * The preference centre's UI model: its flags and labels, styling, and the purpose details theme.
 */
public final class GroupUiModel {
    public final boolean useRtl;
    public final boolean isIab2V2;
    public final String consentText;
    public final String legitInterestText;
    public final String illustrationText;
    public final String allowAllText;
    /**
     * Held as a boolean here, whereas GroupUiProperty keeps its own sdkLevelOptOutShow as a
     * string. The two are separate fields and are not kept in step.
     */
    public final boolean sdkLevelOptOutShow;
    public final String sdkLabelText;
    public final boolean buttonBorderShow;
    public final boolean showOtLogo;
    public final GroupUiProperty groupUiProperty;
    public String headerText;
    public PurposeDetailsTheme purposeDetailsTheme;
    public GroupDescriptionModel groupDescription;

    /**
     * Returns the groupUiProperty field itself. The reference is final, but the object it points
     * to stays mutable.
     */
    public GroupUiProperty getUiProperties() {
        return groupUiProperty;
    }

    public GroupUiModel(boolean useRtl, boolean isIab2V2, String consentText, String legitInterestText, String illustrationText,
                        String allowAllText, boolean sdkLevelOptOutShow, String sdkLabelText, boolean buttonBorderShow,
                        boolean showOtLogo, GroupUiProperty groupUiProperty) {
        this.useRtl = useRtl;
        this.isIab2V2 = isIab2V2;
        this.consentText = consentText;
        this.legitInterestText = legitInterestText;
        this.illustrationText = illustrationText;
        this.allowAllText = allowAllText;
        this.sdkLevelOptOutShow = sdkLevelOptOutShow;
        this.sdkLabelText = sdkLabelText;
        this.buttonBorderShow = buttonBorderShow;
        this.showOtLogo = showOtLogo;
        this.groupUiProperty = groupUiProperty;
    }
}
