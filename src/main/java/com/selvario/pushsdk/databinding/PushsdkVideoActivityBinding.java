/*
 * Collects twelve child views of the pushsdk_video_activity layout under a FrameLayout root: a
 * media3 PlayerView, two WebViews, three image buttons, one plain button and five layouts. inflate
 * creates the view tree and delegates to bind, which resolves each child by id in a fixed order.
 * It builds the binding only when all twelve lookups succeed. A layout change that drops or
 * renames any of these ids makes bind throw at runtime rather than return a partial binding.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkVideoActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * closeButton is found by close_button, the same id name the poll layout uses. Lookups search
   * only this layout's own tree, so each binding resolves views from its own layout.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final FrameLayout frameLayoutModal;

  @NonNull
  public final ImageButton modalCloseBtn;

  /**
   * modalWebView is found by R.id.modal_webView, while webView uses R.id.webView. Mixing the two
   * up when editing the layout would swap which WebView each field refers to.
   */
  @NonNull
  public final WebView modalWebView;

  @NonNull
  public final Button onVideoFinishButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout timedButtons;

  @NonNull
  public final RelativeLayout videoCompletionButtonsContainer;

  @NonNull
  public final FrameLayout webLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageButton webviewCloseButton;

  private PushsdkVideoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull PlayerView exoplayerView,
      @NonNull FrameLayout frameLayoutModal, @NonNull ImageButton modalCloseBtn,
      @NonNull WebView modalWebView, @NonNull Button onVideoFinishButton,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout timedButtons,
      @NonNull RelativeLayout videoCompletionButtonsContainer, @NonNull FrameLayout webLayout,
      @NonNull WebView webView, @NonNull ImageButton webviewCloseButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exoplayerView = exoplayerView;
    this.frameLayoutModal = frameLayoutModal;
    this.modalCloseBtn = modalCloseBtn;
    this.modalWebView = modalWebView;
    this.onVideoFinishButton = onVideoFinishButton;
    this.rootLayout = rootLayout;
    this.timedButtons = timedButtons;
    this.videoCompletionButtonsContainer = videoCompletionButtonsContainer;
    this.webLayout = webLayout;
    this.webView = webView;
    this.webviewCloseButton = webviewCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushsdkVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. Attaching happens
    // through addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.pushsdk_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, and each one sets id first, so breaking
    // out leaves id on the first view not found. For example, if the four views before it are
    // present but modal_webView is missing, the exception names R.id.modal_webView and no later
    // lookups run.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.frameLayoutModal;
      FrameLayout frameLayoutModal = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutModal == null) {
        break missingId;
      }

      id = R.id.modalCloseBtn;
      ImageButton modalCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (modalCloseBtn == null) {
        break missingId;
      }

      id = R.id.modal_webView;
      WebView modalWebView = ViewBindings.findChildViewById(rootView, id);
      if (modalWebView == null) {
        break missingId;
      }

      id = R.id.on_video_finish_button;
      Button onVideoFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (onVideoFinishButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.timedButtons;
      LinearLayout timedButtons = ViewBindings.findChildViewById(rootView, id);
      if (timedButtons == null) {
        break missingId;
      }

      id = R.id.video_completion_buttons_container;
      RelativeLayout videoCompletionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCompletionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.webLayout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_close_button;
      ImageButton webviewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new PushsdkVideoActivityBinding((FrameLayout) rootView, closeButton, exoplayerView,
          frameLayoutModal, modalCloseBtn, modalWebView, onVideoFinishButton, rootLayout,
          timedButtons, videoCompletionButtonsContainer, webLayout, webView, webviewCloseButton);
    }
    // Builds a readable message from the resource name of the failing id, in package:type/entry
    // form, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
