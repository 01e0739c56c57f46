package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

/**
 * The match screen's overview page: the app says which page it is (setCreateFragmentBehavior);
 * no page while it has said none.
 */
public class OverviewFragmentFactory {
    /** Makes the overview page of a game, with or without its refresh. */
    public interface CreateFragmentBehavior {
        Fragment createFragment(String event_id, boolean enable_refresh);
    }

    private static CreateFragmentBehavior behavior;

    public static void setCreateFragmentBehavior(CreateFragmentBehavior createFragmentBehavior) {
        behavior = createFragmentBehavior;
    }

    public static Fragment createFragment(String gameId, boolean enableRefresh) {
        return behavior == null ? null : behavior.createFragment(gameId, enableRefresh);
    }
}
