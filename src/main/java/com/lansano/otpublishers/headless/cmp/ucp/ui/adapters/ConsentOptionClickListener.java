package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentDataModel;

/**
 * One listener per bound row. The position is captured at bind time, so it is only valid until the
 * list changes and the row is rebound.
 */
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
                // The checkbox has already toggled when onClick runs, so checked means the user
                // just opted in.
                if (this.holder.checkBox.isChecked()) {
                    final ConsentHelper consentHelper = this.adapter.consentHelper;
                    final String s = ((ConsentDataModel)this.adapter.items.get(this.position)).purposeId;
                    // Checkboxes are independent, so only this option's stored status and model
                    // change. No other row needs a refresh.
                    consentHelper.setConsentStatus(s, ((ConsentDataModel)this.adapter.items.get(this.position)).optionId, true);
                    ((ConsentDataModel)this.adapter.items.get(this.position)).consentStatus = "OPT_IN";
                }
                else {
                    final ConsentHelper consentHelper2 = this.adapter.consentHelper;
                    final String s2 = ((ConsentDataModel)this.adapter.items.get(this.position)).purposeId;
                    consentHelper2.setConsentStatus(s2, ((ConsentDataModel)this.adapter.items.get(this.position)).optionId, false);
                    ((ConsentDataModel)this.adapter.items.get(this.position)).consentStatus = "OPT_OUT";
                }
                return;
            }
            case 0: {
                // Recording selectedPosition makes onBindViewHolder show this row as the only
                // checked one. Until then, stored consent decides.
                this.holder.radioButton.setChecked(true);
                this.adapter.selectedPosition = this.position;
                final ConsentHelper consentHelper3 = this.adapter.consentHelper;
                final String s3 = ((ConsentDataModel)this.adapter.items.get(this.position)).purposeId;
                final String k = ((ConsentDataModel)this.adapter.items.get(this.position)).preferenceId;
                consentHelper3.setConsentStatus(s3, ((ConsentDataModel)this.adapter.items.get(this.position)).optionId, true);
                // Only one option can be selected: opt out of all others
                for (int i = 0; i < this.adapter.items.size(); ++i) {
                    if (i != this.position) {
                        final ConsentHelper consentHelper4 = this.adapter.consentHelper;
                        final String s4 = ((ConsentDataModel)this.adapter.items.get(i)).purposeId;
                        final String s5 = ((ConsentDataModel)this.adapter.items.get(i)).preferenceId;
                        // Other rows lose only their stored consent. Their model consentStatus
                        // strings are left as they were.
                        consentHelper4.setConsentStatus(s4, ((ConsentDataModel)this.adapter.items.get(i)).optionId, false);
                    }
                }
                ((ConsentDataModel)this.adapter.items.get(this.position)).consentStatus = "OPT_IN";
                // A full refresh rebinds every row, which clears the radio button that was checked
                // before.
                this.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public ConsentOptionClickListener(final ChoiceViewHolder holder, final ConsentOptionsAdapter adapter, final int position, final byte type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
