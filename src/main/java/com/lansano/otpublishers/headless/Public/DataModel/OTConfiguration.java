package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** The host app's settings of the consent screens: its typefaces by font name. */
public final class OTConfiguration {
    private final Map<String, Typeface> typeFaceMap = new HashMap<>();

    public Typeface getOtTypeFaceMap(String fontName) {
        return typeFaceMap.get(fontName);
    }
}
