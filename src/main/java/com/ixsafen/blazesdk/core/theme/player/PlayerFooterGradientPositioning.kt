package com.ixsafen.blazesdk.core.theme.player

/** What the player's footer gradient is laid against; stored by constant name. */
enum class PlayerFooterGradientPositioning {
    BOTTOM_TO_CONTAINER,
}
