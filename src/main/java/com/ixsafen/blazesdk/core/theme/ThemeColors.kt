package com.ixsafen.blazesdk.core.theme

import android.graphics.Color

/** Default colours of the players' themes. */
object ThemeColors {
    /** Progress and thumb of the seek bar. */
    @JvmField val PRIMARY_COLOR: Int = Color.WHITE

    /** Track behind the seek bar's progress. */
    @JvmField val BACKGROUND_COLOR: Int = Color.argb(0x66, 0xFF, 0xFF, 0xFF)

    /** The "AD" chip of the story player. */
    @JvmField val adTextColor: Int = Color.BLACK
    @JvmField val adBackgroundColor: Int = Color.rgb(0xFF, 0xD6, 0x00)

    /** The chips of the moments player. */
    @JvmField val chipTextColor: Int = Color.BLACK
    @JvmField val chipBackgroundColor: Int = Color.WHITE
}

/** Default colours of the story player's "LIVE" chip. */
object ChipColors {
    @JvmField val defaultTextColor: Int = Color.WHITE
    @JvmField val defaultBackgroundColor: Int = Color.rgb(0xE5, 0x39, 0x35)
}

/** Default colours of the moments player's "LIVE" chip: the same as the story player's. */
object BlazeColors {
    @JvmField val liveChipTextColor: Int = ChipColors.defaultTextColor
    @JvmField val liveChipBackgroundColor: Int = ChipColors.defaultBackgroundColor
}

/** Default colour of the border around a live, unread widget item: the "LIVE" chip's red. */
object DefaultColors {
    @JvmField val liveBorderColor: Int = ChipColors.defaultBackgroundColor
}
