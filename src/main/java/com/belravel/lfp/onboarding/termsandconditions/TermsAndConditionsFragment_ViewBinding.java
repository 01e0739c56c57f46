/*
 * Connects TermsAndConditionsFragment's @BindView fields and its two @OnClick methods to views in
 * an inflated layout. The constructor finds each view by id in source, checks its type, and
 * attaches listeners on the continue and accept views that call continueButton and
 * termsConditionsAcceptButton. ButterKnife.bind(this, view) in the fragment builds this object and
 * returns it as the Unbinder. unbind reverses all of it, nulling every field and removing both
 * listeners.
 */
package com.belravel.lfp.onboarding.termsandconditions;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private TermsAndConditionsFragment target;

  /**
   * The continue and accept views are kept so unbind can detach their listeners.
   */
  private View continueButtonView;

  private View acceptButtonView;

  public TermsAndConditionsFragment_ViewBinding(final TermsAndConditionsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mPageTitleView = Utils.findRequiredViewAsType(source, R.id.toc_title, "field 'mPageTitleView'", TextView.class);
    target.mTermsConditionsLayout = Utils.findRequiredViewAsType(source, R.id.toc_content_view, "field 'mTermsConditionsLayout'", LinearLayout.class);
    target.mTermsConditionsHtmlContentView = Utils.findRequiredViewAsType(source, R.id.toc_content_html_text, "field 'mTermsConditionsHtmlContentView'", WebView.class);
    target.mTermsConditionsContentView = Utils.findRequiredViewAsType(source, R.id.toc_content_text, "field 'mTermsConditionsContentView'", LinearLayout.class);
    target.mConsentsLayout = Utils.findRequiredViewAsType(source, R.id.consents_content_view, "field 'mConsentsLayout'", LinearLayout.class);
    target.mConsentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.consents_list, "field 'mConsentsRecyclerView'", RecyclerView.class);
    // Found once and cast separately, because the same view fills a field and triggers a click
    // method.
    view = Utils.findRequiredView(source, R.id.toc_continue_button, "field 'mContinueButton' and method 'continueButton'");
    target.mContinueButton = Utils.castView(view, R.id.toc_continue_button, "field 'mContinueButton'", TextView.class);
    continueButtonView = view;
    // Debouncing listener, so a quick double tap does not run continueButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueButton(v);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'mButtonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toc_accept_button, "field 'mAcceptButton' and method 'termsConditionsAcceptButton'");
    target.mAcceptButton = Utils.castView(view, R.id.toc_accept_button, "field 'mAcceptButton'", TextView.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsConditionsAcceptButton(v);
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.toc_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.toc_scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageTitleView = null;
    target.mTermsConditionsLayout = null;
    target.mTermsConditionsHtmlContentView = null;
    target.mTermsConditionsContentView = null;
    target.mConsentsLayout = null;
    target.mConsentsRecyclerView = null;
    target.mContinueButton = null;
    target.mButtonLayout = null;
    target.mAcceptButton = null;
    target.mBottomLayout = null;
    target.mScrollView = null;

    // Removing the listeners keeps the views from holding the fragment after unbind.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
  }
}
