package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;

import unnamed.TvBaseFragment;

/**
 * A consent screen's back or close control: closes the screen's dialog.
 */
public final class TvBackClickListener implements View.OnClickListener {
    public final TvBaseFragment fragment;
    public final byte screen;

    public TvBackClickListener(TvBaseFragment fragment, byte screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissDialog();
    }
}
