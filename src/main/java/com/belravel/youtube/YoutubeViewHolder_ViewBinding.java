/*
 * Wires a YoutubeViewHolder's view fields and share button from a root view, and undoes that
 * wiring in unbind. The constructor looks up each required view by id, assigns it to the matching
 * field, and attaches a click listener that forwards to onClickShareButton. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.belravel.youtube;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravel.youtubeplayer.R;

public class YoutubeViewHolder_ViewBinding implements Unbinder {
    private YoutubeViewHolder target;

    private View shareButtonView;

    @UiThread
    public YoutubeViewHolder_ViewBinding(final YoutubeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field.
        target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.media_card_title, "field 'mVideoTitle'", TextView.class);
        target.mediaCard = Utils.findRequiredViewAsType(source, R.id.media_card, "field 'mediaCard'", ViewGroup.class);
        target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", RelativeLayout.class);
        target.mOverlayImageView = Utils.findRequiredViewAsType(source, R.id.media_card_type_overlay, "field 'mOverlayImageView'", ImageView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.media_card_date, "field 'mDateTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.card_view_media_share_button, "method 'onClickShareButton'");
        shareButtonView = view;
        // Repeated taps in quick succession are debounced before they reach the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickShareButton(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YoutubeViewHolder target = this.target;
        // Because target is nulled right after this check, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoTitle = null;
        target.mediaCard = null;
        target.mVideoContainer = null;
        target.mOverlayImageView = null;
        target.mDateTextView = null;

        // The listener captures the target, so clearing it drops that reference along with the
        // fields.
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
