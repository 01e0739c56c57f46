package com.torsano.domain.entities

/** Why a story list or the player was opened or reloaded, as reported with its events. */
enum class OpenedReason {
    DEEPLINK,
    CLIP_LIST_TAPPED,
    EMBEDDED_CLIPS_OPEN,
    PULL_TO_REFRESH,
    RELOAD_METHOD,
}
