/*
 * Routes the "LFP_ACCOUNT_LANDING" and "LFP_REGISTER" URL features to the account screen: resolve
 * returns an Intent that opens AccountLandingActivity, and resolveFragment returns a fresh
 * LFPWebLoginFragment; neither reads the URL.
 */
package com.belravel.lfp.accounts;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.accounts.fragments.LFPWebLoginFragment;

public class LFPAccountLandingResolver extends AbstractYcUrlResolver {


    @Override
    public String[] getFeatures() {
        return new String[]{
                "LFP_ACCOUNT_LANDING",
                "LFP_REGISTER"
        };
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        return new Intent(context, AccountLandingActivity.class);
    }

    @Override
    public Fragment resolveFragment(YCUrl url, Context context) {
        return LFPWebLoginFragment.newInstance();
    }


}
