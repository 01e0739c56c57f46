package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/**
 * Encoded by constant name, so renaming one breaks decoding of earlier data.
 */
@Serializable
enum class ShareMethod {
    LINK,
    MEDIA,
    /** Shared by the page's deep link. */
    DEEPLINK,
}
