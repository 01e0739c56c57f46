/*
 * Looks up the four views of ProfilingConsentsFragment's layout by id, assigns them to its fields,
 * and nulls those fields again when unbind is called.
 */
package com.belravel.lfp.onboarding.consents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class ProfilingConsentsFragment_ViewBinding implements Unbinder {
    private ProfilingConsentsFragment target;

    @UiThread
    public ProfilingConsentsFragment_ViewBinding(ProfilingConsentsFragment target, View source) {
        this.target = target;

        target.mProfilingConsentsTitle = Utils.findRequiredViewAsType(source, R.id.lfp_profiling_consents_title, "field 'mProfilingConsentsTitle'", TextView.class);
        target.mProfilingConsentsText = Utils.findRequiredViewAsType(source, R.id.lfp_profiling_consents_text, "field 'mProfilingConsentsText'", TextView.class);
        target.mProfilingSkipButton = Utils.findRequiredViewAsType(source, R.id.lfp_profiling_consents_skip_button, "field 'mProfilingSkipButton'", TextView.class);
        target.mProfilingAcceptButton = Utils.findRequiredViewAsType(source, R.id.lfp_profiling_consents_accept_button, "field 'mProfilingAcceptButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfilingConsentsFragment target = this.target;
        // Target is nulled on the first call, so a second unbind throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProfilingConsentsTitle = null;
        target.mProfilingConsentsText = null;
        target.mProfilingSkipButton = null;
        target.mProfilingAcceptButton = null;
    }
}
