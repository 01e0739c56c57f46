/*
 * Carries the vendor list and vendor detail sheets' texts and flags, fixed at construction, plus a
 * replaceable StyleBundle for the details page's styling. Several getters return a field whose
 * name differs from the getter's, as noted at each one. getTheme and getShowStdRetention derive a
 * value rather than return a field as it is.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.Internal.OtUtils;
import unnamed.StyleBundle;

/**
 * The vendor list's and vendor details' labels from the SDK's vendor data, with the details page styling.
 */
public final class VendorListModel {
    public final boolean isRtl;
    public final boolean isIAB2V2Template;
    public final String vendorPP;
    public final String privacyPolicy;
    public final String consentText;
    public final String legitimate;
    public final String somePurposesText;
    public final String flexibleText;
    public final String specialFeatureText;
    public final String lifeSpanText;
    public final String lifeSpanDayText;
    public final String lifeSpanDaysText;
    public final String lifeSpanMonthText;
    public final String lifeSpanMonthsText;
    public final String disclosureTitleText;
    public final String nonCookieUsageText;
    public final String storagePurposesText;
    public final String storageDomainText;
    public final String storageIdentifierText;
    public final String identifierType;
    public final String dataRetentionText;
    public final String dataDeclarationText;
    public final String dataStdRetentionText;
    public final String domainsUsedText;
    public final String domainUsedUse;
    public final String sdkListText;
    public final String generalVendorsPolicyText;
    public final boolean showTogglesForGeneralVendors;
    /**
     * The only mutable field. setVendorData replaces it and getTheme reads through it, so it may
     * be null.
     */
    public StyleBundle bundle;

    /**
     * Takes 29 arguments in the order of the fields above. Most are strings in a row, so swapping
     * two adjacent texts still compiles and shows up only as wrong labels.
     */
    public VendorListModel(boolean isRtl, boolean isIAB2V2Template, String vendorPP, String privacyPolicy, String consentText, String legitimate, String somePurposesText, String flexibleText, String specialFeatureText, String lifeSpanText, String lifeSpanDayText, String lifeSpanDaysText, String lifeSpanMonthText, String lifeSpanMonthsText, String disclosureTitleText, String nonCookieUsageText, String storagePurposesText, String storageDomainText, String storageIdentifierText, String identifierType, String dataRetentionText, String dataDeclarationText, String dataStdRetentionText, String domainsUsedText, String domainUsedUse, String sdkListText, String generalVendorsPolicyText, boolean showTogglesForGeneralVendors, StyleBundle bundle) {
        this.isRtl = isRtl;
        this.isIAB2V2Template = isIAB2V2Template;
        this.vendorPP = vendorPP;
        this.privacyPolicy = privacyPolicy;
        this.consentText = consentText;
        this.legitimate = legitimate;
        this.somePurposesText = somePurposesText;
        this.flexibleText = flexibleText;
        this.specialFeatureText = specialFeatureText;
        this.lifeSpanText = lifeSpanText;
        this.lifeSpanDayText = lifeSpanDayText;
        this.lifeSpanDaysText = lifeSpanDaysText;
        this.lifeSpanMonthText = lifeSpanMonthText;
        this.lifeSpanMonthsText = lifeSpanMonthsText;
        this.disclosureTitleText = disclosureTitleText;
        this.nonCookieUsageText = nonCookieUsageText;
        this.storagePurposesText = storagePurposesText;
        this.storageDomainText = storageDomainText;
        this.storageIdentifierText = storageIdentifierText;
        this.identifierType = identifierType;
        this.dataRetentionText = dataRetentionText;
        this.dataDeclarationText = dataDeclarationText;
        this.dataStdRetentionText = dataStdRetentionText;
        this.domainsUsedText = domainsUsedText;
        this.domainUsedUse = domainUsedUse;
        this.sdkListText = sdkListText;
        this.generalVendorsPolicyText = generalVendorsPolicyText;
        this.showTogglesForGeneralVendors = showTogglesForGeneralVendors;
        this.bundle = bundle;
    }

    public StyleBundle getVendorData() {
        return bundle;
    }

    public void setVendorData(StyleBundle vendorData) {
        bundle = vendorData;
    }

    /** The sheet's background colour. */
    public String getTheme() {
        // Null when no bundle is set; otherwise the bundle's backgroundColor, which may itself be
        // null.
        return bundle != null ? bundle.backgroundColor : null;
    }

    public String getPurposesTitle() {
        return consentText;
    }

    /**
     * The legitimate-interest section's title is the field named legitimate.
     */
    public String getLegIntPurposesTitle() {
        return legitimate;
    }

    /**
     * The features title comes from specialFeatureText, while getSpecialFeaturesTitle below
     * returns flexibleText. Keep each getter's field when relabelling sections.
     */
    public String getFeaturesTitle() {
        return specialFeatureText;
    }

    public String getSpecialFeaturesTitle() {
        return flexibleText;
    }

    /**
     * Special purposes take somePurposesText.
     */
    public String getSpecialPurposesTitle() {
        return somePurposesText;
    }

    public String getDataDeclarationTitle() {
        return dataDeclarationText;
    }

    /**
     * This is dataRetentionText, a separate field from dataStdRetentionText, which the two getters
     * below use.
     */
    public String getRetentionTitle() {
        return dataRetentionText;
    }

    public boolean getShowStdRetention() {
        // True only when dataStdRetentionText is neither null nor empty, so callers can skip the
        // label when it has no text.
        return !OtUtils.isNullOrEmpty(dataStdRetentionText);
    }

    public String getStdRetentionLabel() {
        return dataStdRetentionText;
    }

    /**
     * Returns the plural day label. The singular lifeSpanDayText has no getter here.
     */
    public String getDaysLabel() {
        return lifeSpanDaysText;
    }

    public String getLifespanLabel() {
        return lifeSpanText;
    }

    /**
     * The lifespan description is nonCookieUsageText.
     */
    public String getLifespanDescription() {
        return nonCookieUsageText;
    }

    public String getDisclosureTitle() {
        return disclosureTitleText;
    }

    /**
     * The privacy policy link's text is vendorPP, while getLegIntClaimLinkText below returns the
     * field named privacyPolicy.
     */
    public String getPrivacyPolicyLinkText() {
        return vendorPP;
    }

    public String getLegIntClaimLinkText() {
        return privacyPolicy;
    }
}
