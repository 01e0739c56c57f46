/*
 * Turns an AppsFlyer deep-link result into an in-app route string and hands it to
 * DeepLinkDispatcher.INSTANCE.navigate, while unresolved or failed results are only logged through
 * Timber. onDeepLinking first maps the deep-link value to a coarse route by the first keyword it
 * contains. It then expands that route with the competition, match, team or af_dp values carried
 * in the link. When no route results, it falls back to the raw "link" parameter. The two string
 * helpers support the id checks and the host test, and the other static methods only read or write
 * Configuration fields or return fixed Bitmap.Config and BlendMode constants.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class DeepLinkRouter implements DeepLinkListener {

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    /** Returns value, or null where it is null or blank. */
    static String nullIfBlank(String value) {
        // Lets an empty or whitespace-only id count as missing, so a competition_id of "  " adds
        // no competition segment instead of producing "/competition/  /calendar".
        return value != null && !StringsKt.isBlank(value) ? value : null;
    }

    /** The part of value before the first delimiter, or all of it where there is none. */
    static String substringBefore(String value, char delimiter) {
        // Passing value as the result for a missing delimiter makes "example.com" with '/' come
        // back unchanged rather than empty.
        return StringsKt.substringBefore(value, delimiter, value);
    }

    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        DeepLinkResult.Status status = deepLinkResult.getStatus();
        switch (status) {
            case FOUND: {
                DeepLink deepLink = deepLinkResult.getDeepLink();
                // af_dp is used only by the /wsc route, where its last path segment becomes the
                // route id.
                String appLinkPath = deepLink.getStringValue("af_dp");
                deepLink.getStringValue("path");
                deepLink.getStringValue("scheme");
                deepLink.getStringValue("media_source");
                deepLink.getStringValue("af_xp");
                String competitionId = deepLink.getStringValue("competition_id");
                String matchId = deepLink.getStringValue("match_id");
                String teamId = deepLink.getStringValue("team_id");
                String link = deepLink.getStringValue("link");
                deepLink.getStringValue("host");
                deepLink.getStringValue("campaign");
                deepLink.getStringValue("deep_link_sub1");
                deepLink.getStringValue("deep_link_value");
                deepLink.isDeferred();
                // The deep-link value drives the keyword mapping; when it is null the mapping is
                // skipped and only the raw link fallback can produce a path.
                String deepLinkValue = deepLink.getDeepLinkValue();
                String path = null;
                if (deepLinkValue != null) {
                    String route = "";
                    // Tests run in order, are case-sensitive because ignoreCase is false, and the
                    // first match wins. So "match_calendar" maps to "/competition" through
                    // "match", and "miliga_notifications" maps to "miliga/notifications" because
                    // that test comes before the plain "miliga" one. A value with no known keyword
                    // leaves route empty.
                    if (StringsKt.contains(deepLinkValue, "match", false)) {
                        route = "/competition";
                    } else if (StringsKt.contains(deepLinkValue, "notifications", false)) {
                        route = "miliga/notifications";
                    } else if (StringsKt.contains(deepLinkValue, "miliga", false)) {
                        route = "miliga";
                    } else if (StringsKt.contains(deepLinkValue, "media", false)) {
                        route = "videos";
                    } else if (StringsKt.contains(deepLinkValue, "stats", false)) {
                        route = "stats";
                    } else if (StringsKt.contains(deepLinkValue, "welcome", false)) {
                        route = "welcome";
                    } else if (StringsKt.contains(deepLinkValue, "videos", false)) {
                        route = "videos/videos";
                    } else if (StringsKt.contains(deepLinkValue, "images", false)) {
                        route = "videos/images";
                    } else if (StringsKt.contains(deepLinkValue, "news", false)) {
                        route = "videos/news";
                    } else if (StringsKt.contains(deepLinkValue, "teams", false)) {
                        route = "/teams";
                    } else if (StringsKt.contains(deepLinkValue, "calendar", false)) {
                        route = "/competition";
                    } else if (StringsKt.contains(deepLinkValue, "home", false)) {
                        route = "home";
                    } else if (StringsKt.contains(deepLinkValue, "select-favorite-team", false)) {
                        route = "select-favorite-team";
                    } else if (StringsKt.contains(deepLinkValue, "wsc", false)) {
                        route = "/wsc";
                    } else if (StringsKt.contains(deepLinkValue, "mvp", false)) {
                        route = "mvp";
                    } else if (StringsKt.contains(deepLinkValue, "awards", false)) {
                        route = "awards";
                    } else if (StringsKt.contains(deepLinkValue, "raffles", false)) {
                        route = "raffles";
                    } else if (StringsKt.contains(deepLinkValue, "standings", false)) {
                        route = "/standings";
                    } else if (StringsKt.contains(deepLinkValue, "ranking", false)) {
                        route = "/ranking";
                    }
                    StringBuilder sb = new StringBuilder();
                    // Second pass that adds ids to the coarse route. Narrower patterns must stay
                    // ahead of broader ones: "miliga/notifications" before "miliga", and the exact
                    // "videos/..." equality tests before the plain "videos" contains test;
                    // otherwise they would collapse to the broader route.
                    if (StringsKt.contains(route, "/competition", false)) {
                        String competition = nullIfBlank(competitionId);
                        String match = nullIfBlank(matchId);
                        StringBuilder competitionPath = new StringBuilder("/competition");
                        String suffix;
                        // With competition_id 5 and match_id 9 this gives
                        // "/competition/5/calendar/9", and with only the competition it gives
                        // "/competition/5/calendar". A missing competition drops the match too,
                        // leaving "/competition".
                        if (competition != null) {
                            suffix = new StringBuilder("/").append(competition).append("/calendar").append(match != null ? "/".concat(match) : "").toString();
                        } else {
                            suffix = "";
                        }
                        route = competitionPath.append(suffix).toString();
                    } else if (StringsKt.contains(route, "/standings", false)) {
                        String competition = nullIfBlank(competitionId);
                        // competition_id 5 gives "/competition/5/standings"; without it the route
                        // is just "/competition", and ranking below works the same way.
                        route = "/competition".concat(competition != null ? "/" + competition + "/standings" : "");
                    } else if (StringsKt.contains(route, "/ranking", false)) {
                        String competition = nullIfBlank(competitionId);
                        route = "/competition".concat(competition != null ? "/" + competition + "/ranking" : "");
                    } else if (StringsKt.contains(route, "/teams", false)) {
                        String team = nullIfBlank(teamId);
                        // team_id 12 gives "/teams/12", otherwise "/teams".
                        route = "/teams".concat(team != null ? "/".concat(team) : "");
                    } else if (StringsKt.contains(route, "miliga/notifications", false)) {
                        route = "miliga/notifications";
                    } else if (StringsKt.contains(route, "welcome", false)) {
                        route = "welcome";
                    } else if (StringsKt.contains(route, "stats", false)) {
                        route = "stats";
                    } else if (StringsKt.contains(route, "miliga", false)) {
                        route = "miliga";
                    } else if (route.equals("videos/videos")) {
                        route = "videos/videos";
                    } else if (route.equals("videos/news")) {
                        route = "videos/news";
                    } else if (route.equals("videos/images")) {
                        route = "videos/images";
                    } else if (StringsKt.contains(route, "videos", false)) {
                        route = "videos";
                    } else if (StringsKt.contains(route, "home", false)) {
                        String competition = nullIfBlank(competitionId);
                        // The competition id becomes a suffix, as in "home/5".
                        route = "home".concat(competition != null ? "/".concat(competition) : "");
                    } else if (StringsKt.contains(route, "select-favorite-team", false)) {
                        route = "select-favorite-team";
                    } else if (StringsKt.contains(route, "/wsc", false)) {
                        StringBuilder wscPath = new StringBuilder("/wsc/");
                        String lastSegment;
                        if (appLinkPath != null) {
                            // The last "/"-separated piece of af_dp becomes the id, so
                            // "app/wsc/42" gives "/wsc/42".
                            List segments = StringsKt.split(appLinkPath, new String[]{"/"}, false, 0);
                            lastSegment = segments != null ? (String) CollectionsKt.lastOrNull(segments) : null;
                        } else {
                            lastSegment = null;
                        }
                        route = wscPath.append(lastSegment).toString();
                    } else if (StringsKt.contains(route, "mvp", false)) {
                        String competition = nullIfBlank(competitionId);
                        // Without a competition id the route uses the fixed segment "mvp/23".
                        route = "mvp/".concat(competition != null ? competition : "23");
                    } else if (StringsKt.contains(route, "awards", false)) {
                        route = "awards";
                    } else if (StringsKt.contains(route, "raffles", false)) {
                        route = "raffles";
                    } else {
                        // Any route not matched here, including the empty one from an unrecognised
                        // value, becomes empty and is turned into null below.
                        route = "";
                    }
                    sb.append(route);
                    path = sb.toString();
                    // A blank path is normalised to null so the link fallback below still gets a
                    // chance.
                    if (StringsKt.isBlank(path)) {
                        path = null;
                    }
                }
                if (path == null) {
                    // Fall back to the raw link unless its host is only the OneLink domain.
                    String host;
                    if (link != null && !StringsKt.isBlank(link)
                            && !(host = substringBefore(substringBefore(substringBefore(substringBefore(StringsKt.substringAfter(link,
                            "://", ""), '/'), '?'), '#'), ':')).equalsIgnoreCase("onelink.me")
                            && !StringsKt.endsWith(host, ".onelink.me", true)) {
                        path = link;
                    }
                }
                // Only a non-blank path reaches the dispatcher; otherwise the deep link is dropped
                // without a log.
                if (path != null && !StringsKt.isBlank(path)) {
                    DeepLinkDispatcher.INSTANCE.navigate(path);
                }
                return;
            }
            // NOT_FOUND is logged at debug level, and any other status logs the result's error as
            // a warning.
            case NOT_FOUND:
                Timber.d("AppsFlyer no encontr\u00f3 deeplink asociado");
                return;
            default:
                Timber.w("Error resolviendo el deeplink: " + deepLinkResult.getError());
                return;
        }
    }
}
