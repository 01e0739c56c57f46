/*
 * Binds the pushsdk_carousel_view layout, a LinearLayout holding an ImageView and left and right
 * ImageButtons. bind finds the three children by id in that order and returns a binding only when
 * all are present; a missing one raises NullPointerException naming it.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkCarouselViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView carouselImageView;

  public final ImageButton leftButton;

  public final ImageButton rightButton;

  private PushsdkCarouselViewBinding(LinearLayout rootView,
      ImageView carouselImageView, ImageButton leftButton,
      ImageButton rightButton) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PushsdkCarouselViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PushsdkCarouselViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the addView call below is the only way the root reaches
    // parent.
    View root = inflater.inflate(R.layout.pushsdk_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkCarouselViewBinding bind(View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the absent child rather
    // than any later one.
    int id;
    missingId: {
      id = R.id.carouselImageView;
      ImageView carouselImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new PushsdkCarouselViewBinding((LinearLayout) rootView, carouselImageView, leftButton,
          rightButton);
    }
    // If carouselImageView and leftButton exist but rightButton does not, the third check breaks
    // and the message names rightButton.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
