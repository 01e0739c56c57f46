package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.content.DialogInterface;
import android.view.View;

import unnamed.TvBaseFragment;

/**
 * When a consent screen's dialog shows, its content takes the focus, so D-pad and screen-reader
 * navigation start inside the screen.
 */
public final class TvDialogShowListener implements DialogInterface.OnShowListener {
    public final TvBaseFragment fragment;
    public final byte screen;

    public TvDialogShowListener(TvBaseFragment fragment, byte screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        View view = fragment.getView();
        if (view != null) {
            view.requestFocus();
        }
    }
}
