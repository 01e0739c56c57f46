/*
 * Click handler for one option row that writes the user's choice to the adapter's ConsentHelper
 * and mirrors it in that row's ConsentDataModel status string. Type 0 acts as a radio group: the
 * clicked option is opted in, every other item in the list is opted out, and the adapter records
 * selectedPosition and rebinds all rows. Any other type acts as an independent checkbox, whose new
 * checked state is saved for that option alone.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;

import com.lansano.otpublishers.headless.UI.DataModels.ConsentDataModel;

public final class ConsentOptionClickListener implements View.OnClickListener
{
    // 0: radio button click, otherwise checkbox click
    public final byte                  type;
    public final int                   position;
    public final ConsentOptionsAdapter adapter;
    public final ChoiceViewHolder      holder;
    
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                // Reads the state after the checkbox has toggled itself, so checked means the user
                // just ticked it and the option becomes opted in.
                if (this.holder.checkBox.isChecked()) {
                    final String purposeId = ((ConsentDataModel)this.adapter.items.get(this.position)).purposeId;
                    this.adapter.consentHelper.setConsentStatus(purposeId, ((ConsentDataModel)this.adapter.items.get(this.position)).optionId, true);
                    ((ConsentDataModel)this.adapter.items.get(this.position)).consentStatus = "OPT_IN";
                }
                else {
                    final String purposeId = ((ConsentDataModel)this.adapter.items.get(this.position)).purposeId;
                    this.adapter.consentHelper.setConsentStatus(purposeId, ((ConsentDataModel)this.adapter.items.get(this.position)).optionId, false);
                    ((ConsentDataModel)this.adapter.items.get(this.position)).consentStatus = "OPT_OUT";
                }
                return;
            }
            case 0: {
                this.holder.radioButton.setChecked(true);
                this.adapter.selectedPosition = this.position;
                final String purposeId = ((ConsentDataModel)this.adapter.items.get(this.position)).purposeId;
                this.adapter.consentHelper.setConsentStatus(purposeId, ((ConsentDataModel)this.adapter.items.get(this.position)).optionId, true);
                // Only one option can be selected: opt out of all others
                for (int i = 0; i < this.adapter.items.size(); ++i) {
                    // For example, with three options and position 1 clicked, items 0 and 2 are
                    // opted out while item 1 stays opted in.
                    if (i != this.position) {
                        final String otherPurposeId = ((ConsentDataModel)this.adapter.items.get(i)).purposeId;
                        this.adapter.consentHelper.setConsentStatus(otherPurposeId, ((ConsentDataModel)this.adapter.items.get(i)).optionId, false);
                    }
                }
                ((ConsentDataModel)this.adapter.items.get(this.position)).consentStatus = "OPT_IN";
                // Rebinding every row lets onBindViewHolder uncheck the previously selected radio
                // button, because selectedPosition is no longer -1.
                this.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * position is the adapter position captured at bind time and is used directly as an index into
     * adapter.items.
     */
    public ConsentOptionClickListener(final ChoiceViewHolder holder, final ConsentOptionsAdapter adapter, final int position, final byte type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
