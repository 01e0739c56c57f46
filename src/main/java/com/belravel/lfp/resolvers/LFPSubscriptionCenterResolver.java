/*
 * Opens the subscription center for SUBSCRIPTION_CENTER links, handing over the URL's title under
 * the activity's own public key constant.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.subscriptioncenter.LFPSubscriptionCenterActivity;

public class LFPSubscriptionCenterResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[]{"SUBSCRIPTION_CENTER"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        Intent i = new Intent(context, LFPSubscriptionCenterActivity.class);
        // Using EXTRA_SCREEN_TITLE keeps this key in step with the one that onCreate checks in the
        // activity.
        i.putExtra(LFPSubscriptionCenterActivity.EXTRA_SCREEN_TITLE, title);
        return i;
    }
}
