/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a fixed case
 * number. The sixteen listed EventActionName constants get 1 to 16, the three EventCategoryType
 * constants get 1 to 3, and any ordinal not listed keeps the array default 0. Each table is sized
 * from the enum's values() at run time and filled one constant at a time. It is then published to
 * its public final field only once it is complete.
 */
package unnamed;

import com.ixsafen.blazesdk.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType;

public abstract class AnalyticsSwitchMaps {
    /**
     * Indexed by EventActionName.ordinal(): for example STORY_EXIT yields 2 and CTA_CLICK yields
     * 5, while a constant outside the listed sixteen yields 0.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$analytics$enums$EventActionName;
    public static final int[] $SwitchMap$com$blaze$blazesdk$analytics$enums$EventCategoryType;

    static {
        int[] actionMap = new int[EventActionName.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError for that entry only; that entry is skipped and the remaining
        // entries are still filled.
        try {
            actionMap[EventActionName.STORY_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.STORY_EXIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.STORY_PAGE_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.STORY_PAGE_EXIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.CTA_CLICK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.SHARE_CLICK.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.MOMENT_START.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.MOMENT_EXIT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.LIKE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.UNLIKE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.AD_VIEW.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.AD_CLICK.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.BANNER_AD_VIEW.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.BANNER_AD_CLICK.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.IMA_AD_STARTED.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionMap[EventActionName.IMA_AD_CLICKED.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$blaze$blazesdk$analytics$enums$EventActionName = actionMap;
        // Categories follow the same scheme: STORY maps to 1, MOMENT to 2, AD to 3, and any other
        // ordinal to 0.
        int[] categoryMap = new int[EventCategoryType.values().length];
        try {
            categoryMap[EventCategoryType.STORY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMap[EventCategoryType.MOMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMap[EventCategoryType.AD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$blaze$blazesdk$analytics$enums$EventCategoryType = categoryMap;
    }
}
