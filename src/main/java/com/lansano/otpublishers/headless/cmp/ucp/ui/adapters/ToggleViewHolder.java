package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

import java.util.Objects;

/**
 * Holds the views of one row: a title, a description, a toggle and two nested lists.
 */
public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final SwitchCompat toggle;
    public final TextView titleView;
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;

    public ToggleViewHolder(@NonNull final View view) {
        super(view);
        final View viewById;
        Objects.requireNonNull(viewById = view.findViewById(R.id.ucp_item_title));
        final TextView titleView = (TextView)viewById;
        final View viewById2;
        Objects.requireNonNull(viewById2 = view.findViewById(R.id.ucp_item_description));
        final TextView descriptionView = (TextView)viewById2;
        final View viewById3;
        Objects.requireNonNull(viewById3 = view.findViewById(R.id.ucp_header_toggle));
        final SwitchCompat toggle = (SwitchCompat)viewById3;
        final View viewById4;
        // ucp_header_toggle_main becomes listPrimary and ucp_items_list becomes listSecondary.
        // Callers rely on this mapping, so keep it when renaming either.
        Objects.requireNonNull(viewById4 = view.findViewById(R.id.ucp_header_toggle_main));
        final RecyclerView cachedItemsList = (RecyclerView)viewById4;
        final View viewById5;
        Objects.requireNonNull(viewById5 = view.findViewById(R.id.ucp_items_list));
        final RecyclerView itemsList = (RecyclerView)viewById5;
        // The info container is only checked for presence and is not kept. A layout without it
        // fails here.
        Objects.requireNonNull(view.findViewById(R.id.ucp_item_info_container));
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.toggle = toggle;
        this.listPrimary = cachedItemsList;
        this.listSecondary = itemsList;
    }
}
