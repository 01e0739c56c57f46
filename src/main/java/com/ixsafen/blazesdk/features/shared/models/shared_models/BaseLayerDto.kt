/*
 * Pairs a layer type with its content, and either one may be null.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType

internal data class BaseLayerDto(
    val type: BaseLayerType?,
    val content: ContentDto?,
)
