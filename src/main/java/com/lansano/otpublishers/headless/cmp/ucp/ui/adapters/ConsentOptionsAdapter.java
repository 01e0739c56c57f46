/*
 * RecyclerView adapter that lists the choices of one consent option set, showing each
 * ConsentDataModel as either a checkbox or a radio button depending on optionType. Initial checked
 * states come from the ConsentHelper's stored status. Clicks go to ConsentOptionClickListener,
 * which writes back to the helper and, for radio buttons, updates selectedPosition.
 * selectedPosition starts at -1, meaning no radio choice has been made in this adapter yet; once
 * set, it overrides stored consent for every radio row. enabled is applied to both controls on
 * every bind, so a disabled list cannot be changed by the user.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentDataModel;
import com.lansano.otpublishers.headless.UI.SelectionListener;

import java.util.ArrayList;
import java.util.Objects;

public final class ConsentOptionsAdapter extends RecyclerView.Adapter implements SelectionListener
{
    /**
     * Raw list; every element is cast to ConsentDataModel when read, here and in the click
     * listener.
     */
    public final ArrayList            items;
    public final ConsentHelper        consentHelper;
    public final boolean              enabled;
    public final String               optionType;
    /**
     * -1 until a radio option is clicked, then the index of the selected item.
     */
    public       int                  selectedPosition;

    public final void onActionResult(final int actionType) {
        throw new NullPointerException();
    }
    
    public final int getItemCount() {
        return this.items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Inflates item_choices without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        return new ChoiceViewHolder(Objects.requireNonNull(LayoutInflater.from(Objects.requireNonNull(viewGroup).getContext()).inflate(R.layout.item_choices, viewGroup, false)));
    }

    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder)holder;
        // The holder's adapter position, not the position argument, is used both for indexing and
        // for the listeners.
        final int adapterPosition = choiceViewHolder.getAdapterPosition();
        choiceViewHolder.checkBox.setEnabled(this.enabled);
        choiceViewHolder.radioButton.setEnabled(this.enabled);
        final ConsentDataModel item = (ConsentDataModel)this.items.get(adapterPosition);
        // Any optionType other than CHECKBOXES or BUTTONS leaves visibility and text as the layout
        // set them.
        if ("CHECKBOXES".equals(this.optionType)) {
            choiceViewHolder.radioButton.setVisibility(View.GONE);
            choiceViewHolder.checkBox.setVisibility(View.VISIBLE);
            choiceViewHolder.checkBox.setText(item.optionName);
            choiceViewHolder.checkBox.setChecked(isOptedIn(item));
            choiceViewHolder.checkBox.setOnClickListener(new ConsentOptionClickListener(choiceViewHolder, this, adapterPosition, (byte)1));
        }
        else if ("BUTTONS".equals(this.optionType)) {
            choiceViewHolder.radioButton.setText(item.optionName);
            choiceViewHolder.radioButton.setTag(adapterPosition);
            choiceViewHolder.checkBox.setVisibility(View.GONE);
            choiceViewHolder.radioButton.setVisibility(View.VISIBLE);
            if (this.selectedPosition == -1) {
                // Nothing picked in this session yet: show the stored consent
                choiceViewHolder.radioButton.setChecked(isOptedIn(item));
            }
            else {
                choiceViewHolder.radioButton.setChecked(adapterPosition == this.selectedPosition);
            }
        }
        // This radio listener is attached for every option type, including CHECKBOXES, where the
        // radio button is hidden.
        choiceViewHolder.radioButton.setOnClickListener(new ConsentOptionClickListener(choiceViewHolder, this, adapterPosition, (byte)0));
    }

    // True when the stored consent status of the option is 1
    private boolean isOptedIn(final ConsentDataModel item) {
        // Without an option id there is nothing to look up, so the option counts as not opted in.
        if (item.optionId == null) {
            return false;
        }
        Integer status = null;
        if (item.purposeId != null && item.preferenceId != null) {
            // A missing purpose or preference id, or a null status from the helper, also gives
            // false; only status 1 counts, so for example 0 or 2 shows as unchecked.
            status = this.consentHelper.getConsentStatus(item.optionId, item.purposeId, item.preferenceId);
        }
        return status != null && status.intValue() == 1;
    }

    public ConsentOptionsAdapter(final ArrayList items, final String optionType, final ConsentHelper consentHelper, final boolean enabled) {
        this.items = items;
        this.optionType = optionType;
        this.consentHelper = consentHelper;
        this.enabled = enabled;
        this.selectedPosition = -1;
    }
}
