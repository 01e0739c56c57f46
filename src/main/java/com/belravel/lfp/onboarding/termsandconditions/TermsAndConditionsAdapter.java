/*
 * Shows the consent entries in a RecyclerView, each row with HTML text whose links can be tapped
 * and a checkbox, and keeps each Consents object's selected flag in step with the user's taps.
 * Tapping a row flips a per-position boolean array and the checkbox. Checkbox changes write the
 * selected flag, and every change reports to the listener. Callers then read the same consent list
 * back through getters that filter by the selected, required and registration-required flags.
 * Other getters turn each consent into a pair of profile field or id and "true" or "false". Most
 * getters clear and refill a list field on every call.
 */
package com.belravel.lfp.onboarding.termsandconditions;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.util.KeyValuePair;
import com.belravel.lfp.onboarding.data.Consents;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public class TermsAndConditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is stored as is, not copied; selection flags are written on its Consents
     * objects and every getter reads from it.
     */
    private List<Consents> consentList;
    /**
     * Each of these five lists is cleared and refilled by its own getter, so a list returned
     * earlier changes when that getter is called again.
     */
    private List<Consents> requiredConsentsList;
    private List<Consents> selectedConsentsList;
    private ArrayList<KeyValuePair> legalGuestConsentsOptins;
    private ArrayList<KeyValuePair> legalGuestConsentsIdList;
    private ArrayList<KeyValuePair> legalRegisteredConsentsOptins;
    private Context context;
    /**
     * Receives false after a row tap and true after a checkbox change.
     */
    private onButtonStateChangedListener mListener;

    public interface onButtonStateChangedListener {
        void onCheckBoxClick(boolean registered);
    }
    public TermsAndConditionsAdapter(List<Consents> consentList, Context context, onButtonStateChangedListener listener) {
        this.consentList = consentList;
        this.context = context;
        this.mListener = listener;
        legalGuestConsentsOptins = new ArrayList<>();
        requiredConsentsList = new ArrayList<>();
        selectedConsentsList = new ArrayList<>();
        legalGuestConsentsIdList = new ArrayList<>();
        legalRegisteredConsentsOptins = new ArrayList<>();
        // Sized once from the list at construction, so a position past that size would index out
        // of range.
        checkboxStates = new boolean[this.consentList.size()];

    }

    /**
     * Starts all false and changes only on row taps, not on direct checkbox changes, so it can
     * differ from a consent's selected flag.
     */
    private boolean[] checkboxStates;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toc_consent_item, parent, false);
        return new ConsentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Consents consent = consentList.get(position);
        final ConsentViewHolder mConsentViewHolder = (ConsentViewHolder) holder;

        mConsentViewHolder.mConsentTextView.setText(renderHtml(consent.getText()));
        // Without LinkMovementMethod the anchors in the rendered HTML would not respond to taps.
        mConsentViewHolder.mConsentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mConsentViewHolder.mConsentTextView.setLinksClickable(true);
        mConsentViewHolder.mConsentTextView.setLinkTextColor(context.getResources().getColor(R.color.primary_text));

        mConsentViewHolder.mConsentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this position's flag and the consent. Because setChecked changes the box,
                // the checkbox listener below also fires, so one row tap calls
                // onCheckBoxClick(true) and then onCheckBoxClick(false).
                if (checkboxStates[position]) {
                    checkboxStates[position] = false;
                    consent.setSelected(false);
                    mConsentViewHolder.mSelectBox.setChecked(false);
                }else{
                    checkboxStates[position] = true;
                    consent.setSelected(true);
                    mConsentViewHolder.mSelectBox.setChecked(true);
                }
                mListener.onCheckBoxClick(false);
            }
        });
        // Set before the setChecked calls below, so on a recycled holder the change made while
        // binding goes to this row's consent rather than the previously bound one.
        mConsentViewHolder.mSelectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    consent.setSelected(true);
                } else {
                    consent.setSelected(false);
                }
                mListener.onCheckBoxClick(true);
            }
        });
        // When the box state changes here, the listener above fires, writes the same value back
        // and calls onCheckBoxClick(true).
        if(consent.isSelected()){
            mConsentViewHolder.mSelectBox.setChecked(true);
            mConsentViewHolder.mSelectBox.setTag(consentList.get(position));
        }else{
            mConsentViewHolder.mSelectBox.setChecked(false);
        }
    }

    /**
     * On API 24 and later this uses the overload with legacy mode; older versions use the
     * single-argument form.
     */
    public static Spanned renderHtml(String s){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(s);
        }
        return result;
    }

    class ConsentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mConsentLayout;
        TextView mConsentTextView;
        CheckBox mSelectBox;

        public ConsentViewHolder(View itemView) {
            super(itemView);
            mConsentLayout = (LinearLayout) itemView.findViewById(R.id.toc_consent_layout);
            mConsentTextView = (TextView) itemView.findViewById(R.id.consent_text);
            mSelectBox = (CheckBox) itemView.findViewById(R.id.select_item);
        }
    }

    /**
     * Rebuilt in list order on each call; empty when nothing is selected.
     */
    public List<Consents> getSelectedConsents(){
        selectedConsentsList.clear();
        for (Consents consent: consentList){
            if(consent.isSelected()) selectedConsentsList.add(consent);
        }
        return selectedConsentsList;
    }

    public List<Consents> getRequiredConsents(){
        requiredConsentsList.clear();
        for (Consents consent: consentList){
            if(consent.getIsRequired()) requiredConsentsList.add(consent);
        }
        return requiredConsentsList;
    }

    /**
     * Unlike the other getters, this returns a new list on each call.
     */
    public List<Consents> getRegisteredRequiredConsents(){
        List<Consents> list = new ArrayList<>();
        for (Consents consent: consentList){
            if(consent.getIsRequired() && consent.isRegistrationRequired()) list.add(consent);
        }
        return list;
    }


    /**
     * Gives one pair per consent that does not need registration, required ones included. For
     * example, an unselected consent with profile field f gives (f, "false").
     */
    public ArrayList<KeyValuePair> getGuestLegalConsentOptins() {
        legalGuestConsentsOptins.clear();
        for (Consents consent: consentList){
            if(!consent.isRegistrationRequired()){
                if (consent.isSelected()) {
                    legalGuestConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
                } else {
                    legalGuestConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
                }
            }
        }
        return legalGuestConsentsOptins;
    }

    /**
     * Keyed by id and skips required consents, so only optional consents that need no registration
     * appear.
     */
    public ArrayList<KeyValuePair> getGuestLegalConsentIdOptins() {
        legalGuestConsentsIdList.clear();
        for (Consents consent: consentList){
            if(!consent.isRegistrationRequired() && !consent.getIsRequired()){
                if (consent.isSelected()) {
                    legalGuestConsentsIdList.add(new KeyValuePair(consent.getId(), "true"));
                } else {
                    legalGuestConsentsIdList.add(new KeyValuePair(consent.getId(), "false"));
                }
            }
        }
        return legalGuestConsentsIdList;
    }

    /**
     * The counterpart for consents that need registration, keyed by profile field.
     */
    public ArrayList<KeyValuePair> getRegisteredLegalConsentsOptins() {
        legalRegisteredConsentsOptins.clear();
        for (Consents consent: consentList){
            if(consent.isRegistrationRequired()){
                if (consent.isSelected()) {
                    legalRegisteredConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
                } else {
                    legalRegisteredConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
                }
            }
        }
        return legalRegisteredConsentsOptins;
    }

    public List<Consents> getConsentList(){
        return consentList;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size.
        return (consentList.size() == 0) ? 0 : consentList.size();
    }


}
