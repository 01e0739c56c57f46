package com.belravel.lfp.accounts;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * Resolves the "LFP_PROFILE" feature URL: the signed-in user's profile, or the account landing
 * screen (which opens the profile after sign-in) when no user is signed in.
 */
public class LFPDSPProfileResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[]{"LFP_PROFILE"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        if (com.belravel.nba.mobile.accounts.BelravelAccountManager.isUserAuthenticated()) {
            return new Intent(context, DSPUserProfileActivity.class);
        }
        Intent intent = new Intent(context, AccountLandingActivity.class);
        intent.putExtra(AccountLandingActivity.ACCOUNT_SSO_FEATURE_YCURL, url.toStringUrl());
        return intent;
    }
}
