/*
 * Shows a dialog that cannot be cancelled and asks the user to tick the required consent from the
 * shared terms config. On accept it sends the required consents to the account managers, sets
 * result 3232 and finishes. onCreate reads the config from the singleton before building the
 * dialog, which the rest of the class depends on. The accept button starts dimmed and disabled and
 * is enabled only while the checkbox is ticked. If the config holds no required consent, the
 * dialog is dismissed and the activity finishes without setting a result.
 */
package com.belravel.lfp.onboarding.termsandconditions;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.lfp.onboarding.data.Consents;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class TermsAndConditionsDialogActivity extends Activity {
    TextView acceptButton, declineButton;
    TextView title, desc;
    TextView consentText;
    CheckBox selectBox;
    String text;
    View customLayout;
    /**
     * Read once in onCreate from the shared singleton; when null, no consent text is set and
     * acceptConsent sends nothing.
     */
    TermsConditionsConfigData termsConditionsConfigData;
    /**
     * Holds the last required consent found in the config; the checkbox listener writes its
     * selected flag.
     */
    Consents requiredConsent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        createDialog();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the builder installs it as the dialog's view.
        customLayout = getLayoutInflater().inflate(R.layout.toc_custom_dialog, null);
        title = customLayout.findViewById(R.id.toc_dialog_title);
        desc = customLayout.findViewById(R.id.toc_dialog_desc);
        consentText = customLayout.findViewById(R.id.dialog_consent_text);
        selectBox = customLayout.findViewById(R.id.dialog_select_item);
        acceptButton = customLayout.findViewById(R.id.toc_dialog_accept_button);
        declineButton = customLayout.findViewById(R.id.toc_dialog_decline_button);
        // An alpha of 25 out of 255 dims the button to about a tenth while it is disabled; the
        // checkbox listener restores 255.
        acceptButton.getBackground().setAlpha(25);
        acceptButton.setEnabled(false);

        declineButton.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.toc_dialog_title));
        desc.setText(getResources().getString(R.string.toc_dialog_text));
        acceptButton.setText(getResources().getString(R.string.toc_dialog_accept_text));

        builder.setView(customLayout);
        // remove the dialog title from the parent if there is any
        if (title.getParent() != null) {
            ((ViewGroup) title.getParent()).removeView(title);
        }
        // A view can have only one parent, so the title must be detached from the inflated layout
        // before it is set as the custom title.
        builder.setCustomTitle(title);
        // Back presses and outside touches do not close the dialog; only accepting or a missing
        // required consent ends it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Looks up the platform title divider by name. If it is absent, getIdentifier gives 0 and
        // findViewById returns null, which the check below skips.
        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (termsConditionsConfigData != null) {

            // Each required consent overwrites the previous one, so the last wins. With A
            // required, B optional and C required, the dialog shows C's text.
            for (Consents consent : termsConditionsConfigData.getConsents()) {
                if (consent.getIsRequired()) {
                    text = consent.getText();
                    requiredConsent = consent;
                }
            }
            // Finishing without setResult leaves the caller with the default cancelled result.
            if (requiredConsent ==null) {
                DLog.v("SSO|RestMethod", "Required Consents found null, dismissing dialog");
                dialog.dismiss();
                this.finish();
                return;
            }

            consentText.setText(renderHtml(text));
            consentText.setMovementMethod(LinkMovementMethod.getInstance());
            consentText.setLinksClickable(true);
            consentText.setLinkTextColor((getResources().getColor(R.color.toc_dialog_text)));
            // Ticking marks the consent selected and enables accept, and unticking reverts both,
            // so accept can only be pressed while the consent is selected.
            selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        requiredConsent.setSelected(true);
                        acceptButton.getBackground().setAlpha(255);
                        acceptButton.setEnabled(true);
                    } else {
                        requiredConsent.setSelected(false);
                        acceptButton.getBackground().setAlpha(25);
                        acceptButton.setEnabled(false);
                    }
                }
            });
        }

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consents are sent before the result is set and the activity finishes.
                acceptConsent();
                dialog.dismiss();
                setResult(3232);
                TermsAndConditionsDialogActivity.this.finish();
            }
        });

    }

    /**
     * Same behaviour as the adapter's renderHtml.
     */
    public static Spanned renderHtml(String s) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(s);
        }
        return result;
    }

    /**
     * Sends only required consents. Those that need registration go to the registered list, and
     * the rest go to the guest lists, keyed by profile field and by id.
     */
    public void acceptConsent(){
        ArrayList<KeyValuePair> legalGuestConsentsOptins = new ArrayList<>();
        ArrayList<KeyValuePair> legalRegisteredConsentsOptins = new ArrayList<>();
        ArrayList<KeyValuePair> legalGuestConsentsIdList = new ArrayList<>();

        if(termsConditionsConfigData!= null){
            for (Consents consent: termsConditionsConfigData.getConsents()){
                if(consent.getIsRequired()){
                    if(consent.isRegistrationRequired()){
                        if (consent.isSelected()) {
                            legalRegisteredConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
                        } else {
                            legalRegisteredConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
                        }
                    }
                    else{
                        if (consent.isSelected()) {
                            legalGuestConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
                            legalGuestConsentsIdList.add(new KeyValuePair(consent.getId(), "true"));
                        } else {
                            legalGuestConsentsOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
                            legalGuestConsentsIdList.add(new KeyValuePair(consent.getId(), "false"));
                        }
                    }
                }
            }
            // acceptPolicy runs first, and only when at least one required guest consent exists.
            if(!legalGuestConsentsOptins.isEmpty()){
                acceptPolicy();
                GDPRManager.acceptConsents(legalGuestConsentsOptins , termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
            }

            // Registered consents are sent together with the guest list, which may be empty here.
            if(!legalRegisteredConsentsOptins.isEmpty()){
                GDPRManager.acceptRegisteredUserConsents(legalRegisteredConsentsOptins,legalGuestConsentsOptins,
                        termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
            }

        }

    }
    /**
     * Sends the config version, and sends the last-updated date under the "AcceptanceDate" key.
     */
    public void acceptPolicy(){
        if(termsConditionsConfigData!= null){
            KeyValuePair versionKeyValue = new KeyValuePair("Version", termsConditionsConfigData.getVersion());
            KeyValuePair lastUpdateDateKeyValue = new KeyValuePair("AcceptanceDate", termsConditionsConfigData.getLastUpdatedDate());
            ArrayList<KeyValuePair> args = new ArrayList<>();
            args.add(versionKeyValue);
            args.add(lastUpdateDateKeyValue);
            DSPManager.acceptPolicy(args);
        }
    }

}
