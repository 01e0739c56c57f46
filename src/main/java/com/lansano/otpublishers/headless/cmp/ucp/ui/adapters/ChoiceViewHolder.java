/*
 * Row holder for one consent option that looks up both a checkbox and a radio button once, so the
 * adapter can show whichever one its option type needs and hide the other.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

import java.util.Objects;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final RadioButton radioButton;
    public final CheckBox checkBox;

    public ChoiceViewHolder(final View view) {
        super(view);
        final View checkBoxById;
        // Each lookup throws NullPointerException if the inflated layout lacks the id, so a
        // mismatched layout fails when the holder is created rather than on bind.
        Objects.requireNonNull(checkBoxById = view.findViewById(R.id.ucp_item_choice_checkbox));
        final CheckBox checkBox = (CheckBox)checkBoxById;
        final View radioButtonById;
        Objects.requireNonNull(radioButtonById = view.findViewById(R.id.ucp_item_choice_radio));
        final RadioButton radioButton = (RadioButton)radioButtonById;
        this.checkBox = checkBox;
        this.radioButton = radioButton;
    }
}
