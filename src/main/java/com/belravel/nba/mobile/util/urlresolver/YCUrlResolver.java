/*
 * Turns links into Intents and, for the default launch type, also starts them. One process-wide
 * instance holds two name-to-resolver maps, one for action links and one for feature links, which
 * the add methods fill. Every resolveUrl overload ends in the three-argument YCUrl form, which
 * asks intentFor for an Intent and then launches it. Call init before get if HOME or BOXSCORE
 * links must work, because get otherwise builds an instance with neither class.
 */
package com.belravel.nba.mobile.util.urlresolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's link resolver: yc://feature/NAME and yc://action/NAME links go to the resolver
 * registered for NAME; web links open in the browser; HOME and BOXSCORE open the classes given to
 * {@link #init}. A link that nothing resolves gives null.
 */
public class YCUrlResolver extends URLResolver {
    /** A competition id handed from a link to the next competition screen, then cleared. */
    public static String compId = "";

    /**
     * Each init call replaces this instance, so resolvers registered on the old instance no longer
     * apply.
     */
    private static YCUrlResolver instance;

    private final Class homeActivityClass;
    private final Class boxScoreActivityClass;
    /**
     * Keys are upper-cased with Locale.ROOT when added. A later resolver that claims the same name
     * replaces the earlier one.
     */
    private final Map<String, AbstractYcUrlResolver> features = new HashMap<>();
    private final Map<String, AbstractYcUrlResolver> actions = new HashMap<>();

    private YCUrlResolver(Class homeActivityClass, Class boxScoreActivityClass) {
        this.homeActivityClass = homeActivityClass;
        this.boxScoreActivityClass = boxScoreActivityClass;
    }

    public static void init(Class homeActivityClass, Class boxScoreActivityClass) {
        instance = new YCUrlResolver(homeActivityClass, boxScoreActivityClass);
    }

    public static YCUrlResolver get() {
        // Lazily builds an instance with no home or box score class, so the HOME and BOXSCORE
        // branches of intentFor can't match.
        if (instance == null) init(null, null);
        return instance;
    }

    public void addOrOverrideFeatureResolver(AbstractYcUrlResolver resolver) {
        // Each name the resolver reports is registered on its own, so one resolver can serve
        // several names.
        for (String f : resolver.getFeatures()) features.put(f.toUpperCase(Locale.ROOT), resolver);
    }

    public void addorOverrideActionResolver(AbstractYcUrlResolver resolver) {
        for (String f : resolver.getFeatures()) actions.put(f.toUpperCase(Locale.ROOT), resolver);
    }

    public Intent resolveUrl(YCUrl url, Context context) {
        return resolveUrl(url, context, LaunchType.PUSH_TOP);
    }

    public Intent resolveUrl(String url, Context context) {
        return resolveUrl(new YCUrl(url), context, LaunchType.PUSH_TOP);
    }

    @Override
    public Intent resolveUrl(String url, Context context, LaunchType launchType) {
        return resolveUrl(new YCUrl(url), context, launchType);
    }

    public Intent resolveUrl(YCUrl url, Context context, LaunchType launchType) {
        Intent intent = intentFor(url, context);
        // Only PUSH_TOP starts the activity. With any other launch type the caller gets the Intent
        // to start itself. A null Intent is returned unchanged.
        if (intent != null && launchType == LaunchType.PUSH_TOP) {
            // Starting an activity from a context that isn't an activity, such as the application
            // context, needs the new-task flag.
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return intent;
    }

    private Intent intentFor(YCUrl url, Context context) {
        String s = url.toStringUrl();
        if (!url.isYCLink()) {
            if (s.startsWith("http://") || s.startsWith("https://")) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            }
            return null;
        }
        String name = url.getName();
        if (name == null) return null;
        // An action-type link is looked up in actions and any other type in features. The keys are
        // upper-case, so a match needs getName to give the name in that case. Registered resolvers
        // win over the built-in HOME and BOXSCORE cases below.
        AbstractYcUrlResolver resolver = (YCUrl.TYPE_ACTION.equals(url.getType()) ? actions : features).get(name);
        if (resolver != null) return resolver.resolve(url, context);
        if ("HOME".equals(name) && homeActivityClass != null) {
            // CLEAR_TOP reuses a home activity already in the task and closes the activities above
            // it, instead of stacking a new copy.
            return new Intent(context, homeActivityClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if ("BOXSCORE".equals(name) && boxScoreActivityClass != null) {
            // The link's id query parameter goes into the "id" extra. It is null when the link has
            // no id.
            return new Intent(context, boxScoreActivityClass).putExtra("id", url.getQueryParameter("id"));
        }
        return null;
    }
}
