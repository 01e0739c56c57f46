/*
 * Binds the pushsdk_collapsed_carousel_view layout, whose LinearLayout root also serves as
 * carouselCollapsedView, and which holds title and message TextViews. bind reuses the root for the
 * first field and looks up the two text views by id, throwing for the first one not found.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkCollapsedCarouselViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout carouselCollapsedView;

  public final TextView notificationMessage;

  public final TextView notificationTitle;

  private PushsdkCollapsedCarouselViewBinding(LinearLayout rootView,
      LinearLayout carouselCollapsedView, TextView notificationMessage,
      TextView notificationTitle) {
    this.rootView = rootView;
    this.carouselCollapsedView = carouselCollapsedView;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PushsdkCollapsedCarouselViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PushsdkCollapsedCarouselViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pushsdk_collapsed_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkCollapsedCarouselViewBinding bind(View rootView) {
    int id;
    // id is assigned before its first use in the block, so every break carries the id of a missing
    // TextView; the root itself never needs a lookup.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout carouselCollapsedView = (LinearLayout) rootView;

      id = R.id.notification_message;
      TextView notificationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new PushsdkCollapsedCarouselViewBinding((LinearLayout) rootView, carouselCollapsedView,
          notificationMessage, notificationTitle);
    }
    // With notification_message present but notification_title absent, the second check breaks and
    // the message names notification_title.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
