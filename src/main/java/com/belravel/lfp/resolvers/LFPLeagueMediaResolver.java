/*
 * Turns a MEDIA, MEDIA_PAGE or MEDIA_LIST link into an intent for the league media screen. The
 * intent carries the title and path from the URL and, when present, an analytics resource.
 */
package com.belravel.lfp.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.media.LaLigaLeagueMediaActivity;

public class LFPLeagueMediaResolver extends AbstractYcUrlResolver
{

    @Override
    public String[] getFeatures()
    {
        return new String[]{"MEDIA", "MEDIA_PAGE","MEDIA_LIST"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context)
    {
        parseYCUrl(url);
        Intent i = new Intent(context, LaLigaLeagueMediaActivity.class);
        i.putExtra("Media Activity screen title", title);
        i.putExtra("Media Activity extra path", path);
        // A null or empty majorResource leaves the analytics extra out entirely rather than
        // storing an empty value.
        if(!TextUtils.isEmpty(majorResource))
        {
            i.putExtra("Extra analytics major res", majorResource);
        }
        return i;
    }
}
