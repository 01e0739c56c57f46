package com.belravel.nba.mobile.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.analytics.AnalyticsManager;

/**
 * The rewards programme: what the user does (views an article, a gallery, a box score) is
 * counted on the device per kind of action and logged with the app's analytics.
 */
public class LoyaltyManager {
    private static final String PREFS = "belravel_loyalty";

    public enum UserActionType {
        VIEW_ARTICLE, VIEW_GALLERY, VIEW_BOX_SCORE
    }

    public static class UserAction {
        public final UserActionType type;
        public final String title;
        public final String id;

        public UserAction(UserActionType type) {
            this(type, null, null);
        }

        public UserAction(UserActionType type, String title, String id) {
            this.type = type;
            this.title = title;
            this.id = id;
        }
    }

    public static void reportAction(Context context, UserAction action) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(action.type.name(), prefs.getInt(action.type.name(), 0) + 1).apply();
        AnalyticsManager.registerEvent("LOYALTY", action.id == null ? "" : action.id, action.type.name());
    }

    /** How many actions of this kind the user has done on this device. */
    public static int actionCount(Context context, UserActionType type) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(type.name(), 0);
    }
}
