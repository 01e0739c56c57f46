/*
 * Wraps the banner layout's inflated view, exposing the root LinearLayout itself as the banner
 * view alongside the push image view. The inflate overloads load the layout and hand its root to
 * bind, which can also be called directly on an existing view. Only the image view is looked up by
 * id, and if it is missing, construction stops with an exception naming its resource.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PushsdkViewNotiifcationBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final ImageView imagePush;

  @NonNull
  public static PushsdkViewNotiifcationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkViewNotiifcationBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.pushsdk_view_notiifcation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private PushsdkViewNotiifcationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerView, @NonNull ImageView imagePush) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imagePush = imagePush;
  }

  @NonNull
  public static PushsdkViewNotiifcationBannerBinding bind(@NonNull View rootView) {
    // The root layout doubles as the banner view.
    LinearLayout bannerView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.image_push;
      ImageView imagePush = ViewBindings.findChildViewById(rootView, id);
      if (imagePush == null) {
        break missingId;
      }

      return new PushsdkViewNotiifcationBannerBinding((LinearLayout) rootView, bannerView,
          imagePush);
    }
    // This line is reached only through the break, so id is always R.id.image_push here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
