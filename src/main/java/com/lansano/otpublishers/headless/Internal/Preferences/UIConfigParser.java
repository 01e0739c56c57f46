package com.lansano.otpublishers.headless.Internal.Preferences;

/**
 * A page header's UI configuration as the SDK's UI data give it; the compiled screens only carry it.
 */
public final class UIConfigParser {
}
