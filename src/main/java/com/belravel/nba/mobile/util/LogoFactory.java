/*
 * Resolves team logo URLs and team colours from league team configuration. init loads the league's
 * teams config into static maps keyed by uppercased tricode, logo id or team id, and sets the logo
 * base URL and file prefix from string resources. It may then start a network refetch that
 * migrates a stored favourite team id and reloads the same maps. After multiLeagueInit, lookups go
 * through the override league reported by Config to that league's own LeagueLogoConfig, and fall
 * back to the single-league maps when no override is set. Logo URLs are built as base, prefix,
 * identifier, background suffix and FILE_EXTENSION, and logo images come through ThumbnailCache.
 */
package com.belravel.nba.mobile.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.belravel.common.android.network.RxAsyncNetworkTask;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

public class LogoFactory {

    /**
     * Logo base URLs for individual leagues; each one ends where the identifier, background suffix
     * and FILE_EXTENSION are appended, either after a file-name prefix or after a directory.
     */
    private static final String NBA_RESOURCE_URL = "http://logos.example/nba/shared/logos/nba_";
    private static final String NBAD_RESOURCE_URL = "http://logos.example/nba/shared/logos/nbad_";
    private static final String MLS_RESOURCE_URL = "http://logos.example/mls/shared/logos/mls_";
    private static final String WNBA_RESOURCE_URL = "http://logos.example/wnba/shared/logos/wnba_";
    private static final String CFL_RESOURCE_URL = "http://logos.example/cfl/logos/cfl_";
    private static final String NFL_RESOURCE_URL = "http://logos.example/nfl/logos/nfl_";
    private static final String NHL_RESOURCE_URL = "http://logos.example/nhl/shared/logos/nhl_";
    private static final String NRL_RESOURCE_URL = "http://nrl.logos.example/shared/logos/nrl_";
    private static final String LFP_RESOURCE_URL = "https://logos.example/lfp/shared/logos/lfp_";
    private static final String RU_RESOURCE_URL = "https://au.logos.example/ru/shared/logos/";
    private static final String ALF_RESOURCE_URL = "https://afl.logos.example/shared/logos/afl_";

    private static final String FILE_EXTENSION = ".png";

    private static final String NRL_VODWAR_RESOURCE_URL = "http://nrl.logos.example/shared/logos/vod_";

    private static final String NBL_RESOURCE_URL = "http://nbl.logos.example/shared/logos/nbl_";

    /**
     * Primary colours keyed by uppercased TriCode, with each hex value stored without its '#';
     * filled by init and again when the migration refetch succeeds.
     */
    private static HashMap<String, String> primaryColors;
    private static HashMap<String, String> secondaryColors;
    /**
     * Keyed by the uppercased LogoId attribute, or by Id when Config.isLFPApp() is true; it and
     * the two maps below are only filled from configs whose Team nodes sit directly under the
     * root.
     */
    private static HashMap<String, String> primaryColorsLogoId;
    private static HashMap<String, String> secondaryColorsLogoId;
    private static HashMap<String, String> leagueBackgroundColors;
    /**
     * Maps an uppercased team Id to its uppercased LogoId; read by getTeamLogoId.
     */
    private static HashMap<String, String> teamLogoIds;
    /**
     * League name to that league's logo settings; created only by multiLeagueInit, so addLeague
     * and the multi-league lookups depend on that call coming first.
     */
    private static HashMap<String, LeagueLogoConfig> leagueTeamMap;

    /**
     * When true, the tricode URL and colour lookups below go through the override league instead
     * of the single-league maps.
     */
    private static boolean isMultiLeague = false;
    /**
     * FILE_PREFIX and RESOURCE_URL are null until init runs, and assembleUrl reads both.
     */
    private static String FILE_PREFIX;
    private static String RESOURCE_URL;

    /**
     * Strips a leading "NFL" or "NBA" and returns the rest, so "NBABOS" gives "BOS". Any other
     * input gives "", and a null name throws.
     */
    public static String getTeamTricode(String fullName) {
        if (fullName.startsWith("NFL") || fullName.startsWith("NBA")) {
            return fullName.substring(3);
        } else {
            return "";
        }
    }

    /**
     * Sets multi-league mode and replaces any registered leagues with an empty map.
     */
    public static void multiLeagueInit(){
        isMultiLeague = true;
        leagueTeamMap = new HashMap<>();
    }

    /**
     * Loads the league's config at once through LeagueLogoConfig.init. Registering the same league
     * name twice keeps only the later config.
     */
    public static void addLeague(String league, String configName, String resUrl, String filePrefix){
        LeagueLogoConfig config = new LeagueLogoConfig(league, configName, resUrl, filePrefix);
        config.init();
        leagueTeamMap.put(league, config);
    }

    /**
     * URL parts and colour maps for one league, used only when isMultiLeague is set and Config
     * names this league as the override.
     */
    private static class LeagueLogoConfig {
        public final String league;
        public final String configName;
        public final String resUrl;
        public final String filePrefix;
        public final HashMap<String, String> leaguePrimaryColors;
        public final HashMap<String, String> leagueSecondaryColors;
        public final HashMap<String, String> teamLogoIds;

        public LeagueLogoConfig(String league, String configName, String resUrl, String filePrefix) {
            this.league = league;
            this.configName = configName;
            this.resUrl = resUrl;
            this.filePrefix = filePrefix;
            leaguePrimaryColors = new HashMap<>();
            leagueSecondaryColors = new HashMap<>();
            teamLogoIds = new HashMap<>();
        }

        /**
         * Writes into this league's own maps; the logo-id colour and background entries are not
         * kept.
         */
        public void init(){
            Node node = ConfigLoader.retrieveConfig(configName);
            loadColorHashesFromNode(node, leaguePrimaryColors, leagueSecondaryColors, new HashMap<String, String>(), new HashMap<String, String>(), new HashMap<String, String>(), teamLogoIds);
        }
    }


    /**
     * Fills the given maps from a teams config node; keys are uppercased with Locale.US and '#' is
     * removed from colour values. When Division children exist, only the two tricode colour maps
     * are filled from each division's Team nodes. Otherwise Team nodes are read directly from the
     * root and all six maps are filled. A repeated key keeps the value from the later Team node.
     */
    private static void loadColorHashesFromNode(Node node,
                                                HashMap<String, String> primaryColors,
                                                HashMap<String, String> secondaryColors,
                                                HashMap<String, String> primaryColorsLogoId,
                                                HashMap<String, String> secondaryColorsLogoId,
                                                HashMap<String, String> leagueBackgroundColors,
                                                HashMap<String, String> teamLogoIds){
        String teamIdAttribute;
        // LFP configs key the logo-id colour and background maps by the team Id instead of the
        // LogoId.
        if (Config.isLFPApp()) {
            teamIdAttribute = "Id";
        } else {
            teamIdAttribute = "LogoId";
        }

        if (node.hasChildWithName("Division")) {
            for (Node divisionNode : node.getChildrenWithName("Division")) {
                for (Node teamNode : divisionNode.getChildrenWithName("Team")) {
                    primaryColors.put(teamNode.getAttributeWithName("TriCode").toUpperCase(Locale.US),
                            teamNode.getAttributeWithName("PrimaryColor").replaceAll("#", ""));
                    secondaryColors.put(teamNode.getAttributeWithName("TriCode").toUpperCase(Locale.US),
                            teamNode.getAttributeWithName("SecondaryColor").replaceAll("#", ""));
                }
            }
        } else {
            for (Node teamNode : node.getChildrenWithName("Team")) {
                primaryColors.put(teamNode.getAttributeWithName("TriCode").toUpperCase(Locale.US),
                        teamNode.getAttributeWithName("PrimaryColor").replaceAll("#", ""));
                secondaryColors.put(teamNode.getAttributeWithName("TriCode").toUpperCase(Locale.US),
                        teamNode.getAttributeWithName("SecondaryColor").replaceAll("#", ""));

                primaryColorsLogoId.put(teamNode.getAttributeWithName(teamIdAttribute).toUpperCase(Locale.US),
                        teamNode.getAttributeWithName("PrimaryColor").replace("#", ""));

                secondaryColorsLogoId.put(teamNode.getAttributeWithName(teamIdAttribute).toUpperCase(Locale.US),
                        teamNode.getAttributeWithName("SecondaryColor").replace("#", ""));

                leagueBackgroundColors.put(teamNode.getAttributeWithName(teamIdAttribute).toUpperCase(Locale.US),
                        teamNode.getAttributeWithName("LeagueBackgroundColor").replace("#", ""));

                teamLogoIds.put(teamNode.getAttributeWithName("Id").toUpperCase(Locale.US),
                        teamNode.getAttributeWithName("LogoId").toUpperCase(Locale.US));
            }
        }
    }

    /**
     * Must run before any colour lookup or getTeamLogoId, since it creates the shared maps. Every
     * call starts them again from empty.
     */
    public static void init(Context context) {
        primaryColors = new HashMap<>();
        secondaryColors = new HashMap<>();
        primaryColorsLogoId = new HashMap<>();
        secondaryColorsLogoId = new HashMap<>();
        leagueBackgroundColors = new HashMap<>();
        teamLogoIds = new HashMap<>();

        Node node = ConfigLoader.retrieveConfig(context.getString(R.string.league_teams_config_name));
        // The favourite team id read here is only logged below; migrateTeamIds reads it again for
        // itself.
        String teamId = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(context);

        loadColorHashesFromNode(node, primaryColors, secondaryColors, primaryColorsLogoId, secondaryColorsLogoId, leagueBackgroundColors, teamLogoIds);


        DLog.v(primaryColors.keySet().toString());

        // Base URL precedence, later steps winning: the league_logo_directory resource, then a
        // logo_base_url string resource if the app defines one (its id is non-zero), then the
        // fixed NBA D URL in that league's app.
        RESOURCE_URL = context.getString(R.string.league_logo_directory);
        FILE_PREFIX = context.getString(R.string.league_logo_file_prefix);

        if (ResourceCache.retrieveStringResourceId(context, "logo_base_url") != 0) {
            RESOURCE_URL = context.getString(ResourceCache.retrieveStringResourceId(context, "logo_base_url"));
        }

        if (Config.isNBADLeagueApp()) {
            RESOURCE_URL = NBAD_RESOURCE_URL;
        }

        // RESOURCE_URL and FILE_PREFIX must already be set here. Passing "%s" as the identifier
        // yields a format string for the menu, for example RESOURCE_URL + FILE_PREFIX +
        // "%s_dark.png". If multi-league mode is already on, the override league's settings are
        // used instead.
        ExpandableNavigationMenu.teamIconUrlFormatString = logoUrl("%s", LogoFactory.BackgroundType.DARK);
        Log.d("Migrate", "init() called with: team = [" + teamId + "]");
        migrateTeamIds(context);
    }

    /**
     * Runs only in the LaLiga app while the favourite team has not been migrated; every other case
     * returns at once.
     */
    private static void migrateTeamIds(Context context) {
        ConfigLoader.retrieveConfig(context.getString(R.string.league_teams_config_name));
        if (!(Config.isLaLigaLeagueApp && !TeamFavoriteSingleton.INSTANCE.isMigrateTeam(context))) {
            return;
        }
        String teamId = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(context);
        // The request URL is the config directory resource followed by the teams config name, so
        // the network copy of the config loaded in init is fetched again.
        String url = context.getResources().getString(R.string.league_config_directory) + context.getResources().getString(R.string.league_teams_config_name);
        Request request = (new Request.Builder()).url(url).build();
        RxAsyncNetworkTask task = new RxAsyncNetworkTask(request);


        task.execute(new RxAsyncNetworkTask.Callback() {
            @Override
            public void onResponse(Response response) {
                // A non-successful response leaves the favourite team and the colour maps as they
                // were, and a network failure is only printed.
                if (response.isSuccessful()) {
                    try {
                        Node node = NodeFactory.nodeFromString(response.body().string());
                        // With no favourite team stored, no migration is attempted, but the colour
                        // maps are still reloaded below.
                        if (!TextUtils.isEmpty(teamId)) {
                            for (Node teamNode : node.getChildrenWithName("Team")) {
                                Log.d("Migrate", "migrateTeamIds() called with: old team id = [" + teamNode.getAttributeWithName("OldHubId") + "], new team id [" + teamNode.getAttributeWithName("Id") + "]");
                                // Matches the stored id against each team's OldHubId ignoring case
                                // and hands the team's new Id to the favourites store. If several
                                // teams match, each match is migrated in turn.
                                if (teamNode.getAttributeWithName("OldHubId").equalsIgnoreCase(teamId)) {
                                    Log.d("Migrate", "change team id from " + teamId + "], to id  = [" + teamNode.getAttributeWithName("Id") + "]");
                                    TeamFavoriteSingleton.INSTANCE.migrateFavoriteTeam(context, teamNode.getAttributeWithName("Id"));
                                }

                            }
                        }

                        // Adds entries to the same static maps init filled, overwriting matching
                        // keys instead of clearing them first.
                        loadColorHashesFromNode(node, primaryColors, secondaryColors, primaryColorsLogoId, secondaryColorsLogoId, leagueBackgroundColors, teamLogoIds);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
            }
        });
    }

    public enum BackgroundType {
        LIGHT, DARK, FLAG, WORDMARK, ALT;

        /**
         * Gives the suffix placed between the identifier and the extension, so WORDMARK gives
         * "_word". A null argument throws from the switch.
         */
        public static String toFileNameString(BackgroundType backgroundType) {

            switch (backgroundType) {
                case DARK:
                    return "_dark";
                case LIGHT:
                    return "_light";
                case FLAG:
                    return "_flag";
                case WORDMARK:
                    return "_word";
                case ALT:
                    return "_alt";
                default:
                    return "_light";
            }
        }
    }

    /**
     * For example, identifier "bos" with LIGHT gives RESOURCE_URL + FILE_PREFIX + "bos_light.png".
     * Before init the two fields are null and are appended as the text "null".
     */
    private static String assembleUrl(String path, BackgroundType backgroundType) {
        return new StringBuilder(100)
                .append(RESOURCE_URL)
                .append(FILE_PREFIX)
                .append(path)
                .append(BackgroundType.toFileNameString(backgroundType))
                .append(FILE_EXTENSION)
                .toString();
    }

    /**
     * The key is lowercased before the URL is built. If the image is already cached, the listener
     * is called at once on the caller's thread; otherwise ThumbnailCache fetches it using the
     * given handler. The object is passed through to the listener unchanged.
     */
    public static void logoForTriCode(String trikey, BackgroundType backgroundType, Handler handler, ImageCache.ImageCacheListener listener, Object object) {

        String url = "";
        if (isMultiLeague) {
            url = leageLogoUrl(trikey.toLowerCase(Locale.US), backgroundType);
        } else {
            url = assembleUrl(trikey.toLowerCase(Locale.US), backgroundType);
        }

        if (ThumbnailCache.containsImageForUrl(url)) {
            listener.onImageRetreived(url, ThumbnailCache.cachedImageForUrl(url), object);
        } else {
            ThumbnailCache.retreiveImage(handler, url, listener, object);
        }
    }

    public static String logoUrl(String triCode, BackgroundType backgroundType) {
        // An empty code becomes "blank", so in single-league mode this always builds a URL, here
        // for the blank logo. A null code throws.
        if (triCode.isEmpty() || triCode.equalsIgnoreCase("")) {
            triCode = "blank";
        }

        if (isMultiLeague) {
            return leageLogoUrl(triCode.toLowerCase(Locale.US),backgroundType);
        } else {
            return !TextUtils.isEmpty(triCode) ? assembleUrl(triCode.toLowerCase(Locale.US), backgroundType) : "";
        }


    }

    /**
     * Expects the view to hold a BitmapDrawable or nothing; a null drawable is left alone.
     */
    public static void antiAliasLogo(ImageView imageView) {
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        if (drawable != null) {
            drawable.setAntiAlias(true);
        }

    }

    /**
     * In single-league mode the key is matched exactly, so the caller must pass it uppercased,
     * unlike the colour getters, which uppercase it themselves.
     */
    public static boolean hasPrimaryColorForTriCode(String tri) {
        return isMultiLeague ? hasLeaguePrimaryColorForTricode(tri) : primaryColors.containsKey(tri);
    }

    /**
     * Reads only the single-league logo-id map with an exact key, whatever the multi-league
     * setting.
     */
    public static boolean hasPrimaryColorForLogoId(String logoId) {
        return primaryColorsLogoId.containsKey(logoId);
    }

    public static boolean hasSecondaryColorForLogoId(String logoId) {
        return secondaryColorsLogoId.containsKey(logoId);
    }


    public static String primaryColorForTriCode(String tri) {
        return isMultiLeague ? leaguePrimaryColorForTricode(tri) : colorForTriCodeInternal(tri, primaryColors);
    }

    public static int primaryColorIntForTriCode(String tri) {
        return isMultiLeague ? leaguePrimaryColorIntForTricode(tri) : colorIntForTricodeInternal(tri, primaryColors);
    }

    /**
     * In multi-league mode the logo id is looked up in the tricode-keyed primary colours of the
     * override league, or in primaryColors when there is no override.
     */
    public static String primaryColorForLogoId(String logoId) {
        return isMultiLeague ? leaguePrimaryColorForTricode(logoId) : colorForTriCodeInternal(logoId, primaryColorsLogoId);
    }

    public static int primaryColorIntForLogoId(String logoId) {
        return isMultiLeague ? leaguePrimaryColorIntForTricode(logoId) : colorIntForTricodeInternal(logoId, primaryColorsLogoId);
    }

    public static String primarColorForLogoId(String logoId) {
        return isMultiLeague ? leaguePrimaryColorForTricode(logoId) : colorForTriCodeInternal(logoId, primaryColorsLogoId);
    }

    public static String secondaryColorForLogoId(String logoId) {
        return isMultiLeague ? leagueSecondaryColorForTricode(logoId) : colorForTriCodeInternal(logoId, secondaryColorsLogoId);
    }

    public static String secondaryColorForTriCode(String tri) {
        return isMultiLeague ? leagueSecondaryColorForTricode(tri) : colorForTriCodeInternal(tri, secondaryColors);
    }

    public static int secondaryColorIntForTriCode(String tri) {
        return isMultiLeague ? leagueSecondaryColorIntForTricode(tri) : colorIntForTricodeInternal(tri, secondaryColors);
    }

    /**
     * Ignores multi-league mode. A missing id, or a config that used Division nodes and so left
     * this map empty, gives Color.BLACK.
     */
    public static int leagueBackgroundColorIntForId(String tri) {
        return colorIntForTricodeInternal(tri, leagueBackgroundColors);
    }

    /**
     * Case-insensitive on the team id. Returns the uppercased LogoId, or "" when the team is
     * unknown.
     */
    public static String getTeamLogoId(String teamId) {
        if (teamLogoIds.containsKey(teamId.toUpperCase(Locale.US))) {
            return teamLogoIds.get(teamId.toUpperCase(Locale.US));
        } else {
            return "";
        }
    }

    /**
     * MULTI LEAGUE METHODS
     */

    private static String leageLogoUrl(String logoIdentifier, BackgroundType backgroundType) {
        // An empty identifier gives "". With no override league, the single-league URL is built. A
        // registered league uses its own resUrl and filePrefix, for example resUrl + filePrefix +
        // "bos_dark.png", and an unregistered league gives "".
        String currentLeague = Config.getCurrentOverrideLeague();
        if (TextUtils.isEmpty(logoIdentifier)){
            return "";
        } else if (TextUtils.isEmpty(currentLeague)) {
            return assembleUrl(logoIdentifier, backgroundType);
        } else if (leagueTeamMap.containsKey(currentLeague)) {
            LeagueLogoConfig config = leagueTeamMap.get(currentLeague);

            return new StringBuilder(100)
                    .append(config.resUrl)
                    .append(config.filePrefix)
                    .append(logoIdentifier)
                    .append(BackgroundType.toFileNameString(backgroundType))
                    .append(FILE_EXTENSION)
                    .toString();
        } else {
            return "";
        }
    }

    private static boolean hasLeaguePrimaryColorForTricode(String tri) {
        String currentLeague = Config.getCurrentOverrideLeague();
        if (TextUtils.isEmpty(currentLeague)) {
            return secondaryColors.containsKey(tri);
        } else if (leagueTeamMap.containsKey(currentLeague)) {
            LeagueLogoConfig config = leagueTeamMap.get(currentLeague);
            return config.leaguePrimaryColors.containsKey(tri);
        } else {
            return false;
        }
    }

    private static String leaguePrimaryColorForTricode(String tri) {
        // "000000" is returned when the override league is set but not registered. With no
        // override, the single-league primaryColors map is used.
        String primaryColor = "000000";
        String currentLeague = Config.getCurrentOverrideLeague();
        if (TextUtils.isEmpty(currentLeague)) {
            return colorForTriCodeInternal(tri, primaryColors);
        } else if (leagueTeamMap.containsKey(currentLeague)) {
            LeagueLogoConfig config = leagueTeamMap.get(currentLeague);
            primaryColor = colorForTriCodeInternal(tri, config.leaguePrimaryColors);
        }

        return primaryColor;
    }

    private static int leaguePrimaryColorIntForTricode(String tri) {
        // Color.BLACK is the result when the override league is not registered.
        int primaryColor = Color.BLACK;
        String currentLeague = Config.getCurrentOverrideLeague();
        if (TextUtils.isEmpty(currentLeague)) {
            return colorIntForTricodeInternal(tri, primaryColors);
        } else if (leagueTeamMap.containsKey(currentLeague)) {
            LeagueLogoConfig config = leagueTeamMap.get(currentLeague);
            primaryColor = colorIntForTricodeInternal(tri, config.leaguePrimaryColors);
        }

        return primaryColor;
    }

    private static String leagueSecondaryColorForTricode(String tri) {
        // Same routing as the primary lookup, with "000000" for an unregistered override league.
        String primaryColor = "000000";
        String currentLeague = Config.getCurrentOverrideLeague();
        if (TextUtils.isEmpty(currentLeague)) {
            return colorForTriCodeInternal(tri, secondaryColors);
        } else if (leagueTeamMap.containsKey(currentLeague)) {
            LeagueLogoConfig config = leagueTeamMap.get(currentLeague);
            primaryColor = colorForTriCodeInternal(tri, config.leagueSecondaryColors);
        }

        return primaryColor;
    }

    private static int leagueSecondaryColorIntForTricode(String tri) {
        // Same routing as the primary int lookup, with Color.BLACK for an unregistered override
        // league.
        int primaryColor = Color.BLACK;
        String currentLeague = Config.getCurrentOverrideLeague();
        if (TextUtils.isEmpty(currentLeague)) {
            return colorIntForTricodeInternal(tri, secondaryColors);
        } else if (leagueTeamMap.containsKey(currentLeague)) {
            LeagueLogoConfig config = leagueTeamMap.get(currentLeague);
            primaryColor = colorIntForTricodeInternal(tri, config.leagueSecondaryColors);
        }

        return primaryColor;
    }


    private static String leagueBackgroundColorForId(String id) {
        return colorForTriCodeInternal(id, leagueBackgroundColors);
    }

    /**
     * END OF MLT METHODS
     */

    private static String colorForTriCodeInternal(String tri, HashMap<String, String> colorHash) {
        // Uppercases the key and returns the stored hex without '#', or "000000" when the key is
        // absent. A null key or map throws inside the try and is logged, and the default is
        // returned.
        String color = "000000";
        try {
            if (colorHash.containsKey(tri.toUpperCase(Locale.US))) {
                color = colorHash.get(tri.toUpperCase(Locale.US));
            }
        } catch (Exception e) {
            DLog.e("Error looking up primary color for tri: " + tri, e);
        }

        return color;
    }



    private static int colorIntForTricodeInternal(String tri, HashMap<String, String> colorHash) {
        int color = Color.BLACK;
        try {
            if (colorHash.containsKey(tri.toUpperCase(Locale.US))) {
                // Stored values have had '#' removed, so it is added back before parsing. For
                // example "ff0000" becomes "#FF0000", which parses to opaque red.
                String colorString = colorHash.get(tri.toUpperCase(Locale.US)).toUpperCase(Locale.US);

                if (!colorString.startsWith("#")) {
                    colorString = "#" + colorString;
                }

                // An unparseable value throws here and is caught below, leaving Color.BLACK as the
                // result.
                color = Color.parseColor(colorString);
            }
        } catch (Exception e) {
            DLog.e("Error looking up primary color for tri: " + tri, e);
        }

        return color;
    }

    /**
     * Only the red, green and blue channels count and alpha is ignored, so even a fully
     * transparent white returns DARK.
     */
    public static BackgroundType backgroundTypeForColor(int color) {
        // Red, green and blue are weighted by 0.299, 0.587 and 0.114, against a threshold of 186.
        // Worked numbers: white gives 76.2 + 149.7 + 29.1 = 255, so DARK; pure red gives 76.2, so
        // LIGHT; black gives 0, so LIGHT.
        if (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 186) {
            return BackgroundType.DARK;
        } else {
            return BackgroundType.LIGHT;
        }
    }
}
