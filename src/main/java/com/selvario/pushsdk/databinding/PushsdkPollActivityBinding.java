/*
 * Binds the pushsdk_poll_activity layout, exposing its close button and WebView on a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, which looks up
 * both children in turn and throws if either is absent.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkPollActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView webView;

  private PushsdkPollActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushsdkPollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkPollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent only as a source of layout params. The explicit
    // addView below follows only when the caller asks for attachment, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.pushsdk_poll_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkPollActivityBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked first, so if both views are missing the exception names
    // close_button. When the block is left by break, id holds the last id tried.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PushsdkPollActivityBinding((ConstraintLayout) rootView, closeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
