/*
 * Builds an array indexed by CTAType ordinal that holds 1 for DEEPLINK, 2 for WEB and 0 for any
 * other constant.
 */
package com.ixsafen.blazesdk.ads.custom_native.models;

/**
 * Switch table that maps CTAType ordinals to case indices.
 */
public abstract class CtaTypeOrdinalMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$custom_native$models$BlazeGoogleCustomNativeAdModel$CtaModel$CTAType;

    static {
        int[] table = new int[BlazeGoogleCustomNativeAdModel.CtaModel.CTAType.values().length];
        // If a constant is missing, NoSuchFieldError is swallowed. Its slot then stays 0, and the
        // other entry is still filled.
        try {
            table[BlazeGoogleCustomNativeAdModel.CtaModel.CTAType.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlazeGoogleCustomNativeAdModel.CtaModel.CTAType.WEB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$ads$custom_native$models$BlazeGoogleCustomNativeAdModel$CtaModel$CTAType = table;
    }
}
