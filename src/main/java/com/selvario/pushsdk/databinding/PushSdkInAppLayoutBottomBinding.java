/*
 * Binds the push_sdk_in_app_layout_bottom layout, a PercentRelativeLayout holding a close button,
 * an image and two RelativeLayouts. inflate produces the view tree detached and attaches it only
 * when asked; bind then looks up the four children by id and either returns a binding holding all
 * of them or throws.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushSdkInAppLayoutBottomBinding implements ViewBinding {
  private final PercentRelativeLayout rootView;

  public final ImageButton close;

  public final RelativeLayout fullScreen;

  public final ImageView image;

  public final RelativeLayout layout;

  private PushSdkInAppLayoutBottomBinding(PercentRelativeLayout rootView,
      ImageButton close, RelativeLayout fullScreen, ImageView image,
      RelativeLayout layout) {
    this.rootView = rootView;
    this.close = close;
    this.fullScreen = fullScreen;
    this.image = image;
    this.layout = layout;
  }

  @Override
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  public static PushSdkInAppLayoutBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PushSdkInAppLayoutBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_sdk_in_app_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushSdkInAppLayoutBottomBinding bind(View rootView) {
    // id is set before each lookup and left as is on a miss, so after a break it still holds the
    // id of the first absent child, checked in the order close, fullScreen, image, layout.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      RelativeLayout fullScreen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a PercentRelativeLayout
      // throws ClassCastException here.
      return new PushSdkInAppLayoutBottomBinding((PercentRelativeLayout) rootView, close,
          fullScreen, image, layout);
    }
    // If image is missing but close and fullScreen exist, id is R.id.image and the message carries
    // that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
