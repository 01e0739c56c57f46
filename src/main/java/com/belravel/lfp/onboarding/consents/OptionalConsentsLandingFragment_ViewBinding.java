/*
 * Looks up the four views of OptionalConsentsLandingFragment's layout by id, assigns them to its
 * fields, and nulls those fields again on unbind.
 */
package com.belravel.lfp.onboarding.consents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class OptionalConsentsLandingFragment_ViewBinding implements Unbinder {
    private OptionalConsentsLandingFragment target;

    @UiThread
    public OptionalConsentsLandingFragment_ViewBinding(OptionalConsentsLandingFragment target, View source) {
        this.target = target;

        target.mConsentsLandingTitle = Utils.findRequiredViewAsType(source, R.id.lfp_optional_consents_title, "field 'mConsentsLandingTitle'", TextView.class);
        target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.lfp_skip_button, "field 'mSkipButton'", TextView.class);
        target.mConsentsList = Utils.findRequiredViewAsType(source, R.id.lfp_optional_consents_list, "field 'mConsentsList'", RecyclerView.class);
        target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.lfp_continue_button, "field 'mContinueButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionalConsentsLandingFragment target = this.target;
        // A second unbind throws, because the first one nulls target; each binding allows one bind
        // and unbind cycle.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConsentsLandingTitle = null;
        target.mSkipButton = null;
        target.mConsentsList = null;
        target.mContinueButton = null;
    }
}
