/*
 * Binds the pushsdk_view_notification_small_view layout, a LinearLayout root with title and
 * message TextViews and an ImageView. inflate produces the tree and calls bind, which requires all
 * three children and throws naming the first one missing.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PushsdkViewNotificationSmallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * notificationMessage, notificationTitle and richImage use the same ids as the rich-image
   * notification binding. Lookups stay within this layout's root, so each binding resolves only
   * views from its own layout.
   */
  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView richImage;

  private PushsdkViewNotificationSmallViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTitle,
      @NonNull ImageView richImage) {
    this.rootView = rootView;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.richImage = richImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushsdkViewNotificationSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkViewNotificationSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent. Otherwise the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.pushsdk_view_notification_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkViewNotificationSmallViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the missing view's id. For
    // example, it holds R.id.rich_image when the title and message exist but no image does.
    missingId: {
      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.rich_image;
      ImageView richImage = ViewBindings.findChildViewById(rootView, id);
      if (richImage == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the getRoot return type. A different root type throws
      // ClassCastException here.
      return new PushsdkViewNotificationSmallViewBinding((LinearLayout) rootView,
          notificationMessage, notificationTitle, richImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
