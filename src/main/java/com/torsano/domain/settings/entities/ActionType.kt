package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** What a page, clip or ad action does when tapped; the domain side of ActionTypeDto. */
@Serializable
enum class ActionType {
    WEB,
    EXTERNAL_APP,
    IN_APP,
    STORE,
    SHARE,
    NONE,
}
