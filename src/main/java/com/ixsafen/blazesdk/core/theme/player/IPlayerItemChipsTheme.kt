package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Holds only the ad chip. The stories variant adds a live chip by extension.
 */
@Keep
internal interface IPlayerItemChipsTheme {

    /**
     * The ad chip [IPlayerItemChipTheme] configuration within a stories player.
     */
    val adChip: IPlayerItemChipTheme

    companion object

}
