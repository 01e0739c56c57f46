/*
 * Lists the tracking actions and gives each constant two string forms: a compact lower-case name
 * without underscores and a kebab-case name with hyphens. Both start from toString, which this
 * enum does not override, so they follow the constant names. Both lower-case with Locale.ROOT so
 * the result does not depend on the device locale.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public enum TrackingAction2 {
    AUTO,
    MAIL,
    SOCIAL,
    CLIPS,
    STORIES,
    USER_FIRST_ACCESS,
    PLAYER_OR_TEAM_THIRD_NAVIGATION,
    MATCH_THIRD_NAVIGATION,
    STATS_TAB_THIRD_NAVIGATION,
    NEWS_THIRD_NAVIGATION,
    VIDEO_THIRD_NAVIGATION,
    TWO_CONTENTS_SHARED,
    LATESTTRANSFERS,
    VOTE_NOW,
    INPROGRESS,
    NEXT,
    PREVIOUS,
    PARTICIPATE,
    BUY,
    BUTTON,
    VIEW_RESULTS,
    VIEW_ALL,
    VIEW_PLAYER,
    MANAGE_ACCOUNT,
    VIEW_ALL_RANKING,
    COLLECTION,
    FAVOURITE_TEAM,
    QUIZ,
    CHALLENGE,
    WHOSWHO,
    START,
    SEND,
    FINISH,
    EXIT,
    SOLVE,
    AI_OPEN,
    QUESTION_PREDEFINED,
    QUESTION_RELOAD_PREDEFINED,
    QUESTION_TYPED_SEND,
    ANSWER_SENT,
    ANSWER_ERROR,
    STATUS_OPEN,
    STATUS_RESTRICTED,
    SURVEYS_PARTICIPATE_NOW,
    FORECAST_PARTICIPATE_NOW;

    /** Lower-case name with the underscores removed. */
    public final String toCompactName() {
        String name = toString();
        String lower = name.toLowerCase(Locale.ROOT);
        lower.getClass();
        // Example: USER_FIRST_ACCESS becomes "userfirstaccess", and LATESTTRANSFERS stays
        // "latesttransfers".
        return StringsKt.replace(lower, "_", "", false);
    }

    /** Lower-case name with underscores turned into hyphens. */
    public final String toKebabName() {
        String name = toString();
        String lower = name.toLowerCase(Locale.ROOT);
        lower.getClass();
        // Example: VIEW_ALL_RANKING becomes "view-all-ranking".
        return StringsKt.replace(lower, "_", "-", false);
    }
}
