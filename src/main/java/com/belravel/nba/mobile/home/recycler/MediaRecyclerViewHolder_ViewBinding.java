/*
 * Connects MediaRecyclerViewHolder's fields to views found in a row's view tree and routes
 * share-button clicks to the holder. The constructor performs every lookup at once. Most lookups
 * are optional, so an id missing from the layout yields a null field rather than an exception.
 * unbind reverses this exactly once, clearing every field and detaching the click listener.
 */
package com.belravel.nba.mobile.home.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class MediaRecyclerViewHolder_ViewBinding implements Unbinder {
  private MediaRecyclerViewHolder target;

  private View shareButtonView;

  public MediaRecyclerViewHolder_ViewBinding(final MediaRecyclerViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.media_card_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.media_card_date, "field 'dateTextView'", TextView.class);
    // These plain findViewById lookups return null when the id is absent and are not type-checked.
    target.readOverlay = source.findViewById(R.id.media_card_read_overlay);
    target.liveActiveView = source.findViewById(R.id.media_card_live_active);
    target.liveView = source.findViewById(R.id.media_card_live);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.media_card_image, "field 'imageView'", ImageView.class);
    View view;
    view = source.findViewById(R.id.card_view_media_share_button);
    target.shareButton = Utils.castView(view, R.id.card_view_media_share_button, "field 'shareButton'", ImageView.class);
    // Clicks are wired only when the button exists. The debouncing listener drops a tap that
    // follows another too closely, then calls onClickShareButton. shareButtonView is kept so
    // unbind can remove this listener.
    if (view != null) {
      shareButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickShareButton(clicked);
        }
      });
    }
    target.typeOverlay = Utils.findOptionalViewAsType(source, R.id.media_card_type_overlay, "field 'typeOverlay'", ImageView.class);
    target.typeIndicator = Utils.findOptionalViewAsType(source, R.id.media_card_type_indicator, "field 'typeIndicator'", ImageView.class);
    target.analyticsReportingMediaCardViewRoot = Utils.findOptionalViewAsType(source, R.id.card_view_media_root, "field 'analyticsReportingMediaCardViewRoot'", LinearLayout.class);
    target.exclusiveIndicator = Utils.findOptionalViewAsType(source, R.id.exclusive_indicator, "field 'exclusiveIndicator'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MediaRecyclerViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.readOverlay = null;
    target.liveActiveView = null;
    target.liveView = null;
    target.imageView = null;
    target.shareButton = null;
    target.typeOverlay = null;
    target.typeIndicator = null;
    target.analyticsReportingMediaCardViewRoot = null;
    target.exclusiveIndicator = null;

    // Detaching the listener stops the button from calling back into the released holder.
    if (shareButtonView != null) {
      shareButtonView.setOnClickListener(null);
      shareButtonView = null;
    }
  }
}
