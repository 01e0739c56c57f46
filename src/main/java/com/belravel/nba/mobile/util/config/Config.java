package com.belravel.nba.mobile.util.config;

import android.content.Context;

import com.belravel.common.android.util.config.BaseConfig;

import java.util.Locale;

/**
 * Which of the framework's apps this build is, and its settings. APP_ID comes from the string
 * resource app_id; the league apps' Application classes set their flags and fonts in onCreate.
 */
public class Config extends BaseConfig {
    public enum TemplateType { LOCAL, NATIONAL, INTERNATIONAL }

    public static String APP_ID = "";
    public static boolean isLaLigaLeagueApp = false;
    public static boolean useLFPLeagueFormatViews = false;
    public static boolean shouldSubmitPushDataToYCBackend = true;
    public static boolean SHOW_HOME_SCREEN_REFRESH_ICON = true;
    public static boolean GEOFENCED_APP_EVENTS_ENABLED = false;
    /** Screens read bundled sample data instead of the feeds. */
    public static boolean CANNED = false;
    public static TemplateType templateType = TemplateType.INTERNATIONAL;

    /** Where the cards feeds' top categories and the app's config feeds are served. */
    public static String BASE_CARDS_URL = "";
    public static String BASE_CONFIG_URL = "";

    public static String FONT_PRIMARY_REGULAR;
    public static String FONT_PRIMARY_BOLD;
    public static String FONT_PRIMARY_ITALIC;
    public static String FONT_PRIMARY_BOLD_ITALIC;
    public static String FONT_TITLE_REGULAR;
    public static String FONT_TITLE_BOLD;
    public static String FONT_TITLE_ITALIC;
    public static String FONT_TITLE_BOLD_ITALIC;

    private static String localeCountry = "";
    private static final String currentOverrideLeague = "";

    /** Settings that need no Context. */
    public static void loadStaticConfig() {
        templateType = TemplateType.INTERNATIONAL;
    }

    public static void loadContextConfig(Context context) {
        BaseConfig.loadContextConfig(context);
        String id = string(context, "app_id");
        if (!id.isEmpty()) APP_ID = id;
        BASE_CARDS_URL = string(context, "base_cards_url");
        BASE_CONFIG_URL = string(context, "base_config_url");
    }

    public static void setLocaleCountry(String country) {
        localeCountry = country == null ? "" : country;
    }

    public static void setTemplateType(TemplateType type) {
        templateType = type;
    }

    public static TemplateType getTemplateType() {
        return templateType;
    }

    /** The league whose feeds and logos the screens show, when it is not the app's own; else "". */
    /** The feeds' base URL of the current league. */
    public static String getBaseUrl() {
        return getBaseUrl(getCurrentOverrideLeague());
    }

    public static String getCurrentOverrideLeague() {
        return currentOverrideLeague;
    }

    private static boolean is(String prefix) {
        return APP_ID.toUpperCase(Locale.ROOT).startsWith(prefix);
    }

    public static boolean isLFPApp() { return is("LFP"); }
    public static boolean isNBAApp() { return APP_ID.equalsIgnoreCase("NBA"); }
    public static boolean isNBADLeagueApp() { return is("NBADL"); }
    public static boolean isWNBAApp() { return is("WNBA"); }
    public static boolean isWolvesApp() { return is("NBA_MIN"); }
    public static boolean isNBAFeature() { return is("NBA_") || isNBAApp(); }
    public static boolean isAFLApp() { return is("AFL"); }
    public static boolean isNRLApp() { return is("NRL"); }
    public static boolean isNBLApp() { return is("NBL"); }
    public static boolean isNHLApp() { return is("NHL"); }
    public static boolean isAHLApp() { return is("AHL"); }
    public static boolean isNCAAApp() { return is("NCAA"); }
    public static boolean isBigEastApp() { return is("BIGEAST"); }
    public static boolean isMLSApp() { return is("MLS"); }
    public static boolean isNFLApp() { return is("NFL"); }
    public static boolean isCFLApp() { return is("CFL"); }
    public static boolean isFAApp() { return is("FA"); }
    public static boolean isTenerifeApp() { return is("TENERIFE"); }
    /** The home screen is a list of cards rather than a schedule. */
    public static boolean isCardsStyleApp() { return isNBAFeature() || isAFLApp() || isNRLApp(); }
}
