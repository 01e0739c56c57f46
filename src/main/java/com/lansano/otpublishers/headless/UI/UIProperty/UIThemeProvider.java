package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

/** The UI mode (light or dark) the consent screens are drawn in. */
public final class UIThemeProvider {
    public final Context context;
    public final int uiMode;

    public UIThemeProvider(Context context, int uiMode) {
        this.context = context;
        this.uiMode = uiMode;
    }
}
