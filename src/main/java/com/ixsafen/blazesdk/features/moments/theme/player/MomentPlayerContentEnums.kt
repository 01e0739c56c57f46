package com.ixsafen.blazesdk.features.moments.theme.player

/** Which field of a moment its body text shows; stored by constant name. */
enum class BodyContentSourceType {
    DESCRIPTION,
}

/** Which field of a moment its heading shows; stored by constant name. */
enum class HeadingContentSourceType {
    TITLE,
}

/** Where the moments player places its CTA button; stored by constant name. */
enum class MomentPlayerCtaPositioning {
    CTA_BELLOW_BOTTOM_BUTTONS_BOX,
}

/** How wide the moments player's CTA button is; stored by constant name. */
enum class MomentPlayerCtaHorizontalAlignment {
    FULL_AVAILABLE_WIDTH,
}
