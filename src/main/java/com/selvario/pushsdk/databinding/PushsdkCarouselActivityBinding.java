/*
 * Binds the pushsdk_carousel_activity layout: a ConstraintLayout root holding two close buttons,
 * left and right arrow buttons and a ViewPager2. inflate creates the tree unattached, adds it to
 * the parent only on request, and passes it to bind. bind resolves five children by id and throws
 * on the first that is absent, so a returned binding never holds a null view.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkCarouselActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton closeButton;

  public final ImageButton closeButtonCarousel;

  public final ImageButton leftButton;

  public final ConstraintLayout mainLayout;

  public final ViewPager2 pager;

  public final ImageButton rightButton;

  private PushsdkCarouselActivityBinding(ConstraintLayout rootView,
      ImageButton closeButton, ImageButton closeButtonCarousel,
      ImageButton leftButton, ConstraintLayout mainLayout,
      ViewPager2 pager, ImageButton rightButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonCarousel = closeButtonCarousel;
    this.leftButton = leftButton;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.rightButton = rightButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PushsdkCarouselActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PushsdkCarouselActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pushsdk_carousel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkCarouselActivityBinding bind(View rootView) {
    // Lookups run in a fixed order, close_button, close_button_carousel, leftButton, pager,
    // rightButton, and id records the one being searched, which is what the exception reports
    // after a break.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_carousel;
      ImageButton closeButtonCarousel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonCarousel == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a child, so no lookup or id update happens here and it
      // cannot cause the missing-view path; mainLayout and rootView end up as the same object.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new PushsdkCarouselActivityBinding((ConstraintLayout) rootView, closeButton,
          closeButtonCarousel, leftButton, mainLayout, pager, rightButton);
    }
    // With both close buttons present but leftButton absent, id is R.id.leftButton and its
    // resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
