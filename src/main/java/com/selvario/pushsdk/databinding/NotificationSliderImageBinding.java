/*
 * Wraps the notification_slider_image layout, whose root is an AdapterViewFlipper, in a binding.
 * bind performs no child lookup: the root view fills both rootView and carouselImageView, so the
 * two fields refer to one flipper.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationSliderImageBinding implements ViewBinding {
  private final AdapterViewFlipper rootView;

  public final AdapterViewFlipper carouselImageView;

  private NotificationSliderImageBinding(AdapterViewFlipper rootView,
      AdapterViewFlipper carouselImageView) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
  }

  @Override
  public AdapterViewFlipper getRoot() {
    return rootView;
  }

  public static NotificationSliderImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationSliderImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.notification_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationSliderImageBinding bind(View rootView) {
    // A null root ends in a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    AdapterViewFlipper carouselImageView = (AdapterViewFlipper) rootView;

    return new NotificationSliderImageBinding((AdapterViewFlipper) rootView, carouselImageView);
  }
}
