package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * The button references are read-only, but each button's own fields stay mutable through
 * IPlayerItemButtonTheme.
 */
@Keep
internal interface IPlayerItemButtonsTheme {

    /**
     * The share button [IPlayerItemButtonTheme] configuration within a full-screen stories player.
     */
    val shareButton: IPlayerItemButtonTheme

    /**
     * The exit button [IPlayerItemButtonTheme] configuration within a full-screen stories player.
     */
    val exitButton: IPlayerItemButtonTheme

    /**
     * The mute button [IPlayerItemButtonTheme] configuration within a full-screen stories player.
     */
    val muteButton: IPlayerItemButtonTheme

    companion object

}
