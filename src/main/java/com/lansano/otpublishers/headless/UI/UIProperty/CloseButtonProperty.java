package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * A close button shown as text or as an icon.
 */
public final class CloseButtonProperty {
    public String showCloseIcon;
    public int visibility = View.VISIBLE;
    public boolean showAsLink;
    public String iconColor;
    public ButtonProperty textButton = new ButtonProperty();
    public BackButtonProperty icon = new BackButtonProperty((byte) 0);
}
