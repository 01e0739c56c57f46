package com.ixsafen.blazesdk.features.moments.theme.player

/** The side of the moments CTA button's text that its icon sits on; stored by constant name. */
enum class MomentPlayerCtaButtonIconPositioning {
    START,
}
