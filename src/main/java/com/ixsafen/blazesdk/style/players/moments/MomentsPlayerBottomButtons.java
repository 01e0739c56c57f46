/*
 * Holds the Moments player's bottom-stack buttons as one ordered, fixed list of like, share and
 * captions styles, built once when the class initializes.
 */
package com.ixsafen.blazesdk.style.players.moments;

import java.util.List;

import unnamed.ListUtils;

public final class MomentsPlayerBottomButtons {

    public static final MomentsPlayerBottomButtons INSTANCE = new MomentsPlayerBottomButtons();

    public static final List bottomButtons;

    static {
        // Array order becomes list order, so Like is first and Captions last; reordering here
        // changes the list.
        bottomButtons = ListUtils.listOf(new BlazeMomentsPlayerButtonsStyle.BottomStackButtons[]{
                BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Like.INSTANCE,
                BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Share.INSTANCE,
                BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Captions.INSTANCE
        });
    }

}
