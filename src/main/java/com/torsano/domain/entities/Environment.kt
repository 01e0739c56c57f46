package com.torsano.domain.entities

/** The backend environment the SDK talks to; stored in prefs by [serializedValue]. */
enum class Environment(val serializedValue: String) {
    DEV("dev"),
    STAGING("staging"),
    PRODUCTION("production"),
}
