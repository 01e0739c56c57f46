package com.ixsafen.blazesdk.features.stories.models.ui

/** How a link tapped in a player's body text is handled, as the host app's delegate answers. */
enum class BlazeLinkActionHandleType {
    /** The SDK opens the link as a deep link. */
    DEEPLINK,
}
