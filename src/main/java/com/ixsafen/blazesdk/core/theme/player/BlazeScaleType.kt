package com.ixsafen.blazesdk.core.theme.player

/**
 * How a player button's image is scaled inside its bounds; stored by constant name.
 */
enum class BlazeScaleType {
    CENTER,
}
