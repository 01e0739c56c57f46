/*
 * Binds the pushsdk_view_notification_banner layout, whose LinearLayout root is exposed both as
 * the root and as bannerView, alongside one ImageView. Only the image needs a lookup, so bind can
 * fail only on image_push_banner.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkViewNotificationBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerView holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final ImageView imagePushBanner;

  private PushsdkViewNotificationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerView, @NonNull ImageView imagePushBanner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imagePushBanner = imagePushBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushsdkViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. addView runs just when attachToParent is
    // true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.pushsdk_view_notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkViewNotificationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the banner view.
      LinearLayout bannerView = (LinearLayout) rootView;

      // The image must be found among the root's descendants. The root itself is covered by the
      // cast above, not by this lookup.
      id = R.id.image_push_banner;
      ImageView imagePushBanner = ViewBindings.findChildViewById(rootView, id);
      if (imagePushBanner == null) {
        break missingId;
      }

      // The same cast object is passed twice, once as the root and once as bannerView.
      return new PushsdkViewNotificationBannerBinding((LinearLayout) rootView, bannerView,
          imagePushBanner);
    }
    // Reached only when the image is missing, so id here is always R.id.image_push_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
