/*
 * Opens the same media screen used for plain media links, this time for SOCIAL_MEDIA. It adds the
 * title, the path, the optional analytics resource and a flag that turns the social tab off.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.media.LaLigaLeagueMediaActivity;

public class LFPLeagueSocialMediaResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures() {
        return new String[]{"SOCIAL_MEDIA"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        parseYCUrl(url);

        Intent i = new Intent(context, LaLigaLeagueMediaActivity.class);
        i.putExtra("Media Activity screen title", title);
        i.putExtra("Media Activity extra path", path);
        // This false flag is the only difference from the intent built for the MEDIA features.
        i.putExtra("Media Activity extra social tab enable", false);
        if(!TextUtils.isEmpty(majorResource))
        {
            i.putExtra("Extra analytics major res", majorResource);
        }

        return i;
    }
}
