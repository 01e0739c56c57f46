/*
 * Maps the TERMS_CONDITIONS feature to the terms and conditions screen.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.onboarding.termsandconditions.TermsAndConditionsActivity;

public class TermsAndConditionsResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[]{"TERMS_CONDITIONS"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        // parseYCUrl is not called, so nothing from the URL reaches the screen and the intent only
        // names the activity.
        return new Intent(context, TermsAndConditionsActivity.class);
    }
}
