package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.lfp.match_center.fragments.LFPCommentaryFragment;

/** The match screen's commentary page: the league's live commentary of the game. */
public class CommentaryFragmentFactory {
    public static Fragment createFragment(String gameId) {
        return LFPCommentaryFragment.newInstance(gameId);
    }
}
