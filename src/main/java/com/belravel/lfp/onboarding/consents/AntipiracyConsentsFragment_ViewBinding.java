/*
 * Links the four TextView fields of AntipiracyConsentsFragment to the views of its inflated layout
 * and later releases them; the fragment keeps this object as its Unbinder. The constructor looks
 * each view up by id and throws, naming the field, if it is missing or not a TextView.
 */
package com.belravel.lfp.onboarding.consents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class AntipiracyConsentsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null to mark the binding as released.
   */
  private AntipiracyConsentsFragment target;

  @UiThread
  public AntipiracyConsentsFragment_ViewBinding(AntipiracyConsentsFragment target, View source) {
    this.target = target;

    target.mConsentsTitle = Utils.findRequiredViewAsType(source, R.id.lfp_ap_consents_title, "field 'mConsentsTitle'", TextView.class);
    target.mConsentsText = Utils.findRequiredViewAsType(source, R.id.lfp_ap_consents_text, "field 'mConsentsText'", TextView.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.lfp_ap_consents_skip_button, "field 'mSkipButton'", TextView.class);
    target.mAcceptButton = Utils.findRequiredViewAsType(source, R.id.lfp_ap_consents_accept_button, "field 'mAcceptButton'", TextView.class);
  }

  @Override
  public void unbind() {
    AntipiracyConsentsFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views.
    target.mConsentsTitle = null;
    target.mConsentsText = null;
    target.mSkipButton = null;
    target.mAcceptButton = null;
  }
}
