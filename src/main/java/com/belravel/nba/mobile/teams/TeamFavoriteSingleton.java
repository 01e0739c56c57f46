/*
 * Keeps the user's favourite team in one process-wide enum instance. It caches the id, logo id and
 * name in fields and persists them, plus the tricode, to the default SharedPreferences. The two
 * setFavorite overloads and migrateFavoriteTeam write both fields and preferences, then report the
 * new id to BetterC2DMManager, while removeFavorite clears both. The getters load lazily: a null
 * field is filled from preferences on first call, so a saved team is still found after the process
 * restarts. The tricode is stored but has no getter here.
 */
package com.belravel.nba.mobile.teams;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belravel.nba.mobile.c2dm.BetterC2DMManager;

/**
 * The single constant means every caller reads and writes the same three fields below.
 */
public enum TeamFavoriteSingleton {
    INSTANCE;

    /**
     * Preference key of the boolean set by migrateFavoriteTeam and read by isMigrateTeam;
     * removeFavorite does not clear it.
     */
    public static final String PREFS_FAVORITE_TEAM_MIGRATION = "Home activity shared prefs favorite team id migration";

    /**
     * In-memory copies of the stored values; null means nothing is cached yet, and the getters
     * then read preferences instead.
     */
    private String favoriteTeamId;
    private String favoriteTeamLogoId;
    private String favoriteTeamName;

    public void setFavorite(Context context, String favoriteTeamTricode, String favoriteTeamName, String favoriteTeamId) {

        this.favoriteTeamId=favoriteTeamId;
        // The logo id is nulled here and its key removed below, so a logo id left from an earlier
        // favourite is not returned for this new team.
        this.favoriteTeamLogoId=null;
        this.favoriteTeamName=favoriteTeamName;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Home activity shared prefs favorite team id", favoriteTeamId);
        editor.putString("Home activity shared prefs favorite team name", favoriteTeamName);
        editor.putString("Home activity shared prefs favorite team tricode", favoriteTeamTricode);
        editor.remove("Home activity shared prefs favorite team logo id");
        // commit writes synchronously, so the preferences already hold the new team before the
        // push system is told about it.
        editor.commit();

        //*** report favorite team change to the push notification system
        BetterC2DMManager.updateFavoriteTeamSetting(favoriteTeamId);
    }

    /**
     * Same as the four-argument version, but this one also stores the logo id and caches it.
     */
    public void setFavorite(Context context, String favoriteTeamTricode, String favoriteTeamName, String favoriteTeamId, String teamLogoId) {

        this.favoriteTeamId=favoriteTeamId;
        this.favoriteTeamLogoId=teamLogoId;
        this.favoriteTeamName=favoriteTeamName;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Home activity shared prefs favorite team id", favoriteTeamId);
        editor.putString("Home activity shared prefs favorite team name", favoriteTeamName);
        editor.putString("Home activity shared prefs favorite team tricode", favoriteTeamTricode);
        // Passing a null teamId or teamLogoId to putString removes that key, so a later getter
        // returns null.
        editor.putString("Home activity shared prefs favorite team logo id", teamLogoId);
        editor.commit();

        //*** report favorite team change to the push notification system
        BetterC2DMManager.updateFavoriteTeamSetting(favoriteTeamId);
    }

    /**
     * Only the id field and key change; the cached and stored name, tricode and logo id keep the
     * previous team's values, so the getters can return a mismatched name and logo.
     */
    public void migrateFavoriteTeam (Context context, String teamId) {
        this.favoriteTeamId=teamId;
        Log.d("Migrate", "migrateFavoriteTeam() called: teamId = [" + teamId + "]");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Home activity shared prefs favorite team id", teamId);
        editor.putBoolean(PREFS_FAVORITE_TEAM_MIGRATION, true);
        editor.commit();

        //*** report favorite team change to the push notification system
        BetterC2DMManager.updateFavoriteTeamSetting(favoriteTeamId);
    }

    public void removeFavorite(Context context){

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs
            .edit()
            .remove("Home activity shared prefs favorite team tricode")
            .remove("Home activity shared prefs favorite team name")
            .remove("Home activity shared prefs favorite team id")
            .remove("Home activity shared prefs favorite team logo id")
                .commit();
        // Fields are nulled after the keys are gone, so a later getter rereads preferences and
        // gets null.
        favoriteTeamId=null;
        favoriteTeamLogoId=null;
        favoriteTeamName=null;
    }

    public boolean isMigrateTeam(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(PREFS_FAVORITE_TEAM_MIGRATION, false);
    }

    public String getPrefsFavoriteTeamId(Context context){
        // Example: after a restart the field is null, so the first call loads the stored id and
        // later calls return the cached one. With nothing stored, every call rereads preferences.
        if (favoriteTeamId == null) {
            favoriteTeamId = PreferenceManager.getDefaultSharedPreferences(context).getString("Home activity shared prefs favorite team id", null);
        }
        return favoriteTeamId;
    }
    public String getPrefsFavoriteTeamLogoId(Context context){
        if (favoriteTeamLogoId == null) {
            favoriteTeamLogoId = PreferenceManager.getDefaultSharedPreferences(context).getString("Home activity shared prefs favorite team logo id", null);
        }
        return favoriteTeamLogoId;
    }
    public String getPrefsFavoriteTeamName(Context context){
        if (favoriteTeamName == null) {
            favoriteTeamName = PreferenceManager.getDefaultSharedPreferences(context).getString("Home activity shared prefs favorite team name", null);
        }
        return favoriteTeamName;
    }




}
