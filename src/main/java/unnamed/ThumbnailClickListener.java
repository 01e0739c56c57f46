/*
 * Handles a click on a widget thumbnail. It plays a click animation on the tapped view, then
 * passes the item and a thumbnail format to the view holder's onThumbnailClick callback. All four
 * fields are fixed at construction; only the host's selectedIndex is read at click time.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ixsafen.blazesdk.analytics.enums.ThumbnailFormat;

public final class ThumbnailClickListener implements View.OnClickListener {
  public final int thumbnailTypeId;
  public final BlazeWidgetAdapter host;
  public final BlazeWidgetAdapter.WidgetViewHolder callback;
  public final BlazeWidgetItem presenter;

  public ThumbnailClickListener(int thumbnailTypeId, BlazeWidgetAdapter host, BlazeWidgetAdapter.WidgetViewHolder callback, BlazeWidgetItem presenter) {
    this.thumbnailTypeId = thumbnailTypeId;
    this.host = host;
    this.callback = callback;
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    v.startAnimation(AnimationUtils.loadAnimation(
            v.getContext(),
            R.anim.blaze_widget_thumbnail_click
    ));

    // The id is compared with selectedIndex when the click happens, not when the listener is made,
    // so if the selection has moved since then, this listener reports STATIC.
    ThumbnailFormat thumbnailFormat = this.thumbnailTypeId == host.selectedIndex
        ? ThumbnailFormat.ANIMATED
        : ThumbnailFormat.STATIC;

    callback.onThumbnailClick.invoke(presenter, thumbnailFormat);
  }
}
