package com.ixsafen.blazesdk.core.theme.player

/** Where the story player places its CTA button; stored by constant name. */
enum class PlayerCtaPositioning {
    CTA_NEXT_TO_SHARE,
}
