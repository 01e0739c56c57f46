/*
 * Reads the url query parameter of a gate URL and decides where it leads. Signed-out users get an
 * AccountLandingActivity intent that carries that target URL. Signed-in users get whatever intent
 * the shared resolver builds for the target.
 */
package com.belravel.lfp.accounts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

public class LFPGateResolver extends AbstractYcUrlResolver {
    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String lfpYCUrl = ycUrl.getQueryParameter("url");
        if (TextUtils.isEmpty(lfpYCUrl)) {
            // A missing or empty url parameter yields null, so the gate opens nothing.
            return null;
        }
        YCUrl redirectYCUrl = new YCUrl(lfpYCUrl);
        Intent intent;
        if (!BelravelAccountManager.isUserAuthenticated()) {
            intent = new Intent(context, AccountLandingActivity.class);
            if (!TextUtils.isEmpty(lfpYCUrl)) intent.putExtra("account landing activity sso feature ycurl", lfpYCUrl);
        } else {
            // The resolved intent is handed back unchanged, and DO_NOT_LAUNCH is passed because
            // this method only returns an intent and never starts it.
            intent = YCUrlResolver.get().resolveUrl(redirectYCUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
        }

        return intent;
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"LFP_GATE"};
    }
}
