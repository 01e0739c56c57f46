/*
 * Row holder for an item with a title, a description, a switch and two nested RecyclerViews,
 * caching each view once at creation for later binding. The primary list comes from
 * ucp_header_toggle_main and the secondary list from ucp_items_list. The holder sets no adapters
 * or layout managers on either list.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

import java.util.Objects;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final SwitchCompat toggle;
    public final TextView titleView;
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;

    public ToggleViewHolder(@NonNull final View view) {
        super(view);
        final View titleById;
        // Each lookup is checked with requireNonNull, so a layout without one of these ids fails
        // at construction with NullPointerException.
        Objects.requireNonNull(titleById = view.findViewById(R.id.ucp_item_title));
        final TextView titleView = (TextView)titleById;
        final View descriptionById;
        Objects.requireNonNull(descriptionById = view.findViewById(R.id.ucp_item_description));
        final TextView descriptionView = (TextView)descriptionById;
        final View toggleById;
        Objects.requireNonNull(toggleById = view.findViewById(R.id.ucp_header_toggle));
        final SwitchCompat toggle = (SwitchCompat)toggleById;
        final View primaryListById;
        Objects.requireNonNull(primaryListById = view.findViewById(R.id.ucp_header_toggle_main));
        final RecyclerView primaryList = (RecyclerView)primaryListById;
        final View secondaryListById;
        Objects.requireNonNull(secondaryListById = view.findViewById(R.id.ucp_items_list));
        final RecyclerView secondaryList = (RecyclerView)secondaryListById;
        // ucp_item_info_container is only checked for presence and is not kept in a field, so the
        // layout must still contain it even though nothing here uses it.
        Objects.requireNonNull(view.findViewById(R.id.ucp_item_info_container));
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.toggle = toggle;
        this.listPrimary = primaryList;
        this.listSecondary = secondaryList;
    }
}
