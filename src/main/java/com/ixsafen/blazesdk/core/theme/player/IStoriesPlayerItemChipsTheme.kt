package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Stories players get both the inherited ad chip and a live chip.
 */
@Keep
internal interface IStoriesPlayerItemChipsTheme : IPlayerItemChipsTheme {

    /**
     * The live chip [IPlayerItemChipTheme] configuration within a stories player.
     */
    val liveChip: IPlayerItemChipTheme

    companion object
}
