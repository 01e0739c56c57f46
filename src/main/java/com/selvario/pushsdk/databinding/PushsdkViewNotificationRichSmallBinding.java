/*
 * Wraps the small rich-notification layout, holding typed references to its title and message text
 * views and its image view. Both inflate overloads load the layout and pass the root to bind,
 * which can also be called directly on an existing view. bind looks up each child by id and builds
 * the holder only if all three are found.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PushsdkViewNotificationRichSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView richImage;

  @NonNull
  public static PushsdkViewNotificationRichSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushsdkViewNotificationRichSmallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so bind receives the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pushsdk_view_notification_rich_small, parent, false);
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

  private PushsdkViewNotificationRichSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTitle,
      @NonNull ImageView richImage) {
    this.rootView = rootView;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.richImage = richImage;
  }

  @NonNull
  public static PushsdkViewNotificationRichSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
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

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new PushsdkViewNotificationRichSmallBinding((LinearLayout) rootView,
          notificationMessage, notificationTitle, richImage);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // a missing title reports the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
