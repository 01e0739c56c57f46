/*
 * Builds the intent for the predictions screen from a PREDICTIONS link. It forwards the title and,
 * only when it is non-empty, the major resource.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.league.activities.LfpLeaguePredictionsActivity;

public class LFPLeaguePredictionsResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures()
    {
        return new String[]{"PREDICTIONS"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        parseYCUrl(url);
        Intent i = new Intent(context, LfpLeaguePredictionsActivity.class);
        i.putExtra("Predictions Activity screen title", title);
        // Skipping empty values means the receiving screen sees the extra as absent, not as an
        // empty string.
        if(!TextUtils.isEmpty(majorResource))
        {
            i.putExtra("Predictions Activity major resource", majorResource);
        }
        return i;
    }
}
