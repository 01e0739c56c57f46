/*
 * Shares one TermsConditionsConfigData across the process through the single enum constant.
 * setConfig must run before resetRegisterConfig, which reads the stored config without a null
 * check. inSpain turns on a static flag on BelravelAccountManager when the given config contains a
 * legal_fraud consent.
 */
package com.belravel.lfp.onboarding.data;

import com.belravel.nba.mobile.accounts.BelravelAccountManager;

public enum TermsConditionsConfigSingleton {
    INSTANCE;

    private TermsConditionsConfigData termsConditionsConfigData;

    public TermsConditionsConfigData getConfig() {
        return termsConditionsConfigData;
    }

    public void setConfig(TermsConditionsConfigData configData) {
        termsConditionsConfigData = configData;
    }

    public void resetRegisterConfig() {
        for(Consents consent : termsConditionsConfigData.getRegisteredConsents()) {
            consent.setSelected(false);
        }
    }

    public void inSpain(TermsConditionsConfigData config){
        if(config == null){
            return;
        }
        // The flag is only ever set to true here and is never cleared.
        if( config.getAntipiracyConsent().getProfileField() != null){
            BelravelAccountManager.inSpain = true;
        }
    }
}
