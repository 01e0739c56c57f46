/*
 * Holds the story player's top-stack buttons as one ordered list of exit, mute, share and captions
 * styles, built once in the static initializer.
 */
package com.ixsafen.blazesdk.style.players.stories;

import java.util.List;

import unnamed.ListUtils;

public final class StoryPlayerTopButtons {

    public static final StoryPlayerTopButtons INSTANCE = new StoryPlayerTopButtons();

    public static final List topButtons;

    static {
        // Element order is kept as given, so Exit sits at index 0 and Captions at index 3.
        topButtons = ListUtils.listOf(new BlazeStoryPlayerButtonsStyle.TopStackButtons[]{
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Exit.INSTANCE,
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Mute.INSTANCE,
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Share.INSTANCE,
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Captions.INSTANCE
        });
    }

}
