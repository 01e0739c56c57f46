/*
 * Links the four TextView fields of ConsentLandingFragment to the views of its inflated layout and
 * releases them later; the fragment keeps this object as its Unbinder. Each lookup by id throws,
 * naming the field, if the view is missing or is not a TextView, and unbind nulls all four fields.
 */
package com.belravel.lfp.onboarding.consents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class ConsentLandingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
   * released.
   */
  private ConsentLandingFragment target;

  @UiThread
  public ConsentLandingFragment_ViewBinding(ConsentLandingFragment target, View source) {
    this.target = target;

    target.mConsentsLandingTitle = Utils.findRequiredViewAsType(source, R.id.lfp_consents_landing_title, "field 'mConsentsLandingTitle'", TextView.class);
    target.mConsentsLandingText = Utils.findRequiredViewAsType(source, R.id.lfp_consents_landing_text, "field 'mConsentsLandingText'", TextView.class);
    target.mConsentsLandingSkipButton = Utils.findRequiredViewAsType(source, R.id.lfp_consents_landing_skip_button, "field 'mConsentsLandingSkipButton'", TextView.class);
    target.mConsentsLandingAcceptButton = Utils.findRequiredViewAsType(source, R.id.lfp_consents_landing_accept_button, "field 'mConsentsLandingAcceptButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsentLandingFragment target = this.target;
    // A second call throws IllegalStateException, so the fields are released exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views.
    target.mConsentsLandingTitle = null;
    target.mConsentsLandingText = null;
    target.mConsentsLandingSkipButton = null;
    target.mConsentsLandingAcceptButton = null;
  }
}
