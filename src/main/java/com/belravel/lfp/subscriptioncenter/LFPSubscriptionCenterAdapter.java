/*
 * Shows a list of consents as rows with a title, HTML-rendered text and a switch, and keeps each
 * consent's selected flag in step with its switch. On a consent's first bind, the stored opt-ins
 * passed in set its selection; after that, only the switch changes it. The getters read the same
 * consent objects back out, split by whether registration is required and keyed by profile field
 * or by id, with "true" or "false" as string values. The flags live on the Consents objects, so
 * callers also see the choices through the list they passed in.
 */
package com.belravel.lfp.subscriptioncenter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.util.KeyValuePair;
import com.belravel.lfp.onboarding.data.Consents;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class LFPSubscriptionCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private List<Consents> consentList;
    private List<Consents> requiredConsentsList;
    private List<Consents> selectedConsentsList;

    /**
     * These four lists back the matching getters; each getter clears and refills its own list, so
     * a list it returned earlier changes on the next call to that getter.
     */
    private ArrayList<KeyValuePair> legalRegisteredConsentsOptIns;
    private ArrayList<KeyValuePair> legalGuestConsentsOptIns;

    private ArrayList<KeyValuePair> legalRegisteredConsentIdList;
    private ArrayList<KeyValuePair> legalGuestConsentIdList;

    private ArrayList<KeyValuePair> userOptins;

    /**
     * Consents whose stored opt-in has already been applied. The set compares by object identity,
     * not equals, so two equal but distinct Consents objects are each set up once.
     */
    private final Set<Consents> appliedOptinConsents = Collections.newSetFromMap(new IdentityHashMap<Consents, Boolean>());

    private Context mContext;

    /**
     * The consent list is kept, not copied, so selection changes made here reach the caller's
     * list. A null userOptins turns off the initial selection from stored opt-ins.
     */
    public LFPSubscriptionCenterAdapter(List<Consents> consentList, Context context, ArrayList<KeyValuePair> userOptins) {

        this.consentList = consentList;
        this.mContext = context;
        this.requiredConsentsList = new ArrayList<>();
        this.selectedConsentsList = new ArrayList<>();
        this.legalGuestConsentsOptIns = new ArrayList<>();
        this.legalGuestConsentIdList = new ArrayList<>();
        this.legalRegisteredConsentsOptIns = new ArrayList<>();
        this.legalRegisteredConsentIdList = new ArrayList<>();
        this.userOptins = userOptins;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_center_consent_item, parent, false);
        return new SubscriptionConsentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        Consents consent = consentList.get(position);
        SubscriptionConsentViewHolder consentHolder = (SubscriptionConsentViewHolder) holder;
        consentHolder.mConsentTitleView.setText(consent.getConsentType());
        consentHolder.mConsentTextView.setText(renderHtml(consent.getText()));

        Boolean isSelected = false;
        // Rows alternate by position parity: positions 0 and 2 use row_background_1, position 1
        // uses row_background_2.
        if(position%2 == 0){
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_1));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_2));
        }

        // When userOptins is non-null, the stored opt-ins set the consent's selection on its
        // first bind only, so a toggle made before the row scrolled away is kept.
        if(userOptins != null && !appliedOptinConsents.contains(consent)){
            // isSelected keeps the value of the last entry whose key equals the profile field.
            // With entries (a,"true") then (b,"false") and profile field a, the consent ends
            // selected; with no match it ends unselected. An empty userOptins runs no pass and
            // leaves the consent's own flag.
            for(KeyValuePair item : userOptins){
                if(item.getKey().equals(consent.getProfileField())){
                    isSelected = Boolean.parseBoolean(item.getValue());
                }

                if(isSelected){
                    consent.setSelected(true);
                }
                else {
                    consent.setSelected(false);
                }
            }
            // Recorded even when nothing matched, so later binds never reset the selection from
            // userOptins.
            appliedOptinConsents.add(consent);
        }

        // A recycled holder still carries the listener of the consent it showed before
        consentHolder.mSelectBox.setOnCheckedChangeListener(null);
       // The old listener is already cleared, so this setChecked only mirrors the model and writes
       // nothing back.
       if(consent.isSelected()){
           consentHolder.mSelectBox.setChecked(true);
           consentHolder.mSelectBox.setTag(consentList.get(position));
       }
        else {
            consentHolder.mSelectBox.setChecked(false);
       }
        // The listener closes over this row's consent object, so a toggle updates that object
        // directly.
        consentHolder.mSelectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean optin) {
                if(optin){
                    consent.setSelected(true);
                }  else {
                    consent.setSelected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(consentList.size() == 0) return 0;
        else return consentList.size();
    }

    public List<Consents> getConsentList() {
        return consentList;
    }

    /**
     * Guest opt-ins are the consents that do not require registration, keyed by profile field, in
     * consentList order; an empty consent list gives an empty result.
     */
    public ArrayList<KeyValuePair> getLegalGuestConsentsOptIns(){
        this.legalGuestConsentsOptIns.clear();
        for (Consents consents: consentList
             ) {
            if(!consents.isRegistrationRequired()){
                if(consents.isSelected()){
                    legalGuestConsentsOptIns.add(new KeyValuePair(consents.getProfileField(), "true"));
                } else {
                    legalGuestConsentsOptIns.add(new KeyValuePair(consents.getProfileField(), "false"));
                }
            }
        }

        return legalGuestConsentsOptIns;
    }

    /**
     * Same guest split as the opt-ins, keyed by consent id instead of profile field.
     */
    public ArrayList<KeyValuePair> getLegalGuestConsentIds(){

        this.legalGuestConsentIdList.clear();
        for (Consents consents: consentList
        ) {
            if(!consents.isRegistrationRequired()){
                if(consents.isSelected()){
                    legalGuestConsentIdList.add(new KeyValuePair(consents.getId(), "true"));
                } else {
                    legalGuestConsentIdList.add(new KeyValuePair(consents.getId(), "false"));
                }
            }
        }

        return legalGuestConsentIdList;
    }

    /**
     * Registration-required counterpart of the guest opt-ins, keyed by profile field.
     */
    public ArrayList<KeyValuePair> getLegalRegisteredConsentsOptIns(){
        this.legalRegisteredConsentsOptIns.clear();
        for (Consents consents: consentList
        ) {
            if(consents.isRegistrationRequired()){
                if(consents.isSelected()){
                    legalRegisteredConsentsOptIns.add(new KeyValuePair(consents.getProfileField(), "true"));
                } else {
                    legalRegisteredConsentsOptIns.add(new KeyValuePair(consents.getProfileField(), "false"));
                }
            }
        }

        return legalRegisteredConsentsOptIns;
    }

    public ArrayList<KeyValuePair> getLegalRegisteredConsentIds(){

        this.legalRegisteredConsentIdList.clear();
        for (Consents consents: consentList
        ) {
            if(consents.isRegistrationRequired()){
                if(consents.isSelected()){
                    legalRegisteredConsentIdList.add(new KeyValuePair(consents.getId(), "true"));
                } else {
                    legalRegisteredConsentIdList.add(new KeyValuePair(consents.getId(), "false"));
                }
            }
        }

        return legalRegisteredConsentIdList;
    }

    /**
     * Returns the consent objects themselves in list order, inside the shared buffer that the next
     * call refills.
     */
    public List<Consents> getSelectedConsents(){
        this.selectedConsentsList.clear();
        for (Consents consents: consentList){
            if(consents.isSelected()){
                selectedConsentsList.add(consents);
            }
        }

        return selectedConsentsList;
    }

    /**
     * From API 24 the legacy mode flag is passed explicitly; earlier releases only offer the
     * one-argument form.
     */
    public static Spanned renderHtml(String html)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Finds the row's three views once per inflated row, so each bind reuses them.
     */
    class SubscriptionConsentViewHolder extends RecyclerView.ViewHolder {

        TextView mConsentTitleView;
        TextView mConsentTextView;
        SwitchCompat mSelectBox;

        public SubscriptionConsentViewHolder(View v){
            super(v);
               mConsentTitleView = (TextView) v.findViewById(R.id.subscription_center_consent_title);
               mConsentTextView = (TextView) v.findViewById(R.id.subscription_center_consent_text);
               mSelectBox = v.findViewById(R.id.subscription_switch_button);

        }
    }
}
