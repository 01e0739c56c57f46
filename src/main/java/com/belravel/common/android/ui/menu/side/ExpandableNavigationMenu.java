package com.belravel.common.android.ui.menu.side;

import android.content.Context;
import android.preference.PreferenceManager;

import com.belravel.common.android.application.BaseApplication;

/**
 * The app's navigation menu settings: whether the bottom bar shows, the URL pattern of team icons
 * (with %s for the team's logo id), and the user's favourite team as the app stored it.
 */
public class ExpandableNavigationMenu {
    public static boolean enableBottomNavBar = false;
    public static String teamIconUrlFormatString = "%s";

    private static String favorite(String what) {
        Context context = BaseApplication.getInstance();
        return context == null ? null : PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Home activity shared prefs favorite team " + what, null);
    }

    public static boolean hasCurrentFavoriteTeam() {
        return getCurrentFavoriteTeamId() != null;
    }

    public static String getCurrentFavoriteTeamId() {
        return favorite("id");
    }

    public static String getCurrentFavoriteTeamName() {
        return favorite("name");
    }

    public static String getCurrentFavoriteTeamTricode() {
        return favorite("tricode");
    }

    public static String getCurrentFavoriteTeamLogoID() {
        return favorite("logo id");
    }
}
