/*
 * Binds the pushsdk_view_notifcation_rich_image layout, a LinearLayout holding a title, a message
 * and an image. Its field names, types and ids match PushsdkViewNotificationSmallViewBinding, but
 * each class inflates its own layout resource. bind requires all three children and reports the
 * first one it cannot find.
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
public final class PushsdkViewNotifcationRichImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView richImage;

  private PushsdkViewNotifcationRichImageBinding(@NonNull LinearLayout rootView,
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
  public static PushsdkViewNotifcationRichImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkViewNotifcationRichImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name must match the layout file exactly as spelled here. The parent supplies
    // layout params only, and attachment is done below.
    View root = inflater.inflate(R.layout.pushsdk_view_notifcation_rich_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushsdkViewNotifcationRichImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message, title, image, and the first absent view stops the search.
    // For example, a layout with only the message view present reports notification_title.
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

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException even though all three children were found.
      return new PushsdkViewNotifcationRichImageBinding((LinearLayout) rootView,
          notificationMessage, notificationTitle, richImage);
    }
    // getResourceName resolves the stored id against the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
