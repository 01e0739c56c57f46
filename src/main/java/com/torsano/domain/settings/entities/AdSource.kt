/*
 * A serializable enum with two ad sources, NoAds and IntegratingApp.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
enum class AdSource {
    NoAds,
    IntegratingApp,
}
