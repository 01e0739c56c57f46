/*
 * Row holder for a header section that caches its title, subtitle and container layout, so binding
 * code can set text and adjust the container without repeated lookups.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

import java.util.Objects;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final LinearLayout container;
    public final TextView titleView;

    public HeaderViewHolder(final View view) {
        super(view);
        final View titleById;
        // A layout missing any of the three ids fails with NullPointerException when the holder is
        // created, and a view of another type fails with ClassCastException at the cast.
        Objects.requireNonNull(titleById = view.findViewById(R.id.ucp_title));
        final TextView titleView = (TextView)titleById;
        final View descriptionById;
        Objects.requireNonNull(descriptionById = view.findViewById(R.id.ucp_subtitle));
        final TextView descriptionView = (TextView)descriptionById;
        final View containerById;
        Objects.requireNonNull(containerById = view.findViewById(R.id.ucp_header_container));
        final LinearLayout container = (LinearLayout)containerById;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.container = container;
    }
}
