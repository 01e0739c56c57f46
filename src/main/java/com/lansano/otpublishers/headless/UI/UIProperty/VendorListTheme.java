package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Styling of the consent screens parsed from the SDK's UI data; the compiled screens only carry it.
 */
public final class VendorListTheme {
}
