package com.ixsafen.blazesdk.style.players

/** The text settings that every player text style (title, body, heading, last update) shares. */
interface IPlayerItemTextStyle {
    /** Font resource id, or null for the default font. */
    var fontResId: Int?

    /** Text size in sp. */
    var textSize: Float

    /** Text colour. */
    var textColor: Int
}

/** A player's gradient overlay. */
interface IPlayerGradientStyle {
    var isVisible: Boolean
    var startColor: Int
    var endColor: Int
}
