package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataModels.CustomPreferenceModel;
import com.lansano.otpublishers.headless.UI.DataModels.PurposeDataModel;
import com.lansano.otpublishers.headless.UI.SelectionListener;
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.ConsentOptionsAdapter;
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.ToggleViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsentPreferencesHolder;

/**
 * The universal-consent purposes: one row a purpose, its label and description, and the options
 * of its custom preferences (the first shown in the main list, the others below it), each choice
 * saved through the consent helper.
 */
public final class PurposesAdapter extends RecyclerView.Adapter<ToggleViewHolder> {
    private final Context context;
    private final List purposes;
    private final SelectionListener listener;
    private final ConsentHelper consentHelper;

    public PurposesAdapter(Context context, ConsentPreferencesHolder data, SelectionListener listener, ConsentHelper consentHelper) {
        this.context = context;
        this.purposes = data != null ? data.purposes : new ArrayList();
        this.listener = listener;
        this.consentHelper = consentHelper;
    }

    @Override
    public int getItemCount() {
        return purposes.size();
    }

    @Override
    public ToggleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToggleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_uc_purpose_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ToggleViewHolder holder, int position) {
        PurposeDataModel purpose = (PurposeDataModel) purposes.get(position);
        holder.titleView.setText(purpose.label);
        holder.descriptionView.setText(purpose.description);
        holder.toggle.setVisibility(View.GONE);
        List preferences = purpose.customPreferences;
        bindOptions(holder.listPrimary, preferences.isEmpty() ? null : (CustomPreferenceModel) preferences.get(0));
        ArrayList others = new ArrayList();
        String otherType = null;
        for (int i = 1; i < preferences.size(); i++) {
            CustomPreferenceModel preference = (CustomPreferenceModel) preferences.get(i);
            others.addAll(preference.options);
            otherType = preference.displayAs;
        }
        CustomPreferenceModel rest = new CustomPreferenceModel();
        rest.options = others;
        rest.displayAs = otherType;
        bindOptions(holder.listSecondary, others.isEmpty() ? null : rest);
    }

    private void bindOptions(RecyclerView list, CustomPreferenceModel preference) {
        if (preference == null) {
            list.setVisibility(View.GONE);
            list.setAdapter(null);
            return;
        }
        list.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new ConsentOptionsAdapter(preference.options, preference.displayAs, consentHelper, true));
    }
}
